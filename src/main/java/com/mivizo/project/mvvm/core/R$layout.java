/*
 * Holds a flat table of named int identifiers, one public static final field per layout name, for
 * other code to read by field name instead of by literal value. Most fields are compile-time
 * constants, so javac copies their values into every class that reads them, and a changed value
 * here reaches those readers only when they are recompiled too. The last two fields get their
 * values in the static initializer, so reads of them go through this class at run time and trigger
 * its initialization on first use. The class is final with a private constructor, so it is never
 * instantiated or subclassed.
 */
package com.mivizo.project.mvvm.core;

/**
 * Among the constant fields, values rise with field order, which is alphabetical by name, and no
 * two fields share a value; for example abc_action_bar_title_item is 2131558417 and the next name,
 * abc_action_bar_up_container, is one higher at 2131558418.
 */
public final class R$layout {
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
     * After abc_tooltip at 2131558444 the sequence jumps by 78 to 2131558522, so the values do not
     * form a dense range, and code must not derive one identifier from another by adding an
     * offset.
     */
    public static final int activity_cropper = 2131558522;
    public static final int calendar_layout_calendar_view = 2131558759;
    public static final int calendar_week_bar = 2131558760;
    public static final int custom_dialog = 2131558765;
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
     * The dkplayer_ names form an unbroken block of seven values, 2131558807 through 2131558813,
     * one per field in name order.
     */
    public static final int dkplayer_layout_complete_view = 2131558807;
    public static final int dkplayer_layout_error_view = 2131558808;
    public static final int dkplayer_layout_gesture_control_view = 2131558809;
    public static final int dkplayer_layout_prepare_view = 2131558810;
    public static final int dkplayer_layout_standard_controller = 2131558811;
    public static final int dkplayer_layout_title_view = 2131558812;
    public static final int dkplayer_layout_vod_control_view = 2131558813;
    public static final int include_pickerview_topbar = 2131558968;
    public static final int layout_basepickerview = 2131559261;
    public static final int layout_empty = 2131559371;
    public static final int layout_expanable_text_view = 2131559378;
    /**
     * The six layout_tab names take consecutive values 2131559657 to 2131559662, in the same order
     * as their suffixes sort.
     */
    public static final int layout_tab = 2131559657;
    public static final int layout_tab_bottom = 2131559658;
    public static final int layout_tab_left = 2131559659;
    public static final int layout_tab_right = 2131559660;
    public static final int layout_tab_segment = 2131559661;
    public static final int layout_tab_top = 2131559662;
    public static final int layout_toast_dialog = 2131559681;
    public static final int loading_view_layout = 2131559728;
    public static final int mtrl_alert_dialog = 2131559750;
    public static final int mtrl_alert_dialog_actions = 2131559751;
    public static final int mtrl_alert_dialog_title = 2131559752;
    public static final int mtrl_alert_select_dialog_item = 2131559753;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559754;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559755;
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
    public static final int notification_action = 2131559782;
    public static final int notification_action_tombstone = 2131559783;
    public static final int notification_template_custom_big = 2131559791;
    public static final int notification_template_icon_group = 2131559792;
    public static final int notification_template_part_chronometer = 2131559796;
    public static final int notification_template_part_time = 2131559797;
    public static final int pickerview_time = 2131559805;
    public static final int select_dialog_item_material = 2131559847;
    public static final int select_dialog_multichoice_material = 2131559848;
    public static final int select_dialog_singlechoice_material = 2131559849;
    public static final int support_simple_spinner_dropdown_item = 2131559856;
    /**
     * test_design_radiobutton is 2131559862 and test_reflow_chipgroup is 2131559864, so 2131559863
     * belongs to no field here; a reverse lookup that expects every in-range value to map to a
     * name would find nothing for it.
     */
    public static final int test_action_chip = 2131559859;
    public static final int test_chip_zero_corner_radius = 2131559860;
    public static final int test_design_checkbox = 2131559861;
    public static final int test_design_radiobutton = 2131559862;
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
    public static final int view_default_refresh = 2131559951;
    public static final int worm_dot_layout = 2131559961;
    /**
     * These two are blank finals, so the language requires exactly one assignment before class
     * initialization finishes, which the static block supplies. Because they have no initializer,
     * they are not constant variables, so unlike the fields above they cannot serve as switch case
     * labels or annotation values.
     */
    public static final int layout_multi_state;
    public static final int layout_default_dialog_view;

    // Assigned at class initialization rather than as compile-time constants
    static {
        // The values fit the alphabetical sequence above: 2131559358 falls between
        // layout_basepickerview (2131559261) and layout_empty (2131559371), and 2131559553 falls
        // between layout_expanable_text_view (2131559378) and layout_tab (2131559657). The order
        // of the two assignments does not matter, because neither reads the other.
        layout_default_dialog_view = 2131559358;
        layout_multi_state = 2131559553;
    }

    /**
     * Private and empty, so no instance can be created from outside; every member is static and
     * needs no object.
     */
    private R$layout() {
    }
}
