/*
 * A small path builder whose accessors all return plain DomainFieldName, so any chain that passes
 * through this class stops at one of its accessors. Each call builds a new object from getName().
 * The class declares no field besides serialVersionUID.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameEstado extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * In the root form SIGLA() returns "sigla", while the protected constructor with "e" would
	 * make it return "e.sigla".
	 */
	public DomainFieldNameEstado() {
		this("");
	}

	protected DomainFieldNameEstado(String name) {
		super(name);
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName SIGLA(){
		return new DomainFieldName(getName().equals("") ? "sigla" : getName() + ".sigla");
	}

	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
