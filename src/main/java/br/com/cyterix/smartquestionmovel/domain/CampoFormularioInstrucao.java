/*
 * Represents an instruction form field that adds no columns of its own beyond those of
 * CampoFormulario. criarDomain casts the interface DTO to the instruction subtype, resolves the
 * company and three scripts by original oid, and passes everything to the constructor. The
 * constructor forwards those values to the superclass and then calls create(). The remaining
 * methods bind the entity to the OriginalDomain lookup and to its generated DTO types.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioInstrucao;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioInstrucao;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioInstrucao extends CampoFormulario<DtoInterfaceCampoFormularioInstrucao> {

    public static final DomainFieldNameCampoFormularioInstrucao FIELD = new DomainFieldNameCampoFormularioInstrucao();

    /**
     * ORMLite needs a no-argument constructor to build instances from rows. This one assigns
     * nothing and does not call create().
     */
    @Deprecated
    public CampoFormularioInstrucao() {
        super();
    }

    public CampoFormularioInstrucao(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
            String observacao, Integer originalOid, String codigo, Boolean reaproveitarUltimoValor,
            Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado,
            ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
            Boolean copiarValor) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor,
                exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
                apagarCampoMultiplo, copiarValor);
        // create() follows the superclass constructor directly, since there are no subclass fields
        // to set first.
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * Every value read here is also offered by the base interface, yet the cast still throws
     * ClassCastException for a DTO of another subtype. The scripts are resolved by original oid
     * before the constructor, which calls create().
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario umDto) throws SQLException {
        DtoInterfaceCampoFormularioInstrucao instrucaoDto = (DtoInterfaceCampoFormularioInstrucao) umDto;

        final Empresa empresa = Empresa.getByOriginalOid(instrucaoDto.getEmpresa());
        return new CampoFormularioInstrucao(instrucaoDto.getNome(), empresa, instrucaoDto.getObrigatorio(),
                instrucaoDto.getMultiplo(), instrucaoDto.getObservacao(), instrucaoDto.getOriginalOid(),
                umDto.getCodigo(), umDto.getReaproveitarUltimoValor(), umDto.getExibirNoResumo(),
                umDto.getCustomFields(), ScriptMobile.getByOriginalOid(umDto.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValidacao()), umDto.getApagarCampoMultiplo(),
                umDto.getCopiarValor());
    }

    /**
     * Looks up an existing entity of exactly this class by its original oid through
     * OriginalDomain.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioInstrucao.class, originalOid);
    };

    @Override
    protected Class<DtoInterfaceCampoFormularioInstrucao> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioInstrucao.class;
    }

    /**
     * Delegates to the generated DTO's FromDomain with the requested fields and the resumido flag.
     */
    @Override
    public CampoFormularioInstrucaoDto toDto(DomainFieldName[] fieldsToFetch, boolean resumido)
            throws Exception {
        return CampoFormularioInstrucaoDto.FromDomain(this, fieldsToFetch, resumido);
    }
}
