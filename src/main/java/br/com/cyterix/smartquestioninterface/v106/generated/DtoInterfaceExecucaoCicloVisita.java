/*
 * Holds the state of one visit-cycle entry as a plain data carrier whose accessor pairs store or
 * return each field reference directly, with no copying or validation. It points back to its
 * owning DtoInterfaceExecucaoDiaTrabalho, which in turn keeps these entries in its
 * listaExecucaoCicloVisita, so the two objects form a cycle whose two sides callers must set
 * themselves.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceExecucaoCicloVisita extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho;
	/**
	 * Boxed so that null can stand for "not set"; unboxing a null value here into a boolean throws
	 * NullPointerException.
	 */
	private Boolean realizado;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento pontoAtendimento;
	private Integer posicaoCicloOriginal;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataPlanejada;
	private Boolean ehFilho;
	
	public DtoInterfaceExecucaoDiaTrabalho getExecucaoDiaTrabalho() {
		return execucaoDiaTrabalho;
	}
	public void setExecucaoDiaTrabalho(DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho) {
		this.execucaoDiaTrabalho = execucaoDiaTrabalho;
	}
	public Boolean getRealizado() {
		return realizado;
	}
	public void setRealizado(Boolean realizado) {
		this.realizado = realizado;
	}
	public DtoInterfacePontoAtendimento getPontoAtendimento() {
		return pontoAtendimento;
	}
	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento) {
		this.pontoAtendimento = pontoAtendimento;
	}
	public Integer getPosicaoCicloOriginal() {
		return posicaoCicloOriginal;
	}
	public void setPosicaoCicloOriginal(Integer posicaoCicloOriginal) {
		this.posicaoCicloOriginal = posicaoCicloOriginal;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataPlanejada() {
		return dataPlanejada;
	}
	public void setDataPlanejada(br.com.cyterix.smartquestioninterface.v106.CustomDate dataPlanejada) {
		this.dataPlanejada = dataPlanejada;
	}
	public Boolean getEhFilho() {
		return ehFilho;
	}
	public void setEhFilho(Boolean ehFilho) {
		this.ehFilho = ehFilho;
	}
    
}
