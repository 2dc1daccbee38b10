/*
 * Maps each drawable name to a fixed int id that Android resource APIs take in place of the name,
 * such as a view's image setter or a drawable lookup through a Context. Every value has the same
 * 0x7f package byte and 0x08 type byte of the standard 0xPPTTEEEE resource id layout, so only the
 * low 16-bit entry index differs from one constant to the next. The entries run in strict name
 * order with no gaps, from entry 0x02b8 on the first constant to 0x0427 on the last, 368 constants
 * in all. The class holds no state and runs no code, so callers only read these values statically.
 */
package com.talletra.goddess;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
    /**
     * 0x7f0802b8 splits into package 0x7f, type 0x08 and entry 0x02b8 (696). Each constant below
     * adds exactly one, so the constant n lines further down must equal 0x7f0802b8 + n. Because
     * these are static final int fields with constant initialisers, Java copies the literal into
     * every class that reads them, so a changed value only reaches those classes once they are
     * recompiled.
     */
    public static final int ic_mtrl_chip_close_circle = 0x7f0802b8;
    /**
     * The ic_q_share_ names sort by the text after that shared prefix (answer_bg, double, guoxue,
     * single, taluo, touzi, ziwei), and their ids rise by one in that same order, from 0x2b9 to
     * 0x2bf.
     */
    public static final int ic_q_share_answer_bg = 0x7f0802b9;
    public static final int ic_q_share_double = 0x7f0802ba;
    public static final int ic_q_share_guoxue = 0x7f0802bb;
    public static final int ic_q_share_single = 0x7f0802bc;
    public static final int ic_q_share_taluo = 0x7f0802bd;
    public static final int ic_q_share_touzi = 0x7f0802be;
    public static final int ic_q_share_ziwei = 0x7f0802bf;
    /**
     * ic_question_top follows the ic_q_share_ run because, after the shared "ic_q", 'u' sorts
     * after '_'. Its entry 0x2c0 is where the index carries into the next hex digit, yet it is
     * still exactly one above 0x2bf.
     */
    public static final int ic_question_top = 0x7f0802c0;
    /**
     * The ic_relation_ run fills twenty consecutive entries, 0x2c1 through 0x2d4. A name that is a
     * prefix of another sorts just ahead of it, which is why ic_relation_ink_small takes 0x2c4
     * right after ic_relation_ink at 0x2c3.
     */
    public static final int ic_relation_gt_bg = 0x7f0802c1;
    public static final int ic_relation_hd_bg = 0x7f0802c2;
    public static final int ic_relation_ink = 0x7f0802c3;
    public static final int ic_relation_ink_small = 0x7f0802c4;
    public static final int ic_relation_jb_bg = 0x7f0802c5;
    /**
     * Each _bg and _small pair with the same stem sits side by side because 'b' sorts before 's':
     * love takes 0x2c6 and 0x2c7, and py takes 0x2c8 and 0x2c9.
     */
    public static final int ic_relation_love_bg = 0x7f0802c6;
    public static final int ic_relation_love_small = 0x7f0802c7;
    public static final int ic_relation_py_bg = 0x7f0802c8;
    public static final int ic_relation_py_small = 0x7f0802c9;
    public static final int ic_relation_qr_bg = 0x7f0802ca;
    /**
     * ic_relation_share_dialog comes before ic_relation_small_lb because the third characters
     * differ ('h' before 'm'). ic_relation_suggest follows because 'u' sorts after 'm'.
     */
    public static final int ic_relation_share_dialog = 0x7f0802cb;
    public static final int ic_relation_small_lb = 0x7f0802cc;
    public static final int ic_relation_suggest = 0x7f0802cd;
    public static final int ic_relation_top_vip = 0x7f0802ce;
    public static final int ic_relation_ts_bg = 0x7f0802cf;
    public static final int ic_relation_ts_small = 0x7f0802d0;
    public static final int ic_relation_tx_unlock = 0x7f0802d1;
    public static final int ic_relation_xc_bg = 0x7f0802d2;
    public static final int ic_relation_xy_unlock = 0x7f0802d3;
    public static final int ic_relation_yx_bg = 0x7f0802d4;
    /**
     * ic_reward comes after every ic_relation_ name because 'rew' and 'rel' first differ at 'w'
     * against 'l', and 'w' is the later character.
     */
    public static final int ic_reward = 0x7f0802d5;
    /**
     * ic_share_local comes before the two ic_share_q_title_ entries because 'l' sorts before 'q'.
     * The _d and _s title variants differ only in their last letter, which gives them 0x2d7 and
     * 0x2d8.
     */
    public static final int ic_share_local = 0x7f0802d6;
    public static final int ic_share_q_title_d = 0x7f0802d7;
    public static final int ic_share_q_title_s = 0x7f0802d8;
    public static final int ic_stat_bd_notif_download = 0x7f0802d9;
    public static final int ic_tab_question = 0x7f0802da;
    public static final int ic_tarot_2_bg = 0x7f0802db;
    public static final int ic_tarot_2_demo = 0x7f0802dc;
    public static final int ic_xingzuo_guoxue_share = 0x7f0802dd;
    public static final int ic_xingzuo_jiedu_share = 0x7f0802de;
    /**
     * ic_xingzuo_jiedu_un_zan sorts before ic_xingzuo_jiedu_zan because 'u' precedes 'z'. That
     * puts the un_ variant one entry lower, at 0x2df against 0x2e0.
     */
    public static final int ic_xingzuo_jiedu_un_zan = 0x7f0802df;
    public static final int ic_xingzuo_jiedu_zan = 0x7f0802e0;
    /**
     * This is the first icon_ entry. Every ic_ name sorts ahead of every icon_ name because at the
     * third character '_' (0x5F) is lower than 'o' (0x6F). The ic_ constants therefore hold 0x2b8
     * to 0x2e0, and the icon_ constants start at 0x2e1.
     */
    public static final int icon_00d8d8_right_arrow = 0x7f0802e1;
    public static final int icon_00d8d8_right_arrow2 = 0x7f0802e2;
    public static final int icon_12_astro = 0x7f0802e3;
    /**
     * Digit-led names come before all letter-led ones because every digit sorts below a lowercase
     * letter. So icon_00d8d8_right_arrow, icon_00d8d8_right_arrow2, icon_12_astro and this entry
     * form a block of four at 0x2e1 to 0x2e4, and icon_academic follows them.
     */
    public static final int icon_72_dialog_bg = 0x7f0802e4;
    public static final int icon_academic = 0x7f0802e5;
    public static final int icon_acgmap_pack_intro_text_bg = 0x7f0802e6;
    public static final int icon_acgmap_video = 0x7f0802e7;
    public static final int icon_acmap_change = 0x7f0802e8;
    public static final int icon_ad = 0x7f0802e9;
    public static final int icon_ad_close = 0x7f0802ea;
    /**
     * icon_add takes 0x2eb, and its icon_add_ variants follow in plain character order, address
     * through white, at 0x2ec to 0x2f3.
     */
    public static final int icon_add = 0x7f0802eb;
    public static final int icon_add_address = 0x7f0802ec;
    public static final int icon_add_black = 0x7f0802ed;
    public static final int icon_add_consult = 0x7f0802ee;
    public static final int icon_add_img_cloase = 0x7f0802ef;
    public static final int icon_add_photo_defaluet = 0x7f0802f0;
    public static final int icon_add_pink = 0x7f0802f1;
    public static final int icon_add_symbol = 0x7f0802f2;
    public static final int icon_add_white = 0x7f0802f3;
    /**
     * icon_address_management follows all the icon_add_ variants rather than preceding them. After
     * "icon_add" its next character is 'r', which sorts after '_'.
     */
    public static final int icon_address_management = 0x7f0802f4;
    public static final int icon_ai_chat_share = 0x7f0802f5;
    public static final int icon_ai_data_add_profile = 0x7f0802f6;
    public static final int icon_ai_data_log_in = 0x7f0802f7;
    public static final int icon_ai_data_purchase_membership = 0x7f0802f8;
    public static final int icon_ai_pay_logo = 0x7f0802f9;
    public static final int icon_ai_pay_title_bg = 0x7f0802fa;
    public static final int icon_ai_pay_title_bg2 = 0x7f0802fb;
    public static final int icon_ali = 0x7f0802fc;
    public static final int icon_answer_btn = 0x7f0802fd;
    public static final int icon_answer_guide = 0x7f0802fe;
    public static final int icon_answer_guide_hw = 0x7f0802ff;
    /**
     * Entry 0x0300 (768) is 72 above the first entry 0x02b8 (696), and this constant sits 72 lines
     * below the first one. That match is the quickest way to confirm an id has not shifted.
     */
    public static final int icon_answers = 0x7f080300;
    public static final int icon_archives_addimg = 0x7f080301;
    public static final int icon_archives_change = 0x7f080302;
    public static final int icon_archives_close = 0x7f080303;
    public static final int icon_archives_list_hint = 0x7f080304;
    public static final int icon_archives_package_menu = 0x7f080305;
    public static final int icon_archives_search = 0x7f080306;
    /**
     * icon_arrow_23cfcb comes before icon_arrow_down because a digit sorts before a letter.
     * icon_arrows_back at 0x30b comes after icon_arrow_up because 's' sorts after '_'.
     */
    public static final int icon_arrow_23cfcb = 0x7f080307;
    public static final int icon_arrow_down = 0x7f080308;
    public static final int icon_arrow_svg = 0x7f080309;
    public static final int icon_arrow_up = 0x7f08030a;
    public static final int icon_arrows_back = 0x7f08030b;
    public static final int icon_article_card_exchange = 0x7f08030c;
    public static final int icon_article_recomment = 0x7f08030d;
    public static final int icon_article_right_arrow = 0x7f08030e;
    public static final int icon_asb_new_msg_arrow = 0x7f08030f;
    public static final int icon_ask_astro = 0x7f080310;
    public static final int icon_ask_dice = 0x7f080311;
    public static final int icon_ask_help = 0x7f080312;
    public static final int icon_ask_question_change = 0x7f080313;
    public static final int icon_ask_question_dice = 0x7f080314;
    public static final int icon_ask_tarot = 0x7f080315;
    /**
     * icon_astro2 comes before every icon_astro_ name because '2' (0x32) is lower than '_' (0x5F).
     */
    public static final int icon_astro2 = 0x7f080316;
    public static final int icon_astro_bazi = 0x7f080317;
    public static final int icon_astro_card_bg = 0x7f080318;
    public static final int icon_astro_empty = 0x7f080319;
    public static final int icon_astro_explain = 0x7f08031a;
    /**
     * The numbered series guide1 to guide4 and level1 to level6 each take consecutive entries,
     * because single-digit suffixes sort in numeric order.
     */
    public static final int icon_astro_guide1 = 0x7f08031b;
    public static final int icon_astro_guide2 = 0x7f08031c;
    public static final int icon_astro_guide3 = 0x7f08031d;
    public static final int icon_astro_guide4 = 0x7f08031e;
    public static final int icon_astro_level1 = 0x7f08031f;
    public static final int icon_astro_level2 = 0x7f080320;
    public static final int icon_astro_level3 = 0x7f080321;
    public static final int icon_astro_level4 = 0x7f080322;
    public static final int icon_astro_level5 = 0x7f080323;
    public static final int icon_astro_level6 = 0x7f080324;
    public static final int icon_astro_note = 0x7f080325;
    public static final int icon_astro_play = 0x7f080326;
    public static final int icon_astro_predict = 0x7f080327;
    public static final int icon_astro_question = 0x7f080328;
    public static final int icon_astro_setting = 0x7f080329;
    public static final int icon_astro_style = 0x7f08032a;
    public static final int icon_astro_style_select = 0x7f08032b;
    /**
     * icon_astrolable_ names follow icon_astro_style_select because 'l' sorts after '_'.
     * icon_astrology_1 comes after them because "astrola" sorts before "astrolo".
     */
    public static final int icon_astrolable_add = 0x7f08032c;
    public static final int icon_astrolable_circle_bg = 0x7f08032d;
    public static final int icon_astrolable_edit = 0x7f08032e;
    public static final int icon_astrolable_exchange = 0x7f08032f;
    public static final int icon_astrolable_explainimg = 0x7f080330;
    public static final int icon_astrolable_image = 0x7f080331;
    public static final int icon_astrolable_invite = 0x7f080332;
    public static final int icon_astrolable_natalimg = 0x7f080333;
    public static final int icon_astrolable_rectangel_bg = 0x7f080334;
    public static final int icon_astrolable_share = 0x7f080335;
    public static final int icon_astrology_1 = 0x7f080336;
    public static final int icon_astrology_2 = 0x7f080337;
    public static final int icon_astrology_3 = 0x7f080338;
    public static final int icon_audio_chat_audio = 0x7f080339;
    public static final int icon_audio_chat_close_is_cancel = 0x7f08033a;
    public static final int icon_audio_chat_close_is_send = 0x7f08033b;
    public static final int icon_audio_chat_mxq_avatar = 0x7f08033c;
    public static final int icon_audio_image = 0x7f08033d;
    public static final int icon_audio_playing = 0x7f08033e;
    public static final int icon_auth_astro_arrow = 0x7f08033f;
    public static final int icon_avatar_authority_tag = 0x7f080340;
    public static final int icon_avatar_edit = 0x7f080341;
    public static final int icon_avatar_goddess_tag = 0x7f080342;
    public static final int icon_avoid = 0x7f080343;
    public static final int icon_back_astro = 0x7f080344;
    public static final int icon_back_astrologer = 0x7f080345;
    /**
     * The icon_back_black names show '_' sorting before letters. The bare name comes first, then
     * icon_back_black_right, then icon_back_blackbg, because '_' (0x5F) is lower than 'b' (0x62).
     */
    public static final int icon_back_black = 0x7f080346;
    public static final int icon_back_black_right = 0x7f080347;
    public static final int icon_back_blackbg = 0x7f080348;
    public static final int icon_back_home = 0x7f080349;
    public static final int icon_back_home_btn = 0x7f08034a;
    public static final int icon_back_white = 0x7f08034b;
    public static final int icon_bad_luck = 0x7f08034c;
    public static final int icon_badge_empty = 0x7f08034d;
    public static final int icon_banner_default = 0x7f08034e;
    public static final int icon_bargain_text_bg = 0x7f08034f;
    public static final int icon_bargain_text_pic = 0x7f080350;
    public static final int icon_bazi_edit1 = 0x7f080351;
    public static final int icon_bazi_edit2 = 0x7f080352;
    public static final int icon_bazi_edit3 = 0x7f080353;
    public static final int icon_bazi_edit4 = 0x7f080354;
    public static final int icon_bazi_setting = 0x7f080355;
    public static final int icon_bazi_share_bg = 0x7f080356;
    public static final int icon_bazi_share_qr = 0x7f080357;
    public static final int icon_bazi_wangge = 0x7f080358;
    public static final int icon_bg = 0x7f080359;
    /**
     * icon_bg_72_1 follows icon_bg because the bare name is its prefix, and icon_biaoda comes
     * after both because 'i' sorts after 'g'.
     */
    public static final int icon_bg_72_1 = 0x7f08035a;
    public static final int icon_bg_72_2 = 0x7f08035b;
    public static final int icon_biaoda = 0x7f08035c;
    public static final int icon_big_ratingstar_drawable = 0x7f08035d;
    public static final int icon_birth_crown_blue = 0x7f08035e;
    public static final int icon_birth_crown_yellow = 0x7f08035f;
    public static final int icon_birth_logo = 0x7f080360;
    /**
     * In the birthsex set a digit suffix sorts before an underscore suffix. So selected,
     * selected2, selected_grey and selected_grey2 run in that order, and the unselect pair follows
     * because 'u' sorts after 's'.
     */
    public static final int icon_birthsex_selected = 0x7f080361;
    public static final int icon_birthsex_selected2 = 0x7f080362;
    public static final int icon_birthsex_selected_grey = 0x7f080363;
    public static final int icon_birthsex_selected_grey2 = 0x7f080364;
    public static final int icon_birthsex_unselect = 0x7f080365;
    public static final int icon_birthsex_unselect2 = 0x7f080366;
    public static final int icon_black_clear_all = 0x7f080367;
    public static final int icon_black_contact_us = 0x7f080368;
    public static final int icon_black_share = 0x7f080369;
    public static final int icon_blue_right_arrow = 0x7f08036a;
    public static final int icon_bookmark = 0x7f08036b;
    public static final int icon_bottom_arrow = 0x7f08036c;
    public static final int icon_browse = 0x7f08036d;
    public static final int icon_bulb = 0x7f08036e;
    public static final int icon_caifu = 0x7f08036f;
    public static final int icon_calendar_img = 0x7f080370;
    public static final int icon_call2 = 0x7f080371;
    public static final int icon_call_ai_phone = 0x7f080372;
    public static final int icon_callphone_close = 0x7f080373;
    public static final int icon_callphone_microphone_close = 0x7f080374;
    public static final int icon_callphone_microphone_open = 0x7f080375;
    public static final int icon_callphone_speaker_close = 0x7f080376;
    public static final int icon_callphone_speaker_open = 0x7f080377;
    public static final int icon_card = 0x7f080378;
    public static final int icon_card_bg = 0x7f080379;
    public static final int icon_card_center = 0x7f08037a;
    public static final int icon_card_direction = 0x7f08037b;
    public static final int icon_case_play = 0x7f08037c;
    public static final int icon_case_stop = 0x7f08037d;
    public static final int icon_cause = 0x7f08037e;
    public static final int icon_center_pointer = 0x7f08037f;
    public static final int icon_center_pointer_arrow = 0x7f080380;
    /**
     * icon_change takes 0x381, and its variants follow it from 0x382 to 0x388. icon_chat_ names
     * come after them because in "chan" against "chat", 'n' is the earlier character.
     */
    public static final int icon_change = 0x7f080381;
    public static final int icon_change_another_one = 0x7f080382;
    public static final int icon_change_archives = 0x7f080383;
    public static final int icon_change_audio = 0x7f080384;
    public static final int icon_change_bazi = 0x7f080385;
    public static final int icon_change_bazi_hw = 0x7f080386;
    public static final int icon_change_button = 0x7f080387;
    public static final int icon_change_guoxue = 0x7f080388;
    public static final int icon_chat_add = 0x7f080389;
    public static final int icon_chat_archives_change = 0x7f08038a;
    public static final int icon_chat_astr_info = 0x7f08038b;
    public static final int icon_chat_audio_gif_systeam = 0x7f08038c;
    public static final int icon_chat_audio_gif_systeam_grey = 0x7f08038d;
    public static final int icon_chat_audio_gif_user = 0x7f08038e;
    public static final int icon_chat_audio_play_systeam = 0x7f08038f;
    public static final int icon_chat_audio_play_user = 0x7f080390;
    public static final int icon_chat_call_phone = 0x7f080391;
    public static final int icon_chat_composite = 0x7f080392;
    public static final int icon_chat_dialog_close = 0x7f080393;
    public static final int icon_chat_dice = 0x7f080394;
    public static final int icon_chat_earpiece = 0x7f080395;
    public static final int icon_chat_home_bg_gx = 0x7f080396;
    public static final int icon_chat_home_bg_zw = 0x7f080397;
    public static final int icon_chat_phone = 0x7f080398;
    public static final int icon_chat_report = 0x7f080399;
    public static final int icon_chat_speaker = 0x7f08039a;
    public static final int icon_chat_view_text = 0x7f08039b;
    /**
     * All the icon_chat_ names come before icon_check because 'a' sorts before 'e'. Inside the
     * check set, selector1 and selector2 come before selector_live because a digit sorts before
     * '_'.
     */
    public static final int icon_check = 0x7f08039c;
    public static final int icon_check_corner = 0x7f08039d;
    public static final int icon_check_green_selected = 0x7f08039e;
    public static final int icon_check_hint = 0x7f08039f;
    public static final int icon_check_selected_small = 0x7f0803a0;
    public static final int icon_check_selected_small_pink = 0x7f0803a1;
    public static final int icon_check_selector = 0x7f0803a2;
    public static final int icon_check_selector1 = 0x7f0803a3;
    public static final int icon_check_selector2 = 0x7f0803a4;
    public static final int icon_check_selector_live = 0x7f0803a5;
    public static final int icon_check_selector_small = 0x7f0803a6;
    public static final int icon_check_selector_small_pink = 0x7f0803a7;
    public static final int icon_check_unselect_small = 0x7f0803a8;
    public static final int icon_check_unselect_small3 = 0x7f0803a9;
    /**
     * icon_checkun comes after icon_check_unselect_small3 because after "icon_check" the '_' sorts
     * before 'u'.
     */
    public static final int icon_checkun = 0x7f0803aa;
    /**
     * icon_circle_5dp leads the icon_circle_ names because its suffix starts with a digit. The
     * labelun, labelun1 to labelun5 series stays consecutive at 0x3af to 0x3b4.
     */
    public static final int icon_circle_5dp = 0x7f0803ab;
    public static final int icon_circle_add = 0x7f0803ac;
    public static final int icon_circle_bg_close = 0x7f0803ad;
    public static final int icon_circle_oval_labeled = 0x7f0803ae;
    public static final int icon_circle_oval_labelun = 0x7f0803af;
    public static final int icon_circle_oval_labelun1 = 0x7f0803b0;
    public static final int icon_circle_oval_labelun2 = 0x7f0803b1;
    public static final int icon_circle_oval_labelun3 = 0x7f0803b2;
    public static final int icon_circle_oval_labelun4 = 0x7f0803b3;
    public static final int icon_circle_oval_labelun5 = 0x7f0803b4;
    public static final int icon_circle_pay_alipay = 0x7f0803b5;
    public static final int icon_circle_pay_cg_coin = 0x7f0803b6;
    public static final int icon_circle_pay_wechatpay = 0x7f0803b7;
    public static final int icon_circle_radarchart_bottom = 0x7f0803b8;
    public static final int icon_city_default1 = 0x7f0803b9;
    public static final int icon_click_avatar_guide = 0x7f0803ba;
    public static final int icon_click_open = 0x7f0803bb;
    public static final int icon_close_black = 0x7f0803bc;
    public static final int icon_close_black_20dp = 0x7f0803bd;
    public static final int icon_close_black_large = 0x7f0803be;
    public static final int icon_close_gray = 0x7f0803bf;
    public static final int icon_close_img = 0x7f0803c0;
    public static final int icon_close_not_found_order_warn = 0x7f0803c1;
    public static final int icon_close_red = 0x7f0803c2;
    public static final int icon_close_white = 0x7f0803c3;
    public static final int icon_collect_more = 0x7f0803c4;
    public static final int icon_collect_selected = 0x7f0803c5;
    public static final int icon_collect_selector = 0x7f0803c6;
    public static final int icon_collect_selector1 = 0x7f0803c7;
    public static final int icon_collect_unselect = 0x7f0803c8;
    public static final int icon_comment_reply = 0x7f0803c9;
    public static final int icon_comment_star_default = 0x7f0803ca;
    public static final int icon_comment_star_select = 0x7f0803cb;
    public static final int icon_common_problem_close = 0x7f0803cc;
    public static final int icon_community_consult = 0x7f0803cd;
    public static final int icon_community_consult2 = 0x7f0803ce;
    public static final int icon_community_plaza_astro = 0x7f0803cf;
    /**
     * The icon_composite_ block spans 0x3d0 to 0x3eb, twenty-eight entries. Inside it, the
     * _no_padding forms sort right after their plain counterparts, such as blue_bar at 0x3d9 and
     * blue_bar_no_padding at 0x3da.
     */
    public static final int icon_composite = 0x7f0803d0;
    public static final int icon_composite_astro_choice_header_bg = 0x7f0803d1;
    public static final int icon_composite_bg = 0x7f0803d2;
    public static final int icon_composite_bg_select = 0x7f0803d3;
    public static final int icon_composite_btn_bg = 0x7f0803d4;
    public static final int icon_composite_pink_small_line = 0x7f0803d5;
    public static final int icon_composite_relationbg1 = 0x7f0803d6;
    public static final int icon_composite_relationbg2 = 0x7f0803d7;
    public static final int icon_composite_result_best_relationship = 0x7f0803d8;
    public static final int icon_composite_result_blue_bar = 0x7f0803d9;
    public static final int icon_composite_result_blue_bar_no_padding = 0x7f0803da;
    public static final int icon_composite_result_green_bar = 0x7f0803db;
    public static final int icon_composite_result_header_bg = 0x7f0803dc;
    public static final int icon_composite_result_orange_bar = 0x7f0803dd;
    public static final int icon_composite_result_pink_bar = 0x7f0803de;
    public static final int icon_composite_result_pink_bar_no_padding = 0x7f0803df;
    public static final int icon_composite_result_potential = 0x7f0803e0;
    public static final int icon_composite_result_purple_bar = 0x7f0803e1;
    public static final int icon_composite_result_relationship_evaluate = 0x7f0803e2;
    public static final int icon_composite_result_relationship_gain = 0x7f0803e3;
    public static final int icon_composite_result_share_dialog_bg = 0x7f0803e4;
    public static final int icon_composite_result_sky_blue_bar = 0x7f0803e5;
    public static final int icon_composite_result_yellow_bar = 0x7f0803e6;
    public static final int icon_composite_select_archive_plus_symbol = 0x7f0803e7;
    public static final int icon_composite_sex_boy = 0x7f0803e8;
    public static final int icon_composite_sex_girl = 0x7f0803e9;
    public static final int icon_composite_video = 0x7f0803ea;
    public static final int icon_composite_vs = 0x7f0803eb;
    public static final int icon_confirm_info = 0x7f0803ec;
    public static final int icon_connect_btn = 0x7f0803ed;
    /**
     * Each sign takes five consecutive entries, the bare name first and then suffixes 1 to 4, for
     * example 0x3ee to 0x3f2 here. So a sign's base id plus k (k from 1 to 4) gives its k-th
     * variant.
     */
    public static final int icon_constellation_aquarius = 0x7f0803ee;
    public static final int icon_constellation_aquarius1 = 0x7f0803ef;
    public static final int icon_constellation_aquarius2 = 0x7f0803f0;
    public static final int icon_constellation_aquarius3 = 0x7f0803f1;
    public static final int icon_constellation_aquarius4 = 0x7f0803f2;
    public static final int icon_constellation_aries = 0x7f0803f3;
    public static final int icon_constellation_aries1 = 0x7f0803f4;
    public static final int icon_constellation_aries2 = 0x7f0803f5;
    public static final int icon_constellation_aries3 = 0x7f0803f6;
    public static final int icon_constellation_aries4 = 0x7f0803f7;
    public static final int icon_constellation_cancer = 0x7f0803f8;
    public static final int icon_constellation_cancer1 = 0x7f0803f9;
    public static final int icon_constellation_cancer2 = 0x7f0803fa;
    public static final int icon_constellation_cancer3 = 0x7f0803fb;
    public static final int icon_constellation_cancer4 = 0x7f0803fc;
    public static final int icon_constellation_capricorn = 0x7f0803fd;
    public static final int icon_constellation_capricorn1 = 0x7f0803fe;
    public static final int icon_constellation_capricorn2 = 0x7f0803ff;
    /**
     * Entry 0x0400 (1024) carries into a new hex digit but keeps the one-per-line rule: 1024 − 696
     * = 328 entries above the first constant, and 328 lines below it.
     */
    public static final int icon_constellation_capricorn3 = 0x7f080400;
    public static final int icon_constellation_capricorn4 = 0x7f080401;
    public static final int icon_constellation_gemini = 0x7f080402;
    public static final int icon_constellation_gemini1 = 0x7f080403;
    public static final int icon_constellation_gemini2 = 0x7f080404;
    public static final int icon_constellation_gemini3 = 0x7f080405;
    public static final int icon_constellation_gemini4 = 0x7f080406;
    /**
     * icon_constellation_guide and its _hw variant fall between gemini and leo because "ge" sorts
     * before "gu", and 'g' sorts before 'l'.
     */
    public static final int icon_constellation_guide = 0x7f080407;
    public static final int icon_constellation_guide_hw = 0x7f080408;
    public static final int icon_constellation_leo = 0x7f080409;
    public static final int icon_constellation_leo1 = 0x7f08040a;
    public static final int icon_constellation_leo2 = 0x7f08040b;
    public static final int icon_constellation_leo3 = 0x7f08040c;
    public static final int icon_constellation_leo4 = 0x7f08040d;
    public static final int icon_constellation_libra = 0x7f08040e;
    public static final int icon_constellation_libra1 = 0x7f08040f;
    public static final int icon_constellation_libra2 = 0x7f080410;
    public static final int icon_constellation_libra3 = 0x7f080411;
    public static final int icon_constellation_libra4 = 0x7f080412;
    public static final int icon_constellation_pisces = 0x7f080413;
    public static final int icon_constellation_pisces1 = 0x7f080414;
    public static final int icon_constellation_pisces2 = 0x7f080415;
    public static final int icon_constellation_pisces3 = 0x7f080416;
    public static final int icon_constellation_pisces4 = 0x7f080417;
    public static final int icon_constellation_sagittarius = 0x7f080418;
    public static final int icon_constellation_sagittarius1 = 0x7f080419;
    public static final int icon_constellation_sagittarius2 = 0x7f08041a;
    public static final int icon_constellation_sagittarius3 = 0x7f08041b;
    public static final int icon_constellation_sagittarius4 = 0x7f08041c;
    public static final int icon_constellation_scorpio = 0x7f08041d;
    public static final int icon_constellation_scorpio1 = 0x7f08041e;
    public static final int icon_constellation_scorpio2 = 0x7f08041f;
    public static final int icon_constellation_scorpio3 = 0x7f080420;
    public static final int icon_constellation_scorpio4 = 0x7f080421;
    public static final int icon_constellation_taurus = 0x7f080422;
    public static final int icon_constellation_taurus1 = 0x7f080423;
    public static final int icon_constellation_taurus2 = 0x7f080424;
    public static final int icon_constellation_taurus3 = 0x7f080425;
    public static final int icon_constellation_taurus4 = 0x7f080426;
    /**
     * This is the last constant, at entry 0x0427 (1063). 1063 − 696 + 1 gives the 368 constants of
     * the run.
     */
    public static final int icon_constellation_virgo = 0x7f080427;
}
