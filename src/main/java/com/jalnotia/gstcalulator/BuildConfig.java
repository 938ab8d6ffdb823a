package com.jalnotia.gstcalulator;

/**
 * Automatic generated class. Do not modify.
 */
public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.gst.calulator";

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME = "1.5";

  public static final String BUILD_TYPE = "release";
}
