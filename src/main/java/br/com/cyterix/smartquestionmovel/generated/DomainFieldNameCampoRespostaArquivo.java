/*
 * Builds dotted property-path names for a file answer field. Each accessor prefixes its property
 * name with the current name and a dot, or returns the bare name when the current name is empty.
 * It offers the same file and answer segments as the attachment class above, but has no
 * CAMPOFORMULARIOARQUIVO accessor, so its only form-field path is "campoFormulario". Every call
 * returns a fresh object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaArquivo extends DomainFieldName {

	/**
	 * Java serialization version; it has to match for serialized instances to be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root instance, whose empty name yields bare segments.
	 */
	public DomainFieldNameCampoRespostaArquivo() {
		this("");
	}

	/**
	 * Accepts an existing path as prefix; protected, so it is reachable within this package.
	 */
	protected DomainFieldNameCampoRespostaArquivo(String name) {
		super(name);
	}

	public DomainFieldName VALORRESPOSTAARQUIVO() {
		return new DomainFieldName(
				getName().equals("") ? "valorRespostaArquivo" : getName() + ".valorRespostaArquivo");
	}

	public DomainFieldName ENVIADO() {
		return new DomainFieldName(getName().equals("") ? "enviado" : getName() + ".enviado");
	}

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

	/**
	 * From a root instance this yields "listaAssociacaoCampoRespostaTipoNaoConformidade". From one
	 * named "p" it yields the same segment after "p.".
	 */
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

	/**
	 * An instance named "x.resposta" yields "x.resposta.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	
}
