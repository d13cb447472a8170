package br.com.cyterix.alfw.properties;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

/**
 * Generates the ormlite_config.txt file from the field annotations in the data objects.
 */
public class OrmLiteConfigGenerator {
	/**
	 * Run standalone, outside the app, to regenerate the ORMLite table configuration.
	 */
	public static void main(String[] args) throws Exception {
		OrmLiteConfigUtil.writeConfigFile("ormlite_config.txt");
	}
}
