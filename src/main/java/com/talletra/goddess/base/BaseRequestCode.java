/*
 * Request codes (startActivityForResult) and event codes (EventCenter on the event bus) shared
 * across screens. Each name has its own value, kept clear of the literal codes the screens use
 * (1001-1103, HTTP-like 403).
 */
package com.talletra.goddess.base;

/**
 * Holds one public int constant per shared request or event code and has no behaviour. There are
 * 104 constants, valued consecutively from 2001 through 2104, and no two share a value, so a
 * switch over them never has duplicate case labels. Each is a static final int set from a literal,
 * so Java inlines it into every class that reads it. Changing a value therefore takes effect in a
 * caller only once that caller is recompiled.
 */
public final class BaseRequestCode {
    /**
     * Values rise by one per line in name order down to WECHAT_SHARE_SUCCESS_EVENTCODE, so a
     * constant's value is 2000 plus its position. For example, ARCHIVES_ADD_COMPOSITE_REQUESTCODE,
     * seventh, is 2007.
     */
    public static final int ACGMAP_UNLOCK_UPDATE_EVENTCODE = 2001;
    public static final int ACGMAP_UPDATE_COLLECT_STATUS_EVENTCODE = 2002;
    public static final int ACTIVITY_MAIN_FINISH_EVENTCODE = 2003;
    public static final int AFTER_GET_SELF_ARCHIVE_ID_REFRESH_DATA = 2004;
    public static final int AFTER_LOGIN_REFRESH_DATA = 2005;
    public static final int ALI_PAY_RESULT_EVENTCODE = 2006;
    /**
     * A code used as an androidx activity or fragment request code must fit in the lower 16 bits.
     * Every value here is at most 2104, well under 65535.
     */
    public static final int ARCHIVES_ADD_COMPOSITE_REQUESTCODE = 2007;
    public static final int ARCHIVES_CHOICE_CALLBACK_EVENTCODE = 2008;
    public static final int ARCHIVES_COMPOSITE_CHOICE_FINISH_EVENTCODE = 2009;
    public static final int ARCHIVES_LEFT_CHOICE_REQUESTCODE = 2010;
    public static final int ARCHIVES_LIST_REFRESH_EVENTCODE = 2011;
    public static final int ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE = 2012;
    public static final int ARCHIVES_RIDGT_CHOICE_REQUESTCODE = 2013;
    public static final int ARCHIVES_SINGLE_CHOICE = 2014;
    public static final int ARCHIVES_UPDATE_REQUESTCODE = 2015;
    public static final int ASTROCOMPO_TIME_CHANGE_EVENTCODE = 2016;
    public static final int ASTRO_INFO_CHANGE_EVENTCODE = 2017;
    public static final int ASTRO_NOTELIST_UPDATE_REQUESTCODE = 2018;
    /**
     * ASTRO_NOTE_EVENT_EVENTCODE and ASTRO_NOTE_EVENT_EVENTCODE2 are distinct codes, 2019 and
     * 2020, so a receiver matching one never catches the other.
     */
    public static final int ASTRO_NOTE_EVENT_EVENTCODE = 2019;
    public static final int ASTRO_NOTE_EVENT_EVENTCODE2 = 2020;
    public static final int ASTRO_SETTING_REQUESTCODE = 2021;
    public static final int ASTRO_SOLAR_RETURN_EVENTCODE = 2022;
    public static final int ASTRO_STYLE_CHANGE_EVENTCODE = 2023;
    public static final int ASTRO_TIME_CHANGE_EVENTCODE = 2024;
    public static final int BIND_PHONE_SUCCESS = 2025;
    public static final int BRFOREPAY_BINDPHONE_SUCCESS_EVENTCODE = 2026;
    public static final int COMMENT_OR_REPLY_ILLEGAL_EVENTCODE = 2027;
    public static final int COMMENT_SUCCESS_EVENTCODE = 2028;
    /**
     * This code (2029) is separate from FINISH_LIVE (2046), so a handler comparing against one
     * does not react to the other.
     */
    public static final int COMMON_JS_TO_NATIVE_FINISH_LIVE = 2029;
    public static final int COMMON_JS_TO_NATIVE_TRANSFER_DATA = 2030;
    /**
     * The two CUSTOMQUESTION request codes, 2031 and 2032, differ, so a result returned for one
     * request does not match the other.
     */
    public static final int COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION1 = 2031;
    public static final int COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION2 = 2032;
    public static final int CONFIRM_RECEIPT_SUCCESS = 2033;
    public static final int CONTENT_COLLECT_SUCCESS = 2034;
    public static final int CONTENT_SUPPORT_SUCCESS = 2035;
    public static final int DAILY_FORTUNE_NOTENUM_EVENTCODE = 2036;
    public static final int DELETE_COMMENT_EVENTCODE = 2037;
    public static final int DELETE_REPLY_EVENTCODE = 2038;
    public static final int DEPOSIT_PAY_SUCCESS_EVENTCODE = 2039;
    public static final int DIARY_EDIT_RESULT_REQUESTCODE = 2040;
    public static final int DISCOUNT_CARD_CHANGE_SUCCESS_EVENTCODE = 2041;
    public static final int DISCOUNT_CARD_PRESENTER_SUCCESS_EVENTCODE = 2042;
    public static final int DIVINATION_NOTELIST_UPDATE_REQUESTCODE = 2043;
    public static final int DIVINATION_NOTENUM_EVENTCODE = 2044;
    public static final int EDIT_ADDRESS_REQUESTCODE = 2045;
    public static final int FINISH_LIVE = 2046;
    public static final int FORTUNE_IMPROVE_CLICK = 2047;
    public static final int FORTUNE_UP = 2048;
    public static final int GODDESS_CG_COIN_PAY_RESULT_CODE = 2049;
    public static final int GODDESS_FREE_PAY_RESULT_CODE = 2050;
    public static final int GODESS_AREA_HEAD_INFO_EVENTCODE = 2051;
    public static final int HOME_ASTRO_COMPOSITE_CHANGE_REQUESTCODE = 2052;
    public static final int HOME_FORTUNE_SIGN_CHANGE_REQUESTCODE = 2053;
    public static final int HOME_LUCKY_QUESTION_STATUS_REQUESTCODE = 2054;
    public static final int IDENTIFY_LOVE_UPDATE_REQUESTCODE = 2055;
    public static final int LIVE_PAY = 2056;
    public static final int LIVE_SHARE = 2057;
    public static final int LIVE_TO_FLOAT_END = 2058;
    public static final int LIVE_TO_FLOAT_START = 2059;
    public static final int LIVE_WEB_SKIP = 2060;
    public static final int LOCAL_ARCHIVES_DELETE_ENENTCODE = 2061;
    public static final int LOCATION_GPS_OPEN_REQUESTCODE = 2062;
    public static final int LOGOUT_UPDATE_UI = 2063;
    public static final int ON_FORGET_PWD_BACK = 2064;
    public static final int ORDER_DETAIL_SUCCESS = 2065;
    public static final int PERSON_VIP_PAY_SUCCESS_EVENTCODE = 2066;
    public static final int PLACE_ORDER_ARCHIVES_SWITCH_REQUESTCODE = 2067;
    public static final int PLACE_ORDER_CHOOSE_COUPON_REQUESTCODE = 2068;
    public static final int PREDICT_REPORT_PAY_SUCCESS_EVENTCODE = 2069;
    public static final int QQ_LOGIN_AUTH_FAILED_EVENTCODE = 2070;
    public static final int QQ_LOGIN_AUTH_SUCCESS_EVENTCODE = 2071;
    public static final int QQ_LOGOUT_AUTH_SUCCESS_EVENTCODE = 2072;
    public static final int RECTIFICASTION_ORDER_CALLBACK = 2073;
    public static final int REFRESH_ARCHIVES_PACKAGE = 2074;
    public static final int REFRESH_ARCHIVES_PACKAGE_LIST = 2075;
    public static final int REPLY_SUCCESS_EVENTCODE = 2076;
    public static final int RESETTING_PWD = 2077;
    public static final int SELECT_ADDRESS_REQUESTCODE = 2078;
    public static final int SELECT_AREA_CODE_REQUESTCODE = 2079;
    public static final int SERVER_406_JUMP_NEED_ADD_SELF_ARCHIVE = 2080;
    public static final int SETTING_PWD = 2081;
    public static final int SHIPPING_ADDRESS_DELETE_SUCCESS = 2082;
    public static final int SHIPPING_ADDRESS_EDIT_SUCCESS = 2083;
    public static final int SIGN_OUT = 2084;
    public static final int SKIP_TO_PAGE = 2085;
    public static final int TEENAGER_MODEL_STATUSC_EVENTBUS = 2086;
    public static final int UPDATE_BIRTH_SHOW = 2087;
    public static final int UPDATE_COMMENT_SUPPORT_NUM = 2088;
    public static final int UPDATE_GODDESS_REPLY_SUPPORT_NUM = 2089;
    public static final int UPDATE_HOT_COMMENT_SUPPORT_NUM = 2090;
    public static final int UPDATE_LIST_COMMENT_NUM = 2091;
    public static final int VIDEO_COMMENT_BACK_UPDATADATA_EVENTCODE = 2092;
    public static final int VIDEO_COMMENT_INTRO_SCORE_UPDATE_EVENTCODE = 2093;
    public static final int VIDEO_EXERCISE_BACK_UPDATADATA_EVENTCODE = 2094;
    public static final int WB_LOGIN_AUTH_FAILED_EVENTCODE = 2095;
    public static final int WB_LOGIN_AUTH_SUCCESS_EVENTCODE = 2096;
    public static final int WB_LOGOUT_AUTH_SUCCESS_EVENTCODE = 2097;
    public static final int WECHAT_ARCHIVES_DELETE_ENENTCODE = 2098;
    public static final int WECHAT_LOGIN_SUCCESS_EVENTCODE = 2099;
    public static final int WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE = 2100;
    public static final int WECHAT_LOGOUT_SUCCESS_EVENTCODE = 2101;
    public static final int WECHAT_PAY_RESULT_EVENTCODE = 2102;
    public static final int WECHAT_SHARE_SUCCESS_EVENTCODE = 2103;
    /**
     * This constant breaks the name order and takes the next free value, 2104, after the last
     * alphabetical one. Adding new codes at the end this way leaves every earlier value unchanged.
     * Inserting a name alphabetically and renumbering would instead shift all later codes and
     * require every class that reads them to be recompiled.
     */
    public static final int FIRST_SIGN_SETTING_UPDATE_EVENTCODE = 2104;

    /**
     * Private and empty, so no code outside the class can create an instance. The class serves
     * only as a holder of static constants.
     */
    private BaseRequestCode() {
    }
}
