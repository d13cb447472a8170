/*
 * Links a DtoInterfaceOrdemServico to a DtoInterfacePontoAtendimento and carries an Integer
 * sequencia with them, all through plain accessors with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoOrdemServicoPontoAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceOrdemServico ordemServico;

	private DtoInterfacePontoAtendimento pontoAtendimento;

	/**
	 * Boxed Integer, so it is null until set; nothing here checks its range or keeps it unique
	 * among associations of the same DtoInterfaceOrdemServico.
	 */
	private Integer sequencia;

	public DtoInterfaceOrdemServico getOrdemServico(){
		return ordemServico; 
	}

	public void setOrdemServico(DtoInterfaceOrdemServico ordemServico){
		this.ordemServico = ordemServico;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

	public Integer getSequencia(){
		return sequencia; 
	}

	public void setSequencia(Integer sequencia){
		this.sequencia = sequencia;
	}

}
