package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CampoRespostaHora. Each accessor joins this object's name
 * and the field name with a dot, or uses the field name alone when this name is empty.
 */
@SuppressWarnings("all")
public class DomainFieldNameCampoRespostaHora extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance with the empty name, so VALORRESPOSTAHORA() yields "valorRespostaHora" with no
	 * prefix.
	 */
	public DomainFieldNameCampoRespostaHora() {
		this("");
	}

	/**
	 * Only subclasses and this package can set a prefix. With name "a.b", RESPOSTA() yields
	 * "a.b.resposta".
	 */
	protected DomainFieldNameCampoRespostaHora(String name) {
		super(name);
	}

	/** Informa o campo "campoFormularioHora" como um DomainFieldNameCampoFormularioHora. */
	public DomainFieldNameCampoFormularioHora CAMPOFORMULARIOHORA() {
		// Returns the typed CampoFormularioHora builder, whose own accessors extend
		// "campoFormularioHora" further.
		return new DomainFieldNameCampoFormularioHora(getName().equals("") ? "campoFormularioHora" : getName() + ".campoFormularioHora");
	}

	/** Informa o campo "valorRespostaHora" como um simples DomainFieldName. */
	public DomainFieldName VALORRESPOSTAHORA() {
		return new DomainFieldName(getName().equals("") ? "valorRespostaHora" : getName() + ".valorRespostaHora");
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
		// Keep the root literal and the dotted literal in step when renaming the field.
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
		// Each call allocates a fresh instance, so compare results by name rather than by
		// identity.
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
