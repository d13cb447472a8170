/*
 * Builds dotted property paths for the GrupoPontoAtendimento entity by joining the current name
 * and a fixed segment with a dot. Every accessor returns the base DomainFieldName, so chaining
 * ends at any of these properties.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameGrupoPontoAtendimento extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	public DomainFieldNameGrupoPontoAtendimento(){
		this("");
	}
	/**
	 * Used for nested paths: with name "grupo", OBSERVACAO() returns a name of "grupo.observacao".
	 */
	protected DomainFieldNameGrupoPontoAtendimento(String name){
		super(name);
	}
	
	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
	
	public DomainFieldName OBSERVACAO(){
		return new DomainFieldName(getName().equals("") ? "observacao" : getName() + ".observacao");
	}
	
	/**
	 * "originalOid" and "oid" are separate segments; OID() never returns the originalOid path.
	 */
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
