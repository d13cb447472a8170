package br.com.cyterix.smartquestionmovel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.cyterix.smartquestionmovel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1011601;
  public static final String VERSION_NAME = "1.142.9";
}
