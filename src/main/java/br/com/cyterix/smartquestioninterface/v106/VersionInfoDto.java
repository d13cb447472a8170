/*
 * A serializable holder of a major.minor.revision version, ordered by comparing the three numbers
 * in turn.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class VersionInfoDto implements Serializable, Comparable<VersionInfoDto> {

	private static final long serialVersionUID = 6361043210694781548L;

	private Integer m_majorNumber;
	private Integer m_minorNumber;
	private Integer m_revisionNumber;
	
	public Integer getMajorNumber() {
		return m_majorNumber;
	}
	public void setMajorNumber(Integer majorNumber) {
		this.m_majorNumber = majorNumber;
	}
	public Integer getMinorNumber() {
		return m_minorNumber;
	}
	public void setMinorNumber(Integer minorNumber) {
		this.m_minorNumber = minorNumber;
	}
	public Integer getRevisionNumber() {
		return m_revisionNumber;
	}
	public void setRevisionNumber(Integer revisionNumber) {
		this.m_revisionNumber = revisionNumber;
	}
		
	/**
	 * Returns only -1, 0 or 1: -1 when v is newer, 0 when all three parts are equal, and 1
	 * otherwise. Any null part throws NullPointerException on unboxing.
	 */
	@Override
	public int compareTo(VersionInfoDto v) {
		int resultado = -1;
		// For example, this 1.2.3 against v 1.3.0 matches the second clause (3 > 2) and yields -1.
		// Against v 1.2.1 every clause fails, so the result is 1.
		if ((v.getMajorNumber() > this.getMajorNumber()) ||
				(v.getMajorNumber().equals(this.getMajorNumber()) && v.getMinorNumber() > this.getMinorNumber()) ||
				(v.getMajorNumber().equals(this.getMajorNumber()) && v.getMinorNumber().equals(this.getMinorNumber()) && v.getRevisionNumber() > this.getRevisionNumber())) {
			resultado = -1;
			
		} else if (v.getMajorNumber().equals(this.getMajorNumber()) && v.getMinorNumber().equals(this.getMinorNumber()) && v.getRevisionNumber().equals(this.getRevisionNumber())) {
			resultado = 0;
			
		} else {
			resultado = 1;
		}
		
		return resultado;
	}

}
