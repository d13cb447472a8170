/*
 * Builds dotted property paths for the LembretePlanejamento entity. PONTOATENDIMENTO, TIPOVISITA,
 * PLANEJAMENTO and MOTIVOCONCLUSAO return typed classes, so paths can extend into those entities.
 * The other accessors are base leaves. Each call computes its name from getName() and a fixed
 * segment and returns a new instance.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameLembretePlanejamento extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Empty name means root: DATASUGERIDA() yields "dataSugerida".
	 */
	public DomainFieldNameLembretePlanejamento(){
		this("");
	}
	protected DomainFieldNameLembretePlanejamento(String name){
		super(name);
	}
	
	/**
	 * Returns DomainFieldNamePontoAtendimento with name "pontoAtendimento", or
	 * "prefix.pontoAtendimento" when nested.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO(){
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}
	
	public DomainFieldName DATASUGERIDA(){
		return new DomainFieldName(getName().equals("") ? "dataSugerida" : getName() + ".dataSugerida");
	}
	
	public DomainFieldName DATAFIM(){
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + ".dataFim");
	}
	
	public DomainFieldName STATUSCONCLUIDO(){
		return new DomainFieldName(getName().equals("") ? "statusConcluido" : getName() + ".statusConcluido");
	}
	
	public DomainFieldName OBSERVACAO(){
		return new DomainFieldName(getName().equals("") ? "observacao" : getName() + ".observacao");
	}
	
	public DomainFieldNameTipoVisita TIPOVISITA(){
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
	}
	
	/**
	 * Segment "planejamento" but type DomainFieldNamePlanejamentoVisita; the path text comes from
	 * the segment, not the class name.
	 */
	public DomainFieldNamePlanejamentoVisita PLANEJAMENTO(){
		return new DomainFieldNamePlanejamentoVisita(getName().equals("") ? "planejamento" : getName() + ".planejamento");
	}
	
	/**
	 * Likewise the segment "motivoConclusao" differs from the type
	 * DomainFieldNameMotivoConcluirLembrete; chaining builds "motivoConclusao.<field>".
	 */
	public DomainFieldNameMotivoConcluirLembrete MOTIVOCONCLUSAO(){
		return new DomainFieldNameMotivoConcluirLembrete(getName().equals("") ? "motivoConclusao" : getName() + ".motivoConclusao");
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
	
	/**
	 * Example: nested under "lem" this yields "lem.oid".
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	

}
