/*
 * Holds one user journey span, a start and end CustomDate plus the user, linked to a work day; the
 * accessors read and write the fields directly.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceJornadaUsuario extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataInicio;
	/**
	 * A null dataFim is accepted, and nothing checks that dataFim follows dataInicio.
	 */
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario;
	/**
	 * Back-reference to the DtoInterfaceExecucaoDiaTrabalho whose listaJornadaUsuario may hold
	 * this object; setting one side does not update the other.
	 */
	private DtoInterfaceExecucaoDiaTrabalho diaTrabalho;
	
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(br.com.cyterix.smartquestioninterface.v106.CustomDate dataInicio) {
		this.dataInicio = dataInicio;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataFim() {
		return dataFim;
	}
	public void setDataFim(br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim) {
		this.dataFim = dataFim;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario getUsuario() {
		return usuario;
	}
	public void setUsuario(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario) {
		this.usuario = usuario;
	}
	public DtoInterfaceExecucaoDiaTrabalho getDiaTrabalho() {
		return diaTrabalho;
	}
	public void setDiaTrabalho(DtoInterfaceExecucaoDiaTrabalho diaTrabalho) {
		this.diaTrabalho = diaTrabalho;
	}
    
}
