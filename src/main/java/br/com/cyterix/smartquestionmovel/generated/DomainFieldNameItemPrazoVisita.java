/*
 * Builds dotted property paths for the ItemPrazoVisita entity. Only PRAZOVISITA returns a typed
 * class that allows further chaining. The other accessors are base-typed leaves built with the
 * same empty-or-prefixed rule.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameItemPrazoVisita extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	public DomainFieldNameItemPrazoVisita(){
		this("");
	}
	/**
	 * Prefixed constructor; protected access limits callers to subclasses and this package.
	 */
	protected DomainFieldNameItemPrazoVisita(String name){
		super(name);
	}
	
	public DomainFieldName SEQUENCIA(){
		return new DomainFieldName(getName().equals("") ? "sequencia" : getName() + ".sequencia");
	}
	
	/**
	 * Example: root call gives "prazoDias"; under a prefix "item" it gives "item.prazoDias".
	 */
	public DomainFieldName PRAZODIAS(){
		return new DomainFieldName(getName().equals("") ? "prazoDias" : getName() + ".prazoDias");
	}
	
	public DomainFieldName APLICARDIASUTEIS(){
		return new DomainFieldName(getName().equals("") ? "aplicarDiasUteis" : getName() + ".aplicarDiasUteis");
	}
	
	/**
	 * Typed step: the returned DomainFieldNamePrazoVisita carries "prazoVisita" (or
	 * "prefix.prazoVisita") as its own name, which its accessors then extend.
	 */
	public DomainFieldNamePrazoVisita PRAZOVISITA(){
		return new DomainFieldNamePrazoVisita(getName().equals("") ? "prazoVisita" : getName() + ".prazoVisita");
	}
	
	/**
	 * "aplicarDiaFixoDoMes" and APLICARDIASUTEIS's "aplicarDiasUteis" are distinct segments
	 * despite similar method names.
	 */
	public DomainFieldName APLICARDIAFIXODOMES(){
		return new DomainFieldName(getName().equals("") ? "aplicarDiaFixoDoMes" : getName() + ".aplicarDiaFixoDoMes");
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
