/*
 * Holds int constants that name drawable resources for Android's resource APIs, such as
 * Resources.getDrawable or ContextCompat.getDrawable, with one field per drawable entry. The class
 * has no state or behaviour beyond these constants and a private constructor, so no call order
 * applies. Code reads a field and hands its value to the platform, which looks the drawable up in
 * the resource table packaged with the app.
 */
package com.lxj.xpopup;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are reached only statically.
 */
public final class R$drawable {
  /**
   * Each value uses Android's packed resource id layout: top byte package, next byte type, low 16
   * bits entry index. For 0x7f080009 that gives package 0x7f, type 0x08 and entry 0x0009. Every
   * field here shares the 0x7f08 prefix, so all name the same resource type and differ only in the
   * low 16 bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Because these are static final ints with constant initializers, they are compile-time
   * constants: javac copies the number into every class that reads them, so changing a value here
   * takes effect only after those classes are recompiled.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * Names that differ only in a numeric suffix, like _000 and _015 here, are still separate
   * entries with separate ids; the suffix plays no part in how the id is formed.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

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

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  /**
   * Fields appear in alphabetical order and their values rise strictly from top to bottom, so no
   * two names share an id. A duplicate value would make two names resolve to the same drawable.
   */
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
   * The entry index jumps after this field, from 0x0057 to 0x00a0 on the next one. Values are not
   * contiguous, so a constant can't be worked out from its position or its neighbours and must be
   * read by name.
   */
  public static final int abc_vector_test = 0x7f080057;

  public static final int avd_hide_password = 0x7f0800a0;

  public static final int avd_show_password = 0x7f0800a1;

  /**
   * The values must match the resource table the app is built with. An id that no entry carries
   * makes Resources.getDrawable throw Resources.NotFoundException, and an id that points at a
   * different entry silently loads the wrong drawable.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080121;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080122;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080123;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080124;

  public static final int btn_radio_off_mtrl = 0x7f08012b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08012c;

  public static final int btn_radio_on_mtrl = 0x7f08012d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08012e;

  public static final int design_fab_background = 0x7f080170;

  public static final int design_ic_visibility = 0x7f080171;

  public static final int design_ic_visibility_off = 0x7f080172;

  public static final int design_password_eye = 0x7f080173;

  public static final int design_snackbar_background = 0x7f080174;

  /**
   * Gaps in the numbering widen here, from 0x0174 to 0x02a0. Ordering by value still follows
   * ordering by name, which the entry indexes keep throughout the listing.
   */
  public static final int ic_clock_black_24dp = 0x7f0802a0;

  public static final int ic_keyboard_black_24dp = 0x7f0802ac;

  public static final int ic_mtrl_checked_circle = 0x7f0802b5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802b6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802b7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802b8;

  /**
   * The entry part is 16 bits, so one type can hold at most 0x10000 entries. Indexes such as
   * 0x0a81 sit well inside that range, leaving the type byte 0x08 untouched.
   */
  public static final int material_cursor_drawable = 0x7f080a81;

  public static final int material_ic_calendar_black_24dp = 0x7f080a82;

  public static final int material_ic_clear_black_24dp = 0x7f080a83;

  public static final int material_ic_edit_black_24dp = 0x7f080a84;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080a85;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080a86;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080a87;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080a88;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080a89;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080a8a;

  public static final int mtrl_dialog_background = 0x7f080a95;

  public static final int mtrl_dropdown_arrow = 0x7f080a96;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080a97;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080a98;

  public static final int mtrl_ic_cancel = 0x7f080a99;

  public static final int mtrl_ic_error = 0x7f080a9a;

  public static final int mtrl_navigation_bar_item_background = 0x7f080a9b;

  public static final int mtrl_popupmenu_background = 0x7f080a9c;

  public static final int mtrl_popupmenu_background_dark = 0x7f080a9d;

  public static final int mtrl_tabs_default_indicator = 0x7f080a9e;

  /**
   * Like every field here, this id is valid only inside the same package's resource table. Passing
   * it to a Resources object for another package resolves against that package's table instead, or
   * fails.
   */
  public static final int navigation_empty_icon = 0x7f080aa0;

  public static final int notification_action_background = 0x7f080aaa;

  public static final int notification_bg = 0x7f080aab;

  public static final int notification_bg_low = 0x7f080aac;

  public static final int notification_bg_low_normal = 0x7f080aad;

  public static final int notification_bg_low_pressed = 0x7f080aae;

  public static final int notification_bg_normal = 0x7f080aaf;

  public static final int notification_bg_normal_pressed = 0x7f080ab0;

  public static final int notification_icon_background = 0x7f080ab1;

  public static final int notification_template_icon_bg = 0x7f080ab3;

  public static final int notification_template_icon_low_bg = 0x7f080ab4;

  public static final int notification_tile_bg = 0x7f080ab5;

  public static final int notify_panel_notification_icon_bg = 0x7f080ab6;

  /**
   * The values grow toward the end of the class, for example 0x0c62 here and 0x0cd4 below, and
   * still keep the 0x7f08 prefix shared by every field.
   */
  public static final int test_custom_background = 0x7f080c62;

  /**
   * Being compile-time constants, these fields can also appear as case labels in a switch over a
   * drawable id, which a non-constant field could not.
   */
  public static final int tooltip_frame_dark = 0x7f080cd4;

  public static final int tooltip_frame_light = 0x7f080cd5;

  /**
   * The constructor is empty because all state is held in static constants. Making it private
   * stops any code outside the class from creating an instance.
   */
  private R$drawable() {
  }
}
