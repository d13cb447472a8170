/*
 * Holds references to a DtoInterfaceAtendimento, a DtoInterfaceVersaoFormulario and a
 * DtoInterfaceTipoVisitaFormulario, a Collection of DtoInterfaceCampoResposta, a link to another
 * instance of its own type and two scalar values. Each accessor reads or assigns one field, so the
 * object graph is whatever callers wire together.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

public class DtoInterfaceResposta extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	private DtoInterfaceAtendimento atendimento;
	private DtoInterfaceVersaoFormulario versaoFormulario;
	private DtoInterfaceTipoVisitaFormulario tipoVisitaFormulario;
	/**
	 * Declared as Collection, so any List or Set can be stored, and order and duplicates depend on
	 * the implementation passed in. The setter keeps that same instance.
	 */
	private Collection<DtoInterfaceCampoResposta> listaCampoResposta;
	/**
	 * Refers to the same type, so responses can nest. Nothing stops a response from pointing to
	 * itself, which would loop any recursive walk.
	 */
	private DtoInterfaceResposta respostaGrupo;
	/**
	 * Boolean wrapper that can be null as well as true or false.
	 */
	private Boolean ehRespostaFormulario;
	private String resumoSemTitulo;
	
	public DtoInterfaceAtendimento getAtendimento() {
		return atendimento;
	}
	public void setAtendimento(DtoInterfaceAtendimento pAtendimento) {
		this.atendimento = pAtendimento;
	}
	public DtoInterfaceVersaoFormulario getVersaoFormulario() {
		return versaoFormulario;
	}
	public void setVersaoFormulario(DtoInterfaceVersaoFormulario pVersaoFormulario) {
		this.versaoFormulario = pVersaoFormulario;
	}
	public DtoInterfaceTipoVisitaFormulario getTipoVisitaFormulario() {
		return tipoVisitaFormulario;
	}
	public void setTipoVisitaFormulario(DtoInterfaceTipoVisitaFormulario pTipoVisitaFormulario) {
		this.tipoVisitaFormulario = pTipoVisitaFormulario;
	}
	public Collection<DtoInterfaceCampoResposta> getListaCampoResposta() {
		return listaCampoResposta;
	}
	public void setListaCampoResposta(Collection<DtoInterfaceCampoResposta> pListaCampoResposta) {
		this.listaCampoResposta = pListaCampoResposta;
	}
	public DtoInterfaceResposta getRespostaGrupo() {
		return respostaGrupo;
	}
	public void setRespostaGrupo(DtoInterfaceResposta pRespostaGrupo) {
		this.respostaGrupo = pRespostaGrupo;
	}
	public Boolean getEhRespostaFormulario() {
		return ehRespostaFormulario;
	}
	public void setEhRespostaFormulario(Boolean pEhRespostaFormulario) {
		this.ehRespostaFormulario = pEhRespostaFormulario;
	}
	public String getResumoSemTitulo() {
		return resumoSemTitulo;
	}
	public void setResumoSemTitulo(String pResumoSemTitulo) {
		this.resumoSemTitulo = pResumoSemTitulo;
	}
}
