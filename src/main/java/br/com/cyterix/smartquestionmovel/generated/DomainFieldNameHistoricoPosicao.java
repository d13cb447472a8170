/*
 * Builds dotted property paths for the HistoricoPosicao entity. Most accessors return plain
 * DomainFieldName leaves for position readings. USUARIO and EXECUCAODIATRABALHO return typed
 * classes, so a path can continue into those related entities. Every accessor applies the same
 * rule: empty current name gives the bare segment, any other name gives name + "." + segment,
 * wrapped in a new instance.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameHistoricoPosicao extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Starting point for root-level paths; the empty string is what makes accessors skip the dot
	 * prefix.
	 */
	public DomainFieldNameHistoricoPosicao(){
		this("");
	}
	protected DomainFieldNameHistoricoPosicao(String name){
		super(name);
	}
	
	/**
	 * Typed as DomainFieldNameUsuario so a chained call builds "usuario.<field>"; USUARIOLOGADO
	 * below is a different, base-typed segment.
	 */
	public DomainFieldNameUsuario USUARIO(){
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + ".usuario");
	}
	
	public DomainFieldName LATITUDE(){
		return new DomainFieldName(getName().equals("") ? "latitude" : getName() + ".latitude");
	}
	
	public DomainFieldName LONGITUDE(){
		return new DomainFieldName(getName().equals("") ? "longitude" : getName() + ".longitude");
	}
	
	public DomainFieldName PRECISAOMETROS(){
		return new DomainFieldName(getName().equals("") ? "precisaoMetros" : getName() + ".precisaoMetros");
	}
	
	/**
	 * The unit suffix is part of the segment text itself: "altitudeMetros", not "altitude".
	 */
	public DomainFieldName ALTITUDEMETROS(){
		return new DomainFieldName(getName().equals("") ? "altitudeMetros" : getName() + ".altitudeMetros");
	}
	
	public DomainFieldName DIRECAO(){
		return new DomainFieldName(getName().equals("") ? "direcao" : getName() + ".direcao");
	}
	
	public DomainFieldName PROVIDER(){
		return new DomainFieldName(getName().equals("") ? "provider" : getName() + ".provider");
	}
	
	public DomainFieldName VELOCIDADEMETROSPORSEGUNDO(){
		return new DomainFieldName(getName().equals("") ? "velocidadeMetrosPorSegundo" : getName() + ".velocidadeMetrosPorSegundo");
	}
	
	public DomainFieldName TIMESTAMP(){
		return new DomainFieldName(getName().equals("") ? "timestamp" : getName() + ".timestamp");
	}
	
	public DomainFieldName NETWORKPROVIDERENABLED(){
		return new DomainFieldName(getName().equals("") ? "networkProviderEnabled" : getName() + ".networkProviderEnabled");
	}
	
	public DomainFieldName GPSPROVIDERENABLED(){
		return new DomainFieldName(getName().equals("") ? "gpsProviderEnabled" : getName() + ".gpsProviderEnabled");
	}
	
	/**
	 * Here the segment matches the type, "execucaoDiaTrabalho"; from a prefix "p" it becomes
	 * "p.execucaoDiaTrabalho".
	 */
	public DomainFieldNameExecucaoDiaTrabalho EXECUCAODIATRABALHO(){
		return new DomainFieldNameExecucaoDiaTrabalho(getName().equals("") ? "execucaoDiaTrabalho" : getName() + ".execucaoDiaTrabalho");
	}
	
	public DomainFieldName USUARIOLOGADO(){
		return new DomainFieldName(getName().equals("") ? "usuarioLogado" : getName() + ".usuarioLogado");
	}
	
	public DomainFieldName DATADISPOSITIVO(){
		return new DomainFieldName(getName().equals("") ? "dataDispositivo" : getName() + ".dataDispositivo");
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
	 * Each call builds a new object rather than reusing one, so repeated calls return distinct
	 * instances with equal names.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	

}
