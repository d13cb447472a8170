/*
 * Abstract base that gives each subclass two nullable Integer identifiers, mobileOid and
 * originalOid, and makes it Serializable.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public abstract class DtoInterface implements Serializable {

	private static final long serialVersionUID = -6968376597076763854L;

	private Integer mobileOid;
	private Integer originalOid;

	public Integer getOriginalOid() {
		return originalOid;
	}

	public void setOriginalOid(Integer originalOid) {
		this.originalOid = originalOid;
	}

	public Integer getMobileOid() {
		return mobileOid;
	}

	public void setMobileOid(Integer mobileOid) {
		this.mobileOid = mobileOid;
	}

}
