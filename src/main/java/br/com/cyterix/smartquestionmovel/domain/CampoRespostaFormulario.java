/*
 * Links a form field whose answer is a whole nested sub-form to the child Resposta that holds that
 * sub-form's answers, persisted as an ORMLite row. The child is loaded lazily through
 * refreshMember, deleted along with this row unless deleteResposta is cleared, and turned into a
 * nested DTO when the parent's DTO is filled. criarDomain and copiar keep the child in step: the
 * first looks up an existing child by original oid, the second reuses a child already copied or
 * copies it through Resposta.copiarPara with the shared map.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaFormulario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaFormulario extends CampoResposta<DtoInterfaceCampoRespostaFormulario> {
    public static final DomainFieldNameCampoRespostaFormulario FIELD = new DomainFieldNameCampoRespostaFormulario();

    @DatabaseField(foreign = true, canBeNull = false)
    private CampoFormularioFormulario campoFormularioFormulario;

    /**
     * Nullable foreign link to the child Resposta holding the sub-form's answers.
     */
    @DatabaseField(foreign = true)
    private Resposta valorRespostaResposta;

    /**
     * Flag that is not a DatabaseField, so ORMLite does not store it and every instance, including
     * one loaded from the database, starts as true.
     */
    private boolean deleteResposta = true;

    /**
     * ORMLite reads rows through this no-argument constructor.
     */
    @Deprecated
    public CampoRespostaFormulario() {
        super();
    }

    public CampoRespostaFormulario(final Integer originalOid, final Resposta resposta, final CampoFormularioFormulario campoFormularioFormulario,
            final Resposta valorRespostaResposta, final Boolean criarNaoConformidades, final ArrayList<CustomField> arrayListCustomField,
            final boolean doNotSaveOnSuper) throws SQLException {
        // The child Resposta may be null; the form field column cannot be.
        super(originalOid, resposta, criarNaoConformidades, arrayListCustomField, doNotSaveOnSuper);

        this.setCampoFormularioFormulario(campoFormularioFormulario);
        this.setValorRespostaResposta(valorRespostaResposta);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    @Override
    protected void beforeDelete() throws Exception {
        super.beforeDelete();
        // The child Resposta is deleted after the base class's step, unless there is no child or
        // setDeleteResposta(false) was called on this instance first.
        if (this.getValorRespostaResposta() != null && getDeleteResposta()) {
            this.getValorRespostaResposta().delete();
        }
    }

    @Override
    public CampoFormularioFormulario getCampoFormulario() {
        return this.getCampoFormularioFormulario();
    }

    @Override
    public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
        // Throws ClassCastException when given a form field of another answer type.
        this.setCampoFormularioFormulario((CampoFormularioFormulario) campoFormulario);
    }

    @Override
    public Resposta getValorResposta() {
        return this.getValorRespostaResposta();
    }

    @Override
    public void setValorResposta(Object valorResposta) throws CampoRespostaException {
        this.setValorRespostaResposta((Resposta) valorResposta);
    }

    @Override
    protected Class<DtoInterfaceCampoRespostaFormulario> getDtoIntefaceClass() {
        return DtoInterfaceCampoRespostaFormulario.class;
    }

    public CampoFormularioFormulario getCampoFormularioFormulario() {
        this.refreshMember(this.campoFormularioFormulario);
        return this.campoFormularioFormulario;
    }

    public void setCampoFormularioFormulario(final CampoFormularioFormulario campoFormularioFormulario) {
        this.checkForChanges(this.campoFormularioFormulario, campoFormularioFormulario);
        this.campoFormularioFormulario = campoFormularioFormulario;
    }

    public Resposta getValorRespostaResposta() {
        // Foreign references may hold only an id until refreshMember has run, and beforeDelete and
        // copiar depend on the loaded child.
        this.refreshMember(this.valorRespostaResposta);
        return this.valorRespostaResposta;
    }

    public void setValorRespostaResposta(final Resposta valorRespostaResposta) {
        // Old and new values go to checkForChanges before the field is overwritten.
        this.checkForChanges(this.valorRespostaResposta, valorRespostaResposta);
        this.valorRespostaResposta = valorRespostaResposta;
    }

    @Override
    protected void fillRespostaDtoInterface(DtoInterfaceCampoRespostaFormulario dtoInterface) throws Exception {
        // A fresh map is passed for each conversion, so the child DTO tree shares no entries with
        // other conversions.
        HashMap<Integer, DtoInterfaceResposta> listaRespostas = new HashMap<>();
        dtoInterface.setValorResposta(this.getValorRespostaResposta() == null ? null : this.getValorRespostaResposta().toDtoInterface(listaRespostas));
    }

    public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta dtoInterface) throws SQLException {
        final DtoInterfaceCampoRespostaFormulario dtoInterfaceCampoRespostaFormulario = (DtoInterfaceCampoRespostaFormulario) dtoInterface;
        final Resposta resposta = Resposta.getByOriginalOid(dtoInterface.getResposta().getOriginalOid());
        // The DTO value is read as a nested DtoInterfaceResposta; when it is null the answer is
        // created with no child.
        final DtoInterfaceResposta dtoInterfaceRespostaFilha = (DtoInterfaceResposta) dtoInterfaceCampoRespostaFormulario.getValorResposta();
        // The child is matched by its original oid, so it must already exist locally.
        final Resposta respostaFilha = dtoInterfaceRespostaFilha == null ? null : Resposta.getByOriginalOid(dtoInterfaceRespostaFilha.getOriginalOid());

        return new CampoRespostaFormulario(dtoInterface.getOriginalOid(), resposta, (CampoFormularioFormulario) CampoFormularioFormulario
                .getByOriginalOid(dtoInterfaceCampoRespostaFormulario.getCampoFormulario().getOriginalOid()), respostaFilha, false, dtoInterface.getCustomFields(), false);
    }

    @Override
    public CampoRespostaFormularioDto toDto(DomainFieldName[] fields, boolean copyOneToOne) throws Exception {
        return CampoRespostaFormularioDto.FromDomain(this, fields, copyOneToOne);
    }

    /**
     * Indica se deve deleter a resposta atrelada a este campo
     */
    public void setDeleteResposta(boolean deleteResposta) {
        this.deleteResposta = deleteResposta;
    }

    public boolean getDeleteResposta() {
        return this.deleteResposta;
    }

    @Override
    protected CampoRespostaFormulario copiar(Resposta copiaResposta, Object valorRespostaOverride, HashMap<Resposta, Resposta> listaRespostasCopiadas)
            throws SQLException {
        Resposta valorResposta = null;
        if (valorRespostaOverride != null) {
            // The map links each source Resposta to its copy; a child copied earlier is reused, so
            // two links to the same child point at one copy.
            valorResposta = listaRespostasCopiadas.get(this.getValorRespostaResposta());
            if (this.getValorRespostaResposta() != null && valorResposta == null) {
                // A child not yet copied is copied into the same atendimento as copiaResposta,
                // sharing the map so nested sub-forms are recorded too.
                valorResposta = this.getValorRespostaResposta().copiarPara(copiaResposta.getAtendimento(), listaRespostasCopiadas);
            }
        }

        // With a null override, or no child, the copy has no child Resposta.
        return new CampoRespostaFormulario(null, copiaResposta, this.getCampoFormularioFormulario(), valorResposta, this
                .getCriarNaoConformidades(), this.getCustomFields(), false);
    }
}
