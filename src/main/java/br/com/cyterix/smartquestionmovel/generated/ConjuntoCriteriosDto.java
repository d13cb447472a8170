/*
 * Carries a criteria set between layers as a DTO that is filled field by field: one reference per
 * form-field DTO type, a script DTO and a logical operator. Every setter records its field name
 * with markFieldAsLoaded before storing the value, and every getter passes the same name to
 * checkFieldLoaded before returning it. Reading a field therefore goes through that record, which
 * only its setter writes. The class is abstract and has no conversion method of its own. getDomain
 * narrows the inherited domain object to ConjuntoCriterios.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;
import br.com.cyterix.smartquestionmovel.domain.ConjuntoCriterios;

public abstract class ConjuntoCriteriosDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so a subclass that declares its own FIELD hides this one; code that names
	 * ConjuntoCriteriosDto.FIELD always gets this DomainFieldNameConjuntoCriterios instance.
	 */
	public static final DomainFieldNameConjuntoCriterios FIELD = new DomainFieldNameConjuntoCriterios();

	/**
	 * There is one reference per form-field DTO type, and nothing in this class limits how many of
	 * them are set. Any combination can be stored, including none. Each setter calls
	 * markFieldAsLoaded even when its argument is null, so the record of set names also includes
	 * fields assigned null.
	 */
	private CampoFormularioDto campoFormulario;
	private CampoFormularioFotografiaDto campoFormularioFotografia;
	private CampoFormularioHoraDto campoFormularioHora;
	private CampoFormularioAssinaturaDto campoFormularioAssinatura;
	private CampoFormularioDataDto campoFormularioData;
	private CampoFormularioBooleanoDto campoFormularioBooleano;
	private CampoFormularioEnumeracaoDto campoFormularioEnumeracao;
	private CampoFormularioFormularioDto campoFormularioFormulario;
	private CampoFormularioNumericoDto campoFormularioNumerico;
	private CampoFormularioTextoDto campoFormularioTexto;
	private CampoFormularioInstrucaoDto campoFormularioInstrucao;
	private CampoFormularioAudioDto campoFormularioAudio;
	private CampoFormularioRichTextDto campoFormularioRichText;
	/**
	 * The type is CampoFormularioAnexoDto, but the accessors and the tracked string follow the
	 * field name campoFormularioArquivo.
	 */
	private CampoFormularioAnexoDto campoFormularioArquivo;
	private ScriptMobileDto scriptCriterio;
	private TipoOperadorLogico operadorLogico;

	public CampoFormularioDto getCampoFormulario() {
		// This literal must match the one in setCampoFormulario exactly. A different spelling
		// would check a name that no setter ever marks.
		this.checkFieldLoaded("campoFormulario");
		return campoFormulario;
	}

	public void setCampoFormulario(CampoFormularioDto campoFormulario) {
		// Marks the name before assigning, so the name is recorded even when campoFormulario is
		// null.
		this.markFieldAsLoaded("campoFormulario");
		this.campoFormulario = campoFormulario;
	}

	public CampoFormularioFotografiaDto getCampoFormularioFotografia() {
		this.checkFieldLoaded("campoFormularioFotografia");
		return campoFormularioFotografia;
	}

	public void setCampoFormularioFotografia(CampoFormularioFotografiaDto campoFormularioFotografia) {
		this.markFieldAsLoaded("campoFormularioFotografia");
		this.campoFormularioFotografia = campoFormularioFotografia;
	}

	public CampoFormularioHoraDto getCampoFormularioHora() {
		this.checkFieldLoaded("campoFormularioHora");
		return campoFormularioHora;
	}

	public void setCampoFormularioHora(CampoFormularioHoraDto campoFormularioHora) {
		this.markFieldAsLoaded("campoFormularioHora");
		this.campoFormularioHora = campoFormularioHora;
	}

	public CampoFormularioAssinaturaDto getCampoFormularioAssinatura() {
		this.checkFieldLoaded("campoFormularioAssinatura");
		return campoFormularioAssinatura;
	}

	public void setCampoFormularioAssinatura(CampoFormularioAssinaturaDto campoFormularioAssinatura) {
		this.markFieldAsLoaded("campoFormularioAssinatura");
		this.campoFormularioAssinatura = campoFormularioAssinatura;
	}

	public CampoFormularioDataDto getCampoFormularioData() {
		this.checkFieldLoaded("campoFormularioData");
		return campoFormularioData;
	}

	public void setCampoFormularioData(CampoFormularioDataDto campoFormularioData) {
		this.markFieldAsLoaded("campoFormularioData");
		this.campoFormularioData = campoFormularioData;
	}

	public CampoFormularioBooleanoDto getCampoFormularioBooleano() {
		this.checkFieldLoaded("campoFormularioBooleano");
		return campoFormularioBooleano;
	}

	public void setCampoFormularioBooleano(CampoFormularioBooleanoDto campoFormularioBooleano) {
		this.markFieldAsLoaded("campoFormularioBooleano");
		this.campoFormularioBooleano = campoFormularioBooleano;
	}

	public CampoFormularioEnumeracaoDto getCampoFormularioEnumeracao() {
		this.checkFieldLoaded("campoFormularioEnumeracao");
		return campoFormularioEnumeracao;
	}

	public void setCampoFormularioEnumeracao(CampoFormularioEnumeracaoDto campoFormularioEnumeracao) {
		this.markFieldAsLoaded("campoFormularioEnumeracao");
		this.campoFormularioEnumeracao = campoFormularioEnumeracao;
	}

	public CampoFormularioFormularioDto getCampoFormularioFormulario() {
		this.checkFieldLoaded("campoFormularioFormulario");
		return campoFormularioFormulario;
	}

	public void setCampoFormularioFormulario(CampoFormularioFormularioDto campoFormularioFormulario) {
		this.markFieldAsLoaded("campoFormularioFormulario");
		this.campoFormularioFormulario = campoFormularioFormulario;
	}

	public CampoFormularioNumericoDto getCampoFormularioNumerico() {
		this.checkFieldLoaded("campoFormularioNumerico");
		return campoFormularioNumerico;
	}

	public void setCampoFormularioNumerico(CampoFormularioNumericoDto campoFormularioNumerico) {
		this.markFieldAsLoaded("campoFormularioNumerico");
		this.campoFormularioNumerico = campoFormularioNumerico;
	}

	public CampoFormularioTextoDto getCampoFormularioTexto() {
		this.checkFieldLoaded("campoFormularioTexto");
		return campoFormularioTexto;
	}

	public void setCampoFormularioTexto(CampoFormularioTextoDto campoFormularioTexto) {
		this.markFieldAsLoaded("campoFormularioTexto");
		this.campoFormularioTexto = campoFormularioTexto;
	}

	public CampoFormularioInstrucaoDto getCampoFormularioInstrucao() {
		this.checkFieldLoaded("campoFormularioInstrucao");
		return campoFormularioInstrucao;
	}

	public void setCampoFormularioInstrucao(CampoFormularioInstrucaoDto campoFormularioInstrucao) {
		this.markFieldAsLoaded("campoFormularioInstrucao");
		this.campoFormularioInstrucao = campoFormularioInstrucao;
	}

	public CampoFormularioAudioDto getCampoFormularioAudio() {
		this.checkFieldLoaded("campoFormularioAudio");
		return campoFormularioAudio;
	}

	public void setCampoFormularioAudio(CampoFormularioAudioDto campoFormularioAudio) {
		this.markFieldAsLoaded("campoFormularioAudio");
		this.campoFormularioAudio = campoFormularioAudio;
	}

	public CampoFormularioRichTextDto getCampoFormularioRichText() {
		this.checkFieldLoaded("campoFormularioRichText");
		return campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichTextDto campoFormularioRichText) {
		this.markFieldAsLoaded("campoFormularioRichText");
		this.campoFormularioRichText = campoFormularioRichText;
	}

	public CampoFormularioAnexoDto getCampoFormularioArquivo() {
		// Checks under campoFormularioArquivo, the same string that setCampoFormularioArquivo
		// marks, not under a name derived from the value's type.
		this.checkFieldLoaded("campoFormularioArquivo");
		return campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexoDto campoFormularioArquivo) {
		this.markFieldAsLoaded("campoFormularioArquivo");
		this.campoFormularioArquivo = campoFormularioArquivo;
	}
	
	/**
	 * The value is a TipoOperadorLogico rather than a DTO, yet it goes through the same
	 * loaded-name check as the DTO references.
	 */
	public TipoOperadorLogico getOperadorLogico() {
		this.checkFieldLoaded("operadorLogico");
		return operadorLogico;
	}

	public void setOperadorLogico(TipoOperadorLogico operadorLogico) {
		this.markFieldAsLoaded("operadorLogico");
		this.operadorLogico = operadorLogico;
	}
	
	/**
	 * Its field is declared before operadorLogico, but the accessors come after it. Order in the
	 * class has no effect; only the matching name string does.
	 */
	public ScriptMobileDto getScriptCriterio() {
		this.checkFieldLoaded("scriptCriterio");
		return scriptCriterio;
	}

	public void setScriptCriterio(ScriptMobileDto scriptCriterio) {
		this.markFieldAsLoaded("scriptCriterio");
		this.scriptCriterio = scriptCriterio;
	}

	/**
	 * Casts whatever object the inherited setDomain stored. If that object is not a
	 * ConjuntoCriterios, the ClassCastException is thrown here, not when the object was stored.
	 */
	@Override
	public ConjuntoCriterios getDomain() {
		return (ConjuntoCriterios) super.getDomain();
	}
}
