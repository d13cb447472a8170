/*
 * Builds dotted field-path names for the campaign and service-point association. Each method
 * returns a new DomainFieldName whose name is this object's name followed by a dot and the field's
 * name. When this object's name is empty, the field's name is used alone. Relation methods return
 * typed name objects, so calls can be chained into longer paths.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCampanhaPontoAtendimento extends DomainFieldName {

	private static final long serialVersionUID = 1L;
	
	public DomainFieldNameAssociacaoCampanhaPontoAtendimento() {
		// The empty name makes this a root, so the methods below return bare field names.
		this("");
		
	}
	
	protected DomainFieldNameAssociacaoCampanhaPontoAtendimento(String name) {
		super(name);
	}
	
	public DomainFieldNameCampanha CAMPANHA() {
		// For example, a root gives "campanha", while an instance named "x" gives "x.campanha". A
		// new object is created on each call.
		return new DomainFieldNameCampanha((getName().equals("") ? "campanha" : getName() + ".campanha"));	}
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento((getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento"));	}
	/**
	 * Plain fields return a base DomainFieldName, so the path cannot be extended past them.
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
