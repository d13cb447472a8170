package br.com.cyterix.smartquestioninterface.v106.generated;

/**
 * Esta classe define quais atendimentos podem ser realizados no aplicativo
 * kiosque.
 */
public class DtoInterfaceTipoVisitaKiosque extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	/**
	 * Holds only the reference. A null tipoVisita is accepted, and no duplicate check is made.
	 */
	private DtoInterfaceTipoVisita tipoVisita;
	public DtoInterfaceTipoVisita getTipoVisita()
	{
		return this.tipoVisita;
	}
	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita)
	{
		this.tipoVisita = tipoVisita;
	}
}
