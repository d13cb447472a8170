/*
 * Builds dotted property-path names for the fields data, versaoCicloVisita, executado, codigo,
 * veiculo and ativo, and for the four shared fields. Every accessor derives its result the same
 * way: the bare field name at the root, or the current name plus "." plus the field. Two accessors
 * return typed helpers so the path can go one level deeper.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePlanejamentoCicloVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePlanejamentoCicloVisita() {
		this("");
	}

	/**
	 * The prefix given here is what getName() is checked against; an empty string marks the root.
	 */
	protected DomainFieldNamePlanejamentoCicloVisita(String legacyName) {
		super(legacyName);
	}

	public DomainFieldName DATA() {
		return new DomainFieldName(getName().equals("") ? "data" : getName() + "." + "data");
	}

	/**
	 * From a root helper, VERSAOCICLOVISITA() and VEICULO() give "versaoCicloVisita" and
	 * "veiculo". Their returned types, not plain DomainFieldName, supply the accessors for the
	 * next segment.
	 */
	public DomainFieldNameVersaoCicloVisita VERSAOCICLOVISITA() {
		return new DomainFieldNameVersaoCicloVisita(getName().equals("") ? "versaoCicloVisita" : getName() + "." + "versaoCicloVisita");
	}

	public DomainFieldName EXECUTADO() {
		return new DomainFieldName(getName().equals("") ? "executado" : getName() + "." + "executado");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}

	public DomainFieldNameVeiculo VEICULO() {
		return new DomainFieldNameVeiculo(getName().equals("") ? "veiculo" : getName() + "." + "veiculo");
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + "." + "ativo");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
