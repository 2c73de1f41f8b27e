package com.quavoto.gcgz;

/**
 * 自动生成的辅助类, 用于运行时
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quavoto.gcgz.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_MI";
  /**
   * 版本号, 对应 manifest 中 versionCode
   */
  public static final int VERSION_CODE = 6;
  /**
   * 版本名称, 对应 manifest 中 versionName
   */
  public static final String VERSION_NAME = "1.0.5";
}
