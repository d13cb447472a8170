/*
 * ORMLite-mapped option of a TipoCampoEnumeracao. It stores nome, codigo, sequencia, ativo, peso,
 * imagem and an optional ScriptMobile reference, plus accent-free copies of nome and codigo
 * computed once in the constructor. criarDomain resolves the referenced records by original oid
 * and runs the full constructor, which ends with create(), while toDto builds the DTO back. Parent
 * options are loaded lazily through the association DAO and then cached. estaNaUnidade filters the
 * option by service unit using the ORMLite-filled association collection. Equality rests on
 * originalOid alone.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class OpcaoCampoEnumeracao extends
        OriginalDomain<DtoInterfaceOpcaoCampoEnumeracao> implements
        Serializable, Comparable<OpcaoCampoEnumeracao> {
	private static final long serialVersionUID = 7539325310175350646L;

	public static final DomainFieldNameOpcaoCampoEnumeracao FIELD = new DomainFieldNameOpcaoCampoEnumeracao();

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, index = true, foreign = true)
    private TipoCampoEnumeracao tipoCampoEnumeracao;

    @OriginalDatabaseField
    @DatabaseField
    private String codigo;

    @DatabaseField
    private String nomeNormalizado;

    @DatabaseField
    private String codigoNormalizado;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    @OriginalDatabaseField
    @DatabaseField
    private Integer sequencia;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean ativo;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private ScriptMobile scriptExibicao;

    @OriginalDatabaseField
    private Collection<OpcaoCampoEnumeracao> listaOpcaoPai;

    /**
     * ORMLite fills this from the association rows that point at this option when the row is
     * loaded. The constructor never sets it.
     */
    @ForeignCollectionField(columnName = "opcaoCampoEnumeracao")
    private Collection<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listaAssociacaoOpcaoPai;

    /**
     * When this is empty or null, estaNaUnidade treats the option as available in every unit.
     */
    @ForeignCollectionField(columnName = "opcaoCampoEnumeracao")
    private Collection<AssociacaoOpcaoUnidade> listaAssociacaoOpcaoUnidade;

    @OriginalDatabaseField
    @DatabaseField
    private Double peso;

    @OriginalDatabaseField
    @DatabaseField
    private String imagem;

    /**
     * This is a required column that the constructor always starts at false. Only
     * setDownloadCompletado changes it afterwards.
     */
    @DatabaseField(canBeNull = false)
    private Boolean downloadCompletado;

    public Double getPeso() {
        return peso;
    }

    public void setPeso(Double peso) {
        checkForChanges(peso, this.peso);
        this.peso = peso;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        checkForChanges(this.imagem, imagem);
        this.imagem = imagem;
    }

    public Boolean getDownloadCompletado() {
        return downloadCompletado;
    }

    public void setDownloadCompletado(Boolean downloadCompletado) {
        checkForChanges(this.downloadCompletado, downloadCompletado);
        this.downloadCompletado = downloadCompletado;
    }

    @Deprecated
    public OpcaoCampoEnumeracao() {
    }

    /**
     * Both normalized copies are derived here from the incoming nome and codigo. Changing nome or
     * codigo later through their setters leaves nomeNormalizado and codigoNormalizado as they were
     * unless those are set too. create() runs last, after every non-null column
     * (tipoCampoEnumeracao, nome, ativo, downloadCompletado) has a value.
     */
    public OpcaoCampoEnumeracao(String nome,
            TipoCampoEnumeracao tipoCampoEnumeracao, String codigo,
            Integer sequencia, Boolean ativo, ScriptMobile scriptExibicao,
            Integer originalOid, ArrayList<CustomField> customFields,
            Double peso, String imagem) throws SQLException {
        super(originalOid, customFields);
        setNome(nome);
        setTipoCampoEnumeracao(tipoCampoEnumeracao);
        setCodigo(codigo);
        setSequencia(sequencia);
        setAtivo(ativo);
        setScriptExibicao(scriptExibicao);
        setPeso(peso);
        setImagem(imagem);
        setDownloadCompletado(false);
        setNomeNormalizado(AlfwUtil.removerAcentos(nome));
        setCodigoNormalizado(AlfwUtil.removerAcentos(codigo));
        create();
    }

    @Override
    public String getDefaultDescription() {
        return getNome();
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        checkForChanges(codigo, this.codigo);
        this.codigo = codigo;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        checkForChanges(sequencia, this.sequencia);
        this.sequencia = sequencia;
    }

    public Boolean getAtivo() {
        return ativo;
    }

    public void setAtivo(Boolean ativo) {
        checkForChanges(this.ativo, ativo);
        this.ativo = ativo;
    }

    /**
     * ORMLite foreign fields without auto-refresh come back from a query holding only the id. For
     * that reason refreshMember is called before the reference is handed out, and
     * getTipoCampoEnumeracao does the same.
     */
    public ScriptMobile getScriptExibicao() {
        refreshMember(scriptExibicao);
        return scriptExibicao;
    }

    public void setScriptExibicao(ScriptMobile scriptExibicao) {
        this.scriptExibicao = scriptExibicao;
    }

    public TipoCampoEnumeracao getTipoCampoEnumeracao() {
        refreshMember(tipoCampoEnumeracao);
        return tipoCampoEnumeracao;
    }

    public void setTipoCampoEnumeracao(TipoCampoEnumeracao tipoCampoEnumeracao) {
        checkForChanges(this.tipoCampoEnumeracao, tipoCampoEnumeracao);
        this.tipoCampoEnumeracao = tipoCampoEnumeracao;
    }

    /**
     * The parents are loaded on the first call and kept in the field for later calls. A null
     * passed to setListaOpcaoPai makes the next call query again, and so does a null result from
     * the DAO.
     */
    public Collection<OpcaoCampoEnumeracao> getListaOpcaoPai()
            throws SQLException {
        if (listaOpcaoPai == null) {
            listaOpcaoPai = AppUtil.getMainDatabase()
                    .getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai()
                    .listarPaisPorOpcao(this);
        }
        return listaOpcaoPai;
    }

    public void setListaOpcaoPai(Collection<OpcaoCampoEnumeracao> listaOpcaoPai) {
        this.listaOpcaoPai = listaOpcaoPai;
    }

    public static OpcaoCampoEnumeracao getByOriginalOid(Integer originalOid)
            throws SQLException {

        return OriginalDomain.getByOriginalOid(
                OpcaoCampoEnumeracao.class, originalOid);

    }

    @Override
    protected Class<DtoInterfaceOpcaoCampoEnumeracao> getDtoIntefaceClass() {
        return DtoInterfaceOpcaoCampoEnumeracao.class;
    }

    /**
     * The type is looked up by the originalOid of the DTO's nested type. The DTO must therefore
     * carry a type, and that type must already be findable locally before its options are created.
     * The script reference is resolved the same way from getScriptExibicao.
     */
    public static OpcaoCampoEnumeracao criarDomain(
            DtoInterfaceOpcaoCampoEnumeracao dtoInterface) throws SQLException {
        TipoCampoEnumeracao tipo = TipoCampoEnumeracao
                .getByOriginalOid(dtoInterface.getTipoCampoEnumeracao().getOriginalOid());

        return new OpcaoCampoEnumeracao(dtoInterface.getNome(), tipo,
                dtoInterface.getCodigo(), dtoInterface.getSequencia(),
                dtoInterface.getAtivo(),
                ScriptMobile.getByOriginalOid(dtoInterface.getScriptExibicao()),
                dtoInterface.getOriginalOid(), dtoInterface.getCustomFields(),
                dtoInterface.getPeso(), dtoInterface.getImagem());
    }

    /**
     * Two options are equal when they are of the same class and have equal originalOid. Two
     * options whose originalOid is null also count as equal, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        OriginalDomain<DtoInterfaceOpcaoCampoEnumeracao> other = (OriginalDomain<DtoInterfaceOpcaoCampoEnumeracao>) obj;
        if (this.getOriginalOid() == null) {
            if (other.getOriginalOid() != null)
                return false;
        } else if (!this.getOriginalOid().equals(other.getOriginalOid()))
            return false;
        return true;
    }

    public String getNomeNormalizado() {
        return nomeNormalizado;
    }

    public void setNomeNormalizado(String nomeNormalizado) {
        checkForChanges(this.nomeNormalizado, nomeNormalizado);
        this.nomeNormalizado = nomeNormalizado;
    }

    public String getCodigoNormalizado() {
        return codigoNormalizado;
    }

    public void setCodigoNormalizado(String codigoNormalizado) {
        checkForChanges(this.codigoNormalizado, codigoNormalizado);
        this.codigoNormalizado = codigoNormalizado;
    }

    @Override
    public OpcaoCampoEnumeracaoDto toDto(DomainFieldName[] tree,
            boolean completo) throws Exception {
        return OpcaoCampoEnumeracaoDto.FromDomain(this, tree, completo);
    }


    @Override
    public int compareTo(OpcaoCampoEnumeracao o) {
        //Sempre retorna 0 para manter a ordem que vier
        return 0;
    }

    public Collection<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> getListaAssociacaoOpcaoPai() {
        return listaAssociacaoOpcaoPai;
    }

    public void setListaAssociacaoOpcaoPai(Collection<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listaAssociacaoOpcaoPai) {
        this.listaAssociacaoOpcaoPai = listaAssociacaoOpcaoPai;
    }

    public Collection<AssociacaoOpcaoUnidade> getListaAssociacaoOpcaoUnidade() {
        return listaAssociacaoOpcaoUnidade;
    }

    public void setListaAssociacaoOpcaoUnidade(Collection<AssociacaoOpcaoUnidade> listaAssociacaoOpcaoUnidade) {
        this.listaAssociacaoOpcaoUnidade = listaAssociacaoOpcaoUnidade;
    }

    /**
     * An option with no unit associations is available everywhere. A null pontoAtendimento also
     * gives true. Otherwise it matches unit oids. For example, with associations to units 3 and 7,
     * a point in unit 7 gives true and a point in unit 5 gives false. Each association's unit and
     * the point's unit are dereferenced without null checks, so both must be set.
     */
    public boolean estaNaUnidade(PontoAtendimento pontoAtendimento) {
        if(getListaAssociacaoOpcaoUnidade() == null || getListaAssociacaoOpcaoUnidade().size() == 0){
            return true;
        }else{
            if(pontoAtendimento == null){
                return true;
            }else{
                for(AssociacaoOpcaoUnidade associacaoOpcaoUnidade: getListaAssociacaoOpcaoUnidade()){
                    if(associacaoOpcaoUnidade.getUnidadeAtendimento().getOid().equals(pontoAtendimento.getUnidadeAtendimento().getOid())){
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
