/*
 * Holds one int identifier per layout resource, which Android code passes to calls such as
 * LayoutInflater.inflate or Activity.setContentView to build a view hierarchy. The class has no
 * state beyond these constants and no methods, so no call order matters and callers only read
 * fields. Every field is a compile-time constant, so Java copies its value into each class that
 * references it, and a changed number reaches those classes only once they are recompiled. Each
 * value must equal the identifier under which the matching layout is packaged, or a lookup yields
 * another layout or a Resources.NotFoundException.
 */
package win.regin.base;

public final class R$layout {
  /**
   * Values rise with the alphabetical order of the names, so _xpopup_adapter_text at 2131558400 is
   * followed directly by _xpopup_adapter_text_match at 2131558401, and the _xpopup_ group runs
   * without a break to 2131558416.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * The abc_ entries continue the same run one by one, from 2131558417 through 2131558444; across
   * the whole class the values only ever increase, so no two fields here share a number.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * From here the values stop being consecutive: activity_base_layout is 2131558489 while the
   * field before it is 2131558444, a step of 45, so code must never derive one identifier from
   * another by adding an offset.
   */
  public static final int activity_base_layout = 2131558489;

  public static final int activity_cropper = 2131558522;

  public static final int activity_gift = 2131558548;

  /**
   * Like every field here, base_root is public static final, so it is read without an instance and
   * cannot be reassigned at run time.
   */
  public static final int base_root = 2131558743;

  /**
   * The values are plain ints, so passing one where another resource type is expected, such as a
   * string or drawable identifier, is not caught by the Java type system; the mismatch shows only
   * when Android resolves it.
   */
  public static final int brvah_quick_view_load_more = 2131558758;

  /**
   * calendar_layout_calendar_view and cv_layout_calendar_view at 117 are separate entries,
   * 2131558759 and 2131558769, so inflating one never yields the other even though their names end
   * alike.
   */
  public static final int calendar_layout_calendar_view = 2131558759;

  public static final int calendar_week_bar = 2131558760;

  public static final int chat_face_container = 2131558761;

  public static final int chat_tool_box = 2131558762;

  /**
   * custom_dialog at 2131558765 and custom_loading_popup at 2131558766 are adjacent numbers but
   * unrelated entries; each lookup depends only on the exact value passed.
   */
  public static final int custom_dialog = 2131558765;

  public static final int custom_loading_popup = 2131558766;

  public static final int cv_layout_calendar_view = 2131558769;

  public static final int cv_week_bar = 2131558770;

  public static final int design_bottom_navigation_item = 2131558773;

  public static final int design_bottom_sheet_dialog = 2131558774;

  public static final int design_layout_snackbar = 2131558775;

  public static final int design_layout_snackbar_include = 2131558776;

  public static final int design_layout_tab_icon = 2131558777;

  public static final int design_layout_tab_text = 2131558778;

  public static final int design_menu_item_action_area = 2131558779;

  public static final int design_navigation_item = 2131558780;

  public static final int design_navigation_item_header = 2131558781;

  public static final int design_navigation_item_separator = 2131558782;

  public static final int design_navigation_item_subheader = 2131558783;

  public static final int design_navigation_menu = 2131558784;

  public static final int design_navigation_menu_item = 2131558785;

  public static final int design_text_input_end_icon = 2131558786;

  public static final int design_text_input_start_icon = 2131558787;

  /**
   * The three footer styles take 2131558794 to 2131558796 and the header styles 2131558798 to
   * 2131558801, so a caller choosing a style by index has to map each index to a field explicitly,
   * as 2131558797 is not a field here.
   */
  public static final int dialog_footer_style_1 = 2131558794;

  public static final int dialog_footer_style_2 = 2131558795;

  public static final int dialog_footer_style_3 = 2131558796;

  public static final int dialog_header_style_1 = 2131558798;

  public static final int dialog_header_style_2 = 2131558799;

  public static final int dialog_header_style_3 = 2131558800;

  public static final int dialog_header_style_default = 2131558801;

  /**
   * The seven dkplayer_ values run without a break from 2131558807 to 2131558813, in name order.
   */
  public static final int dkplayer_layout_complete_view = 2131558807;

  public static final int dkplayer_layout_error_view = 2131558808;

  public static final int dkplayer_layout_gesture_control_view = 2131558809;

  public static final int dkplayer_layout_prepare_view = 2131558810;

  public static final int dkplayer_layout_standard_controller = 2131558811;

  public static final int dkplayer_layout_title_view = 2131558812;

  public static final int dkplayer_layout_vod_control_view = 2131558813;

  public static final int dot_image = 2131558814;

  public static final int face_gridview = 2131558826;

  public static final int face_image = 2131558827;

  public static final int include_pickerview_topbar = 2131558968;

  public static final int item_gift = 2131558983;

  /**
   * The gaps widen here: item_gift is 2131558983 and layout_audio_playing_view is 2131559253, a
   * step of 270; name order is kept, but the spacing carries no meaning.
   */
  public static final int layout_audio_playing_view = 2131559253;

  public static final int layout_basepickerview = 2131559261;

  public static final int layout_default_dialog_view = 2131559358;

  public static final int layout_empty = 2131559371;

  public static final int layout_expanable_text_view = 2131559378;

  public static final int layout_multi_state = 2131559553;

  public static final int layout_show_progress_dialog = 2131559649;

  /**
   * The six layout_tab entries are consecutive, 2131559657 to 2131559662, in name order: the plain
   * name first, then bottom, left, right, segment and top.
   */
  public static final int layout_tab = 2131559657;

  public static final int layout_tab_bottom = 2131559658;

  public static final int layout_tab_left = 2131559659;

  public static final int layout_tab_right = 2131559660;

  public static final int layout_tab_segment = 2131559661;

  public static final int layout_tab_top = 2131559662;

  public static final int layout_toast_dialog = 2131559681;

  public static final int layout_toolbar_base_view = 2131559682;

  public static final int loading_view_layout = 2131559728;

  /**
   * Every value is a positive int below Integer.MAX_VALUE (2147483647), so it can be stored in an
   * int field, a Bundle or a view tag without widening or overflow checks.
   */
  public static final int material_chip_input_combo = 2131559734;

  public static final int material_clock_display = 2131559735;

  public static final int material_clock_display_divider = 2131559736;

  public static final int material_clock_period_toggle = 2131559737;

  public static final int material_clock_period_toggle_land = 2131559738;

  public static final int material_clockface_textview = 2131559739;

  public static final int material_clockface_view = 2131559740;

  public static final int material_radial_view_group = 2131559741;

  public static final int material_textinput_timepicker = 2131559742;

  public static final int material_time_chip = 2131559743;

  public static final int material_time_input = 2131559744;

  public static final int material_timepicker = 2131559745;

  public static final int material_timepicker_dialog = 2131559746;

  public static final int material_timepicker_textinput_display = 2131559747;

  /**
   * Names that differ only in a suffix still get their own values, for example mtrl_alert_dialog
   * at 2131559750 and mtrl_alert_dialog_actions at 2131559751. Picking the neighbouring field by
   * mistake therefore compiles and silently inflates a different layout.
   */
  public static final int mtrl_alert_dialog = 2131559750;

  public static final int mtrl_alert_dialog_actions = 2131559751;

  public static final int mtrl_alert_dialog_title = 2131559752;

  public static final int mtrl_alert_select_dialog_item = 2131559753;

  public static final int mtrl_alert_select_dialog_multichoice = 2131559754;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131559755;

  /**
   * The ten mtrl_calendar_ entries run from 2131559756 to 2131559765 and the mtrl_picker_ entries
   * at 287 from 2131559769 to 2131559778, each group in name order.
   */
  public static final int mtrl_calendar_day = 2131559756;

  public static final int mtrl_calendar_day_of_week = 2131559757;

  public static final int mtrl_calendar_days_of_week = 2131559758;

  public static final int mtrl_calendar_horizontal = 2131559759;

  public static final int mtrl_calendar_month = 2131559760;

  public static final int mtrl_calendar_month_labeled = 2131559761;

  public static final int mtrl_calendar_month_navigation = 2131559762;

  public static final int mtrl_calendar_months = 2131559763;

  public static final int mtrl_calendar_vertical = 2131559764;

  public static final int mtrl_calendar_year = 2131559765;

  public static final int mtrl_layout_snackbar = 2131559766;

  public static final int mtrl_layout_snackbar_include = 2131559767;

  public static final int mtrl_navigation_rail_item = 2131559768;

  public static final int mtrl_picker_actions = 2131559769;

  public static final int mtrl_picker_dialog = 2131559770;

  public static final int mtrl_picker_fullscreen = 2131559771;

  public static final int mtrl_picker_header_dialog = 2131559772;

  public static final int mtrl_picker_header_fullscreen = 2131559773;

  public static final int mtrl_picker_header_selection_text = 2131559774;

  public static final int mtrl_picker_header_title_text = 2131559775;

  public static final int mtrl_picker_header_toggle = 2131559776;

  public static final int mtrl_picker_text_input_date = 2131559777;

  public static final int mtrl_picker_text_input_date_range = 2131559778;

  public static final int netstatus_view_layout = 2131559781;

  /**
   * notification_media_action at 313 is 2131559785, two above notification_action_tombstone at
   * 2131559783, so even entries sharing a prefix are not always adjacent.
   */
  public static final int notification_action = 2131559782;

  public static final int notification_action_tombstone = 2131559783;

  public static final int notification_media_action = 2131559785;

  public static final int notification_media_cancel_action = 2131559786;

  public static final int notification_template_big_media = 2131559787;

  public static final int notification_template_big_media_custom = 2131559788;

  public static final int notification_template_big_media_narrow = 2131559789;

  public static final int notification_template_big_media_narrow_custom = 2131559790;

  public static final int notification_template_custom_big = 2131559791;

  public static final int notification_template_icon_group = 2131559792;

  public static final int notification_template_lines_media = 2131559793;

  public static final int notification_template_media = 2131559794;

  public static final int notification_template_media_custom = 2131559795;

  public static final int notification_template_part_chronometer = 2131559796;

  public static final int notification_template_part_time = 2131559797;

  /**
   * number_calculator_layout, pickerview_time and popup_send_comment_dialog_layout are looked up
   * like any other field here; the numbers 2131559798, 2131559805 and 2131559838 carry no grouping
   * between them.
   */
  public static final int number_calculator_layout = 2131559798;

  public static final int pickerview_time = 2131559805;

  public static final int popup_send_comment_dialog_layout = 2131559838;

  public static final int select_dialog_item_material = 2131559847;

  public static final int select_dialog_multichoice_material = 2131559848;

  public static final int select_dialog_singlechoice_material = 2131559849;

  /**
   * The three sensors_analytics_ values are consecutive, 2131559851 to 2131559853, and the two
   * srl_classics_ values at 357 follow at 2131559854 and 2131559855.
   */
  public static final int sensors_analytics_debug_mode_dialog_content = 2131559851;

  public static final int sensors_analytics_dialog_loading = 2131559852;

  public static final int sensors_analytics_verification_code = 2131559853;

  public static final int srl_classics_footer = 2131559854;

  public static final int srl_classics_header = 2131559855;

  public static final int support_simple_spinner_dropdown_item = 2131559856;

  /**
   * The test_ and text_view_ entries are ordinary public members with nothing setting them apart,
   * so they can be reached wherever this class is visible.
   */
  public static final int test_action_chip = 2131559859;

  public static final int test_chip_zero_corner_radius = 2131559860;

  public static final int test_design_checkbox = 2131559861;

  public static final int test_design_radiobutton = 2131559862;

  public static final int test_navigation_bar_item_layout = 2131559863;

  public static final int test_reflow_chipgroup = 2131559864;

  public static final int test_toolbar = 2131559865;

  public static final int test_toolbar_custom_background = 2131559866;

  public static final int test_toolbar_elevation = 2131559867;

  public static final int test_toolbar_surface = 2131559868;

  public static final int text_view_with_line_height_from_appearance = 2131559869;

  public static final int text_view_with_line_height_from_layout = 2131559870;

  public static final int text_view_with_line_height_from_style = 2131559871;

  public static final int text_view_with_theme_line_height = 2131559872;

  public static final int text_view_without_line_height = 2131559873;

  /**
   * utils_toast_view jumps to 2131559949 from 2131559873 for the field before it, another step
   * showing that position in the list does not predict the number.
   */
  public static final int utils_toast_view = 2131559949;

  public static final int view_button_expand = 2131559950;

  public static final int view_default_refresh = 2131559951;

  public static final int view_load_more = 2131559953;

  public static final int weight_count_down_time = 2131559954;

  /**
   * The six wheel_picker_ values run from 2131559955 to 2131559960 in name order, with datime
   * placed after date as the names stand.
   */
  public static final int wheel_picker_date = 2131559955;

  public static final int wheel_picker_datime = 2131559956;

  public static final int wheel_picker_linkage = 2131559957;

  public static final int wheel_picker_number = 2131559958;

  public static final int wheel_picker_option = 2131559959;

  public static final int wheel_picker_time = 2131559960;

  /**
   * At 2131559961, worm_dot_layout carries the highest value in this class.
   */
  public static final int worm_dot_layout = 2131559961;

  /**
   * With the final modifier on the class, the private constructor means the class is never
   * instantiated or extended and serves only as a holder for its static constants.
   */
  private R$layout() {}
}
