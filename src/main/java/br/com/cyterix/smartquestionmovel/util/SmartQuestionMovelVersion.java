/*
 * Version information for this app, looked up through VersionInfo by the package name of its R
 * class, with a conversion to the shared VersionInfoDto.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;

import br.com.cyterix.alfw.util.VersionInfo;
import br.com.cyterix.smartquestioninterface.v106.VersionInfoDto;
import br.com.cyterix.smartquestionmovel.R;

public class SmartQuestionMovelVersion extends VersionInfo {

	private static final long serialVersionUID = -713354204760371581L;

	public SmartQuestionMovelVersion(Context p_context) {
		super(p_context, R.class.getPackage().getName());
	}

	public VersionInfoDto toDto() {
		VersionInfoDto v_returnedObject = new VersionInfoDto();
		// Only the major, minor and revision numbers are copied.
		v_returnedObject.setMajorNumber(this.getMajorNumber());
		v_returnedObject.setMinorNumber(this.getMinorNumber());
		v_returnedObject.setRevisionNumber(this.getRevisionNumber());
		return v_returnedObject;
	}
}
