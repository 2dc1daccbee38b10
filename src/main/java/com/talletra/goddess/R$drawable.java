/*
 * Maps drawable names to fixed int identifiers, so other code can refer to a drawable through a
 * named constant instead of a bare number. Every member is a public static final int set from a
 * hexadecimal literal, so each one is a compile-time constant and nothing runs when the class
 * loads. Callers read a field and pass the number to whatever lookup takes a drawable id. The
 * class holds no mutable state and needs no call order. Names run in ascending character order and
 * the values rise by one alongside them, so the list is sorted both ways at once.
 */
package com.talletra.goddess;

/**
 * Drawable resource identifiers, declared as public constants.
 */
public final class R$drawable {

  /**
   * All values share the upper half 0x7f08 and differ only in the low 16 bits, which start at
   * 0x0009 here and rise by one per entry. In decimal this first value is 2131230729, which is how
   * it appears when printed with Integer.toString: 0x7f080000 is 2131230720, plus 9.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Each literal is below 0x80000000, so every value is a positive int. A test such as id > 0
   * holds for all of them, and widening one to long never changes its value through sign
   * extension.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material_anim follows
   * abc_btn_check_material. The values keep that order: 0x7f08000c, then 0x7f08000d.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  /**
   * Each field is a constant variable initialized from a literal, so javac copies the number into
   * every class that reads it. Changing a value here does not reach callers that are already
   * compiled; they keep the old number until rebuilt. Any edit to a value must therefore be
   * followed by recompiling every user.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  /**
   * Because these fields are compile-time constants, they may serve as case labels in a switch
   * over a drawable id. Two fields with the same value would be rejected there as duplicate case
   * labels. Outside a switch, those two names would silently resolve to the same drawable, which
   * is why every value in the list is distinct.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  /**
   * Name length has no effect on the value. The longest names take the next number in sequence
   * just as short ones do: here 0x7f080033 follows abc_list_pressed_holo_light at 0x7f080032.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  /**
   * The run of names sharing the first prefix ends here at 0x7f080057. The next entry, 0x7f080058,
   * continues the same count with no gap, so a change of prefix does not start a new numbering
   * block.
   */
  public static final int abc_vector_test = 0x7f080057;

  public static final int acgmap_luckypoint_ring = 0x7f080058;

  public static final int acquired_constell_title_bg = 0x7f080059;

  public static final int acquired_constellations_bg = 0x7f08005a;

  /**
   * add_normal and add_selected have consecutive values, 0x7f08005b and 0x7f08005c, but nothing in
   * the class links them. Code that moves between the two should name both fields rather than
   * adding one to the other. That +1 distance only holds while no name sorts between them.
   */
  public static final int add_normal = 0x7f08005b;

  public static final int add_selected = 0x7f08005c;

  /**
   * The block starting here shares one prefix and runs contiguously from 0x7f08005d to 0x7f080080,
   * which is 36 entries. Within it, placement follows character order alone, just as elsewhere in
   * the class.
   */
  public static final int adsuyi_baidu_platform_icon = 0x7f08005d;

  public static final int adsuyi_baidu_platform_icon2 = 0x7f08005e;

  public static final int adsuyi_baidu_round_icon_close = 0x7f08005f;

  public static final int adsuyi_gdt_background_bottom_immersive_content = 0x7f080060;

  public static final int adsuyi_gdt_background_circle_blue = 0x7f080061;

  public static final int adsuyi_gdt_close2 = 0x7f080062;

  public static final int adsuyi_gdt_download_confirm_background_confirm = 0x7f080063;

  public static final int adsuyi_gdt_download_confirm_background_landscape = 0x7f080064;

  public static final int adsuyi_gdt_download_confirm_background_portrait = 0x7f080065;

  public static final int adsuyi_gdt_ic_download_confirm_close = 0x7f080066;

  public static final int adsuyi_gdt_icon_download_gray = 0x7f080067;

  public static final int adsuyi_gdt_icon_link = 0x7f080068;

  public static final int adsuyi_gdt_icon_rec_round_close = 0x7f080069;

  public static final int adsuyi_gdt_icon_to_link = 0x7f08006a;

  public static final int adsuyi_gdt_platform_icon = 0x7f08006b;

  public static final int adsuyi_gdt_platform_icon2 = 0x7f08006c;

  /**
   * Digit runs inside a name are plain characters for ordering purposes; they are not read as
   * numbers. A field's value depends only on where its name sorts among the others.
   */
  public static final int adsuyi_gdt_shape_27292d_radius8 = 0x7f08006d;

  public static final int adsuyi_gdt_shape_fafbfc_radius8 = 0x7f08006e;

  public static final int adsuyi_icon_action_btn_right_arrow = 0x7f08006f;

  public static final int adsuyi_icon_close = 0x7f080070;

  public static final int adsuyi_icon_rec_round_close = 0x7f080071;

  public static final int adsuyi_kuaishou_icon_round_close = 0x7f080072;

  public static final int adsuyi_kuaishou_platform_icon = 0x7f080073;

  public static final int adsuyi_kuaishou_platform_icon2 = 0x7f080074;

  public static final int adsuyi_shape_27292d_radius8 = 0x7f080075;

  /**
   * The three shape names that differ only in their leading digit sort as '4' < '6' < '7'. That
   * gives 0x7f080076, 0x7f080077 and 0x7f080078 in that order.
   */
  public static final int adsuyi_shape_40000000_radius12 = 0x7f080076;

  public static final int adsuyi_shape_66000000_radius20 = 0x7f080077;

  public static final int adsuyi_shape_75000000_radius20 = 0x7f080078;

  public static final int adsuyi_shape_action_button = 0x7f080079;

  public static final int adsuyi_shape_action_button_border_radius6 = 0x7f08007a;

  public static final int adsuyi_shape_action_button_border_radius6_dark = 0x7f08007b;

  public static final int adsuyi_shape_fafbfc_radius8 = 0x7f08007c;

  public static final int adsuyi_tianmu_icon_round_close = 0x7f08007d;

  public static final int adsuyi_tianmu_platform_icon = 0x7f08007e;

  public static final int adsuyi_toutiao_platform_icon = 0x7f08007f;

  public static final int adsuyi_toutiao_platform_icon2 = 0x7f080080;

  /**
   * The comparison is decided at the first differing character. After the shared-prefix block,
   * angle_06030a_bg follows because its second character 'n' is greater than 'd'; that is why it
   * takes the next value, 0x7f080081.
   */
  public static final int angle_06030a_bg = 0x7f080081;

  public static final int angle_ffe2f4f9_ffffde5_bg = 0x7f080082;

  public static final int aq_dice_result_bg = 0x7f080083;

  public static final int aq_taro_result_bg = 0x7f080084;

  public static final int archives_close = 0x7f080085;

  public static final int archives_filter_bg_selector = 0x7f080086;

  public static final int archives_filter_grid_divider = 0x7f080087;

  public static final int archives_selected_ischat_1_2 = 0x7f080088;

  public static final int arrow_top_bootom = 0x7f080089;

  public static final int astro_bannber_bg = 0x7f08008a;

  public static final int astro_bannber_head = 0x7f08008b;

  public static final int astro_bannber_head_q = 0x7f08008c;

  public static final int astro_bottom_bg = 0x7f08008d;

  public static final int astro_change_bg = 0x7f08008e;

  public static final int astro_guide1 = 0x7f08008f;

  public static final int astro_guide1_hw = 0x7f080090;

  /**
   * astro_guide1_hw sorts before astro_guide2 because '1' against '2' decides the comparison
   * before the suffix is reached. As a result, each numbered guide entry is immediately followed
   * by its _hw variant.
   */
  public static final int astro_guide2 = 0x7f080091;

  public static final int astro_guide2_hw = 0x7f080092;

  public static final int astro_guide3 = 0x7f080093;

  public static final int astro_guide3_hw = 0x7f080094;

  public static final int astro_guide4 = 0x7f080095;

  public static final int astro_guide4_hw = 0x7f080096;

  public static final int astro_hint_text_bg = 0x7f080097;

  public static final int astro_horoscope_bg = 0x7f080098;

  /**
   * These seven numbered entries hold consecutive values from 0x7f080099 to 0x7f08009f, so an
   * index n from 1 to 7 maps to astro_theme_color1 + (n - 1). The arithmetic holds only while no
   * other name sorts inside the run. An index of 0 gives 0x7f080098, which is astro_horoscope_bg,
   * and an index of 8 gives 0x7f0800a0, which is avd_hide_password.
   */
  public static final int astro_theme_color1 = 0x7f080099;

  public static final int astro_theme_color2 = 0x7f08009a;

  public static final int astro_theme_color3 = 0x7f08009b;

  public static final int astro_theme_color4 = 0x7f08009c;

  public static final int astro_theme_color5 = 0x7f08009d;

  public static final int astro_theme_color6 = 0x7f08009e;

  public static final int astro_theme_color7 = 0x7f08009f;

  public static final int avd_hide_password = 0x7f0800a0;

  public static final int avd_show_password = 0x7f0800a1;

  public static final int bad_lucky_close = 0x7f0800a2;

  /**
   * banner_indicator_selected2 follows banner_indicator_selected because the shorter name is its
   * prefix. banner_indicator_selector comes after both, since 'o' sorts after 'e'. The three
   * values are 0x7f0800a4, 0x7f0800a5 and 0x7f0800a6.
   */
  public static final int banner_indicator_default = 0x7f0800a3;

  public static final int banner_indicator_selected = 0x7f0800a4;

  public static final int banner_indicator_selected2 = 0x7f0800a5;

  public static final int banner_indicator_selector = 0x7f0800a6;

  /**
   * Within the bd_ block, bd_bg_ names come before bd_ic_, and those come before bd_progress and
   * bd_rsp, following 'b' < 'i' < 'p' < 'r' at the first differing character. The block runs from
   * 0x7f0800a7 to 0x7f0800fd.
   */
  public static final int bd_bg_app_icon = 0x7f0800a7;

  public static final int bd_bg_black_round_rectangle = 0x7f0800a8;

  public static final int bd_bg_blur_white = 0x7f0800a9;

  public static final int bd_bg_hot_recommendation = 0x7f0800aa;

  public static final int bd_bg_red_circle = 0x7f0800ab;

  public static final int bd_bg_red_rect = 0x7f0800ac;

  public static final int bd_bg_red_ribbon_circle = 0x7f0800ad;

  public static final int bd_bg_red_ribbon_rect = 0x7f0800ae;

  public static final int bd_bg_round_corner_blue = 0x7f0800af;

  public static final int bd_bg_square_round_corner_blue = 0x7f0800b0;

  public static final int bd_ic_arrow_up = 0x7f0800b1;

  public static final int bd_ic_black_arrow_left = 0x7f0800b2;

  public static final int bd_ic_black_cross = 0x7f0800b3;

  public static final int bd_ic_black_three_points = 0x7f0800b4;

  public static final int bd_ic_blue_no_ad = 0x7f0800b5;

  public static final int bd_ic_fallback = 0x7f0800b6;

  public static final int bd_ic_fallback_gray = 0x7f0800b7;

  public static final int bd_ic_gift_box = 0x7f0800b8;

  public static final int bd_ic_gift_ribbon = 0x7f0800b9;

  public static final int bd_ic_gold_star = 0x7f0800ba;

  public static final int bd_ic_gray_ad = 0x7f0800bb;

  public static final int bd_ic_gray_ad_logo = 0x7f0800bc;

  public static final int bd_ic_gray_bqt_logo = 0x7f0800bd;

  public static final int bd_ic_gray_complaints = 0x7f0800be;

  public static final int bd_ic_gray_cross = 0x7f0800bf;

  public static final int bd_ic_gray_cross_black_round = 0x7f0800c0;

  public static final int bd_ic_gray_cross_white_oval = 0x7f0800c1;

  public static final int bd_ic_gray_left_quot = 0x7f0800c2;

  public static final int bd_ic_gray_logo = 0x7f0800c3;

  public static final int bd_ic_gray_low_quality = 0x7f0800c4;

  public static final int bd_ic_gray_repeat = 0x7f0800c5;

  public static final int bd_ic_gray_right_quot = 0x7f0800c6;

  public static final int bd_ic_gray_star = 0x7f0800c7;

  public static final int bd_ic_gray_unlike = 0x7f0800c8;

  public static final int bd_ic_guide_circle = 0x7f0800c9;

  public static final int bd_ic_guide_finger = 0x7f0800ca;

  public static final int bd_ic_half_gold_star = 0x7f0800cb;

  public static final int bd_ic_light_gray_cross = 0x7f0800cc;

  public static final int bd_ic_orange_cross = 0x7f0800cd;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f0800ce;

  public static final int bd_ic_slide_arrow_point = 0x7f0800cf;

  public static final int bd_ic_stars = 0x7f0800d0;

  public static final int bd_ic_twist_phone = 0x7f0800d1;

  public static final int bd_ic_video_play = 0x7f0800d2;

  public static final int bd_ic_white_ad_gray_bg = 0x7f0800d3;

  public static final int bd_ic_white_ad_logo = 0x7f0800d4;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800d5;

  public static final int bd_ic_white_answer_error = 0x7f0800d6;

  public static final int bd_ic_white_answer_right = 0x7f0800d7;

  public static final int bd_ic_white_apo = 0x7f0800d8;

  public static final int bd_ic_white_arrow_left = 0x7f0800d9;

  public static final int bd_ic_white_arrow_right = 0x7f0800da;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f0800db;

  public static final int bd_ic_white_bqt_logo = 0x7f0800dc;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800dd;

  public static final int bd_ic_white_comments = 0x7f0800de;

  public static final int bd_ic_white_cross = 0x7f0800df;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f0800e0;

  public static final int bd_ic_white_cross_dark_round = 0x7f0800e1;

  public static final int bd_ic_white_cross_in_circle = 0x7f0800e2;

  public static final int bd_ic_white_dl = 0x7f0800e3;

  public static final int bd_ic_white_finger_shadow = 0x7f0800e4;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800e5;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800e6;

  public static final int bd_ic_white_link = 0x7f0800e7;

  public static final int bd_ic_white_logo = 0x7f0800e8;

  public static final int bd_ic_white_logo_gray_bg = 0x7f0800e9;

  public static final int bd_ic_white_pause = 0x7f0800ea;

  public static final int bd_ic_white_pause_gray_round = 0x7f0800eb;

  public static final int bd_ic_white_play = 0x7f0800ec;

  public static final int bd_ic_white_replay = 0x7f0800ed;

  public static final int bd_ic_white_replay_gray_round = 0x7f0800ee;

  public static final int bd_ic_white_shake_gesture = 0x7f0800ef;

  /**
   * Every speed entry has three digits, so character order matches numeric order here. The names
   * ending 075, 100, 125, 150, 175 and 200 take 0x7f0800f0 through 0x7f0800f5. A two-digit suffix
   * such as 75 would instead sort after 200.
   */
  public static final int bd_ic_white_speed075 = 0x7f0800f0;

  public static final int bd_ic_white_speed100 = 0x7f0800f1;

  public static final int bd_ic_white_speed125 = 0x7f0800f2;

  public static final int bd_ic_white_speed150 = 0x7f0800f3;

  public static final int bd_ic_white_speed175 = 0x7f0800f4;

  public static final int bd_ic_white_speed200 = 0x7f0800f5;

  public static final int bd_ic_white_three_points = 0x7f0800f6;

  public static final int bd_ic_white_voice = 0x7f0800f7;

  public static final int bd_ic_white_voice_mute = 0x7f0800f8;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800f9;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800fa;

  public static final int bd_progress_bar_horizontal_blue = 0x7f0800fb;

  public static final int bd_rsp_big_red_heart = 0x7f0800fc;

  public static final int bd_rsp_small_red_heart = 0x7f0800fd;

  /**
   * Within the bg_ prefix, names that continue with a digit come first, because digits sort before
   * lowercase letters. bg_4dp_e8eeeb therefore precedes bg_ai_btn, taking 0x7f0800fe against
   * 0x7f080100.
   */
  public static final int bg_4dp_e8eeeb = 0x7f0800fe;

  public static final int bg_4dp_ff6ac95c = 0x7f0800ff;

  public static final int bg_ai_btn = 0x7f080100;

  public static final int bg_corner_black_trans22 = 0x7f080101;

  public static final int bg_corner_black_trans60 = 0x7f080102;

  public static final int bg_corner_red_trans60 = 0x7f080103;

  public static final int bg_div_tab_selected = 0x7f080104;

  public static final int bg_div_tab_selected2 = 0x7f080105;

  public static final int bg_fff_border_eee = 0x7f080106;

  public static final int bg_giftlayout = 0x7f080107;

  public static final int bg_menu_touch = 0x7f080108;

  public static final int bg_red_point = 0x7f080109;

  public static final int bg_red_point_cir = 0x7f08010a;

  public static final int bg_report_remaining_amount = 0x7f08010b;

  public static final int bg_report_remaining_amount2 = 0x7f08010c;

  public static final int bg_round_blue = 0x7f08010d;

  public static final int bg_round_white = 0x7f08010e;

  public static final int birthinfo_tab_grid_divider = 0x7f08010f;

  public static final int black_corner_alpha_bg = 0x7f080110;

  public static final int black_corner_kuang_bg = 0x7f080111;

  public static final int black_corner_small_alpha_bg = 0x7f080112;

  public static final int black_kuang_card_bg = 0x7f080113;

  public static final int black_kuang_small_bg = 0x7f080114;

  public static final int black_small_point = 0x7f080115;

  public static final int blue_border_bg = 0x7f080116;

  public static final int blue_border_bg1 = 0x7f080117;

  public static final int blue_border_bg2 = 0x7f080118;

  public static final int blue_corner_kuang_bg = 0x7f080119;

  public static final int blue_corner_kuang_large_bg = 0x7f08011a;

  public static final int blue_point_circle = 0x7f08011b;

  public static final int bottom_sheet_background = 0x7f08011c;

  /**
   * The doubled underscore places this name first among the btn_ entries. '_' is character 0x5F,
   * below every lowercase letter, so btn__good_order_details sorts ahead of
   * btn_border_pink_corner_bg_selector.
   */
  public static final int btn__good_order_details = 0x7f08011d;

  public static final int btn_border_pink_corner_bg_selector = 0x7f08011e;

  public static final int btn_border_pink_kuang_bg = 0x7f08011f;

  public static final int btn_chat_emo_selector = 0x7f080120;

  public static final int btn_checkbox_checked_mtrl = 0x7f080121;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080122;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080123;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080124;

  public static final int btn_composite_bg = 0x7f080125;

  public static final int btn_expand_put_away = 0x7f080126;

  public static final int btn_fortune_improve = 0x7f080127;

  public static final int btn_light_bg = 0x7f080128;

  public static final int btn_map_open_selector = 0x7f080129;

  public static final int btn_pink_corner_bg_selector = 0x7f08012a;

  public static final int btn_radio_off_mtrl = 0x7f08012b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08012c;

  public static final int btn_radio_on_mtrl = 0x7f08012d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08012e;

  public static final int btn_selector = 0x7f08012f;

  public static final int btn_triangle_bottom = 0x7f080130;

  public static final int btn_triangle_top = 0x7f080131;

  public static final int btn_update_logic_selector = 0x7f080132;

  public static final int btn_white_solid_bg = 0x7f080133;

  public static final int btn_white_solid_default = 0x7f080134;

  public static final int btn_white_solid_selected = 0x7f080135;

  /**
   * button_corner_bg sorts after every btn_ entry because the second-to-third characters compare
   * 't' against 'u'. It therefore takes 0x7f080136, one above btn_white_solid_selected.
   */
  public static final int button_corner_bg = 0x7f080136;

  public static final int calendar_day_bg_selector = 0x7f080137;

  public static final int change_num_minus_bg = 0x7f080138;

  public static final int change_num_plus_bg = 0x7f080139;

  public static final int chat_emo_normal = 0x7f08013a;

  public static final int chat_emo_press = 0x7f08013b;

  public static final int chat_input_bg = 0x7f08013c;

  public static final int check_archives_icon = 0x7f08013d;

  public static final int circle_00d8d3 = 0x7f08013e;

  /**
   * circle_00d8d3_fff follows circle_00d8d3 under the prefix rule, taking 0x7f08013f against
   * 0x7f08013e. circle_fff comes after both, since 'f' sorts after '0'.
   */
  public static final int circle_00d8d3_fff = 0x7f08013f;

  public static final int circle_fff = 0x7f080140;

  public static final int city_warn = 0x7f080141;

  public static final int composite_bg = 0x7f080142;

  public static final int composite_bg1 = 0x7f080143;

  public static final int composite_check_icon = 0x7f080144;

  public static final int composite_line_green = 0x7f080145;

  public static final int composite_line_yellow = 0x7f080146;

  public static final int composite_live_limited_time_special = 0x7f080147;

  public static final int composite_report_new = 0x7f080148;

  public static final int composite_vs_img = 0x7f080149;

  public static final int constellation_change = 0x7f08014a;

  public static final int consult_info_bg = 0x7f08014b;

  public static final int consult_tab_indicator = 0x7f08014c;

  public static final int consultation_invitation_pop_up_window_bg = 0x7f08014d;

  public static final int conversation_item_bg = 0x7f08014e;

  public static final int cursor = 0x7f08014f;

  public static final int cursor_bg = 0x7f080150;

  public static final int custom_progress_horizontal = 0x7f080151;

  public static final int custom_progress_horizontal2 = 0x7f080152;

  public static final int custom_question_cursor_color = 0x7f080153;

  public static final int cv_bg_material = 0x7f080154;

  /**
   * This is the highest value in the class, 0x7f080155. Counting from 0x7f080009 gives 0x14d, or
   * 333 fields, with no gaps or repeats. Keeping the name and value orders aligned means a new
   * name inserted in sort order needs every later value raised by one.
   */
  public static final int daily_fortune_date_bg_selector = 0x7f080155;

}
