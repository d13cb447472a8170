package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTipoVeiculo extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private String nome;
	/**
	 * Wrapper type, so null means not set. Unboxing a null into boolean throws
	 * NullPointerException.
	 */
	private Boolean reboque;
	/**
	 * Nome a ser mostrado para identificar o tipo de veículo.
	 */
	public String getNome()
	{
		return this.nome;
	}
	/**
	 * Nome a ser mostrado para identificar o tipo de veículo.
	 */
	public void setNome(String nome)
	{
		this.nome = nome;
	}
	/**
	 * Indica se o tipo de veículo é de um reboque.
	 */
	public Boolean getReboque()
	{
		return this.reboque;
	}
	/**
	 * Indica se o tipo de veículo é de um reboque.
	 */
	public void setReboque(Boolean reboque)
	{
		this.reboque = reboque;
	}
}
