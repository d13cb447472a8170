/*
 * Bean for a named, coded item with seven weekday flags and an owner flag. It also holds a
 * reference to a DtoInterfaceTemplateResumoMovel and a group of flags whose names match fields of
 * DtoInterfaceConfiguracaoMobile. Every field is a nullable wrapper or reference with a plain
 * getter and setter. Nothing here derives one field from another or links this object to the
 * configuration class.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCicloVisita extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String codigo;

	/**
	 * The seven weekday flags are independent Boolean fields. Nothing counts them or requires at
	 * least one to be true, and each may be null.
	 */
	private Boolean segundaFeira;

	private Boolean tercaFeira;

	private Boolean quartaFeira;

	private Boolean quintaFeira;

	private Boolean sextaFeira;

	private Boolean sabado;

	private Boolean domingo;

	/**
	 * Stored as given. No accessor compares it with any user value.
	 */
	private Boolean pertenceUsuario;

	/**
	 * Kept by reference and never copied, so the same template object may be shared with other
	 * DTOs.
	 */
	private DtoInterfaceTemplateResumoMovel templateResumoMovel;

	/**
	 * Only stored. Nothing in this class uses this flag to choose between its own flags and those
	 * of another object.
	 */
	private Boolean usarConfiguracaoMobileEspecifica;

	/**
	 * Each solicitar/obrigatorio pair is two independent fields. Nothing forces the obrigatorio
	 * flag to false when its solicitar flag is false or null.
	 */
	private Boolean solicitarVeiculoPrimario;

	private Boolean obrigatorioVeiculoPrimario;

	/**
	 * Spelled qrCode here but qRCode in DtoInterfaceConfiguracaoMobile, so a copy by field or
	 * property name does not match the two.
	 */
	private Boolean qrCodeVeiculoPrimario;

	private Boolean obrigatorioQRCodeVeiculoPrimario;

	private Boolean solicitarVeiculoReboque;

	private Boolean obrigatorioVeiculoReboque;

	private Boolean qrCodeVeiculoReboque;

	private Boolean obrigatorioQRCodeVeiculoReboque;

	private Boolean solicitarOdometroVeiculoPrimario;

	private Boolean obrigatorioOdometroVeiculoPrimario;

	/**
	 * ativo and sempreExibirNoApp are stored separately, and neither accessor consults the other.
	 */
	private Boolean ativo;

	private Boolean sempreExibirNoApp;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	/**
	 * Returns the wrapper itself. Writing if (getSegundaFeira()) throws NullPointerException while
	 * the field is unset.
	 */
	public Boolean getSegundaFeira(){
		return segundaFeira; 
	}

	public void setSegundaFeira(Boolean segundaFeira){
		this.segundaFeira = segundaFeira;
	}

	public Boolean getTercaFeira(){
		return tercaFeira; 
	}

	public void setTercaFeira(Boolean tercaFeira){
		this.tercaFeira = tercaFeira;
	}

	public Boolean getQuartaFeira(){
		return quartaFeira; 
	}

	public void setQuartaFeira(Boolean quartaFeira){
		this.quartaFeira = quartaFeira;
	}

	public Boolean getQuintaFeira(){
		return quintaFeira; 
	}

	public void setQuintaFeira(Boolean quintaFeira){
		this.quintaFeira = quintaFeira;
	}

	public Boolean getSextaFeira(){
		return sextaFeira; 
	}

	public void setSextaFeira(Boolean sextaFeira){
		this.sextaFeira = sextaFeira;
	}

	public Boolean getSabado(){
		return sabado; 
	}

	public void setSabado(Boolean sabado){
		this.sabado = sabado;
	}

	public Boolean getDomingo(){
		return domingo; 
	}

	public void setDomingo(Boolean domingo){
		this.domingo = domingo;
	}

	public Boolean getPertenceUsuario(){
		return pertenceUsuario; 
	}

	public void setPertenceUsuario(Boolean pertenceUsuario){
		this.pertenceUsuario = pertenceUsuario;
	}

	public DtoInterfaceTemplateResumoMovel getTemplateResumoMovel(){
		return templateResumoMovel; 
	}

	/**
	 * Stores the reference as given, so null clears it.
	 */
	public void setTemplateResumoMovel(DtoInterfaceTemplateResumoMovel templateResumoMovel){
		this.templateResumoMovel = templateResumoMovel;
	}

	public Boolean getUsarConfiguracaoMobileEspecifica(){
		return usarConfiguracaoMobileEspecifica; 
	}

	public void setUsarConfiguracaoMobileEspecifica(Boolean usarConfiguracaoMobileEspecifica){
		this.usarConfiguracaoMobileEspecifica = usarConfiguracaoMobileEspecifica;
	}

	public Boolean getSolicitarVeiculoPrimario(){
		return solicitarVeiculoPrimario; 
	}

	public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario){
		this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
	}

	public Boolean getObrigatorioVeiculoPrimario(){
		return obrigatorioVeiculoPrimario; 
	}

	public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario){
		this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
	}

	public Boolean getQrCodeVeiculoPrimario(){
		return qrCodeVeiculoPrimario; 
	}

	public void setQrCodeVeiculoPrimario(Boolean qrCodeVeiculoPrimario){
		this.qrCodeVeiculoPrimario = qrCodeVeiculoPrimario;
	}

	public Boolean getObrigatorioQRCodeVeiculoPrimario(){
		return obrigatorioQRCodeVeiculoPrimario; 
	}

	public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario){
		this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
	}

	public Boolean getSolicitarVeiculoReboque(){
		return solicitarVeiculoReboque; 
	}

	public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque){
		this.solicitarVeiculoReboque = solicitarVeiculoReboque;
	}

	public Boolean getObrigatorioVeiculoReboque(){
		return obrigatorioVeiculoReboque; 
	}

	public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque){
		this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
	}

	public Boolean getQrCodeVeiculoReboque(){
		return qrCodeVeiculoReboque; 
	}

	public void setQrCodeVeiculoReboque(Boolean qrCodeVeiculoReboque){
		this.qrCodeVeiculoReboque = qrCodeVeiculoReboque;
	}

	public Boolean getObrigatorioQRCodeVeiculoReboque(){
		return obrigatorioQRCodeVeiculoReboque; 
	}

	public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque){
		this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
	}

	public Boolean getSolicitarOdometroVeiculoPrimario(){
		return solicitarOdometroVeiculoPrimario; 
	}

	public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario){
		this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
	}

	public Boolean getObrigatorioOdometroVeiculoPrimario(){
		return obrigatorioOdometroVeiculoPrimario; 
	}

	public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario){
		this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
	}

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
	}

	public Boolean getSempreExibirNoApp(){
		return sempreExibirNoApp; 
	}

	public void setSempreExibirNoApp(Boolean sempreExibirNoApp){
		this.sempreExibirNoApp = sempreExibirNoApp;
	}

}
