/*
 * Holds one recorded position sample for a user: coordinates, accuracy, altitude, direction,
 * speed, a provider String and two provider flags, plus two dates and an optional work-day link.
 * Every accessor stores or returns its field directly, with no range, unit or consistency checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceHistoricoPosicao extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario;
	/**
	 * Boxed, so a missing coordinate is null rather than 0; code that unboxes latitude or
	 * longitude must test for null first or it throws NullPointerException.
	 */
	private Double latitude;
	private Double longitude;
	private Double precisaoMetros;
	private Double altitudeMetros;
	private Double direcao;
	private String provider;
	/**
	 * Stored exactly as given; no unit conversion happens here, and negative or NaN values are not
	 * rejected.
	 */
	private Double velocidadeMetrosPorSegundo;
	/**
	 * Two separate CustomDate fields exist, timestamp and dataDispositivo; nothing here keeps them
	 * equal or ordered, so readers must pick which one they mean.
	 */
	private br.com.cyterix.smartquestioninterface.v106.CustomDate timestamp;
	/**
	 * Set independently of the provider String, so nothing guarantees that the flags and that
	 * value agree.
	 */
	private Boolean networkProviderEnabled;
	private Boolean gpsProviderEnabled;
	/**
	 * A one-way link: DtoInterfaceExecucaoDiaTrabalho has no collection of positions, so the day
	 * object cannot be used to reach these samples; null leaves the sample unattached.
	 */
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho;
	private Boolean usuarioLogado;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataDispositivo;
	
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario getUsuario() {
		return usuario;
	}
	public void setUsuario(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario) {
		this.usuario = usuario;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getPrecisaoMetros() {
		return precisaoMetros;
	}
	public void setPrecisaoMetros(Double precisaoMetros) {
		this.precisaoMetros = precisaoMetros;
	}
	public Double getAltitudeMetros() {
		return altitudeMetros;
	}
	public void setAltitudeMetros(Double altitudeMetros) {
		this.altitudeMetros = altitudeMetros;
	}
	public Double getDirecao() {
		return direcao;
	}
	public void setDirecao(Double direcao) {
		this.direcao = direcao;
	}
	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public Double getVelocidadeMetrosPorSegundo() {
		return velocidadeMetrosPorSegundo;
	}
	public void setVelocidadeMetrosPorSegundo(Double velocidadeMetrosPorSegundo) {
		this.velocidadeMetrosPorSegundo = velocidadeMetrosPorSegundo;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(br.com.cyterix.smartquestioninterface.v106.CustomDate timestamp) {
		this.timestamp = timestamp;
	}
	public Boolean getNetworkProviderEnabled() {
		return networkProviderEnabled;
	}
	public void setNetworkProviderEnabled(Boolean networkProviderEnabled) {
		this.networkProviderEnabled = networkProviderEnabled;
	}
	public Boolean getGpsProviderEnabled() {
		return gpsProviderEnabled;
	}
	public void setGpsProviderEnabled(Boolean gpsProviderEnabled) {
		this.gpsProviderEnabled = gpsProviderEnabled;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho getExecucaoDiaTrabalho() {
		return execucaoDiaTrabalho;
	}
	public void setExecucaoDiaTrabalho(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho) {
		this.execucaoDiaTrabalho = execucaoDiaTrabalho;
	}
	public Boolean getUsuarioLogado() {
		return usuarioLogado;
	}
	public void setUsuarioLogado(Boolean usuarioLogado) {
		this.usuarioLogado = usuarioLogado;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataDispositivo() {
		return dataDispositivo;
	}
	public void setDataDispositivo(br.com.cyterix.smartquestioninterface.v106.CustomDate dataDispositivo) {
		this.dataDispositivo = dataDispositivo;
	}
    
}
