/*
 * Builds dotted property paths for the HistoricoAuditoriaDisp entity. With an empty name an
 * accessor returns just the segment; otherwise it returns prefix plus dot plus segment. Each call
 * returns a fresh base-typed object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameHistoricoAuditoriaDisp extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	public DomainFieldNameHistoricoAuditoriaDisp(){
		this("");
	}
	protected DomainFieldNameHistoricoAuditoriaDisp(String name){
		super(name);
	}
	
	/**
	 * Example: from the root, TIMESTAMP() carries "timestamp"; from a prefix "h", it carries
	 * "h.timestamp".
	 */
	public DomainFieldName TIMESTAMP(){
		return new DomainFieldName(getName().equals("") ? "timestamp" : getName() + ".timestamp");
	}
	
	public DomainFieldName TIPOEVENTOAUDITORIA(){
		return new DomainFieldName(getName().equals("") ? "tipoEventoAuditoria" : getName() + ".tipoEventoAuditoria");
	}
	
	/**
	 * Leaf accessor: the base type is returned, so callers get the dotted name but no typed next
	 * step from these classes.
	 */
	public DomainFieldName VALOR(){
		return new DomainFieldName(getName().equals("") ? "valor" : getName() + ".valor");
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
