package com.torravo.retail.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.torravo.retail.app";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_URL=System.getProperty("shop.server.url", "https://shop.example/");
  public static final int VERSION_CODE = 2500005;

  public static final String VERSION_NAME = "2.5.0.0";
}
