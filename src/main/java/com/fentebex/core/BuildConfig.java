package com.fentebex.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fentebex.core";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String HTTP_BASE_URL = "https://app.example/prod-api/";
  public static final String FILE_PROVIDER = "com.galreria.digital.provider";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
