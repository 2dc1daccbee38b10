/*
 * Holds app ids and keys for the analytics and push SDKs, plus the Weibo login settings. Every
 * value is a static string read directly by the code that sets those SDKs up.
 */
package com.talletra.goddess.base;

/**
 * 存放项目应用中所有的AppId和Key
 */

public class BaseAppIds {

    //友盟key
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";

    // 华为应用唯一标识
    public static final String HUAWEI_APPID = "client/app_id";
    //小米app的唯一标识
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    //小米app key
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    //微博appkey
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * Concatenated into one comma-separated scope string with no spaces between permissions.
     */
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";

    /**
     * Not final, so any code can reassign these two values at runtime.
     */
    public static String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

}
