package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CampoRespostaRichText. Names are joined with a dot unless
 * this instance's name is the empty string.
 */
@SuppressWarnings("all")
public class DomainFieldNameCampoRespostaRichText extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance. Paths begin at the field itself, so CAMPOFORMULARIO() gives
	 * "campoFormulario".
	 */
	public DomainFieldNameCampoRespostaRichText() {
		this("");
	}

	/**
	 * Nested instance. With name "r", VALORRESPOSTATEXTO() gives "r.valorRespostaTexto".
	 */
	protected DomainFieldNameCampoRespostaRichText(String name) {
		super(name);
	}

	/** Informa o campo "campoFormularioRichText" como um DomainFieldNameCampoFormularioRichText. */
	public DomainFieldNameCampoFormularioRichText CAMPOFORMULARIORICHTEXT() {
		// The check compares with the exact empty string, so only the root omits the dot. Any
		// other name, even blank, is prefixed.
		return new DomainFieldNameCampoFormularioRichText(getName().equals("") ? "campoFormularioRichText" : getName() + ".campoFormularioRichText");
	}

	/** Informa o campo "valorRespostaTexto" como um simples DomainFieldName. */
	public DomainFieldName VALORRESPOSTATEXTO() {
		return new DomainFieldName(getName().equals("") ? "valorRespostaTexto" : getName() + ".valorRespostaTexto");
	}

	/** Informa o campo "resposta" como um DomainFieldNameResposta. */
	public DomainFieldNameResposta RESPOSTA() {
		return new DomainFieldNameResposta(getName().equals("") ? "resposta" : getName() + ".resposta");
	}

	/** Informa o campo "campoFormulario" como um DomainFieldNameCampoFormulario. */
	public DomainFieldNameCampoFormulario CAMPOFORMULARIO() {
		return new DomainFieldNameCampoFormulario(getName().equals("") ? "campoFormulario" : getName() + ".campoFormulario");
	}

	/** Informa o campo "valorResposta" como um simples DomainFieldName. */
	public DomainFieldName VALORRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "valorResposta" : getName() + ".valorResposta");
	}

	/** Informa o campo "listaAssociacaoCampoRespostaTipoNaoConformidade" como um DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade. */
	public DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE() {
		// The literal is repeated in both branches, and a rename must change both.
		return new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade(getName().equals("") ? "listaAssociacaoCampoRespostaTipoNaoConformidade" : getName()
				+ ".listaAssociacaoCampoRespostaTipoNaoConformidade");
	}

	/** Informa o campo "justificativaLiberacao" como um simples DomainFieldName. */
	public DomainFieldName JUSTIFICATIVALIBERACAO() {
		return new DomainFieldName(getName().equals("") ? "justificativaLiberacao" : getName() + ".justificativaLiberacao");
	}

	/** Informa o campo "criarNaoConformidades" como um simples DomainFieldName. */
	public DomainFieldName CRIARNAOCONFORMIDADES() {
		return new DomainFieldName(getName().equals("") ? "criarNaoConformidades" : getName() + ".criarNaoConformidades");
	}

	/** Informa o campo "validarResposta" como um simples DomainFieldName. */
	public DomainFieldName VALIDARRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "validarResposta" : getName() + ".validarResposta");
	}

	/** Informa o campo "originalOid" como um simples DomainFieldName. */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	/** Informa o campo "customFields" como um simples DomainFieldName. */
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	/** Informa o campo "temAlteracaoCustomField" como um simples DomainFieldName. */
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/** Informa o campo "oid" como um simples DomainFieldName. */
	public DomainFieldName OID() {
		// A fresh instance is returned each time, so == between two calls is false.
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
