/*
 * Produces property paths for a vehicle record by joining this object's name and a fixed property
 * name with a dot, leaving out the dot when the name is empty. Each accessor returns a fresh
 * object and leaves this one unchanged.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameVeiculo extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameVeiculo() {
		this("");
	}

	/**
	 * Only subclasses and the package can call this, so other callers begin at the empty name of
	 * the public constructor. The stored name is the prefix that every accessor builds on.
	 */
	protected DomainFieldNameVeiculo(String name) {
		super(name);
	}

	public DomainFieldName PLACA() {
		return new DomainFieldName((getName().equals("") ? "placa" : (getName() + ".placa")));
	}

	public DomainFieldNameTipoVeiculo TIPO() {
		// Returns the typed field-name class rather than a plain one; from a root object its name
		// is "tipo", and under the prefix "v" it is "v.tipo".
		return new DomainFieldNameTipoVeiculo((getName().equals("") ? "tipo" : (getName() + ".tipo")));
	}

	public DomainFieldName DETALHES() {
		return new DomainFieldName((getName().equals("") ? "detalhes" : (getName() + ".detalhes")));
	}

	public DomainFieldName ODOMETRO() {
		return new DomainFieldName((getName().equals("") ? "odometro" : (getName() + ".odometro")));
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName((getName().equals("") ? "ativo" : (getName() + ".ativo")));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : (getName() + ".originalOid")));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : (getName() + ".customFields")));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField")));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : (getName() + ".oid")));
	}

}
