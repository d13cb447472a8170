/*
 * Builds dotted field-path names for the campaign and visit-type association. An empty name yields
 * bare field names; any other name yields that name plus a dot plus the field's name. Relation
 * methods return typed name objects that can extend the path further.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCampanhaTipoVisita extends DomainFieldName {

	private static final long serialVersionUID = 1L;
	
	public DomainFieldNameAssociacaoCampanhaTipoVisita() {
		// The empty name marks a root.
		this("");
		
	}
	
	protected DomainFieldNameAssociacaoCampanhaTipoVisita(String name) {
		super(name);
	}
	
	public DomainFieldNameCampanha CAMPANHA() {
		// For example, a root yields "campanha", while an instance named "a" yields "a.campanha".
		// Each call returns a new object.
		return new DomainFieldNameCampanha((getName().equals("") ? "campanha" : getName() + ".campanha"));	}
	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita((getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita"));	}
	/**
	 * Non-relation fields return a base DomainFieldName, which ends the path here.
	 */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : getName() + ".originalOid"));	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : getName() + ".customFields"));	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"));	}
	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));	}

}
