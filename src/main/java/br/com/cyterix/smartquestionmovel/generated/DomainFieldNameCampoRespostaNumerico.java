package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CampoRespostaNumerico. Every accessor follows one rule: an
 * empty name gives the bare field, and any other name gives name plus a dot plus the field.
 */
@SuppressWarnings("all")
public class DomainFieldNameCampoRespostaNumerico extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance. Its empty name means no prefix, e.g. OID() gives "oid".
	 */
	public DomainFieldNameCampoRespostaNumerico() {
		this("");
	}

	/**
	 * Carries the path of the parent. With name "p", VALORRESPOSTANUMERICO() gives
	 * "p.valorRespostaNumerico".
	 */
	protected DomainFieldNameCampoRespostaNumerico(String name) {
		super(name);
	}

	/** Informa o campo "campoFormularioNumerico" como um DomainFieldNameCampoFormularioNumerico. */
	public DomainFieldNameCampoFormularioNumerico CAMPOFORMULARIONUMERICO() {
		// Returning the typed builder lets the chain continue into that field's own members.
		return new DomainFieldNameCampoFormularioNumerico(getName().equals("") ? "campoFormularioNumerico" : getName() + ".campoFormularioNumerico");
	}

	/** Informa o campo "valorRespostaNumerico" como um simples DomainFieldName. */
	public DomainFieldName VALORRESPOSTANUMERICO() {
		// Plain DomainFieldName result. The path is complete at this field as far as these
		// accessors go.
		return new DomainFieldName(getName().equals("") ? "valorRespostaNumerico" : getName() + ".valorRespostaNumerico");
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
		// The field name appears twice, once per branch, and both copies must match.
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
		// Builds a new object per call, so results are not shared between callers.
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
