/*
 * Builds dotted property-path names for a kiosk visit-type record. Its one typed accessor leads
 * into the visit-type path class; the others are leaves that append their field name to getName()
 * with a dot.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoVisitaKiosque extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point with an empty name.
	 */
	public DomainFieldNameTipoVisitaKiosque() {
		this("");
	}

	protected DomainFieldNameTipoVisitaKiosque(String prefix) {
		super(prefix);
	}

	/**
	 * From the root, TIPOVISITA().NOME() is built with "tipoVisita.nome".
	 */
	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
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
