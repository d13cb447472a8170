/*
 * Holds a plate, a DtoInterfaceTipoVeiculo, a details text, an odometer reading and an active flag
 * as plain fields. The accessors store and return them with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceVeiculo extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Boolean, so null is possible. Unboxing a null into a boolean throws
	 * NullPointerException.
	 */
	private Boolean ativo;
	private String detalhes;
	/**
	 * No unit or range check, so negative values and NaN are stored as given.
	 */
	private Double odometro;
	private String placa;
	private DtoInterfaceTipoVeiculo tipo;
	public String getPlaca()
	{
		return this.placa;
	}
	public void setPlaca(String placa)
	{
		this.placa = placa;
	}
	public DtoInterfaceTipoVeiculo getTipo()
	{
		return this.tipo;
	}
	public void setTipo(DtoInterfaceTipoVeiculo tipo)
	{
		this.tipo = tipo;
	}
	public String getDetalhes()
	{
		return this.detalhes;
	}
	public void setDetalhes(String detalhes)
	{
		this.detalhes = detalhes;
	}
	public Double getOdometro()
	{
		return this.odometro;
	}
	public void setOdometro(Double odometro)
	{
		this.odometro = odometro;
	}
	public Boolean getAtivo()
	{
		return this.ativo;
	}
	public void setAtivo(Boolean ativo)
	{
		this.ativo = ativo;
	}
}
