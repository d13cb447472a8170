/*
 * Places one service point in a visit-cycle version, holding its position in that cycle and a
 * planned time. The four fields are set and read independently through plain accessors. Nothing
 * checks that the position is unique or in range, and every field accepts null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
 * Dto que representa a interface com cicloPontoAtendimento.
 */
public class DtoInterfaceCicloPontoAtendimento extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;

	private DtoInterfaceVersaoCicloVisita versaoCicloVisita;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	private Integer posicaoCicloVisita;
	/**
	 * A time of day kept in the CustomDate type, the same type the exception and holiday DTOs use
	 * for their dates.
	 */
	private CustomDate horaPrevista;

	// Getters & Setters

	public DtoInterfaceVersaoCicloVisita getVersaoCicloVisita() {
		return this.versaoCicloVisita;
	}

	public void setVersaoCicloVisita(final DtoInterfaceVersaoCicloVisita versaoCicloVisita) {
		this.versaoCicloVisita = versaoCicloVisita;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento() {
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(final DtoInterfacePontoAtendimento pontoAtendimento) {
		this.pontoAtendimento = pontoAtendimento;
	}

	public Integer getPosicaoCicloVisita() {
		return this.posicaoCicloVisita;
	}

	public void setPosicaoCicloVisita(final Integer posicaoCicloVisita) {
		this.posicaoCicloVisita = posicaoCicloVisita;
	}

	public CustomDate getHoraPrevista() {
		return this.horaPrevista;
	}

	public void setHoraPrevista(final CustomDate horaPrevista) {
		this.horaPrevista = horaPrevista;
	}
}
