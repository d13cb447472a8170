/*
 * Represents a time form field whose only extra state is the exibirSegundos flag. criarDomain
 * casts the interface DTO to the time subtype, resolves the company and three scripts by original
 * oid, and calls the constructor. The constructor hands the shared values to the superclass, sets
 * exibirSegundos and ends with create(). getByOriginalOid, getDtoIntefaceClass and toDto connect
 * the entity to the lookup helper and to the generated DTO types.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioHora;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioHora;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioHora extends CampoFormulario<DtoInterfaceCampoFormularioHora> {

    public static final DomainFieldNameCampoFormularioHora FIELD = new DomainFieldNameCampoFormularioHora();

    @OriginalDatabaseField
    @DatabaseField
    private Boolean exibirSegundos;

    /**
     * No-argument constructor for ORMLite to instantiate rows. The superclass's no-argument
     * constructor still runs implicitly, but no fields are assigned and create() is not called.
     */
    @Deprecated
    public CampoFormularioHora() {
    }

    public CampoFormularioHora(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao,
            Integer originalOid, String codigo, Boolean reaproveitarUltimoValor, Boolean exibirNoResumo,
            ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
            ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo, Boolean copiarValor, Boolean exibirSegundos)
            throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor,
                exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
                apagarCampoMultiplo, copiarValor);
        // Set before create() so that the flag is part of the object create() sees.
        this.setExibirSegundos(exibirSegundos);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * The cast fails with ClassCastException if the DTO is another subtype. exibirSegundos is the
     * only value read through the cast; everything else comes from the base interface.
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario umDto) throws SQLException {
        DtoInterfaceCampoFormularioHora formularioHora = (DtoInterfaceCampoFormularioHora) umDto;
        final Empresa empresa = Empresa.getByOriginalOid(umDto.getEmpresa());
        return new CampoFormularioHora(umDto.getNome(), empresa, umDto.getObrigatorio(), umDto.getMultiplo(),
                umDto.getObservacao(), umDto.getOriginalOid(), umDto.getCodigo(),
                umDto.getReaproveitarUltimoValor(), umDto.getExibirNoResumo(), umDto.getCustomFields(),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValidacao()), umDto.getApagarCampoMultiplo(),
                umDto.getCopiarValor(), formularioHora.getExibirSegundos());
    }

    /**
     * Looks up an existing entity of exactly this class by its original oid through
     * OriginalDomain.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioHora.class, originalOid);
    };

    @Override
    protected Class<DtoInterfaceCampoFormularioHora> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioHora.class;
    }

    /**
     * Delegates to the generated DTO's FromDomain, passing the requested fields and the resumido
     * flag unchanged.
     */
    @Override
    public CampoFormularioHoraDto toDto(DomainFieldName[] fieldsToFetch, boolean resumido)
            throws Exception {
        return CampoFormularioHoraDto.FromDomain(this, fieldsToFetch, resumido);
    }

    public Boolean getExibirSegundos() {
        return exibirSegundos;
    }

    /**
     * Assigns the field directly, without the checkForChanges call that the photograph field's
     * setters make.
     */
    public void setExibirSegundos(Boolean exibirSegundos) {
        this.exibirSegundos = exibirSegundos;
    }

}
