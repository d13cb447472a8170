package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
 * Cada vez que o formulário é alterado uma nova versão deve ser salva para
 * definir qual versão está vigente.
 */
public class DtoInterfaceVersaoFormulario extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	/**
	 * Both validity dates may be null, and an end earlier than the start is stored without
	 * complaint.
	 */
	private CustomDate fimValidade;
	private DtoInterfaceFormulario formulario;
	private CustomDate inicioValidade;
	public DtoInterfaceFormulario getFormulario()
	{
		return this.formulario;
	}
	public void setFormulario(DtoInterfaceFormulario formulario)
	{
		// Only the formulario reference is kept. Several versions may point at it, and overlapping
		// validity ranges are not detected here.
		this.formulario = formulario;
	}
	/**
	 * Dia/hora inicial em que essa versão é válida
	 */
	public CustomDate getInicioValidade()
	{
		return this.inicioValidade;
	}
	/**
	 * Dia/hora inicial em que essa versão é válida
	 */
	public void setInicioValidade(CustomDate inicioValidade)
	{
		this.inicioValidade = inicioValidade;
	}
	/**
	 * Data/hora final em que essa versão é válida
	 */
	public CustomDate getFimValidade()
	{
		return this.fimValidade;
	}
	/**
	 * Data/hora final em que essa versão é válida
	 */
	public void setFimValidade(CustomDate fimValidade)
	{
		this.fimValidade = fimValidade;
	}
}
