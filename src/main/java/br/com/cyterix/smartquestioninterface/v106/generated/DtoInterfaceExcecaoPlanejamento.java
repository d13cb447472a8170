/*
 * Describes a named planning exception over a date range, with an hour interval kept as free text.
 * The accessors neither check that dataInicio comes before dataFim nor parse the interval string.
 * The unlock subclass reuses these fields unchanged.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
  * Dto que representa a interface com excecaoPlanejamento.
  */
public class DtoInterfaceExcecaoPlanejamento extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private String nome;
	private CustomDate dataInicio;
	private CustomDate dataFim;
	/**
	 * Stored as an unparsed String, so its format is whatever writers put in; nothing here reads
	 * or validates it.
	 */
	private String intervaloHoraExcecao;
	// endregion Atributos

	// region Gets e Sets
	public String getNome() {
		return this.nome;		
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public CustomDate getDataInicio() {
		return this.dataInicio;		
	}
	
	public void setDataInicio(CustomDate dataInicio) {
		this.dataInicio = dataInicio;
	}
	
	public CustomDate getDataFim() {
		return this.dataFim;		
	}
	
	public void setDataFim(CustomDate dataFim) {
		this.dataFim = dataFim;
	}
	
	public String getIntervaloHoraExcecao() {
		return this.intervaloHoraExcecao;		
	}
	
	public void setIntervaloHoraExcecao(String intervaloHoraExcecao) {
		this.intervaloHoraExcecao = intervaloHoraExcecao;
	}
	// endregion Gets e Sets
}
