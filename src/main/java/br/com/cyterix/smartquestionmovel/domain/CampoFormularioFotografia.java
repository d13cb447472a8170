/*
 * Represents a photograph form field carrying five Boolean flags (atualizarLatLongAtendimento,
 * atualizarLatLongPonto, habilitarGaleria, forcarVertical, forcarHorizontal) and a foreign
 * scriptTextoCalculado. criarDomain converts an interface DTO by resolving the company and four
 * scripts through their original oids and feeding the positional constructor. That constructor
 * sets the shared fields in the superclass, then this class's own fields, and ends with create().
 * Every setter reports the old and the new value to checkForChanges before overwriting its field.
 * The script getter refreshes its foreign reference before returning it, and toDto hands the
 * entity to the generated DTO.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioFotografia;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFotografia;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioFotografia extends CampoFormulario<DtoInterfaceCampoFormularioFotografia> {

    public static final DomainFieldNameCampoFormularioFotografia FIELD = new DomainFieldNameCampoFormularioFotografia();

    @OriginalDatabaseField
    @DatabaseField
    private Boolean atualizarLatLongAtendimento;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean atualizarLatLongPonto;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean habilitarGaleria;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean forcarVertical;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean forcarHorizontal;

    /**
     * Foreign reference to a ScriptMobile. Read it through getScriptTextoCalculado so that it is
     * refreshed first.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private ScriptMobile scriptTextoCalculado;

    /**
     * ORMLite needs a no-argument constructor to build instances from rows. This one assigns no
     * fields and does not call create().
     */
    @Deprecated
    public CampoFormularioFotografia() {
        super();
    }

    /**
     * Most arguments are Booleans passed by position, and their order differs from the superclass
     * call. atualizarLatLongAtendimento sits between observacao and originalOid, and
     * forcarHorizontal precedes forcarVertical. Callers must match this exact list, or values land
     * in the wrong field with no compile error.
     */
    public CampoFormularioFotografia(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
            String observacao, Boolean atualizarLatLongAtendimento, Integer originalOid, String codigo,
            Boolean habilitarGaleria, Boolean reaproveitarUltimoValor, Boolean exibirNoResumo,
            ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
            ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo, Boolean forcarHorizontal, Boolean forcarVertical,
            Boolean copiarValor, ScriptMobile scriptTextoCalculado) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor,
                exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
                apagarCampoMultiplo, copiarValor);
        // These assignments go through the setters, so each one is also reported to
        // checkForChanges along with the field's prior value, which is null here because the
        // fields start unset.
        this.setAtualizarLatLongAtendimento(atualizarLatLongAtendimento);
        this.setHabilitarGaleria(habilitarGaleria);
        this.setForcarHorizontal(forcarHorizontal);
        this.setForcarVertical(forcarVertical);
        this.setScriptTextoCalculado(scriptTextoCalculado);
        // create() runs only after all of this class's fields are assigned, so it sees the
        // complete object.
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * scriptTextoCalculado is read from umDto directly, which means the base interface declares
     * that getter. The cast is still needed for the photo-specific flags and throws
     * ClassCastException for any other DTO subtype. forcarHorizontal is passed before
     * forcarVertical, matching the constructor's order.
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario umDto) throws SQLException {
        final Empresa empresa = Empresa.getByOriginalOid(umDto.getEmpresa());
        DtoInterfaceCampoFormularioFotografia fotografiaDto = (DtoInterfaceCampoFormularioFotografia) umDto;
        return new CampoFormularioFotografia(umDto.getNome(), empresa, umDto.getObrigatorio(), umDto.getMultiplo(),
                umDto.getObservacao(), fotografiaDto.getAtualizarLatLongAtendimento(), umDto.getOriginalOid(),
                umDto.getCodigo(), fotografiaDto.getHabilitarGaleria(), umDto.getReaproveitarUltimoValor(),
                umDto.getExibirNoResumo(), umDto.getCustomFields(),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValidacao()), umDto.getApagarCampoMultiplo(),
                (fotografiaDto).getForcarHorizontal(), (fotografiaDto).getForcarVertical(), umDto.getCopiarValor(),
                ScriptMobile.getByOriginalOid(umDto.getScriptTextoCalculado()));
    }

    /**
     * Looks up an existing entity of exactly this class by its original oid through
     * OriginalDomain.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioFotografia.class, originalOid);
    };

    @Override
    protected Class<DtoInterfaceCampoFormularioFotografia> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioFotografia.class;
    };

    public Boolean getAtualizarLatLongAtendimento() {
        return atualizarLatLongAtendimento;
    }

    /**
     * checkForChanges is called before the assignment so that it receives the old value alongside
     * the new one. The same order holds in every setter below.
     */
    public void setAtualizarLatLongAtendimento(Boolean atualizarLatLongAtendimento) {
        this.checkForChanges(this.atualizarLatLongAtendimento, atualizarLatLongAtendimento);
        this.atualizarLatLongAtendimento = atualizarLatLongAtendimento;
    }

    public Boolean getAtualizarLatLongPonto() {
        return atualizarLatLongPonto;
    }

    public void setAtualizarLatLongPonto(Boolean atualizarLatLongPonto) {
        this.checkForChanges(this.atualizarLatLongPonto, atualizarLatLongPonto);
        this.atualizarLatLongPonto = atualizarLatLongPonto;
    }

    public Boolean getHabilitarGaleria() {
        return habilitarGaleria;
    }

    public void setHabilitarGaleria(Boolean habilitarGaleria) {
        this.checkForChanges(this.habilitarGaleria, habilitarGaleria);
        this.habilitarGaleria = habilitarGaleria;
    }

    public Boolean getForcarVertical() {
        return forcarVertical;
    }

    public void setForcarVertical(Boolean forcarVertical) {
        this.checkForChanges(this.forcarVertical, forcarVertical);
        this.forcarVertical = forcarVertical;
    }

    public Boolean getForcarHorizontal() {
        return forcarHorizontal;
    }

    public void setForcarHorizontal(Boolean forcarHorizontal) {
        this.checkForChanges(this.forcarHorizontal, forcarHorizontal);
        this.forcarHorizontal = forcarHorizontal;
    }

    /**
     * Refreshes the foreign reference first, because an ORMLite foreign field loaded from a row
     * may hold only the referenced id.
     */
    public ScriptMobile getScriptTextoCalculado() {
        this.refreshMember(this.scriptTextoCalculado);
        return scriptTextoCalculado;
    }

    public void setScriptTextoCalculado(ScriptMobile scriptTextoCalculado) {
        this.checkForChanges(this.scriptTextoCalculado, scriptTextoCalculado);
        this.scriptTextoCalculado = scriptTextoCalculado;
    }

    /**
     * Delegates to the generated DTO's FromDomain with the requested fields and the resumido flag.
     */
    @Override
    public CampoFormularioFotografiaDto toDto(DomainFieldName[] fieldsToFetch, boolean resumido) throws Exception {
        return CampoFormularioFotografiaDto.FromDomain(this, fieldsToFetch, resumido);
    }

}
