/*
 * Describes a form group by extending DtoInterfaceFormulario with the forms associated to the
 * group, two numeric form fields and a lower and upper bound on child answers. Accessors read and
 * write the fields directly with no checks, so any rule linking these values must be applied by
 * the code that fills or reads the object.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

public class DtoInterfaceGrupoFormulario extends DtoInterfaceFormulario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held by reference; the setter keeps the caller's collection, so changes made to it later are
	 * visible through the getter.
	 */
	private Collection<DtoInterfaceAssociacaoFormularioGrupoFormulario> listaAssociacaoFormularioGrupoFormularios;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico campoQuantidadeTotal;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico campoQuantidadeCapturada;
	/**
	 * No check keeps the minimum at or below the maximum; for example, a minimum of 5 and a
	 * maximum of 2 are both stored unchanged, and null leaves a bound unset.
	 */
	private Integer qtdMinimaRespostasFilhas;
	private Integer qtdMaximaRespostasFilhas;
	
	public Collection<DtoInterfaceAssociacaoFormularioGrupoFormulario> getListaAssociacaoFormularioGrupoFormularios() {
		return listaAssociacaoFormularioGrupoFormularios;
	}
	public void setListaAssociacaoFormularioGrupoFormularios(Collection<DtoInterfaceAssociacaoFormularioGrupoFormulario> listaAssociacaoFormularioGrupoFormularios) {
		this.listaAssociacaoFormularioGrupoFormularios = listaAssociacaoFormularioGrupoFormularios;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico getCampoQuantidadeTotal() {
		return campoQuantidadeTotal;
	}
	public void setCampoQuantidadeTotal(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico campoQuantidadeTotal) {
		this.campoQuantidadeTotal = campoQuantidadeTotal;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico getCampoQuantidadeCapturada() {
		return campoQuantidadeCapturada;
	}
	public void setCampoQuantidadeCapturada(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico campoQuantidadeCapturada) {
		this.campoQuantidadeCapturada = campoQuantidadeCapturada;
	}
	public Integer getQtdMinimaRespostasFilhas() {
		return qtdMinimaRespostasFilhas;
	}
	public void setQtdMinimaRespostasFilhas(Integer qtdMinimaRespostasFilhas) {
		this.qtdMinimaRespostasFilhas = qtdMinimaRespostasFilhas;
	}
	public Integer getQtdMaximaRespostasFilhas() {
		return qtdMaximaRespostasFilhas;
	}
	public void setQtdMaximaRespostasFilhas(Integer qtdMaximaRespostasFilhas) {
		this.qtdMaximaRespostasFilhas = qtdMaximaRespostasFilhas;
	}
    
}
