/*
 * Builds dotted property paths for the Itinerario entity. ROTA, PONTOATENDIMENTO, TIPOVISITA and
 * the two lista properties return typed classes, so paths can continue into those entities. The
 * rest are base-typed leaves. Unlike its sibling classes here, it has no customFields or
 * temAlteracaoCustomField accessors.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameItinerario extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Empty name marks the root, so ROTA() yields "rota" rather than ".rota".
	 */
	public DomainFieldNameItinerario(){
		this("");
	}
	protected DomainFieldNameItinerario(String name){
		super(name);
	}
	
	public DomainFieldNameRota ROTA(){
		return new DomainFieldNameRota(getName().equals("") ? "rota" : getName() + ".rota");
	}
	
	/**
	 * The returned object's name becomes the prefix for its own accessors, e.g.
	 * "pontoAtendimento.<field>".
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO(){
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}
	
	public DomainFieldNameTipoVisita TIPOVISITA(){
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
	}
	
	public DomainFieldName SEQUENCIA(){
		return new DomainFieldName(getName().equals("") ? "sequencia" : getName() + ".sequencia");
	}
	
	public DomainFieldName DATAPROGRAMADA(){
		return new DomainFieldName(getName().equals("") ? "dataProgramada" : getName() + ".dataProgramada");
	}
	
	/**
	 * List-named segment typed as the element-named class; chained steps address fields below
	 * "listaAtendimento".
	 */
	public DomainFieldNameAtendimento LISTAATENDIMENTO(){
		return new DomainFieldNameAtendimento(getName().equals("") ? "listaAtendimento" : getName() + ".listaAtendimento");
	}
	
	public DomainFieldName STATUSITINERARIO(){
		return new DomainFieldName(getName().equals("") ? "statusItinerario" : getName() + ".statusItinerario");
	}
	
	public DomainFieldName ATENDIMENTOREALIZADO(){
		return new DomainFieldName(getName().equals("") ? "atendimentoRealizado" : getName() + ".atendimentoRealizado");
	}
	
	/**
	 * Same pattern: "listaNaoVisita" continues as DomainFieldNameNaoVisita.
	 */
	public DomainFieldNameNaoVisita LISTANAOVISITA(){
		return new DomainFieldNameNaoVisita(getName().equals("") ? "listaNaoVisita" : getName() + ".listaNaoVisita");
	}
	
	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	
	/**
	 * From prefix "it" this yields "it.oid"; the check is equals(""), so only the exact empty
	 * string skips the dot.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	

}
