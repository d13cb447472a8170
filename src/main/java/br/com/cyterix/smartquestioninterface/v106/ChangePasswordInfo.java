/*
 * Pairs a current password with a new one in a Serializable value. The only constructor takes
 * both, so neither field is ever unset except by passing null.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class ChangePasswordInfo implements Serializable {

	/**
	 * A value of 1 is not derived from the class shape, so a change to the serialized form goes
	 * undetected unless this number is changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	private String m_currentPassword;
	private String m_newPassword;

	public ChangePasswordInfo(String currentPassword, String newPassword) {
		super();
		setCurrentPassword(currentPassword);
		setNewPassword(newPassword);
	}

	public String getNewPassword() {
		return m_newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.m_newPassword = newPassword;
	}

	public String getCurrentPassword() {
		return m_currentPassword;
	}

	public void setCurrentPassword(String currentPassword) {
		this.m_currentPassword = currentPassword;
	}

}
