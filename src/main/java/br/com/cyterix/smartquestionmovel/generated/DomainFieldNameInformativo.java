/*
 * Builds dotted property paths for the Informativo entity. Every accessor is a leaf returning base
 * DomainFieldName. Each one prefixes its fixed segment with the current name and a dot unless the
 * name is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameInformativo extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Root instance: DATAINICIO() yields "dataInicio" with no leading dot because the name is the
	 * empty string.
	 */
	public DomainFieldNameInformativo(){
		this("");
	}
	protected DomainFieldNameInformativo(String name){
		super(name);
	}
	
	public DomainFieldName TEXTO(){
		return new DomainFieldName(getName().equals("") ? "texto" : getName() + ".texto");
	}
	
	public DomainFieldName DATAINICIO(){
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + ".dataInicio");
	}
	
	public DomainFieldName DATAFIM(){
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + ".dataFim");
	}
	
	/**
	 * The segment is spelled in camel case, "exibirApenasUmaVez", even though the method name is
	 * all capitals; callers must use the method to get the exact spelling.
	 */
	public DomainFieldName EXIBIRAPENASUMAVEZ(){
		return new DomainFieldName(getName().equals("") ? "exibirApenasUmaVez" : getName() + ".exibirApenasUmaVez");
	}
	
	public DomainFieldName DATANOTIFICADO(){
		return new DomainFieldName(getName().equals("") ? "dataNotificado" : getName() + ".dataNotificado");
	}
	
	/**
	 * With a prefix "info" this returns a name of "info.enviadoServidor".
	 */
	public DomainFieldName ENVIADOSERVIDOR(){
		return new DomainFieldName(getName().equals("") ? "enviadoServidor" : getName() + ".enviadoServidor");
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
