/*
 * Holds the values shared by every kind of form-field DTO and records which of them have been
 * filled in. Each setter marks its field as loaded under a string key and then stores the value.
 * Each getter checks that same key before it returns, so the loaded state sits in the marks kept
 * by OriginalDomainDto. The class is abstract. The subclasses' FromDomain methods copy a domain
 * object through these setters, and getDomain narrows the domain object held by the parent class.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;

public abstract class CampoFormularioDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Each subclass declares its own static FIELD, which hides this one, so the instance a caller
	 * gets depends on the class named in the expression.
	 */
	public static final DomainFieldNameCampoFormulario FIELD = new DomainFieldNameCampoFormulario();
	private String nome;
	private String codigo;
	/**
	 * The flags use the Boolean wrapper, so each can be null as well as true or false, and a null
	 * read from the domain stays null here.
	 */
	private Boolean obrigatorio;
	private String observacao;
	/**
	 * The company, the three lists and the three scripts hold other DTOs. The subclasses fill
	 * these only when the caller requests them by name, while the plain text and flag fields are
	 * always copied.
	 */
	private EmpresaDto empresa;
	private Boolean multiplo;
	private Boolean visivel;
	private Boolean validar;
	private java.util.List<CriterioNaoConformidadeDto> listaCriterioNaoConformidade;
	private java.util.List<CriterioExibicaoCampoDto> listaCriterioExibicaoCampo;
	private java.util.List<CriterioExibicaoCampoDto> listaCriterioExibicaoCampoPai;
	private Boolean reaproveitarUltimoValor;
	private Boolean exibirNoResumo;
	private ScriptMobileDto scriptValorCalculado;
	private ScriptMobileDto scriptValorDefault;
	private ScriptMobileDto scriptValidacao;
	private Boolean apagarCampoMultiplo;
	private Boolean copiarValor;

	public CampoFormularioDto() {

	}

	public String getNome() {
		// The key must be spelled the same as in setNome and in the subclasses' field-list tests,
		// or the check and the mark would refer to different fields.
		this.checkFieldLoaded("nome");
		return this.nome;
	}

	public void setNome(String parNome) {
		// The mark is set even when parNome is null, so an explicit null counts as loaded, unlike
		// a field whose setter never ran.
		this.markFieldAsLoaded("nome");
		this.nome = parNome;
	}

	public String getCodigo() {
		this.checkFieldLoaded("codigo");
		return this.codigo;
	}

	public void setCodigo(String parCodigo) {
		this.markFieldAsLoaded("codigo");
		this.codigo = parCodigo;
	}

	public Boolean getObrigatorio() {
		this.checkFieldLoaded("obrigatorio");
		return this.obrigatorio;
	}

	public void setObrigatorio(Boolean parObrigatorio) {
		this.markFieldAsLoaded("obrigatorio");
		this.obrigatorio = parObrigatorio;
	}

	public String getObservacao() {
		this.checkFieldLoaded("observacao");
		return this.observacao;
	}

	public void setObservacao(String parObservacao) {
		this.markFieldAsLoaded("observacao");
		this.observacao = parObservacao;
	}

	public EmpresaDto getEmpresa() {
		this.checkFieldLoaded("empresa");
		return this.empresa;
	}

	public void setEmpresa(EmpresaDto parEmpresa) {
		this.markFieldAsLoaded("empresa");
		this.empresa = parEmpresa;
	}

	public Boolean getMultiplo() {
		this.checkFieldLoaded("multiplo");
		return this.multiplo;
	}

	public void setMultiplo(Boolean parMultiplo) {
		this.markFieldAsLoaded("multiplo");
		this.multiplo = parMultiplo;
	}

	public Boolean getVisivel() {
		this.checkFieldLoaded("visivel");
		return this.visivel;
	}

	public void setVisivel(Boolean parVisivel) {
		this.markFieldAsLoaded("visivel");
		this.visivel = parVisivel;
	}

	public Boolean getValidar() {
		this.checkFieldLoaded("validar");
		return this.validar;
	}

	public void setValidar(Boolean parValidar) {
		this.markFieldAsLoaded("validar");
		this.validar = parValidar;
	}

	/**
	 * The stored list itself is returned, not a copy, so a caller that adds or removes elements
	 * changes this DTO's list.
	 */
	public java.util.List<CriterioNaoConformidadeDto> getListaCriterioNaoConformidade() {
		this.checkFieldLoaded("listaCriterioNaoConformidade");
		return this.listaCriterioNaoConformidade;
	}

	public void setListaCriterioNaoConformidade(java.util.List<CriterioNaoConformidadeDto> parListaCriterioNaoConformidade) {
		// The reference is kept as given, so a list the caller changes afterwards also changes
		// what this DTO holds.
		this.markFieldAsLoaded("listaCriterioNaoConformidade");
		this.listaCriterioNaoConformidade = parListaCriterioNaoConformidade;
	}

	public java.util.List<CriterioExibicaoCampoDto> getListaCriterioExibicaoCampo() {
		this.checkFieldLoaded("listaCriterioExibicaoCampo");
		return this.listaCriterioExibicaoCampo;
	}

	public void setListaCriterioExibicaoCampo(java.util.List<CriterioExibicaoCampoDto> parListaCriterioExibicaoCampo) {
		this.markFieldAsLoaded("listaCriterioExibicaoCampo");
		this.listaCriterioExibicaoCampo = parListaCriterioExibicaoCampo;
	}

	public java.util.List<CriterioExibicaoCampoDto> getListaCriterioExibicaoCampoPai() {
		this.checkFieldLoaded("listaCriterioExibicaoCampoPai");
		return this.listaCriterioExibicaoCampoPai;
	}

	public void setListaCriterioExibicaoCampoPai(java.util.List<CriterioExibicaoCampoDto> parListaCriterioExibicaoCampoPai) {
		this.markFieldAsLoaded("listaCriterioExibicaoCampoPai");
		this.listaCriterioExibicaoCampoPai = parListaCriterioExibicaoCampoPai;
	}

	public Boolean getReaproveitarUltimoValor() {
		this.checkFieldLoaded("reaproveitarUltimoValor");
		return this.reaproveitarUltimoValor;
	}

	public void setReaproveitarUltimoValor(Boolean parReaproveitarUltimoValor) {
		this.markFieldAsLoaded("reaproveitarUltimoValor");
		this.reaproveitarUltimoValor = parReaproveitarUltimoValor;
	}

	public Boolean getExibirNoResumo() {
		this.checkFieldLoaded("exibirNoResumo");
		return this.exibirNoResumo;
	}

	public void setExibirNoResumo(Boolean parExibirNoResumo) {
		this.markFieldAsLoaded("exibirNoResumo");
		this.exibirNoResumo = parExibirNoResumo;
	}

	public ScriptMobileDto getScriptValorCalculado() {
		this.checkFieldLoaded("scriptValorCalculado");
		return this.scriptValorCalculado;
	}

	public void setScriptValorCalculado(ScriptMobileDto parScriptValorCalculado) {
		this.markFieldAsLoaded("scriptValorCalculado");
		this.scriptValorCalculado = parScriptValorCalculado;
	}

	public ScriptMobileDto getScriptValorDefault() {
		this.checkFieldLoaded("scriptValorDefault");
		return this.scriptValorDefault;
	}

	public void setScriptValorDefault(ScriptMobileDto parScriptValorDefault) {
		this.markFieldAsLoaded("scriptValorDefault");
		this.scriptValorDefault = parScriptValorDefault;
	}

	public ScriptMobileDto getScriptValidacao() {
		this.checkFieldLoaded("scriptValidacao");
		return this.scriptValidacao;
	}

	public void setScriptValidacao(ScriptMobileDto parScriptValidacao) {
		this.markFieldAsLoaded("scriptValidacao");
		this.scriptValidacao = parScriptValidacao;
	}

	public Boolean getApagarCampoMultiplo() {
		this.checkFieldLoaded("apagarCampoMultiplo");
		return this.apagarCampoMultiplo;
	}

	public void setApagarCampoMultiplo(Boolean parApagarCampoMultiplo) {
		this.markFieldAsLoaded("apagarCampoMultiplo");
		this.apagarCampoMultiplo = parApagarCampoMultiplo;
	}

	public Boolean getCopiarValor() {
		this.checkFieldLoaded("copiarValor");
		return this.copiarValor;
	}

	public void setCopiarValor(Boolean parCopiarValor) {
		this.markFieldAsLoaded("copiarValor");
		this.copiarValor = parCopiarValor;
	}

	@Override
	public CampoFormulario getDomain() {
		// The cast throws ClassCastException if the stored domain object is not a CampoFormulario.
		// Subclasses narrow the return type further in the same way.
		return (CampoFormulario) super.getDomain();
	}
}
