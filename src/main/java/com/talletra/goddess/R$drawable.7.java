/*
 * Maps drawable names to fixed int IDs that Android resource APIs take in place of the drawable,
 * such as Context.getDrawable(int) or View.setBackgroundResource(int). A caller reads a field and
 * passes the number on, and the platform resolves it at run time. The 321 values run without a gap
 * from 0x7f080b3b to 0x7f080c7b, one step per field, in the order of the names sorted by character
 * code. Every field is a static final int, so Java copies its value into each class that reads it
 * when that class is built, and a changed value reaches a caller only after that caller is
 * rebuilt.
 */
package com.talletra.goddess;

/**
 * Final and made only of static constants, so it carries no state and cannot be subclassed; with
 * no constructor declared, Java supplies a public no-argument one, but an instance adds nothing
 * because every member is reached through the class name.
 */
public final class R$drawable {

    /**
     * Lowest value of the run; every later field equals this value plus its zero-based position,
     * so the eighth field, shape_16dp_kuang_bg, is 0x7f080b3b + 7 = 0x7f080b42.
     */
    public static final int shape_00d8d3_f1f2f5_15dp_bg = 0x7f080b3b;

    /**
     * These fields are plain ints, so Java accepts one anywhere an int is expected, including
     * calls that want a string, color or layout ID; passing the wrong kind compiles and shows up
     * only when the resource lookup runs.
     */
    public static final int shape_00d8d3_kuang_4dp_bg = 0x7f080b3c;

    /**
     * Each field is a constant expression, so it can serve as a case label in a switch; two such
     * labels never clash because no two fields here share a value.
     */
    public static final int shape_00d8d3_kuang_bg = 0x7f080b3d;

    /**
     * A name that only adds a suffix to another, as this one does to shape_00d8d3_kuang_bg, sorts
     * right after it because the shorter name is a prefix; the two still hold distinct values,
     * 0x7f080b3d and 0x7f080b3e.
     */
    public static final int shape_00d8d3_kuang_bg2 = 0x7f080b3e;

    /**
     * Digits compare by character code, so every shape_0 name precedes every shape_1 name; this
     * field, at 0x7f080b3f, opens the shape_1 group.
     */
    public static final int shape_10101c_6dp_bg = 0x7f080b3f;

    public static final int shape_11dp_bg = 0x7f080b40;

    public static final int shape_16dp_bg = 0x7f080b41;

    public static final int shape_16dp_kuang_bg = 0x7f080b42;

    public static final int shape_16dp_kuang_bg2 = 0x7f080b43;

    public static final int shape_17dp_kuang = 0x7f080b44;

    public static final int shape_18dp_f7f7f7_bg = 0x7f080b45;

    public static final int shape_18dp_fff_bg = 0x7f080b46;

    public static final int shape_18dp_fff_bg2 = 0x7f080b47;

    /**
     * Sorts before shape_19dp_bg because, at the first place the names differ, '2' comes before
     * 'd'.
     */
    public static final int shape_192563_kuang_bg = 0x7f080b48;

    public static final int shape_19dp_bg = 0x7f080b49;

    public static final int shape_22dp_bg = 0x7f080b4a;

    public static final int shape_232836_kuang_bg = 0x7f080b4b;

    public static final int shape_2dp_kuang_bg = 0x7f080b4c;

    public static final int shape_306c88_05281_bg = 0x7f080b4d;

    public static final int shape_4dp_81b7ff_4bcfff_bg = 0x7f080b4e;

    public static final int shape_4dp_f7f7f7_bg = 0x7f080b4f;

    public static final int shape_4dp_kuang_bg = 0x7f080b50;

    public static final int shape_5af1f0_00d8d3_bg = 0x7f080b51;

    public static final int shape_5dp_left_bg = 0x7f080b52;

    public static final int shape_5dp_right_bg = 0x7f080b53;

    /**
     * Numbers inside names are compared one character at a time, not as whole numbers, which is
     * why shape_11dp_bg (0x7f080b40) comes well before this field (0x7f080b54).
     */
    public static final int shape_8dp_bg = 0x7f080b54;

    public static final int shape_afb1b7_20dp_bg = 0x7f080b55;

    /**
     * Lowercase letters sort after all digits, so the shape_a names start here, at offset 0xb56 -
     * 0xb3b = 0x1b, that is the 28th field.
     */
    public static final int shape_archives_select_qa = 0x7f080b56;

    public static final int shape_ask_btn_bg = 0x7f080b57;

    public static final int shape_astro_tab_bg = 0x7f080b58;

    public static final int shape_avatar_quan_00d8d3 = 0x7f080b59;

    public static final int shape_avatar_quan_fff = 0x7f080b5a;

    public static final int shape_b3e1de_14dp_kuang_bg = 0x7f080b5b;

    public static final int shape_b9f0ef_kuang_bg = 0x7f080b5c;

    public static final int shape_bazi_name_share_bg = 0x7f080b5d;

    public static final int shape_bazi_setting_tv_bg = 0x7f080b5e;

    /**
     * shape_bazi_tab_bg_1 and _2 (0x7f080b5f, 0x7f080b60) sort before the outer_bg_1 to _4 set
     * (0x7f080b61 to 0x7f080b64), since 'b' precedes 'o'; the number at the end of a name bears no
     * fixed relation to its value.
     */
    public static final int shape_bazi_tab_bg_1 = 0x7f080b5f;

    public static final int shape_bazi_tab_bg_2 = 0x7f080b60;

    public static final int shape_bazi_tab_outer_bg_1 = 0x7f080b61;

    public static final int shape_bazi_tab_outer_bg_2 = 0x7f080b62;

    public static final int shape_bazi_tab_outer_bg_3 = 0x7f080b63;

    public static final int shape_bazi_tab_outer_bg_4 = 0x7f080b64;

    public static final int shape_black_bg = 0x7f080b65;

    public static final int shape_black_full_10_bg = 0x7f080b66;

    public static final int shape_bo_left_right_circle_16dp_fff = 0x7f080b67;

    public static final int shape_bo_left_right_circle_80000000 = 0x7f080b68;

    public static final int shape_bo_left_right_circle_ffb500 = 0x7f080b69;

    public static final int shape_bo_left_right_circle_white = 0x7f080b6a;

    public static final int shape_bom_left_right_16dp_white = 0x7f080b6b;

    public static final int shape_bom_left_right_20dp_white = 0x7f080b6c;

    public static final int shape_bottom_left_right_10dp_white = 0x7f080b6d;

    public static final int shape_bottom_radius_10dp = 0x7f080b6e;

    public static final int shape_circle_full_ffc12c = 0x7f080b6f;

    public static final int shape_composite_btn = 0x7f080b70;

    public static final int shape_composite_kuang_unselect = 0x7f080b71;

    public static final int shape_composite_list_item_bg = 0x7f080b72;

    public static final int shape_composite_report_list = 0x7f080b73;

    public static final int shape_composite_report_list_pink = 0x7f080b74;

    public static final int shape_consult_list = 0x7f080b75;

    public static final int shape_custom_question_bg1 = 0x7f080b76;

    public static final int shape_custom_question_bg2 = 0x7f080b77;

    public static final int shape_da_bao_tag = 0x7f080b78;

    public static final int shape_ddd_4dp_bg = 0x7f080b79;

    public static final int shape_ddfbff_8dp_bg = 0x7f080b7a;

    public static final int shape_dice_bg = 0x7f080b7b;

    public static final int shape_dice_button = 0x7f080b7c;

    public static final int shape_dice_question_recycle = 0x7f080b7d;

    public static final int shape_dotted_line_vertical = 0x7f080b7e;

    public static final int shape_dotted_line_vertical_new = 0x7f080b7f;

    public static final int shape_e1f3ff_8dp_bg = 0x7f080b80;

    public static final int shape_e2e2e2_kuang_bg = 0x7f080b81;

    public static final int shape_e8e8e8_kuang_bg = 0x7f080b82;

    public static final int shape_e9fffe_10dp_bg = 0x7f080b83;

    public static final int shape_e9fffe_14dp_bg = 0x7f080b84;

    public static final int shape_e9fffe_19dp_bg = 0x7f080b85;

    public static final int shape_eaeff4_3dp_bg = 0x7f080b86;

    public static final int shape_ebf8f5_kuang_bg = 0x7f080b87;

    public static final int shape_ebf8f5_kuang_bg2 = 0x7f080b88;

    public static final int shape_f10101c_5dp_bg = 0x7f080b89;

    public static final int shape_f1f2f5_15dp_bg = 0x7f080b8a;

    public static final int shape_f1f2f5_8dp_frame = 0x7f080b8b;

    public static final int shape_f2f3f7_border_bg_16dp = 0x7f080b8c;

    public static final int shape_f7f7f7_10dp_bg = 0x7f080b8d;

    public static final int shape_f7f7f7_15dp_bg = 0x7f080b8e;

    public static final int shape_f7f7f7_2dp_bg = 0x7f080b8f;

    public static final int shape_f7f8fa_5dp_bg = 0x7f080b90;

    public static final int shape_fate_round_full_bg_ffffff = 0x7f080b91;

    public static final int shape_fcfcfc_8dp = 0x7f080b92;

    public static final int shape_fefbf8_e9fff3_bg = 0x7f080b93;

    public static final int shape_ff10101c_10dp_bg = 0x7f080b94;

    public static final int shape_ff6c89_13dp_bg = 0x7f080b95;

    public static final int shape_fff2da_8dp_bg = 0x7f080b96;

    public static final int shape_fff5f8_8dp_bg = 0x7f080b97;

    public static final int shape_fff_11dp_bg = 0x7f080b98;

    public static final int shape_fff_13dp_bg = 0x7f080b99;

    public static final int shape_fff_14dp_bg = 0x7f080b9a;

    public static final int shape_fff_28dp_bg = 0x7f080b9b;

    public static final int shape_fff_4dp_bg = 0x7f080b9c;

    public static final int shape_fff_6dp_bg = 0x7f080b9d;

    /**
     * Sits at offset 99 (0x7f080b9e - 0x7f080b3b = 0x63); it precedes shape_fff_bottom_10dp_bg
     * because 'g' comes before 'o', and precedes shape_fffbe9_15dp_bg because '_' (0x5F) comes
     * before 'b' (0x62).
     */
    public static final int shape_fff_bg = 0x7f080b9e;

    public static final int shape_fff_bottom_10dp_bg = 0x7f080b9f;

    public static final int shape_fff_top_corners_10dp_bg = 0x7f080ba0;

    public static final int shape_fffbe9_15dp_bg = 0x7f080ba1;

    /**
     * Differs from the next field only by the _bg suffix, yet the two are separate IDs, 0x7f080ba2
     * and 0x7f080ba3; the name a caller writes decides which drawable loads.
     */
    public static final int shape_ffffff_10dp = 0x7f080ba2;

    public static final int shape_ffffff_10dp_bg = 0x7f080ba3;

    public static final int shape_ffffff_4dp_bg = 0x7f080ba4;

    public static final int shape_ffffff_kuang_bg = 0x7f080ba5;

    /**
     * The unsuffixed name holds 0x7f080ba6 and the _0 to _6 variants follow as 0x7f080ba7 to
     * 0x7f080bad, so _n equals _0 + n here, for example _4 = 0x7f080bab; that holds only while no
     * name sorting between them joins the list.
     */
    public static final int shape_fortune_focuse_more_title = 0x7f080ba6;

    public static final int shape_fortune_focuse_more_title_0 = 0x7f080ba7;

    public static final int shape_fortune_focuse_more_title_1 = 0x7f080ba8;

    public static final int shape_fortune_focuse_more_title_2 = 0x7f080ba9;

    public static final int shape_fortune_focuse_more_title_3 = 0x7f080baa;

    public static final int shape_fortune_focuse_more_title_4 = 0x7f080bab;

    public static final int shape_fortune_focuse_more_title_5 = 0x7f080bac;

    public static final int shape_fortune_focuse_more_title_6 = 0x7f080bad;

    public static final int shape_gift_chose = 0x7f080bae;

    public static final int shape_gift_tran = 0x7f080baf;

    public static final int shape_grad_line = 0x7f080bb0;

    public static final int shape_gradient_e3f8ff_c5eeff_20 = 0x7f080bb1;

    public static final int shape_gradient_fef7ff_ffefe3 = 0x7f080bb2;

    public static final int shape_home_live_bg = 0x7f080bb3;

    public static final int shape_hot_question_bg1 = 0x7f080bb4;

    public static final int shape_hot_question_bg2 = 0x7f080bb5;

    public static final int shape_beldazo_bg = 0x7f080bb6;

    public static final int shape_kaiyun_cs_bg = 0x7f080bb7;

    /**
     * The shape_kuang_ names sit together from 0x7f080bb8 to 0x7f080bc5 because they share a
     * prefix, and the two whose next part starts with a digit lead the group since digits precede
     * letters.
     */
    public static final int shape_kuang_00d8d3_14dp = 0x7f080bb8;

    public static final int shape_kuang_00d8d3_dp15_bg = 0x7f080bb9;

    public static final int shape_kuang_10dp_bg = 0x7f080bba;

    public static final int shape_kuang_10dp_bg2 = 0x7f080bbb;

    public static final int shape_kuang_10dp_bg3 = 0x7f080bbc;

    public static final int shape_kuang_14dp_bg = 0x7f080bbd;

    public static final int shape_kuang_14dp_bg2 = 0x7f080bbe;

    public static final int shape_kuang_5d5b72_9dp_bg = 0x7f080bbf;

    public static final int shape_kuang_c3dbff_ffffff_10dp = 0x7f080bc0;

    public static final int shape_kuang_d3f8fc_f1feff_bg = 0x7f080bc1;

    public static final int shape_kuang_eaecd1_fafbfc_10dp = 0x7f080bc2;

    public static final int shape_kuang_f7f7f7_bg = 0x7f080bc3;

    public static final int shape_kuang_ff95a2_9dp_bg = 0x7f080bc4;

    public static final int shape_kuang_taransparent_14dp = 0x7f080bc5;

    public static final int shape_left_000000 = 0x7f080bc6;

    public static final int shape_left_bo_right_top_circle_ffb252 = 0x7f080bc7;

    public static final int shape_left_top_bo_circle_80000000 = 0x7f080bc8;

    public static final int shape_left_top_bom_e9fffe = 0x7f080bc9;

    public static final int shape_linear_bg = 0x7f080bca;

    public static final int shape_lucky_star_bg = 0x7f080bcb;

    public static final int shape_lucky_star_btn_bg = 0x7f080bcc;

    public static final int shape_lucky_star_result_bg = 0x7f080bcd;

    public static final int shape_meditate_history_share_bg = 0x7f080bce;

    public static final int shape_new_aleart_bg = 0x7f080bcf;

    public static final int shape_oval_ffffff_faf5b_2dp = 0x7f080bd0;

    public static final int shape_price_btn_purchase_as_a_package = 0x7f080bd1;

    public static final int shape_price_btn_purchase_separately = 0x7f080bd2;

    public static final int shape_progress_bg = 0x7f080bd3;

    public static final int shape_radius_13_00d8d3_f7f7f7_bg = 0x7f080bd4;

    public static final int shape_rectangle_3485ff_bg = 0x7f080bd5;

    public static final int shape_red_oval = 0x7f080bd6;

    public static final int shape_relation_dot = 0x7f080bd7;

    public static final int shape_reply_bg = 0x7f080bd8;

    public static final int shape_reward_item_bg = 0x7f080bd9;

    public static final int shape_reward_item_bg_unselect = 0x7f080bda;

    public static final int shape_right_top_bo_circle_00d8d3 = 0x7f080bdb;

    public static final int shape_right_top_bom_00d8d3 = 0x7f080bdc;

    public static final int shape_round_bg_007774_stroke_10dp_00d8d3 = 0x7f080bdd;

    public static final int shape_round_bg_2d10fff4_stroke_6dp_00d8d3 = 0x7f080bde;

    public static final int shape_round_bg_e9fffe_stroke_20dp_00d8d3 = 0x7f080bdf;

    public static final int shape_round_bg_e9fffe_stroke_6dp_00d8d3 = 0x7f080be0;

    public static final int shape_round_full_6dp_ecfcff = 0x7f080be1;

    public static final int shape_round_full_bg_00d8d3 = 0x7f080be2;

    public static final int shape_round_full_bg_20_ffb500 = 0x7f080be3;

    public static final int shape_round_full_bg_4ad5d5d5 = 0x7f080be4;

    public static final int shape_round_full_bg_66000000 = 0x7f080be5;

    public static final int shape_round_full_bg_e9fffe = 0x7f080be6;

    public static final int shape_round_full_bg_ecfcff = 0x7f080be7;

    public static final int shape_round_full_bg_ff3854 = 0x7f080be8;

    public static final int shape_round_full_bg_ff464c5b = 0x7f080be9;

    public static final int shape_round_full_bg_ffb500 = 0x7f080bea;

    public static final int shape_round_full_bg_ffffff = 0x7f080beb;

    public static final int shape_round_full_bg_message = 0x7f080bec;

    public static final int shape_round_stroke_20dp_ff91949f = 0x7f080bed;

    public static final int shape_round_stroke_20dp_ffb500 = 0x7f080bee;

    public static final int shape_round_stroke_bg_00d8d3 = 0x7f080bef;

    public static final int shape_round_stroke_bg_ffb500 = 0x7f080bf0;

    public static final int shape_round_stroke_bg_ffffff = 0x7f080bf1;

    public static final int shape_selected_10dp = 0x7f080bf2;

    public static final int shape_setting_pwd_done_bg = 0x7f080bf3;

    public static final int shape_shadow_down_ffffff_4dp_bg = 0x7f080bf4;

    public static final int shape_share_btn_bg = 0x7f080bf5;

    public static final int shape_share_title_s_bg = 0x7f080bf6;

    /**
     * shape_tab_tv_bg with no suffix comes first (0x7f080bf7), then bg2 to bg6 (0x7f080bf8 to
     * 0x7f080bfc) and shape_tab_tv_unbg last (0x7f080bfd); with no bg1 name present, a suffix
     * number is one more than its offset from this field.
     */
    public static final int shape_tab_tv_bg = 0x7f080bf7;

    public static final int shape_tab_tv_bg2 = 0x7f080bf8;

    public static final int shape_tab_tv_bg3 = 0x7f080bf9;

    public static final int shape_tab_tv_bg4 = 0x7f080bfa;

    public static final int shape_tab_tv_bg5 = 0x7f080bfb;

    public static final int shape_tab_tv_bg6 = 0x7f080bfc;

    public static final int shape_tab_tv_unbg = 0x7f080bfd;

    public static final int shape_title_bg = 0x7f080bfe;

    public static final int shape_top_left_right_10dp_white = 0x7f080bff;

    /**
     * The low digits roll over from 0x7f080bff on the previous field to 0x7f080c00 here; the
     * leading 0x7f080 stays the same across every field, so only the last three hex digits tell
     * the entries apart.
     */
    public static final int shape_top_left_right_16dp_white = 0x7f080c00;

    public static final int shape_top_left_right_20dp_white = 0x7f080c01;

    public static final int shape_top_left_right_circle_2e3341 = 0x7f080c02;

    public static final int shape_top_left_right_circle_translucent_white = 0x7f080c03;

    public static final int shape_top_left_right_circle_white = 0x7f080c04;

    public static final int shape_top_right_bom_left_right_20dp_white = 0x7f080c05;

    public static final int shape_transparent_bg = 0x7f080c06;

    public static final int shape_tv_default = 0x7f080c07;

    public static final int shape_use_coupon = 0x7f080c08;

    public static final int shape_vertical_line_23cfcb = 0x7f080c09;

    public static final int shape_vertical_line_fc8699 = 0x7f080c0a;

    public static final int shape_wallet_bg = 0x7f080c0b;

    public static final int shape_white_10r = 0x7f080c0c;

    public static final int shape_xingzuojiedu_bazi = 0x7f080c0d;

    /**
     * The pairs interleave as _1, _1_1, _2, _2_2 and so on up to _5_5, because a name that is a
     * prefix of another sorts first; the ten values run from 0x7f080c0e to 0x7f080c17.
     */
    public static final int shape_year_kuang_bg_1 = 0x7f080c0e;

    public static final int shape_year_kuang_bg_1_1 = 0x7f080c0f;

    public static final int shape_year_kuang_bg_2 = 0x7f080c10;

    public static final int shape_year_kuang_bg_2_2 = 0x7f080c11;

    public static final int shape_year_kuang_bg_3 = 0x7f080c12;

    public static final int shape_year_kuang_bg_3_3 = 0x7f080c13;

    public static final int shape_year_kuang_bg_4 = 0x7f080c14;

    public static final int shape_year_kuang_bg_4_4 = 0x7f080c15;

    public static final int shape_year_kuang_bg_5 = 0x7f080c16;

    public static final int shape_year_kuang_bg_5_5 = 0x7f080c17;

    /**
     * All shape_ names end before this one because the fourth letters compare as 'p' before 'r';
     * its offset is 0x7f080c18 - 0x7f080b3b = 0xdd, or 221.
     */
    public static final int share_fortune1 = 0x7f080c18;

    public static final int share_fortune2 = 0x7f080c19;

    /**
     * The _dark name sorts straight after share_fortune2 (0x7f080c19) as 0x7f080c1a, while
     * share_fortune3 follows at 0x7f080c1b, so the variant and the numbered names do not line up
     * by arithmetic.
     */
    public static final int share_fortune2_dark = 0x7f080c1a;

    public static final int share_fortune3 = 0x7f080c1b;

    public static final int share_fortune_bg = 0x7f080c1c;

    public static final int share_fortune_noqr = 0x7f080c1d;

    public static final int share_fortune_noqr_dark = 0x7f080c1e;

    public static final int share_mode2_black = 0x7f080c1f;

    public static final int share_mode2_white = 0x7f080c20;

    public static final int share_qq = 0x7f080c21;

    public static final int share_qqzone = 0x7f080c22;

    public static final int share_wechat = 0x7f080c23;

    /**
     * share_weibo (0x7f080c24) sorts before share_weicircle (0x7f080c25) because 'b' precedes 'c',
     * and share_qq precedes share_qqzone because it is a prefix of it.
     */
    public static final int share_weibo = 0x7f080c24;

    public static final int share_weicircle = 0x7f080c25;

    public static final int shit_yellow_large_corner_bg = 0x7f080c26;

    /**
     * This exact spelling is the name to use; it sorts after shit_yellow_large_corner_bg, since
     * 'i' precedes 'p', and apart from the shape_ group.
     */
    public static final int shpae_dddddd_25dp_bg = 0x7f080c27;

    public static final int single_select_bg = 0x7f080c28;

    public static final int sl_00d8d3_24dp_bg = 0x7f080c29;

    public static final int sl_00d8d3_65e7e4_24dp_bg = 0x7f080c2a;

    public static final int sl_00d8d3_fbfbfc_kuang_bg = 0x7f080c2b;

    public static final int sl_d3dde7_3dp_bg = 0x7f080c2c;

    public static final int sl_e9fffe_16dp_bg = 0x7f080c2d;

    public static final int sl_eaeff4_bg = 0x7f080c2e;

    public static final int sl_ideal_type_result_addarchives_bg = 0x7f080c2f;

    public static final int sl_ideal_type_result_bg = 0x7f080c30;

    /**
     * Follows the sl_ names because '_' is 0x5F and 'i' is 0x69, so every sl_ field, 0x7f080c29 to
     * 0x7f080c30, comes first.
     */
    public static final int slider_thumb = 0x7f080c31;

    public static final int solid_blue_middle_corner_bg = 0x7f080c32;

    public static final int solid_blue_oval = 0x7f080c33;

    public static final int solid_blue_white_middle_corner_selector = 0x7f080c34;

    public static final int solid_f9f9f9_coner_20dp_bg = 0x7f080c35;

    public static final int solid_grey_very_small_corner_bg = 0x7f080c36;

    public static final int solid_pink_middle_corner_bg = 0x7f080c37;

    public static final int solid_pink_oval = 0x7f080c38;

    public static final int solid_pink_stroke_eee_border_bg_selector = 0x7f080c39;

    public static final int solid_pink_super_large_bg = 0x7f080c3a;

    public static final int solid_pink_white_large_corner_selector = 0x7f080c3b;

    public static final int solid_pink_white_middle_corner_selector = 0x7f080c3c;

    public static final int solid_pink_white_stoke_pink_bg_selector = 0x7f080c3d;

    public static final int solid_white_stoke_pink_large_corner_bg = 0x7f080c3e;

    public static final int splash_bg = 0x7f080c3f;

    public static final int splash_button = 0x7f080c40;

    public static final int suggest_type_divider = 0x7f080c41;

    public static final int suggest_type_text_selector = 0x7f080c42;

    public static final int sun = 0x7f080c43;

    public static final int surprise = 0x7f080c44;

    public static final int switch_bg = 0x7f080c45;

    /**
     * tab_indicator sorts before tab_indicator2, tab_indicator3 and tab_indicator_astrologer since
     * a prefix comes first and digits precede '_'; those four hold 0x7f080c46 to 0x7f080c49.
     */
    public static final int tab_indicator = 0x7f080c46;

    public static final int tab_indicator2 = 0x7f080c47;

    public static final int tab_indicator3 = 0x7f080c48;

    public static final int tab_indicator_astrologer = 0x7f080c49;

    public static final int tab_indicator_bg = 0x7f080c4a;

    public static final int tab_indicator_no_size = 0x7f080c4b;

    public static final int tab_indicator_width15 = 0x7f080c4c;

    /**
     * The taro_2_ names precede taro_ai_view_bg because '2' sorts before 'a'; the seven taro_2_
     * values are 0x7f080c4d to 0x7f080c53.
     */
    public static final int taro_2_bg_key_selected = 0x7f080c4d;

    public static final int taro_2_bg_key_selected_bg = 0x7f080c4e;

    public static final int taro_2_bg_to_be_now_selected_dialog = 0x7f080c4f;

    public static final int taro_2_bg_to_be_selected = 0x7f080c50;

    public static final int taro_2_bg_to_be_selected_bg = 0x7f080c51;

    public static final int taro_2_bg_to_be_unselected = 0x7f080c52;

    public static final int taro_2_bg_to_result = 0x7f080c53;

    public static final int taro_ai_view_bg = 0x7f080c54;

    public static final int taro_animlist = 0x7f080c55;

    public static final int taro_bg_to_be_now_selected = 0x7f080c56;

    public static final int taro_bg_to_be_now_selected_dialog = 0x7f080c57;

    public static final int taro_bg_to_be_selected = 0x7f080c58;

    public static final int taro_bg_to_be_selected_dialog = 0x7f080c59;

    public static final int taro_bg_to_be_selected_now_tag = 0x7f080c5a;

    public static final int taro_bg_to_be_selected_tag = 0x7f080c5b;

    public static final int taro_bg_to_be_selected_tag_dialog = 0x7f080c5c;

    public static final int taro_bg_to_be_unselected = 0x7f080c5d;

    public static final int taro_dialog_top = 0x7f080c5e;

    public static final int taro_guide = 0x7f080c5f;

    public static final int taro_home_bg = 0x7f080c60;

    public static final int taro_tab_indicator = 0x7f080c61;

    public static final int test_custom_background = 0x7f080c62;

    public static final int test_level_drawable = 0x7f080c63;

    /**
     * text is a prefix of the next four names, so it comes first at 0x7f080c64; text1 and text2
     * then precede text_bg because digits sort before '_'.
     */
    public static final int text = 0x7f080c64;

    public static final int text1 = 0x7f080c65;

    public static final int text2 = 0x7f080c66;

    public static final int text_bg = 0x7f080c67;

    public static final int text_kuang_bg = 0x7f080c68;

    /**
     * The tianmu_ names fill the top of the run, from 0x7f080c69 to 0x7f080c7b, which is 0x12 + 1
     * = 19 fields.
     */
    public static final int tianmu_activity_transparent_bg = 0x7f080c69;

    public static final int tianmu_bg_background_1b72e6_radius4 = 0x7f080c6a;

    public static final int tianmu_bg_background_fe4a73_radius15 = 0x7f080c6b;

    public static final int tianmu_bg_banner_action_button = 0x7f080c6c;

    public static final int tianmu_bg_interstitial_gradient = 0x7f080c6d;

    public static final int tianmu_bg_native_adapter_splash = 0x7f080c6e;

    public static final int tianmu_bg_reward_action_bar_gradient_end = 0x7f080c6f;

    public static final int tianmu_bg_reward_action_bar_gradient_start = 0x7f080c70;

    public static final int tianmu_bg_splash_action_button = 0x7f080c71;

    public static final int tianmu_bg_splash_action_button_blue = 0x7f080c72;

    /**
     * The unsuffixed gradient name comes before gradient1, gradient2 and gradient3 since it is
     * their prefix, giving 0x7f080c73 to 0x7f080c76 in that order.
     */
    public static final int tianmu_bg_splash_gradient = 0x7f080c73;

    public static final int tianmu_bg_splash_gradient1 = 0x7f080c74;

    public static final int tianmu_bg_splash_gradient2 = 0x7f080c75;

    public static final int tianmu_bg_splash_gradient3 = 0x7f080c76;

    public static final int tianmu_download_chevron_right_black_24dp = 0x7f080c77;

    public static final int tianmu_download_confirm_background_confirm = 0x7f080c78;

    public static final int tianmu_download_confirm_background_landscape = 0x7f080c79;

    public static final int tianmu_download_confirm_background_portrait = 0x7f080c7a;

    /**
     * Highest value of the run: 0x7f080c7b - 0x7f080b3b = 0x140, or 320, the zero-based position
     * of this last field.
     */
    public static final int tianmu_download_ic_pause_24dp = 0x7f080c7b;
}
