/*
 * Associates a DtoInterfaceFormulario with DtoInterfaceGrupoFormulario objects through three
 * independent fields behind plain accessors, storing each reference as given, including null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoFormularioGrupoFormulario extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceFormulario formulario;

	/**
	 * Has the same type as grupoFormulario, so the two group slots are told apart only by which
	 * setter is called; nothing here links them or stops both pointing at one instance.
	 */
	private DtoInterfaceGrupoFormulario grupoFormularioFilho;

	private DtoInterfaceGrupoFormulario grupoFormulario;

	public DtoInterfaceFormulario getFormulario(){
		return formulario; 
	}

	public void setFormulario(DtoInterfaceFormulario formulario){
		this.formulario = formulario;
	}

	public DtoInterfaceGrupoFormulario getGrupoFormularioFilho(){
		return grupoFormularioFilho; 
	}

	public void setGrupoFormularioFilho(DtoInterfaceGrupoFormulario grupoFormularioFilho){
		this.grupoFormularioFilho = grupoFormularioFilho;
	}

	public DtoInterfaceGrupoFormulario getGrupoFormulario(){
		return grupoFormulario; 
	}

	public void setGrupoFormulario(DtoInterfaceGrupoFormulario grupoFormulario){
		this.grupoFormulario = grupoFormulario;
	}

}
