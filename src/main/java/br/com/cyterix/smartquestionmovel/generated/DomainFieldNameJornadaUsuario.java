/*
 * Builds dotted property paths for the JornadaUsuario entity. USUARIO and DIATRABALHO return typed
 * classes for further chaining. The date and id accessors return base leaves, each built by
 * joining the current name and a segment with a dot unless the name is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameJornadaUsuario extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Root constructor; DATAFIM() from here carries just "dataFim".
	 */
	public DomainFieldNameJornadaUsuario(){
		this("");
	}
	protected DomainFieldNameJornadaUsuario(String name){
		super(name);
	}
	
	public DomainFieldName DATAINICIO(){
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + ".dataInicio");
	}
	
	public DomainFieldName DATAFIM(){
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + ".dataFim");
	}
	
	public DomainFieldNameUsuario USUARIO(){
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + ".usuario");
	}
	
	/**
	 * The segment is "diaTrabalho" while the type is DomainFieldNameExecucaoDiaTrabalho; the path
	 * follows the segment, so chained calls build "diaTrabalho.<field>".
	 */
	public DomainFieldNameExecucaoDiaTrabalho DIATRABALHO(){
		return new DomainFieldNameExecucaoDiaTrabalho(getName().equals("") ? "diaTrabalho" : getName() + ".diaTrabalho");
	}
	
	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	
	/**
	 * From a prefix "j" this gives "j.customFields".
	 */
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
