/*
 * Reads an installed package's label, version code and version name from the package manager. It
 * also exposes the dot-separated parts of the version name as numbers. A missing package becomes a
 * RuntimeException during construction.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class VersionInfo implements Serializable {

	private static final long serialVersionUID = 7529908883289974186L;

	private int m_versionCode;
	private String m_versionName;
	private String m_title;

	public VersionInfo(Context context, String packageName){
		
		try {

			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

			// The label is looked up by resource id through AlfwUtil.getString, not through the
			// package's own loader.
			m_title = AlfwUtil.getString(packageInfo.applicationInfo.labelRes);
			m_versionCode = packageInfo.versionCode;
			m_versionName = packageInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("ERRO GRAVE NO ALFW: nao foo foi possivel pegar o numero da versao da aplicacao, verifique o AndroidManifest.xml");
		}

	}

	  public int getVersionCode() {
	    return m_versionCode;
	  }

	  public String getFormatedVersion() {
	    return m_versionName;
	  }
	
	@Override
	public String toString() {
		return m_versionName;
	}

	public String getTitle() {
		return m_title;
	}

	public Integer getMajorNumber() {
		return extractVersionNumber(0);
	}

	public Integer getMinorNumber() {
		return extractVersionNumber(1);
	}

	public Integer getRevisionNumber() {
		return extractVersionNumber(2);
	}

	/**
	 * Splits the version name on dots: for "2.10.3", index 1 gives 10, and for "2.10", index 2
	 * gives null. A non-numeric part such as "3-beta" throws NumberFormatException, and a null
	 * version name throws NullPointerException.
	 */
	private Integer extractVersionNumber(int index) {
		final String strVersion = getFormatedVersion();
		final String[] parts = strVersion.split("\\.");
		if (index >= parts.length) {
			return null;
		}
		return Integer.parseInt(parts[index]);
	}

}
