/*
 * Builds dotted property paths for an association between a formulario and a grupoFormulario. Each
 * accessor produces a new builder whose name is its segment at the root, or the current name
 * joined to the segment by a dot otherwise. Two accessors return the same group builder type under
 * different segments, so the segment, not the returned type, tells the two ends apart.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoFormularioGrupoFormulario extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoFormularioGrupoFormulario() {
		this("");
	}
	protected DomainFieldNameAssociacaoFormularioGrupoFormulario(String name) {
		super(name);
	}

	public DomainFieldNameFormulario FORMULARIO() {
		return new DomainFieldNameFormulario(getName().equals("") ? "formulario" : getName() + ".formulario");
	}

	/**
	 * This accessor uses the same builder type as GRUPOFORMULARIO() but the segment
	 * "grupoFormularioFilho", giving "x.grupoFormularioFilho" under a prefix "x".
	 */
	public DomainFieldNameGrupoFormulario GRUPOFORMULARIOFILHO() {
		return new DomainFieldNameGrupoFormulario(getName().equals("") ? "grupoFormularioFilho" : getName() + ".grupoFormularioFilho");
	}

	public DomainFieldNameGrupoFormulario GRUPOFORMULARIO() {
		return new DomainFieldNameGrupoFormulario(getName().equals("") ? "grupoFormulario" : getName() + ".grupoFormulario");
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
