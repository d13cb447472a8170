/*
 * Builds dot-separated property paths for the ConjuntoCriterios fields. Every accessor takes the
 * current getName() and either uses its segment alone, when the name is empty, or appends a dot
 * and the segment. It then wraps the result in a new object. Most accessors here return typed path
 * classes, so a chain can step into each linked form-field type and keep adding segments.
 * OPERADORLOGICO and the four shared id and custom-field accessors return the base
 * DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameConjuntoCriterios extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameConjuntoCriterios() {
		this("");
	}

	/**
	 * Path classes in this package call this constructor when a chain steps into a
	 * ConjuntoCriterios. The string they pass is the full path so far.
	 */
	protected DomainFieldNameConjuntoCriterios(String nestedPath) {
		super(nestedPath);
	}

	/**
	 * From a root this yields "campoFormulario". Under a name of "conjuntoCriterios" it yields
	 * "conjuntoCriterios.campoFormulario".
	 */
	public DomainFieldNameCampoFormulario CAMPOFORMULARIO() {
		return new DomainFieldNameCampoFormulario(getName().equals("") ? "campoFormulario" : (getName() + ".campoFormulario"));
	}

	public DomainFieldNameCampoFormularioFotografia CAMPOFORMULARIOFOTOGRAFIA() {
		return new DomainFieldNameCampoFormularioFotografia(getName().equals("") ? "campoFormularioFotografia" : (getName() + ".campoFormularioFotografia"));
	}

	public DomainFieldNameCampoFormularioHora CAMPOFORMULARIOHORA() {
		return new DomainFieldNameCampoFormularioHora(getName().equals("") ? "campoFormularioHora" : (getName() + ".campoFormularioHora"));
	}

	public DomainFieldNameCampoFormularioAssinatura CAMPOFORMULARIOASSINATURA() {
		return new DomainFieldNameCampoFormularioAssinatura(getName().equals("") ? "campoFormularioAssinatura" : (getName() + ".campoFormularioAssinatura"));
	}

	public DomainFieldNameCampoFormularioData CAMPOFORMULARIODATA() {
		return new DomainFieldNameCampoFormularioData(getName().equals("") ? "campoFormularioData" : (getName() + ".campoFormularioData"));
	}

	public DomainFieldNameCampoFormularioBooleano CAMPOFORMULARIOBOOLEANO() {
		return new DomainFieldNameCampoFormularioBooleano(getName().equals("") ? "campoFormularioBooleano" : (getName() + ".campoFormularioBooleano"));
	}

	public DomainFieldNameCampoFormularioEnumeracao CAMPOFORMULARIOENUMERACAO() {
		return new DomainFieldNameCampoFormularioEnumeracao(
				getName().equals("") ? "campoFormularioEnumeracao" : (getName() + ".campoFormularioEnumeracao"));
	}

	public DomainFieldNameCampoFormularioFormulario CAMPOFORMULARIOFORMULARIO() {
		return new DomainFieldNameCampoFormularioFormulario(
				getName().equals("") ? "campoFormularioFormulario" : (getName() + ".campoFormularioFormulario"));
	}

	public DomainFieldNameCampoFormularioNumerico CAMPOFORMULARIONUMERICO() {
		return new DomainFieldNameCampoFormularioNumerico(
				getName().equals("") ? "campoFormularioNumerico" : (getName() + ".campoFormularioNumerico"));
	}

	public DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOTEXTO() {
		return new DomainFieldNameCampoFormularioTexto(getName().equals("") ? "campoFormularioTexto" : (getName() + ".campoFormularioTexto"));
	}

	public DomainFieldNameCampoFormularioInstrucao CAMPOFORMULARIOINSTRUCAO() {
		return new DomainFieldNameCampoFormularioInstrucao(
				getName().equals("") ? "campoFormularioInstrucao" : (getName() + ".campoFormularioInstrucao"));
	}

	public DomainFieldNameCampoFormularioAudio CAMPOFORMULARIOAUDIO() {
		return new DomainFieldNameCampoFormularioAudio(getName().equals("") ? "campoFormularioAudio" : (getName() + ".campoFormularioAudio"));
	}

	public DomainFieldNameCampoFormularioRichText CAMPOFORMULARIORICHTEXT() {
		return new DomainFieldNameCampoFormularioRichText(getName().equals("") ? "campoFormularioRichText" : (getName() + ".campoFormularioRichText"));
	}

	/**
	 * The segment follows the method name, "campoFormularioArquivo", not the returned
	 * DomainFieldNameCampoFormularioAnexo type. Any path built here must therefore use the Arquivo
	 * spelling.
	 */
	public DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOARQUIVO() {
		return new DomainFieldNameCampoFormularioAnexo(getName().equals("") ? "campoFormularioArquivo" : (getName() + ".campoFormularioArquivo"));
	}

	/**
	 * This returns the base type, so the chain for the logical-operator field stops at this
	 * segment.
	 */
	public DomainFieldName OPERADORLOGICO() {
		return new DomainFieldName(getName().equals("") ? "operadorLogico" : (getName() + ".operadorLogico"));
	}

	/**
	 * Here too the segment "scriptCriterio" is named after the field, not the returned
	 * DomainFieldNameScriptMobile type.
	 */
	public DomainFieldNameScriptMobile SCRIPTCRITERIO() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptCriterio" : (getName() + ".scriptCriterio"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : (getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : (getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
