/*
 * Holds a login and password together with a set of device and client descriptors in one
 * Serializable value. Every field is a String that stays null until its setter runs. The
 * two-argument constructor fills only the credentials, so the device fields have to be set one by
 * one afterwards.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class AuthenticationInfo implements Serializable {
	/**
	 * Fixed serialization version: a stream written with a different value fails to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7555677122689112617L;

	private String m_userLogin;
	private String m_userPassword;
	private String m_androidId;
	private String m_versaoAndroid;
	private String m_fabricanteDispositivo;
	private String m_modeloDispositivo;
	private String m_tipoComunicacao;
	private String m_versaoSmartQuestion;
	private String m_imei;
	private String m_mac;

	/**
	 * Leaves every field null, for callers that fill the object through setters alone.
	 */
	public AuthenticationInfo() {
		super();
	}

	public AuthenticationInfo(String userLogin, String userPassword) {
		super();
		this.m_userLogin = userLogin;
		this.m_userPassword = userPassword;
	}

	public String getAndroidId() {
		return m_androidId;
	}

	/**
	 * The parameter is named deviceId, but it is stored unchanged as the Android id, with no check
	 * or formatting.
	 */
	public void setAndroidId(String deviceId) {
		this.m_androidId = deviceId;
	}

	public String getVersaoAndroid() {
		return m_versaoAndroid;
	}

	public void setVersaoAndroid(String androidVersion) {
		this.m_versaoAndroid = androidVersion;
	}

	public String getFabricanteDispositivo() {
		return m_fabricanteDispositivo;
	}

	public void setFabricanteDispositivo(String deviceBrand) {
		this.m_fabricanteDispositivo = deviceBrand;
	}

	public String getModeloDispositivo() {
		return m_modeloDispositivo;
	}

	public void setModeloDispositivo(String deviceModel) {
		this.m_modeloDispositivo = deviceModel;
	}

	public String getUserLogin() {
		return m_userLogin;
	}

	public void setUserLogin(String userLogin) {
		this.m_userLogin = userLogin;
	}

	public String getUserPassword() {
		return m_userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.m_userPassword = userPassword;
	}

	public String getTipoComunicacao() {
		return m_tipoComunicacao;
	}

	public void setTipoComunicacao(String tipoComunicacao) {
		this.m_tipoComunicacao = tipoComunicacao;
	}

	public String getVersaoSmartQuestion() {
		return m_versaoSmartQuestion;
	}

	public void setVersaoSmartQuestion(String versaoSmartQuestion) {
		this.m_versaoSmartQuestion = versaoSmartQuestion;
	}

	public String getImei() {
		return m_imei;
	}

	public void setImei(String imei) {
		this.m_imei = imei;
	}

	public String getMac() {
		return m_mac;
	}

	public void setMac(String mac) {
		this.m_mac = mac;
	}
}
