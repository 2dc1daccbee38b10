/*
 * Holds integer identifiers for animation resources, one public constant per animation, which
 * callers pass to the Android resource system to load the matching animation. The class keeps no
 * state and has no required call order.
 */
package win.regin.base.common;

/**
 * Each value follows the Android resource ID layout. The top byte 0x7f is the package, the next
 * byte 0x01 is the type shared by every constant here, and the low 16 bits are the entry index. So
 * abc_fade_in is entry 0 and scale_up is entry 0x6d, which is 109.
 */
public final class R$anim {
  /**
   * These are static final int constants, so they are inlined into compiled callers, and changing
   * one here does not change code already compiled against it.
   */
  public static final int abc_fade_in=0x7f010000;

  public static final int abc_fade_out=0x7f010001;

  public static final int abc_grow_fade_in_from_bottom=0x7f010002;

  public static final int abc_popup_enter=0x7f010003;

  public static final int abc_popup_exit=0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom=0x7f010005;

  public static final int abc_slide_in_bottom=0x7f010006;

  public static final int abc_slide_in_top=0x7f010007;

  public static final int abc_slide_out_bottom=0x7f010008;

  public static final int abc_slide_out_top=0x7f010009;

  public static final int abc_tooltip_enter=0x7f01000a;

  public static final int abc_tooltip_exit=0x7f01000b;

  /**
   * Entry indexes jump from 0x0b to 0x12 here and skip again further down, so an ID must never be
   * computed by adding an offset to a neighbouring constant.
   */
  public static final int anim_bottom_in=0x7f010012;

  public static final int anim_bottom_out=0x7f010013;

  public static final int anim_left_in=0x7f010016;

  public static final int anim_left_out=0x7f010017;

  public static final int anim_right_in=0x7f010018;

  public static final int anim_right_out=0x7f010019;

  public static final int anim_top_in=0x7f01001a;

  public static final int anim_top_out=0x7f01001b;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010028;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010029;

  public static final int btn_checkbox_to_checked_icon_null_animation=0x7f01002a;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f01002b;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01002c;

  public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01002d;

  public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01002e;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01002f;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010030;

  public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010031;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010032;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010033;

  public static final int design_bottom_sheet_slide_in=0x7f010041;

  public static final int design_bottom_sheet_slide_out=0x7f010042;

  public static final int design_snackbar_in=0x7f010043;

  public static final int design_snackbar_out=0x7f010044;

  public static final int dialog_sheet_enter=0x7f010047;

  public static final int dialog_sheet_exit=0x7f010048;

  public static final int fragment_fast_out_extra_slow_in=0x7f01005d;

  public static final int mtrl_bottom_sheet_slide_in=0x7f010062;

  public static final int mtrl_bottom_sheet_slide_out=0x7f010063;

  public static final int mtrl_card_lowers_interpolator=0x7f010064;

  public static final int pickerview_dialog_scale_in=0x7f010066;

  public static final int pickerview_dialog_scale_out=0x7f010067;

  public static final int pickerview_slide_in_bottom=0x7f010068;

  public static final int pickerview_slide_out_bottom=0x7f010069;

  public static final int rotation=0x7f01006b;

  public static final int scale_down=0x7f01006c;

  public static final int scale_up=0x7f01006d;

  /**
   * The private constructor keeps the class from being instantiated, so it serves only as a holder
   * of constants.
   */
  private R$anim() {}
}
