/*
 * Pairs a DtoInterfaceTipoPontoAtendimento with a Boolean recorrente through accessors that only
 * read and assign their field.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfacePrazoVisita extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	private DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento;
	/**
	 * Nullable wrapper, so getRecorrente returns null, not false, until a value is set.
	 */
	private Boolean recorrente;

	public DtoInterfaceTipoPontoAtendimento getTipoPontoAtendimento() {
		return tipoPontoAtendimento;
	}

	public void setTipoPontoAtendimento(DtoInterfaceTipoPontoAtendimento pTipoPontoAtendimento) {
		this.tipoPontoAtendimento = pTipoPontoAtendimento;
	}

	public Boolean getRecorrente() {
		return recorrente;
	}

	public void setRecorrente(Boolean pRecorrente) {
		this.recorrente = pRecorrente;
	}
}
