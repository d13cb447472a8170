package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
  * Dto que representa a interface com diaFeriado.
  */
public class DtoInterfaceDiaFeriado extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceCalendarioDiaUtil calendarioDiaUtil;
	private String nome;
	/**
	 * A single date, unlike the dataInicio and dataFim range of DtoInterfaceExcecaoPlanejamento.
	 * Nothing here checks it against calendarioDiaUtil or rejects duplicates.
	 */
	private CustomDate data;
	// endregion Atributos

	// region Gets e Sets
	public DtoInterfaceCalendarioDiaUtil getCalendarioDiaUtil() {
		return this.calendarioDiaUtil;		
	}
	
	public void setCalendarioDiaUtil(DtoInterfaceCalendarioDiaUtil calendarioDiaUtil) {
		this.calendarioDiaUtil = calendarioDiaUtil;
	}
	
	public String getNome() {
		return this.nome;		
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public CustomDate getData() {
		return this.data;		
	}
	
	public void setData(CustomDate data) {
		this.data = data;
	}
	// endregion Gets e Sets
}
