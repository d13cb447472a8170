package br.com.cyterix.smartquestioninterface.v106.generated;

/**
 * Plain holder with no logic: every field starts null, and each setter stores the given reference
 * with no check and no copy.
 */
public class DtoInterfaceTipoPontoAtendimento extends DtoInterfaceOriginalDomain
{
	/**
	 * Fixed serialization version. Changing it makes data serialized with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private DtoInterfaceCalendarioDiaUtil calendarioDiaUtil;
	private String codigo;
	private DtoInterfaceEmpresa empresa;
	/**
	 * The Boolean wrappers here keep three states. Null means not set, and unboxing a null one
	 * into boolean throws NullPointerException.
	 */
	private Boolean naoPermitirAtendimentos;
	private String nome;
	private Boolean obrigatorioAtenderFilhos;
	private Boolean permitirAtendimentosRepetidos;
	private Boolean possuiTipoVisita;
	public DtoInterfaceEmpresa getEmpresa()
	{
		return this.empresa;
	}
	public void setEmpresa(DtoInterfaceEmpresa empresa)
	{
		this.empresa = empresa;
	}
	/**
	 * Código do tipo. Deve ser único.
	 */
	public String getCodigo()
	{
		return this.codigo;
	}
	/**
	 * Código do tipo. Deve ser único.
	 */
	public void setCodigo(String codigo)
	{
		// Uniqueness is not checked here, so a repeated, empty or null code is stored as given.
		this.codigo = codigo;
	}
	/**
	 * Nome do tipo.
	 */
	public String getNome()
	{
		return this.nome;
	}
	/**
	 * Nome do tipo.
	 */
	public void setNome(String nome)
	{
		this.nome = nome;
	}
	/**
	 * Indica se o repetimento de atendimentos que não sejam do mesmo o grupo é
	 * permitido. O grupo são atendimentos com mesmo pai.
	 */
	public Boolean getPermitirAtendimentosRepetidos()
	{
		return this.permitirAtendimentosRepetidos;
	}
	/**
	 * Indica se o repetimento de atendimentos que não sejam do mesmo o grupo é
	 * permitido. O grupo são atendimentos com mesmo pai.
	 */
	public void setPermitirAtendimentosRepetidos(Boolean permitirAtendimentosRepetidos)
	{
		this.permitirAtendimentosRepetidos = permitirAtendimentosRepetidos;
	}
	public Boolean getNaoPermitirAtendimentos()
	{
		return this.naoPermitirAtendimentos;
	}
	public void setNaoPermitirAtendimentos(Boolean naoPermitirAtendimentos)
	{
		this.naoPermitirAtendimentos = naoPermitirAtendimentos;
	}
	/**
	 * CalendarioDiaUtil a ser usado para definir o próximo dia útil para um
	 * reatendimento nesse tipo de atendimento
	 */
	public DtoInterfaceCalendarioDiaUtil getCalendarioDiaUtil()
	{
		return this.calendarioDiaUtil;
	}
	/**
	 * CalendarioDiaUtil a ser usado para definir o próximo dia útil para um
	 * reatendimento nesse tipo de atendimento
	 */
	public void setCalendarioDiaUtil(DtoInterfaceCalendarioDiaUtil calendarioDiaUtil)
	{
		this.calendarioDiaUtil = calendarioDiaUtil;
	}
	public Boolean getObrigatorioAtenderFilhos()
	{
		return this.obrigatorioAtenderFilhos;
	}
	public void setObrigatorioAtenderFilhos(Boolean obrigatorioAtenderFilhos)
	{
		this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
	}
	/**
	 * Indica se algum tipo de visita foi cadastro para essa visita
	 */
	public Boolean getPossuiTipoVisita()
	{
		return this.possuiTipoVisita;
	}
	/**
	 * Indica se algum tipo de visita foi cadastro para essa visita
	 */
	public void setPossuiTipoVisita(Boolean possuiTipoVisita)
	{
		this.possuiTipoVisita = possuiTipoVisita;
	}
}
