/*
 * Describes one option of an enumerated field: it links to its DtoInterfaceTipoCampoEnumeracao and
 * to a DtoInterfaceScriptMobile, carries code, name, order, active flag, weight and image text,
 * and lists other options through listaOpcaoPai. Because that list holds instances of this same
 * class, options can nest to any depth, and code that walks the list should allow for an option
 * reaching itself again.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

public class DtoInterfaceOpcaoCampoEnumeracao extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceTipoCampoEnumeracao tipoCampoEnumeracao;

	private String codigo;

	private String nome;

	private Integer sequencia;

	private Boolean ativo;

	private DtoInterfaceScriptMobile scriptExibicao;

	/**
	 * The setter keeps the caller's Collection itself, so adding to or removing from it afterwards
	 * changes this option's list too, and a null argument is stored as given.
	 */
	private Collection<DtoInterfaceOpcaoCampoEnumeracao> listaOpcaoPai;

	private Double peso;

	private String imagem;

	public DtoInterfaceTipoCampoEnumeracao getTipoCampoEnumeracao(){
		return tipoCampoEnumeracao; 
	}

	public void setTipoCampoEnumeracao(DtoInterfaceTipoCampoEnumeracao tipoCampoEnumeracao){
		this.tipoCampoEnumeracao = tipoCampoEnumeracao;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public Integer getSequencia(){
		return sequencia; 
	}

	public void setSequencia(Integer sequencia){
		this.sequencia = sequencia;
	}

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
	}

	public DtoInterfaceScriptMobile getScriptExibicao(){
		return scriptExibicao; 
	}

	public void setScriptExibicao(DtoInterfaceScriptMobile scriptExibicao){
		this.scriptExibicao = scriptExibicao;
	}

	public Collection<DtoInterfaceOpcaoCampoEnumeracao> getListaOpcaoPai(){
		return listaOpcaoPai; 
	}

	public void setListaOpcaoPai(Collection<DtoInterfaceOpcaoCampoEnumeracao> listaOpcaoPai){
		this.listaOpcaoPai = listaOpcaoPai;
	}

	public Double getPeso(){
		return peso; 
	}

	public void setPeso(Double peso){
		this.peso = peso;
	}

	public String getImagem(){
		return imagem; 
	}

	public void setImagem(String imagem){
		this.imagem = imagem;
	}

}
