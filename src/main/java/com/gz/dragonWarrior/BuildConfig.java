package com.gz.dragonWarrior;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gzcy.magicbackofdragon.qq";
  public static final String BUILD_TYPE = "应用宝";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 133;
  public static final String VERSION_NAME = "1.3.3";
}
