/*
 * Holds a day-of-week schedule as a plain mutable value object, with a code, a name, one Boolean
 * flag and one String interval value per weekday, a default planning duration and two planning
 * permission flags. Each field is set and read only through its matching setter and getter, which
 * store or return the reference unchanged. They do no validation, conversion or cross-field check,
 * so no call order is required and no state exists beyond the instance. Anything else it carries
 * comes from DtoInterfaceOriginalDomain.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCalendarioDiaUtil extends DtoInterfaceOriginalDomain {

	/**
	 * If instances go through Java serialization, the runtime compares this value when reading
	 * them back. Changing it makes instances written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// Members
	private String codigo;
	private String nome;
	/**
	 * Day flags are Boolean objects rather than boolean, so each can be null as well as true or
	 * false. A new instance starts with all seven null, and code that unboxes one directly, as in
	 * if (getSabadoUtil()), throws NullPointerException for a day never set.
	 */
	private Boolean segundaUtil;
	private Boolean tercaUtil;
	private Boolean quartaUtil;
	private Boolean quintaUtil;
	private Boolean sextaUtil;
	private Boolean sabadoUtil;
	private Boolean domingoUtil;
	/**
	 * There is one String per weekday, paired by name with the flags above. The setters store any
	 * text as given, so nothing here checks its format or that it agrees with the matching flag; a
	 * day may be false yet still carry an interval.
	 */
	private String intervaloHoraSegundaUtil;
	private String intervaloHoraTercaUtil;
	private String intervaloHoraQuartaUtil;
	private String intervaloHoraQuintaUtil;
	private String intervaloHoraSextaUtil;
	private String intervaloHoraSabadoUtil;
	private String intervaloHoraDomingoUtil;
	/**
	 * This is an Integer, so null is possible and distinct from 0. No range or unit is enforced,
	 * so a negative value is stored as given.
	 */
	private Integer duracaoPadraoPlanejamento;
	private Boolean permitirEditarDataFimPlanejada;
	private Boolean permitirPlanejamentosSimultaneos;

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
	public Boolean getSegundaUtil() {
	  return segundaUtil;
	} 
	
	public void setSegundaUtil(Boolean segundaUtil) {
	  this.segundaUtil = segundaUtil;
	} 
	public String getIntervaloHoraSegundaUtil() {
	  return intervaloHoraSegundaUtil;
	} 
	
	public void setIntervaloHoraSegundaUtil(String intervaloHoraSegundaUtil) {
	  this.intervaloHoraSegundaUtil = intervaloHoraSegundaUtil;
	} 
	public Boolean getTercaUtil() {
	  return tercaUtil;
	} 
	
	public void setTercaUtil(Boolean tercaUtil) {
	  this.tercaUtil = tercaUtil;
	} 
	public String getIntervaloHoraTercaUtil() {
	  return intervaloHoraTercaUtil;
	} 
	
	public void setIntervaloHoraTercaUtil(String intervaloHoraTercaUtil) {
	  this.intervaloHoraTercaUtil = intervaloHoraTercaUtil;
	} 
	public Boolean getQuartaUtil() {
	  return quartaUtil;
	} 
	
	public void setQuartaUtil(Boolean quartaUtil) {
	  this.quartaUtil = quartaUtil;
	} 
	public String getIntervaloHoraQuartaUtil() {
	  return intervaloHoraQuartaUtil;
	} 
	
	public void setIntervaloHoraQuartaUtil(String intervaloHoraQuartaUtil) {
	  this.intervaloHoraQuartaUtil = intervaloHoraQuartaUtil;
	} 
	public Boolean getQuintaUtil() {
	  return quintaUtil;
	} 
	
	public void setQuintaUtil(Boolean quintaUtil) {
	  this.quintaUtil = quintaUtil;
	} 
	public String getIntervaloHoraQuintaUtil() {
	  return intervaloHoraQuintaUtil;
	} 
	
	public void setIntervaloHoraQuintaUtil(String intervaloHoraQuintaUtil) {
	  this.intervaloHoraQuintaUtil = intervaloHoraQuintaUtil;
	} 
	public Boolean getSextaUtil() {
	  return sextaUtil;
	} 
	
	public void setSextaUtil(Boolean sextaUtil) {
	  this.sextaUtil = sextaUtil;
	} 
	public String getIntervaloHoraSextaUtil() {
	  return intervaloHoraSextaUtil;
	} 
	
	public void setIntervaloHoraSextaUtil(String intervaloHoraSextaUtil) {
	  this.intervaloHoraSextaUtil = intervaloHoraSextaUtil;
	} 
	public Boolean getSabadoUtil() {
	  return sabadoUtil;
	} 
	
	public void setSabadoUtil(Boolean sabadoUtil) {
	  this.sabadoUtil = sabadoUtil;
	} 
	public String getIntervaloHoraSabadoUtil() {
	  return intervaloHoraSabadoUtil;
	} 
	
	public void setIntervaloHoraSabadoUtil(String intervaloHoraSabadoUtil) {
	  this.intervaloHoraSabadoUtil = intervaloHoraSabadoUtil;
	} 
	public Boolean getDomingoUtil() {
	  return domingoUtil;
	} 
	
	public void setDomingoUtil(Boolean domingoUtil) {
	  this.domingoUtil = domingoUtil;
	} 
	public String getIntervaloHoraDomingoUtil() {
	  return intervaloHoraDomingoUtil;
	} 
	
	public void setIntervaloHoraDomingoUtil(String intervaloHoraDomingoUtil) {
	  this.intervaloHoraDomingoUtil = intervaloHoraDomingoUtil;
	} 
	public Integer getDuracaoPadraoPlanejamento() {
	  return duracaoPadraoPlanejamento;
	} 
	
	public void setDuracaoPadraoPlanejamento(Integer duracaoPadraoPlanejamento) {
	  this.duracaoPadraoPlanejamento = duracaoPadraoPlanejamento;
	} 
	public Boolean getPermitirEditarDataFimPlanejada() {
	  return permitirEditarDataFimPlanejada;
	} 
	
	public void setPermitirEditarDataFimPlanejada(Boolean permitirEditarDataFimPlanejada) {
	  this.permitirEditarDataFimPlanejada = permitirEditarDataFimPlanejada;
	} 
	public Boolean getPermitirPlanejamentosSimultaneos() {
	  return permitirPlanejamentosSimultaneos;
	} 
	
	public void setPermitirPlanejamentosSimultaneos(Boolean permitirPlanejamentosSimultaneos) {
	  this.permitirPlanejamentosSimultaneos = permitirPlanejamentosSimultaneos;
	} 
	
}
