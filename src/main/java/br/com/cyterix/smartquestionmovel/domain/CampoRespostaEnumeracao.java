/*
 * Records which options of an enumeration form field were chosen, keeping the choice as a
 * persisted collection of association rows plus an in-memory list of the chosen options. Reads go
 * through getListaValorRespostaEnumeracao, which rebuilds the option list from the associations
 * when the list is absent or empty; writes go through setListaValorRespostaEnumeracao, which adds
 * an association for each option not yet present and then replaces the list. getValorResposta
 * turns that list into either the whole collection or a single option, depending on how the form
 * field is set up. Deleting the answer first deletes its associations, and copying reproduces them
 * for the new owner.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaEnumeracao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@DatabaseTable
public class CampoRespostaEnumeracao extends CampoResposta<DtoInterfaceCampoRespostaEnumeracao> {
    public static final DomainFieldNameCampoRespostaEnumeracao FIELD = new DomainFieldNameCampoRespostaEnumeracao();

    @DatabaseField(foreign = true, canBeNull = false)
    private CampoFormularioEnumeracao campoFormularioEnumeracao;

    /**
     * ORMLite foreign collection of association rows linking this answer to each chosen option; it
     * is the persisted form of the choice.
     */
    @ForeignCollectionField()
    private Collection<AssociacaoCampoValorRespostaEnumeracao> listaAssociacaoCampoValorRespostaEnumeracao;

    /**
     * In-memory list of the chosen options derived from the associations; it has no DatabaseField
     * annotation, so ORMLite does not store it.
     */
    @OriginalDatabaseField
    private Collection<OpcaoCampoEnumeracao> listaValorRespostaEnumeracao;

    /**
     * ORMLite uses this no-argument constructor to create instances from rows.
     */
    @Deprecated
    public CampoRespostaEnumeracao() {
        super();
    }

    public CampoRespostaEnumeracao(final Integer originalOid, final Resposta resposta, final CampoFormularioEnumeracao campoFormularioEnumeracao, final Boolean criarNaoConformidades, final ArrayList<CustomField> arrayListCustomField, final boolean doNotSaveOnSuper) throws SQLException {
        // No chosen options are accepted here; they are attached afterwards through
        // setListaValorRespostaEnumeracao or by association rows.
        super(originalOid, resposta, criarNaoConformidades, arrayListCustomField, doNotSaveOnSuper);

        this.setCampoFormularioEnumeracao(campoFormularioEnumeracao);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    @Override
    public CampoFormularioEnumeracao getCampoFormulario() {
        return this.getCampoFormularioEnumeracao();
    }

    @Override
    public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
        this.setCampoFormularioEnumeracao((CampoFormularioEnumeracao) campoFormulario);
    }

    public Collection<AssociacaoCampoValorRespostaEnumeracao> getListaAssociacaoCampoValorRespostaEnumeracao() {
        return listaAssociacaoCampoValorRespostaEnumeracao;
    }

    public void setListaAssociacaoCampoValorRespostaEnumeracao(Collection<AssociacaoCampoValorRespostaEnumeracao> listaAssociacaoCampoValorRespostaEnumeracao) {
        this.listaAssociacaoCampoValorRespostaEnumeracao = listaAssociacaoCampoValorRespostaEnumeracao;
    }

    public Collection<OpcaoCampoEnumeracao> getListaValorRespostaEnumeracao() {
        // An empty list is treated like a missing one, so it is rebuilt from the associations on
        // every call until it holds at least one option. Example: associations for options A and B
        // give the list [A, B] in collection order.
        if (listaValorRespostaEnumeracao == null || listaValorRespostaEnumeracao.size() == 0) {
            listaValorRespostaEnumeracao = new ArrayList<OpcaoCampoEnumeracao>();
            if (getListaAssociacaoCampoValorRespostaEnumeracao() != null) {
                for (AssociacaoCampoValorRespostaEnumeracao associacao : getListaAssociacaoCampoValorRespostaEnumeracao()) {
                    listaValorRespostaEnumeracao.add(associacao.getOpcaoCampoEnumeracao());
                }
            }
        }
        return listaValorRespostaEnumeracao;
    }

    public void setListaValorRespostaEnumeracao(Collection<OpcaoCampoEnumeracao> listaValorRespostaEnumeracao) throws SQLException {
        // Runs while the old list is still cached, so the contains check below compares against
        // the options already chosen.
        atualizarAssociacaoCampoValorResposta(listaValorRespostaEnumeracao);
        this.listaValorRespostaEnumeracao = listaValorRespostaEnumeracao;
    }

    private void atualizarAssociacaoCampoValorResposta(Collection<OpcaoCampoEnumeracao> listaValorRespostaEnumeracao) throws SQLException {
        // A null collection adds nothing; the caller then stores null, so the next read rebuilds
        // the list from the associations.
        if (listaValorRespostaEnumeracao != null) {
            for (OpcaoCampoEnumeracao opcao : listaValorRespostaEnumeracao) {
                // An option already in the list is skipped, so duplicates in the input, or options
                // chosen earlier, get no second association. Options left out of the input keep
                // their existing associations; nothing is removed here.
                if (getListaValorRespostaEnumeracao() != null && getListaValorRespostaEnumeracao().contains(opcao) == false) {
                    getListaValorRespostaEnumeracao().add(opcao);
                    // The association is built with this answer as owner and added to the foreign
                    // collection only when ORMLite has set that collection.
                    AssociacaoCampoValorRespostaEnumeracao associacao = new AssociacaoCampoValorRespostaEnumeracao(this, opcao);
                    if (this.getListaAssociacaoCampoValorRespostaEnumeracao() != null) {
                        this.getListaAssociacaoCampoValorRespostaEnumeracao().add(associacao);
                    }
                }
            }
        }
    }

    @Override
    public Serializable getValorResposta() {
        Collection<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracao = this.getListaValorRespostaEnumeracao();

        if (listaOpcaoCampoEnumeracao != null && listaOpcaoCampoEnumeracao.size() > 0) {
            // Only a field that allows several choices and is shown as checkboxes returns the
            // whole collection; any other setup returns just the first option.
            if (this.getCampoFormularioEnumeracao().getMultiplo() && this.getCampoFormularioEnumeracao().getTipoCampoEnumeracao()
                    .getExibirComoCheckBoxes()) {
                return (Serializable) this.getListaValorRespostaEnumeracao();
            }
            else {
                // The cast to List holds for the ArrayList built by the getter but fails for a
                // collection of another kind stored through the setter.
                return (Serializable) ((List<OpcaoCampoEnumeracao>) this.getListaValorRespostaEnumeracao()).get(0);
            }
        }
        else {
            // Null means no option is chosen, whether the list is null or empty.
            return null;
        }
    }

    @Override
    public void setValorResposta(Object valorResposta) {
        Collection<OpcaoCampoEnumeracao> list = null;
        try {
            if (valorResposta != null) {
                list = (Collection<OpcaoCampoEnumeracao>) DtoUtil.ToDomainCollection((Collection) valorResposta);
            }
            this.setListaValorRespostaEnumeracao(list);
        } catch (SQLException e) {
            // The SQLException is printed and not rethrown, so callers of this method see no
            // failure.
            e.printStackTrace();
        }
    }

    public CampoFormularioEnumeracao getCampoFormularioEnumeracao() {
        this.refreshMember(this.campoFormularioEnumeracao);
        return this.campoFormularioEnumeracao;
    }

    @Override
    protected void fillDtoInterface(DtoInterfaceCampoRespostaEnumeracao dtoInterface) throws Exception {
        super.fillDtoInterface(dtoInterface);
        List<DtoInterfaceOpcaoCampoEnumeracao> lista = null;

        // The DTO value is built from the persisted associations, not from the cached list; with
        // no associations it is null rather than an empty list.
        if (this.getListaAssociacaoCampoValorRespostaEnumeracao() != null && this.getListaAssociacaoCampoValorRespostaEnumeracao().size() > 0) {
            lista = new ArrayList<>();

            for (AssociacaoCampoValorRespostaEnumeracao opcao : this.getListaAssociacaoCampoValorRespostaEnumeracao()) {
                // Associations without an option are skipped, so associations that all lack one
                // yield an empty list.
                if (opcao.getOpcaoCampoEnumeracao() != null) {
                    lista.add(opcao.getOpcaoCampoEnumeracao().toDtoInterface());
                }
            }
        }

        dtoInterface.setValorResposta(lista);
    }

    public void setCampoFormularioEnumeracao(final CampoFormularioEnumeracao campoFormularioEnumeracao) {
        this.checkForChanges(this.campoFormularioEnumeracao, campoFormularioEnumeracao);
        this.campoFormularioEnumeracao = campoFormularioEnumeracao;
    }

    @Override
    protected void beforeDelete() throws Exception {
        super.beforeDelete();
        // Association rows are deleted after the base class's own delete step, so none remain
        // pointing at the removed answer.
        if (this.getListaAssociacaoCampoValorRespostaEnumeracao() != null) {
            for (AssociacaoCampoValorRespostaEnumeracao associacao : this.getListaAssociacaoCampoValorRespostaEnumeracao()) {
                associacao.delete();
            }
        }
    }

    @Override
    protected Class<DtoInterfaceCampoRespostaEnumeracao> getDtoIntefaceClass() {
        return DtoInterfaceCampoRespostaEnumeracao.class;
    }

    public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta dtoInterface) throws SQLException {
        final DtoInterfaceCampoRespostaEnumeracao dtoInterfaceCampoRespostaEnumeracao = (DtoInterfaceCampoRespostaEnumeracao) dtoInterface;
        final Resposta resposta = Resposta.getByOriginalOid(dtoInterface.getResposta().getOriginalOid());
        // The form field is resolved by original oid; no chosen options are read from the DTO
        // here.
        CampoFormularioEnumeracao campoFormularioEnumeracao = (CampoFormularioEnumeracao) CampoFormularioEnumeracao
                .getByOriginalOid(dtoInterfaceCampoRespostaEnumeracao.getCampoFormulario().getOriginalOid());
        return new CampoRespostaEnumeracao(dtoInterface.getOriginalOid(), resposta, campoFormularioEnumeracao, false, dtoInterface
                .getCustomFields(), false);
    }

    public static CampoRespostaEnumeracao getByOriginalOid(final Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoRespostaEnumeracao.class, originalOid);
    }

    @Override
    public CampoRespostaEnumeracaoDto toDto(final DomainFieldName[] fields, final boolean copyOneToOne) throws Exception {
        return CampoRespostaEnumeracaoDto.FromDomain(this, fields, copyOneToOne);
    }

    @Override
    protected CampoResposta copiar(Resposta copiaResposta, Object valorRespostaOverride, HashMap<Resposta, Resposta> listaRespostasCopiadas)
            throws SQLException {
        // The copy starts with no options; its associations are added below only when an override
        // is passed.
        CampoRespostaEnumeracao campoRespostaEnumeracao = new CampoRespostaEnumeracao(null, copiaResposta, this
                .getCampoFormularioEnumeracao(), this.getCriarNaoConformidades(), this.getCustomFields(), false);

        // valorRespostaOverride only switches the copying on; the options copied are this
        // answer's, not those in the override.
        if (valorRespostaOverride != null && getListaAssociacaoCampoValorRespostaEnumeracao() != null) {
            for (AssociacaoCampoValorRespostaEnumeracao associacao : getListaAssociacaoCampoValorRespostaEnumeracao()) {
                // Each new association is built with the copy as owner; it is not added to the
                // copy's foreign collection here.
                new AssociacaoCampoValorRespostaEnumeracao(campoRespostaEnumeracao, associacao.getOpcaoCampoEnumeracao());
            }
        }

        return campoRespostaEnumeracao;
    }
}
