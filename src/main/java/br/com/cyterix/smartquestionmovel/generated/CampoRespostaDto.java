/*
 * Holds the answer fields shared by typed answer DTOs such as the audio, boolean and date ones,
 * whose FromDomain methods fill them. Each getter checks a loaded marker under its field name
 * before returning, and each setter sets that marker, so a field is loaded only once its setter
 * has run. Subclasses narrow getDomain to their own domain type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.CampoResposta;

import java.util.List;

@SuppressWarnings({ "serial", "unchecked" })
public abstract class CampoRespostaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	// Being static, this is hidden by each subclass's own FIELD.
	public static final DomainFieldNameCampoResposta FIELD = new DomainFieldNameCampoResposta();

	private RespostaDto resposta;

	private CampoFormularioDto campoFormulario;

	// This holds whatever DtoUtil.ObjectToDto returned for the domain value, so readers must check
	// its runtime type.
	private Object valorResposta;

	// Null and empty mean different things here: FromDomain stores null when the domain list is
	// null.
	private List<AssociacaoCampoRespostaTipoNaoConformidadeDto> listaAssociacaoCampoRespostaTipoNaoConformidade;

	private String justificativaLiberacao;

	private Boolean criarNaoConformidades;

	private Boolean validarResposta;

	// The string passed to checkFieldLoaded must equal the one in setResposta. A renamed field
	// needs both changed together.
	public RespostaDto getResposta() {
		this.checkFieldLoaded("resposta");
		return this.resposta;
	}

	public void setResposta(RespostaDto valResposta) {
		this.markFieldAsLoaded("resposta");
		this.resposta = valResposta;
	}

	public CampoFormularioDto getCampoFormulario() {
		this.checkFieldLoaded("campoFormulario");
		return this.campoFormulario;
	}

	public void setCampoFormulario(CampoFormularioDto valCampoFormulario) {
		this.markFieldAsLoaded("campoFormulario");
		this.campoFormulario = valCampoFormulario;
	}

	public Object getValorResposta() {
		this.checkFieldLoaded("valorResposta");
		return this.valorResposta;
	}

	public void setValorResposta(Object validLorResposta) {
		this.markFieldAsLoaded("valorResposta");
		this.valorResposta = validLorResposta;
	}

	public List<AssociacaoCampoRespostaTipoNaoConformidadeDto> getListaAssociacaoCampoRespostaTipoNaoConformidade() {
		this.checkFieldLoaded("listaAssociacaoCampoRespostaTipoNaoConformidade");
		return this.listaAssociacaoCampoRespostaTipoNaoConformidade;
	}

	// The list is stored as passed, with no copy, so later changes to the caller's list show
	// through this getter.
	public void setListaAssociacaoCampoRespostaTipoNaoConformidade(
			List<AssociacaoCampoRespostaTipoNaoConformidadeDto> validArListaAssociacaoCampoRespostaTipoNaoConformidade) {
		this.markFieldAsLoaded("listaAssociacaoCampoRespostaTipoNaoConformidade");
		this.listaAssociacaoCampoRespostaTipoNaoConformidade = validArListaAssociacaoCampoRespostaTipoNaoConformidade;
	}

	public String getJustificativaLiberacao() {
		this.checkFieldLoaded("justificativaLiberacao");
		return this.justificativaLiberacao;
	}

	public void setJustificativaLiberacao(String validLsJustificativaLiberacao) {
		this.markFieldAsLoaded("justificativaLiberacao");
		this.justificativaLiberacao = validLsJustificativaLiberacao;
	}

	public Boolean getCriarNaoConformidades() {
		this.checkFieldLoaded("criarNaoConformidades");
		return this.criarNaoConformidades;
	}

	public void setCriarNaoConformidades(Boolean validLsCriarNaoConformidades) {
		this.markFieldAsLoaded("criarNaoConformidades");
		this.criarNaoConformidades = validLsCriarNaoConformidades;
	}

	public Boolean getValidarResposta() {
		this.checkFieldLoaded("validarResposta");
		return this.validarResposta;
	}

	public void setValidarResposta(Boolean validLsValidarResposta) {
		this.markFieldAsLoaded("validarResposta");
		this.validarResposta = validLsValidarResposta;
	}

	// This cast holds only if setDomain was given a CampoResposta, which every FromDomain method
	// here ensures through its typed parameter.
	@Override
	public CampoResposta getDomain() {
		return (CampoResposta) super.getDomain();
	}
}
