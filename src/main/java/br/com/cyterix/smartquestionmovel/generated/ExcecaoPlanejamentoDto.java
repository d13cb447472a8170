/*
 * Holds the name, start and end dates and hour-interval text for planning-exception DTOs. Because
 * the class is abstract, it is created only through a subclass, and it has no FromDomain of its
 * own. Each getter checks and each setter marks its field under the same literal name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.ExcecaoPlanejamento;

import java.util.Date;

public abstract class ExcecaoPlanejamentoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameExcecaoPlanejamento FIELD = new DomainFieldNameExcecaoPlanejamento();

	private String nome;
	private Date dataInicio;
	private Date dataFim;
	private String intervaloHoraExcecao;

	/**
	 * Casts the inherited domain reference; anything other than an ExcecaoPlanejamento throws
	 * ClassCastException.
	 */
	@Override
	public ExcecaoPlanejamento getDomain() {
		return (ExcecaoPlanejamento) super.getDomain();
	}

	public ExcecaoPlanejamentoDto() {}

	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(String value) {
		markFieldAsLoaded("nome");
		this.nome = value;
	}

	public Date getDataInicio() {
		checkFieldLoaded("dataInicio");
		return dataInicio;
	}

	/**
	 * The Date is stored by reference, not copied, so later changes to the passed object show
	 * through getDataInicio.
	 */
	public void setDataInicio(Date value) {
		markFieldAsLoaded("dataInicio");
		this.dataInicio = value;
	}

	public Date getDataFim() {
		checkFieldLoaded("dataFim");
		return dataFim;
	}

	public void setDataFim(Date value) {
		markFieldAsLoaded("dataFim");
		this.dataFim = value;
	}

	public String getIntervaloHoraExcecao() {
		checkFieldLoaded("intervaloHoraExcecao");
		return intervaloHoraExcecao;
	}

	public void setIntervaloHoraExcecao(String value) {
		markFieldAsLoaded("intervaloHoraExcecao");
		this.intervaloHoraExcecao = value;
	}
}
