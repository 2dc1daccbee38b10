/*
 * Declares one int constant per named layout, each a fixed Android resource ID in the 0xPPTTEEEE
 * form, which code can pass to platform calls that take a layout ID, such as
 * Activity.setContentView or LayoutInflater.inflate. There are no methods and no mutable state: it
 * is a flat table of 1562 static final fields. The values start at 0x7f0d0000 and rise by exactly
 * one per field, in the same order as the field names sort by character code. Every value is a
 * compile-time constant, so a caller holds a copy fixed when the caller itself was compiled, not a
 * live read of this class.
 */
package com.talletra.goddess;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; all access goes through the static fields. The '$' in R$layout is a legal Java
 * identifier character, so this is an ordinary top-level class of that exact name. Each field is a
 * static final int with a literal initializer, which makes it a constant expression: javac copies
 * the number into every class that reads it, and it may be used as a case label in a switch. Java
 * rejects two fields with the same name in one class, so a duplicate name fails to compile.
 */
public final class R$layout {
  /**
   * First entry, index 0: every value here is 0x7f0d0000 plus an index. In decimal that base is
   * 2131558400, which is 127 × 16777216 plus 13 × 65536. The top byte 0x7f is below 0x80, so every
   * value in the table is a positive int. Names that begin with '_' sort ahead of every lowercase
   * name, because '_' is 0x5F and 'a' is 0x61.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Index 1. The name extends the previous one, and a name that is a strict prefix of another
   * always sorts first, so the longer name gets the next value up.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  /**
   * Index 2. "attach" sorts after "adapter" because 't' follows 'd' at the second letter, which is
   * why the attach entries follow both adapter entries.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  /**
   * Index 4. The bottom entries follow attach because 'b' sorts after 'a'. Within each prefix,
   * "_impl_list" comes before "_popup_view" because 'i' sorts before 'p'.
   */
  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  /**
   * Index 6, written 0x0006. Once a value rises past 9, the hex digits a to f appear, so the hex
   * form of a value does not read as its decimal index.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  /**
   * Index 7. A field named my_xpopup_center_impl_confirm appears much later in the table at
   * 0x7f0d0563, index 1379. The leading "my_" sorts under 'm', so the two similar names are 1372
   * places apart.
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * Index 10, written 0x000a. "center_popup_view" follows the three center_impl_ entries because
   * 'p' sorts after 'i'.
   */
  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * Index 16, written 0x0010. This is the last entry whose name starts with '_', so the
   * underscore-led block holds exactly seventeen values, 0 to 16.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * Index 17 begins the abc_ names. They come directly after the underscore block because "abc" is
   * the lowest lowercase name here. The uniform +1 step holds across prefix changes as well as
   * within a prefix.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  /**
   * Index 26, written 0x001a. The two neighbouring names differ only after "alert_dialog_", and
   * "button_bar" sorts before "material" ('b' before 'm'), which places the button-bar name at 25
   * and this one at 26.
   */
  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  /**
   * Index 37, written 0x0025. Every abc_screen_ name stays together because the names share that
   * prefix, and "content_include" sorts first by its 'c'.
   */
  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  /**
   * Index 44. This is the last abc_ name, so that block covers indexes 17 to 44, twenty-eight
   * entries.
   */
  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * Index 45, the first activity_ name. Digits sort before letters ('7' is 0x37), so this name
   * comes ahead of activity_add_archives, even though it would be read as "seventy-two".
   */
  public static final int activity_72_decision = 0x7f0d002d;

  public static final int activity_add_archives = 0x7f0d002e;

  public static final int activity_add_astro_note_layout = 0x7f0d002f;

  public static final int activity_add_package_name_layout = 0x7f0d0030;

  public static final int activity_all_report_question_layout = 0x7f0d0031;

  public static final int activity_alsoask = 0x7f0d0032;

  /**
   * Index 51. A name that extends another by a suffix, here "_header", sorts directly after the
   * shorter name and gets the next value, so this ID is exactly one more than that of
   * activity_alsoask.
   */
  public static final int activity_alsoask_header = 0x7f0d0033;

  public static final int activity_answer_appeal = 0x7f0d0034;

  public static final int activity_answer_details = 0x7f0d0035;

  public static final int activity_archives_and_wechat_info_layout = 0x7f0d0036;

  public static final int activity_archives_choice = 0x7f0d0037;

  public static final int activity_archives_choice_and_package = 0x7f0d0038;

  public static final int activity_archives_choice_new = 0x7f0d0039;

  public static final int activity_archives_information_layout = 0x7f0d003a;

  public static final int activity_archives_new_details = 0x7f0d003b;

  /**
   * Index 60, written 0x003c. Ending in "2", this name sorts after "details" because '2' follows
   * the end of the shorter string. That is why numbered variants sit directly after their base
   * names throughout the table.
   */
  public static final int activity_archives_new_details2 = 0x7f0d003c;

  /**
   * Index 61. Names are taken exactly as written: "nulti" sorts where its letters put it, after
   * "new_details2" because 'u' follows 'e'.
   */
  public static final int activity_archives_nulti_choice_layout = 0x7f0d003d;

  public static final int activity_area_code_choose_layout = 0x7f0d003e;

  public static final int activity_ask_queston_layout = 0x7f0d003f;

  public static final int activity_astro_acgmap_detail_layout = 0x7f0d0040;

  public static final int activity_astro_acgmap_layout = 0x7f0d0041;

  public static final int activity_astro_acgmap_tab_city_layout = 0x7f0d0042;

  public static final int activity_astro_acgmap_tab_destiny_layout = 0x7f0d0043;

  public static final int activity_astro_and_bazi_layout = 0x7f0d0044;

  public static final int activity_astro_calendar_layout = 0x7f0d0045;

  /**
   * Index 70, written 0x0046. The name that follows, with "details_2", gets index 71, because at
   * the first difference '_' (0x5F) sorts before 's' (0x73).
   */
  public static final int activity_astro_detail_data_layout = 0x7f0d0046;

  public static final int activity_astro_details_2_layout = 0x7f0d0047;

  public static final int activity_astro_fortune_change_home = 0x7f0d0048;

  public static final int activity_astro_fortune_change_home2 = 0x7f0d0049;

  public static final int activity_astro_fortune_detail = 0x7f0d004a;

  public static final int activity_astro_fortune_detail_title_item = 0x7f0d004b;

  public static final int activity_astro_horoscope_layout = 0x7f0d004c;

  public static final int activity_astro_note_list_layout = 0x7f0d004d;

  public static final int activity_astro_single_and_double_data_layout = 0x7f0d004e;

  public static final int activity_astro_single_layout = 0x7f0d004f;

  /**
   * Index 80, written 0x0050. The three "astrolable" names hold 80 to 82 and come before
   * "astrologer" at 83, because 'a' sorts before 'o' after "astrol".
   */
  public static final int activity_astrolable_baseinfo_layout = 0x7f0d0050;

  public static final int activity_astrolable_new_setting_layout = 0x7f0d0051;

  public static final int activity_astrolable_setting_layout = 0x7f0d0052;

  public static final int activity_astrologer = 0x7f0d0053;

  /**
   * Index 84. "astrological" follows "astrologer" because at the first differing character 'i'
   * sorts after 'e'.
   */
  public static final int activity_astrological_calendar_layout = 0x7f0d0054;

  public static final int activity_audio_chat = 0x7f0d0055;

  public static final int activity_bang = 0x7f0d0056;

  public static final int activity_bang_hot = 0x7f0d0057;

  public static final int activity_base_fragment_layout = 0x7f0d0058;

  public static final int activity_base_layout = 0x7f0d0059;

  public static final int activity_bazi_details_xingzuo_layout = 0x7f0d005a;

  public static final int activity_bind_phone_verify_hint_layout = 0x7f0d005b;

  public static final int activity_black_list = 0x7f0d005c;

  public static final int activity_buy_order_list_layout = 0x7f0d005d;

  /**
   * Index 94, written 0x005e. In decimal this value is 2131558494, the form it takes when an int
   * is printed without hex formatting.
   */
  public static final int activity_chat_layout = 0x7f0d005e;

  /**
   * Index 95. "cmposite" is sorted as written, and "cm" comes before "co", so this name sits ahead
   * of activity_combine_detail at 96.
   */
  public static final int activity_cmposite_astrolabe_result_new_btn_item = 0x7f0d005f;

  public static final int activity_combine_detail = 0x7f0d0060;

  public static final int activity_combine_detail_content_item = 0x7f0d0061;

  public static final int activity_combine_detail_title_item = 0x7f0d0062;

  public static final int activity_community_plaza_detail_header = 0x7f0d0063;

  public static final int activity_community_plaza_details_layout = 0x7f0d0064;

  public static final int activity_community_plaza_layout = 0x7f0d0065;

  public static final int activity_community_plaza_send = 0x7f0d0066;

  public static final int activity_composite_astro_choice_layout = 0x7f0d0067;

  public static final int activity_composite_astrolabe_result_layout = 0x7f0d0068;

  public static final int activity_composite_explain_detail_layout = 0x7f0d0069;

  public static final int activity_composite_prediction_report = 0x7f0d006a;

  public static final int activity_composite_relation_detail_layout = 0x7f0d006b;

  public static final int activity_composite_report_list_layout = 0x7f0d006c;

  public static final int activity_constellation_discuss_details_layout = 0x7f0d006d;

  public static final int activity_consult_astrolable = 0x7f0d006e;

  public static final int activity_consult_detail = 0x7f0d006f;

  public static final int activity_consult_dice = 0x7f0d0070;

  public static final int activity_consult_report = 0x7f0d0071;

  public static final int activity_consult_tarot = 0x7f0d0072;

  public static final int activity_consultant = 0x7f0d0073;

  public static final int activity_consultant_header = 0x7f0d0074;

  public static final int activity_conversation_history = 0x7f0d0075;

  public static final int activity_course_detail_layout = 0x7f0d0076;

  public static final int activity_course_list_layout = 0x7f0d0077;

  public static final int activity_course_practice_web_layout = 0x7f0d0078;

  public static final int activity_create_comment_layout = 0x7f0d0079;

  /**
   * Index 122, written 0x007a. Single-word names such as this follow the same
   * character-by-character order as longer ones, after "create_comment" because 'r' then 'o' beats
   * 'r' then 'e'.
   */
  public static final int activity_cropper = 0x7f0d007a;

  public static final int activity_custom_question_layout = 0x7f0d007b;

  public static final int activity_custom_report_layout = 0x7f0d007c;

  public static final int activity_daily_fortune_diary_create_layout = 0x7f0d007d;

  public static final int activity_daily_fortune_setting_layout = 0x7f0d007e;

  /**
   * Index 127, written 0x007f. The next value is 0x0080, index 128, a plain +1 step even though
   * the hex shape changes.
   */
  public static final int activity_day_history_fortune_layout = 0x7f0d007f;

  public static final int activity_discount_card_center_layout = 0x7f0d0080;

  public static final int activity_discount_card_exchange_layout = 0x7f0d0081;

  public static final int activity_discount_card_give_history_layout = 0x7f0d0082;

  public static final int activity_discount_card_present_detail_layout = 0x7f0d0083;

  public static final int activity_discount_card_present_person_layout = 0x7f0d0084;

  public static final int activity_discuss = 0x7f0d0085;

  public static final int activity_discuss_header = 0x7f0d0086;

  public static final int activity_divination_history_layout = 0x7f0d0087;

  public static final int activity_divination_result_layout = 0x7f0d0088;

  public static final int activity_dressed = 0x7f0d0089;

  public static final int activity_endisable_service = 0x7f0d008a;

  public static final int activity_evaluate = 0x7f0d008b;

  public static final int activity_fate_ranking = 0x7f0d008c;

  public static final int activity_fate_ranking_item = 0x7f0d008d;

  public static final int activity_firdaria_detail_data_layout = 0x7f0d008e;

  public static final int activity_first_add_archives = 0x7f0d008f;

  public static final int activity_first_setting_sign_layout = 0x7f0d0090;

  public static final int activity_fluctuate = 0x7f0d0091;

  public static final int activity_forget_pwd_layout = 0x7f0d0092;

  public static final int activity_fortune_share_layout = 0x7f0d0093;

  public static final int activity_gift = 0x7f0d0094;

  public static final int activity_goddess_video_vertical_layout = 0x7f0d0095;

  public static final int activity_good_address_list = 0x7f0d0096;

  public static final int activity_good_address_list_item = 0x7f0d0097;

  public static final int activity_good_detail_layout = 0x7f0d0098;

  public static final int activity_good_occasion = 0x7f0d0099;

  /**
   * Index 154. The names that follow are "record2" at 155 and "record_detail" at 156, because '2'
   * is 0x32 and sorts before '_' at 0x5F.
   */
  public static final int activity_good_occasion_record = 0x7f0d009a;

  public static final int activity_good_occasion_record2 = 0x7f0d009b;

  public static final int activity_good_occasion_record_detail = 0x7f0d009c;

  /**
   * Index 157. In "good_order_detail_order" against "good_order_details", '_' sorts before 's',
   * which puts this name before the "details" entries that follow.
   */
  public static final int activity_good_order_detail_order_data_item = 0x7f0d009d;

  public static final int activity_good_order_details_good_data_item = 0x7f0d009e;

  public static final int activity_good_order_details_layout = 0x7f0d009f;

  public static final int activity_good_place_order_layout = 0x7f0d00a0;

  public static final int activity_guide_page_layout = 0x7f0d00a1;

  public static final int activity_home_article_list_layout = 0x7f0d00a2;

  public static final int activity_home_fortune_layout = 0x7f0d00a3;

  public static final int activity_home_goddess_infos_layout = 0x7f0d00a4;

  public static final int activity_home_lucky_star_layout = 0x7f0d00a5;

  public static final int activity_home_report_layout = 0x7f0d00a6;

  public static final int activity_home_sign_choice_layout = 0x7f0d00a7;

  public static final int activity_home_sign_fortune_layout = 0x7f0d00a8;

  public static final int activity_home_submit_problem_layout = 0x7f0d00a9;

  public static final int activity_how_to_pursue_it_list_layout = 0x7f0d00aa;

  public static final int activity_ideal_type_layout = 0x7f0d00ab;

  public static final int activity_ideal_type_list_layout = 0x7f0d00ac;

  public static final int activity_ideal_type_result_layout = 0x7f0d00ad;

  public static final int activity_identify_fate_layout = 0x7f0d00ae;

  public static final int activity_identify_love_layout = 0x7f0d00af;

  public static final int activity_in_depth_report = 0x7f0d00b0;

  public static final int activity_kanpan_dialog_layout = 0x7f0d00b1;

  public static final int activity_live_floating = 0x7f0d00b2;

  public static final int activity_live_floating2 = 0x7f0d00b3;

  /**
   * Index 180. The suffixed variants "_2" at 181 and "_for_web" at 182 follow it, because after
   * the shared "_" a digit sorts before a letter.
   */
  public static final int activity_live_room_layout = 0x7f0d00b4;

  public static final int activity_live_room_layout_2 = 0x7f0d00b5;

  public static final int activity_live_room_layout_for_web = 0x7f0d00b6;

  public static final int activity_live_room_video_end = 0x7f0d00b7;

  public static final int activity_live_room_video_unstart = 0x7f0d00b8;

  public static final int activity_live_select_pay = 0x7f0d00b9;

  public static final int activity_live_video_guide = 0x7f0d00ba;

  public static final int activity_live_video_report = 0x7f0d00bb;

  public static final int activity_login = 0x7f0d00bc;

  public static final int activity_login_device_layout = 0x7f0d00bd;

  public static final int activity_logistics_information = 0x7f0d00be;

  public static final int activity_logistics_information_item = 0x7f0d00bf;

  public static final int activity_lucky_star_layout = 0x7f0d00c0;

  public static final int activity_lucky_star_record_layout = 0x7f0d00c1;

  /**
   * Index 194, written 0x00c2, which is 2131558594 in decimal. Because "activity_main" is a prefix
   * of the two names after it, it takes the lowest of the three values.
   */
  public static final int activity_main = 0x7f0d00c2;

  public static final int activity_main_constellation = 0x7f0d00c3;

  public static final int activity_main_video = 0x7f0d00c4;

  public static final int activity_map_history_layout = 0x7f0d00c5;

  public static final int activity_message_center_layout = 0x7f0d00c6;

  public static final int activity_message_list_layout = 0x7f0d00c7;

  public static final int activity_message_notification_manager_layout = 0x7f0d00c8;

  public static final int activity_mind_discuss = 0x7f0d00c9;

  public static final int activity_mind_discuss_header = 0x7f0d00ca;

  public static final int activity_mine_about_layout = 0x7f0d00cb;

  public static final int activity_mine_answer_layout = 0x7f0d00cc;

  public static final int activity_mine_apply_logout_layout = 0x7f0d00cd;

  public static final int activity_mine_cg_coin_deposit_layout = 0x7f0d00ce;

  public static final int activity_mine_collect_layout = 0x7f0d00cf;

  public static final int activity_mine_consult_answer_report_layout = 0x7f0d00d0;

  public static final int activity_mine_diary = 0x7f0d00d1;

  public static final int activity_mine_logout_ensure_layout = 0x7f0d00d2;

  public static final int activity_mine_order_archives_view_layout = 0x7f0d00d3;

  public static final int activity_mine_order_details_layout = 0x7f0d00d4;

  public static final int activity_mine_order_layout = 0x7f0d00d5;

  public static final int activity_mine_place_order_layout = 0x7f0d00d6;

  public static final int activity_mine_reports_layout = 0x7f0d00d7;

  public static final int activity_mine_setting_layout = 0x7f0d00d8;

  public static final int activity_mine_suggest_content_layout = 0x7f0d00d9;

  public static final int activity_mine_suggest_layout = 0x7f0d00da;

  public static final int activity_mine_support_layout = 0x7f0d00db;

  public static final int activity_mine_verify_telephone_layout = 0x7f0d00dc;

  public static final int activity_mine_vip_center_web_layout = 0x7f0d00dd;

  public static final int activity_mine_vip_ranking_list_layout = 0x7f0d00de;

  public static final int activity_mine_wallet_account_detail_layout = 0x7f0d00df;

  public static final int activity_mine_wallet_kt_layout = 0x7f0d00e0;

  public static final int activity_month_and_year_history_fortune_layout = 0x7f0d00e1;

  public static final int activity_mood_check_in_layout = 0x7f0d00e2;

  public static final int activity_mood_sign_layout = 0x7f0d00e3;

  public static final int activity_natal_planet_detail_explain_layout = 0x7f0d00e4;

  public static final int activity_new_composite_detail = 0x7f0d00e5;

  public static final int activity_new_message_center_layout = 0x7f0d00e6;

  public static final int activity_new_mine_detail = 0x7f0d00e7;

  public static final int activity_new_mine_support_layout = 0x7f0d00e8;

  public static final int activity_package_choice_layout = 0x7f0d00e9;

  public static final int activity_password_setting_layout = 0x7f0d00ea;

  public static final int activity_personal_bind_phone_layout = 0x7f0d00eb;

  public static final int activity_personal_info_layout = 0x7f0d00ec;

  public static final int activity_personal_nameedit_layout = 0x7f0d00ed;

  public static final int activity_personalization_setting_layout = 0x7f0d00ee;

  public static final int activity_picture_preview_layout = 0x7f0d00ef;

  public static final int activity_placeorder_choice_discount_card_layout = 0x7f0d00f0;

  public static final int activity_predict_reports_layout = 0x7f0d00f1;

  public static final int activity_prediction_report_page_layout = 0x7f0d00f2;

  public static final int activity_protocol_agree_webview = 0x7f0d00f3;

  public static final int activity_question_guide_layout = 0x7f0d00f4;

  public static final int activity_question_supplement_layout = 0x7f0d00f5;

  public static final int activity_rectification_detail_layout = 0x7f0d00f6;

  public static final int activity_rectification_results_layout = 0x7f0d00f7;

  public static final int activity_recyclerview_comment_layout = 0x7f0d00f8;

  /**
   * Index 249. The "comment" variants of activity_recyclerview_ come before
   * activity_recyclerview_layout at 250, because 'c' sorts before 'l'.
   */
  public static final int activity_recyclerview_comment_layout2 = 0x7f0d00f9;

  public static final int activity_recyclerview_layout = 0x7f0d00fa;

  public static final int activity_refresh_recyclerview_layout = 0x7f0d00fb;

  public static final int activity_relation_details_2_layout = 0x7f0d00fc;

  public static final int activity_relation_research_item_layout = 0x7f0d00fd;

  public static final int activity_relation_research_layout = 0x7f0d00fe;

  /**
   * Index 255, written 0x00ff. The next value is 0x0100, index 256, so the count carries into the
   * third hex digit. The low sixteen bits act as a single counter with room for 65536 entries
   * under one package-and-type pair, not as a one-byte index.
   */
  public static final int activity_right_drawer_layout = 0x7f0d00ff;

  /**
   * Index 256. "search_interactive" comes before "search_layout" at 257 because 'i' sorts before
   * 'l'.
   */
  public static final int activity_search_interactive_layout = 0x7f0d0100;

  public static final int activity_search_layout = 0x7f0d0101;

  public static final int activity_self_test_layout = 0x7f0d0102;

  public static final int activity_send_astroforune_discuss_layout = 0x7f0d0103;

  public static final int activity_send_constellation_discuss_layout = 0x7f0d0104;

  public static final int activity_send_question_layout = 0x7f0d0105;

  public static final int activity_shipping_address_edit_layout = 0x7f0d0106;

  public static final int activity_shipping_address_list_layout = 0x7f0d0107;

  public static final int activity_show_image_view = 0x7f0d0108;

  public static final int activity_splash_layout = 0x7f0d0109;

  public static final int activity_stage = 0x7f0d010a;

  public static final int activity_star_topic_layout = 0x7f0d010b;

  public static final int activity_start_divination_problem_layout = 0x7f0d010c;

  public static final int activity_start_rectification_binding_layout = 0x7f0d010d;

  public static final int activity_system_permission_apply_layout = 0x7f0d010e;

  public static final int activity_system_permission_manager_layout = 0x7f0d010f;

  public static final int activity_taro_home_layout = 0x7f0d0110;

  public static final int activity_tarot_result_layout = 0x7f0d0111;

  public static final int activity_tarot_switch_layout = 0x7f0d0112;

  public static final int activity_tarotswitch_detail = 0x7f0d0113;

  public static final int activity_teenager_model_hint_layout = 0x7f0d0114;

  public static final int activity_teenager_password_layout = 0x7f0d0115;

  public static final int activity_transparency = 0x7f0d0116;

  public static final int activity_video = 0x7f0d0117;

  public static final int activity_video_detail_layout = 0x7f0d0118;

  public static final int activity_wallet_pay_layout = 0x7f0d0119;

  public static final int activity_web_explain_layout = 0x7f0d011a;

  public static final int activity_webview_layout = 0x7f0d011b;

  public static final int activity_webview_layout2 = 0x7f0d011c;

  public static final int activity_week_fortune_layout = 0x7f0d011d;

  public static final int activity_xing_xiu_layout = 0x7f0d011e;

  public static final int activity_year_filter = 0x7f0d011f;

  public static final int activity_year_fortune_detail_layout = 0x7f0d0120;

  /**
   * Index 289, written 0x0121, the last activity_ name. That block covers indexes 45 to 289, 245
   * values, the second-largest prefix group in the table.
   */
  public static final int activity_yong_shen = 0x7f0d0121;

  /**
   * Index 290 begins the adapter_ names, which follow activity_ because "ad" sorts after "ac". Any
   * new activity_ name would still sort within the activity_ range, not here.
   */
  public static final int adapter_archives_index_item_view = 0x7f0d0122;

  public static final int adapter_archives_list_item_view = 0x7f0d0123;

  public static final int adapter_astro_baseadapter_house_layout = 0x7f0d0124;

  public static final int adapter_astro_baseadapter_phase_layout = 0x7f0d0125;

  public static final int adapter_astro_baseadapter_planet_layout = 0x7f0d0126;

  /**
   * Index 295. The four "content_hide_type" names hold 295 to 298 and come before the seven
   * "content_type" names at 299 to 305, because 'h' sorts before 't'.
   */
  public static final int adapter_astro_fortune_change_content_hide_type1 = 0x7f0d0127;

  public static final int adapter_astro_fortune_change_content_hide_type2 = 0x7f0d0128;

  public static final int adapter_astro_fortune_change_content_hide_type3 = 0x7f0d0129;

  public static final int adapter_astro_fortune_change_content_hide_type4 = 0x7f0d012a;

  public static final int adapter_astro_fortune_change_content_type1 = 0x7f0d012b;

  public static final int adapter_astro_fortune_change_content_type2 = 0x7f0d012c;

  public static final int adapter_astro_fortune_change_content_type3 = 0x7f0d012d;

  public static final int adapter_astro_fortune_change_content_type4 = 0x7f0d012e;

  public static final int adapter_astro_fortune_change_content_type5 = 0x7f0d012f;

  public static final int adapter_astro_fortune_change_content_type6 = 0x7f0d0130;

  public static final int adapter_astro_fortune_change_content_type7 = 0x7f0d0131;

  /**
   * Index 306. "change_type" on its own follows every "change_content_" name because 'c' sorts
   * before 't'. Its numbered forms "type1" to "type4" then take 307 to 310, each directly after
   * the bare name they extend.
   */
  public static final int adapter_astro_fortune_change_type = 0x7f0d0132;

  public static final int adapter_astro_fortune_change_type1 = 0x7f0d0133;

  public static final int adapter_astro_fortune_change_type2 = 0x7f0d0134;

  public static final int adapter_astro_fortune_change_type3 = 0x7f0d0135;

  public static final int adapter_astro_fortune_change_type4 = 0x7f0d0136;

  /**
   * Index 311, written 0x0137. The adapter_bazi_ names run to 317 in plain letter order: canggan,
   * line, liuyun, only, progress, shensha_only, shijian.
   */
  public static final int adapter_bazi_canggan_layout = 0x7f0d0137;

  public static final int adapter_bazi_line_layout = 0x7f0d0138;

  public static final int adapter_bazi_liuyun_layout = 0x7f0d0139;

  public static final int adapter_bazi_only_layout = 0x7f0d013a;

  public static final int adapter_bazi_progress_layout = 0x7f0d013b;

  public static final int adapter_bazi_shensha_only_layout = 0x7f0d013c;

  public static final int adapter_bazi_shijian_layout = 0x7f0d013d;

  public static final int adapter_conversation_history_item = 0x7f0d013e;

  public static final int adapter_home_fragment_viewpage = 0x7f0d013f;

  public static final int adapter_home_search_text_item = 0x7f0d0140;

  public static final int adapter_home_tab_three_header_view = 0x7f0d0141;

  public static final int adapter_home_vertical_banner_item = 0x7f0d0142;

  public static final int adapter_ideal_type_result_layout = 0x7f0d0143;

  public static final int adapter_import_astro_this_year_view_pager = 0x7f0d0144;

  public static final int adapter_import_month_layout = 0x7f0d0145;

  public static final int adapter_remark_layout = 0x7f0d0146;

  public static final int adapter_year_fortune_menu_list = 0x7f0d0147;

  public static final int adapter_year_fortune_menu_list2 = 0x7f0d0148;

  /**
   * Index 329, the last adapter_ name, so that prefix covers 290 to 329, forty values.
   */
  public static final int adapter_year_fortune_report_layout = 0x7f0d0149;

  /**
   * Index 330, written 0x014a. Names starting "ads" follow all "adapter" names because 's' sorts
   * after 'a' at the third letter.
   */
  public static final int adsuyi_auto_close_view = 0x7f0d014a;

  public static final int adsuyi_baidu_banner_template_style_left_pic = 0x7f0d014b;

  public static final int adsuyi_dialog_inner_notice_style3 = 0x7f0d014c;

  public static final int adsuyi_dialog_inner_notice_style4 = 0x7f0d014d;

  public static final int adsuyi_gdt_dialog_inner_notice_style = 0x7f0d014e;

  public static final int adsuyi_gdt_download_apk_layout = 0x7f0d014f;

  public static final int adsuyi_gdt_download_confirm_dialog = 0x7f0d0150;

  public static final int adsuyi_gdt_native_draw_ad = 0x7f0d0151;

  public static final int adsuyi_gdt_native_draw_ad_info = 0x7f0d0152;

  public static final int adsuyi_kuaishou_banner_template_style_left_pic = 0x7f0d0153;

  public static final int adsuyi_tianmu_suspend_view = 0x7f0d0154;

  /**
   * Index 341, written 0x0155. The "astro" names here are separate from the activity_astro_ ones
   * earlier, since sorting groups names by their first characters, not by a word in the middle.
   */
  public static final int astro_bottom_layout = 0x7f0d0155;

  public static final int baidu_mobads_notification_layout = 0x7f0d0156;

  /**
   * Index 343. In decimal this is 2131558743: the base 2131558400 plus 343.
   */
  public static final int base_root = 0x7f0d0157;

  public static final int bazi_archivesview_layout = 0x7f0d0158;

  public static final int bazi_guanxi_layout = 0x7f0d0159;

  public static final int bazi_liuyun_layout = 0x7f0d015a;

  public static final int bazi_shensha_layout = 0x7f0d015b;

  /**
   * Index 348, written 0x015c, the first bottom_ name, "bottom_protocol", which sorts ahead of
   * "bottom_qustion" ('p' before 'q').
   */
  public static final int bottom_protocol_layout = 0x7f0d015c;

  public static final int bottom_qustion_share_with_top_layout = 0x7f0d015d;

  public static final int bottom_save_layout = 0x7f0d015e;

  public static final int bottom_screenshot_layout = 0x7f0d015f;

  /**
   * Index 352, written 0x0160. "share2" sorts before "share_layout" at 353, because '2' (0x32)
   * sorts below '_' (0x5F). The same rule decides every digit-against-underscore split in this
   * table.
   */
  public static final int bottom_share2_layout = 0x7f0d0160;

  public static final int bottom_share_layout = 0x7f0d0161;

  public static final int bottom_share_with_top_layout = 0x7f0d0162;

  public static final int bottom_wechat_share_layout = 0x7f0d0163;

  public static final int browser_actions_context_menu_page = 0x7f0d0164;

  public static final int browser_actions_context_menu_row = 0x7f0d0165;

  /**
   * Index 358, written 0x0166. The name is used exactly as written, and its place follows only
   * from 'r' sorting after 'o' in "browser".
   */
  public static final int brvah_quick_view_load_more = 0x7f0d0166;

  public static final int calendar_layout_calendar_view = 0x7f0d0167;

  public static final int calendar_week_bar = 0x7f0d0168;

  public static final int chat_face_container = 0x7f0d0169;

  public static final int chat_tool_box = 0x7f0d016a;

  public static final int consultation_invitation_pop_up_window = 0x7f0d016b;

  public static final int custom_bottom_popup = 0x7f0d016c;

  public static final int custom_dialog = 0x7f0d016d;

  public static final int custom_loading_popup = 0x7f0d016e;

  public static final int custom_tab_layout_text = 0x7f0d016f;

  public static final int custom_week_bar = 0x7f0d0170;

  public static final int cv_layout_calendar_view = 0x7f0d0171;

  public static final int cv_week_bar = 0x7f0d0172;

  public static final int default_add_layout = 0x7f0d0173;

  public static final int default_close_layout = 0x7f0d0174;

  /**
   * Index 373, written 0x0175, the first design_ name. That group ends at 387 with
   * design_text_input_start_icon, and "end_icon" at 386 sorts ahead of it by 'e' before 's'.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0175;

  public static final int design_bottom_sheet_dialog = 0x7f0d0176;

  public static final int design_layout_snackbar = 0x7f0d0177;

  public static final int design_layout_snackbar_include = 0x7f0d0178;

  public static final int design_layout_tab_icon = 0x7f0d0179;

  public static final int design_layout_tab_text = 0x7f0d017a;

  public static final int design_menu_item_action_area = 0x7f0d017b;

  public static final int design_navigation_item = 0x7f0d017c;

  public static final int design_navigation_item_header = 0x7f0d017d;

  public static final int design_navigation_item_separator = 0x7f0d017e;

  public static final int design_navigation_item_subheader = 0x7f0d017f;

  public static final int design_navigation_menu = 0x7f0d0180;

  public static final int design_navigation_menu_item = 0x7f0d0181;

  public static final int design_text_input_end_icon = 0x7f0d0182;

  public static final int design_text_input_start_icon = 0x7f0d0183;

  /**
   * Index 388, written 0x0184. dialog_ follows design_ because 'i' sorts after 'e' at the second
   * letter.
   */
  public static final int dialog_ai_pay = 0x7f0d0184;

  public static final int dialog_archivrs_info_item_layout = 0x7f0d0185;

  /**
   * Index 390. "archivrs_info_item_layout" at 389 and "archivrs_info_layout" here differ at 'i'
   * against 'l', and "arvhives_info" at 391 follows both because 'v' sorts after 'c'. All three
   * names are ordered exactly as spelled.
   */
  public static final int dialog_archivrs_info_layout = 0x7f0d0186;

  public static final int dialog_arvhives_info = 0x7f0d0187;

  public static final int dialog_common_pop = 0x7f0d0188;

  public static final int dialog_common_pop2 = 0x7f0d0189;

  public static final int dialog_footer_style_1 = 0x7f0d018a;

  public static final int dialog_footer_style_2 = 0x7f0d018b;

  /**
   * Index 396, the third footer style. dialog_good_detail at 397 then comes between the footer and
   * header groups, because 'g' falls between 'f' and 'h'.
   */
  public static final int dialog_footer_style_3 = 0x7f0d018c;

  public static final int dialog_good_detail_spect_choice_view = 0x7f0d018d;

  public static final int dialog_header_style_1 = 0x7f0d018e;

  public static final int dialog_header_style_2 = 0x7f0d018f;

  public static final int dialog_header_style_3 = 0x7f0d0190;

  /**
   * Index 401, written 0x0191. "_default" follows "_style_3" because "d" sorts before "s", and
   * every header name sorts after "dialog_good".
   */
  public static final int dialog_header_style_default = 0x7f0d0191;

  public static final int dialog_invite_friends_layout = 0x7f0d0192;

  public static final int dialog_meditate_history_layout = 0x7f0d0193;

  public static final int dialog_meditate_list_layout = 0x7f0d0194;

  public static final int dialog_remark_astro_fortune = 0x7f0d0195;

  public static final int dialog_shipping_address_choice_view = 0x7f0d0196;

  /**
   * Index 407, written 0x0197, the first of seven dkplayer_ names. They run to 413 in order:
   * complete, error, gesture, prepare, standard, title, vod.
   */
  public static final int dkplayer_layout_complete_view = 0x7f0d0197;

  public static final int dkplayer_layout_error_view = 0x7f0d0198;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0d0199;

  public static final int dkplayer_layout_prepare_view = 0x7f0d019a;

  public static final int dkplayer_layout_standard_controller = 0x7f0d019b;

  public static final int dkplayer_layout_title_view = 0x7f0d019c;

  public static final int dkplayer_layout_vod_control_view = 0x7f0d019d;

  public static final int dot_image = 0x7f0d019e;

  public static final int ellipsize_textview_layout = 0x7f0d019f;

  /**
   * Index 416, written 0x01a0, the first exo_ name. The exo_ group runs to 425, with "legacy"
   * first because 'l' sorts before 'p'.
   */
  public static final int exo_legacy_player_control_view = 0x7f0d01a0;

  public static final int exo_list_divider = 0x7f0d01a1;

  public static final int exo_player_control_ffwd_button = 0x7f0d01a2;

  public static final int exo_player_control_rewind_button = 0x7f0d01a3;

  public static final int exo_player_control_view = 0x7f0d01a4;

  public static final int exo_player_view = 0x7f0d01a5;

  public static final int exo_styled_settings_list = 0x7f0d01a6;

  public static final int exo_styled_settings_list_item = 0x7f0d01a7;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d01a8;

  public static final int exo_track_selection_dialog = 0x7f0d01a9;

  /**
   * Index 426. "face_gridview" comes before "face_image" at 427 because 'g' sorts before 'i'.
   */
  public static final int face_gridview = 0x7f0d01aa;

  public static final int face_image = 0x7f0d01ab;

  public static final int feedback_adapter = 0x7f0d01ac;

  public static final int flutter_fragment_page = 0x7f0d01ad;

  /**
   * Index 430, written 0x01ae. "fragmen_" sorts before every "fragment_" name because '_' (0x5F)
   * is lower than 't' (0x74), so these two short-spelled names take 430 and 431 ahead of the
   * fragment_ group.
   */
  public static final int fragmen_fluctuate = 0x7f0d01ae;

  public static final int fragmen_phase = 0x7f0d01af;

  /**
   * Index 432, the first fragment_ name. It is one above fragmen_phase, with no gap where the
   * spelling changes.
   */
  public static final int fragment_annual_fortune_curve = 0x7f0d01b0;

  public static final int fragment_answer = 0x7f0d01b1;

  public static final int fragment_answer_header = 0x7f0d01b2;

  public static final int fragment_apply_for_astro_layout = 0x7f0d01b3;

  public static final int fragment_apply_success_layout = 0x7f0d01b4;

  public static final int fragment_archives = 0x7f0d01b5;

  public static final int fragment_article_child_layout = 0x7f0d01b6;

  public static final int fragment_article_child_layout2 = 0x7f0d01b7;

  public static final int fragment_astro_ancient_data_layout = 0x7f0d01b8;

  public static final int fragment_astro_aq_layout = 0x7f0d01b9;

  public static final int fragment_astro_astronomical_layout = 0x7f0d01ba;

  public static final int fragment_astro_basedata_layout = 0x7f0d01bb;

  public static final int fragment_astro_fortune_change = 0x7f0d01bc;

  public static final int fragment_astro_fortune_change1 = 0x7f0d01bd;

  public static final int fragment_astro_horoscope_first_layout = 0x7f0d01be;

  public static final int fragment_astro_horoscope_second_layout = 0x7f0d01bf;

  public static final int fragment_astro_natal_chart_layout = 0x7f0d01c0;

  public static final int fragment_astro_single_layout = 0x7f0d01c1;

  public static final int fragment_astro_structure_data_layout = 0x7f0d01c2;

  public static final int fragment_astro_view_layout = 0x7f0d01c3;

  /**
   * Index 452, written 0x01c4. The four numbered calendar layouts hold 452 to 455, each suffix
   * digit one below the last hex digit: 1 is 0x..c4, 4 is 0x..c7.
   */
  public static final int fragment_astrological_calendar_layout1 = 0x7f0d01c4;

  public static final int fragment_astrological_calendar_layout2 = 0x7f0d01c5;

  public static final int fragment_astrological_calendar_layout3 = 0x7f0d01c6;

  public static final int fragment_astrological_calendar_layout4 = 0x7f0d01c7;

  public static final int fragment_bazi_details_layout = 0x7f0d01c8;

  public static final int fragment_cancel_the_reason_layout = 0x7f0d01c9;

  public static final int fragment_child_interpreted = 0x7f0d01ca;

  public static final int fragment_child_sign_score = 0x7f0d01cb;

  public static final int fragment_constellation = 0x7f0d01cc;

  public static final int fragment_constellation_discuss = 0x7f0d01cd;

  public static final int fragment_constellation_my = 0x7f0d01ce;

  public static final int fragment_constellation_twelve = 0x7f0d01cf;

  public static final int fragment_consult_layout = 0x7f0d01d0;

  public static final int fragment_course_detail_introduce_layout = 0x7f0d01d1;

  public static final int fragment_course_directory_layout = 0x7f0d01d2;

  public static final int fragment_create_archives = 0x7f0d01d3;

  public static final int fragment_day_fortune_view = 0x7f0d01d4;

  public static final int fragment_dice_result_layout = 0x7f0d01d5;

  public static final int fragment_divination_tab1_layout = 0x7f0d01d6;

  public static final int fragment_divination_tab2_layout = 0x7f0d01d7;

  public static final int fragment_focus_on_this_year = 0x7f0d01d8;

  public static final int fragment_fortune_improve_layout = 0x7f0d01d9;

  /**
   * Index 474. The four "child_layout_" names hold 474 to 477, and fragment_fortune_share_layout
   * follows at 478 because "child" sorts before "layout".
   */
  public static final int fragment_fortune_share_child_layout_1 = 0x7f0d01da;

  public static final int fragment_fortune_share_child_layout_2 = 0x7f0d01db;

  public static final int fragment_fortune_share_child_layout_3 = 0x7f0d01dc;

  public static final int fragment_fortune_share_child_layout_4 = 0x7f0d01dd;

  public static final int fragment_fortune_share_layout = 0x7f0d01de;

  public static final int fragment_goddess_dynamic_layout = 0x7f0d01df;

  public static final int fragment_home_answer = 0x7f0d01e0;

  public static final int fragment_home_fortune_day_astro_layout = 0x7f0d01e1;

  /**
   * Index 482, written 0x01e2. "layout2" at 483 comes before "layout_item_1" at 484, because at
   * the first difference '2' sorts below '_'. The "_tool" name at 492 closes the group after
   * "_item_8" at 491, since 'i' sorts before 't'.
   */
  public static final int fragment_home_fortune_day_layout = 0x7f0d01e2;

  public static final int fragment_home_fortune_day_layout2 = 0x7f0d01e3;

  public static final int fragment_home_fortune_day_layout_item_1 = 0x7f0d01e4;

  public static final int fragment_home_fortune_day_layout_item_2 = 0x7f0d01e5;

  public static final int fragment_home_fortune_day_layout_item_3 = 0x7f0d01e6;

  public static final int fragment_home_fortune_day_layout_item_4 = 0x7f0d01e7;

  public static final int fragment_home_fortune_day_layout_item_5 = 0x7f0d01e8;

  public static final int fragment_home_fortune_day_layout_item_6 = 0x7f0d01e9;

  public static final int fragment_home_fortune_day_layout_item_7 = 0x7f0d01ea;

  public static final int fragment_home_fortune_day_layout_item_8 = 0x7f0d01eb;

  public static final int fragment_home_fortune_day_layout_tool = 0x7f0d01ec;

  public static final int fragment_home_fortune_month_layout = 0x7f0d01ed;

  public static final int fragment_home_fortune_year_layout = 0x7f0d01ee;

  public static final int fragment_home_layout = 0x7f0d01ef;

  public static final int fragment_home_sign_fortune_view = 0x7f0d01f0;

  public static final int fragment_home_tab_three_layout = 0x7f0d01f1;

  public static final int fragment_import_astro_this_year = 0x7f0d01f2;

  public static final int fragment_in_depth_report = 0x7f0d01f3;

  public static final int fragment_in_the_answer_layout = 0x7f0d01f4;

  public static final int fragment_live_archives_choice = 0x7f0d01f5;

  public static final int fragment_live_reward_layout = 0x7f0d01f6;

  public static final int fragment_live_video = 0x7f0d01f7;

  public static final int fragment_live_video_camera_radio = 0x7f0d01f8;

  public static final int fragment_live_video_main = 0x7f0d01f9;

  public static final int fragment_live_video_more = 0x7f0d01fa;

  public static final int fragment_live_video_rtc_main = 0x7f0d01fb;

  public static final int fragment_live_video_second_level = 0x7f0d01fc;

  public static final int fragment_lucky_star_tab1_layout = 0x7f0d01fd;

  public static final int fragment_lucky_star_tab2_layout = 0x7f0d01fe;

  public static final int fragment_main_article_layout = 0x7f0d01ff;

  public static final int fragment_main_article_layout2 = 0x7f0d0200;

  public static final int fragment_main_astrolabe_layout = 0x7f0d0201;

  public static final int fragment_main_find_layout = 0x7f0d0202;

  public static final int fragment_main_home_layout = 0x7f0d0203;

  public static final int fragment_main_home_layout_head_view = 0x7f0d0204;

  public static final int fragment_main_home_layout_new = 0x7f0d0205;

  public static final int fragment_mine_address_collect_layout = 0x7f0d0206;

  public static final int fragment_mine_article_collect_layout = 0x7f0d0207;

  public static final int fragment_mine_discount_card_layout = 0x7f0d0208;

  public static final int fragment_mine_growup_list_layout = 0x7f0d0209;

  public static final int fragment_mine_layout = 0x7f0d020a;

  public static final int fragment_mine_layout_new = 0x7f0d020b;

  public static final int fragment_mine_reports_layout = 0x7f0d020c;

  public static final int fragment_month_fortune_report_layout = 0x7f0d020d;

  public static final int fragment_overall_fortune_chart_layout = 0x7f0d020e;

  /**
   * Index 527, written 0x020f. The "_old" variant takes 528, written 0x0210, one step up even
   * though the hex changes in two digits.
   */
  public static final int fragment_person_archives_layout = 0x7f0d020f;

  public static final int fragment_person_archives_layout_old = 0x7f0d0210;

  public static final int fragment_place_order_layout = 0x7f0d0211;

  public static final int fragment_question_layout = 0x7f0d0212;

  public static final int fragment_relation_details_layout = 0x7f0d0213;

  public static final int fragment_relation_research_layout = 0x7f0d0214;

  public static final int fragment_report_layout = 0x7f0d0215;

  public static final int fragment_search_results_layout = 0x7f0d0216;

  public static final int fragment_send_comment_dialog_layout = 0x7f0d0217;

  public static final int fragment_taro_and_dice_aq_layout = 0x7f0d0218;

  public static final int fragment_taro_result_layout = 0x7f0d0219;

  public static final int fragment_trao_home_layout = 0x7f0d021a;

  public static final int fragment_week_fortune_content_layout = 0x7f0d021b;

  /**
   * Index 540, written 0x021c. The name is used exactly as written, and it sorts after "week" and
   * before "year" by its first letter 'x'.
   */
  public static final int fragment_xxx_year_layout = 0x7f0d021c;

  public static final int fragment_year_fortune_feedback = 0x7f0d021d;

  public static final int fragment_year_fortune_report_layout = 0x7f0d021e;

  /**
   * Index 543, the last fragment_ name. That prefix covers 432 to 543, one hundred twelve values,
   * plus the two fragmen_ names just before it.
   */
  public static final int fragment_ziwei_details_layout = 0x7f0d021f;

  /**
   * Index 544, written 0x0220. "gift_pop" sorts before "gift_pop_adapter" at 545 because it is the
   * shorter prefix.
   */
  public static final int gift_pop = 0x7f0d0220;

  public static final int gift_pop_adapter = 0x7f0d0221;

  public static final int hms_download_progress = 0x7f0d0222;

  public static final int home_fortune_month_item_view = 0x7f0d0223;

  public static final int home_fortune_year_summarize_view = 0x7f0d0224;

  public static final int home_life_time_item_view = 0x7f0d0225;

  /**
   * Index 550. A name ending in the same words, recycleview_loading_view, sits far later at
   * 0x7f0d05a5, index 1445. The "home_" prefix decides the position, so the two IDs are 895 apart.
   */
  public static final int home_recycleview_loading_view = 0x7f0d0226;

  public static final int home_today_fortune_score_item_view = 0x7f0d0227;

  /**
   * Index 552. The "2" variant follows the plain name at 551, because a longer string with the
   * same start sorts after the shorter one.
   */
  public static final int home_today_fortune_score_item_view2 = 0x7f0d0228;

  public static final int hw_cloud_alert_dialog_button_bar_material = 0x7f0d0229;

  public static final int hw_cloud_alert_dialog_material = 0x7f0d022a;

  public static final int hw_cloud_alert_dialog_title_material = 0x7f0d022b;

  public static final int hw_cloud_select_dialog_item_material = 0x7f0d022c;

  public static final int hw_cloud_select_dialog_material = 0x7f0d022d;

  public static final int hw_cloud_select_dialog_multichoice_material = 0x7f0d022e;

  public static final int hw_cloud_select_dialog_singlechoice_material = 0x7f0d022f;

  public static final int hwpush_trans_activity = 0x7f0d0230;

  public static final int ideal_type_list_ietm_layout_text = 0x7f0d0231;

  public static final int ideal_type_list_ietm_layout_text2 = 0x7f0d0232;

  public static final int ideal_type_result_adapter_item_layout = 0x7f0d0233;

  public static final int image_list_preview_item_view = 0x7f0d0234;

  public static final int image_title = 0x7f0d0235;

  public static final int ime_base_split_test_activity = 0x7f0d0236;

  public static final int ime_secondary_split_test_activity = 0x7f0d0237;

  public static final int include_pickerview_topbar = 0x7f0d0238;

  /**
   * Index 569, written 0x0239, the first item_ name. "item_" follows "image_" and "include_"
   * because 't' sorts after 'm' and 'n' at the second letter.
   */
  public static final int item_activity_discuss = 0x7f0d0239;

  public static final int item_alsoask = 0x7f0d023a;

  public static final int item_answer = 0x7f0d023b;

  public static final int item_archives_new_details = 0x7f0d023c;

  public static final int item_archives_new_details2 = 0x7f0d023d;

  public static final int item_archives_new_details3 = 0x7f0d023e;

  public static final int item_astro_fortune_change_adapter2 = 0x7f0d023f;

  public static final int item_bazi_name_share = 0x7f0d0240;

  public static final int item_black_list = 0x7f0d0241;

  public static final int item_constellation_twelve_all_view = 0x7f0d0242;

  public static final int item_constellation_twelve_week_view = 0x7f0d0243;

  public static final int item_consultant_adapter = 0x7f0d0244;

  public static final int item_conversation_mode = 0x7f0d0245;

  public static final int item_fragment_child_sign_score = 0x7f0d0246;

  public static final int item_gift = 0x7f0d0247;

  public static final int item_gift_ranking = 0x7f0d0248;

  public static final int item_gift_record = 0x7f0d0249;

  public static final int item_good_occasion_record = 0x7f0d024a;

  public static final int item_good_occasion_tab_layout = 0x7f0d024b;

  public static final int item_hot_ranking = 0x7f0d024c;

  public static final int item_layout_dressed = 0x7f0d024d;

  public static final int item_layout_year_filter = 0x7f0d024e;

  public static final int item_message = 0x7f0d024f;

  public static final int item_pay = 0x7f0d0250;

  public static final int item_product = 0x7f0d0251;

  public static final int item_rv = 0x7f0d0252;

  public static final int item_store = 0x7f0d0253;

  public static final int item_tarot_card = 0x7f0d0254;

  public static final int item_tarotswitch_record = 0x7f0d0255;

  public static final int item_text_gift = 0x7f0d0256;

  public static final int item_text_top_drawable = 0x7f0d0257;

  /**
   * Index 600, written 0x0258. The seven names item_textview to item_textview7 hold 600 to 606:
   * the bare name first, then "2" to "7" in digit order.
   */
  public static final int item_textview = 0x7f0d0258;

  public static final int item_textview2 = 0x7f0d0259;

  public static final int item_textview3 = 0x7f0d025a;

  public static final int item_textview4 = 0x7f0d025b;

  public static final int item_textview5 = 0x7f0d025c;

  public static final int item_textview6 = 0x7f0d025d;

  public static final int item_textview7 = 0x7f0d025e;

  /**
   * Index 607, the last item_ name, so that prefix covers 569 to 607, thirty-nine values. "title"
   * follows "textview7" because 'i' sorts after 'e'.
   */
  public static final int item_title_subtitle = 0x7f0d025f;

  /**
   * Index 608, written 0x0260, the first ksad_ name. This is the second-largest group in the
   * table, running to index 783.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0d0260;

  public static final int ksad_activity_ad_video_webview = 0x7f0d0261;

  public static final int ksad_activity_ad_webview = 0x7f0d0262;

  public static final int ksad_activity_apk_info_landscape = 0x7f0d0263;

  public static final int ksad_activity_feed_download = 0x7f0d0264;

  public static final int ksad_activity_fullscreen_native = 0x7f0d0265;

  public static final int ksad_activity_fullscreen_tk = 0x7f0d0266;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0d0267;

  public static final int ksad_activity_land_page_horizontal = 0x7f0d0268;

  public static final int ksad_activity_landpage = 0x7f0d0269;

  public static final int ksad_activity_playable = 0x7f0d026a;

  public static final int ksad_activity_preview_topbar = 0x7f0d026b;

  public static final int ksad_activity_reward_neo = 0x7f0d026c;

  public static final int ksad_activity_reward_neo_native = 0x7f0d026d;

  public static final int ksad_activity_reward_preview = 0x7f0d026e;

  public static final int ksad_activity_reward_video_legacy = 0x7f0d026f;

  public static final int ksad_activity_simple_ad_webview = 0x7f0d0270;

  public static final int ksad_activity_title_bar = 0x7f0d0271;

  public static final int ksad_ad_land_page_native = 0x7f0d0272;

  public static final int ksad_ad_landingpage_layout = 0x7f0d0273;

  public static final int ksad_ad_web_card_layout = 0x7f0d0274;

  public static final int ksad_app_score = 0x7f0d0275;

  public static final int ksad_author_icon = 0x7f0d0276;

  public static final int ksad_auto_close = 0x7f0d0277;

  public static final int ksad_banner_base = 0x7f0d0278;

  public static final int ksad_banner_item = 0x7f0d0279;

  /**
   * Index 634, written 0x027a. "_item_land" follows "_item" because it extends that name, the same
   * rule that places numbered variants after their base names.
   */
  public static final int ksad_banner_item_land = 0x7f0d027a;

  public static final int ksad_card_tips = 0x7f0d027b;

  public static final int ksad_common_app_card = 0x7f0d027c;

  public static final int ksad_common_app_card_land = 0x7f0d027d;

  public static final int ksad_content_alliance_toast = 0x7f0d027e;

  /**
   * Index 639, written 0x027f. "toast_2" comes before "toast_light" at 640, because '2' sorts
   * below 'l'.
   */
  public static final int ksad_content_alliance_toast_2 = 0x7f0d027f;

  public static final int ksad_content_alliance_toast_light = 0x7f0d0280;

  public static final int ksad_datail_webview_container = 0x7f0d0281;

  public static final int ksad_detail_webview = 0x7f0d0282;

  public static final int ksad_download_dialog_layout = 0x7f0d0283;

  public static final int ksad_download_progress_bar = 0x7f0d0284;

  public static final int ksad_download_progress_biserial_layout = 0x7f0d0285;

  public static final int ksad_download_progress_layout = 0x7f0d0286;

  public static final int ksad_download_progress_novel_layout = 0x7f0d0287;

  public static final int ksad_draw_actionbar_live_base = 0x7f0d0288;

  public static final int ksad_draw_actionbar_live_shop = 0x7f0d0289;

  public static final int ksad_draw_ad_live_layout = 0x7f0d028a;

  public static final int ksad_draw_author_end_icon = 0x7f0d028b;

  public static final int ksad_draw_author_icon = 0x7f0d028c;

  public static final int ksad_draw_card_app = 0x7f0d028d;

  public static final int ksad_draw_card_h5 = 0x7f0d028e;

  public static final int ksad_draw_download_bar = 0x7f0d028f;

  public static final int ksad_draw_layout = 0x7f0d0290;

  public static final int ksad_draw_live_end_card = 0x7f0d0291;

  public static final int ksad_draw_tk_layout = 0x7f0d0292;

  public static final int ksad_draw_video_tailframe = 0x7f0d0293;

  public static final int ksad_endcard_close_view = 0x7f0d0294;

  public static final int ksad_feed_app_download = 0x7f0d0295;

  public static final int ksad_feed_app_download_novel = 0x7f0d0296;

  public static final int ksad_feed_biserial_image = 0x7f0d0297;

  public static final int ksad_feed_biserial_video = 0x7f0d0298;

  public static final int ksad_feed_label_dislike = 0x7f0d0299;

  public static final int ksad_feed_novel_regular_image = 0x7f0d029a;

  public static final int ksad_feed_novel_regular_video = 0x7f0d029b;

  public static final int ksad_feed_open_biserial_h5 = 0x7f0d029c;

  public static final int ksad_feed_open_h5 = 0x7f0d029d;

  public static final int ksad_feed_shake = 0x7f0d029e;

  public static final int ksad_feed_text_above_group_image = 0x7f0d029f;

  public static final int ksad_feed_text_above_image = 0x7f0d02a0;

  public static final int ksad_feed_text_above_video = 0x7f0d02a1;

  public static final int ksad_feed_text_below_image = 0x7f0d02a2;

  public static final int ksad_feed_text_below_video = 0x7f0d02a3;

  public static final int ksad_feed_text_immerse_image = 0x7f0d02a4;

  public static final int ksad_feed_text_left_image = 0x7f0d02a5;

  public static final int ksad_feed_text_right_image = 0x7f0d02a6;

  public static final int ksad_feed_tkview = 0x7f0d02a7;

  public static final int ksad_feed_video = 0x7f0d02a8;

  public static final int ksad_feed_video_palyer_controller = 0x7f0d02a9;

  public static final int ksad_feed_webview = 0x7f0d02aa;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0d02ab;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0d02ac;

  public static final int ksad_hand_slide = 0x7f0d02ad;

  public static final int ksad_image_player_sweep = 0x7f0d02ae;

  public static final int ksad_install_dialog = 0x7f0d02af;

  public static final int ksad_install_tips = 0x7f0d02b0;

  public static final int ksad_install_tips_bottom = 0x7f0d02b1;

  /**
   * Index 690, written 0x02b2. The bare "ksad_interstitial" comes before the thirteen names that
   * extend it, which hold 691 to 703.
   */
  public static final int ksad_interstitial = 0x7f0d02b2;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0d02b3;

  public static final int ksad_interstitial_download = 0x7f0d02b4;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0d02b5;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0d02b6;

  public static final int ksad_interstitial_multi_ad = 0x7f0d02b7;

  public static final int ksad_interstitial_native = 0x7f0d02b8;

  public static final int ksad_interstitial_native_above = 0x7f0d02b9;

  public static final int ksad_interstitial_native_element = 0x7f0d02ba;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0d02bb;

  public static final int ksad_interstitial_toast_layout = 0x7f0d02bc;

  public static final int ksad_layout_splash_slideview = 0x7f0d02bd;

  public static final int ksad_live_origin_dialog = 0x7f0d02be;

  public static final int ksad_live_subscribe_card = 0x7f0d02bf;

  public static final int ksad_live_subscribe_dialog = 0x7f0d02c0;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0d02c1;

  public static final int ksad_logo_layout = 0x7f0d02c2;

  public static final int ksad_native_live_layout = 0x7f0d02c3;

  public static final int ksad_native_rotate_layout = 0x7f0d02c4;

  public static final int ksad_native_video_layout = 0x7f0d02c5;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0d02c6;

  public static final int ksad_notification_download_completed = 0x7f0d02c7;

  public static final int ksad_notification_download_progress_with_control = 0x7f0d02c8;

  public static final int ksad_notification_download_progress_without_control = 0x7f0d02c9;

  public static final int ksad_play_card_default_info = 0x7f0d02ca;

  public static final int ksad_playable_end_info = 0x7f0d02cb;

  public static final int ksad_playable_pre_tips = 0x7f0d02cc;

  public static final int ksad_promote_ad_click = 0x7f0d02cd;

  public static final int ksad_push_ad_container = 0x7f0d02ce;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0d02cf;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0d02d0;

  public static final int ksad_reward_apk_info_card = 0x7f0d02d1;

  public static final int ksad_reward_apk_info_card_native = 0x7f0d02d2;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0d02d3;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0d02d4;

  public static final int ksad_reward_coupon_dialog = 0x7f0d02d5;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0d02d6;

  public static final int ksad_reward_end_top_toolbar = 0x7f0d02d7;

  public static final int ksad_reward_jinniu_dialog = 0x7f0d02d8;

  public static final int ksad_reward_jinniu_end = 0x7f0d02d9;

  public static final int ksad_reward_live_end_page = 0x7f0d02da;

  public static final int ksad_reward_live_end_page_landscape = 0x7f0d02db;

  public static final int ksad_reward_order_card = 0x7f0d02dc;

  public static final int ksad_reward_order_card_coupon = 0x7f0d02dd;

  public static final int ksad_reward_order_dialog = 0x7f0d02de;

  public static final int ksad_reward_order_end_dialog = 0x7f0d02df;

  public static final int ksad_reward_order_jinniu = 0x7f0d02e0;

  public static final int ksad_reward_playend_native = 0x7f0d02e1;

  public static final int ksad_reward_task_dialog_dash = 0x7f0d02e2;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0d02e3;

  public static final int ksad_reward_task_step_item_checked = 0x7f0d02e4;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0d02e5;

  public static final int ksad_reward_time_close_dialog = 0x7f0d02e6;

  public static final int ksad_reward_video_area = 0x7f0d02e7;

  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0d02e8;

  public static final int ksad_shake_center = 0x7f0d02e9;

  public static final int ksad_shake_tips_title = 0x7f0d02ea;

  public static final int ksad_skip_view = 0x7f0d02eb;

  public static final int ksad_splash_action_native = 0x7f0d02ec;

  public static final int ksad_splash_bottom_view = 0x7f0d02ed;

  public static final int ksad_splash_end_card_area = 0x7f0d02ee;

  public static final int ksad_splash_end_card_area_land = 0x7f0d02ef;

  public static final int ksad_splash_end_card_native = 0x7f0d02f0;

  public static final int ksad_splash_rotate_combo_layout = 0x7f0d02f1;

  public static final int ksad_splash_rotate_layout = 0x7f0d02f2;

  public static final int ksad_splash_screen_layout = 0x7f0d02f3;

  public static final int ksad_splash_shake_combo_layout = 0x7f0d02f4;

  public static final int ksad_splash_shake_layout = 0x7f0d02f5;

  public static final int ksad_splash_slide_combo_layout = 0x7f0d02f6;

  public static final int ksad_splash_slidelayout = 0x7f0d02f7;

  public static final int ksad_split_land_page = 0x7f0d02f8;

  public static final int ksad_split_mini_video = 0x7f0d02f9;

  public static final int ksad_tk_page = 0x7f0d02fa;

  public static final int ksad_toast_corner = 0x7f0d02fb;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f0d02fc;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0d02fd;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0d02fe;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0d02ff;

  public static final int ksad_video_actionbar_h5 = 0x7f0d0300;

  public static final int ksad_video_close_dialog = 0x7f0d0301;

  public static final int ksad_video_close_extend_dialog = 0x7f0d0302;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0d0303;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0d0304;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d0305;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d0306;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0d0307;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d0308;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d0309;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0d030a;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0d030b;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0d030c;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0d030d;

  public static final int ksad_video_tk_dialog_layout = 0x7f0d030e;

  /**
   * Index 783, written 0x030f, the last ksad_ name, so that prefix covers 608 to 783, one hundred
   * seventy-six values.
   */
  public static final int ksad_web_exit_intercept_content_layout = 0x7f0d030f;

  /**
   * Index 784, written 0x0310, which is 2131559184 in decimal. A field named "layout" inside this
   * class is legal, because Java keeps field names apart from type names; outside this class it is
   * read as R$layout.layout. As a strict prefix of every layout_ name, it sorts ahead of all of
   * them.
   */
  public static final int layout = 0x7f0d0310;

  /**
   * Index 785, the first layout_ name. Again the digit '7' sorts before any letter, so this "72"
   * name leads the layout_ group.
   */
  public static final int layout_72_decision = 0x7f0d0311;

  public static final int layout_72_decision2 = 0x7f0d0312;

  public static final int layout_acgmap_unlock_dialog_item_view = 0x7f0d0313;

  public static final int layout_acgmap_unlock_dialog_view = 0x7f0d0314;

  public static final int layout_acgmap_unlock_hint_dialog_view = 0x7f0d0315;

  public static final int layout_acgmap_unlock_item_view = 0x7f0d0316;

  public static final int layout_active_layout = 0x7f0d0317;

  public static final int layout_add_desc_question_dialog = 0x7f0d0318;

  public static final int layout_add_nameinfo_tab_item_layout = 0x7f0d0319;

  public static final int layout_amount_textview = 0x7f0d031a;

  public static final int layout_answer_type_1 = 0x7f0d031b;

  public static final int layout_answer_type_2 = 0x7f0d031c;

  public static final int layout_answer_type_3 = 0x7f0d031d;

  public static final int layout_answer_type_3_no_merge = 0x7f0d031e;

  /**
   * Index 799. The answer_type names hold 795 to 799: 1, 2 and 3, then "3_no_merge", which extends
   * "3", at 798, then 4. A suffix on a numbered name stays between that number and the next.
   */
  public static final int layout_answer_type_4 = 0x7f0d031f;

  public static final int layout_app_update_hint_dialog_view = 0x7f0d0320;

  public static final int layout_app_update_progress_dialog_view = 0x7f0d0321;

  public static final int layout_archives_filter_item_layout = 0x7f0d0322;

  public static final int layout_archives_filter_result_item_view = 0x7f0d0323;

  public static final int layout_archives_filter_view = 0x7f0d0324;

  public static final int layout_archives_list_head_view = 0x7f0d0325;

  public static final int layout_archives_menu_view = 0x7f0d0326;

  public static final int layout_archives_refreshing_view = 0x7f0d0327;

  public static final int layout_archives_select = 0x7f0d0328;

  public static final int layout_archives_unlogin_view = 0x7f0d0329;

  public static final int layout_area_code_content_item_view = 0x7f0d032a;

  public static final int layout_area_code_index_item_view = 0x7f0d032b;

  public static final int layout_article_comment_report_view = 0x7f0d032c;

  public static final int layout_article_webview_view = 0x7f0d032d;

  public static final int layout_ask_user_dialog_view = 0x7f0d032e;

  public static final int layout_ask_user_recycler_dialog_view = 0x7f0d032f;

  public static final int layout_ask_user_recycler_dialog_view2 = 0x7f0d0330;

  public static final int layout_ask_user_unlock_dialog_view = 0x7f0d0331;

  public static final int layout_astro_acgmap_specific_impact_detail = 0x7f0d0332;

  public static final int layout_astro_acgmap_specific_impact_detail_score = 0x7f0d0333;

  public static final int layout_astro_ancient_fortune_item_view = 0x7f0d0334;

  public static final int layout_astro_ancient_hou_item_layout = 0x7f0d0335;

  public static final int layout_astro_ancient_relation_item_view = 0x7f0d0336;

  public static final int layout_astro_ancient_xian_item_layout = 0x7f0d0337;

  public static final int layout_astro_calendar_ads_view = 0x7f0d0338;

  public static final int layout_astro_calendar_birth_view = 0x7f0d0339;

  public static final int layout_astro_calendar_info_view = 0x7f0d033a;

  public static final int layout_astro_calendar_timeline_view = 0x7f0d033b;

  public static final int layout_astro_data_ancient_view = 0x7f0d033c;

  public static final int layout_astro_menu_popup_view = 0x7f0d033d;

  public static final int layout_astro_new_setting_item_view = 0x7f0d033e;

  public static final int layout_astro_note_listitem_view = 0x7f0d033f;

  public static final int layout_astro_person_info_view = 0x7f0d0340;

  public static final int layout_astro_profection_detail_footer_view = 0x7f0d0341;

  public static final int layout_astro_profection_detail_header_view = 0x7f0d0342;

  public static final int layout_astro_sinadou_main_layout = 0x7f0d0343;

  public static final int layout_astro_sinadou_sub_view = 0x7f0d0344;

  public static final int layout_astro_structure_arabics_item_view = 0x7f0d0345;

  public static final int layout_astro_structure_data_struct_view = 0x7f0d0346;

  public static final int layout_astro_structure_midpoint_main_view = 0x7f0d0347;

  public static final int layout_astro_style_popup_view = 0x7f0d0348;

  public static final int layout_astro_theme_color_view = 0x7f0d0349;

  public static final int layout_astro_time_unit_popup_view = 0x7f0d034a;

  public static final int layout_astro_ziwei_explain_item_view = 0x7f0d034b;

  public static final int layout_astrolable_change_style_view = 0x7f0d034c;

  public static final int layout_astrolable_change_time_view = 0x7f0d034d;

  public static final int layout_astrolable_composite_personal_iteminfo_layout = 0x7f0d034e;

  public static final int layout_astrolable_menu_view = 0x7f0d034f;

  public static final int layout_astrolable_personal_info_layout = 0x7f0d0350;

  public static final int layout_astrolable_toptype_item_layout = 0x7f0d0351;

  public static final int layout_astrologer_evaluate = 0x7f0d0352;

  public static final int layout_astrologer_introduce = 0x7f0d0353;

  public static final int layout_astrologer_service_des = 0x7f0d0354;

  public static final int layout_audio_playing_view = 0x7f0d0355;

  public static final int layout_auth_astrolabe_dialog = 0x7f0d0356;

  public static final int layout_back_center_title_text_toolbar = 0x7f0d0357;

  public static final int layout_back_center_title_toolbar = 0x7f0d0358;

  public static final int layout_back_detail_toolbar = 0x7f0d0359;

  public static final int layout_back_save_toolbar = 0x7f0d035a;

  public static final int layout_base_toolbar_view = 0x7f0d035b;

  public static final int layout_baseinfo_choice_time_dialog_view = 0x7f0d035c;

  public static final int layout_basepickerview = 0x7f0d035d;

  public static final int layout_bazi_details = 0x7f0d035e;

  public static final int layout_bazi_name_share_dialog = 0x7f0d035f;

  public static final int layout_bazi_shishen_btn_item = 0x7f0d0360;

  public static final int layout_bazi_tab_style_1 = 0x7f0d0361;

  public static final int layout_bazi_tab_style_2 = 0x7f0d0362;

  public static final int layout_bazi_tab_style_3 = 0x7f0d0363;

  public static final int layout_bazi_tab_style_4 = 0x7f0d0364;

  public static final int layout_bottom_collect_address_dialog_view = 0x7f0d0365;

  public static final int layout_bottom_comment_view = 0x7f0d0366;

  public static final int layout_bottom_pay = 0x7f0d0367;

  public static final int layout_bottom_pay2 = 0x7f0d0368;

  public static final int layout_bottom_pay_layout = 0x7f0d0369;

  public static final int layout_bottom_popup = 0x7f0d036a;

  public static final int layout_bottom_reply_view = 0x7f0d036b;

  public static final int layout_bottom_share_view = 0x7f0d036c;

  public static final int layout_bottom_textview = 0x7f0d036d;

  public static final int layout_button_recycler_item = 0x7f0d036e;

  public static final int layout_buy_archives_info_item = 0x7f0d036f;

  public static final int layout_calendar_dialog_view = 0x7f0d0370;

  public static final int layout_calendar_item_view = 0x7f0d0371;

  public static final int layout_cancel_reason_list_item = 0x7f0d0372;

  public static final int layout_card_pop = 0x7f0d0373;

  public static final int layout_card_pop_adapter = 0x7f0d0374;

  public static final int layout_chat_call_phone_guide_pop = 0x7f0d0375;

  public static final int layout_chat_top_bar = 0x7f0d0376;

  public static final int layout_choice_birth_time_view = 0x7f0d0377;

  public static final int layout_choice_item_layout = 0x7f0d0378;

  public static final int layout_choice_location_view = 0x7f0d0379;

  /**
   * Index 890, written 0x037a. "view1" follows "view" at 889 and comes before
   * layout_choice_time_view at 891, since "location" sorts before "time".
   */
  public static final int layout_choice_location_view1 = 0x7f0d037a;

  public static final int layout_choice_time_view = 0x7f0d037b;

  public static final int layout_choice_time_view2 = 0x7f0d037c;

  public static final int layout_collect_bottom_view = 0x7f0d037d;

  public static final int layout_collect_rename_dialog_view = 0x7f0d037e;

  public static final int layout_comment_item_layout = 0x7f0d037f;

  public static final int layout_comment_option_popup_view = 0x7f0d0380;

  public static final int layout_comment_reply_head_view = 0x7f0d0381;

  public static final int layout_comment_reply_item_view = 0x7f0d0382;

  public static final int layout_comment_sticky_head_view = 0x7f0d0383;

  public static final int layout_community_plaza_send_dialog = 0x7f0d0384;

  public static final int layout_community_plaza_time_sort = 0x7f0d0385;

  public static final int layout_composite_astro_choice_head_view = 0x7f0d0386;

  public static final int layout_composite_astro_result_content = 0x7f0d0387;

  public static final int layout_composite_detail_headview = 0x7f0d0388;

  public static final int layout_composite_explain_detail_view = 0x7f0d0389;

  public static final int layout_composite_explain_text_view = 0x7f0d038a;

  public static final int layout_composite_history_relation_view = 0x7f0d038b;

  public static final int layout_composite_relation_detail_view = 0x7f0d038c;

  public static final int layout_composite_relation_potential_item_view = 0x7f0d038d;

  public static final int layout_composite_report_list_item = 0x7f0d038e;

  public static final int layout_composite_report_relation_item = 0x7f0d038f;

  public static final int layout_composite_result_share_dialog_view = 0x7f0d0390;

  public static final int layout_composite_result_share_dialog_view2 = 0x7f0d0391;

  public static final int layout_composite_toolbar_view = 0x7f0d0392;

  public static final int layout_consult_astrolable = 0x7f0d0393;

  public static final int layout_consult_dice = 0x7f0d0394;

  public static final int layout_consult_win = 0x7f0d0395;

  public static final int layout_consultanreply_ad_view = 0x7f0d0396;

  public static final int layout_consultant_view = 0x7f0d0397;

  public static final int layout_content_comment_reply_item_view = 0x7f0d0398;

  public static final int layout_coupon = 0x7f0d0399;

  public static final int layout_course_comment_header_view = 0x7f0d039a;

  public static final int layout_course_comment_item_view = 0x7f0d039b;

  public static final int layout_course_directory_item_view = 0x7f0d039c;

  public static final int layout_course_list_item_view = 0x7f0d039d;

  public static final int layout_course_video_marker_view = 0x7f0d039e;

  public static final int layout_custom_alert_dialog_view = 0x7f0d039f;

  public static final int layout_custom_audio_prepare_view = 0x7f0d03a0;

  public static final int layout_custom_detail_video_prepare_view = 0x7f0d03a1;

  /**
   * Index 930, written 0x03a2. The three expanable names follow in the order "view", "view1" and
   * "view_taro", because after the shared text the shorter name comes first and '1' (0x31) sorts
   * below '_' (0x5F).
   */
  public static final int layout_custom_expanable_text_view = 0x7f0d03a2;

  public static final int layout_custom_expanable_text_view1 = 0x7f0d03a3;

  public static final int layout_custom_expanable_text_view_taro = 0x7f0d03a4;

  public static final int layout_custom_expand_setting_view = 0x7f0d03a5;

  public static final int layout_custom_home_fortune_tab_view = 0x7f0d03a6;

  public static final int layout_custom_list_video_controller = 0x7f0d03a7;

  public static final int layout_custom_new_alert_dialog_view = 0x7f0d03a8;

  public static final int layout_custom_report_tag_item_view = 0x7f0d03a9;

  public static final int layout_custom_service_wechat_dialog = 0x7f0d03aa;

  public static final int layout_custom_vertical_detail_video_info_view = 0x7f0d03ab;

  public static final int layout_custom_vertical_detail_video_prepare_view = 0x7f0d03ac;

  public static final int layout_custom_vertical_detail_video_progress_view = 0x7f0d03ad;

  public static final int layout_custom_vertical_video_progress_view = 0x7f0d03ae;

  public static final int layout_custom_video_prepare_view = 0x7f0d03af;

  public static final int layout_daily_fortune_advice_view = 0x7f0d03b0;

  public static final int layout_daily_fortune_chart_hint_view = 0x7f0d03b1;

  public static final int layout_daily_fortune_chart_layout = 0x7f0d03b2;

  public static final int layout_daily_fortune_date_view = 0x7f0d03b3;

  public static final int layout_daily_fortune_day_view = 0x7f0d03b4;

  public static final int layout_daily_fortune_day_view2 = 0x7f0d03b5;

  public static final int layout_daily_fortune_diary_item_view = 0x7f0d03b6;

  public static final int layout_daily_fortune_setting_footer_view = 0x7f0d03b7;

  public static final int layout_daily_fortune_setting_view = 0x7f0d03b8;

  public static final int layout_daily_fortune_tips_view = 0x7f0d03b9;

  public static final int layout_daily_fotune_dayhint_dialog_view = 0x7f0d03ba;

  public static final int layout_daily_frotune_lucky_share_view = 0x7f0d03bb;

  public static final int layout_daily_frotune_lucky_view = 0x7f0d03bc;

  public static final int layout_daily_user_info = 0x7f0d03bd;

  public static final int layout_default_dialog_view = 0x7f0d03be;

  public static final int layout_deposit_wallet_success_dialog_view = 0x7f0d03bf;

  public static final int layout_dialog_custom_recycler_view = 0x7f0d03c0;

  public static final int layout_dialog_toolbar = 0x7f0d03c1;

  public static final int layout_dice_question = 0x7f0d03c2;

  public static final int layout_discount_card_empty_page_view = 0x7f0d03c3;

  public static final int layout_discount_card_give_history_item_view = 0x7f0d03c4;

  public static final int layout_discount_card_regular_item_view = 0x7f0d03c5;

  public static final int layout_discrad_present_person_success_dialog_view = 0x7f0d03c6;

  public static final int layout_divination_history_list_item_view = 0x7f0d03c7;

  public static final int layout_divination_loading_view = 0x7f0d03c8;

  public static final int layout_divination_tab1_major_view = 0x7f0d03c9;

  public static final int layout_divination_tab1_normal_view = 0x7f0d03ca;

  public static final int layout_empty = 0x7f0d03cb;

  public static final int layout_empty_hint_view = 0x7f0d03cc;

  public static final int layout_empty_package_list_view = 0x7f0d03cd;

  public static final int layout_end_show_dialog = 0x7f0d03ce;

  public static final int layout_error = 0x7f0d03cf;

  public static final int layout_event_choice_item_view = 0x7f0d03d0;

  public static final int layout_event_type_choice_view = 0x7f0d03d1;

  public static final int layout_expanable_text_view = 0x7f0d03d2;

  public static final int layout_firdaria_data_main_view = 0x7f0d03d3;

  public static final int layout_firdaria_data_sub_view = 0x7f0d03d4;

  public static final int layout_firdaris_data_header_view = 0x7f0d03d5;

  public static final int layout_fortune_improve = 0x7f0d03d6;

  public static final int layout_fortune_improve_item = 0x7f0d03d7;

  public static final int layout_fortune_month_unlock_view = 0x7f0d03d8;

  public static final int layout_fortune_share_bg_list_item = 0x7f0d03d9;

  public static final int layout_fortune_share_dialog_view = 0x7f0d03da;

  public static final int layout_fortune_up_info_text_list = 0x7f0d03db;

  public static final int layout_fortune_year_feedback = 0x7f0d03dc;

  public static final int layout_fortune_year_feedback_complete = 0x7f0d03dd;

  public static final int layout_fortune_year_feedback_question_view = 0x7f0d03de;

  public static final int layout_fortune_year_new_commodity = 0x7f0d03df;

  public static final int layout_fortune_year_unlock_view = 0x7f0d03e0;

  public static final int layout_forunte_feedback_option_item_view = 0x7f0d03e1;

  public static final int layout_forunte_feedback_option_item_view2 = 0x7f0d03e2;

  public static final int layout_forunte_feedback_option_item_view3 = 0x7f0d03e3;

  public static final int layout_four_elephamt_view = 0x7f0d03e4;

  public static final int layout_frotune_choice_archives_item_view = 0x7f0d03e5;

  public static final int layout_goddess_dynamic_item_article_view = 0x7f0d03e6;

  public static final int layout_goddess_dynamic_item_audio_view = 0x7f0d03e7;

  public static final int layout_goddess_dynamic_item_hvideo_view = 0x7f0d03e8;

  public static final int layout_goddess_dynamic_item_notice_view = 0x7f0d03e9;

  public static final int layout_goddess_dynamic_item_vvideo_view = 0x7f0d03ea;

  public static final int layout_goddess_interact_item_layout = 0x7f0d03eb;

  public static final int layout_goddess_topic_comment_item_layout = 0x7f0d03ec;

  public static final int layout_goddess_topic_head_view = 0x7f0d03ed;

  public static final int layout_goddess_video_vertical_item_view = 0x7f0d03ee;

  public static final int layout_good_detail_spect_item_view = 0x7f0d03ef;

  public static final int layout_good_detail_tag_view = 0x7f0d03f0;

  public static final int layout_good_failed = 0x7f0d03f1;

  public static final int layout_good_image_item_view = 0x7f0d03f2;

  public static final int layout_good_list_item_view = 0x7f0d03f3;

  public static final int layout_good_recommend_item_view = 0x7f0d03f4;

  public static final int layout_guide_page_image_view = 0x7f0d03f5;

  public static final int layout_guide_page_item_view = 0x7f0d03f6;

  public static final int layout_home_article_comment_lookall_footer_view = 0x7f0d03f7;

  public static final int layout_home_article_item_view = 0x7f0d03f8;

  public static final int layout_home_article_item_view2 = 0x7f0d03f9;

  public static final int layout_home_banner_item_view = 0x7f0d03fa;

  public static final int layout_home_btn_item_view = 0x7f0d03fb;

  public static final int layout_home_button_item = 0x7f0d03fc;

  public static final int layout_home_button_view = 0x7f0d03fd;

  public static final int layout_home_buttons_pager_view = 0x7f0d03fe;

  public static final int layout_home_comment_reply_item_view = 0x7f0d03ff;

  public static final int layout_home_fortune_improve_text = 0x7f0d0400;

  public static final int layout_home_fortune_loading_view = 0x7f0d0401;

  public static final int layout_home_fortune_month_view = 0x7f0d0402;

  public static final int layout_home_fortune_report_view = 0x7f0d0403;

  public static final int layout_home_fortune_today_view = 0x7f0d0404;

  public static final int layout_home_fortune_week_view = 0x7f0d0405;

  public static final int layout_home_fortune_year_view = 0x7f0d0406;

  public static final int layout_home_gridview = 0x7f0d0407;

  public static final int layout_home_life_time_view = 0x7f0d0408;

  public static final int layout_home_lucky_result_item_view = 0x7f0d0409;

  public static final int layout_home_lucky_star_submit_view = 0x7f0d040a;

  public static final int layout_home_month_fortune_item_view = 0x7f0d040b;

  public static final int layout_home_month_fortune_time_item_view = 0x7f0d040c;

  public static final int layout_home_notice1_dialog_view = 0x7f0d040d;

  public static final int layout_home_notice_dialog_view = 0x7f0d040e;

  public static final int layout_home_pray_dialog_view = 0x7f0d040f;

  public static final int layout_home_pray_success_dialog_view = 0x7f0d0410;

  public static final int layout_home_problem_submit_view = 0x7f0d0411;

  public static final int layout_home_recyclerview_headview = 0x7f0d0412;

  public static final int layout_home_sign_choice_item_view = 0x7f0d0413;

  public static final int layout_home_sign_choice_item_view1 = 0x7f0d0414;

  public static final int layout_home_sign_fortune_view = 0x7f0d0415;

  public static final int layout_home_tab_three_message_view = 0x7f0d0416;

  public static final int layout_home_today_astro_flipper_view = 0x7f0d0417;

  /**
   * Index 1048, written 0x0418. The numbered variants take 1049 for "view10", 1050 for "view2" and
   * 1051 for "view3". Names compare one character at a time, so "10" sorts before "2" because '1'
   * is lower than '2', not by numeric value.
   */
  public static final int layout_home_video_item_view = 0x7f0d0418;

  public static final int layout_home_video_item_view10 = 0x7f0d0419;

  public static final int layout_home_video_item_view2 = 0x7f0d041a;

  public static final int layout_home_video_item_view3 = 0x7f0d041b;

  public static final int layout_home_year_fortune_outline_item_view = 0x7f0d041c;

  public static final int layout_home_year_fortune_stage_item_view = 0x7f0d041d;

  public static final int layout_home_year_fortune_summary_view = 0x7f0d041e;

  public static final int layout_horoscope_dayun_item_view = 0x7f0d041f;

  public static final int layout_horoscope_setting_dialog_view = 0x7f0d0420;

  public static final int layout_hot_question_recycler_item = 0x7f0d0421;

  public static final int layout_hot_question_recycler_item2 = 0x7f0d0422;

  public static final int layout_how_to_pursuit_share_dialog = 0x7f0d0423;

  public static final int layout_ideal_type_bootom_qr = 0x7f0d0424;

  public static final int layout_ideal_type_list_item = 0x7f0d0425;

  public static final int layout_ideal_type_recycler_item = 0x7f0d0426;

  public static final int layout_ideal_type_tag_item = 0x7f0d0427;

  public static final int layout_identify_love_headview_view = 0x7f0d0428;

  public static final int layout_identify_love_history_item_view = 0x7f0d0429;

  public static final int layout_identify_love_result_headview_view = 0x7f0d042a;

  public static final int layout_identify_love_result_item_view = 0x7f0d042b;

  public static final int layout_input_pasword_dialog = 0x7f0d042c;

  public static final int layout_item_fragment_answer = 0x7f0d042d;

  public static final int layout_item_fragment_answer_header_image = 0x7f0d042e;

  public static final int layout_item_fragment_answer_header_image_text = 0x7f0d042f;

  public static final int layout_item_fragment_community_plaza = 0x7f0d0430;

  public static final int layout_item_fragment_constellation_discuss = 0x7f0d0431;

  public static final int layout_item_fragment_constellation_discuss_comment = 0x7f0d0432;

  public static final int layout_item_fragment_constellation_discuss_tag = 0x7f0d0433;

  public static final int layout_item_online_evaluate_detail = 0x7f0d0434;

  public static final int layout_item_reply = 0x7f0d0435;

  public static final int layout_item_reply2 = 0x7f0d0436;

  public static final int layout_item_reply_community = 0x7f0d0437;

  public static final int layout_item_video = 0x7f0d0438;

  public static final int layout_label_view = 0x7f0d0439;

  public static final int layout_letter_item_layout = 0x7f0d043a;

  public static final int layout_live_msg = 0x7f0d043b;

  public static final int layout_live_option_number = 0x7f0d043c;

  public static final int layout_loading = 0x7f0d043d;

  public static final int layout_loading_dialog_view = 0x7f0d043e;

  public static final int layout_login_device_adapter = 0x7f0d043f;

  public static final int layout_login_expire_dialog_hint_view = 0x7f0d0440;

  public static final int layout_login_privacy_agreement_dialog = 0x7f0d0441;

  public static final int layout_lottery = 0x7f0d0442;

  public static final int layout_lottery_list = 0x7f0d0443;

  public static final int layout_lottery_losing = 0x7f0d0444;

  public static final int layout_lottery_mode = 0x7f0d0445;

  public static final int layout_lottery_winner = 0x7f0d0446;

  public static final int layout_lucky_mall_recommend = 0x7f0d0447;

  public static final int layout_lucky_star_dialog = 0x7f0d0448;

  public static final int layout_lucky_star_record_item = 0x7f0d0449;

  public static final int layout_lucky_star_results_show_dialog = 0x7f0d044a;

  public static final int layout_lucky_star_task = 0x7f0d044b;

  public static final int layout_lucky_star_task_item = 0x7f0d044c;

  public static final int layout_main_constellation_ingredient_item_view = 0x7f0d044d;

  public static final int layout_main_find_item_view = 0x7f0d044e;

  public static final int layout_main_find_natal_report_view = 0x7f0d044f;

  public static final int layout_main_find_recycler_fortune_item_view = 0x7f0d0450;

  public static final int layout_main_find_recycler_img_item_view = 0x7f0d0451;

  public static final int layout_main_find_recycler_item_type_1_2_view = 0x7f0d0452;

  public static final int layout_main_find_recycler_item_type_1_view = 0x7f0d0453;

  public static final int layout_main_find_recycler_item_type_2_view = 0x7f0d0454;

  public static final int layout_main_home_footer_view = 0x7f0d0455;

  public static final int layout_main_home_head_view = 0x7f0d0456;

  public static final int layout_mall_format = 0x7f0d0457;

  public static final int layout_map_city_view = 0x7f0d0458;

  public static final int layout_map_lines_grid_view = 0x7f0d0459;

  /**
   * Index 1114, written 0x045a. The bare "linear_view" comes first, then "view2" to "view5" at
   * 1115 to 1118, a clean run with no "view1".
   */
  public static final int layout_map_lines_linear_view = 0x7f0d045a;

  public static final int layout_map_lines_linear_view2 = 0x7f0d045b;

  public static final int layout_map_lines_linear_view3 = 0x7f0d045c;

  public static final int layout_map_lines_linear_view4 = 0x7f0d045d;

  public static final int layout_map_lines_linear_view5 = 0x7f0d045e;

  public static final int layout_map_lines_popup_view = 0x7f0d045f;

  public static final int layout_map_location_score_item_view = 0x7f0d0460;

  public static final int layout_map_search_history_footer_view = 0x7f0d0461;

  public static final int layout_map_search_result_item_view = 0x7f0d0462;

  public static final int layout_mapdetail_location_suggest_item_view = 0x7f0d0463;

  public static final int layout_mapdetails_city_explain_item1_view = 0x7f0d0464;

  public static final int layout_mapdetails_city_explain_item_view = 0x7f0d0465;

  public static final int layout_marker_info_window_view = 0x7f0d0466;

  public static final int layout_message_appeal_choice_item_view = 0x7f0d0467;

  public static final int layout_message_center_comments_item = 0x7f0d0468;

  public static final int layout_message_center_tablayout_item = 0x7f0d0469;

  public static final int layout_message_item_view = 0x7f0d046a;

  public static final int layout_message_manager_tip_list = 0x7f0d046b;

  public static final int layout_mine_answer_item = 0x7f0d046c;

  public static final int layout_mine_cg_coin_deposit_item_view = 0x7f0d046d;

  public static final int layout_mine_collect_address_archives_item_view = 0x7f0d046e;

  public static final int layout_mine_collect_address_item_view = 0x7f0d046f;

  public static final int layout_mine_collect_item_view = 0x7f0d0470;

  public static final int layout_mine_course_list_item_view = 0x7f0d0471;

  public static final int layout_mine_discount_card_item_view = 0x7f0d0472;

  public static final int layout_mine_growup_item_view = 0x7f0d0473;

  public static final int layout_mine_lucky_star_item_view = 0x7f0d0474;

  public static final int layout_mine_online_list = 0x7f0d0475;

  public static final int layout_mine_reply_list_item_view = 0x7f0d0476;

  public static final int layout_mine_reports_item_view = 0x7f0d0477;

  public static final int layout_mine_wallet_account_detail_item_view = 0x7f0d0478;

  public static final int layout_month_fortune_stage_item_view = 0x7f0d0479;

  public static final int layout_month_fortune_stage_title_view = 0x7f0d047a;

  public static final int layout_mood_index_select_tags_item = 0x7f0d047b;

  public static final int layout_mood_index_type1_item = 0x7f0d047c;

  public static final int layout_mood_index_type2_item = 0x7f0d047d;

  public static final int layout_mood_rank_report_poster_item = 0x7f0d047e;

  public static final int layout_mood_sign_in_success_view = 0x7f0d047f;

  public static final int layout_mood_type_item = 0x7f0d0480;

  /**
   * Index 1153, written 0x0481. In decimal it is 2131559553, which is 2131558400 plus 1153.
   */
  public static final int layout_multi_state = 0x7f0d0481;

  public static final int layout_natal_planet_detail_explain_content = 0x7f0d0482;

  public static final int layout_natal_planet_energy_view = 0x7f0d0483;

  public static final int layout_natal_predict_select_item_view = 0x7f0d0484;

  public static final int layout_natal_sign_composition_view = 0x7f0d0485;

  public static final int layout_new_lucky_star_first_dialog = 0x7f0d0486;

  public static final int layout_new_year_fortune_pager = 0x7f0d0487;

  public static final int layout_new_year_fortune_pager_fragment = 0x7f0d0488;

  public static final int layout_notification_open_dialog_view = 0x7f0d0489;

  public static final int layout_only_recyclerview = 0x7f0d048a;

  public static final int layout_order_archives_check_dialog_view = 0x7f0d048b;

  public static final int layout_order_archives_info_view = 0x7f0d048c;

  public static final int layout_order_archives_item_view = 0x7f0d048d;

  public static final int layout_order_child_item_view = 0x7f0d048e;

  public static final int layout_order_detail_recommend_item_view = 0x7f0d048f;

  public static final int layout_order_detail_time_item_view = 0x7f0d0490;

  public static final int layout_order_filter_result_item_view = 0x7f0d0491;

  public static final int layout_order_filter_type_item_view = 0x7f0d0492;

  public static final int layout_order_goods_data_view = 0x7f0d0493;

  public static final int layout_order_list_item_view = 0x7f0d0494;

  public static final int layout_package_bg_item_view = 0x7f0d0495;

  public static final int layout_pay_order_dialog = 0x7f0d0496;

  public static final int layout_pay_order_dialog_btn2 = 0x7f0d0497;

  public static final int layout_pay_report_confirm_dialog_view = 0x7f0d0498;

  public static final int layout_pay_view = 0x7f0d0499;

  public static final int layout_pay_way_item_view = 0x7f0d049a;

  public static final int layout_person_archives_menu = 0x7f0d049b;

  public static final int layout_place_order_goods_selection_item_view = 0x7f0d049c;

  public static final int layout_play_boy_dialog_item1 = 0x7f0d049d;

  public static final int layout_play_boy_dialog_item2 = 0x7f0d049e;

  public static final int layout_play_boy_share_dialog = 0x7f0d049f;

  public static final int layout_popup_guide = 0x7f0d04a0;

  public static final int layout_predict_reports_deep_item_view = 0x7f0d04a1;

  public static final int layout_predict_reports_deep_large_item_view = 0x7f0d04a2;

  public static final int layout_predict_reports_deep_small_item_view = 0x7f0d04a3;

  public static final int layout_predict_reports_vision_item_view = 0x7f0d04a4;

  public static final int layout_privacy_protocol_dialog_view = 0x7f0d04a5;

  public static final int layout_private_info_adapter = 0x7f0d04a6;

  public static final int layout_profection_detail_data_item_view = 0x7f0d04a7;

  public static final int layout_progress = 0x7f0d04a8;

  public static final int layout_progress_aqstudus = 0x7f0d04a9;

  public static final int layout_progress_kan_pan_studus = 0x7f0d04aa;

  public static final int layout_question_archives_info_view = 0x7f0d04ab;

  public static final int layout_question_desc_item_view = 0x7f0d04ac;

  public static final int layout_question_desc_view = 0x7f0d04ad;

  public static final int layout_question_history_item_view = 0x7f0d04ae;

  public static final int layout_question_supplement_item = 0x7f0d04af;

  public static final int layout_question_supplement_recycler_item = 0x7f0d04b0;

  public static final int layout_rectification_event_hint_view = 0x7f0d04b1;

  public static final int layout_rectification_event_item_view = 0x7f0d04b2;

  public static final int layout_rectification_event_lookmore_footer_view = 0x7f0d04b3;

  public static final int layout_rectification_loading_view = 0x7f0d04b4;

  public static final int layout_rectification_pay_choice_dialog_view = 0x7f0d04b5;

  public static final int layout_rectification_result_event_item_layout = 0x7f0d04b6;

  public static final int layout_rectification_result_layout = 0x7f0d04b7;

  public static final int layout_rectification_result_plan_view = 0x7f0d04b8;

  public static final int layout_rectification_results_item_view = 0x7f0d04b9;

  public static final int layout_rectification_used_dialog_view = 0x7f0d04ba;

  public static final int layout_recycler_top_line_view = 0x7f0d04bb;

  public static final int layout_recyclerview = 0x7f0d04bc;

  public static final int layout_refresh_recycle_atviewpager2_view = 0x7f0d04bd;

  public static final int layout_refresh_recyclerview_view = 0x7f0d04be;

  public static final int layout_relation_detail_item_view = 0x7f0d04bf;

  public static final int layout_relation_detail_tag_item_view = 0x7f0d04c0;

  public static final int layout_relation_if_you_are_single_item = 0x7f0d04c1;

  public static final int layout_relation_keywords_item = 0x7f0d04c2;

  public static final int layout_relation_suggest_item_view = 0x7f0d04c3;

  public static final int layout_relationship_modify_dialog_view = 0x7f0d04c4;

  public static final int layout_reply = 0x7f0d04c5;

  public static final int layout_reply_view = 0x7f0d04c6;

  public static final int layout_reports_unlock_item_view = 0x7f0d04c7;

  public static final int layout_reprot_status_list_item = 0x7f0d04c8;

  public static final int layout_reward_amount_item = 0x7f0d04c9;

  public static final int layout_reward_list_item = 0x7f0d04ca;

  public static final int layout_search_archives_item = 0x7f0d04cb;

  public static final int layout_search_history_tag_view = 0x7f0d04cc;

  public static final int layout_search_recommend_history_tag_view = 0x7f0d04cd;

  public static final int layout_search_topic_item_view = 0x7f0d04ce;

  public static final int layout_select_checkbox_view = 0x7f0d04cf;

  public static final int layout_select_img_item = 0x7f0d04d0;

  public static final int layout_self_test_constellation_astro_explain_item_view = 0x7f0d04d1;

  public static final int layout_self_test_constellation_ingredient_item_view = 0x7f0d04d2;

  public static final int layout_self_test_more_play_item = 0x7f0d04d3;

  public static final int layout_self_test_score_item_view = 0x7f0d04d4;

  /**
   * Index 1237, written 0x04d5. "view2_bottom" at 1238 follows "view2" as its extension, and both
   * follow the plain "view" at 1236.
   */
  public static final int layout_self_test_score_item_view2 = 0x7f0d04d5;

  public static final int layout_self_test_score_item_view2_bottom = 0x7f0d04d6;

  public static final int layout_send_question_dialog = 0x7f0d04d7;

  public static final int layout_setting_item_check_view = 0x7f0d04d8;

  public static final int layout_setting_item_mainplanet_view = 0x7f0d04d9;

  public static final int layout_setting_item_openswitch_view = 0x7f0d04da;

  public static final int layout_setting_item_setorb_view = 0x7f0d04db;

  public static final int layout_setting_orbnum_view = 0x7f0d04dc;

  public static final int layout_setting_toolbar = 0x7f0d04dd;

  public static final int layout_share_xingxiu_card = 0x7f0d04de;

  public static final int layout_share_xingxiu_card_guanxi = 0x7f0d04df;

  public static final int layout_shipping_address_list_item_view = 0x7f0d04e0;

  public static final int layout_show_progress_dialog = 0x7f0d04e1;

  public static final int layout_sign_info_item_view = 0x7f0d04e2;

  public static final int layout_sign_list_view = 0x7f0d04e3;

  public static final int layout_star_topic_item_view = 0x7f0d04e4;

  public static final int layout_start_rectification_event_footer_view = 0x7f0d04e5;

  public static final int layout_start_rectification_event_item_view = 0x7f0d04e6;

  public static final int layout_state_list_item = 0x7f0d04e7;

  public static final int layout_submit_dialog_view = 0x7f0d04e8;

  /**
   * Index 1257, written 0x04e9. The bare "layout_tab" comes before its five extensions at 1258 to
   * 1262: bottom, left, right, segment, top, in letter order.
   */
  public static final int layout_tab = 0x7f0d04e9;

  public static final int layout_tab_bottom = 0x7f0d04ea;

  public static final int layout_tab_left = 0x7f0d04eb;

  public static final int layout_tab_right = 0x7f0d04ec;

  public static final int layout_tab_segment = 0x7f0d04ed;

  public static final int layout_tab_top = 0x7f0d04ee;

  public static final int layout_tai_yangshen_dialog = 0x7f0d04ef;

  public static final int layout_take_photo_dialog_view = 0x7f0d04f0;

  public static final int layout_taro_and_dice_dialog = 0x7f0d04f1;

  public static final int layout_taro_question = 0x7f0d04f2;

  public static final int layout_tarot_guide_show = 0x7f0d04f3;

  public static final int layout_tarot_history_item_view = 0x7f0d04f4;

  public static final int layout_tarot_item = 0x7f0d04f5;

  public static final int layout_tarot_item2 = 0x7f0d04f6;

  public static final int layout_tarot_pos_type1_view = 0x7f0d04f7;

  public static final int layout_tarot_pos_type2_view = 0x7f0d04f8;

  public static final int layout_tarot_pos_type3_view = 0x7f0d04f9;

  public static final int layout_tarot_result_card_dialog_view = 0x7f0d04fa;

  public static final int layout_tarot_result_item_view = 0x7f0d04fb;

  /**
   * Index 1276. "selection_view_qa" at 1277 follows "selection_view" as an extension of it.
   */
  public static final int layout_tarot_selection_view = 0x7f0d04fc;

  public static final int layout_tarot_selection_view_qa = 0x7f0d04fd;

  public static final int layout_tarot_share_dialog_view = 0x7f0d04fe;

  public static final int layout_tarot_share_item_view = 0x7f0d04ff;

  public static final int layout_teenager_model_dialog_view = 0x7f0d0500;

  public static final int layout_toast_dialog = 0x7f0d0501;

  public static final int layout_toolbar_base_view = 0x7f0d0502;

  public static final int layout_topic_banner_item = 0x7f0d0503;

  public static final int layout_tv_empty = 0x7f0d0504;

  public static final int layout_twelve_car = 0x7f0d0505;

  public static final int layout_unlock_choice_fotunetype_view = 0x7f0d0506;

  public static final int layout_unlock_daily_fotune_view = 0x7f0d0507;

  public static final int layout_unlock_daily_fotune_view2 = 0x7f0d0508;

  public static final int layout_unlock_recode_info_view = 0x7f0d0509;

  public static final int layout_update_logic_dialog_view = 0x7f0d050a;

  public static final int layout_user_top_status = 0x7f0d050b;

  public static final int layout_verticle_video_status_view = 0x7f0d050c;

  public static final int layout_video_bottom_comment_view = 0x7f0d050d;

  public static final int layout_video_detail_controller = 0x7f0d050e;

  public static final int layout_video_head_view = 0x7f0d050f;

  public static final int layout_video_header = 0x7f0d0510;

  public static final int layout_video_list_error_view = 0x7f0d0511;

  public static final int layout_video_loading_view = 0x7f0d0512;

  public static final int layout_video_menu_item_view = 0x7f0d0513;

  public static final int layout_video_menu_list_view = 0x7f0d0514;

  public static final int layout_video_network_hint_view = 0x7f0d0515;

  public static final int layout_video_option_hint_view = 0x7f0d0516;

  public static final int layout_video_player_control_view = 0x7f0d0517;

  public static final int layout_video_vertical_head_view = 0x7f0d0518;

  public static final int layout_vip_ranking_footer_view = 0x7f0d0519;

  public static final int layout_vip_ranking_item_view = 0x7f0d051a;

  public static final int layout_vision_prediction_popwindow_view = 0x7f0d051b;

  public static final int layout_vod_detail_control_view = 0x7f0d051c;

  public static final int layout_vod_list_control_view = 0x7f0d051d;

  public static final int layout_want_to_see = 0x7f0d051e;

  public static final int layout_web_dialog = 0x7f0d051f;

  public static final int layout_webview_saveimg_dialog_view = 0x7f0d0520;

  public static final int layout_wechat_archives_item_view = 0x7f0d0521;

  public static final int layout_week_fortune_chart_layout = 0x7f0d0522;

  public static final int layout_year_filter_banner_item_view = 0x7f0d0523;

  public static final int layout_year_fortune_focuse_item_view = 0x7f0d0524;

  public static final int layout_year_fortune_focuse_more_item_view = 0x7f0d0525;

  public static final int layout_year_fortune_score_item_view = 0x7f0d0526;

  public static final int layout_year_fortune_stage_item_view = 0x7f0d0527;

  public static final int layout_yong_shen_result = 0x7f0d0528;

  public static final int layout_yong_shen_result_analysis = 0x7f0d0529;

  /**
   * Index 1322, written 0x052a, the last layout_ name. That prefix covers 785 to 1322, five
   * hundred thirty-eight values, the largest group in the table.
   */
  public static final int layout_ziwei_info_item_view = 0x7f0d052a;

  /**
   * Index 1323. "line" follows every "layout" name because 'i' sorts after 'a' at the second
   * letter.
   */
  public static final int line = 0x7f0d052b;

  public static final int live_answer_layout = 0x7f0d052c;

  public static final int live_floor_bottom_layout = 0x7f0d052d;

  public static final int live_floor_bottom_rtc_layout = 0x7f0d052e;

  public static final int live_init_progress_dialog = 0x7f0d052f;

  public static final int loading_view_layout = 0x7f0d0530;

  public static final int login_bottom_layout = 0x7f0d0531;

  public static final int login_loading_view = 0x7f0d0532;

  public static final int login_quick_header_view_layout = 0x7f0d0533;

  public static final int login_verify_loading_view = 0x7f0d0534;

  public static final int main_consult_fragment_layout = 0x7f0d0535;

  public static final int material_chip_input_combo = 0x7f0d0536;

  public static final int material_clock_display = 0x7f0d0537;

  public static final int material_clock_display_divider = 0x7f0d0538;

  public static final int material_clock_period_toggle = 0x7f0d0539;

  public static final int material_clock_period_toggle_land = 0x7f0d053a;

  public static final int material_clockface_textview = 0x7f0d053b;

  public static final int material_clockface_view = 0x7f0d053c;

  public static final int material_radial_view_group = 0x7f0d053d;

  public static final int material_textinput_timepicker = 0x7f0d053e;

  public static final int material_time_chip = 0x7f0d053f;

  public static final int material_time_input = 0x7f0d0540;

  public static final int material_timepicker = 0x7f0d0541;

  public static final int material_timepicker_dialog = 0x7f0d0542;

  public static final int material_timepicker_textinput_display = 0x7f0d0543;

  public static final int meditate_float_layout = 0x7f0d0544;

  public static final int mobads_cutom_notification_layout = 0x7f0d0545;

  /**
   * Index 1350, written 0x0546, the first mtrl_ name. "mtrl" follows "mobads" because 't' sorts
   * after 'o', and the group runs to index 1378 with mtrl_picker_text_input_date_range.
   */
  public static final int mtrl_alert_dialog = 0x7f0d0546;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0547;

  public static final int mtrl_alert_dialog_title = 0x7f0d0548;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0549;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d054a;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d054b;

  public static final int mtrl_calendar_day = 0x7f0d054c;

  public static final int mtrl_calendar_day_of_week = 0x7f0d054d;

  public static final int mtrl_calendar_days_of_week = 0x7f0d054e;

  public static final int mtrl_calendar_horizontal = 0x7f0d054f;

  public static final int mtrl_calendar_month = 0x7f0d0550;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0551;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0552;

  public static final int mtrl_calendar_months = 0x7f0d0553;

  public static final int mtrl_calendar_vertical = 0x7f0d0554;

  public static final int mtrl_calendar_year = 0x7f0d0555;

  public static final int mtrl_layout_snackbar = 0x7f0d0556;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0557;

  public static final int mtrl_navigation_rail_item = 0x7f0d0558;

  public static final int mtrl_picker_actions = 0x7f0d0559;

  public static final int mtrl_picker_dialog = 0x7f0d055a;

  public static final int mtrl_picker_fullscreen = 0x7f0d055b;

  public static final int mtrl_picker_header_dialog = 0x7f0d055c;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d055d;

  public static final int mtrl_picker_header_selection_text = 0x7f0d055e;

  public static final int mtrl_picker_header_title_text = 0x7f0d055f;

  public static final int mtrl_picker_header_toggle = 0x7f0d0560;

  public static final int mtrl_picker_text_input_date = 0x7f0d0561;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0562;

  /**
   * Index 1379, written 0x0563. Although its name resembles _xpopup_center_impl_confirm at index
   * 7, nothing links the two values except their places in name order.
   */
  public static final int my_xpopup_center_impl_confirm = 0x7f0d0563;

  public static final int my_xpopup_center_impl_confirm2 = 0x7f0d0564;

  public static final int netstatus_view_layout = 0x7f0d0565;

  /**
   * Index 1382, written 0x0566. The notification_ group runs to 1397, and "action_tombstone"
   * follows "action" as its extension.
   */
  public static final int notification_action = 0x7f0d0566;

  public static final int notification_action_tombstone = 0x7f0d0567;

  public static final int notification_layout = 0x7f0d0568;

  public static final int notification_media_action = 0x7f0d0569;

  public static final int notification_media_cancel_action = 0x7f0d056a;

  public static final int notification_template_big_media = 0x7f0d056b;

  public static final int notification_template_big_media_custom = 0x7f0d056c;

  public static final int notification_template_big_media_narrow = 0x7f0d056d;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d056e;

  public static final int notification_template_custom_big = 0x7f0d056f;

  public static final int notification_template_icon_group = 0x7f0d0570;

  public static final int notification_template_lines_media = 0x7f0d0571;

  public static final int notification_template_media = 0x7f0d0572;

  public static final int notification_template_media_custom = 0x7f0d0573;

  public static final int notification_template_part_chronometer = 0x7f0d0574;

  public static final int notification_template_part_time = 0x7f0d0575;

  public static final int number_calculator_layout = 0x7f0d0576;

  public static final int package_archives_item_layout = 0x7f0d0577;

  public static final int pager_navigator_layout = 0x7f0d0578;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d0579;

  public static final int pay_jd_result = 0x7f0d057a;

  public static final int pay_result = 0x7f0d057b;

  public static final int person_archives_item_layout = 0x7f0d057c;

  public static final int pickerview_time = 0x7f0d057d;

  /**
   * Index 1406, written 0x057e. The four "pop_" names hold 1406 to 1409 and precede every "popup_"
   * name, which start at 1410, because '_' sorts below 'u'.
   */
  public static final int pop_acquired_constellations = 0x7f0d057e;

  public static final int pop_astro_guide_layout = 0x7f0d057f;

  public static final int pop_bazi_setting = 0x7f0d0580;

  public static final int pop_chat_composite_archives_guide = 0x7f0d0581;

  public static final int popup_add_issue = 0x7f0d0582;

  public static final int popup_all_reply = 0x7f0d0583;

  public static final int popup_astro_view = 0x7f0d0584;

  public static final int popup_convention = 0x7f0d0585;

  public static final int popup_coupon = 0x7f0d0586;

  public static final int popup_custom_question_hint_layout = 0x7f0d0587;

  public static final int popup_dice_loading = 0x7f0d0588;

  public static final int popup_feedback = 0x7f0d0589;

  public static final int popup_filter_constellation = 0x7f0d058a;

  public static final int popup_good_time_layout = 0x7f0d058b;

  public static final int popup_healing_chat = 0x7f0d058c;

  public static final int popup_inputkey_height_30dp = 0x7f0d058d;

  public static final int popup_inputkey_height_76dp = 0x7f0d058e;

  public static final int popup_layout_acgmap_city_unlock_view = 0x7f0d058f;

  public static final int popup_live_pay = 0x7f0d0590;

  public static final int popup_live_record = 0x7f0d0591;

  public static final int popup_live_rtc = 0x7f0d0592;

  public static final int popup_livevideo_bang = 0x7f0d0593;

  public static final int popup_livevideo_report = 0x7f0d0594;

  public static final int popup_livevideo_userinfo = 0x7f0d0595;

  public static final int popup_malfunction = 0x7f0d0596;

  public static final int popup_online_evaluate = 0x7f0d0597;

  public static final int popup_online_evaluate_detail = 0x7f0d0598;

  public static final int popup_online_evaluate_detail2 = 0x7f0d0599;

  public static final int popup_pay = 0x7f0d059a;

  public static final int popup_recommend = 0x7f0d059b;

  public static final int popup_rtc_online = 0x7f0d059c;

  public static final int popup_select_conversation_mode = 0x7f0d059d;

  public static final int popup_send_comment_dialog_layout = 0x7f0d059e;

  public static final int popup_start_rtc_home = 0x7f0d059f;

  public static final int popup_title_rv = 0x7f0d05a0;

  public static final int popup_un_input_key = 0x7f0d05a1;

  public static final int popup_video = 0x7f0d05a2;

  public static final int recycler_how_to_pursue_it_item = 0x7f0d05a3;

  public static final int recycler_identify_bad_guys_item = 0x7f0d05a4;

  /**
   * Index 1445, written 0x05a5. The name matches the ending of home_recycleview_loading_view at
   * 550, but the two are distinct fields with distinct values.
   */
  public static final int recycleview_loading_view = 0x7f0d05a5;

  public static final int reward_again_dialog = 0x7f0d05a6;

  public static final int select_dialog_item_material = 0x7f0d05a7;

  public static final int select_dialog_multichoice_material = 0x7f0d05a8;

  public static final int select_dialog_singlechoice_material = 0x7f0d05a9;

  public static final int select_reward_qa_list_layout = 0x7f0d05aa;

  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0d05ab;

  public static final int sensors_analytics_dialog_loading = 0x7f0d05ac;

  public static final int sensors_analytics_verification_code = 0x7f0d05ad;

  public static final int srl_classics_footer = 0x7f0d05ae;

  public static final int srl_classics_header = 0x7f0d05af;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d05b0;

  public static final int taro_ai_view = 0x7f0d05b1;

  public static final int taro_guide_dialog = 0x7f0d05b2;

  /**
   * Index 1459, written 0x05b3, the first of nine test_ names. They hold 1459 to 1467 in plain
   * letter order, with the three test_toolbar_ extensions after the bare test_toolbar.
   */
  public static final int test_action_chip = 0x7f0d05b3;

  public static final int test_chip_zero_corner_radius = 0x7f0d05b4;

  public static final int test_design_checkbox = 0x7f0d05b5;

  public static final int test_design_radiobutton = 0x7f0d05b6;

  public static final int test_navigation_bar_item_layout = 0x7f0d05b7;

  public static final int test_reflow_chipgroup = 0x7f0d05b8;

  public static final int test_toolbar = 0x7f0d05b9;

  public static final int test_toolbar_custom_background = 0x7f0d05ba;

  public static final int test_toolbar_elevation = 0x7f0d05bb;

  public static final int test_toolbar_surface = 0x7f0d05bc;

  /**
   * Index 1469. The four "with_" names hold 1469 to 1472, and "without_line_height" follows at
   * 1473, because after "with" the '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d05bd;

  public static final int text_view_with_line_height_from_layout = 0x7f0d05be;

  public static final int text_view_with_line_height_from_style = 0x7f0d05bf;

  public static final int text_view_with_theme_line_height = 0x7f0d05c0;

  public static final int text_view_without_line_height = 0x7f0d05c1;

  /**
   * Index 1474, written 0x05c2, the first tianmu_ name. "tianmu" follows "text_" because 'i' sorts
   * after 'e'.
   */
  public static final int tianmu_activity_app_permissions = 0x7f0d05c2;

  public static final int tianmu_activity_detail = 0x7f0d05c3;

  public static final int tianmu_activity_download_list = 0x7f0d05c4;

  public static final int tianmu_activity_interstitial = 0x7f0d05c5;

  public static final int tianmu_activity_normal_web = 0x7f0d05c6;

  public static final int tianmu_activity_reward_root = 0x7f0d05c7;

  public static final int tianmu_activity_reward_vod = 0x7f0d05c8;

  public static final int tianmu_activity_target_view_feedback = 0x7f0d05c9;

  public static final int tianmu_banner_template_style_left_pic = 0x7f0d05ca;

  public static final int tianmu_banner_template_style_pic = 0x7f0d05cb;

  public static final int tianmu_dialog_scheme_notice = 0x7f0d05cc;

  public static final int tianmu_include_interaction_tips_view = 0x7f0d05cd;

  public static final int tianmu_include_interaction_tips_view2 = 0x7f0d05ce;

  public static final int tianmu_include_normal_action_bar = 0x7f0d05cf;

  public static final int tianmu_include_reward_vod_action_bar = 0x7f0d05d0;

  public static final int tianmu_include_reward_vod_action_bar2 = 0x7f0d05d1;

  public static final int tianmu_interstitial_app_info = 0x7f0d05d2;

  public static final int tianmu_interstitial_template_style_action_bar = 0x7f0d05d3;

  public static final int tianmu_interstitial_template_style_envelope = 0x7f0d05d4;

  public static final int tianmu_interstitial_template_style_envelope_paper = 0x7f0d05d5;

  public static final int tianmu_interstitial_template_style_pic = 0x7f0d05d6;

  public static final int tianmu_interstitial_template_style_second_jump = 0x7f0d05d7;

  public static final int tianmu_interstitial_template_style_top_pic = 0x7f0d05d8;

  public static final int tianmu_interstitial_template_style_top_pic_landscape = 0x7f0d05d9;

  public static final int tianmu_item_download_task = 0x7f0d05da;

  public static final int tianmu_layout_download_status = 0x7f0d05db;

  public static final int tianmu_layout_reward_detention_dialog = 0x7f0d05dc;

  public static final int tianmu_layout_reward_end_card = 0x7f0d05dd;

  public static final int tianmu_layout_reward_end_card_landscape = 0x7f0d05de;

  public static final int tianmu_native_template_style_bottom_pic_flow = 0x7f0d05df;

  public static final int tianmu_native_template_style_left_pic_flow = 0x7f0d05e0;

  public static final int tianmu_native_template_style_pic_flow = 0x7f0d05e1;

  public static final int tianmu_native_template_style_right_pic_flow = 0x7f0d05e2;

  public static final int tianmu_native_template_style_top_pic_flow = 0x7f0d05e3;

  public static final int tianmu_notice_download_progress = 0x7f0d05e4;

  public static final int tianmu_second_jump_app_info = 0x7f0d05e5;

  public static final int tianmu_splash_view = 0x7f0d05e6;

  public static final int tianmu_splash_view_hot_area = 0x7f0d05e7;

  public static final int tianmu_suspend_template_style_pic = 0x7f0d05e8;

  public static final int tianmu_video_layout_complete_view = 0x7f0d05e9;

  public static final int tianmu_video_layout_error_view = 0x7f0d05ea;

  public static final int tianmu_video_layout_pause_view = 0x7f0d05eb;

  public static final int tianmu_video_layout_prepare_view = 0x7f0d05ec;

  public static final int tianmu_video_layout_standard_controller = 0x7f0d05ed;

  public static final int tianmu_video_layout_video_status_view = 0x7f0d05ee;

  public static final int tianmu_view_native_adapter_splash = 0x7f0d05ef;

  public static final int tianmu_widget_ad_target = 0x7f0d05f0;

  public static final int tianmu_widget_auto_wake_up = 0x7f0d05f1;

  public static final int tianmu_widget_give_polish = 0x7f0d05f2;

  public static final int tianmu_widget_shake_view = 0x7f0d05f3;

  public static final int tianmu_widget_shake_view_second_jump = 0x7f0d05f4;

  public static final int tianmu_widget_skip_view = 0x7f0d05f5;

  public static final int tianmu_widget_slide_animal_view = 0x7f0d05f6;

  public static final int tianmu_widget_slide_circle_view = 0x7f0d05f7;

  public static final int tianmu_widget_slide_four_direction_view = 0x7f0d05f8;

  public static final int tianmu_widget_slide_view = 0x7f0d05f9;

  public static final int tianmu_widget_splash_arc_view = 0x7f0d05fa;

  public static final int tianmu_widget_swag_view = 0x7f0d05fb;

  public static final int tianmu_widget_swag_view_second_jump = 0x7f0d05fc;

  public static final int tianmu_widget_teetertotter_view = 0x7f0d05fd;

  /**
   * Index 1534, written 0x05fe, the last tianmu_ name, so that prefix covers 1474 to 1534,
   * sixty-one values.
   */
  public static final int tianmu_widget_teetertotter_view_landscape = 0x7f0d05fe;

  /**
   * Index 1535, written 0x05ff. The next entry is 0x0600, index 1536, another carry across two hex
   * digits with the same +1 step.
   */
  public static final int tips_view = 0x7f0d05ff;

  public static final int tt_adl_notification_layout = 0x7f0d0600;

  public static final int tt_appdownloader_notification_layout = 0x7f0d0601;

  public static final int tt_install_notification_layout = 0x7f0d0602;

  /**
   * Index 1539, written 0x0603. "ttdownloader_" follows the three "tt_" names at 1536 to 1538,
   * because '_' sorts below 'd'.
   */
  public static final int ttdownloader_activity_app_detail_info = 0x7f0d0603;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d0604;

  public static final int ttdownloader_dialog_appinfo = 0x7f0d0605;

  public static final int ttdownloader_dialog_select_operation = 0x7f0d0606;

  public static final int ttdownloader_item_permission = 0x7f0d0607;

  public static final int ui_bubble_custome_layout_item = 0x7f0d0608;

  public static final int ui_layout_avatar = 0x7f0d0609;

  public static final int ui_layout_img_list = 0x7f0d060a;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0d060b;

  public static final int upsdk_ota_update_view = 0x7f0d060c;

  public static final int utils_toast_view = 0x7f0d060d;

  public static final int view_button_expand = 0x7f0d060e;

  public static final int view_default_refresh = 0x7f0d060f;

  public static final int view_good_num_change_view = 0x7f0d0610;

  public static final int view_load_more = 0x7f0d0611;

  /**
   * Index 1554, written 0x0612. "weight" sorts before "wheel" because 'e' sorts before 'h' at the
   * second letter.
   */
  public static final int weight_count_down_time = 0x7f0d0612;

  /**
   * Index 1555. The six wheel_picker_ names hold 1555 to 1560. "date" sorts before "datime"
   * because 'e' is lower than 'i' after "dat".
   */
  public static final int wheel_picker_date = 0x7f0d0613;

  public static final int wheel_picker_datime = 0x7f0d0614;

  public static final int wheel_picker_linkage = 0x7f0d0615;

  public static final int wheel_picker_number = 0x7f0d0616;

  public static final int wheel_picker_option = 0x7f0d0617;

  public static final int wheel_picker_time = 0x7f0d0618;

  /**
   * Index 1561, written 0x0619, the highest value in the table and 2131559961 in decimal. Indexes
   * 0 to 1561 give 1562 fields with no gaps and no repeats, since each value is exactly one above
   * the one before.
   */
  public static final int worm_dot_layout = 0x7f0d0619;

  /**
   * Private and never called here, so no instance of the class can exist. Every field is static
   * and is reached through the class name.
   */
  private R$layout() {}
}
