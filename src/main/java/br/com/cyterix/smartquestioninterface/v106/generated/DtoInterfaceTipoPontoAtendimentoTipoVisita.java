/*
 * Links one DtoInterfaceTipoVisita to one DtoInterfaceTipoPontoAtendimento, so several pairings
 * need several objects. The accessors store and return references as given, with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

/**
 * Esta classe define quais tipos de atendimentos um tipo de ponto de atendimento
 * pode executar.
 */
public class DtoInterfaceTipoPontoAtendimentoTipoVisita extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	/**
	 * Each side is set on its own; setting one never touches the other, so either may stay null.
	 */
	private DtoInterfaceTipoVisita tipoVisita;
	private DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento;
	public DtoInterfaceTipoVisita getTipoVisita()
	{
		return this.tipoVisita;
	}
	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita)
	{
		this.tipoVisita = tipoVisita;
	}
	public DtoInterfaceTipoPontoAtendimento getTipoPontoAtendimento()
	{
		return this.tipoPontoAtendimento;
	}
	public void setTipoPontoAtendimento(DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento)
	{
		this.tipoPontoAtendimento = tipoPontoAtendimento;
	}
}
