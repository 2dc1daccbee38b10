/*
 * Maps animator resource names to integer ids under the 0x7f02 prefix. The fields are compile-time
 * constants that are copied into every caller, so when a value changes, the callers and this class
 * must be rebuilt together.
 */
package com.dalsaria.module_network;

/**
 * 存放animator 的 全局引用
 */
public final class R$animator {
    /**
     * These ids run without gaps from 0x7f020000 to 0x7f020019, so each name has its own value.
     * For example, fragment_open_exit at 0x7f020008 is followed directly by
     * linear_indeterminate_line1_head_interpolator at 0x7f020009.
     */
    public static final int design_appbar_state_list_animator= 0x7f020000;
    public static final int design_fab_hide_motion_spec= 0x7f020001;
    public static final int design_fab_show_motion_spec= 0x7f020002;
    /**
     * 关闭时，进入
     */
    public static final int fragment_close_enter= 0x7f020003;
    /**
     * 关闭时，退出
     */
    public static final int fragment_close_exit= 0x7f020004;
    /**
     * 淡入淡出-进入
     */
    public static final int fragment_fade_enter= 0x7f020005;
    /**
     * 淡入淡出-退出
     */
    public static final int fragment_fade_exit= 0x7f020006;
    /**
     * 打开时-进入
     */
    public static final int fragment_open_enter= 0x7f020007;
    /**
     * 打开时-退出
     */
    public static final int fragment_open_exit= 0x7f020008;
    public static final int linear_indeterminate_line1_head_interpolator= 0x7f020009;
    public static final int linear_indeterminate_line1_tail_interpolator= 0x7f02000a;
    public static final int linear_indeterminate_line2_head_interpolator= 0x7f02000b;
    public static final int linear_indeterminate_line2_tail_interpolator= 0x7f02000c;
    public static final int mtrl_btn_state_list_anim= 0x7f02000d;
    public static final int mtrl_btn_unelevated_state_list_anim= 0x7f02000e;
    public static final int mtrl_card_state_list_anim= 0x7f02000f;
    public static final int mtrl_chip_state_list_anim= 0x7f020010;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec= 0x7f020011;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec= 0x7f020012;
    public static final int mtrl_extended_fab_hide_motion_spec= 0x7f020013;
    public static final int mtrl_extended_fab_show_motion_spec= 0x7f020014;
    public static final int mtrl_extended_fab_state_list_animator= 0x7f020015;
    public static final int mtrl_fab_hide_motion_spec= 0x7f020016;
    public static final int mtrl_fab_show_motion_spec= 0x7f020017;
    public static final int mtrl_fab_transformation_sheet_collapse_spec= 0x7f020018;
    public static final int mtrl_fab_transformation_sheet_expand_spec= 0x7f020019;
    /**
     * Construction is blocked because the class only holds static values.
     */
    private  R$animator() {
        // no instance
    }
}
