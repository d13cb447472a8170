/*
 * Models one version of a form as an ORMLite table row. Each row has a validity window and an
 * owner, which is either a Formulario or a GrupoFormulario. setFormulario sends a group to its own
 * column, and getFormulario falls back to that column, so getAtiva and getDefaultDescription find
 * the owner through the fallback. The field list is built lazily from the sequence-ordered
 * OrdemCampoFormulario collection and then cached. The subordinate-display filter reads that
 * cache. criarDomain builds and inserts a row from an interface DTO, and toDto converts back
 * through VersaoFormularioDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoFormulario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameVersaoFormulario;
import br.com.cyterix.smartquestionmovel.generated.VersaoFormularioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

@DatabaseTable
public class VersaoFormulario extends OriginalDomain<DtoInterfaceVersaoFormulario> {

    private Boolean ativa;

    public void setAtiva(Boolean ativa) {
        this.ativa = ativa;
    }

    /**
     * Recomputes the flag on every call by comparing the owner's active version with this one via
     * equals, so a value passed to setAtiva is overwritten on the next read; getFormulario() must
     * not return null here.
     */
    public Boolean getAtiva() {

        if (getFormulario().getVersaoAtiva() != null && getFormulario().getVersaoAtiva().equals(this)) {
            this.ativa = true;
        } else {
            this.ativa = false;
        }

        return ativa;
    }

    public void setFimValidade(Date fimValidade) {
        this.fimValidade = fimValidade;
    }

    public Date getFimValidade() {
        return fimValidade;
    }

    /**
     * Holds the last result of the subordinate-display filter; it has no DatabaseField annotation,
     * so ORMLite keeps it out of the table.
     */
    @Transient
    private Collection<CampoFormulario<?>> listaCampoFormularioComCriteriosExibicaoSubordinadaValidos = new ArrayList<>();

    public void setInicioValidade(Date inicioValidade) {
        this.inicioValidade = inicioValidade;
    }

    public Date getInicioValidade() {
        return inicioValidade;
    }

    /**
     * Compares exact runtime classes, so only a plain GrupoFormulario goes to the group column;
     * any other Formulario, even a subclass of GrupoFormulario, is stored in formulario. A null
     * argument fails on getClass.
     */
    public void setFormulario(Formulario formulario) {
        if (formulario.getClass().equals(GrupoFormulario.class)) {
            setGrupoFormulario((GrupoFormulario) formulario);
        } else {
            checkForChanges(formulario, this.formulario);
            this.formulario = formulario;
        }
    }

    /**
     * Refreshes the foreign reference before reading it and returns the group when no plain form
     * is set; returns null only when both columns are empty.
     */
    public Formulario getFormulario() {
        refreshMember(this.formulario);
        return this.formulario == null ? getGrupoFormulario() : this.formulario;
    }

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Date inicioValidade;
    @OriginalDatabaseField
    @DatabaseField
    private Date fimValidade;
    /**
     * Indexed and nullable, which lets a version be owned by grupoFormulario alone.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, index = true, foreign = true)
    private Formulario formulario;
    @DatabaseField(canBeNull = true, foreign = true)
    private GrupoFormulario grupoFormulario;

    public static final DomainFieldNameVersaoFormulario FIELD = new DomainFieldNameVersaoFormulario();

    private List<CampoFormulario<?>> listaCampoFormulario;

    /**
     * Rows load ordered by the sequencia column, and that order becomes the order of
     * getListaCampoFormulario.
     */
    @ForeignCollectionField(orderColumnName = "sequencia")
    private Collection<OrdemCampoFormulario> listaOrdemCampoFormulario;

    @Deprecated
    /* for ormlite */
    public VersaoFormulario() {
        super();
    };

    /**
     * Runs setFormulario so a group lands in the right column, then inserts the row at once
     * through create(), which is why the constructor can throw SQLException.
     */
    public VersaoFormulario(Formulario formulario, Date inicioValidade, Date fimValidade, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        setFormulario(formulario);
        this.inicioValidade = inicioValidade;
        this.fimValidade = fimValidade;
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return getFormulario().getDefaultDescription();
    }

    /**
     * Looks up the owner by the DTO's original oid and converts each date only when it is present,
     * leaving null otherwise.
     */
    public static VersaoFormulario criarDomain(DtoInterfaceVersaoFormulario versao) throws SQLException {
        Formulario formulario = Formulario.getByOriginalOid(versao.getFormulario());

        Date inicioValidade = (versao.getInicioValidade() != null) ? versao.getInicioValidade().toDate() : null;
        Date fimValidade = (versao.getFimValidade() != null) ? versao.getFimValidade().toDate() : null;

        return new VersaoFormulario(formulario, inicioValidade, fimValidade, versao.getOriginalOid(), versao.getCustomFields());
    }

    protected static VersaoFormulario getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(VersaoFormulario.class, originalOid);
    }

    public List<CampoFormulario<?>> getListaCampoFormulario() {
        // The list is built once from the ordered foreign collection and then cached, so later
        // changes to listaOrdemCampoFormulario appear only after setListaCampoFormulario(null);
        // the collection must be loaded.
        if (listaCampoFormulario == null) {
            listaCampoFormulario = new ArrayList<>();
            for (OrdemCampoFormulario ordemCampoFormulario : listaOrdemCampoFormulario) {
                listaCampoFormulario.add(ordemCampoFormulario.getCampoFormulario());
            }
        }

        return listaCampoFormulario;
    }

    public void setListaCampoFormulario(List<CampoFormulario<?>> listaCampoFormulario) {
        this.listaCampoFormulario = listaCampoFormulario;
    }

    public Collection<OrdemCampoFormulario> getListaOrdemCampoFormulario() {
        return listaOrdemCampoFormulario;
    }

    public void setListaOrdemCampoFormulario(Collection<OrdemCampoFormulario> listaOrdemCampoFormulario) {
        this.listaOrdemCampoFormulario = listaOrdemCampoFormulario;
    }

    public GrupoFormulario getGrupoFormulario() {
        refreshMember(this.grupoFormulario);
        return grupoFormulario;
    }

    public void setGrupoFormulario(GrupoFormulario grupoFormulario) {
        checkForChanges(this.grupoFormulario, grupoFormulario);
        this.grupoFormulario = grupoFormulario;
    }

    @Override
    protected Class<DtoInterfaceVersaoFormulario> getDtoIntefaceClass() {
        return DtoInterfaceVersaoFormulario.class;
    }

    /**
     * Retorna uma lista com todos os campos formulario que possuam um ou mais critérios de exibição de "exibição subordinada"
     * e que o campo formulário pai de pelo menos um dos critérios exista em seu caso de emprego.
     */
    public Collection<CampoFormulario<?>> getListaCampoFormularioComCriteriosExibicaoSubordinadaValidos() {
        Collection<CampoFormulario<?>> campoFormularios = new ArrayList<>();
        boolean temExibicaoSubordinadaValida;
        // A field qualifies when any one of its criteria has exibicaoSubordinadaCriterio TRUE and
        // has either no parent or a parent found in this version's list. Example: A's only such
        // criterion has parent C, which is absent from the list, so A is dropped; B's has no
        // parent, so B is kept, giving [B].
        for (CampoFormulario<?> campoFormulario : getListaCampoFormulario()) {
            temExibicaoSubordinadaValida = false;
            for (CriterioExibicaoCampo criterioExibicaoCampo : campoFormulario.getListaCriterioExibicaoCampo()) {
                // The null check comes first, so an unset Boolean counts as false instead of
                // failing on unboxing.
                if (criterioExibicaoCampo.getExibicaoSubordinadaCriterio() != null && criterioExibicaoCampo.getExibicaoSubordinadaCriterio() && (criterioExibicaoCampo.getCampoFormularioPai() == null || getListaCampoFormulario().contains(criterioExibicaoCampo.getCampoFormularioPai()))) {
                    temExibicaoSubordinadaValida = true;
                    break;
                }
            }
            if (temExibicaoSubordinadaValida) {
                campoFormularios.add(campoFormulario);
            }
        }
        // Every call rebuilds the result and replaces the stored field.
        listaCampoFormularioComCriteriosExibicaoSubordinadaValidos = campoFormularios;
        return campoFormularios;
    }

    public void setListaCampoFormularioComCriteriosExibicaoSubordinadaValidos(Collection<CampoFormulario<?>> listaCampoFormularioComCriteriosExibicaoSubordinadaValidos) {
        this.listaCampoFormularioComCriteriosExibicaoSubordinadaValidos = listaCampoFormularioComCriteriosExibicaoSubordinadaValidos;
    }

    @Override
    public VersaoFormularioDto toDto(DomainFieldName[] paths, boolean returnNullOnError) throws Exception {
        return VersaoFormularioDto.FromDomain(this, paths, returnNullOnError);
    }
}
