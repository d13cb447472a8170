/*
 * Stores a date answer to one date form field as an ORMLite row that belongs to a Resposta. It is
 * built by the full constructor, by criarDomain from an interface DTO whose parent and form field
 * are found by original oid, or by copiar into another Resposta. The generic CampoResposta
 * accessors cast to and from the date-specific fields, and each setter hands old and new values to
 * checkForChanges before assigning.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaData;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDataDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaData;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaData extends CampoResposta<DtoInterfaceCampoRespostaData> {
    public static final DomainFieldNameCampoRespostaData FIELD = new DomainFieldNameCampoRespostaData();

    @DatabaseField(foreign = true, canBeNull = false)
    private CampoFormularioData campoFormularioData;

    @DatabaseField
    private Date valorRespostaData;

    /**
     * No-argument constructor used by ORMLite when it reads rows; application code should use the
     * full constructor.
     */
    @Deprecated
    public CampoRespostaData() {
        super();
    }

    public CampoRespostaData(final Integer originalOid, final Resposta resposta, final CampoFormularioData campoFormularioData, final Date valorRespostaData, final Boolean criarNaoConformidades, final ArrayList<CustomField> arrayListCustomField, final boolean doNotSaveOnSuper) throws SQLException {
        // Setting the form field and the date before create() lets create() see both; the form
        // field column cannot be null.
        super(originalOid, resposta, criarNaoConformidades, arrayListCustomField, doNotSaveOnSuper);

        this.setCampoFormularioData(campoFormularioData);
        this.setValorRespostaData(valorRespostaData);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    @Override
    public CampoFormularioData getCampoFormulario() {
        return this.getCampoFormularioData();
    }

    @Override
    public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
        // Throws ClassCastException when given a form field of another answer type.
        this.setCampoFormularioData((CampoFormularioData) campoFormulario);
    }

    @Override
    public Date getValorResposta() {
        return this.getValorRespostaData();
    }

    @Override
    public void setValorResposta(Object valorResposta) throws CampoRespostaException {
        this.setValorRespostaData((Date) valorResposta);
    }

    public Date getValorRespostaData() {
        return this.valorRespostaData;
    }

    public void setValorRespostaData(Date valorResposta) {
        // Called first so the value being replaced is still available for the comparison.
        this.checkForChanges(this.valorRespostaData, valorResposta);
        this.valorRespostaData = valorResposta;
    }

    public CampoFormularioData getCampoFormularioData() {
        // ORMLite may fill a foreign field with only its id, so refreshMember is given the
        // reference before it is returned.
        this.refreshMember(this.campoFormularioData);
        return this.campoFormularioData;
    }

    public void setCampoFormularioData(final CampoFormularioData campoFormularioData) {
        this.checkForChanges(this.campoFormularioData, campoFormularioData);
        this.campoFormularioData = campoFormularioData;
    }

    @Override
    protected Class<DtoInterfaceCampoRespostaData> getDtoIntefaceClass() {
        return DtoInterfaceCampoRespostaData.class;
    }

    public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta dtoInterface) throws SQLException {
        final DtoInterfaceCampoRespostaData dtoInterfaceCampoRespostaData = (DtoInterfaceCampoRespostaData) dtoInterface;
        // Both the parent Resposta and the form field must already exist locally under the DTO's
        // original oids; the DTO value must be a Date or null, or the cast throws.
        final Resposta resposta = Resposta.getByOriginalOid(dtoInterface.getResposta().getOriginalOid());

        return new CampoRespostaData(dtoInterface.getOriginalOid(), resposta, (CampoFormularioData) CampoFormularioData
                .getByOriginalOid(dtoInterfaceCampoRespostaData.getCampoFormulario().getOriginalOid()), (Date) dtoInterface.getValorResposta(), false, dtoInterface.getCustomFields(), false);
    }

    @Override
    public CampoRespostaDataDto toDto(DomainFieldName[] fields, boolean copyOneToOne) throws Exception {
        return CampoRespostaDataDto.FromDomain(this, fields, copyOneToOne);
    }

    @Override
    protected CampoRespostaData copiar(Resposta copiaResposta, Object valorRespostaOverride, HashMap<Resposta, Resposta> listaRespostasCopiadas) throws SQLException {
        // The date comes from valorRespostaOverride, not from this answer, so passing null gives a
        // copy with no date; the copy has no original oid.
        return new CampoRespostaData(null, copiaResposta, this.getCampoFormularioData(), (Date) valorRespostaOverride, this.getCriarNaoConformidades(), this.getCustomFields(), false);
    }
}
