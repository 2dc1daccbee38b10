package com.talletra.goddess;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talletra.goddess";
    public static final String BUILD_TYPE = "release";
    public static final String runtime = "runtime";
    public static final int VERSION_CODE = 112;
    public static final String VERSION_NAME = "3.0.2";
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
    public static final String HUAWEI_APPID = "client/app_id";

}
