/*
 * Builds dotted property paths for an association between a usuario and an empresa. Each accessor
 * returns a new object named by its segment at the root, or by the current name, a dot and the
 * segment when nested.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoUsuarioEmpresa extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoUsuarioEmpresa() {
		this("");
	}
	protected DomainFieldNameAssociacaoUsuarioEmpresa(String name) {
		super(name);
	}

	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}

	public DomainFieldNameUsuario USUARIO() {
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + ".usuario");
	}

	/**
	 * This class declares only originalOid and oid as scalar accessors besides the two related
	 * ends; customFields and temAlteracaoCustomField are not declared here.
	 */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
