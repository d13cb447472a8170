/*
 * Stores a service point as an ORMLite table row and converts it to and from the server's
 * DtoInterfacePontoAtendimento. criarDomain resolves the city, unit and point type by their server
 * oid, then calls the full constructor, which fills the fields and ends with create(). The
 * beforeCreate and beforeUpdate hooks refresh nomeSemAcento and check the parent/child rules.
 * fillDtoInterface builds the outgoing DTO. atualizarCampoPai must run only after both the point
 * and its parent exist locally, because it looks both up by original oid. Static helpers filter
 * lists of PossuiPontoAtendimento by custom field values or by QR code.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtra;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoImagemDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.PossuiPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * ORMLite entity. It also implements PossuiPontoAtendimento by returning itself, so the static
 * filters below accept bare points as well as other holders of a point.
 */
@DatabaseTable
public class PontoAtendimento extends OriginalDomain<DtoInterfacePontoAtendimento> implements PossuiPontoAtendimento {

    /**
     * Generated accessor for field names, used to build column names in queries, for example
     * FIELD.CODIGO().getName() in setCodigo.
     */
    public static final DomainFieldNamePontoAtendimento FIELD = new DomainFieldNamePontoAtendimento();

    // ------------------ Campos originais do dto
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    /**
     * Wider than the default column width so long full addresses fit in one row.
     */
    @OriginalDatabaseField
    @DatabaseField(width = 500)
    private String enderecoCompleto;

    /**
     * Not sent to the server and not marked as an original field. It is recomputed from nome
     * before every create and update, so any value given through setNomeSemAcento is replaced on
     * the next save.
     */
    @DatabaseField(canBeNull = false)
    private String nomeSemAcento;

    @OriginalDatabaseField
    @DatabaseField
    private String bairro;

    /**
     * Required, indexed foreign key. getCidade refreshes it before returning, so callers see the
     * full row and not just the id.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private Cidade cidade;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private UnidadeAtendimento unidadeAtendimento;

    @OriginalDatabaseField
    @DatabaseField
    private String telefone;

    @OriginalDatabaseField
    @DatabaseField
    private String telefoneCelular;

    @OriginalDatabaseField
    @DatabaseField
    private Double latitude;

    @OriginalDatabaseField
    @DatabaseField
    private Double longitude;

    @OriginalDatabaseField
    @DatabaseField(index = true)
    private String codigo;

    @OriginalDatabaseField
    @DatabaseField(index = true)
    private String codigoQR;

    @OriginalDatabaseField
    @DatabaseField
    private String email;

    // Campo que não é enviado ao servidor.
    @DatabaseField(canBeNull = false)
    private Boolean possuiFilho;

    /**
     * Visits stored with a foreign key back to this point, loaded by ORMLite as a foreign
     * collection.
     */
    @ForeignCollectionField()
    private Collection<Atendimento> listAtendimento;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        // Like most setters here, passes the current and the incoming value to checkForChanges
        // before assigning, so the comparison still sees the old value.
        this.checkForChanges(this.nome, nome);
        this.nome = nome;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.checkForChanges(this.telefone, telefone);
        this.telefone = telefone;
    }

    public String getEnderecoCompleto() {
        return enderecoCompleto;
    }

    public void setEnderecoCompleto(String enderecoCompleto) {
        this.checkForChanges(this.enderecoCompleto, enderecoCompleto);
        this.enderecoCompleto = enderecoCompleto;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.checkForChanges(this.latitude, latitude);
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.checkForChanges(this.longitude, longitude);
        this.longitude = longitude;
    }

    public void setBairro(String bairro) {
        this.checkForChanges(this.bairro, bairro);
        this.bairro = bairro;
    }

    public String getBairro() {
        return this.bairro;
    }

    public void setCidade(Cidade cidade) {
        this.checkForChanges(this.cidade, cidade);
        this.cidade = cidade;
    }

    public Cidade getCidade() {
        // The foreign field may hold only the id after a query. refreshMember is called on it
        // before it is handed out.
        this.refreshMember(this.cidade);
        return this.cidade;
    }

    public Collection<Atendimento> getListAtendimento() {
        return this.listAtendimento;
    }

    public void setListAtendimento(Collection<Atendimento> listAtendimento) {
        this.listAtendimento = listAtendimento;
    }

    // Campos não mapeados em dto
    @DatabaseField
    private Date dataUltimaVisitaCache;

    /**
     * Rows of the group association table that point at this point.
     */
    @ForeignCollectionField
    private Collection<AssociacaoGrupoPontoAtendimento> listaAssociacaoGrupoPontoAtendimentos;

    /**
     * Points whose pontoAtendimentoPai column refers to this row. validarPaiFilho reads it to
     * reject a parent that is also a child.
     */
    @ForeignCollectionField
    private Collection<PontoAtendimento> listaPontosFilhos;

    @ForeignCollectionField
    private Collection<PontoAtendimentoAnexos> listaPontoAtendimentoAnexos;

    @ForeignCollectionField
    private Collection<PontoAtendimentoImagem> listaPontoAtendimentoImagem;

    @ForeignCollectionField
    private Collection<Endereco> listaEndereco;

    /**
     * Set to true by setTemAlteracaoCustomField when a custom field changes.
     */
    @DatabaseField
    private Boolean temAlteracoes;

    /**
     * Not a column. Cache filled on the first call to getListaTipoVisita. Passing null to
     * setListaTipoVisita makes the next call rebuild it.
     */
    private List<TipoVisita> listaTipoVisita;

    /**
     * Not a column. Held only in memory by whoever sets it.
     */
    private Atendimento atendimento;

    /**
     * getUnidadeAtendimento, getCidade and getTipoPontoAtendimento on the DTO are dereferenced
     * without a check, so they must be non-null, and the rows they name are looked up locally by
     * original oid. The constructor ends with create(), so the returned point is already stored.
     */
    public static PontoAtendimento criarDomain(DtoInterfacePontoAtendimento dtoInterface) throws SQLException {

        UnidadeAtendimento unidade = UnidadeAtendimento.getByOriginalOid(dtoInterface.getUnidadeAtendimento().getOriginalOid());
        Cidade cidade = Cidade.getByOriginalOid(dtoInterface.getCidade().getOriginalOid());
        TipoPontoAtendimento tipoPontoAtendimento = TipoPontoAtendimento.getByOriginalOid(dtoInterface.getTipoPontoAtendimento().getOriginalOid());
        // Optional server dates become java.util.Date only when present; a missing date stays
        // null.
        Date dataUltimaVisita = (dtoInterface.getDataUltimaVisita() != null) ? dtoInterface.getDataUltimaVisita().toDate() : null;
        Date dataProximaVisita = (dtoInterface.getDataProximaVisita() != null) ? dtoInterface.getDataProximaVisita().toDate() : null;

        PontoAtendimento pontoAtendimento = new PontoAtendimento(dtoInterface.getEnderecoCompleto(), dtoInterface.getCodigo(), dtoInterface.getCodigoQR(), dtoInterface.getNome(), unidade, cidade, dtoInterface.getTelefone(), dtoInterface.getLatitude(), dtoInterface.getLongitude(),
                dtoInterface.getBairro(), dtoInterface.getOriginalOid(), dtoInterface.getEmail(), dataUltimaVisita, dtoInterface.getAtivo(), dtoInterface.getPosicaoCicloVisita(), tipoPontoAtendimento, dtoInterface.getContadorAtendimentos(), dtoInterface.getPertenceUsuario(),
                dataProximaVisita, dtoInterface.getComplemento(), dtoInterface.getNumero(), dtoInterface.getCep(), dtoInterface.getTempoPrevistoAtendimento(), dtoInterface.getTelefoneCelular(), dtoInterface.getCustomFields());

        return pontoAtendimento;

    }

    /**
     * Second pass after the points are imported. Both the point and its parent are fetched by
     * original oid, so both must already be stored. The parent link is set on the child and the
     * parent is flagged as having children; this method makes no update call itself.
     */
    public static void atualizarCampoPai(DtoInterfacePontoAtendimento pontoAtendimentoDto) throws SQLException {
        if (pontoAtendimentoDto.getPontoAtendimentoPai() != null) {
            PontoAtendimento ponto = PontoAtendimento.getByOriginalOid(pontoAtendimentoDto.getOriginalOid());
            PontoAtendimento pai = PontoAtendimento.getByOriginalOid(pontoAtendimentoDto.getPontoAtendimentoPai().getOriginalOid());
            ponto.setPontoAtendimentoPai(pai);
            pai.setPossuiFilho(true);
        }
    }

    /**
     * Built once and then returned from the cache. Candidates are the visit types of the point's
     * type, or, when that type has none, all visit types of the company reached through unit,
     * regional and company. Only types whose getPodeCriarAtendimento is true are kept.
     */
    public List<TipoVisita> getListaTipoVisita() throws SQLException {
        if (this.listaTipoVisita == null) {
            this.listaTipoVisita = new ArrayList<TipoVisita>();

            List<TipoVisita> listaTipoVisitaTipoPonto = this.getTipoPontoAtendimento().getListaTipoVisita();
            List<TipoVisita> listaCandidatos;

            // Sem tipos de visita no tipo de ponto, usa todos os tipos de visita da empresa
            if (!this.getTipoPontoAtendimento().getPossuiTipoVisita() && (listaTipoVisitaTipoPonto == null || listaTipoVisitaTipoPonto.size() == 0)) {
                // ORMLite names a foreign column after the field plus "_id", so the query matches
                // the company foreign key against the company's local oid.
                listaCandidatos = AppUtil.getMainDatabase().getDaoTipoVisita().queryForEq(TipoVisita.FIELD.EMPRESA().getName() + "_id", this.getUnidadeAtendimento().getRegional().getEmpresa().getOid());
            } else {
                listaCandidatos = listaTipoVisitaTipoPonto;
            }

            // For example, with three candidates of which one cannot create a visit, the cached
            // list holds the other two.
            for (TipoVisita tipoVisita : listaCandidatos) {
                if (tipoVisita.getPodeCriarAtendimento()) {
                    this.listaTipoVisita.add(tipoVisita);
                }
            }
        }
        return this.listaTipoVisita;
    }

    public void setListaTipoVisita(List<TipoVisita> listaTipoVisita) {
        this.listaTipoVisita = listaTipoVisita;
    }

    /**
     * getCidade, getTipoPontoAtendimento and getUnidadeAtendimento are converted without null
     * checks; their columns are declared not-null. The QR change reason is optional and is sent as
     * null when absent.
     */
    @Override
    protected void fillDtoInterface(DtoInterfacePontoAtendimento dtoInterface) throws Exception {
        super.fillDtoInterface(dtoInterface);
        dtoInterface.setLatitude(this.getLatitude());
        dtoInterface.setLongitude(this.getLongitude());
        dtoInterface.setAtivo(this.getAtivo());
        dtoInterface.setBairro(this.getBairro());
        dtoInterface.setCidade(this.getCidade().toDtoInterface());
        dtoInterface.setCodigo(this.getCodigo());
        dtoInterface.setCodigoQR(this.getCodigoQR());
        dtoInterface.setMotivoAlteracaoQRCode(this.getMotivoAlteracaoQRCode() == null ? null : this.getMotivoAlteracaoQRCode().toDtoInterface());
        dtoInterface.setDetalhesAlteracaoQRCode(this.getDetalhesAlteracaoQRCode());
        dtoInterface.setEmail(this.getEmail());
        dtoInterface.setEnderecoCompleto(this.getEnderecoCompleto());
        dtoInterface.setNome(this.getNome());
        dtoInterface.setTipoPontoAtendimento(this.getTipoPontoAtendimento().toDtoInterface());
        dtoInterface.setUnidadeAtendimento(this.getUnidadeAtendimento().toDtoInterface());
        dtoInterface.setTelefone(this.getTelefone());
        dtoInterface.setTelefoneCelular(this.getTelefoneCelular());
        dtoInterface.setComplemento(this.getComplemento());
        dtoInterface.setNumero(this.getNumero());
        dtoInterface.setTimestampMobile(this.getTimestampMobile());
        dtoInterface.setCep(this.getCep());
        // Custom extra values are converted one by one from the multi-class collection.
        dtoInterface.setListaValorCampoExtra(this.getListaDtoInterfaceValorCampoExtra());

        // Envia apenas a referência do ponto pai
        if (this.getPontoAtendimentoPai() != null) {
            // The parent goes out as a bare DTO with only its mobile oid and server oid, enough
            // for the server to link it without resending its data.
            DtoInterfacePontoAtendimento paiDto = new DtoInterfacePontoAtendimento();
            paiDto.setMobileOid(this.getPontoAtendimentoPai().getOid());
            paiDto.setOriginalOid(this.getPontoAtendimentoPai().getOriginalOid());
            dtoInterface.setPontoAtendimentoPai(paiDto);
        }
    }

    /**
     * Keeps the size and order of listaValorCampoExtra. A null entry becomes a null DTO in the
     * same position.
     */
    private List<DtoInterfaceValorCampoExtra> getListaDtoInterfaceValorCampoExtra() throws Exception {
        List<DtoInterfaceValorCampoExtra> lista = new ArrayList<DtoInterfaceValorCampoExtra>();
        for (ValorCampoExtra<?> valorCampoExtra : this.listaValorCampoExtra) {
            lista.add(valorCampoExtra == null ? null : (DtoInterfaceValorCampoExtra) valorCampoExtra.toDtoInterface());
        }
        return lista;
    }

    /**
     * Active flag received from the server. It is copied back unchanged in fillDtoInterface.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Boolean ativo;

    /**
     * Setter assigns without calling checkForChanges.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Integer posicaoCicloVisita;

    /**
     * Indexed so queries can sort or filter by the last visit. setDataUltimaVisita also feeds the
     * old value to dataUltimaVisitaCache.
     */
    @OriginalDatabaseField
    @DatabaseField(index = true)
    private Date dataUltimaVisita;

    /**
     * Required. atualizarDataProximaVisita uses it to pick the priority deadline item.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Integer contadorAtendimentos;

    /**
     * Not an ORMLite column. Both constructors back it with a DatabaseCollectionMultipleClasses
     * whose rows point at this point through a field named pontoAtendimento.
     */
    @OriginalDatabaseField
    private Collection<ValorCampoExtra<?>> listaValorCampoExtra;

    /**
     * Not-null with a database default of false and a Java default of false, so rows and new
     * objects start as not belonging to the user.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, defaultValue = "false", index = true)
    private Boolean pertenceUsuario = false;

    @OriginalDatabaseField
    private Collection<UltimoValorCampo<?>> listaUltimosValoresCampos;

    /**
     * Required foreign key. It drives the visit types, the priority deadline and the business-day
     * calendar.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private TipoPontoAtendimento tipoPontoAtendimento;

    @OriginalDatabaseField
    @DatabaseField(index = true)
    private Date dataProximaVisita;

    @OriginalDatabaseField
    @DatabaseField
    private String complemento;

    @OriginalDatabaseField
    @DatabaseField
    private String numero;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Long timestampMobile;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private String cep;

    /**
     * Self-reference to the parent point. Optional, and checked by validarPaiFilho before each
     * save.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, foreign = true)
    private PontoAtendimento pontoAtendimentoPai;

    /**
     * Optional reason for a QR code change. It is sent only when set.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, foreign = true)
    private MotivoAlteracaoQRCode motivoAlteracaoQRCode;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private String detalhesAlteracaoQRCode;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Integer tempoPrevistoAtendimento;

    /**
     * Not a column. The outgoing photo is attached to the DTO by
     * toDtoInterfaceComFotoValidacaoFace, which does not touch this field.
     */
    @OriginalDatabaseField
    private byte[] fotoValidacaoFace;

    /**
     * No-argument constructor for ORMLite to build rows read from the database. It does not call
     * create(). It only sets up the two multi-class collections so they are never null.
     */
    @Deprecated
    public PontoAtendimento() {
        super();
        // Links the collection to this object with the reverse field name pontoAtendimento, the
        // same name the full constructor uses.
        this.listaValorCampoExtra = new DatabaseCollectionMultipleClasses<ValorCampoExtra<?>>(ValorCampoExtra.class, this, "pontoAtendimento");
        this.listaUltimosValoresCampos = new DatabaseCollectionMultipleClasses<UltimoValorCampo<?>>(UltimoValorCampo.class, this, "pontoAtendimento");
    }

    /**
     * Full constructor used by criarDomain. It passes the server oid and custom fields to the
     * superclass and saves the new row at the end.
     */
    public PontoAtendimento(String enderecoCompleto, String codigo, String codigoQR, String nome, UnidadeAtendimento unidadeAtendimento, Cidade cidade, String telefone, Double latitude, Double longitude, String bairro, Integer originalOid, String email, Date dataUltimaVisita,
            Boolean ativo, Integer posicaoCicloVisita, TipoPontoAtendimento tipoPontoAtendimento, Integer contadorAtendimentos, Boolean pertenceUsuario, Date dataProximaVisita, String complemento, String numero, String cep, Integer tempoPrevistoAtendimento, String telefoneCelular,
            ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.listaValorCampoExtra = new DatabaseCollectionMultipleClasses<ValorCampoExtra<?>>(ValorCampoExtra.class, this, "pontoAtendimento");
        this.listaUltimosValoresCampos = new DatabaseCollectionMultipleClasses<UltimoValorCampo<?>>(UltimoValorCampo.class, this, "pontoAtendimento");

        this.enderecoCompleto = enderecoCompleto;
        this.nome = nome;
        this.unidadeAtendimento = unidadeAtendimento;
        this.cidade = cidade;
        this.telefone = telefone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bairro = bairro;
        this.codigo = codigo;
        this.codigoQR = codigoQR;
        this.email = email;
        this.dataUltimaVisita = dataUltimaVisita;
        this.ativo = ativo;
        this.posicaoCicloVisita = posicaoCicloVisita;
        // These four values go through their setters, and so through checkForChanges; the
        // remaining fields are assigned directly.
        this.setTipoPontoAtendimento(tipoPontoAtendimento);
        this.setPertenceUsuario(pertenceUsuario);
        this.contadorAtendimentos = contadorAtendimentos;
        this.dataProximaVisita = dataProximaVisita;
        this.complemento = complemento;
        this.numero = numero;
        this.setCep(cep);
        this.setTempoPrevistoAtendimento(tempoPrevistoAtendimento);
        this.telefoneCelular = telefoneCelular;

        // create() comes last so every required column is filled before the beforeCreate hook and
        // the insert run.
        this.create();
    }

    @Override
    protected Class<DtoInterfacePontoAtendimento> getDtoIntefaceClass() {
        return DtoInterfacePontoAtendimento.class;
    }

    /**
     * Reads the image file at the given path, encodes it with the app's default image quality and
     * attaches the bytes to a freshly built DTO.
     */
    public DtoInterfacePontoAtendimento toDtoInterfaceComFotoValidacaoFace(String caminhoFotoValidacaoFace) throws Exception {
        DtoInterfacePontoAtendimento pontoAtendimentoDto = this.toDtoInterface();
        pontoAtendimentoDto.setFotoValidacaoFace(BitmapUtil.getBitmapByteArray(caminhoFotoValidacaoFace, AppUtil.getDefaultImageQuality()));
        return pontoAtendimentoDto;
    }

    /**
     * Example: codigo "A12" and nome "Loja" give "A12 - Loja"; with no code the result is just
     * "Loja".
     */
    @Override
    public String getDefaultDescription() {
        if (this.getCodigo() != null) {
            return this.getCodigo() + " - " + this.getNome();
        } else {
            return this.getNome();
        }
    }

    /**
     * A new row always starts with possuiFilho false; atualizarCampoPai later sets it to true on a
     * parent. An exception from validarPaiFilho leaves this hook unfinished.
     */
    @Override
    protected void beforeCreate() throws Exception {
        super.beforeCreate();

        this.setPossuiFilho(false);

        this.salvarColunaSemAcento();
        this.validarPaiFilho();

    }

    /**
     * Runs the same derivation and validation as creation, so renaming or re-parenting is checked
     * on every update.
     */
    @Override
    protected void beforeUpdate() throws Exception {
        super.beforeUpdate();

        this.salvarColunaSemAcento();
        this.validarPaiFilho();
    }

    /**
     * Two rules. No child may be the parent, and the parent's company, reached through unit and
     * regional, must equal this point's company. Both comparisons use equals on the loaded
     * objects.
     */
    private void validarPaiFilho() throws Exception {
        if ((getListaPontosFilhos() != null) && (getListaPontosFilhos().size() > 0) && (getPontoAtendimentoPai() != null)) {
            // Nenhum ponto filho pode ser o ponto pai
            if (getListaPontosFilhos().contains(getPontoAtendimentoPai())) {
                throw new Exception(AlfwUtil.getString(R.string.PONTO_ATENDIMENTO_PONTO_PAI_NAO_PODE_SER_PONTO_FILHO));
            }
        }

        // The unit, regional and company chains of both points are followed without null checks,
        // so they must be set.
        if ((getPontoAtendimentoPai() != null) && (!getPontoAtendimentoPai().getUnidadeAtendimento().getRegional().getEmpresa().equals(getUnidadeAtendimento().getRegional().getEmpresa()))) {
            throw new Exception(AlfwUtil.getString(R.string.PONTO_ATENDIMENTO_PAI_EMPRESA_DIFERENTE));
        }

    }

    /**
     * Keeps an accent-free copy of nome in its own column.
     */
    private void salvarColunaSemAcento() {
        this.nomeSemAcento = AlfwUtil.removerAcentos(this.nome);
    }

    public String getCodigo() {
        return this.codigo;
    }

    /**
     * Checks for a duplicate only when the new code is non-null, differs from the current one and
     * the mobile configuration forbids repeated codes. Example: current "A1", new "A2" and another
     * row with "A2" throws with "A2" in the message and keeps "A1". Setting "A1" again skips the
     * query, so the point never collides with itself.
     */
    public void setCodigo(String codigo) throws Exception {

        if ((codigo != null) && (!codigo.equals(this.codigo)) && (!AppUtil.getConfiguracaoMobile().getPontoAtendimentoPermitirCodigoRepetido())) {
            List<PontoAtendimento> list = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryForEq(FIELD.CODIGO().getName(), codigo);
            if (list.size() > 0) {
                throw new Exception(AlfwUtil.getString(R.string.EXCECAO_PONTO_ATENDIMENTO_CODIGO_REPETIDO, codigo));
            }
        }

        this.checkForChanges(this.codigo, codigo);
        this.codigo = codigo;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        checkForChanges(this.email, email);
        this.email = email;
    }

    @Override
    public void setTemAlteracaoCustomField(Boolean temAlteracaoCutomField) {
        super.setTemAlteracaoCustomField(temAlteracaoCutomField);
        if ((temAlteracaoCutomField != null) && (temAlteracaoCutomField)) {
            setTemAlteracoes(temAlteracaoCutomField);
        }
    }

    public Boolean getTemAlteracoes() {
        return this.temAlteracoes;
    }

    public void setTemAlteracoes(Boolean temAlteracoes) {
        this.checkForChanges(this.temAlteracoes, temAlteracoes);
        this.temAlteracoes = temAlteracoes;
    }

    /**
     * Typed shortcut for the generic lookup by server oid. criarDomain and atualizarCampoPai
     * depend on it.
     */
    public static PontoAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(PontoAtendimento.class, originalOid);
    }

    public void setListaValorCampoExtra(Collection<ValorCampoExtra<?>> listaValorCampoExtra) {
        this.listaValorCampoExtra = listaValorCampoExtra;
    }

    public Collection<ValorCampoExtra<?>> getListaValorCampoExtra() {
        return this.listaValorCampoExtra;
    }

    public void setUnidadeAtendimento(UnidadeAtendimento unidadeAtendimento) {
        this.checkForChanges(this.unidadeAtendimento, unidadeAtendimento);
        this.unidadeAtendimento = unidadeAtendimento;
    }

    public UnidadeAtendimento getUnidadeAtendimento() {
        // Refreshed before return, as with the other foreign references.
        this.refreshMember(this.unidadeAtendimento);
        return this.unidadeAtendimento;
    }

    public TipoPontoAtendimento getTipoPontoAtendimento() {
        this.refreshMember(this.tipoPontoAtendimento);
        return this.tipoPontoAtendimento;
    }

    public void setTipoPontoAtendimento(TipoPontoAtendimento tipoPontoAtendimento) {
        this.checkForChanges(this.tipoPontoAtendimento, tipoPontoAtendimento);
        this.tipoPontoAtendimento = tipoPontoAtendimento;
    }

    public Boolean getAtivo() {
        return this.ativo;
    }

    public void setAtivo(Boolean ativo) {
        this.checkForChanges(this.ativo, ativo);
        this.ativo = ativo;
    }

    public Integer getPosicaoCicloVisita() {
        return this.posicaoCicloVisita;
    }

    public void setPosicaoCicloVisita(Integer posicaoCicloVisita) {
        this.posicaoCicloVisita = posicaoCicloVisita;
    }

    public String getCodigoQR() {
        return codigoQR;
    }

    /**
     * The boolean from checkForChanges gates the QR validation, which gets the new code and the
     * old one. A failed check throws before the assignment, so the old code stays. Clearing to
     * null skips the validation.
     */
    public void setCodigoQR(String codigoQR) throws Exception {
        if (this.checkForChanges(codigoQR, this.codigoQR) && codigoQR != null) {
            AppUtil.validaQrCodeJaUtilizado(codigoQR, this.codigoQR);
        }
        this.codigoQR = codigoQR;
    }

    public MotivoAlteracaoQRCode getMotivoAlteracaoQRCode() {
        refreshMember(motivoAlteracaoQRCode);
        return motivoAlteracaoQRCode;
    }

    public void setMotivoAlteracaoQRCode(MotivoAlteracaoQRCode motivoAlteracaoQRCode) {
        checkForChanges(this.motivoAlteracaoQRCode, motivoAlteracaoQRCode);
        this.motivoAlteracaoQRCode = motivoAlteracaoQRCode;
    }

    public String getDetalhesAlteracaoQRCode() {
        return detalhesAlteracaoQRCode;
    }

    public void setDetalhesAlteracaoQRCode(String detalhesAlteracaoQRCode) {
        checkForChanges(this.detalhesAlteracaoQRCode, detalhesAlteracaoQRCode);
        this.detalhesAlteracaoQRCode = detalhesAlteracaoQRCode;
    }

    public Boolean getPertenceUsuario() {
        return pertenceUsuario;
    }

    public void setPertenceUsuario(Boolean pertenceUsuario) {
        // Arguments go in the opposite order to most setters: new value first, then current.
        this.checkForChanges(pertenceUsuario, this.pertenceUsuario);
        this.pertenceUsuario = pertenceUsuario;
    }

    public Collection<UltimoValorCampo<?>> getListaUltimosValoresCampos() {
        return listaUltimosValoresCampos;
    }

    public void setListaUltimosValoresCampos(Collection<UltimoValorCampo<?>> listaUltimosValoresCampos) {
        this.listaUltimosValoresCampos = listaUltimosValoresCampos;
    }

    public Date getDataUltimaVisita() {
        return this.dataUltimaVisita;
    }

    /**
     * The outgoing date is offered to the cache before the overwrite. Example: last visit D1 and
     * empty cache; setting D2 makes cache D1 and last visit D2; setting D3 leaves cache at D1.
     */
    public void setDataUltimaVisita(Date dataUltimaVisita) {
        this.checkForChanges(this.dataUltimaVisita, dataUltimaVisita);

        this.setDataUltimaVisitaCache(this.dataUltimaVisita);

        this.dataUltimaVisita = dataUltimaVisita;
    }

    public Date getDataUltimaVisitaCache() {
        return this.dataUltimaVisitaCache;
    }

    /**
     * The cache can only be written while it is null, so the first value stored there stays.
     * Passing null while it is null changes nothing.
     */
    public void setDataUltimaVisitaCache(Date dataUltimaVisitaCache) {

        if (this.dataUltimaVisitaCache == null) {
            this.checkForChanges(null, dataUltimaVisitaCache);
            this.dataUltimaVisitaCache = dataUltimaVisitaCache;
        }
    }

    public Collection<AssociacaoGrupoPontoAtendimento> getListaAssociacaoGrupoPontoAtendimentos() {
        return listaAssociacaoGrupoPontoAtendimentos;
    }

    public void setListaAssociacaoGrupoPontoAtendimentos(Collection<AssociacaoGrupoPontoAtendimento> listaAssociacaoGrupoPontoAtendimentos) {
        this.listaAssociacaoGrupoPontoAtendimentos = listaAssociacaoGrupoPontoAtendimentos;
    }

    public Integer getContadorAtendimentos() {
        return contadorAtendimentos;
    }

    public void setContadorAtendimentos(Integer contadorAtendimentos) {
        // New value first, then current, as in setPertenceUsuario.
        checkForChanges(contadorAtendimentos, this.contadorAtendimentos);
        this.contadorAtendimentos = contadorAtendimentos;
    }

    public Date getDataProximaVisita() {
        return dataProximaVisita;
    }

    public void setDataProximaVisita(Date dataProximaVisita) {
        checkForChanges(dataProximaVisita, this.dataProximaVisita);
        this.dataProximaVisita = dataProximaVisita;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.checkForChanges(this.numero, numero);
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.checkForChanges(this.complemento, complemento);
        this.complemento = complemento;

    }

    public Collection<Endereco> getListaEndereco() {
        return listaEndereco;
    }

    public void setListaEndereco(Collection<Endereco> listaEndereco) {
        this.listaEndereco = listaEndereco;
    }

    public PontoAtendimento getPontoAtendimentoPai() {
        refreshMember(pontoAtendimentoPai);
        return pontoAtendimentoPai;
    }

    public void setPontoAtendimentoPai(PontoAtendimento pontoAtendimentoPai) {
        this.checkForChanges(this.pontoAtendimentoPai, pontoAtendimentoPai);
        this.pontoAtendimentoPai = pontoAtendimentoPai;
    }

    public Collection<PontoAtendimento> getListaPontosFilhos() {
        return listaPontosFilhos;
    }

    public void setListaPontosFilhos(Collection<PontoAtendimento> listaPontosFilhos) {
        this.listaPontosFilhos = listaPontosFilhos;
    }

    /**
     * Declares SQLException although it only returns the stored flag.
     */
    public Boolean getPossuiFilho() throws SQLException {
        return possuiFilho;
    }

    public void setPossuiFilho(Boolean possuiFilho) {
        checkForChanges(this.possuiFilho, possuiFilho);
        this.possuiFilho = possuiFilho;
    }

    public Atendimento getAtendimento() {
        return atendimento;
    }

    public void setAtendimento(Atendimento atendimento) {
        this.atendimento = atendimento;
    }

    public Long getTimestampMobile() {
        return timestampMobile;
    }

    public void setTimestampMobile(Long timestampMobile) {
        this.checkForChanges(this.timestampMobile, timestampMobile);
        this.timestampMobile = timestampMobile;
    }

    public Collection<PontoAtendimentoAnexos> getListaPontoAtendimentoAnexos() {
        return listaPontoAtendimentoAnexos;
    }

    public void setListaPontoAtendimentoAnexos(Collection<PontoAtendimentoAnexos> listaPontoAtendimentoAnexos) {
        this.checkForChanges(this.listaPontoAtendimentoAnexos, listaPontoAtendimentoAnexos);
        this.listaPontoAtendimentoAnexos = listaPontoAtendimentoAnexos;
    }

    public Collection<PontoAtendimentoImagem> getListaPontoAtendimentoImagem() {
        return listaPontoAtendimentoImagem;
    }

    public void setListaPontoAtendimentoImagem(Collection<PontoAtendimentoImagem> listaPontoAtendimentoImagem) {
        this.listaPontoAtendimentoImagem = listaPontoAtendimentoImagem;
    }

    /**
     * Runs only for points that belong to the user. It needs a priority deadline on the point type
     * and an item for the current visit count. That item computes the next date from the last
     * visit, the type's business-day calendar and the current next date. Otherwise
     * dataProximaVisita is left as it is.
     */
    public void atualizarDataProximaVisita() throws SQLException {
        // pertenceUsuario is unboxed here; the column is not-null with default false.
        if (getPertenceUsuario() == false) {
            // Apenas pontos q pertencem ao usuário terão este campo calculado
            return;
        }

        if (this.getTipoPontoAtendimento().getPrazoVisitaPrioritario() != null) {

            ItemPrazoVisita item = this.getTipoPontoAtendimento().getPrazoVisitaPrioritario().getItemPrazoVisitaPrioritario(this.getContadorAtendimentos());
            if (item != null) {
                this.setDataProximaVisita(item.getDataProximaVisita(this.getDataUltimaVisita(), this.getTipoPontoAtendimento().getCalendarioDiaUtil(), this.dataProximaVisita));
            }
        }
    }

    /**
     * Delegates to the generated DTO, which copies either all fields or only those listed in
     * originalFields.
     */
    @Override
    public PontoAtendimentoDto toDto(DomainFieldName[] originalFields, boolean somenteOrginal) throws Exception {
        return PontoAtendimentoDto.FromDomain(this, originalFields, somenteOrginal);
    }

    /**
     * Keeps an item only if every filter that has a value matches; filters with a null value are
     * ignored. Values are compared as strings. Example: {cor: "azul", tamanho: null} keeps items
     * whose cor is "azul" and drops "Azul". An empty filter list keeps everything. Each item must
     * return a non-null point.
     */
    public static List<PossuiPontoAtendimento> filtrarPorCustomField(Collection<? extends PossuiPontoAtendimento> lista, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> customFields) {
        List<PossuiPontoAtendimento> resultado = new ArrayList<PossuiPontoAtendimento>();
        for (PossuiPontoAtendimento item : lista) {
            boolean correspondeBuscaCustomField = true;

            for (Map.Entry<CustomFieldConfigurationDto, Serializable> customField : customFields) {
                if (customField.getValue() == null) {
                    // Campo sem valor de busca não restringe o resultado
                    continue;
                }

                // Looks up the custom field by the configuration's code. A missing value fails the
                // filter.
                Serializable valor = item.getPontoAtendimento().getCustomFieldValue(customField.getKey().getCode());
                if ((valor != null) && (valor.toString().equals(customField.getValue().toString()))) {
                    continue;
                }

                correspondeBuscaCustomField = false;
                break;
            }

            if (correspondeBuscaCustomField) {
                resultado.add(item);
            }
        }

        return resultado;
    }

    /**
     * A point's QR field may hold several codes separated by ";". Items with no point or no code
     * are skipped. The loop stops at the first matching item, so the result has zero or one
     * element. Example: "X;Y" matches the search "Y".
     */
    public static List<? extends PossuiPontoAtendimento> filtrarPorQrCode(String qrCode, List<? extends PossuiPontoAtendimento> lista) {

        List<PossuiPontoAtendimento> correspondeBuscaQrCode = new ArrayList<PossuiPontoAtendimento>();
        for (PossuiPontoAtendimento item : lista) {

            if (item.getPontoAtendimento() == null || item.getPontoAtendimento().getCodigoQR() == null) {
                continue;
            }

            String[] codigosQrCode = item.getPontoAtendimento().getCodigoQR().split(";");

            for (String codigoQrCode : codigosQrCode) {
                if (qrCode.equals(codigoQrCode)) {
                    correspondeBuscaQrCode.add(item);

                    break;
                }
            }

            // Se já encontrou algum item, já temos a lista
            if (correspondeBuscaQrCode.size() > 0) {
                break;
            }
        }

        return correspondeBuscaQrCode;

    }

    /**
     * Delegates to the planning DAO for the next unexecuted plan of this point.
     */
    public PlanejamentoVisita definirPlanejamentoVisita() throws SQLException {
        return AppUtil.getMainDatabase().getDaoPlanejamentoVisita().obterProximoPlanejamentoNaoExecutado(this);
    }

    /**
     * Scans the work day's cycle executions and returns the one for this point. With no break, the
     * last match wins. A null day or no match gives null.
     */
    public ExecucaoCicloVisita definirExecucaoCicloVisita(ExecucaoDiaTrabalho execucaoDiaTrabalho) {
        ExecucaoCicloVisita execucaoCicloVisitaAUtilizar = null;

        if (execucaoDiaTrabalho != null) {
            for (ExecucaoCicloVisita execucaoCicloVisitaItem : execucaoDiaTrabalho.getListaExecucaoCicloVisita()) {
                if (execucaoCicloVisitaItem.getPontoAtendimento().equals(this)) {
                    execucaoCicloVisitaAUtilizar = execucaoCicloVisitaItem;
                }
            }
        }

        return execucaoCicloVisitaAUtilizar;
    }

    /**
     * Keeps the given order when it covers the visit type and still has this point unexecuted.
     * Otherwise it returns the first open order that meets both conditions, or null.
     */
    public OrdemServico definirOrdemServico(OrdemServico ordemServico, TipoVisita tipoVisita) throws SQLException {
        if (ordemServico != null && ordemServico.getListaTipoVisita().contains(tipoVisita) && ordemServico.possuiPontoNaoExecutado(this)) {
            return ordemServico;

        } else {
            // Procura entre as ordens de serviço em aberto
            for (OrdemServico ordemServicoItem : AppUtil.getMainDatabase().getDaoOrdemServico().listarEmAberto()) {
                if (ordemServicoItem.getListaTipoVisita().contains(tipoVisita) && ordemServicoItem.possuiPontoNaoExecutado(this)) {
                    return ordemServicoItem;
                }
            }
        }

        return null;
    }

    public String getNomeSemAcento() {
        return nomeSemAcento;
    }

    public void setNomeSemAcento(String nomeSemAcento) {
        this.nomeSemAcento = nomeSemAcento;
    }

    public byte[] getFotoValidacaoFace() {
        return fotoValidacaoFace;
    }

    public void setFotoValidacaoFace(byte[] fotoValidacaoFace) {
        this.fotoValidacaoFace = fotoValidacaoFace;
    }

    public void setCep(String cep) {
        checkForChanges(this.cep, cep);
        this.cep = cep;
    }

    public String getCep() {
        return cep;
    }

    public void setTempoPrevistoAtendimento(Integer tempoPrevistoAtendimento) {
        checkForChanges(this.tempoPrevistoAtendimento, tempoPrevistoAtendimento);
        this.tempoPrevistoAtendimento = tempoPrevistoAtendimento;
    }

    public Integer getTempoPrevistoAtendimento() {
        return this.tempoPrevistoAtendimento;
    }

    /**
     * Reconciles stored images with the incoming list. DTOs without an oid create new images. DTOs
     * with an oid are matched by oid and updated only while not yet sent. Stored images left
     * unmatched are deleted if never synced, or else marked inactive and unsent.
     */
    public void atualizarFotos(List<PontoAtendimentoImagemDto> listaPontoAtendimentoImagemDto) throws SQLException {

        List<PontoAtendimentoImagem> lista = new ArrayList<PontoAtendimentoImagem>();

        // Copies the foreign collection to a separate list, so removing matched images below does
        // not touch the collection itself.
        for (PontoAtendimentoImagem imagem : getListaPontoAtendimentoImagem()) {
            lista.add(imagem);
        }

        for (PontoAtendimentoImagemDto imagemDto : listaPontoAtendimentoImagemDto) {

            // Insere uma imagem nova
            if (imagemDto.getOid() == null) {
                new PontoAtendimentoImagem(this, imagemDto.getAnexo());
                continue;
            }

            // altera uma existente e não enviada
            PontoAtendimentoImagem imagemAlterar = null;
            for (PontoAtendimentoImagem imagemItem : lista) {
                // No break, so if two stored images had the same oid the last one would be picked.
                if (imagemItem.getOid().equals(imagemDto.getOid())) {
                    imagemAlterar = imagemItem;
                }
            }

            // Whatever is matched is taken out of the leftovers, whether or not it gets updated
            // below.
            lista.remove(imagemAlterar);

            // Só atualiza a imagem caso ela ainda não tenha sido sincronizada
            if (imagemAlterar != null && !imagemDto.getEnviado()) {
                imagemAlterar.setAnexo(imagemDto.getAnexo());
                imagemAlterar.setEnviado(false);
            }
        }

        // Como remove da lista a anterior a a que for alterar
        // Nesse momento sobraram as imagens que devem ser deletadas ou desmarcada como ativa
        for (PontoAtendimentoImagem imagem : lista) {
            // A null server oid means the image never reached the server, so the row can go.
            // Synced images are kept, deactivated and flagged to be sent again.
            if (imagem.getOriginalOid() == null) {
                // nunca foi sincronizada deleta
                imagem.delete();
            }
            else{
                imagem.setAtivo(false);
                imagem.setEnviado(false);
            }
        }

    }

    public String getTelefoneCelular() {
        return telefoneCelular;
    }

    public void setTelefoneCelular(String telefoneCelular) {
        // Assigns without calling checkForChanges, unlike telefone.
        this.telefoneCelular = telefoneCelular;
    }

    @Override
    public PontoAtendimento getPontoAtendimento() {
        return this;
    }
}
