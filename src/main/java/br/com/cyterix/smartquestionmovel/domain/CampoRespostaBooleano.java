/*
 * Persists a yes/no answer to one boolean form field as an ORMLite row that belongs to a Resposta.
 * Instances come from three paths: the full constructor, criarDomain rebuilding one from an
 * interface DTO by original ids, and copiar cloning it into another Resposta. The generic
 * accessors from CampoResposta (getCampoFormulario, getValorResposta and their setters) cast to or
 * from the boolean-specific fields, so the base class can handle every answer type alike. Each
 * setter hands the old and new values to checkForChanges before assigning.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaBooleano;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaBooleano;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaBooleano extends CampoResposta<DtoInterfaceCampoRespostaBooleano> {
    public static final DomainFieldNameCampoRespostaBooleano FIELD = new DomainFieldNameCampoRespostaBooleano();

    @DatabaseField(foreign = true, canBeNull = false)
    private CampoFormularioBooleano campoFormularioBooleano;
    @DatabaseField
    private Boolean valorRespostaBooleano;

    /**
     * ORMLite builds rows it reads through this no-argument constructor; application code should
     * use the full constructor.
     */
    @Deprecated
    public CampoRespostaBooleano() {
        super();
    }

    public CampoRespostaBooleano(final Integer originalOid, final Resposta resposta, final CampoFormularioBooleano campoFormularioBooleano,
            final Boolean valorRespostaBooleano, final Boolean criarNaoConformidades, final ArrayList<CustomField> arrayListCustomField,
            final boolean doNotSaveOnSuper) throws SQLException {
        // Both fields are assigned before create() runs, so create() sees the complete state,
        // including the form field whose column is declared canBeNull = false.
        super(originalOid, resposta, criarNaoConformidades, arrayListCustomField, doNotSaveOnSuper);

        this.setCampoFormularioBooleano(campoFormularioBooleano);
        this.setValorRespostaBooleano(valorRespostaBooleano);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    @Override
    public CampoFormularioBooleano getCampoFormulario() {
        return this.getCampoFormularioBooleano();
    }

    @Override
    public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
        // The cast throws ClassCastException if a form field of another answer type is passed.
        this.setCampoFormularioBooleano((CampoFormularioBooleano) campoFormulario);
    }

    @Override
    public Serializable getValorResposta() {
        return this.getValorRespostaBooleano();
    }

    @Override
    public void setValorResposta(Object valorResposta) throws CampoRespostaException {
        this.setValorRespostaBooleano((Boolean) valorResposta);
    }

    public Boolean getValorRespostaBooleano() {
        return this.valorRespostaBooleano;
    }

    public void setValorRespostaBooleano(Boolean valorResposta) {
        // Must run before the assignment, while the previous value is still in the field to
        // compare against.
        this.checkForChanges(this.valorRespostaBooleano, valorResposta);
        this.valorRespostaBooleano = valorResposta;
    }

    public CampoFormularioBooleano getCampoFormularioBooleano() {
        // refreshMember is handed the foreign reference before it is returned, since ORMLite loads
        // foreign fields as objects that may carry only their id.
        this.refreshMember(this.campoFormularioBooleano);
        return this.campoFormularioBooleano;
    }

    public void setCampoFormularioBooleano(final CampoFormularioBooleano campoFormularioBooleano) {
        this.checkForChanges(this.campoFormularioBooleano, campoFormularioBooleano);
        this.campoFormularioBooleano = campoFormularioBooleano;
    }

    @Override
    protected Class<DtoInterfaceCampoRespostaBooleano> getDtoIntefaceClass() {
        return DtoInterfaceCampoRespostaBooleano.class;
    }

    public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta dtoInterface) throws SQLException {
        // The cast assumes the caller already chose this class for a boolean answer DTO; any other
        // subtype throws ClassCastException.
        DtoInterfaceCampoRespostaBooleano dtoInterfaceCampoRespostaBooleano = (DtoInterfaceCampoRespostaBooleano) dtoInterface;
        Resposta resposta = Resposta.getByOriginalOid(dtoInterface.getResposta().getOriginalOid());

        // The parent Resposta and the form field are both resolved by original oid, so both must
        // already exist locally; criarNaoConformidades is always false on this path.
        return new CampoRespostaBooleano(dtoInterface.getOriginalOid(), resposta,
                (CampoFormularioBooleano) CampoFormularioBooleano.getByOriginalOid(dtoInterfaceCampoRespostaBooleano.getCampoFormulario()
                        .getOriginalOid()), (Boolean) dtoInterface.getValorResposta(), false, dtoInterface.getCustomFields(), false);
    }

    @Override
    public CampoRespostaBooleanoDto toDto(DomainFieldName[] fields, boolean copyOneToOne) throws Exception {
        return CampoRespostaBooleanoDto.FromDomain(this, fields, copyOneToOne);
    }

    @Override
    protected CampoResposta copiar(Resposta copiaResposta, Object valorRespostaOverride, HashMap<Resposta, Resposta> listaRespostasCopiadas)
            throws SQLException {
        // The copy gets a null original oid and takes its value from valorRespostaOverride rather
        // than from this answer, so a null override yields a copy with no value.
        return new CampoRespostaBooleano(null, copiaResposta, this.getCampoFormularioBooleano(), (Boolean) valorRespostaOverride, this
                .getCriarNaoConformidades(), this.getCustomFields(), false);
    }
}
