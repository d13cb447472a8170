package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Typed path builder for the fields of CampoRespostaFotografia. Each accessor returns a new object
 * whose name is this object's name, a dot and the field name, so calls can be chained into nested
 * paths.
 */
@SuppressWarnings("all")
public class DomainFieldNameCampoRespostaFotografia extends DomainFieldName {

	/** Versão da classe para controle de serialização. */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance. The empty name makes each path start directly at the field, so
	 * CAMPOFORMULARIO() gives "campoFormulario".
	 */
	public DomainFieldNameCampoRespostaFotografia() {
		this("");
	}

	/**
	 * Prefixed instance for when this type is reached from a parent path. With name "x", OID()
	 * gives "x.oid".
	 */
	protected DomainFieldNameCampoRespostaFotografia(String name) {
		super(name);
	}

	/** Informa o campo "campoFormularioFotografia" como um DomainFieldNameCampoFormularioFotografia. */
	public DomainFieldNameCampoFormularioFotografia CAMPOFORMULARIOFOTOGRAFIA() {
		// The empty-name check keeps a root path from starting with a dot, which would give
		// ".campoFormularioFotografia". Only the exact empty string counts as root, so a name made
		// only of spaces still gets the dot.
		return new DomainFieldNameCampoFormularioFotografia(getName().equals("") ? "campoFormularioFotografia" : getName() + ".campoFormularioFotografia");
	}

	/** Informa o campo "valorRespostaArquivo" como um simples DomainFieldName. */
	public DomainFieldName VALORRESPOSTAARQUIVO() {
		// Returns a plain DomainFieldName, so this class's typed accessors are not available from
		// the result.
		return new DomainFieldName(getName().equals("") ? "valorRespostaArquivo" : getName() + ".valorRespostaArquivo");
	}

	/** Informa o campo "enviado" como um simples DomainFieldName. */
	public DomainFieldName ENVIADO() {
		return new DomainFieldName(getName().equals("") ? "enviado" : getName() + ".enviado");
	}

	/** Informa o campo "fileLock" como um simples DomainFieldName. */
	public DomainFieldName FILELOCK() {
		return new DomainFieldName(getName().equals("") ? "fileLock" : getName() + ".fileLock");
	}

	/** Informa o campo "nomeArquivo" como um simples DomainFieldName. */
	public DomainFieldName NOMEARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "nomeArquivo" : getName() + ".nomeArquivo");
	}

	/** Informa o campo "existeArquivo" como um simples DomainFieldName. */
	public DomainFieldName EXISTEARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "existeArquivo" : getName() + ".existeArquivo");
	}

	/** Informa o campo "caminhoArquivo" como um simples DomainFieldName. */
	public DomainFieldName CAMINHOARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "caminhoArquivo" : getName() + ".caminhoArquivo");
	}

	/** Informa o campo "resposta" como um DomainFieldNameResposta. */
	public DomainFieldNameResposta RESPOSTA() {
		// Typed result, so the path can continue into the fields of resposta, giving
		// "resposta.<field>" from a root.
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
		// Both string literals must stay identical, or root and nested paths would name different
		// fields.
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
		// A new object is built on every call, so two calls never return the same instance even
		// though their names are equal.
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
