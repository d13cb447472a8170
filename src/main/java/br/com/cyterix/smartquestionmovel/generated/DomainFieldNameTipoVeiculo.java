/*
 * Builds dotted property-path names for a vehicle type's fields. Each accessor joins getName() and
 * the field name with a dot, or returns the bare name at the root. All accessors are leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoVeiculo extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: REBOQUE() here yields "reboque".
	 */
	public DomainFieldNameTipoVeiculo() {
		this("");
	}

	/**
	 * Used by accessors elsewhere in this package to continue a path into this type.
	 */
	protected DomainFieldNameTipoVeiculo(String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
		
	public DomainFieldName REBOQUE() {
		return new DomainFieldName(getName().equals("") ? "reboque" : getName() + ".reboque");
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
