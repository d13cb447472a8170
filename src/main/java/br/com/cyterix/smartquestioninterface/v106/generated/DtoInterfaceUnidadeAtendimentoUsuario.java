/*
 * Pairs one DtoInterfaceUnidadeAtendimento with one DtoInterfaceUsuario, so several links need
 * several objects. The setters store references as given, with no checks, and set the two sides
 * independently, so either may stay null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUnidadeAtendimentoUsuario extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private DtoInterfaceUnidadeAtendimento unidadeAtendimento;
	private DtoInterfaceUsuario usuario;
	public DtoInterfaceUnidadeAtendimento getUnidadeAtendimento()
	{
		return this.unidadeAtendimento;
	}
	public void setUnidadeAtendimento(DtoInterfaceUnidadeAtendimento unidadeAtendimento)
	{
		this.unidadeAtendimento = unidadeAtendimento;
	}
	public DtoInterfaceUsuario getUsuario()
	{
		return this.usuario;
	}
	public void setUsuario(DtoInterfaceUsuario usuario)
	{
		this.usuario = usuario;
	}
}
