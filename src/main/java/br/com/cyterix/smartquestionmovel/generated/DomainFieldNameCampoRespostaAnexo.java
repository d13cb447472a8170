/*
 * Builds dotted property-path names for an attachment answer field. It covers file-related
 * properties and the common answer properties. Every accessor applies one rule: an empty current
 * name yields only the property name; any other name yields that name, a dot, and the property
 * name. Typed return values carry the path into related types for further chaining. Nothing is
 * cached, and each call returns a new object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaAnexo extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root instance; accessors return bare property names such as "enviado".
	 */
	public DomainFieldNameCampoRespostaAnexo() {
		this("");
	}

	/**
	 * Starts from an existing path, which becomes the prefix of every result.
	 */
	protected DomainFieldNameCampoRespostaAnexo(String name) {
		super(name);
	}

	/**
	 * The returned type is DomainFieldNameCampoFormularioAnexo, but the segment added is
	 * "campoFormularioArquivo". Only that segment text goes into the path. It stays distinct from
	 * CAMPOFORMULARIO, which adds "campoFormulario" and returns a different type.
	 */
	public DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOARQUIVO() {
		return new DomainFieldNameCampoFormularioAnexo(
				getName().equals("") ? "campoFormularioArquivo" : getName() + ".campoFormularioArquivo");
	}

	public DomainFieldName VALORRESPOSTAARQUIVO() {
		return new DomainFieldName(
				getName().equals("") ? "valorRespostaArquivo" : getName() + ".valorRespostaArquivo");
	}

	public DomainFieldName ENVIADO() {
		return new DomainFieldName(getName().equals("") ? "enviado" : getName() + ".enviado");
	}

	/**
	 * Leaf path returned as plain DomainFieldName; from an instance named "r" it is "r.fileLock".
	 */
	public DomainFieldName FILELOCK() {
		return new DomainFieldName(getName().equals("") ? "fileLock" : getName() + ".fileLock");
	}

	public DomainFieldName NOMEARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "nomeArquivo" : getName() + ".nomeArquivo");
	}

	public DomainFieldName EXISTEARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "existeArquivo" : getName() + ".existeArquivo");
	}

	public DomainFieldName CAMINHOARQUIVO() {
		return new DomainFieldName(getName().equals("") ? "caminhoArquivo" : getName() + ".caminhoArquivo");
	}

	public DomainFieldNameResposta RESPOSTA() {
		return new DomainFieldNameResposta(getName().equals("") ? "resposta" : getName() + ".resposta");
	}

	public DomainFieldNameCampoFormulario CAMPOFORMULARIO() {
		return new DomainFieldNameCampoFormulario(
				getName().equals("") ? "campoFormulario" : getName() + ".campoFormulario");
	}

	public DomainFieldName VALORRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "valorResposta" : getName() + ".valorResposta");
	}

	public DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE() {
		return new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade(
				getName().equals("") ? "listaAssociacaoCampoRespostaTipoNaoConformidade"
						: getName() + ".listaAssociacaoCampoRespostaTipoNaoConformidade");
	}

	public DomainFieldName JUSTIFICATIVALIBERACAO() {
		return new DomainFieldName(
				getName().equals("") ? "justificativaLiberacao" : getName() + ".justificativaLiberacao");
	}

	public DomainFieldName CRIARNAOCONFORMIDADES() {
		return new DomainFieldName(
				getName().equals("") ? "criarNaoConformidades" : getName() + ".criarNaoConformidades");
	}

	public DomainFieldName VALIDARRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "validarResposta" : getName() + ".validarResposta");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
