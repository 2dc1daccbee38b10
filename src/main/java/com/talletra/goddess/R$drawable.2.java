/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, for other
 * code to pass wherever a drawable ID is expected. Every value shares the upper bits 0x7f08, and
 * the low bits climb by exactly one per field in the order the names sort, from 0x7f080156 to
 * 0x7f0802b7. The 354 fields here therefore fill that range with no gap and no repeat. The class
 * holds no state and has no methods, so there is no call order to keep; reading a field is all it
 * offers. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a changed number here only reaches callers that are recompiled.
 */
package com.talletra.goddess;

// This file is one section of a larger generated class. It holds a run of the drawable resource ID constants.
public final class R$drawable {
    /**
     * Lowest value in this run. Each following name gets the previous value plus one, in plain
     * character order rather than by meaning: 0x7f080156 + 1 = 0x7f080157 for dash_horizontal_line
     * on the next field.
     */
    public static final int daily_fortune_date_yellow_bg_selector=0x7f080156;

    public static final int dash_horizontal_line=0x7f080157;

    /**
     * dash_horizontal_line1 is a prefix of this name, so it sorts first at 0x7f080158. This name
     * then beats line2 at the next character because '1' is less than '2', giving 0x7f080159
     * before 0x7f08015a. Numeric suffixes therefore do not line up with IDs in numeric order.
     */
    public static final int dash_horizontal_line1=0x7f080158;

    public static final int dash_horizontal_line10=0x7f080159;

    public static final int dash_horizontal_line2=0x7f08015a;

    /**
     * line4 follows line2 directly, 0x7f08015a then 0x7f08015b, so an ID cannot be derived from a
     * suffix number by arithmetic; each field has to be named.
     */
    public static final int dash_horizontal_line4=0x7f08015b;

    public static final int dash_horizontal_line5=0x7f08015c;

    public static final int dash_horizontal_line6=0x7f08015d;

    public static final int dash_horizontal_line7=0x7f08015e;

    public static final int dash_horizontal_line8=0x7f08015f;

    public static final int dash_horizontal_line9=0x7f080160;

    /**
     * '9' (0x39) is less than '_' (0x5F), so dash_horizontal_line9 at 0x7f080160 sorts before this
     * underscore-suffixed name at 0x7f080161. The same rule places line_green right after it at
     * 0x7f080162.
     */
    public static final int dash_horizontal_line_24252a=0x7f080161;

    public static final int dash_horizontal_line_green=0x7f080162;

    /**
     * The vertical names start only after every horizontal one, because 'v' sorts after 'h' at the
     * first character where the names differ.
     */
    public static final int dash_vertical_line=0x7f080163;

    public static final int dash_vertical_line1=0x7f080164;

    public static final int dash_vertical_line_new=0x7f080165;

    public static final int dash_vertical_line_new1=0x7f080166;

    public static final int dash_vertical_line_new2=0x7f080167;

    public static final int dash_vertical_line_new3=0x7f080168;

    public static final int dash_vertical_line_new4=0x7f080169;

    public static final int dash_vertical_line_new5=0x7f08016a;

    /**
     * '_' sorts after '5', so this name takes 0x7f08016b, one past dash_vertical_line_new5 at
     * 0x7f08016a.
     */
    public static final int dash_vertical_line_new_d3d3d3=0x7f08016b;

    public static final int dash_vertical_line_w_10dp=0x7f08016c;

    public static final int dash_vertical_line_w_110dp=0x7f08016d;

    public static final int default_img=0x7f08016e;

    public static final int delete_hint=0x7f08016f;

    public static final int design_fab_background=0x7f080170;

    public static final int design_ic_visibility=0x7f080171;

    public static final int design_ic_visibility_off=0x7f080172;

    public static final int design_password_eye=0x7f080173;

    public static final int design_snackbar_background=0x7f080174;

    public static final int dialog_btn_blue_bg=0x7f080175;

    public static final int dialog_btn_pink_bg=0x7f080176;

    public static final int dialog_check_accur_btnbg=0x7f080177;

    public static final int dialog_insert_bg=0x7f080178;

    public static final int dialog_origin_shape=0x7f080179;

    public static final int dialog_white_bg=0x7f08017a;

    /**
     * diary_ follows every dialog_ name because the fourth character 'r' is greater than 'l'. This
     * is why it lands at 0x7f08017b, right after dialog_white_bg at 0x7f08017a.
     */
    public static final int diary_zhun_bg_selector=0x7f08017b;

    public static final int dice_dialog_top=0x7f08017c;

    public static final int dice_home_bg=0x7f08017d;

    public static final int dice_label=0x7f08017e;

    public static final int divination_animlist=0x7f08017f;

    public static final int divination_green_corner_bg=0x7f080180;

    /**
     * Frame names run 1, 10, 11, 12, 2, … 9 in ID order. This value plus one, 0x7f080182, is
     * divination_loading_10, not _2, so a caller that wants frame n must name that field rather
     * than add an offset to this one.
     */
    public static final int divination_loading_1=0x7f080181;

    public static final int divination_loading_10=0x7f080182;

    public static final int divination_loading_11=0x7f080183;

    public static final int divination_loading_12=0x7f080184;

    /**
     * divination_loading_2 is 0x7f080185, four past _1 at 0x7f080181, because _10, _11 and _12 sit
     * between them.
     */
    public static final int divination_loading_2=0x7f080185;

    public static final int divination_loading_3=0x7f080186;

    public static final int divination_loading_4=0x7f080187;

    public static final int divination_loading_5=0x7f080188;

    public static final int divination_loading_6=0x7f080189;

    public static final int divination_loading_7=0x7f08018a;

    public static final int divination_loading_8=0x7f08018b;

    public static final int divination_loading_9=0x7f08018c;

    /**
     * panel_bg follows every loading_ frame because 'p' is greater than 'l', so it takes
     * 0x7f08018d right after loading_9 at 0x7f08018c.
     */
    public static final int divination_panel_bg=0x7f08018d;

    public static final int dkplayer_battery_level=0x7f08018e;

    public static final int dkplayer_ic_action_arrow_back=0x7f08018f;

    /**
     * The bare battery name is a prefix of every battery_NN name, so it sorts first at 0x7f080190,
     * ahead of the suffixed levels.
     */
    public static final int dkplayer_ic_action_battery=0x7f080190;

    /**
     * All battery suffixes shown are two digits, so string order matches numeric order. The step
     * is one ID per ten: for 50, 0x7f080191 + (50/10 − 1) = 0x7f080195, which is the value
     * declared for _50.
     */
    public static final int dkplayer_ic_action_battery_10=0x7f080191;

    public static final int dkplayer_ic_action_battery_20=0x7f080192;

    public static final int dkplayer_ic_action_battery_30=0x7f080193;

    public static final int dkplayer_ic_action_battery_40=0x7f080194;

    public static final int dkplayer_ic_action_battery_50=0x7f080195;

    public static final int dkplayer_ic_action_battery_60=0x7f080196;

    public static final int dkplayer_ic_action_battery_70=0x7f080197;

    public static final int dkplayer_ic_action_battery_80=0x7f080198;

    public static final int dkplayer_ic_action_battery_90=0x7f080199;

    public static final int dkplayer_ic_action_brightness=0x7f08019a;

    public static final int dkplayer_ic_action_fast_forward=0x7f08019b;

    public static final int dkplayer_ic_action_fast_rewind=0x7f08019c;

    public static final int dkplayer_ic_action_fullscreen=0x7f08019d;

    public static final int dkplayer_ic_action_fullscreen_exit=0x7f08019e;

    public static final int dkplayer_ic_action_lock_close=0x7f08019f;

    public static final int dkplayer_ic_action_lock_open=0x7f0801a0;

    /**
     * Being constant variables, pause (0x7f0801a1) and play_arrow (0x7f0801a2) can serve as case
     * labels in a switch. A duplicate value would make such a switch fail to compile, which the
     * one-per-name numbering prevents.
     */
    public static final int dkplayer_ic_action_pause=0x7f0801a1;

    public static final int dkplayer_ic_action_play_arrow=0x7f0801a2;

    public static final int dkplayer_ic_action_replay=0x7f0801a3;

    public static final int dkplayer_ic_action_volume_off=0x7f0801a4;

    public static final int dkplayer_ic_action_volume_up=0x7f0801a5;

    public static final int dkplayer_layer_progress_bar=0x7f0801a6;

    public static final int dkplayer_progress_loading=0x7f0801a7;

    public static final int dkplayer_seekbar_thumb_normal=0x7f0801a8;

    public static final int dkplayer_selector_full_screen_button=0x7f0801a9;

    public static final int dkplayer_selector_lock_button=0x7f0801aa;

    public static final int dkplayer_selector_play_button=0x7f0801ab;

    public static final int dkplayer_shape_back_bg=0x7f0801ac;

    public static final int dkplayer_shape_play_bg=0x7f0801ad;

    public static final int dkplayer_shape_standard_controller_top_bg=0x7f0801ae;

    public static final int dkplayer_shape_stardard_controller_bottom_bg=0x7f0801af;

    public static final int dkplayer_shape_status_view_btn=0x7f0801b0;

    public static final int dot_normal=0x7f0801b1;

    public static final int dot_selected=0x7f0801b2;

    /**
     * dots sorts after dot_selected because, after the shared "dot", '_' (0x5F) is less than 's'
     * (0x73). That places it at 0x7f0801b3, after 0x7f0801b2.
     */
    public static final int dots=0x7f0801b3;

    public static final int dotted_line_1b1b30=0x7f0801b4;

    public static final int dotted_line_f7f7f7=0x7f0801b5;

    public static final int draw_question_dialog_top=0x7f0801b6;

    public static final int easyswipemenu_border1=0x7f0801b7;

    public static final int easyswipemenu_border2=0x7f0801b8;

    public static final int easyswipemenu_border_bottom=0x7f0801b9;

    public static final int edit_text_background=0x7f0801ba;

    public static final int empty=0x7f0801bb;

    public static final int eraser=0x7f0801bc;

    public static final int exo_edit_mode_logo=0x7f0801bd;

    public static final int exo_ic_audiotrack=0x7f0801be;

    public static final int exo_ic_check=0x7f0801bf;

    public static final int exo_ic_chevron_left=0x7f0801c0;

    public static final int exo_ic_chevron_right=0x7f0801c1;

    public static final int exo_ic_default_album_image=0x7f0801c2;

    public static final int exo_ic_forward=0x7f0801c3;

    public static final int exo_ic_fullscreen_enter=0x7f0801c4;

    public static final int exo_ic_fullscreen_exit=0x7f0801c5;

    public static final int exo_ic_pause_circle_filled=0x7f0801c6;

    public static final int exo_ic_play_circle_filled=0x7f0801c7;

    public static final int exo_ic_rewind=0x7f0801c8;

    public static final int exo_ic_settings=0x7f0801c9;

    public static final int exo_ic_skip_next=0x7f0801ca;

    public static final int exo_ic_skip_previous=0x7f0801cb;

    public static final int exo_ic_speed=0x7f0801cc;

    public static final int exo_ic_subtitle_off=0x7f0801cd;

    public static final int exo_ic_subtitle_on=0x7f0801ce;

    /**
     * Every exo_ic_ name sorts before this one because '_' is less than 'o' at the fifth character
     * after "exo_ic". The exo_icon_ run therefore starts at 0x7f0801cf, right after
     * exo_ic_subtitle_on at 0x7f0801ce.
     */
    public static final int exo_icon_circular_play=0x7f0801cf;

    public static final int exo_icon_fastforward=0x7f0801d0;

    public static final int exo_icon_fullscreen_enter=0x7f0801d1;

    public static final int exo_icon_fullscreen_exit=0x7f0801d2;

    public static final int exo_icon_next=0x7f0801d3;

    public static final int exo_icon_pause=0x7f0801d4;

    public static final int exo_icon_play=0x7f0801d5;

    public static final int exo_icon_previous=0x7f0801d6;

    public static final int exo_icon_repeat_all=0x7f0801d7;

    public static final int exo_icon_repeat_off=0x7f0801d8;

    public static final int exo_icon_repeat_one=0x7f0801d9;

    public static final int exo_icon_rewind=0x7f0801da;

    public static final int exo_icon_shuffle_off=0x7f0801db;

    public static final int exo_icon_shuffle_on=0x7f0801dc;

    public static final int exo_icon_stop=0x7f0801dd;

    public static final int exo_icon_vr=0x7f0801de;

    /**
     * The same action names appear under four prefixes, each with its own ID. For pause:
     * exo_icon_pause is 0x7f0801d4, exo_legacy_controls_pause 0x7f0801e3, exo_notification_pause
     * 0x7f0801ef and exo_styled_controls_pause 0x7f0801fe. Swapping the prefix at a call site
     * changes which drawable is referenced.
     */
    public static final int exo_legacy_controls_fastforward=0x7f0801df;

    public static final int exo_legacy_controls_fullscreen_enter=0x7f0801e0;

    public static final int exo_legacy_controls_fullscreen_exit=0x7f0801e1;

    public static final int exo_legacy_controls_next=0x7f0801e2;

    public static final int exo_legacy_controls_pause=0x7f0801e3;

    public static final int exo_legacy_controls_play=0x7f0801e4;

    public static final int exo_legacy_controls_previous=0x7f0801e5;

    public static final int exo_legacy_controls_repeat_all=0x7f0801e6;

    public static final int exo_legacy_controls_repeat_off=0x7f0801e7;

    public static final int exo_legacy_controls_repeat_one=0x7f0801e8;

    public static final int exo_legacy_controls_rewind=0x7f0801e9;

    public static final int exo_legacy_controls_shuffle_off=0x7f0801ea;

    public static final int exo_legacy_controls_shuffle_on=0x7f0801eb;

    public static final int exo_legacy_controls_vr=0x7f0801ec;

    public static final int exo_notification_fastforward=0x7f0801ed;

    public static final int exo_notification_next=0x7f0801ee;

    public static final int exo_notification_pause=0x7f0801ef;

    public static final int exo_notification_play=0x7f0801f0;

    public static final int exo_notification_previous=0x7f0801f1;

    public static final int exo_notification_rewind=0x7f0801f2;

    public static final int exo_notification_small_icon=0x7f0801f3;

    public static final int exo_notification_stop=0x7f0801f4;

    /**
     * exo_rounded_rectangle falls between the notification and styled_controls runs because 'r'
     * sorts after 'n' and before 's'.
     */
    public static final int exo_rounded_rectangle=0x7f0801f5;

    public static final int exo_styled_controls_audiotrack=0x7f0801f6;

    public static final int exo_styled_controls_check=0x7f0801f7;

    public static final int exo_styled_controls_fastforward=0x7f0801f8;

    public static final int exo_styled_controls_fullscreen_enter=0x7f0801f9;

    public static final int exo_styled_controls_fullscreen_exit=0x7f0801fa;

    public static final int exo_styled_controls_next=0x7f0801fb;

    public static final int exo_styled_controls_overflow_hide=0x7f0801fc;

    public static final int exo_styled_controls_overflow_show=0x7f0801fd;

    public static final int exo_styled_controls_pause=0x7f0801fe;

    public static final int exo_styled_controls_play=0x7f0801ff;

    public static final int exo_styled_controls_previous=0x7f080200;

    public static final int exo_styled_controls_repeat_all=0x7f080201;

    public static final int exo_styled_controls_repeat_off=0x7f080202;

    public static final int exo_styled_controls_repeat_one=0x7f080203;

    public static final int exo_styled_controls_rewind=0x7f080204;

    public static final int exo_styled_controls_settings=0x7f080205;

    public static final int exo_styled_controls_shuffle_off=0x7f080206;

    public static final int exo_styled_controls_shuffle_on=0x7f080207;

    /**
     * simple_fastforward comes after shuffle_on because "si" sorts after "sh". This is why it
     * takes 0x7f080208 and not a place near fastforward at 0x7f0801f8.
     */
    public static final int exo_styled_controls_simple_fastforward=0x7f080208;

    public static final int exo_styled_controls_simple_rewind=0x7f080209;

    public static final int exo_styled_controls_speed=0x7f08020a;

    public static final int exo_styled_controls_subtitle_off=0x7f08020b;

    public static final int exo_styled_controls_subtitle_on=0x7f08020c;

    public static final int exo_styled_controls_vr=0x7f08020d;

    /**
     * The second character 'f' is less than 'i', so this name precedes filled and takes
     * 0x7f08020e.
     */
    public static final int ffb500_kuangl_bg=0x7f08020e;

    public static final int filled=0x7f08020f;

    public static final int filter_btn_corner_bg=0x7f080210;

    public static final int filter_circle_bg_selector=0x7f080211;

    public static final int filter_point_pink=0x7f080212;

    public static final int filter_rectangel_bg_selector=0x7f080213;

    public static final int first_add_archives_bg=0x7f080214;

    public static final int floating=0x7f080215;

    public static final int focus_on_this_year_dash=0x7f080216;

    public static final int fortune_blue_circle_icon=0x7f080217;

    public static final int fortune_bottom_close=0x7f080218;

    /**
     * The four progressbar names sort together by their middle word and take four consecutive
     * values, 0x7f080219 through 0x7f08021c.
     */
    public static final int fortune_progressbar_aiqing_drawable=0x7f080219;

    public static final int fortune_progressbar_caifu_drawable=0x7f08021a;

    public static final int fortune_progressbar_jiankang_drawable=0x7f08021b;

    public static final int fortune_progressbar_shiye_drawable=0x7f08021c;

    public static final int fortune_share_indicator=0x7f08021d;

    public static final int fortune_tips_point1=0x7f08021e;

    public static final int fortune_tips_point2=0x7f08021f;

    public static final int fortune_tips_point3=0x7f080220;

    public static final int fortune_year_text_bg=0x7f080221;

    public static final int gdt_ic_express_pause=0x7f080222;

    public static final int gdt_ic_express_play=0x7f080223;

    public static final int gif_listening=0x7f080224;

    public static final int goddess_topic_bg=0x7f080225;

    public static final int golden_border_bg=0x7f080226;

    public static final int gradient_conflict_line_bg=0x7f080227;

    public static final int gradient_harmoni_line_bg=0x7f080228;

    /**
     * Digits sort before '_', so every gray1_ through gray4_ name precedes every gray_ name.
     * gray4_corner_bg is 0x7f080231 and gray_border_kuang_bg takes the next value, 0x7f080232.
     */
    public static final int gray1_border_small_bg=0x7f080229;

    public static final int gray1_border_smalls_bg=0x7f08022a;

    public static final int gray1_kuang_bg=0x7f08022b;

    public static final int gray1_kuang_nocorner_bg=0x7f08022c;

    public static final int gray2_corner_bg=0x7f08022d;

    public static final int gray2_small_corner_bg=0x7f08022e;

    public static final int gray3_corner_bg=0x7f08022f;

    public static final int gray3_corner_large_bg=0x7f080230;

    public static final int gray4_corner_bg=0x7f080231;

    public static final int gray_border_kuang_bg=0x7f080232;

    public static final int gray_bottom_border_bg=0x7f080233;

    public static final int gray_bottom_border_large_bg=0x7f080234;

    public static final int gray_corner_bg=0x7f080235;

    public static final int gray_corner_bg1=0x7f080236;

    public static final int gray_corner_red_kuang_bg=0x7f080237;

    public static final int gray_gradient_line=0x7f080238;

    public static final int gray_kuang_bg=0x7f080239;

    public static final int gray_kuang_feedback_bg=0x7f08023a;

    public static final int gray_kuang_kanpan_bg=0x7f08023b;

    public static final int gray_kuang_middle_bg=0x7f08023c;

    public static final int gray_kuang_small_bg=0x7f08023d;

    /**
     * The bare selector name is a prefix of its feedback variants, so the four take 0x7f08023e,
     * 0x7f08023f, 0x7f080240 and 0x7f080241 in that order.
     */
    public static final int gray_kuang_yellow_corner_selector=0x7f08023e;

    public static final int gray_kuang_yellow_corner_selector_feedback=0x7f08023f;

    public static final int gray_kuang_yellow_corner_selector_feedback2=0x7f080240;

    public static final int gray_kuang_yellow_corner_selector_feedback3=0x7f080241;

    public static final int gray_large_corner_bg=0x7f080242;

    public static final int gray_larges_corner_bg=0x7f080243;

    public static final int gray_middle_corner_bg=0x7f080244;

    public static final int gray_small_corner_bg=0x7f080245;

    public static final int gray_small_corner_bg1=0x7f080246;

    public static final int gray_small_corner_bg2=0x7f080247;

    public static final int gray_top_border_large_bg=0x7f080248;

    /**
     * graytrans sorts after every gray_ name because 't' is greater than '_' at the fifth
     * character.
     */
    public static final int graytrans1_border_small_bg=0x7f080249;

    public static final int graytrans_top_border_bg=0x7f08024a;

    public static final int green1_kuang_large_bg=0x7f08024b;

    public static final int green1_point_bg=0x7f08024c;

    public static final int green_corner_bg1=0x7f08024d;

    public static final int green_corner_kuang_bg=0x7f08024e;

    public static final int green_corner_large_bg=0x7f08024f;

    public static final int green_corner_large_bg2=0x7f080250;

    public static final int green_corner_small_bg=0x7f080251;

    public static final int green_kuang_large_bg=0x7f080252;

    public static final int green_kuang_small_bg=0x7f080253;

    public static final int green_point_bg=0x7f080254;

    public static final int green_point_circle=0x7f080255;

    public static final int green_tab_border_bg=0x7f080256;

    /**
     * greenwhite sorts after every green_ name because 'w' is greater than '_'. grey then follows
     * all green names, since at the fourth character 'y' is greater than 'e'.
     */
    public static final int greenwhite_corner_bg=0x7f080257;

    public static final int grey_f5f5f5_oval_poing_bg=0x7f080258;

    public static final int grey_shadow_middle_corner_bg=0x7f080259;

    public static final int grey_shadow_middle_corner_bg1=0x7f08025a;

    public static final int grey_shadow_small_corner_bg=0x7f08025b;

    public static final int grey_shadow_small_corner_bg1=0x7f08025c;

    public static final int grey_slash=0x7f08025d;

    public static final int grid_divider=0x7f08025e;

    public static final int guide_call_ai_phone=0x7f08025f;

    public static final int guoxue_bg_to_result=0x7f080260;

    public static final int handgif=0x7f080261;

    public static final int hms_core_icon=0x7f080262;

    public static final int home_btn_bg=0x7f080263;

    public static final int home_btn_gray_bg=0x7f080264;

    public static final int home_btn_selector=0x7f080265;

    public static final int home_fortune_button=0x7f080266;

    /**
     * Each base name is a prefix of its "1" variant, so every pair sits side by side. For example,
     * feng is 0x7f080267 and feng1 is 0x7f080268.
     */
    public static final int home_kuang_feng=0x7f080267;

    public static final int home_kuang_feng1=0x7f080268;

    public static final int home_kuang_huo=0x7f080269;

    public static final int home_kuang_huo1=0x7f08026a;

    public static final int home_kuang_shui=0x7f08026b;

    public static final int home_kuang_shui1=0x7f08026c;

    public static final int home_kuang_tu=0x7f08026d;

    public static final int home_kuang_tu1=0x7f08026e;

    public static final int home_live_bg_default=0x7f08026f;

    public static final int home_page_indicator_selector=0x7f080270;

    public static final int home_point_feng=0x7f080271;

    public static final int home_point_huo=0x7f080272;

    public static final int home_point_message=0x7f080273;

    public static final int home_point_shui=0x7f080274;

    public static final int home_point_tu=0x7f080275;

    public static final int home_sign_fortune_end=0x7f080276;

    public static final int horoscope_dayun_text_bg=0x7f080277;

    public static final int hot_topic_bg=0x7f080278;

    public static final int how_to_pursult_it_qr=0x7f080279;

    /**
     * Within each button state, the bare name precedes its _blue variant by one. For example,
     * normal is 0x7f08027f and normal_blue is 0x7f080280.
     */
    public static final int hw_cloud_dialog_bg=0x7f08027a;

    public static final int hw_cloud_dialog_button_bg=0x7f08027b;

    public static final int hw_cloud_dialog_button_bg_blue=0x7f08027c;

    public static final int hw_cloud_dialog_button_bg_without_insert=0x7f08027d;

    public static final int hw_cloud_dialog_button_bg_without_insert_blue=0x7f08027e;

    public static final int hw_cloud_dialog_button_normal=0x7f08027f;

    public static final int hw_cloud_dialog_button_normal_blue=0x7f080280;

    public static final int hw_cloud_dialog_button_pressed=0x7f080281;

    public static final int hw_cloud_dialog_button_pressed_blue=0x7f080282;

    public static final int hw_cloud_dialog_divider=0x7f080283;

    public static final int hw_cloud_dialog_insert=0x7f080284;

    public static final int ic_aichat_down=0x7f080285;

    public static final int ic_archive_top=0x7f080286;

    public static final int ic_archive_top_add=0x7f080287;

    public static final int ic_archive_top_bg=0x7f080288;

    public static final int ic_archive_top_close=0x7f080289;

    public static final int ic_arrow_left=0x7f08028a;

    public static final int ic_astro_click=0x7f08028b;

    /**
     * For the three tab pairs shown, the _s name is always the _n name plus one, since 'n' and 's'
     * differ only in the last character: guo 0x7f08028c/0x7f08028d, xing 0x7f08028e/0x7f08028f, zi
     * 0x7f080290/0x7f080291.
     */
    public static final int ic_astro_tab_guo_n=0x7f08028c;

    public static final int ic_astro_tab_guo_s=0x7f08028d;

    public static final int ic_astro_tab_xing_n=0x7f08028e;

    public static final int ic_astro_tab_xing_s=0x7f08028f;

    public static final int ic_astro_tab_zi_n=0x7f080290;

    public static final int ic_astro_tab_zi_s=0x7f080291;

    public static final int ic_back=0x7f080292;

    /**
     * The answer names order as answer, answer_low, answer_video, answer_video_low, because a
     * prefix sorts first and 'l' is less than 'v'.
     */
    public static final int ic_call_answer=0x7f080293;

    public static final int ic_call_answer_low=0x7f080294;

    public static final int ic_call_answer_video=0x7f080295;

    public static final int ic_call_answer_video_low=0x7f080296;

    public static final int ic_call_decline=0x7f080297;

    public static final int ic_call_decline_low=0x7f080298;

    public static final int ic_chat_item_close=0x7f080299;

    public static final int ic_chat_item_open=0x7f08029a;

    public static final int ic_chat_model_type_gx=0x7f08029b;

    public static final int ic_chat_model_type_ly=0x7f08029c;

    public static final int ic_chat_model_type_ns=0x7f08029d;

    public static final int ic_chat_model_type_zw=0x7f08029e;

    public static final int ic_chat_model_type_zx=0x7f08029f;

    public static final int ic_clock_black_24dp=0x7f0802a0;

    /**
     * normal precedes selected by one ID because 'n' is less than 's'. ic_like_normal and
     * ic_like_selected follow the same pattern at 0x7f0802ae and 0x7f0802af.
     */
    public static final int ic_dislike_normal=0x7f0802a1;

    public static final int ic_dislike_selected=0x7f0802a2;

    public static final int ic_draw_question=0x7f0802a3;

    public static final int ic_guide_relation=0x7f0802a4;

    public static final int ic_heart=0x7f0802a5;

    public static final int ic_icon_filter=0x7f0802a6;

    public static final int ic_icon_video_radioun=0x7f0802a7;

    public static final int ic_icon_video_wait=0x7f0802a8;

    public static final int ic_icon_zoom_out=0x7f0802a9;

    public static final int ic_ideal_type_add_archives=0x7f0802aa;

    public static final int ic_ideal_type_title_modify=0x7f0802ab;

    public static final int ic_keyboard_black_24dp=0x7f0802ac;

    public static final int ic_launcher_background=0x7f0802ad;

    public static final int ic_like_normal=0x7f0802ae;

    public static final int ic_like_selected=0x7f0802af;

    public static final int ic_loading=0x7f0802b0;

    public static final int ic_loading_chat=0x7f0802b1;

    public static final int ic_menu_more=0x7f0802b2;

    public static final int ic_mine_tab_astr=0x7f0802b3;

    public static final int ic_mine_tougao=0x7f0802b4;

    public static final int ic_mtrl_checked_circle=0x7f0802b5;

    public static final int ic_mtrl_chip_checked_black=0x7f0802b6;

    /**
     * Highest value in this run. 0x7f0802b7 − 0x7f080156 + 1 = 354, matching the number of fields,
     * which confirms that no ID between the ends is skipped or shared.
     */
    public static final int ic_mtrl_chip_checked_circle=0x7f0802b7;
}
