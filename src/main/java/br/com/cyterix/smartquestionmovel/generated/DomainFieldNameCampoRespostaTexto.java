package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CampoRespostaTexto. Each accessor returns the field name
 * alone at the root, or the dotted path from the current name.
 */
@SuppressWarnings("all")
public class DomainFieldNameCampoRespostaTexto extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance. With the empty name, RESPOSTA() returns "resposta".
	 */
	public DomainFieldNameCampoRespostaTexto() {
		this("");
	}

	/**
	 * Prefixed instance. With name "t", CAMPOFORMULARIOTEXTO() returns "t.campoFormularioTexto".
	 */
	protected DomainFieldNameCampoRespostaTexto(String name) {
		super(name);
	}

	/** Informa o campo "campoFormularioTexto" como um DomainFieldNameCampoFormularioTexto. */
	public DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOTEXTO() {
		// The typed return lets callers keep navigating into the form field's own members.
		return new DomainFieldNameCampoFormularioTexto(getName().equals("") ? "campoFormularioTexto" : getName() + ".campoFormularioTexto");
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
		// Both branches must name the same field, or root and nested paths diverge.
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
		// Creates a new object per call instead of reusing one.
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
