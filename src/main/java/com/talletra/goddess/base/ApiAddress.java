/*
 * Collects the server addresses the app opens as compile-time string constants: four base hosts,
 * plus page, image and API addresses made by joining a base with a path. Every value is a constant
 * expression, so the compiler copies it into each class that reads it, and an edit only takes
 * effect once those classes are rebuilt. Many entries end in an open query parameter such as
 * token=, gid= or v=, and the caller must append the value.
 */
package com.talletra.goddess.base;

/**
 * Http请求地址
 *
 */
public class ApiAddress {

    /**
     * Has no trailing slash, so every path joined to it begins with a slash.
     */
    public static final String HTTP_ADDRESS_BASE = "https://wechat.starapp.example";
    /**
     * Unlike the main base, this image host ends in a slash, so a path appended to it, as for the
     * live logo, begins without one.
     */
    public static final String HTTP_ADDRESS_BASE_IMG = "https://oss.starapp.example/";
    public static final String HTTP_ADDRESS_BASE_WAP = "https://wap.starapp.example";
    public static final String HTTP_ADDRESS_BASE_WEBURL = "https://m.starapp.example/";

    /**
     * Ends at v=, so a version value must be appended; without one the query carries an empty v.
     */
    public static final String HTTP_ADDRESS_PRIVACY_PROTOCOL_URL = HTTP_ADDRESS_BASE + "/web/privacy.html?v=";
    public static final String HTTP_ADDRESS_PRIVACY_PROTOCOL_EASY_URL = HTTP_ADDRESS_BASE + "/web/privacy_easy.html?v=";			//个人信息保护指引
    public static final String HTTP_ADDRESS_LOGO_IMG = HTTP_ADDRESS_BASE + "/uploads/logo.png";
    public static final String HTTP_ADDRESS_LOGOUT_PROTOCOL_URL = HTTP_ADDRESS_BASE + "/web/logout_account/agreement.html";						//注销账号协议地址
    public static final String HTTP_ADDRESS_LOGOUT_PROTOCOL_INDEX_URL = HTTP_ADDRESS_BASE + "/web/logout_account/index.html";						//注销账号协议地址
    public static final String HTTP_ADDRESS_RECHARGE_PROTOCOL_URL = HTTP_ADDRESS_BASE + "/web/logout_account/recharge_agreement.html";			//充值协议
    public static final String HTTP_ADDRESS_SERVICE_PROTOCOL_URL = HTTP_ADDRESS_BASE + "/web/service.html";									//用户协议

    public static final String HTTP_ADDRESS_DIVINATION_HELP_URL = HTTP_ADDRESS_BASE + "/web/divination_help/index";								//占卜帮助

    /**
     * Written out in full rather than built from a base, so changing the main host leaves it as it
     * is.
     */
    public static final String HTTP_ADDRESS_APP_SHARE = "http://www.starapp.example/";
    public static final String HTTP_ADDRESS_IDENTIFY_LOVE_SHARE_LOGO = HTTP_ADDRESS_BASE_IMG + "test/authenticate_love/share_logo.jpg";
    public static final String HTTP_ADDRESS_IDENTIFY_LOVE_EXPLAIN_URL = HTTP_ADDRESS_BASE + "/web/identify_love/explain";		//验证爱情结果说明
    /**
     * The caller appends the token; for a token abc the path becomes
     * /web/identify_love/detail?token=abc.
     */
    public static final String HTTP_ADDRESS_IDENTIFY_LOVE_RESULT_SHARE_URL = HTTP_ADDRESS_BASE + "/web/identify_love/detail?token=";		//验证爱情结果分享
    public static final String HTTP_ADDRESS_IDENTIFY_LOVE_SHARE_URL = HTTP_ADDRESS_BASE + "/web/identify_love/add?token="; //验证爱邀请
    public static final String HTTP_ADDRESS_CUSTOM_CUSTOM_REPORT_RULE = HTTP_ADDRESS_BASE + "/web/custom_report/rule";        //自定义報告规则
    public static final String HTTP_ADDRESS_CUSTOM_REPORT_EXAMPLE = HTTP_ADDRESS_BASE + "/web/custom_report/example" ;      //自定义报告示例
    public static final String HTTP_ADDRESS_MENTAL_TEST_URL = HTTP_ADDRESS_BASE + "/api/v26/mental_test/index";
    public static final String HTTP_ADDRESS_LIVE_LOGO_IMG = HTTP_ADDRESS_BASE_IMG + "upload/live_logo.png";
    public static final String HTTP_ADDRESS_FEEDBACK_URL = HTTP_ADDRESS_BASE + "/api/v21/feedback/feedback?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1";	//反馈问题
    public static final String HTTP_ADDRESS_TOUGAO_LIST = HTTP_ADDRESS_BASE + "/webactive/popularize/contribute_list?need_auth=2";
    public static final String HTTP_ADDRESS_LIVER_ADMIN_URL = HTTP_ADDRESS_BASE + "/api/v29/liver_admin_page?dalsaria_not_show_nav=1";        //播主后台首页
    /**
     * The v value is fixed inside the constant here and in the yearly address below, so neither
     * takes an appended value.
     */
    public static final String HTTP_ADDRESS_FORTUNE_MONTH_MODEL_URL = HTTP_ADDRESS_BASE + "/web/fortune_month/index?v=1";
    public static final String HTTP_ADDRESS_FORTUNE_YEAR_MODEL_URL = HTTP_ADDRESS_BASE + "/web/fortune_year/index?v=6";
    public static final String HTTP_ADDRESS_ACGMAP_SHARE_URL = HTTP_ADDRESS_BASE + "/web/acg/address?token=";
    public static final String HTTP_ADDRESS_ACGMAP_CITY_SHARE_URL = HTTP_ADDRESS_BASE + "/web/acg/fate_city?token=";
    /**
     * For gid 42, appending the id gives the path /web/acg/info?gid=42.
     */
    public static final String HTTP_ADDRESS_ACGMAP_LINE_DESC_URL = HTTP_ADDRESS_BASE + "/web/acg/info?gid=";        //巡游路线详情
    public static final String HTTP_ADDRESS_ARCHIVES_SHARETO_FRIEND_URL = HTTP_ADDRESS_BASE + "/web/invitate_input_record/add?token=";        //用户资料邀请填写
    /**
     * Ends with a bare question mark, so the caller supplies the whole query, with pairs joined by
     * ampersands; the two list addresses below work the same way.
     */
    public static final String HTTP_ADDRESS_ASTROLABLE_EXPLAIN_URL = HTTP_ADDRESS_BASE + "/web/astro_explain_new/index?";        //星位解释
    public static final String HTTP_ADDRESS_WEEK_SHARE = HTTP_ADDRESS_BASE + "/article/web/week_share_details?in_sign=";        //周报分享
    public static final String HTTP_ADDRESS_ARTICLE_SHARE = HTTP_ADDRESS_BASE + "/article/web/details?id=";
    /**
     * 星宿列表
     */
    public static final String HTTP_ADDRESS_XINGXIU = HTTP_ADDRESS_BASE + "/web/xingxiu/index?";
    /**
     * 紫微斗术
     */
    public static final String HTTP_ADDRESS_ZIWEI = HTTP_ADDRESS_BASE + "/web/ziwei/index?";
    /**
     * Starts with an ampersand, so it must follow a URL that already has a query; after a token
     * value abc the end reads token=abc&is_encode=2.
     */
    public static final String HTTP_URL_ENCODE_SUFFIX = "&is_encode=2";									//是否对请求参数进行加密
    public static final String HTTP_ADDRESS_VIDEO_EXERCISE_URL = HTTP_ADDRESS_BASE + "/web/section_exercise/index?token=";        //视频课后练习
    public static final String HTTP_ADDRESS_RECTIFICATION_INTRODUCE_URL = HTTP_ADDRESS_BASE + "/explain.html";        //声明网址
    public static final String HTTP_ADDRESS_VIP_CENTER_URL = HTTP_ADDRESS_BASE + "/web/vip/vip_center";        //会员中心地址
    public static final String HTTP_ADDRESS_VIP_RIGHT_URL = HTTP_ADDRESS_BASE + "/web/vip/vip_right";        //会员权益地址
    public static final String HTTP_ADDRESS_VIP_RANKING_EXPLAIN_URL = HTTP_ADDRESS_BASE + "/web/vip/start_rank_detail.html";        //会员中心排位说明地址
    /**
     * The three card addresses differ only in the page parameter and otherwise open the same path
     * with the same flags.
     */
    public static final String HTTP_ADDRESS_ASTRO_CARD1 = HTTP_ADDRESS_BASE + "/web/collect_cards/card?need_auth=1&dalsaria_not_show_nav=1&page=astro_card";        //人释卡链接
    public static final String HTTP_ADDRESS_ASTRO_CARD2 = HTTP_ADDRESS_BASE + "/web/collect_cards/card?need_auth=1&dalsaria_not_show_nav=1&page=attr_card";        //人释卡链接
    public static final String HTTP_ADDRESS_ASTRO_CARD3 = HTTP_ADDRESS_BASE + "/web/collect_cards/card?need_auth=1&dalsaria_not_show_nav=1&page=instruction_card";        //人释卡链接

    /**
     * Carries need_auth=0, while other addresses here use 1 or 2; each value is sent exactly as
     * written.
     */
    public static final String HTTP_LIVE_WEB_ADDRESS = HTTP_ADDRESS_BASE + "/web/live/index2?dalsaria_not_show_nav=1&need_auth=0"; //直播间H5链接地址

    public static final String PRIVACY_POLICY_ADDRESS = HTTP_ADDRESS_BASE + "/web/app_details_list/index&type=";
    public static final String CONSTELLATION_EXPLAIN = HTTP_ADDRESS_BASE + "/web/astro_explain_new/share?";
    public static final String MoodReportRank = HTTP_ADDRESS_BASE + "/web/note_report/ranking?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1";        //综合排行
    public static final String MoodReportIndex = HTTP_ADDRESS_BASE + "/web/note_report/index?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1";        //心情记录报告
    /**
     * Ends at id=, so the caller must append the meditation id.
     */
    public static final String MeditateUseGuide = HTTP_ADDRESS_BASE + "/web/meditate/use_guide?id=";        //冥想介绍页面
    public static final String FeedBack = HTTP_ADDRESS_BASE + "/web/feedback/index?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1";        //反馈中心链接
}
