/*
 * Stores a visit type as an ORMLite row: its company, name, code and a set of Boolean switches for
 * how visits of this type are started, finished, counted and shown on mobile, plus an optional
 * receipt template, display script and default duration. criarDomain turns a synchronised DTO into
 * a row. It resolves the company, receipt template and display script to local rows by their
 * original oids and hands every value to the full constructor, which inserts the row with create()
 * once all fields are set. Most setters pass the old and new value to the base class's
 * checkForChanges, and getters of foreign references call refreshMember before returning them. The
 * ordered list of linked forms is filled by ORMLite from TipoVisitaFormulario rows, and temResumo
 * is not copied from the DTO: it starts false and is raised when a resumable form is linked.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVisita;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Each instance is one ORMLite row; the type argument is the DTO interface that
 * getDtoIntefaceClass reports to the generic base.
 */
@DatabaseTable
public class TipoVisita extends OriginalDomain<DtoInterfaceTipoVisita> {
	/**
	 * A single static instance of the generated field-name holder, shared by every caller that
	 * needs DomainFieldName values for this type.
	 */
	public static final DomainFieldNameTipoVisita FIELD = new DomainFieldNameTipoVisita();

	/**
	 * Foreign column: ORMLite stores only the referenced Empresa's id, which is why getEmpresa
	 * calls refreshMember before handing it out; the column is required.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Empresa empresa;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField
	private String descricao;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean finalizacaoObrigatoria;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean iniciarViaQRCode;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean finalizarViaQRCode;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean leituraQRCodeObrigatorio;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean podeCriarAtendimento;

	/**
	 * Se for true, o tipo de visita tem formulários resumíveis.
	 */
	@DatabaseField(canBeNull = false)
	private Boolean temResumo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean contabilizarVisita;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean bloquearVisualizacaoMobile;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean editarDataInicioMobile;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean editarDataFimMobile;

	@OriginalDatabaseField
	@DatabaseField
	private String codigo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean capturarLocalizacaoAtendimento;

	/**
	 * Not a column of this table: ORMLite fills it with the TipoVisitaFormulario rows whose
	 * tipoVisita points here, sorted by their sequencia column. The constructor never sets it, so
	 * on an instance built with new it stays null until setListaAssociacaoTipoVisitaFormulario is
	 * called.
	 */
	@ForeignCollectionField(orderColumnName = "sequencia")
	private Collection<TipoVisitaFormulario> listaAssociacaoTipoVisitaFormulario;

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private TemplateReciboMovel templateReciboMovel;

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptExibicao;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean permitirAtenderFilhos;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioAtenderFilhos;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean iniciarAtendimentoProximoFilhoAutomatico;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean permitirUsarEmOrdemServico;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean padraoOrdemServico;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean validarReconhecimentoFacial;

	/**
	 * The only nullable Integer in the row; it holds null when the DTO carries no default
	 * duration.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer duracaoPadraoMinutos;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean permitirCopiar;

	@OriginalDatabaseField
	@DatabaseField
	private String sigla;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean impedirAtendimentoForaDistancia;

	// Constructors
	@Deprecated
	public TipoVisita() {
		// Empty constructor
	}

	/**
	 * Takes every synchronised value by position, so its parameter order must match the call in
	 * criarDomain exactly. Many neighbouring parameters are Boolean, and a swap would compile and
	 * store the wrong switch without any error.
	 */
	public TipoVisita(Empresa empresa, String nome, String descricao, Integer oid,
			Boolean finalizacaoObrigatoria, Boolean iniciarViaQRCode, Boolean finalizarViaQRCode,
			Boolean leituraQRCodeObrigatorio, Boolean podeCriarAtendimento,
			TemplateReciboMovel templateReciboMovel, Boolean contabilizarVisita,
			Boolean bloquearVisualizacaoMovel, Boolean editarDataInicioMobile,
			Boolean editarDataFimMobile, ArrayList<CustomField> listaCustomField, String codigo,
			Boolean capturarLocalizacaoAtendimento, Boolean atenderFilhos, Boolean obrigatorioAtenderFilhos,
			Boolean iniciarAtendimentoProximoFilhoAutomatico, Boolean permitirUsarEmOrdemServico,
			Boolean padraoOrdemServico, Boolean validarReconhecimentoFacial, Integer duracaoPadraoMinutos,
			ScriptMobile scriptExibicao, Boolean permitirCopiar, Boolean impedirAtendimentoForaDistancia,
			String sigla) throws SQLException {
		super(oid, listaCustomField);
		this.empresa = empresa;
		this.nome = nome;
		this.descricao = descricao;
		this.finalizacaoObrigatoria = finalizacaoObrigatoria;
		this.iniciarViaQRCode = iniciarViaQRCode;
		this.finalizarViaQRCode = finalizarViaQRCode;
		this.leituraQRCodeObrigatorio = leituraQRCodeObrigatorio;
		this.podeCriarAtendimento = podeCriarAtendimento;
		this.templateReciboMovel = templateReciboMovel;
		this.contabilizarVisita = contabilizarVisita;
		// The parameter bloquearVisualizacaoMovel feeds the bloquearVisualizacaoMobile field.
		// Going through the setter here, and in the calls below, also runs checkForChanges for
		// that value.
		this.setBloquearVisualizacaoMobile(bloquearVisualizacaoMovel);
		this.setEditarDataInicioMobile(editarDataInicioMobile);
		this.setEditarDataFimMobile(editarDataFimMobile);
		this.codigo = codigo;
		this.capturarLocalizacaoAtendimento = capturarLocalizacaoAtendimento;
		this.scriptExibicao = scriptExibicao;
		this.setPermitirAtenderFilhos(atenderFilhos);
		this.setObrigatorioAtenderFilhos(obrigatorioAtenderFilhos);
		this.setIniciarAtendimentoProximoFilhoAutomatico(iniciarAtendimentoProximoFilhoAutomatico);
		this.setPermitirUsarEmOrdemServico(permitirUsarEmOrdemServico);
		this.setPadraoOrdemServico(padraoOrdemServico);
		// temResumo is never taken from the caller or the DTO; it starts false and
		// TipoVisitaFormulario.criarDomain sets it to true when it links a form whose resumivel
		// flag is true.
		this.setTemResumo(false);
		this.setValidarReconhecimentoFacial(validarReconhecimentoFacial);
		this.setDuracaoPadraoMinutos(duracaoPadraoMinutos);
		this.setPermitirCopiar(permitirCopiar);
		this.setSigla(sigla);
		this.setImpedirAtendimentoForaDistancia(impedirAtendimentoForaDistancia);
		// Runs last, so the inserted row already holds every column assigned above, including the
		// non-null Booleans.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		// The visit type is described by its name alone, so a null nome gives a null description.
		return this.nome;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		// checkForChanges receives both values before the field is overwritten; after the
		// assignment the old value is no longer available.
		this.checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public Empresa getEmpresa() {
		// refreshMember is called on the stored reference before it is returned, so callers get
		// the company through the base class's refresh rather than the bare foreign object ORMLite
		// left in the field.
		this.refreshMember(this.empresa);
		return this.empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.checkForChanges(this.empresa, empresa);
		this.empresa = empresa;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return this.descricao;
	}

	/**
	 * Converts a synchronised DTO into a stored row. The company and display script are looked up
	 * from original oids that the DTO carries directly, while the receipt template arrives as an
	 * object whose original oid is read only when it is present. Each call goes through the
	 * constructor and so inserts a new row.
	 */
	public static TipoVisita criarDomain(DtoInterfaceTipoVisita tipoVisita) throws SQLException {
		Empresa empresaDaVisita = Empresa.getByOriginalOid(tipoVisita.getEmpresa());
		// Example: a DTO with no receipt template makes the ternary yield null, and the new row is
		// stored with an empty templateReciboMovel column, which that column allows.
		TemplateReciboMovel templateReciboMovel = tipoVisita.getTemplateReciboMovel() == null ? null
				: TemplateReciboMovel.getByOriginalOid(tipoVisita.getTemplateReciboMovel()
						.getOriginalOid());

		return new TipoVisita(empresaDaVisita, tipoVisita.getNome(), tipoVisita.getDescricao(), tipoVisita
				.getOriginalOid(), tipoVisita.getFinalizacaoObrigatoria(), tipoVisita.getIniciarViaQRCode(),
				tipoVisita.getFinalizarViaQRCode(), tipoVisita.getLeituraQRCodeObrigatorio(), tipoVisita
						.getPodeCriarAtendimento(), templateReciboMovel, tipoVisita
						.getContabilizarVisita(), tipoVisita.getBloquearVisualizacaoMobile(), tipoVisita
						.getEditarDataInicioMobile(), tipoVisita.getEditarDataFimMobile(), tipoVisita
						.getCustomFields(), tipoVisita.getCodigo(), tipoVisita
						.getCapturarLocalizacaoAtendimento(), tipoVisita.getPermitirAtenderFilhos(), tipoVisita
						.getObrigatorioAtenderFilhos(), tipoVisita.getIniciarAtendimentoProximoFilhoAutomatico(),
				tipoVisita.getPermitirUsarEmOrdemServico(), tipoVisita.getPadraoOrdemServico(), tipoVisita
						.getValidarReconhecimentoFacial(), tipoVisita.getDuracaoPadraoMinutos(), ScriptMobile
						.getByOriginalOid(tipoVisita.getScriptExibicao()), tipoVisita.getPermitirCopiar(),
				tipoVisita.getImpedirAtendimentoForaDistancia(), tipoVisita.getSigla());
	}

	public static TipoVisita getByOriginalOid(Integer originalOid) throws SQLException {
		// Delegates to the generic lookup in OriginalDomain, keyed by the oid the record had in
		// the DTO rather than the local id.
		return OriginalDomain.getByOriginalOid(TipoVisita.class, originalOid);
	}

	public Collection<TipoVisitaFormulario> getListaAssociacaoTipoVisitaFormulario() {
		// Returned as stored, without refreshMember; for a constructor-built instance this is null
		// until the setter is used.
		return this.listaAssociacaoTipoVisitaFormulario;
	}

	public void setListaAssociacaoTipoVisitaFormulario(
			Collection<TipoVisitaFormulario> listaAssociacaoTipoVisitaFormulario) {
		this.listaAssociacaoTipoVisitaFormulario = listaAssociacaoTipoVisitaFormulario;
	}

	@Override
	protected Class<DtoInterfaceTipoVisita> getDtoIntefaceClass() {
		// Lets the generic base class know which DTO interface this domain maps to.
		return DtoInterfaceTipoVisita.class;
	}

	public Boolean getFinalizacaoObrigatoria() {
		return this.finalizacaoObrigatoria;
	}

	public void setFinalizacaoObrigatoria(Boolean finalizacaoObrigatoria) {
		this.checkForChanges(finalizacaoObrigatoria, this.finalizacaoObrigatoria);
		this.finalizacaoObrigatoria = finalizacaoObrigatoria;
	}

	public Boolean getTemResumo() {
		return this.temResumo;
	}

	public void setTemResumo(Boolean temResumo) {
		this.checkForChanges(this.temResumo, temResumo);
		this.temResumo = temResumo;
	}

	public Boolean getIniciarViaQRCode() {
		return this.iniciarViaQRCode;
	}

	public void setIniciarViaQRCode(Boolean iniciarViaQRCode) {
		this.checkForChanges(iniciarViaQRCode, this.iniciarViaQRCode);
		this.iniciarViaQRCode = iniciarViaQRCode;
	}

	public Boolean getFinalizarViaQRCode() {
		return this.finalizarViaQRCode;
	}

	public void setFinalizarViaQRCode(Boolean finalizarViaQRCode) {
		this.finalizarViaQRCode = finalizarViaQRCode;
	}

	public Boolean getLeituraQRCodeObrigatorio() {
		return this.leituraQRCodeObrigatorio;
	}

	public void setLeituraQRCodeObrigatorio(Boolean leituraQRCodeObrigatorio) {
		this.leituraQRCodeObrigatorio = leituraQRCodeObrigatorio;
	}

	public Boolean getPodeCriarAtendimento() {
		return this.podeCriarAtendimento;
	}

	public void setPodeCriarAtendimento(Boolean podeCriarAtendimento) {
		this.podeCriarAtendimento = podeCriarAtendimento;
	}

	public TemplateReciboMovel getTemplateReciboMovel() {
		// Refreshed on each call; possuiReciboParaImpressao calls this getter up to twice in one
		// check, refreshing each time.
		this.refreshMember(this.templateReciboMovel);
		return this.templateReciboMovel;
	}

	public void setTemplateReciboMovel(TemplateReciboMovel templateReciboMovel) {
		this.checkForChanges(templateReciboMovel, this.templateReciboMovel);
		this.templateReciboMovel = templateReciboMovel;
	}

	public Boolean getContabilizarVisita() {
		return this.contabilizarVisita;
	}

	public void setContabilizarVisita(Boolean contabilizarVisita) {
		this.checkForChanges(contabilizarVisita, this.contabilizarVisita);
		this.contabilizarVisita = contabilizarVisita;
	}

	public Boolean getBloquearVisualizacaoMobile() {
		return this.bloquearVisualizacaoMobile;
	}

	public void setBloquearVisualizacaoMobile(Boolean bloquearEdicaoMobile) {
		this.checkForChanges(this.bloquearVisualizacaoMobile, bloquearEdicaoMobile);
		this.bloquearVisualizacaoMobile = bloquearEdicaoMobile;
	}

	public Boolean getEditarDataFimMobile() {
		return this.editarDataFimMobile;
	}

	public void setEditarDataFimMobile(Boolean editarDataFimMobile) {
		this.checkForChanges(this.editarDataFimMobile, editarDataFimMobile);
		this.editarDataFimMobile = editarDataFimMobile;
	}

	public Boolean getEditarDataInicioMobile() {
		return this.editarDataInicioMobile;
	}
	public void setEditarDataInicioMobile(Boolean editarDataInicioMobile) {
		this.checkForChanges(this.editarDataInicioMobile, editarDataInicioMobile);
		this.editarDataInicioMobile = editarDataInicioMobile;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(String codigo) {
		this.checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}

	public Boolean getCapturarLocalizacaoAtendimento() {
		return this.capturarLocalizacaoAtendimento;
	}

	public void setCapturarLocalizacaoAtendimento(Boolean capturarLocalizacaoAtendimento) {
		this.capturarLocalizacaoAtendimento = capturarLocalizacaoAtendimento;
	}

	@Override
	public TipoVisitaDto toDto(DomainFieldName[] fieldNames, boolean recursive) throws Exception {
		// Delegates to the generated TipoVisitaDto, passing fieldNames and recursive through
		// unchanged.
		return TipoVisitaDto.FromDomain(this, fieldNames, recursive);
	}

	public ScriptMobile getScriptExibicao() {
		// Like the other foreign getters, calls refreshMember before returning; the result is null
		// when no display script is linked.
		this.refreshMember(this.scriptExibicao);
		return this.scriptExibicao;
	}

	public void setScriptExibicao(ScriptMobile scriptExibicao) {
		this.scriptExibicao = scriptExibicao;
	}

	public Boolean getPermitirAtenderFilhos() {
		return this.permitirAtenderFilhos;
	}

	public void setPermitirAtenderFilhos(Boolean atenderFilhos) {
		this.checkForChanges(this.permitirAtenderFilhos, atenderFilhos);
		this.permitirAtenderFilhos = atenderFilhos;
	}

	public Boolean getObrigatorioAtenderFilhos() {
		return this.obrigatorioAtenderFilhos;
	}

	public void setObrigatorioAtenderFilhos(Boolean obrigatorioAtenderFilhos) {
		this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
	}

	public Boolean getIniciarAtendimentoProximoFilhoAutomatico() {
		return this.iniciarAtendimentoProximoFilhoAutomatico;
	}

	public void setIniciarAtendimentoProximoFilhoAutomatico(Boolean iniciarAtendimentoProximoFilhoAutomatico) {
		this.iniciarAtendimentoProximoFilhoAutomatico = iniciarAtendimentoProximoFilhoAutomatico;
	}

	/**
	 * True only when printing is enabled in the mobile configuration, a receipt template is linked
	 * and that template has non-null content. Because && short-circuits, the template is never
	 * fetched while printing is off. Example: printing on, template linked but its content null
	 * gives false.
	 */
	public boolean possuiReciboParaImpressao() {
		return AppUtil.getConfiguracaoMobile().getHabilitarImpressao()
				&& this.getTemplateReciboMovel() != null && this.getTemplateReciboMovel().getConteudoTemplate() != null;
	}

	public Boolean getPermitirUsarEmOrdemServico() {
		return this.permitirUsarEmOrdemServico;
	}

	public void setPermitirUsarEmOrdemServico(Boolean permitirUsarEmOrdemServico) {
		this.checkForChanges(this.permitirUsarEmOrdemServico, permitirUsarEmOrdemServico);
		this.permitirUsarEmOrdemServico = permitirUsarEmOrdemServico;
	}

	public Boolean getPadraoOrdemServico() {
		return this.padraoOrdemServico;
	}

	public void setPadraoOrdemServico(Boolean padraoOrdemServico) {
		this.checkForChanges(this.padraoOrdemServico, padraoOrdemServico);
		this.padraoOrdemServico = padraoOrdemServico;
	}

	public Boolean getValidarReconhecimentoFacial() {
		return this.validarReconhecimentoFacial;
	}

	public void setValidarReconhecimentoFacial(Boolean validarReconhecimentoFacial) {
		this.checkForChanges(this.validarReconhecimentoFacial, validarReconhecimentoFacial);
		this.validarReconhecimentoFacial = validarReconhecimentoFacial;
	}

	public Integer getDuracaoPadraoMinutos() {
		// May return null, since the column is nullable and the constructor copies whatever the
		// DTO held.
		return this.duracaoPadraoMinutos;
	}

	public void setDuracaoPadraoMinutos(Integer duracaoPadraoMinutos) {
		this.checkForChanges(this.duracaoPadraoMinutos, duracaoPadraoMinutos);
		this.duracaoPadraoMinutos = duracaoPadraoMinutos;
	}

	public Boolean getPermitirCopiar() {
		return this.permitirCopiar;
	}

	public void setPermitirCopiar(Boolean permitirCopiar) {
		this.checkForChanges(this.permitirCopiar, permitirCopiar);
		this.permitirCopiar = permitirCopiar;
	}

	public String getSigla() {
		return this.sigla;
	}

	public void setSigla(String sigla) {
		this.checkForChanges(this.sigla, sigla);
		this.sigla = sigla;
	}

	public Boolean getImpedirAtendimentoForaDistancia() {
		return this.impedirAtendimentoForaDistancia;
	}

	public void setImpedirAtendimentoForaDistancia(Boolean impedirAtendimentoForaDistancia) {
		this.checkForChanges(this.impedirAtendimentoForaDistancia, impedirAtendimentoForaDistancia);
		this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
	}

}
