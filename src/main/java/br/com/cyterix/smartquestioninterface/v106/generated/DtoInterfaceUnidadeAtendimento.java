/*
 * Names a unit by nome and codigo and ties it to a DtoInterfaceRegional;
 * DtoInterfacePontoAtendimento refers to units of this type.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUnidadeAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String codigo;

	/**
	 * Null until setRegional is called.
	 */
	private DtoInterfaceRegional regional;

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

	public DtoInterfaceRegional getRegional(){
		return regional; 
	}

	public void setRegional(DtoInterfaceRegional regional){
		this.regional = regional;
	}

}
