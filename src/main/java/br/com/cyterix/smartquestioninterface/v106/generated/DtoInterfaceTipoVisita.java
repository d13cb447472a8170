package br.com.cyterix.smartquestioninterface.v106.generated;

/**
 * Tipo que define o tipo de trabalho que deve ser feito pelo usuário ao iniciar
 * um atendimento. Em alguns tipos o usuário deve apenas confirmar a visita, em
 * outros ele deve executar um trabalho e em alguns outros ele deve apenas
 * aguardar até que alguma ação seja feita. Pode ser definido um formulário para
 * tipo de visita, sendo possível haver mais de uma versão para o mesmo tipo de
 * visita.
 */
public class DtoInterfaceTipoVisita extends DtoInterfaceOriginalDomain
{
	/**
	 * Fixed serialization version. Changing it makes data serialized with the previous value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every flag below is a Boolean wrapper, so null is a distinct unset state. Auto-unboxing a
	 * null flag into boolean throws NullPointerException.
	 */
	private Boolean bloquearVisualizacaoMobile;
	private Boolean capturarLocalizacaoAtendimento;
	private String codigo;
	private Boolean contabilizarVisita;
	private String descricao;
	/**
	 * Minutes, and nullable. For example, 90 stands for one hour and thirty minutes.
	 */
	private Integer duracaoPadraoMinutos;
	private Boolean editarDataFimMobile;
	private Boolean editarDataInicioMobile;
	/**
	 * Reference fields hold the object passed in, not a copy, so later changes to that object are
	 * seen through this one.
	 */
	private DtoInterfaceEmpresa empresa;
	private Boolean finalizacaoObrigatoria;
	private Boolean finalizarViaQRCode;
	private Boolean impedirAtendimentoForaDistancia;
	private Boolean iniciarAtendimentoProximoFilhoAutomatico;
	private Boolean iniciarViaQRCode;
	private Boolean leituraQRCodeObrigatorio;
	private String nome;
	private Boolean obrigatorioAtenderFilhos;
	private Boolean padraoOrdemServico;
	private Boolean permitirAtenderFilhos;
	private Boolean permitirCopiar;
	private Boolean permitirUsarEmOrdemServico;
	private Boolean podeCriarAtendimento;
	private DtoInterfaceScriptMobile scriptExibicao;
	private String sigla;
	private DtoInterfaceTemplateReciboMovel templateReciboMovel;
	private Boolean validarReconhecimentoFacial;
	/**
	 * Nome do tipo
	 */
	public String getNome()
	{
		return this.nome;
	}
	/**
	 * Nome do tipo
	 */
	public void setNome(String nome)
	{
		// Stored as given, so null and empty names are accepted.
		this.nome = nome;
	}
	public String getCodigo()
	{
		return this.codigo;
	}
	public void setCodigo(String codigo)
	{
		// Stored without any check, so null, empty or repeated codes are accepted.
		this.codigo = codigo;
	}
	/**
	 * Texto com pequeno resumo sobre o tipo de visita.
	 */
	public String getSigla()
	{
		return this.sigla;
	}
	/**
	 * Texto com pequeno resumo sobre o tipo de visita.
	 */
	public void setSigla(String sigla)
	{
		// No length limit is enforced here, even though the field is meant as a short summary.
		this.sigla = sigla;
	}
	/**
	 * Descrição mais detalhada do tipo.
	 */
	public String getDescricao()
	{
		return this.descricao;
	}
	/**
	 * Descrição mais detalhada do tipo.
	 */
	public void setDescricao(String descricao)
	{
		this.descricao = descricao;
	}
	public DtoInterfaceEmpresa getEmpresa()
	{
		return this.empresa;
	}
	public void setEmpresa(DtoInterfaceEmpresa empresa)
	{
		this.empresa = empresa;
	}
	/**
	 * Indica se será exibida uma mensagem de confirmação se o usuário tentar
	 * finalizar um atendimento deste tipo. Caso o usuário escolha confirmar a
	 * finalização, então o atendimento pode ser finalizado.
	 */
	public Boolean getFinalizacaoObrigatoria()
	{
		return this.finalizacaoObrigatoria;
	}
	/**
	 * Indica se será exibida uma mensagem de confirmação se o usuário tentar
	 * finalizar um atendimento deste tipo. Caso o usuário escolha confirmar a
	 * finalização, então o atendimento pode ser finalizado.
	 */
	public void setFinalizacaoObrigatoria(Boolean finalizacaoObrigatoria)
	{
		this.finalizacaoObrigatoria = finalizacaoObrigatoria;
	}
	/**
	 * Indica se ao ler um QRCode o aplicativo móvel deve iniciar o atendimento
	 * automaticamente do ponto de atendimento associdado, caso a visita não esteja
	 * em aberto.
	 */
	public Boolean getIniciarViaQRCode()
	{
		return this.iniciarViaQRCode;
	}
	/**
	 * Indica se ao ler um QRCode o aplicativo móvel deve iniciar o atendimento
	 * automaticamente do ponto de atendimento associdado, caso a visita não esteja
	 * em aberto.
	 */
	public void setIniciarViaQRCode(Boolean iniciarViaQRCode)
	{
		// This flag, finalizarViaQRCode and leituraQRCodeObrigatorio are independent fields. Any
		// combination of the three can be stored.
		this.iniciarViaQRCode = iniciarViaQRCode;
	}
	/**
	 * Indica se ao ler um QRCode o aplicativo móvel deve finalizar o atendimento
	 * automaticamente do ponto de atendimento associdado, caso o atendimento esteja
	 * em aberto.
	 */
	public Boolean getFinalizarViaQRCode()
	{
		return this.finalizarViaQRCode;
	}
	/**
	 * Indica se ao ler um QRCode o aplicativo móvel deve finalizar o atendimento
	 * automaticamente do ponto de atendimento associdado, caso o atendimento esteja
	 * em aberto.
	 */
	public void setFinalizarViaQRCode(Boolean finalizarViaQRCode)
	{
		this.finalizarViaQRCode = finalizarViaQRCode;
	}
	/**
	 * Caso seja TRUE foi definido que para iniciar ou finalizar um atendimento
	 * desse tipo exatamente um QRCode. Se o leitor de QRCode for usado para outro
	 * ponto de atendimento e ele for informado durante a visita então a mesma será
	 * finalizada. Caso contrário o atendimento não poderá ser iniciado/finalizado.
	 */
	public Boolean getLeituraQRCodeObrigatorio()
	{
		return this.leituraQRCodeObrigatorio;
	}
	/**
	 * Caso seja TRUE foi definido que para iniciar ou finalizar um atendimento
	 * desse tipo exatamente um QRCode. Se o leitor de QRCode for usado para outro
	 * ponto de atendimento e ele for informado durante a visita então a mesma será
	 * finalizada. Caso contrário o atendimento não poderá ser iniciado/finalizado.
	 */
	public void setLeituraQRCodeObrigatorio(Boolean leituraQRCodeObrigatorio)
	{
		// Accepts true even when both iniciarViaQRCode and finalizarViaQRCode are false or null.
		// Nothing here checks them together.
		this.leituraQRCodeObrigatorio = leituraQRCodeObrigatorio;
	}
	/**
	 * Indica se o usuário tem permissão para criar atendimento desse tipo.
	 */
	public Boolean getPodeCriarAtendimento()
	{
		return this.podeCriarAtendimento;
	}
	/**
	 * Indica se o usuário tem permissão para criar atendimento desse tipo.
	 */
	public void setPodeCriarAtendimento(Boolean podeCriarAtendimento)
	{
		// Only the stored value. No permission is checked when it is read or set.
		this.podeCriarAtendimento = podeCriarAtendimento;
	}
	/**
	 * Indica qual o template de recibo a ser utilizado.
	 */
	public DtoInterfaceTemplateReciboMovel getTemplateReciboMovel()
	{
		return this.templateReciboMovel;
	}
	/**
	 * Indica qual o template de recibo a ser utilizado.
	 */
	public void setTemplateReciboMovel(DtoInterfaceTemplateReciboMovel templateReciboMovel)
	{
		// May be left null. Nothing here requires a template.
		this.templateReciboMovel = templateReciboMovel;
	}
	public Boolean getContabilizarVisita()
	{
		return this.contabilizarVisita;
	}
	public void setContabilizarVisita(Boolean contabilizarVisita)
	{
		this.contabilizarVisita = contabilizarVisita;
	}
	public Boolean getBloquearVisualizacaoMobile()
	{
		return this.bloquearVisualizacaoMobile;
	}
	public void setBloquearVisualizacaoMobile(Boolean bloquearVisualizacaoMobile)
	{
		// Plain flag. This class attaches no behavior to it.
		this.bloquearVisualizacaoMobile = bloquearVisualizacaoMobile;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * AtendimentoSegundo.dataHoraFim durante a edição do atendimento.
	 */
	public Boolean getEditarDataFimMobile()
	{
		return this.editarDataFimMobile;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * AtendimentoSegundo.dataHoraFim durante a edição do atendimento.
	 */
	public void setEditarDataFimMobile(Boolean editarDataFimMobile)
	{
		this.editarDataFimMobile = editarDataFimMobile;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * AtendimentoSegundo.dataHoraInicio durante a edição do atendimento.
	 */
	public Boolean getEditarDataInicioMobile()
	{
		return this.editarDataInicioMobile;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * AtendimentoSegundo.dataHoraInicio durante a edição do atendimento.
	 */
	public void setEditarDataInicioMobile(Boolean editarDataInicioMobile)
	{
		// Independent of editarDataFimMobile, so either date can be marked editable alone.
		this.editarDataInicioMobile = editarDataInicioMobile;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * Atendimento.latitudeInicio/longitudeInicio durante a edição do atendimento.
	 */
	public Boolean getCapturarLocalizacaoAtendimento()
	{
		return this.capturarLocalizacaoAtendimento;
	}
	/**
	 * Indica se no celular será possível a edição do campo
	 * Atendimento.latitudeInicio/longitudeInicio durante a edição do atendimento.
	 */
	public void setCapturarLocalizacaoAtendimento(Boolean capturarLocalizacaoAtendimento)
	{
		this.capturarLocalizacaoAtendimento = capturarLocalizacaoAtendimento;
	}
	/**
	 * Script usado para validar a exibição do tipo de atendimento (Caso o retorno
	 * seja 'true', para o mobile o tipo de atendimento será exibido)
	 */
	public DtoInterfaceScriptMobile getScriptExibicao()
	{
		return this.scriptExibicao;
	}
	/**
	 * Script usado para validar a exibição do tipo de atendimento (Caso o retorno
	 * seja 'true', para o mobile o tipo de atendimento será exibido)
	 */
	public void setScriptExibicao(DtoInterfaceScriptMobile scriptExibicao)
	{
		// Only the script reference is kept. The script is not run here, so its true or false
		// result is unknown to this object.
		this.scriptExibicao = scriptExibicao;
	}
	public Boolean getObrigatorioAtenderFilhos()
	{
		return this.obrigatorioAtenderFilhos;
	}
	public void setObrigatorioAtenderFilhos(Boolean obrigatorioAtenderFilhos)
	{
		// Accepts true even when permitirAtenderFilhos is false or null. The two flags are not
		// kept consistent here.
		this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
	}
	/**
	 * Indica se o usuário poderá atender os atendimentos filhos
	 */
	public Boolean getPermitirAtenderFilhos()
	{
		return this.permitirAtenderFilhos;
	}
	/**
	 * Indica se o usuário poderá atender os atendimentos filhos
	 */
	public void setPermitirAtenderFilhos(Boolean permitirAtenderFilhos)
	{
		this.permitirAtenderFilhos = permitirAtenderFilhos;
	}
	/**
	 * Indica se após finalizar um atendimento será iniciado o atendimento do próximo
	 * atendimento com distância mínima.
	 */
	public Boolean getIniciarAtendimentoProximoFilhoAutomatico()
	{
		return this.iniciarAtendimentoProximoFilhoAutomatico;
	}
	/**
	 * Indica se após finalizar um atendimento será iniciado o atendimento do próximo
	 * atendimento com distância mínima.
	 */
	public void setIniciarAtendimentoProximoFilhoAutomatico(Boolean iniciarAtendimentoProximoFilhoAutomatico)
	{
		// Stored independently of permitirAtenderFilhos. The two are never checked against each
		// other in this class.
		this.iniciarAtendimentoProximoFilhoAutomatico = iniciarAtendimentoProximoFilhoAutomatico;
	}
	/**
	 * Indica se o tipo de atendimento poderá ser usado em ordem de serviço.
	 */
	public Boolean getPermitirUsarEmOrdemServico()
	{
		return this.permitirUsarEmOrdemServico;
	}
	/**
	 * Indica se o tipo de atendimento poderá ser usado em ordem de serviço.
	 */
	public void setPermitirUsarEmOrdemServico(Boolean permitirUsarEmOrdemServico)
	{
		// Independent of padraoOrdemServico. Clearing this flag does not clear that one.
		this.permitirUsarEmOrdemServico = permitirUsarEmOrdemServico;
	}
	/**
	 * Indica e este tipo é o padrão a ser utilizado em ordem de serviço. Isso se
	 * considerarmos apenas os tipos de atendimento que podem ser usados em ordem de
	 * serviço.
	 */
	public Boolean getPadraoOrdemServico()
	{
		return this.padraoOrdemServico;
	}
	/**
	 * Indica e este tipo é o padrão a ser utilizado em ordem de serviço. Isso se
	 * considerarmos apenas os tipos de atendimento que podem ser usados em ordem de
	 * serviço.
	 */
	public void setPadraoOrdemServico(Boolean padraoOrdemServico)
	{
		// Setting true here neither clears the flag on other instances nor checks
		// permitirUsarEmOrdemServico, so several objects can hold true at once.
		this.padraoOrdemServico = padraoOrdemServico;
	}
	/**
	 * Indica se no atendimento onde o modo será executado deve-se validar o
	 * reconhecimento facial. Esta validação será sempre feita ao criar um
	 * atendimento através do menu de unidade de atendimento, ou seja,
	 * Atendimento.dataCriacao não é NULL.
	 */
	public Boolean getValidarReconhecimentoFacial()
	{
		return this.validarReconhecimentoFacial;
	}
	/**
	 * Indica se no atendimento onde o modo será executado deve-se validar o
	 * reconhecimento facial. Esta validação será sempre feita ao criar um
	 * atendimento através do menu de unidade de atendimento, ou seja,
	 * Atendimento.dataCriacao não é NULL.
	 */
	public void setValidarReconhecimentoFacial(Boolean validarReconhecimentoFacial)
	{
		// Stored flag only. No facial check runs here.
		this.validarReconhecimentoFacial = validarReconhecimentoFacial;
	}
	/**
	 * Define a duração padrão do atendimento (em minutos). Isso irá fazer com que a
	 * 'dataHoraPrevista' seja automaticatemente preenchida pelo sistema. Esta
	 * configuração só é validada se 'Atendimento.atendimentoPai' não for NULL.
	 * Valores menores ou igual a '0' serão desconsiderados. Caso seja NULL esta
	 * opção não será validada.
	 */
	public Integer getDuracaoPadraoMinutos()
	{
		return this.duracaoPadraoMinutos;
	}
	/**
	 * Define a duração padrão do atendimento (em minutos). Isso irá fazer com que a
	 * 'dataHoraPrevista' seja automaticatemente preenchida pelo sistema. Esta
	 * configuração só é validada se 'Atendimento.atendimentoPai' não for NULL.
	 * Valores menores ou igual a '0' serão desconsiderados. Caso seja NULL esta
	 * opção não será validada.
	 */
	public void setDuracaoPadraoMinutos(Integer duracaoPadraoMinutos)
	{
		// Stored as given, including null, zero and negative values. For example, -5 is kept as
		// -5.
		this.duracaoPadraoMinutos = duracaoPadraoMinutos;
	}
	/**
	 * Indica se o atendimento pode ser copiar no mobile, caso contrário a opção não
	 * será exibida.
	 */
	public Boolean getPermitirCopiar()
	{
		return this.permitirCopiar;
	}
	/**
	 * Indica se o atendimento pode ser copiar no mobile, caso contrário a opção não
	 * será exibida.
	 */
	public void setPermitirCopiar(Boolean permitirCopiar)
	{
		this.permitirCopiar = permitirCopiar;
	}
	/**
	 * Indica se o atendimento deve ser impedido de iniciar quando estiver fora da
	 * distância.
	 */
	public Boolean getImpedirAtendimentoForaDistancia()
	{
		return this.impedirAtendimentoForaDistancia;
	}
	/**
	 * Indica se o atendimento deve ser impedido de iniciar quando estiver fora da
	 * distância.
	 */
	public void setImpedirAtendimentoForaDistancia(Boolean impedirAtendimentoForaDistancia)
	{
		// Stored only. No distance is measured or compared here.
		this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
	}
}
