/*
 * Builds dotted property-path names for a form answer field. Each accessor returns the bare
 * property name from an empty-named root, or appends ".property" to the current name otherwise.
 * The typed results for RESPOSTA, CAMPOFORMULARIO and the association list let paths continue into
 * those types. Each call creates a new object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoResposta extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root instance: its empty name makes VALORRESPOSTA() return "valorResposta" with no leading
	 * dot.
	 */
	public DomainFieldNameCampoResposta() {
		this("");
	}

	/**
	 * Protected, so a class in this package can start an instance from an existing path.
	 */
	protected DomainFieldNameCampoResposta(String name) {
		super(name);
	}

	public DomainFieldNameResposta RESPOSTA() {
		return new DomainFieldNameResposta(getName().equals("") ? "resposta" : getName() + ".resposta");
	}

	/**
	 * On a root instance this gives a DomainFieldNameCampoFormulario named "campoFormulario". That
	 * object's own accessors then build names under that prefix.
	 */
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
