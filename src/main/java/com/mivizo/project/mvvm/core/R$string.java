/*
 * Maps string names to fixed int identifiers, one public static final field each, for other code
 * to reference by name. Every field is initialized with a constant expression, so all of them are
 * compile-time constants: javac copies each value into the classes that read it, and a change here
 * reaches those classes only when they are recompiled as well. Because there is no static
 * initializer block, no field read ever depends on this class being initialized at run time. The
 * private constructor and final modifier leave the class as a holder of static values only.
 */
package com.mivizo.project.mvvm.core;

/**
 * Values rise with field order, which is alphabetical by name, and each value is distinct, so a
 * value can be mapped back to exactly one field name. For example abc_action_bar_home_description
 * is 2131886085 and the following name is 2131886086.
 */
public final class R$string {
  public static final int abc_action_bar_home_description = 2131886085;
  
  public static final int abc_action_bar_up_description = 2131886086;
  
  public static final int abc_action_menu_overflow_description = 2131886087;
  
  public static final int abc_action_mode_done = 2131886088;
  
  public static final int abc_activity_chooser_view_see_all = 2131886089;
  
  public static final int abc_activitychooserview_choose_application = 2131886090;
  
  public static final int abc_capital_off = 2131886091;
  
  public static final int abc_capital_on = 2131886092;
  
  public static final int abc_menu_alt_shortcut_label = 2131886093;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886094;
  
  public static final int abc_menu_delete_shortcut_label = 2131886095;
  
  public static final int abc_menu_enter_shortcut_label = 2131886096;
  
  public static final int abc_menu_function_shortcut_label = 2131886097;
  
  public static final int abc_menu_meta_shortcut_label = 2131886098;
  
  public static final int abc_menu_shift_shortcut_label = 2131886099;
  
  public static final int abc_menu_space_shortcut_label = 2131886100;
  
  public static final int abc_menu_sym_shortcut_label = 2131886101;
  
  public static final int abc_prepend_shortcut_label = 2131886102;
  
  public static final int abc_search_hint = 2131886103;
  
  public static final int abc_searchview_description_clear = 2131886104;
  
  public static final int abc_searchview_description_query = 2131886105;
  
  public static final int abc_searchview_description_search = 2131886106;
  
  public static final int abc_searchview_description_submit = 2131886107;
  
  public static final int abc_searchview_description_voice = 2131886108;
  
  public static final int abc_shareactionprovider_share_with = 2131886109;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886110;
  
  public static final int abc_toolbar_collapse_description = 2131886111;
  
  /**
   * After abc_toolbar_collapse_description at 2131886111 the sequence jumps by 91 to 2131886202,
   * so values are not contiguous and must not be computed from one another.
   */
  public static final int androidx_startup = 2131886202;
  
  public static final int app_name = 2131886203;
  
  public static final int appbar_scrolling_view_behavior = 2131886204;
  
  public static final int bottom_sheet_behavior = 2131886227;
  
  public static final int character_counter_content_description = 2131886253;
  
  public static final int character_counter_overflowed_content_description = 2131886254;
  
  public static final int character_counter_pattern = 2131886255;
  
  public static final int chip_text = 2131886257;
  
  public static final int clear_text_end_icon_content_description = 2131886258;
  
  public static final int error_icon_content_description = 2131886318;
  
  public static final int exposed_dropdown_menu_content_description = 2131886373;
  
  public static final int fab_transformation_scrim_behavior = 2131886374;
  
  public static final int fab_transformation_sheet_behavior = 2131886375;
  
  /**
   * The short day names fri, mon, sat, sun, thu, tue and wed are placed by alphabetical order, not
   * weekday order, so their values do not follow the week; mon at 2131886651 is higher than fri at
   * 2131886409, and code that needs weekday order must list the fields explicitly.
   */
  public static final int fri = 2131886409;
  
  public static final int getdata_error_hint = 2131886412;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131886431;
  
  public static final int icon_content_description = 2131886472;
  
  public static final int item_view_role_description = 2131886483;
  
  public static final int material_slider_range_end = 2131886628;
  
  public static final int material_slider_range_start = 2131886629;
  
  public static final int mon = 2131886651;
  
  public static final int mtrl_badge_numberless_content_description = 2131886658;
  
  public static final int mtrl_chip_close_icon_content_description = 2131886659;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886660;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886661;
  
  /**
   * The mtrl_picker_ names take 31 consecutive values, 2131886662 through 2131886692, one per
   * field in name order, with no value skipped inside the block.
   */
  public static final int mtrl_picker_a11y_next_month = 2131886662;
  
  public static final int mtrl_picker_a11y_prev_month = 2131886663;
  
  public static final int mtrl_picker_announce_current_selection = 2131886664;
  
  public static final int mtrl_picker_cancel = 2131886665;
  
  public static final int mtrl_picker_confirm = 2131886666;
  
  public static final int mtrl_picker_date_header_selected = 2131886667;
  
  public static final int mtrl_picker_date_header_title = 2131886668;
  
  public static final int mtrl_picker_date_header_unselected = 2131886669;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131886670;
  
  public static final int mtrl_picker_invalid_format = 2131886671;
  
  public static final int mtrl_picker_invalid_format_example = 2131886672;
  
  public static final int mtrl_picker_invalid_format_use = 2131886673;
  
  public static final int mtrl_picker_invalid_range = 2131886674;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131886675;
  
  public static final int mtrl_picker_out_of_range = 2131886676;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131886677;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131886678;
  
  public static final int mtrl_picker_range_header_selected = 2131886679;
  
  public static final int mtrl_picker_range_header_title = 2131886680;
  
  public static final int mtrl_picker_range_header_unselected = 2131886681;
  
  public static final int mtrl_picker_save = 2131886682;
  
  public static final int mtrl_picker_text_input_date_hint = 2131886683;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886684;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886685;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131886686;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131886687;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131886688;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886689;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131886690;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886691;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131886692;
  
  public static final int page_fail_hint = 2131886728;
  
  public static final int page_net_error_hint = 2131886729;
  
  public static final int password_toggle_content_description = 2131886730;
  
  public static final int path_password_eye = 2131886731;
  
  public static final int path_password_eye_mask_strike_through = 2131886732;
  
  public static final int path_password_eye_mask_visible = 2131886733;
  
  public static final int path_password_strike_through = 2131886734;
  
  /**
   * The eight pickerview_ names run from 2131886751 to 2131886758 without a gap.
   */
  public static final int pickerview_cancel = 2131886751;
  
  public static final int pickerview_day = 2131886752;
  
  public static final int pickerview_hours = 2131886753;
  
  public static final int pickerview_minutes = 2131886754;
  
  public static final int pickerview_month = 2131886755;
  
  public static final int pickerview_seconds = 2131886756;
  
  public static final int pickerview_submit = 2131886757;
  
  public static final int pickerview_year = 2131886758;
  
  public static final int sat = 2131886828;
  
  public static final int search_menu_title = 2131886837;
  
  public static final int status_bar_notification_info_overflow = 2131886977;
  
  public static final int sun = 2131886983;
  
  public static final int thu = 2131887006;
  
  /**
   * tue at 2131887228 lies 222 above thu at 2131887006, which again shows that neighbouring names
   * do not imply neighbouring values.
   */
  public static final int tue = 2131887228;
  
  public static final int wed = 2131887274;
  
  /**
   * Private and empty, so the class cannot be instantiated from outside; all fields are static.
   */
  private R$string() {}
}
