/*
 * Bean holding a reference to a DtoInterfaceEmpresa plus a name, two Boolean flags, a code and an
 * Integer order. All are nullable and set through plain accessors with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoExtra extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	/**
	 * Stored by reference, so changes made through the returned object show here too.
	 */
	private DtoInterfaceEmpresa empresa;

	private String nome;

	/**
	 * Both flags are Boolean wrappers, so null, false and true are three separate stored states.
	 */
	private Boolean editavelTablet;

	private Boolean obrigatorio;

	private String codigo;

	/**
	 * Integer with no range check. When it is unset, unboxing it to int throws
	 * NullPointerException, for example when sorting by it.
	 */
	private Integer ordem;

	public DtoInterfaceEmpresa getEmpresa(){
		return empresa; 
	}

	public void setEmpresa(DtoInterfaceEmpresa empresa){
		this.empresa = empresa;
	}

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public Boolean getEditavelTablet(){
		return editavelTablet; 
	}

	public void setEditavelTablet(Boolean editavelTablet){
		this.editavelTablet = editavelTablet;
	}

	public Boolean getObrigatorio(){
		return obrigatorio; 
	}

	public void setObrigatorio(Boolean obrigatorio){
		this.obrigatorio = obrigatorio;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public Integer getOrdem(){
		return ordem; 
	}

	public void setOrdem(Integer ordem){
		this.ordem = ordem;
	}

}
