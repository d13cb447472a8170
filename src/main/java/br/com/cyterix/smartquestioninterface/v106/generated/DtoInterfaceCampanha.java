/*
 * Mutable bean of two Strings and two CustomDate values, read and written through plain accessors
 * with no validation.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

public class DtoInterfaceCampanha extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String codigo;

	/**
	 * Nothing here checks that dataInicio comes before dataFim, and either may be null.
	 */
	private CustomDate dataInicio;

	private CustomDate dataFim;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public CustomDate getDataInicio(){
		return dataInicio; 
	}

	/**
	 * Stores the given reference without copying it.
	 */
	public void setDataInicio(CustomDate dataInicio){
		this.dataInicio = dataInicio;
	}

	public CustomDate getDataFim(){
		return dataFim; 
	}

	public void setDataFim(CustomDate dataFim){
		this.dataFim = dataFim;
	}

}
