/*
 * Serves as the shared base for the form-field value objects. It stores a name, code and note, an
 * owning DtoInterfaceEmpresa, several nullable Boolean options and four DtoInterfaceScriptMobile
 * references. Each goes through a getter and setter that pass the reference straight through. The
 * subclasses extend it with type-specific settings, and nothing here checks one field against
 * another.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormulario extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;

	// Members
	private String nome;
	private String codigo;
	private Boolean obrigatorio;
	private String observacao;
	/**
	 * The setter keeps the very object passed in, so later changes to that DtoInterfaceEmpresa are
	 * visible through this field, and the same object may be shared with other holders.
	 */
	private DtoInterfaceEmpresa empresa;
	private Boolean multiplo;
	private Boolean reaproveitarUltimoValor;
	private Boolean exibirNoResumo;
	/**
	 * There are four separate script slots, each independently nullable. The setters neither copy
	 * nor check them, so one DtoInterfaceScriptMobile instance can sit in more than one slot.
	 */
	private DtoInterfaceScriptMobile scriptValorCalculado;
	private DtoInterfaceScriptMobile scriptValorDefault;
	private DtoInterfaceScriptMobile scriptValidacao;
	private Boolean apagarCampoMultiplo;
	private Boolean copiarValor;
	/**
	 * DtoInterfaceCampoFormularioFotografia overrides the accessors for this field with its own
	 * private field. On those instances, getScriptTextoCalculado and setScriptTextoCalculado never
	 * touch this one.
	 */
	private DtoInterfaceScriptMobile scriptTextoCalculado;

	// Getters / Setters
	public String getNome() {
	  return nome;
	} 
	
	public void setNome(String nome) {
	  this.nome = nome;
	} 
	public String getCodigo() {
	  return codigo;
	} 
	
	public void setCodigo(String codigo) {
	  this.codigo = codigo;
	} 
	public Boolean getObrigatorio() {
	  return obrigatorio;
	} 
	
	public void setObrigatorio(Boolean obrigatorio) {
	  this.obrigatorio = obrigatorio;
	} 
	public String getObservacao() {
	  return observacao;
	} 
	
	public void setObservacao(String observacao) {
	  this.observacao = observacao;
	} 
	public DtoInterfaceEmpresa getEmpresa() {
	  return empresa;
	} 
	
	public void setEmpresa(DtoInterfaceEmpresa empresa) {
	  this.empresa = empresa;
	} 
	public Boolean getMultiplo() {
	  return multiplo;
	} 
	
	public void setMultiplo(Boolean multiplo) {
	  this.multiplo = multiplo;
	} 
	public Boolean getReaproveitarUltimoValor() {
	  return reaproveitarUltimoValor;
	} 
	
	public void setReaproveitarUltimoValor(Boolean reaproveitarUltimoValor) {
	  this.reaproveitarUltimoValor = reaproveitarUltimoValor;
	} 
	public Boolean getExibirNoResumo() {
	  return exibirNoResumo;
	} 
	
	public void setExibirNoResumo(Boolean exibirNoResumo) {
	  this.exibirNoResumo = exibirNoResumo;
	} 
	public DtoInterfaceScriptMobile getScriptValorCalculado() {
	  return scriptValorCalculado;
	} 
	
	public void setScriptValorCalculado(DtoInterfaceScriptMobile scriptValorCalculado) {
	  this.scriptValorCalculado = scriptValorCalculado;
	} 
	public DtoInterfaceScriptMobile getScriptValorDefault() {
	  return scriptValorDefault;
	} 
	
	public void setScriptValorDefault(DtoInterfaceScriptMobile scriptValorDefault) {
	  this.scriptValorDefault = scriptValorDefault;
	} 
	public DtoInterfaceScriptMobile getScriptValidacao() {
	  return scriptValidacao;
	} 
	
	public void setScriptValidacao(DtoInterfaceScriptMobile scriptValidacao) {
	  this.scriptValidacao = scriptValidacao;
	} 
	public Boolean getApagarCampoMultiplo() {
	  return apagarCampoMultiplo;
	} 
	
	public void setApagarCampoMultiplo(Boolean apagarCampoMultiplo) {
	  this.apagarCampoMultiplo = apagarCampoMultiplo;
	} 
	public Boolean getCopiarValor() {
	  return copiarValor;
	} 
	
	public void setCopiarValor(Boolean copiarValor) {
	  this.copiarValor = copiarValor;
	} 
	public DtoInterfaceScriptMobile getScriptTextoCalculado() {
	  return scriptTextoCalculado;
	} 
	
	public void setScriptTextoCalculado(DtoInterfaceScriptMobile scriptTextoCalculado) {
	  this.scriptTextoCalculado = scriptTextoCalculado;
	} 
	
}
