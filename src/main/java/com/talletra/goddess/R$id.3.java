/*
 * Defines int constants that each identify one view of an ad interface, covering skip controls,
 * splash screens, video controls, live subscription panels, reward order and coupon cards, and
 * rotate and shake prompts. There are no methods and no mutable state: every field is public
 * static final, so other classes only read them. Because each field is a compile-time constant,
 * javac copies its value into every class that references it. The 341 values form one unbroken run
 * from 2131364878 to 2131365218, with no value repeated. They rise with the alphabetical order of
 * the names, even though declaration begins partway through that order.
 */
package com.talletra.goddess;

/**
 * Holds only static constants and is final, so it is not subclassed and needs no instance; a
 * caller writes R$id.ksad_title and gets 2131365189 directly.
 */
public final class R$id {

    //存储视图 ID 的静态变量
    public static final int ksad_skip_view_area = 2131365131;
    /**
     * Each field in this run is one above the field before it, for example 2131365131 then
     * 2131365132; a new field must take a value that no other field here already uses.
     */
    public static final int ksad_skip_view_divider = 2131365132;
    public static final int ksad_skip_view_skip = 2131365133;
    /**
     * The value is inlined at compile time, so editing the number here leaves any already compiled
     * caller holding the old 2131365134 until that caller is recompiled too.
     */
    public static final int ksad_skip_view_timer = 2131365134;
    public static final int ksad_slide_combo_action_sub_text = 2131365135;
    public static final int ksad_slide_combo_action_text = 2131365136;
    /**
     * These constants can serve as switch case labels; if two fields shared a value, a switch
     * naming both would fail to compile with a duplicate label, which is one reason every value
     * must stay distinct.
     */
    public static final int ksad_slide_combo_layout = 2131365137;
    public static final int ksad_slide_combo_root = 2131365138;
    public static final int ksad_slide_combo_round_bg = 2131365139;
    public static final int ksad_slide_combo_slide_hand = 2131365140;
    public static final int ksad_slide_layout = 2131365141;
    public static final int ksad_space = 2131365142;
    /**
     * The splash group runs from this line through the webview container line, 2131365143 to
     * 2131365182, forty consecutive IDs ordered by name rather than by screen layout.
     */
    public static final int ksad_splash_actionbar_full_screen = 2131365143;
    public static final int ksad_splash_actionbar_native = 2131365144;
    public static final int ksad_splash_actionbar_native_root = 2131365145;
    public static final int ksad_splash_actionbar_native_stub = 2131365146;
    public static final int ksad_splash_actionbar_text = 2131365147;
    public static final int ksad_splash_background = 2131365148;
    public static final int ksad_splash_circle_skip_left_view = 2131365149;
    public static final int ksad_splash_circle_skip_right_view = 2131365150;
    public static final int ksad_splash_default_desc = 2131365151;
    public static final int ksad_splash_default_icon = 2131365152;
    public static final int ksad_splash_default_image_view = 2131365153;
    public static final int ksad_splash_default_image_view_container = 2131365154;
    public static final int ksad_splash_default_img = 2131365155;
    public static final int ksad_splash_default_tips = 2131365156;
    public static final int ksad_splash_default_title = 2131365157;
    public static final int ksad_splash_end_card_giftbox_view = 2131365158;
    public static final int ksad_splash_end_card_native_bg = 2131365159;
    public static final int ksad_splash_end_card_native_dialog_root = 2131365160;
    public static final int ksad_splash_end_card_native_root = 2131365161;
    public static final int ksad_splash_end_card_native_view = 2131365162;
    public static final int ksad_splash_endcard_actionbar = 2131365163;
    public static final int ksad_splash_endcard_close_img = 2131365164;
    public static final int ksad_splash_endcard_view_stub = 2131365165;
    public static final int ksad_splash_foreground = 2131365166;
    public static final int ksad_splash_left_top_root = 2131365167;
    public static final int ksad_splash_logo_container = 2131365168;
    public static final int ksad_splash_preload_left_tips = 2131365169;
    public static final int ksad_splash_preload_right_tips = 2131365170;
    public static final int ksad_splash_right_top_root = 2131365171;
    public static final int ksad_splash_root_container = 2131365172;
    public static final int ksad_splash_skip_left_view = 2131365173;
    public static final int ksad_splash_skip_right_view = 2131365174;
    /**
     * Java names are case sensitive, so ksad_splash_slideTouchView must be referenced exactly as
     * written; an all-lowercase spelling names no field and will not compile.
     */
    public static final int ksad_splash_slideTouchView = 2131365175;
    public static final int ksad_splash_slideView = 2131365176;
    public static final int ksad_splash_slide_actiontext = 2131365177;
    public static final int ksad_splash_slide_title = 2131365178;
    public static final int ksad_splash_slideview_root = 2131365179;
    public static final int ksad_splash_sound = 2131365180;
    public static final int ksad_splash_video_player = 2131365181;
    public static final int ksad_splash_webview_container = 2131365182;
    /**
     * The three split IDs, 2131365183 to 2131365185, sit between the splash and status entries
     * only because their names sort there.
     */
    public static final int ksad_split_land_ad_feed_video = 2131365183;
    public static final int ksad_split_mini_close_btn = 2131365184;
    public static final int ksad_split_texture = 2131365185;
    public static final int ksad_status_tv = 2131365186;
    public static final int ksad_tf_h5_ad_desc = 2131365187;
    public static final int ksad_tf_h5_open_btn = 2131365188;
    public static final int ksad_title = 2131365189;
    /**
     * The tk entries take 2131365190 through 2131365192; the dialog container and root container
     * have distinct values, so a lookup by one never returns the other.
     */
    public static final int ksad_tk_dialog_container = 2131365190;
    public static final int ksad_tk_root_container = 2131365191;
    public static final int ksad_tk_view = 2131365192;


    /**
     * Continues straight on from 2131365192 two lines above with 2131365193; the blank lines carry
     * no meaning and the run has no gap.
     */
    public static final int ksad_toast_view = 2131365193;
    public static final int ksad_top_flag_layout = 2131365194;
    public static final int ksad_top_layout = 2131365195;
    public static final int ksad_top_left = 2131365196;
    public static final int ksad_top_toolbar_close_tip = 2131365197;
    public static final int ksad_total_count_down_text = 2131365198;
    public static final int ksad_video_app_tail_frame = 2131365199;
    public static final int ksad_video_blur_bg = 2131365200;
    public static final int ksad_video_complete_app_container = 2131365201;
    public static final int ksad_video_complete_app_icon = 2131365202;
    public static final int ksad_video_complete_h5_container = 2131365203;
    public static final int ksad_video_container = 2131365204;
    /**
     * Video control IDs run from 2131365205 here to 2131365213 at the play total line, nine
     * values.
     */
    public static final int ksad_video_control_button = 2131365205;
    public static final int ksad_video_control_container = 2131365206;
    public static final int ksad_video_control_fullscreen = 2131365207;
    public static final int ksad_video_control_fullscreen_container = 2131365208;
    public static final int ksad_video_control_fullscreen_title = 2131365209;
    public static final int ksad_video_control_play_button = 2131365210;
    public static final int ksad_video_control_play_duration = 2131365211;
    public static final int ksad_video_control_play_status = 2131365212;
    public static final int ksad_video_control_play_total = 2131365213;
    public static final int ksad_video_count_down = 2131365214;
    /**
     * Cover and cover image are 2131365215 and 2131365216; as separate identifiers they let a
     * container and the image inside it be addressed independently.
     */
    public static final int ksad_video_cover = 2131365215;
    public static final int ksad_video_cover_image = 2131365216;
    public static final int ksad_video_error_container = 2131365217;
    /**
     * Highest value in the class, 2131365218; the next unused number above the run is 2131365219,
     * and that still leaves 16118429 below Integer.MAX_VALUE of 2147483647, so these ints do not
     * overflow.
     */
    public static final int ksad_video_fail_tip = 2131365218;


    /**
     * The sequence drops here to 2131364878, the lowest value, 340 below the previous line; from
     * here it climbs by one per field up to ksad_skip_icon at 2131365130, just below the
     * 2131365131 declared first, which closes the run.
     */
    public static final int ksad_live_end_top_divider_landscape = 2131364878;
    public static final int ksad_live_end_txt = 2131364879;
    /**
     * Landscape and portrait variants get separate IDs, 2131364879 for the plain text and
     * 2131364880 here, so each orientation's view is looked up on its own.
     */
    public static final int ksad_live_end_txt_landscape = 2131364880;


    /**
     * The eight subscribe dialog IDs occupy 2131364881 to 2131364888.
     */
    public static final int ksad_live_subscribe_dialog_btn_close = 2131364881;
    public static final int ksad_live_subscribe_dialog_btn_continue = 2131364882;
    public static final int ksad_live_subscribe_dialog_btn_deny = 2131364883;
    public static final int ksad_live_subscribe_dialog_content = 2131364884;
    public static final int ksad_live_subscribe_dialog_content_txt = 2131364885;
    public static final int ksad_live_subscribe_dialog_icon = 2131364886;
    public static final int ksad_live_subscribe_dialog_title = 2131364887;
    public static final int ksad_live_subscribe_dialog_vide_detail = 2131364888;
    /**
     * Subscribe end IDs follow at 2131364889 through 2131364895, seven values, ordered by name
     * rather than by position on screen.
     */
    public static final int ksad_live_subscribe_end_btn_close = 2131364889;
    public static final int ksad_live_subscribe_end_btn_subscribe = 2131364890;
    public static final int ksad_live_subscribe_end_icon = 2131364891;
    public static final int ksad_live_subscribe_end_root = 2131364892;
    public static final int ksad_live_subscribe_end_start_time = 2131364893;
    public static final int ksad_live_subscribe_end_subscribe_count = 2131364894;
    public static final int ksad_live_subscribe_end_title = 2131364895;
    public static final int ksad_live_video_container = 2131364896;
    public static final int ksad_logo_container = 2131364897;

    // 标志
    public static final int ksad_logo_icon = 2131364898; // 标志图标
    /**
     * Icon and text take 2131364898 and 2131364899, directly after ksad_logo_container at
     * 2131364897; nothing in the numbers encodes that they belong together.
     */
    public static final int ksad_logo_text = 2131364899; // 标志文本

    // 手动提示视图
    public static final int ksad_manual_tips_view = 2131364900; // 手动提示视图

    public static final int ksad_message_toast_txt = 2131364901;

    // 中间的最终卡
    public static final int ksad_middle_end_card = 2131364902; // 中间的最终卡
    public static final int ksad_middle_end_card_webview_container = 2131364903; // 中间最终卡 webview 容器

    /**
     * Container and indicator differ by one, 2131364904 and 2131364905, only because their names
     * sort next to each other.
     */
    public static final int ksad_multi_ad_container = 2131364904; // 多广告容器
    public static final int ksad_multi_ad_indicator = 2131364905;
    public static final int ksad_native_container_stub = 2131364906; // 原生容器存根

    // 没有标题的普通内容布局
    public static final int ksad_no_title_common_content_layout = 2131364907; // 没有标题的公共内容布局
    public static final int ksad_no_title_common_content_text = 2131364908; // 没有标题的公共内容文本

    // 没有标题的通用对话框布局
    public static final int ksad_no_title_common_dialog_layout = 2131364909; // 没有标题的通用对话框布局
    /**
     * Negative and positive buttons are 2131364910 and 2131364911; swapping the two numbers would
     * silently swap which button every caller reaches, since callers see only the number.
     */
    public static final int ksad_no_title_common_negative_btn = 2131364910; // 没有标题的通用消极按钮
    public static final int ksad_no_title_common_positive_btn = 2131364911; // 没有标题的通用正面按钮

    // 普通文本
    public static final int ksad_normal_text = 2131364912; // 普通文本

    // 原始直播底部布局和文本
    public static final int ksad_origin_live_bottom_layout = 2131364913; // 原始直播底部布局
    public static final int ksad_origin_live_bottom_text = 2131364914; // 原始直播底部文本

    public static final int ksad_outside_circle = 2131364915;

    // 播放详细信息顶部工具栏
    public static final int ksad_play_detail_top_toolbar = 2131364916; // 播放细节顶部工具栏
    /**
     * The play group runs 2131364916 to 2131364922, seven consecutive IDs.
     */
    public static final int ksad_play_end_top_toolbar = 2131364917; // 播放结束顶部工具栏
    public static final int ksad_play_end_web_card_container = 2131364918; // 播放结束网络卡容器
    public static final int ksad_play_right_area = 2131364919; // 播放右侧区域
    public static final int ksad_play_right_area_bg_img = 2131364920; // 播放右侧区域背景图片
    public static final int ksad_play_right_area_container = 2131364921; // 播放右侧区域容器
    public static final int ksad_play_web_card_webView = 2131364922; // 播放网络卡 webView

    // 可播放的最终容器
    public static final int ksad_playabale_end_blur_img = 2131364923; // 可播放最终模糊图像
    public static final int ksad_playabale_end_btn_action = 2131364924; // 可播放的最终操作按钮
    public static final int ksad_playabale_end_btn_container = 2131364925; // 可播放的最终按钮容器
    public static final int ksad_playabale_end_card = 2131364926; // 可播放的最终卡
    public static final int ksad_playabale_end_content = 2131364927; // 可玩的最终内容
    public static final int ksad_playabale_end_desc = 2131364928; // 可播放的最终说明
    public static final int ksad_playabale_end_icon = 2131364929; // 可播放的最终图标
    public static final int ksad_playabale_end_title = 2131364930; // 可玩的最终标题
    public static final int ksad_playabale_logo = 2131364931; // 可玩的标志
    public static final int ksad_playabale_middle_divider = 2131364932; // 可播放中间分隔线
    /**
     * The ksad_playabale, ksad_playabel and ksad_playable prefixes sort into three separate runs,
     * 2131364923 to 2131364933, 2131364934 to 2131364935, and 2131364936 to 2131364941; each field
     * must be referenced by its exact name.
     */
    public static final int ksad_playabale_try = 2131364933;

    // 播放预提示文本图标
    public static final int ksad_playabel_pre_tips_icon = 2131364934; // 可播放的预提示图标
    public static final int ksad_playabel_pre_tips_text = 2131364935; // 可播放的前文本

    public static final int ksad_playable_activity_root = 2131364936;
    public static final int ksad_playable_end_stub = 2131364937; // 可播放的端存根
    public static final int ksad_playable_end_tags = 2131364938; // 可播放的结束标签
    public static final int ksad_playable_pre_tips_root = 2131364939;
    public static final int ksad_playable_pre_tips_stub = 2131364940; // 可播放的预提示存根
    public static final int ksad_playable_webview = 2131364941; // 可播放的网络视图

    /**
     * Native container is 2131364942 and the jinniu entry 2131364943, adjacent only by
     * alphabetical order.
     */
    public static final int ksad_playend_native_container = 2131364942;
    public static final int ksad_playend_native_jinniu = 2131364943;

    public static final int ksad_pre_form_card = 2131364944;

    // 预加载左和右容器
    public static final int ksad_preload_left_container = 2131364945; // 预加载左容器
    public static final int ksad_preload_right_container = 2131364946; // 预加载右容器
    /**
     * Preview topbar IDs run 2131364947 to 2131364951, five values between the preload containers
     * and the webview container.
     */
    public static final int ksad_preview_topbar_close = 2131364947; // 预览 topbar 关闭
    public static final int ksad_preview_topbar_progress = 2131364948; // 预览顶栏进度
    public static final int ksad_preview_topbar_reward_count = 2131364949; // 预览顶栏奖励计数
    public static final int ksad_preview_topbar_reward_gift_icon = 2131364950; // 预览顶栏奖励赠品图标
    public static final int ksad_preview_topbar_reward_tips = 2131364951;
    public static final int ksad_preview_webview_container = 2131364952; // 预览网络视图容器
    public static final int ksad_product_price = 2131364953;

// 进度
    public static final int ksad_progress_bar = 2131364954; // 进度条
    public static final int ksad_progress_bg = 2131364955; // 进度背景

    /**
     * Takes 2131364956, one past ksad_progress_bg at 2131364955.
     */
    public static final int ksad_push_ad_contaiber = 2131364956;

    // 回收视图
    public static final int ksad_recycler_container = 2131364957; // 回收容器
    public static final int ksad_recycler_view = 2131364958; // 回收视图


    /**
     * The reward apk info group spans 2131364959 to 2131364971, thirteen IDs.
     */
    public static final int ksad_reward_apk_info_card_h5 = 2131364959;
    public static final int ksad_reward_apk_info_card_native_container = 2131364960;
    public static final int ksad_reward_apk_info_card_root = 2131364961;
    public static final int ksad_reward_apk_info_desc = 2131364962;
    /**
     * Takes 2131364963, one above ksad_reward_apk_info_desc; it is its own identifier, not derived
     * from desc.
     */
    public static final int ksad_reward_apk_info_desc_2 = 2131364963;
    public static final int ksad_reward_apk_info_icon = 2131364964;
    public static final int ksad_reward_apk_info_install_action = 2131364965;
    public static final int ksad_reward_apk_info_install_container = 2131364966;
    public static final int ksad_reward_apk_info_install_start = 2131364967;
    public static final int ksad_reward_apk_info_name = 2131364968;
    public static final int ksad_reward_apk_info_score = 2131364969;
    public static final int ksad_reward_apk_info_stub = 2131364970;
    public static final int ksad_reward_apk_info_tags = 2131364971;
    public static final int ksad_reward_app_download_btn = 2131364972;
    public static final int ksad_reward_btn_for_live_cover = 2131364973;

    // 奖励与关闭扩展对话框
    public static final int ksad_reward_close_extend_dialog_btn_continue = 2131364974; // 继续按钮
    /**
     * Continue is 2131364974 and deny 2131364975, and the gift and play time tips follow at
     * 2131364976 and 2131364977.
     */
    public static final int ksad_reward_close_extend_dialog_btn_deny = 2131364975; // 拒绝按钮
    public static final int ksad_reward_close_extend_dialog_gift = 2131364976;
    public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131364977;

    // 奖励深度任务
    public static final int ksad_reward_deep_task_count_down = 2131364978; // 深层任务倒计时
    /**
     * The two countdown IDs, 2131364978 and 2131364979, are distinct, so the normal countdown and
     * the play-end countdown can be found and updated separately.
     */
    public static final int ksad_reward_deep_task_count_down_playend = 2131364979; // 深度任务播放结束倒计时
    public static final int ksad_reward_deep_task_sound_switch = 2131364980; // 深度任务声音开关

    // 奖励 jinniu 按钮和卡
    public static final int ksad_reward_jinniu_btn_buy = 2131364981; // 购买 Jinniu 奖励按钮
    public static final int ksad_reward_jinniu_card = 2131364982;

    // 奖励金牛优惠券
    public static final int ksad_reward_jinniu_coupon = 2131364983; // 金牛优惠券
    /**
     * The coupon entries take 2131364983 to 2131364985.
     */
    public static final int ksad_reward_jinniu_coupon_layout = 2131364984; // Jinniu优惠券布局
    public static final int ksad_reward_jinniu_coupon_prefix = 2131364985; // 金牛优惠券前缀

    // 奖励金牛信息
    public static final int ksad_reward_jinniu_desc = 2131364986; // Jinniu 奖励说明

    // 奖励jinniu对话框按钮
    public static final int ksad_reward_jinniu_dialog_btn_close = 2131364987; // 金牛奖励对话框关闭按钮
    /**
     * Continue lands between close at 2131364987 and deny at 2131364989 because of alphabetical
     * sorting, not because of button order on screen.
     */
    public static final int ksad_reward_jinniu_dialog_btn_continue = 2131364988;
    public static final int ksad_reward_jinniu_dialog_btn_deny = 2131364989; // Jinniu对话框否定按钮

    // 奖励jinniu对话框详情
    public static final int ksad_reward_jinniu_dialog_desc = 2131364990; // Jinniu奖励对话框描述
    public static final int ksad_reward_jinniu_dialog_detail = 2131364991; // Jinniu奖励对话框详细信息
    public static final int ksad_reward_jinniu_dialog_icon = 2131364992; // 金牛奖励对话框图标

    // 奖励Jinniu对话框播放时间提示
    public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131364993; // Jinniu奖励对话框播放时间提示
    /**
     * The jinniu group runs from 2131364981 at btn_buy to 2131365010 at title, thirty IDs in all.
     */
    public static final int ksad_reward_jinniu_dialog_title = 2131364994; // Jinniu奖励对话框标题
    public static final int ksad_reward_jinniu_end_btn_buy = 2131364995;
    public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131364996;
    public static final int ksad_reward_jinniu_end_card = 2131364997;
    public static final int ksad_reward_jinniu_end_card_root = 2131364998;
    public static final int ksad_reward_jinniu_end_desc = 2131364999;
    public static final int ksad_reward_jinniu_end_icon = 2131365000;
    public static final int ksad_reward_jinniu_end_price = 2131365001;
    public static final int ksad_reward_jinniu_end_title = 2131365002;
    public static final int ksad_reward_jinniu_icon = 2131365003;
    public static final int ksad_reward_jinniu_light_sweep = 2131365004;
    public static final int ksad_reward_jinniu_price = 2131365005;
    public static final int ksad_reward_jinniu_price_layout = 2131365006;
    public static final int ksad_reward_jinniu_right_label = 2131365007;
    public static final int ksad_reward_jinniu_root = 2131365008;
    public static final int ksad_reward_jinniu_text_area = 2131365009;
    public static final int ksad_reward_jinniu_title = 2131365010;

    /**
     * Colon, desc, minute, second and tip take 2131365011 to 2131365015, each a separate field, so
     * every part of the open timer is addressed by its own constant.
     */
    public static final int ksad_reward_land_page_open_colon = 2131365011; // 着陆页打开冒号
    public static final int ksad_reward_land_page_open_desc = 2131365012; // 着陆页打开描述
    public static final int ksad_reward_land_page_open_minute = 2131365013; // 着陆页面打开分钟
    public static final int ksad_reward_land_page_open_second = 2131365014; // 着陆页面打开秒
    public static final int ksad_reward_land_page_open_tip = 2131365015; // 着陆页打开提示

    // 奖励直播kwai商标和徽章
    public static final int ksad_reward_live_kwai_logo = 2131365016;
    public static final int ksad_reward_live_subscribe_badge = 2131365017;

    // 奖励直播订阅
    public static final int ksad_reward_live_subscribe_btn_follow = 2131365018; // 实时订阅按钮
    public static final int ksad_reward_live_subscribe_count = 2131365019; // 实时订阅计数

// Reward live subscription 标识符
    public static final int ksad_reward_live_subscribe_desc = 2131365020; // 实时订阅描述
    public static final int ksad_reward_live_subscribe_follower_area = 2131365021; // 实时订阅跟随者区域
    /**
     * Icons 1 to 3 are 2131365022, 2131365023 and 2131365024, so icon1 + 1 happens to equal icon2
     * here, but that holds only for the current values; naming each field keeps working if they
     * change.
     */
    public static final int ksad_reward_live_subscribe_follower_icon1 = 2131365022; // 实时订阅追随者图标1
    public static final int ksad_reward_live_subscribe_follower_icon2 = 2131365023; // 实时订阅跟附者图标2
    public static final int ksad_reward_live_subscribe_follower_icon3 = 2131365024; // 实时订阅追随者图标3
    public static final int ksad_reward_live_subscribe_icon = 2131365025; // 实时订阅图标
    public static final int ksad_reward_live_subscribe_kwai_logo = 2131365026;
    public static final int ksad_reward_live_subscribe_name = 2131365027;
    public static final int ksad_reward_live_subscribe_right = 2131365028;
    public static final int ksad_reward_live_subscribe_root = 2131365029;
    /**
     * The live subscribe group ends here at 2131365030, having started at 2131365018 with
     * btn_follow.
     */
    public static final int ksad_reward_live_subscribe_stub = 2131365030;

    // 奖励订单按钮和卡
    public static final int ksad_reward_order_btn_buy = 2131365031; // 奖励订单购买按钮
    public static final int ksad_reward_order_card = 2131365032; // 奖励订单卡

    // 奖励订单优惠券
    public static final int ksad_reward_order_coupon = 2131365033; // 奖励订单优惠券
    public static final int ksad_reward_order_coupon_list = 2131365034; // 奖励订单优惠券列表

    // 奖励订单对话框组件
    public static final int ksad_reward_order_dialog_btn_close = 2131365035; // 奖励订单对话框关闭按钮
    public static final int ksad_reward_order_dialog_btn_deny = 2131365036; // 奖励订单对话框拒绝按钮
    /**
     * The order dialog buttons take 2131365035 to 2131365037, with view_detail last by
     * alphabetical order.
     */
    public static final int ksad_reward_order_dialog_btn_view_detail = 2131365037; // 奖励订单对话框视图详细信息按钮

    // 奖励订单对话框详情
    public static final int ksad_reward_order_dialog_desc = 2131365038; // 奖励订单对话框描述
    public static final int ksad_reward_order_dialog_icon = 2131365039; // 奖励订单对话框图标
    public static final int ksad_reward_order_end_btn_buy = 2131365040;
    public static final int ksad_reward_order_end_btn_close = 2131365041;

    /**
     * The order end entries run from 2131365040 at btn_buy to 2131365047 at title.
     */
    public static final int ksad_reward_order_end_card = 2131365042; // 奖励订单结束卡
    public static final int ksad_reward_order_end_card_root = 2131365043; // 奖励结束订单卡根
    public static final int ksad_reward_order_end_desc = 2131365044; // Reward order 结束描述
    public static final int ksad_reward_order_end_icon = 2131365045;
    public static final int ksad_reward_order_end_price = 2131365046; // Reward order 结束，价格
    public static final int ksad_reward_order_end_title = 2131365047; // 奖励订单结束标题

    // reward order 的其他属性
    public static final int ksad_reward_order_icon = 2131365048;
    public static final int ksad_reward_order_kwai_logo = 2131365049;
    public static final int ksad_reward_order_price = 2131365050;
    public static final int ksad_reward_order_root = 2131365051; // reward order 根
    public static final int ksad_reward_order_text_area = 2131365052; // 订单区域
    /**
     * The order group, from 2131365031 at btn_buy to 2131365053 here, holds twenty-three IDs.
     */
    public static final int ksad_reward_order_title = 2131365053; // 订单标题

    // 原始直播相关的奖励标识符
    public static final int ksad_reward_origin_live_base1 = 2131365054;
    /**
     * Origin live IDs run 2131365054 to 2131365060, seven values.
     */
    public static final int ksad_reward_origin_live_base_stub = 2131365055;
    public static final int ksad_reward_origin_live_end_page_stub = 2131365056;
    /**
     * The landscape end page stub is 2131365057, one above the portrait stub at 2131365056, so the
     * two orientations stay separate.
     */
    public static final int ksad_reward_origin_live_end_page_stub_landscape = 2131365057;
    public static final int ksad_reward_origin_live_relative = 2131365058;
    public static final int ksad_reward_origin_live_root = 2131365059;
    public static final int ksad_reward_origin_live_shop_stub = 2131365060;

    public static final int ksad_reward_play_layout = 2131365061; // 奖励播放布局

    public static final int ksad_reward_preview_hand_slide = 2131365062;

    public static final int ksad_reward_preview_hand_slide_container = 2131365063;

    public static final int ksad_reward_preview_logo = 2131365064; // 奖励预览标识

    public static final int ksad_reward_preview_topbar = 2131365065; // 奖励预览顶栏

    // 奖赏任务对话框
    public static final int ksad_reward_right_arrow = 2131365066; // 奖励右箭头

    /**
     * Task dialog IDs run 2131365067 to 2131365071, and the step item entries follow at 2131365072
     * to 2131365074.
     */
    public static final int ksad_reward_task_dialog_abandon = 2131365067; // 奖励任务对话框放弃按钮

    public static final int ksad_reward_task_dialog_continue = 2131365068; // 奖励任务对话框继续按钮

    public static final int ksad_reward_task_dialog_icon = 2131365069; // 奖励任务对话框图标

    public static final int ksad_reward_task_dialog_steps = 2131365070; // 奖励任务对话框步骤

    public static final int ksad_reward_task_dialog_title = 2131365071; // 奖励任务对话框标题

    public static final int ksad_reward_task_step_item_icon = 2131365072; // 奖励任务步骤项目图标

    public static final int ksad_reward_task_step_item_icon_text = 2131365073; // 奖励任务步骤项目图标文本

    public static final int ksad_reward_task_step_item_text = 2131365074; // 奖励任务步骤项目文本

    public static final int ksad_reward_text_aera = 2131365075; // 奖励文本区域

    // 奖励时间结束对话框
    public static final int ksad_reward_time_close_dialog_btn_continue = 2131365076; // 奖励时间结束对话框继续按钮

    /**
     * The time close dialog group spans 2131365076 to 2131365082, seven IDs.
     */
    public static final int ksad_reward_time_close_dialog_btn_deny = 2131365077; // 奖励时间结束对话框拒绝按钮

    public static final int ksad_reward_time_close_dialog_desc = 2131365078; // 奖励时间结束对话框描述

    public static final int ksad_reward_time_close_dialog_detail = 2131365079; // 奖励时间结束对话框详细信息

    public static final int ksad_reward_time_close_dialog_icon = 2131365080; // 奖励时间结束对话框图标

    public static final int ksad_reward_time_close_dialog_play_time_tips = 2131365081; // 奖励时间结束对话框播放时间提示

    public static final int ksad_reward_time_close_dialog_title = 2131365082; // 奖励时间结束对话框标题

    // 右区webview和容器
    public static final int ksad_right_area_webview = 2131365083; // 右区 webview

    /**
     * The right area webview and its container are 2131365083 and 2131365084.
     */
    public static final int ksad_right_area_webview_container = 2131365084; // 右区域 webview 容器

    // 右关闭和根容器
    public static final int ksad_right_close = 2131365085;

    public static final int ksad_root_container = 2131365086; // 根容器

    public static final int ksad_root_live_container = 2131365087;

    /**
     * Rotate IDs run 2131365088 to 2131365100, thirteen values.
     */
    public static final int ksad_rotate_action = 2131365088; // 旋转动作

    public static final int ksad_rotate_combo_action_text = 2131365089; // 旋转组合操作文本

    public static final int ksad_rotate_combo_layout = 2131365090; // 旋转组合布局

    public static final int ksad_rotate_combo_root = 2131365091; // 旋转组合根

    public static final int ksad_rotate_combo_rotate_view = 2131365092; // 旋转组合旋转视图

    public static final int ksad_rotate_combo_slide_action_text = 2131365093; // 旋转组合滑动动作文本

    public static final int ksad_rotate_combo_slide_arrow_bottom = 2131365094; // 旋转组合滑动箭头底部

    public static final int ksad_rotate_combo_slide_arrow_top = 2131365095; // 旋转组合滑动箭头顶部

    public static final int ksad_rotate_combo_slide_round_img = 2131365096; // 旋转组合幻灯片磨圆图像

    public static final int ksad_rotate_layout = 2131365097; // 旋转布局

    public static final int ksad_rotate_root = 2131365098;

    public static final int ksad_rotate_text = 2131365099; // 旋转文本

    public static final int ksad_rotate_view = 2131365100; // 旋转视图

    /**
     * Fifth is 2131365101 and fourth 2131365102, because fifth sorts first alphabetically; code
     * should not assume the numbers follow score position.
     */
    public static final int ksad_score_fifth = 2131365101; // 得分 fifth

    public static final int ksad_score_fourth = 2131365102; // 得分第四

    // 二次确认
    public static final int ksad_second_confirm_cancle = 2131365103;

    /**
     * The second confirm entries occupy 2131365103 to 2131365106.
     */
    public static final int ksad_second_confirm_content_view = 2131365104; // 二次确认内容视图

    public static final int ksad_second_confirm_ensure = 2131365105;

    public static final int ksad_second_confirm_root_view = 2131365106; // 二次确认根视图

    // 摇晃动作、中心和组合
    public static final int ksad_shake_action = 2131365107; // 摇晃动作

    /**
     * The shake center entries run 2131365108 to 2131365113, after ksad_shake_action at
     * 2131365107.
     */
    public static final int ksad_shake_center_circle_area = 2131365108; // 中心圈区

    public static final int ksad_shake_center_circle_area_bg = 2131365109; // 中心圆区背景

    public static final int ksad_shake_center_icon = 2131365110; // 中心图标

    public static final int ksad_shake_center_root = 2131365111; // 中心根部

    public static final int ksad_shake_center_sub_title = 2131365112; // 中心副标题摇动

    public static final int ksad_shake_center_title = 2131365113; // 摇摆中心标题

    // 摇晃组合按钮和布局
    public static final int ksad_shake_combo_button_background = 2131365114;

    /**
     * The shake combo group spans 2131365114 to 2131365124, eleven IDs.
     */
    public static final int ksad_shake_combo_button_spread = 2131365115; // 摇组合按钮伸展

    public static final int ksad_shake_combo_layout = 2131365116; // 摇组合布局

    public static final int ksad_shake_combo_root = 2131365117; // 震荡组合根

    // 震荡组合图标
    public static final int ksad_shake_combo_shake_icon = 2131365118; // 振动组合振动图标

    public static final int ksad_shake_combo_shake_main_text = 2131365119; // 摇晃组合摇晃主要文本

    // 震荡组合幻灯片相关
    public static final int ksad_shake_combo_slide_action_text = 2131365120; // 摇晃组合滑动动作文本

    public static final int ksad_shake_combo_slide_arrow_bottom = 2131365121; // 摇晃组合滑动箭头底部

    public static final int ksad_shake_combo_slide_arrow_top = 2131365122; // 震荡组合滑动箭头顶部

// 震荡组合幻灯片弹出视图
    public static final int ksad_shake_combo_slide_popup_view = 2131365123; // 震荡组合滑动弹出视图

    // 震荡组合子文本
    public static final int ksad_shake_combo_sub_text = 2131365124; // 震动组合副文字


        // 震荡布局和根
    public static final int ksad_shake_layout = 2131365125; // 摇摆布局

    /**
     * The remaining shake entries take 2131365125 to 2131365129, after which ksad_skip_icon at
     * 2131365130 leads back to the first declared value.
     */
    public static final int ksad_shake_root = 2131365126; // 震荡根

    // 震荡文本、标签和视图
    public static final int ksad_shake_text = 2131365127; // 摇晃文本

    public static final int ksad_shake_tips_label = 2131365128; // 震荡提示标签

    public static final int ksad_shake_view = 2131365129; // 摇晃视图

    // 跳过图标
    public static final int ksad_skip_icon = 2131365130; // 跳过图标

}
