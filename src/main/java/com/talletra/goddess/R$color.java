/*
 * Holds one int constant per color resource, giving code a compile-time name for each identifier
 * that Android resource calls such as Context.getColor or ContextCompat.getColor accept. The class
 * holds no color values itself: a caller passes one of these identifiers to the platform, which
 * looks up the actual color. The values rise by exactly one per entry, in the same order as the
 * names, from 0x7f060000 for the first entry to 0x7f0604db for the last, so every entry shares the
 * upper 16 bits 0x7f06. The class has no state and no methods, and it cannot be instantiated or
 * subclassed.
 */
package com.talletra.goddess;

/**
 * Code uses this class only through its static fields, for example R$color.White, and never
 * through an instance. Every field is a static final int with a constant initializer. The Java
 * compiler therefore copies the number into each class that reads the field, at that class's
 * compile time. If a value here changes, a class that reads it sees the new number only after that
 * class is recompiled as well.
 */
public final class R$color {
    /**
     * Entries are listed in strict ASCII order of their names, and each value is one more than the
     * one before. A field's low 16 bits therefore equal its zero-based position in the list. A5 is
     * at position 0 and holds 0x7f060000; A9 is at position 1 and holds 0x7f060001. Adding,
     * removing or renaming an entry moves the value of every entry that sorts after it. Stored or
     * compiled references to these numbers must come from the same list as the resources they are
     * resolved against.
     */
    public static final int A5 = 0x7f060000;
    public static final int A9 = 0x7f060001;
    public static final int B4 = 0x7f060002;
    public static final int BD = 0x7f060003;
    /**
     * Black here (0x7f060004) and black further down (0x7f06016d) are separate fields with
     * separate identifiers. Java names are case-sensitive, and uppercase initials sort before
     * every lowercase one, so the two fields sit 0x169, or 361, positions apart. Passing one where
     * the other is meant still compiles, and it resolves to whichever resource that exact number
     * names.
     */
    public static final int Black = 0x7f060004;
    public static final int C = 0x7f060005;
    /**
     * Color00D8D3 (0x7f060006), color00D8D3 (0x7f06019a) and color_00d8d3 (0x7f06024b) differ only
     * in the case of the first letter or in an underscore. Each is still its own entry with its
     * own identifier. Nothing in this class links them, so a caller must name the exact field it
     * means rather than treat the spellings as interchangeable.
     */
    public static final int Color00D8D3 = 0x7f060006;
    public static final int ColorE9FFFE = 0x7f060007;
    /**
     * ColorFF10101C (0x7f060008) and colorFF10101C (0x7f060220) are another pair that differs only
     * in case. Further down, color10101C (0x7f0601a2) and color10101c (0x7f0601a3) differ only in
     * the case of their last letter and sit next to each other. Each of the four names has its own
     * identifier.
     */
    public static final int ColorFF10101C = 0x7f060008;
    public static final int D7 = 0x7f060009;
    public static final int E = 0x7f06000a;
    public static final int E8 = 0x7f06000b;
    public static final int EF = 0x7f06000c;
    public static final int F0 = 0x7f06000d;
    public static final int F6 = 0x7f06000e;
    /**
     * Names here are compared character by character, not by numeric value. Gray4 comes after
     * Gray38 because the character '3' sorts below '4', even though 4 is the smaller number.
     * Gray5F and Gray7F fall in between by the same rule. When searching this list for a numbered
     * name, expect this order rather than counting order.
     */
    public static final int Gray30 = 0x7f06000f;
    public static final int Gray38 = 0x7f060010;
    public static final int Gray4 = 0x7f060011;
    public static final int Gray5F = 0x7f060012;
    public static final int Gray6 = 0x7f060013;
    public static final int Gray7F = 0x7f060014;
    public static final int Gray8 = 0x7f060015;
    public static final int Gray80_25 = 0x7f060016;
    public static final int Gray80_80 = 0x7f060017;
    public static final int Gray8C = 0x7f060018;
    public static final int Gray9 = 0x7f060019;
    /**
     * GrayDeep (0x7f06001a) comes after Gray9 because 'D' sorts above '9'. GrayDeep1 (0x7f06001b)
     * follows it directly because the shorter name is a prefix of the longer one, and a prefix
     * always sorts first.
     */
    public static final int GrayDeep = 0x7f06001a;
    public static final int GrayDeep1 = 0x7f06001b;
    public static final int GrayE7 = 0x7f06001c;
    public static final int TransBlank_5 = 0x7f06001d;
    public static final int TransBlank_9 = 0x7f06001e;
    public static final int TransColor = 0x7f06001f;
    public static final int WARNING_COLOR = 0x7f060020;
    /**
     * White sits at position 33 and so holds 0x7f060021; White66 follows at 0x7f060022. The
     * lowercase white sits at position 1237 (0x7f0604d5). These two are as far apart as the
     * uppercase and lowercase sections of the list allow, and they are different resources.
     */
    public static final int White = 0x7f060021;
    public static final int White66 = 0x7f060022;
    /**
     * An underscore (0x5F) sorts after every uppercase letter (up to 0x5A) and before every
     * lowercase letter (from 0x61). That is why the underscore-led names fall between White66 at
     * position 34 and the abc_ entries. _75954d takes position 35, which gives 0x7f060023.
     */
    public static final int _75954d = 0x7f060023;
    /**
     * The seven _xpopup_ entries fill positions 36 through 42, running from 0x7f060024 to
     * 0x7f06002a. They are in plain alphabetical order of their endings: content, dark, light,
     * list_dark_divider, list_divider, title, white.
     */
    public static final int _xpopup_content_color = 0x7f060024;
    public static final int _xpopup_dark_color = 0x7f060025;
    public static final int _xpopup_light_color = 0x7f060026;
    public static final int _xpopup_list_dark_divider = 0x7f060027;
    public static final int _xpopup_list_divider = 0x7f060028;
    public static final int _xpopup_title_color = 0x7f060029;
    public static final int _xpopup_white_color = 0x7f06002a;
    /**
     * This is the first name that starts with a lowercase letter, at position 43 (0x7f06002b).
     * Every field from here to the end starts with a lowercase letter or digit-free lowercase
     * text. For any name in this section, its value is 0x7f06002b plus the number of
     * lowercase-initial entries that sort before it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06002b;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06002c;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06002d;
    public static final int abc_btn_colored_text_material = 0x7f06002e;
    public static final int abc_color_highlight_material = 0x7f06002f;
    public static final int abc_decor_view_status_guard = 0x7f060030;
    public static final int abc_decor_view_status_guard_light = 0x7f060031;
    public static final int abc_hint_foreground_material_dark = 0x7f060032;
    public static final int abc_hint_foreground_material_light = 0x7f060033;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060034;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060035;
    public static final int abc_primary_text_material_dark = 0x7f060036;
    public static final int abc_primary_text_material_light = 0x7f060037;
    public static final int abc_search_url_text = 0x7f060038;
    public static final int abc_search_url_text_normal = 0x7f060039;
    public static final int abc_search_url_text_pressed = 0x7f06003a;
    public static final int abc_search_url_text_selected = 0x7f06003b;
    public static final int abc_secondary_text_material_dark = 0x7f06003c;
    public static final int abc_secondary_text_material_light = 0x7f06003d;
    public static final int abc_tint_btn_checkable = 0x7f06003e;
    public static final int abc_tint_default = 0x7f06003f;
    public static final int abc_tint_edittext = 0x7f060040;
    public static final int abc_tint_seek_thumb = 0x7f060041;
    public static final int abc_tint_spinner = 0x7f060042;
    public static final int abc_tint_switch_track = 0x7f060043;
    public static final int accent_material_dark = 0x7f060044;
    public static final int accent_material_light = 0x7f060045;
    public static final int addevent_text_selector = 0x7f060046;
    public static final int adsuyi_colorPrimary = 0x7f060047;
    public static final int adsuyi_colorSecondary = 0x7f060048;
    public static final int adsuyi_gdt_transparent = 0x7f060049;
    public static final int aliceblue = 0x7f06004a;
    public static final int androidx_core_ripple_material_light = 0x7f06004b;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06004c;
    public static final int antiquewhite = 0x7f06004d;
    public static final int app_main_color = 0x7f06004e;
    public static final int aqua = 0x7f06004f;
    public static final int aquamarine = 0x7f060050;
    public static final int archives_filter_btn_selector = 0x7f060051;
    public static final int archives_filter_result_text_selector = 0x7f060052;
    public static final int archives_filter_result_text_selector1 = 0x7f060053;
    public static final int archives_filter_text_selector = 0x7f060054;
    public static final int archives_filter_text_selector1 = 0x7f060055;
    /**
     * The astro_circle1_line_color set has twelve entries. There is a base name, five suffixed
     * forms (_bluewhite, _khaki, _lightblue, _pink, _skycolor), and a _major form of each of those
     * six. Sorting interleaves the suffixes, so the base (0x7f060056) and its _major form
     * (0x7f06005d) are seven positions apart. The base _major form lands between lightblue_major
     * and pink. Code that needs such a pair must name both fields rather than add an offset.
     */
    public static final int astro_circle1_line_color = 0x7f060056;
    public static final int astro_circle1_line_color_bluewhite = 0x7f060057;
    public static final int astro_circle1_line_color_bluewhite_major = 0x7f060058;
    public static final int astro_circle1_line_color_khaki = 0x7f060059;
    public static final int astro_circle1_line_color_khaki_major = 0x7f06005a;
    public static final int astro_circle1_line_color_lightblue = 0x7f06005b;
    public static final int astro_circle1_line_color_lightblue_major = 0x7f06005c;
    public static final int astro_circle1_line_color_major = 0x7f06005d;
    public static final int astro_circle1_line_color_pink = 0x7f06005e;
    public static final int astro_circle1_line_color_pink_major = 0x7f06005f;
    public static final int astro_circle1_line_color_skycolor = 0x7f060060;
    public static final int astro_circle1_line_color_skycolor_major = 0x7f060061;
    /**
     * The solid_color set for circle1 repeats the same twelve endings, so each solid entry is
     * exactly 12 above its line counterpart. For example, astro_circle1_line_color_pink is
     * 0x7f06005e and astro_circle1_solid_color_pink is 0x7f06006a. This fixed gap of 12 holds only
     * inside circle1 and circle2.
     */
    public static final int astro_circle1_solid_color = 0x7f060062;
    public static final int astro_circle1_solid_color_bluewhite = 0x7f060063;
    public static final int astro_circle1_solid_color_bluewhite_major = 0x7f060064;
    public static final int astro_circle1_solid_color_khaki = 0x7f060065;
    public static final int astro_circle1_solid_color_khaki_major = 0x7f060066;
    public static final int astro_circle1_solid_color_lightblue = 0x7f060067;
    public static final int astro_circle1_solid_color_lightblue_major = 0x7f060068;
    public static final int astro_circle1_solid_color_major = 0x7f060069;
    public static final int astro_circle1_solid_color_pink = 0x7f06006a;
    public static final int astro_circle1_solid_color_pink_major = 0x7f06006b;
    public static final int astro_circle1_solid_color_skycolor = 0x7f06006c;
    public static final int astro_circle1_solid_color_skycolor_major = 0x7f06006d;
    /**
     * Circle2 begins 24 positions after circle1, at 0x7f06006e against 0x7f060056, because circle1
     * has 12 line entries plus 12 solid entries. The twelve endings line up one-to-one with
     * circle1. For example, astro_circle1_line_color_major is 0x7f06005d and
     * astro_circle2_line_color_major is 0x7f060075, exactly 0x18 apart.
     */
    public static final int astro_circle2_line_color = 0x7f06006e;
    public static final int astro_circle2_line_color_bluewhite = 0x7f06006f;
    public static final int astro_circle2_line_color_bluewhite_major = 0x7f060070;
    public static final int astro_circle2_line_color_khaki = 0x7f060071;
    public static final int astro_circle2_line_color_khaki_major = 0x7f060072;
    public static final int astro_circle2_line_color_lightblue = 0x7f060073;
    public static final int astro_circle2_line_color_lightblue_major = 0x7f060074;
    public static final int astro_circle2_line_color_major = 0x7f060075;
    public static final int astro_circle2_line_color_pink = 0x7f060076;
    public static final int astro_circle2_line_color_pink_major = 0x7f060077;
    public static final int astro_circle2_line_color_skycolor = 0x7f060078;
    public static final int astro_circle2_line_color_skycolor_major = 0x7f060079;
    public static final int astro_circle2_solid_color = 0x7f06007a;
    public static final int astro_circle2_solid_color_bluewhite = 0x7f06007b;
    public static final int astro_circle2_solid_color_bluewhite_major = 0x7f06007c;
    public static final int astro_circle2_solid_color_khaki = 0x7f06007d;
    public static final int astro_circle2_solid_color_khaki_major = 0x7f06007e;
    public static final int astro_circle2_solid_color_lightblue = 0x7f06007f;
    public static final int astro_circle2_solid_color_lightblue_major = 0x7f060080;
    public static final int astro_circle2_solid_color_major = 0x7f060081;
    public static final int astro_circle2_solid_color_pink = 0x7f060082;
    public static final int astro_circle2_solid_color_pink_major = 0x7f060083;
    public static final int astro_circle2_solid_color_skycolor = 0x7f060084;
    public static final int astro_circle2_solid_color_skycolor_major = 0x7f060085;
    /**
     * Circle3 adds a _majord form beside each _major form, giving 18 entries per role instead of
     * 12. Entries such as astro_circle3_line_color_majord (0x7f060091) therefore have no
     * counterpart in circle1 or circle2. Any code that picks a _majord field by circle must limit
     * itself to circles 3 and 4. Circle3 starts 24 positions after circle2, at 0x7f060086.
     */
    public static final int astro_circle3_line_color = 0x7f060086;
    public static final int astro_circle3_line_color_bluewhite = 0x7f060087;
    public static final int astro_circle3_line_color_bluewhite_major = 0x7f060088;
    public static final int astro_circle3_line_color_bluewhite_majord = 0x7f060089;
    public static final int astro_circle3_line_color_khaki = 0x7f06008a;
    public static final int astro_circle3_line_color_khaki_major = 0x7f06008b;
    public static final int astro_circle3_line_color_khaki_majord = 0x7f06008c;
    public static final int astro_circle3_line_color_lightblue = 0x7f06008d;
    public static final int astro_circle3_line_color_lightblue_major = 0x7f06008e;
    public static final int astro_circle3_line_color_lightblue_majord = 0x7f06008f;
    public static final int astro_circle3_line_color_major = 0x7f060090;
    public static final int astro_circle3_line_color_majord = 0x7f060091;
    public static final int astro_circle3_line_color_pink = 0x7f060092;
    public static final int astro_circle3_line_color_pink_major = 0x7f060093;
    public static final int astro_circle3_line_color_pink_majord = 0x7f060094;
    public static final int astro_circle3_line_color_skycolor = 0x7f060095;
    public static final int astro_circle3_line_color_skycolor_major = 0x7f060096;
    public static final int astro_circle3_line_color_skycolor_majord = 0x7f060097;
    /**
     * The circle3 solid set also has 18 entries. Each solid entry sits 18 positions above its line
     * counterpart. For example, astro_circle3_line_color_pink is 0x7f060092 and
     * astro_circle3_solid_color_pink is 0x7f0600a4.
     */
    public static final int astro_circle3_solid_color = 0x7f060098;
    public static final int astro_circle3_solid_color_bluewhite = 0x7f060099;
    public static final int astro_circle3_solid_color_bluewhite_major = 0x7f06009a;
    public static final int astro_circle3_solid_color_bluewhite_majord = 0x7f06009b;
    public static final int astro_circle3_solid_color_khaki = 0x7f06009c;
    public static final int astro_circle3_solid_color_khaki_major = 0x7f06009d;
    public static final int astro_circle3_solid_color_khaki_majord = 0x7f06009e;
    public static final int astro_circle3_solid_color_lightblue = 0x7f06009f;
    public static final int astro_circle3_solid_color_lightblue_major = 0x7f0600a0;
    public static final int astro_circle3_solid_color_lightblue_majord = 0x7f0600a1;
    public static final int astro_circle3_solid_color_major = 0x7f0600a2;
    public static final int astro_circle3_solid_color_majord = 0x7f0600a3;
    public static final int astro_circle3_solid_color_pink = 0x7f0600a4;
    public static final int astro_circle3_solid_color_pink_major = 0x7f0600a5;
    public static final int astro_circle3_solid_color_pink_majord = 0x7f0600a6;
    public static final int astro_circle3_solid_color_skycolor = 0x7f0600a7;
    public static final int astro_circle3_solid_color_skycolor_major = 0x7f0600a8;
    public static final int astro_circle3_solid_color_skycolor_majord = 0x7f0600a9;
    /**
     * Circle4 repeats circle3's 18-name shape for both line and solid colors. It starts at
     * 0x7f0600aa, which is 36 positions after circle3 because circle3 has 18 line plus 18 solid
     * entries, and it ends at astro_circle4_solid_color_skycolor_majord, 0x7f0600cd.
     */
    public static final int astro_circle4_line_color = 0x7f0600aa;
    public static final int astro_circle4_line_color_bluewhite = 0x7f0600ab;
    public static final int astro_circle4_line_color_bluewhite_major = 0x7f0600ac;
    public static final int astro_circle4_line_color_bluewhite_majord = 0x7f0600ad;
    public static final int astro_circle4_line_color_khaki = 0x7f0600ae;
    public static final int astro_circle4_line_color_khaki_major = 0x7f0600af;
    public static final int astro_circle4_line_color_khaki_majord = 0x7f0600b0;
    public static final int astro_circle4_line_color_lightblue = 0x7f0600b1;
    public static final int astro_circle4_line_color_lightblue_major = 0x7f0600b2;
    public static final int astro_circle4_line_color_lightblue_majord = 0x7f0600b3;
    public static final int astro_circle4_line_color_major = 0x7f0600b4;
    public static final int astro_circle4_line_color_majord = 0x7f0600b5;
    public static final int astro_circle4_line_color_pink = 0x7f0600b6;
    public static final int astro_circle4_line_color_pink_major = 0x7f0600b7;
    public static final int astro_circle4_line_color_pink_majord = 0x7f0600b8;
    public static final int astro_circle4_line_color_skycolor = 0x7f0600b9;
    public static final int astro_circle4_line_color_skycolor_major = 0x7f0600ba;
    public static final int astro_circle4_line_color_skycolor_majord = 0x7f0600bb;
    public static final int astro_circle4_solid_color = 0x7f0600bc;
    public static final int astro_circle4_solid_color_bluewhite = 0x7f0600bd;
    public static final int astro_circle4_solid_color_bluewhite_major = 0x7f0600be;
    public static final int astro_circle4_solid_color_bluewhite_majord = 0x7f0600bf;
    public static final int astro_circle4_solid_color_khaki = 0x7f0600c0;
    public static final int astro_circle4_solid_color_khaki_major = 0x7f0600c1;
    public static final int astro_circle4_solid_color_khaki_majord = 0x7f0600c2;
    public static final int astro_circle4_solid_color_lightblue = 0x7f0600c3;
    public static final int astro_circle4_solid_color_lightblue_major = 0x7f0600c4;
    public static final int astro_circle4_solid_color_lightblue_majord = 0x7f0600c5;
    public static final int astro_circle4_solid_color_major = 0x7f0600c6;
    public static final int astro_circle4_solid_color_majord = 0x7f0600c7;
    public static final int astro_circle4_solid_color_pink = 0x7f0600c8;
    public static final int astro_circle4_solid_color_pink_major = 0x7f0600c9;
    public static final int astro_circle4_solid_color_pink_majord = 0x7f0600ca;
    public static final int astro_circle4_solid_color_skycolor = 0x7f0600cb;
    public static final int astro_circle4_solid_color_skycolor_major = 0x7f0600cc;
    public static final int astro_circle4_solid_color_skycolor_majord = 0x7f0600cd;
    /**
     * astro_data_gray1 and astro_data_gray2 stand alone, with no suffixed or _major forms. They
     * take positions 206 and 207 (0x7f0600ce and 0x7f0600cf) between the circle sets and the
     * extent sets.
     */
    public static final int astro_data_gray1 = 0x7f0600ce;
    public static final int astro_data_gray2 = 0x7f0600cf;
    /**
     * Each astro_extent_ role (line, solid, text) has 11 entries, not 12. There is no base _major
     * name such as astro_extent_line_color_major, although each colored suffix does have a _major
     * form. A lookup that assumes the twelve-name shape of the circle sets will find no such field
     * here.
     */
    public static final int astro_extent_line_color = 0x7f0600d0;
    public static final int astro_extent_line_color_bluewhite = 0x7f0600d1;
    public static final int astro_extent_line_color_bluewhite_major = 0x7f0600d2;
    public static final int astro_extent_line_color_khaki = 0x7f0600d3;
    public static final int astro_extent_line_color_khaki_major = 0x7f0600d4;
    public static final int astro_extent_line_color_lightblue = 0x7f0600d5;
    public static final int astro_extent_line_color_lightblue_major = 0x7f0600d6;
    public static final int astro_extent_line_color_pink = 0x7f0600d7;
    public static final int astro_extent_line_color_pink_major = 0x7f0600d8;
    public static final int astro_extent_line_color_skycolor = 0x7f0600d9;
    public static final int astro_extent_line_color_skycolor_major = 0x7f0600da;
    /**
     * The astro_extent_solid set follows the same 11-name shape. It starts at 0x7f0600db, which is
     * 11 positions after astro_extent_line_color at 0x7f0600d0.
     */
    public static final int astro_extent_solid_color = 0x7f0600db;
    public static final int astro_extent_solid_color_bluewhite = 0x7f0600dc;
    public static final int astro_extent_solid_color_bluewhite_major = 0x7f0600dd;
    public static final int astro_extent_solid_color_khaki = 0x7f0600de;
    public static final int astro_extent_solid_color_khaki_major = 0x7f0600df;
    public static final int astro_extent_solid_color_lightblue = 0x7f0600e0;
    public static final int astro_extent_solid_color_lightblue_major = 0x7f0600e1;
    public static final int astro_extent_solid_color_pink = 0x7f0600e2;
    public static final int astro_extent_solid_color_pink_major = 0x7f0600e3;
    public static final int astro_extent_solid_color_skycolor = 0x7f0600e4;
    public static final int astro_extent_solid_color_skycolor_major = 0x7f0600e5;
    /**
     * astro_extent_text_color completes the three extent roles. It runs from 0x7f0600e6 to
     * 0x7f0600f0, so the three roles together cover 33 consecutive identifiers.
     */
    public static final int astro_extent_text_color = 0x7f0600e6;
    public static final int astro_extent_text_color_bluewhite = 0x7f0600e7;
    public static final int astro_extent_text_color_bluewhite_major = 0x7f0600e8;
    public static final int astro_extent_text_color_khaki = 0x7f0600e9;
    public static final int astro_extent_text_color_khaki_major = 0x7f0600ea;
    public static final int astro_extent_text_color_lightblue = 0x7f0600eb;
    public static final int astro_extent_text_color_lightblue_major = 0x7f0600ec;
    public static final int astro_extent_text_color_pink = 0x7f0600ed;
    public static final int astro_extent_text_color_pink_major = 0x7f0600ee;
    public static final int astro_extent_text_color_skycolor = 0x7f0600ef;
    public static final int astro_extent_text_color_skycolor_major = 0x7f0600f0;
    /**
     * The house divider sets (main and other) use the full twelve-name shape again, including a
     * base _major form. astro_house_divider_main_color_major is 0x7f0600f8, and
     * astro_house_divider_other_color begins 12 positions above the main base, at 0x7f0600fd.
     */
    public static final int astro_house_divider_main_color = 0x7f0600f1;
    public static final int astro_house_divider_main_color_bluewhite = 0x7f0600f2;
    public static final int astro_house_divider_main_color_bluewhite_major = 0x7f0600f3;
    public static final int astro_house_divider_main_color_khaki = 0x7f0600f4;
    public static final int astro_house_divider_main_color_khaki_major = 0x7f0600f5;
    public static final int astro_house_divider_main_color_lightblue = 0x7f0600f6;
    public static final int astro_house_divider_main_color_lightblue_major = 0x7f0600f7;
    public static final int astro_house_divider_main_color_major = 0x7f0600f8;
    public static final int astro_house_divider_main_color_pink = 0x7f0600f9;
    public static final int astro_house_divider_main_color_pink_major = 0x7f0600fa;
    public static final int astro_house_divider_main_color_skycolor = 0x7f0600fb;
    public static final int astro_house_divider_main_color_skycolor_major = 0x7f0600fc;
    public static final int astro_house_divider_other_color = 0x7f0600fd;
    public static final int astro_house_divider_other_color_bluewhite = 0x7f0600fe;
    public static final int astro_house_divider_other_color_bluewhite_major = 0x7f0600ff;
    public static final int astro_house_divider_other_color_khaki = 0x7f060100;
    public static final int astro_house_divider_other_color_khaki_major = 0x7f060101;
    public static final int astro_house_divider_other_color_lightblue = 0x7f060102;
    public static final int astro_house_divider_other_color_lightblue_major = 0x7f060103;
    public static final int astro_house_divider_other_color_major = 0x7f060104;
    public static final int astro_house_divider_other_color_pink = 0x7f060105;
    public static final int astro_house_divider_other_color_pink_major = 0x7f060106;
    public static final int astro_house_divider_other_color_skycolor = 0x7f060107;
    public static final int astro_house_divider_other_color_skycolor_major = 0x7f060108;
    /**
     * The astro_house_insign_deg_color set has only seven entries: the base, a base _major form,
     * and the five colored _major forms. Plain colored forms such as
     * astro_house_insign_deg_color_pink do not exist. The insign_min and house text sets below
     * follow the same seven-name shape. Code choosing a field by color must handle the missing
     * plain forms.
     */
    public static final int astro_house_insign_deg_color = 0x7f060109;
    public static final int astro_house_insign_deg_color_bluewhite_major = 0x7f06010a;
    public static final int astro_house_insign_deg_color_khaki_major = 0x7f06010b;
    public static final int astro_house_insign_deg_color_lightblue_major = 0x7f06010c;
    public static final int astro_house_insign_deg_color_major = 0x7f06010d;
    public static final int astro_house_insign_deg_color_pink_major = 0x7f06010e;
    public static final int astro_house_insign_deg_color_skycolor_major = 0x7f06010f;
    /**
     * astro_house_insign_min_color repeats the seven-name shape. It starts at 0x7f060110, exactly
     * seven positions after astro_house_insign_deg_color at 0x7f060109.
     */
    public static final int astro_house_insign_min_color = 0x7f060110;
    public static final int astro_house_insign_min_color_bluewhite_major = 0x7f060111;
    public static final int astro_house_insign_min_color_khaki_major = 0x7f060112;
    public static final int astro_house_insign_min_color_lightblue_major = 0x7f060113;
    public static final int astro_house_insign_min_color_major = 0x7f060114;
    public static final int astro_house_insign_min_color_pink_major = 0x7f060115;
    public static final int astro_house_insign_min_color_skycolor_major = 0x7f060116;
    /**
     * astro_house_text_color also has the seven-name shape, from 0x7f060117 to 0x7f06011d. There
     * is no astro_house_text_color_khaki without _major, for example.
     */
    public static final int astro_house_text_color = 0x7f060117;
    public static final int astro_house_text_color_bluewhite_major = 0x7f060118;
    public static final int astro_house_text_color_khaki_major = 0x7f060119;
    public static final int astro_house_text_color_lightblue_major = 0x7f06011a;
    public static final int astro_house_text_color_major = 0x7f06011b;
    public static final int astro_house_text_color_pink_major = 0x7f06011c;
    public static final int astro_house_text_color_skycolor_major = 0x7f06011d;
    /**
     * astro_mark360 sorts before astro_mark72 because the character '3' is lower than '7', even
     * though 360 is the larger number. Both marks use the full twelve-name shape: mark360 runs
     * from 0x7f06011e to 0x7f060129 and mark72 from 0x7f06012a to 0x7f060135.
     */
    public static final int astro_mark360_line_color = 0x7f06011e;
    public static final int astro_mark360_line_color_bluewhite = 0x7f06011f;
    public static final int astro_mark360_line_color_bluewhite_major = 0x7f060120;
    public static final int astro_mark360_line_color_khaki = 0x7f060121;
    public static final int astro_mark360_line_color_khaki_major = 0x7f060122;
    public static final int astro_mark360_line_color_lightblue = 0x7f060123;
    public static final int astro_mark360_line_color_lightblue_major = 0x7f060124;
    public static final int astro_mark360_line_color_major = 0x7f060125;
    public static final int astro_mark360_line_color_pink = 0x7f060126;
    public static final int astro_mark360_line_color_pink_major = 0x7f060127;
    public static final int astro_mark360_line_color_skycolor = 0x7f060128;
    public static final int astro_mark360_line_color_skycolor_major = 0x7f060129;
    public static final int astro_mark72_line_color = 0x7f06012a;
    public static final int astro_mark72_line_color_bluewhite = 0x7f06012b;
    public static final int astro_mark72_line_color_bluewhite_major = 0x7f06012c;
    public static final int astro_mark72_line_color_khaki = 0x7f06012d;
    public static final int astro_mark72_line_color_khaki_major = 0x7f06012e;
    public static final int astro_mark72_line_color_lightblue = 0x7f06012f;
    public static final int astro_mark72_line_color_lightblue_major = 0x7f060130;
    public static final int astro_mark72_line_color_major = 0x7f060131;
    public static final int astro_mark72_line_color_pink = 0x7f060132;
    public static final int astro_mark72_line_color_pink_major = 0x7f060133;
    public static final int astro_mark72_line_color_skycolor = 0x7f060134;
    public static final int astro_mark72_line_color_skycolor_major = 0x7f060135;
    /**
     * astro_planet_indicator_line_color uses the full twelve-name shape, from 0x7f060136 to
     * 0x7f060141.
     */
    public static final int astro_planet_indicator_line_color = 0x7f060136;
    public static final int astro_planet_indicator_line_color_bluewhite = 0x7f060137;
    public static final int astro_planet_indicator_line_color_bluewhite_major = 0x7f060138;
    public static final int astro_planet_indicator_line_color_khaki = 0x7f060139;
    public static final int astro_planet_indicator_line_color_khaki_major = 0x7f06013a;
    public static final int astro_planet_indicator_line_color_lightblue = 0x7f06013b;
    public static final int astro_planet_indicator_line_color_lightblue_major = 0x7f06013c;
    public static final int astro_planet_indicator_line_color_major = 0x7f06013d;
    public static final int astro_planet_indicator_line_color_pink = 0x7f06013e;
    public static final int astro_planet_indicator_line_color_pink_major = 0x7f06013f;
    public static final int astro_planet_indicator_line_color_skycolor = 0x7f060140;
    public static final int astro_planet_indicator_line_color_skycolor_major = 0x7f060141;
    /**
     * The two planet insign sets (deg and min) use the same seven-name shape as the house insign
     * sets. They have no plain colored forms. astro_planet_insign_deg_color is 0x7f060142 and
     * astro_planet_insign_min_color is 0x7f060149.
     */
    public static final int astro_planet_insign_deg_color = 0x7f060142;
    public static final int astro_planet_insign_deg_color_bluewhite_major = 0x7f060143;
    public static final int astro_planet_insign_deg_color_khaki_major = 0x7f060144;
    public static final int astro_planet_insign_deg_color_lightblue_major = 0x7f060145;
    public static final int astro_planet_insign_deg_color_major = 0x7f060146;
    public static final int astro_planet_insign_deg_color_pink_major = 0x7f060147;
    public static final int astro_planet_insign_deg_color_skycolor_major = 0x7f060148;
    public static final int astro_planet_insign_min_color = 0x7f060149;
    public static final int astro_planet_insign_min_color_bluewhite_major = 0x7f06014a;
    public static final int astro_planet_insign_min_color_khaki_major = 0x7f06014b;
    public static final int astro_planet_insign_min_color_lightblue_major = 0x7f06014c;
    public static final int astro_planet_insign_min_color_major = 0x7f06014d;
    public static final int astro_planet_insign_min_color_pink_major = 0x7f06014e;
    public static final int astro_planet_insign_min_color_skycolor_major = 0x7f06014f;
    /**
     * astro_sign_divider_color is the last astro set with the twelve-name shape. It runs from
     * 0x7f060150 to 0x7f06015b.
     */
    public static final int astro_sign_divider_color = 0x7f060150;
    public static final int astro_sign_divider_color_bluewhite = 0x7f060151;
    public static final int astro_sign_divider_color_bluewhite_major = 0x7f060152;
    public static final int astro_sign_divider_color_khaki = 0x7f060153;
    public static final int astro_sign_divider_color_khaki_major = 0x7f060154;
    public static final int astro_sign_divider_color_lightblue = 0x7f060155;
    public static final int astro_sign_divider_color_lightblue_major = 0x7f060156;
    public static final int astro_sign_divider_color_major = 0x7f060157;
    public static final int astro_sign_divider_color_pink = 0x7f060158;
    public static final int astro_sign_divider_color_pink_major = 0x7f060159;
    public static final int astro_sign_divider_color_skycolor = 0x7f06015a;
    public static final int astro_sign_divider_color_skycolor_major = 0x7f06015b;
    /**
     * The four astro_star_ entries have no color variants. They take 0x7f06015c to 0x7f06015f and
     * close the astro block. Counted from astro_circle1_line_color at position 86 through position
     * 351, that block holds 266 entries.
     */
    public static final int astro_star_large_ji = 0x7f06015c;
    public static final int astro_star_not_ji = 0x7f06015d;
    public static final int astro_star_part_ji = 0x7f06015e;
    public static final int astro_star_samll_ji = 0x7f06015f;
    /**
     * azure at position 352 (0x7f060160) is the first entry after the astro block. Because all of
     * those astro names sort between "ar" and "az", any entry added or removed inside that block
     * shifts azure and everything after it.
     */
    public static final int azure = 0x7f060160;
    public static final int b3000000 = 0x7f060161;
    public static final int background_content = 0x7f060162;
    public static final int background_dark = 0x7f060163;
    public static final int background_floating_material_dark = 0x7f060164;
    public static final int background_floating_material_light = 0x7f060165;
    public static final int background_material_dark = 0x7f060166;
    public static final int background_material_light = 0x7f060167;
    public static final int beige = 0x7f060168;
    public static final int birth_info_headimg_bg = 0x7f060169;
    public static final int birth_info_hint_bg = 0x7f06016a;
    public static final int birthinfo_type_selector = 0x7f06016b;
    public static final int bisque = 0x7f06016c;
    /**
     * The lowercase black is 0x7f06016d. It is unrelated in number to Black (0x7f060004),
     * color000000 (0x7f060198) and text_color_black (0x7f060464). Each is a separate resource.
     */
    public static final int black = 0x7f06016d;
    public static final int blanchedalmond = 0x7f06016e;
    public static final int blue = 0x7f06016f;
    public static final int blue1 = 0x7f060170;
    public static final int blue_2196F3 = 0x7f060171;
    public static final int blue_baby = 0x7f060172;
    public static final int blue_dark_03 = 0x7f060173;
    public static final int blue_light_steel = 0x7f060174;
    public static final int blue_powder = 0x7f060175;
    public static final int blue_shadow_50 = 0x7f060176;
    public static final int blue_shadow_80 = 0x7f060177;
    public static final int blueviolet = 0x7f060178;
    public static final int bright_foreground_disabled_material_dark = 0x7f060179;
    public static final int bright_foreground_disabled_material_light = 0x7f06017a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06017b;
    public static final int bright_foreground_inverse_material_light = 0x7f06017c;
    public static final int bright_foreground_material_dark = 0x7f06017d;
    public static final int bright_foreground_material_light = 0x7f06017e;
    public static final int brown = 0x7f06017f;
    public static final int brown1 = 0x7f060180;
    public static final int brown2 = 0x7f060181;
    public static final int brown3 = 0x7f060182;
    public static final int browser_actions_bg_grey = 0x7f060183;
    public static final int browser_actions_divider_color = 0x7f060184;
    public static final int browser_actions_text_color = 0x7f060185;
    public static final int browser_actions_title_color = 0x7f060186;
    public static final int burlywood = 0x7f060187;
    public static final int button_material_dark = 0x7f060188;
    public static final int button_material_light = 0x7f060189;
    public static final int cadetblue = 0x7f06018a;
    public static final int calendar_day_text_selector = 0x7f06018b;
    public static final int call_notification_answer_color = 0x7f06018c;
    public static final int call_notification_decline_color = 0x7f06018d;
    public static final int cardview_dark_background = 0x7f06018e;
    public static final int cardview_light_background = 0x7f06018f;
    public static final int cardview_shadow_end_color = 0x7f060190;
    public static final int cardview_shadow_start_color = 0x7f060191;
    public static final int chartreuse = 0x7f060192;
    public static final int checkbox_themeable_attribute_color = 0x7f060193;
    public static final int chocolate = 0x7f060194;
    public static final int circle = 0x7f060195;
    public static final int collect_delete_text_selector = 0x7f060196;
    public static final int collect_text_selector = 0x7f060197;
    /**
     * This run of color names followed by hex-like text spans from color000000 at 0x7f060198 to
     * colorffbf00 at 0x7f0602b6. Within it, digits sort before uppercase letters, uppercase before
     * underscore, and underscore before lowercase. This puts every color_ name after
     * colorPrimary_night and before colorc2d2ea.
     */
    public static final int color000000 = 0x7f060198;
    public static final int color00000000 = 0x7f060199;
    public static final int color00D8D3 = 0x7f06019a;
    public static final int color00DF79 = 0x7f06019b;
    public static final int color02E99C = 0x7f06019c;
    public static final int color050505 = 0x7f06019d;
    public static final int color0B4149 = 0x7f06019e;
    public static final int color0c0c16 = 0x7f06019f;
    public static final int color0f8af2 = 0x7f0601a0;
    public static final int color1 = 0x7f0601a1;
    public static final int color10101C = 0x7f0601a2;
    /**
     * color10101C at 0x7f0601a2 and color10101c at 0x7f0601a3 sit side by side only because 'C'
     * sorts just before 'c' among names that are otherwise the same. Code must name the exact
     * field, since the two numbers are different identifiers.
     */
    public static final int color10101c = 0x7f0601a3;
    public static final int color1359B9 = 0x7f0601a4;
    public static final int color171924 = 0x7f0601a5;
    public static final int color191B27 = 0x7f0601a6;
    public static final int color1D202E = 0x7f0601a7;
    public static final int color1FC6FA = 0x7f0601a8;
    public static final int color1dd8c3 = 0x7f0601a9;
    public static final int color232836 = 0x7f0601aa;
    public static final int color24252A = 0x7f0601ab;
    public static final int color268DE5 = 0x7f0601ac;
    public static final int color2D2D37 = 0x7f0601ad;
    public static final int color2E3341 = 0x7f0601ae;
    public static final int color333333 = 0x7f0601af;
    public static final int color33A855 = 0x7f0601b0;
    public static final int color3B89E1 = 0x7f0601b1;
    public static final int color3C3C48 = 0x7f0601b2;
    public static final int color3CB371 = 0x7f0601b3;
    public static final int color3F3F4E = 0x7f0601b4;
    public static final int color3F88EB = 0x7f0601b5;
    public static final int color48F8F8 = 0x7f0601b6;
    public static final int color49e5dd = 0x7f0601b7;
    public static final int color4B4B56 = 0x7f0601b8;
    public static final int color4c60d6 = 0x7f0601b9;
    public static final int color585858 = 0x7f0601ba;
    public static final int color58A4FA = 0x7f0601bb;
    public static final int color5B3C27 = 0x7f0601bc;
    public static final int color5D5B72 = 0x7f0601bd;
    public static final int color5F5F5F = 0x7f0601be;
    public static final int color5F5F79 = 0x7f0601bf;
    public static final int color60000000 = 0x7f0601c0;
    public static final int color666666 = 0x7f0601c1;
    public static final int color66e7e4 = 0x7f0601c2;
    public static final int color69dada = 0x7f0601c3;
    public static final int color73934B = 0x7f0601c4;
    public static final int color796AC0 = 0x7f0601c5;
    public static final int color7FFF6917 = 0x7f0601c6;
    public static final int color7FFFFFFF = 0x7f0601c7;
    public static final int color81829D = 0x7f0601c8;
    public static final int color86E8F7 = 0x7f0601c9;
    public static final int color8A8C98 = 0x7f0601ca;
    public static final int color8FD6CB = 0x7f0601cb;
    public static final int color939597 = 0x7f0601cc;
    public static final int color999999 = 0x7f0601cd;
    public static final int color9CA2A0 = 0x7f0601ce;
    public static final int color9CC6E1 = 0x7f0601cf;
    public static final int color9CC7D2 = 0x7f0601d0;
    public static final int color9DA2C0 = 0x7f0601d1;
    public static final int color9FA1AA = 0x7f0601d2;
    public static final int colorA8A8A8 = 0x7f0601d3;
    public static final int colorACACAC = 0x7f0601d4;
    public static final int colorAFAFAF = 0x7f0601d5;
    public static final int colorAFB5B3 = 0x7f0601d6;
    public static final int colorAFFFFE = 0x7f0601d7;
    /**
     * colorAccent falls between colorAFFFFE and colorB2B4BB. In "colorAF" against "colorAc", 'F'
     * (0x46) sorts below 'c' (0x63), and "colorAc" sorts below "colorB". colorAccent_night follows
     * right after colorAccent because the shorter name is its prefix.
     */
    public static final int colorAccent = 0x7f0601d8;
    public static final int colorAccent_night = 0x7f0601d9;
    public static final int colorB2B4BB = 0x7f0601da;
    public static final int colorB7D0CA = 0x7f0601db;
    public static final int colorBAF8F7 = 0x7f0601dc;
    public static final int colorBBD9D9 = 0x7f0601dd;
    public static final int colorBackground = 0x7f0601de;
    public static final int colorC0C0C0 = 0x7f0601df;
    public static final int colorC2C2C2 = 0x7f0601e0;
    public static final int colorC3E6CD = 0x7f0601e1;
    public static final int colorC4C7D3 = 0x7f0601e2;
    public static final int colorC4C8DB = 0x7f0601e3;
    public static final int colorC5C6CB = 0x7f0601e4;
    public static final int colorC6C6C6 = 0x7f0601e5;
    public static final int colorC6C6C9 = 0x7f0601e6;
    public static final int colorC7CFE0 = 0x7f0601e7;
    public static final int colorCAD5DC = 0x7f0601e8;
    public static final int colorCBCBCB = 0x7f0601e9;
    public static final int colorCDCFD6 = 0x7f0601ea;
    public static final int colorD0E2EA = 0x7f0601eb;
    public static final int colorD0E2FF = 0x7f0601ec;
    public static final int colorD8EDF1 = 0x7f0601ed;
    public static final int colorD9DAE2 = 0x7f0601ee;
    public static final int colorD9F9F9 = 0x7f0601ef;
    public static final int colorDD580E = 0x7f0601f0;
    public static final int colorDDAFAF = 0x7f0601f1;
    public static final int colorDEE2FB = 0x7f0601f2;
    public static final int colorDEF2E4 = 0x7f0601f3;
    public static final int colorE0E0E0 = 0x7f0601f4;
    public static final int colorE0F2EE = 0x7f0601f5;
    public static final int colorE191F2 = 0x7f0601f6;
    public static final int colorE1E1E1 = 0x7f0601f7;
    public static final int colorE1E3E5 = 0x7f0601f8;
    public static final int colorE2854E = 0x7f0601f9;
    public static final int colorE2E2E2 = 0x7f0601fa;
    public static final int colorE6E6E6 = 0x7f0601fb;
    public static final int colorE6F9F9 = 0x7f0601fc;
    public static final int colorE7E7E7 = 0x7f0601fd;
    public static final int colorE87E8B = 0x7f0601fe;
    public static final int colorE8F4F1 = 0x7f0601ff;
    public static final int colorEB0404 = 0x7f060200;
    public static final int colorEBF8F5 = 0x7f060201;
    public static final int colorECF3F3 = 0x7f060202;
    public static final int colorEDEDED = 0x7f060203;
    public static final int colorEDF1F7 = 0x7f060204;
    public static final int colorEDF5FF = 0x7f060205;
    public static final int colorEDFEFE = 0x7f060206;
    public static final int colorEDFFFF = 0x7f060207;
    public static final int colorEFEFEF = 0x7f060208;
    public static final int colorEFF2F7 = 0x7f060209;
    public static final int colorF0F0F0 = 0x7f06020a;
    public static final int colorF1F2F5 = 0x7f06020b;
    public static final int colorF1F7FF = 0x7f06020c;
    public static final int colorF2F2F2 = 0x7f06020d;
    public static final int colorF2FFFF = 0x7f06020e;
    public static final int colorF5a010 = 0x7f06020f;
    public static final int colorF75959 = 0x7f060210;
    public static final int colorF7F7F7 = 0x7f060211;
    public static final int colorF7F8FA = 0x7f060212;
    public static final int colorF7F8FE = 0x7f060213;
    public static final int colorF88E0D = 0x7f060214;
    public static final int colorF8F8F8 = 0x7f060215;
    public static final int colorFA8585 = 0x7f060216;
    public static final int colorFADAB8 = 0x7f060217;
    public static final int colorFAFAFA = 0x7f060218;
    public static final int colorFBEAEA = 0x7f060219;
    public static final int colorFBFBFB = 0x7f06021a;
    public static final int colorFDFFC3 = 0x7f06021b;
    public static final int colorFE9D4E = 0x7f06021c;
    public static final int colorFEC761 = 0x7f06021d;
    public static final int colorFEFEFE = 0x7f06021e;
    public static final int colorFF007774 = 0x7f06021f;
    public static final int colorFF10101C = 0x7f060220;
    public static final int colorFF1B1B30 = 0x7f060221;
    public static final int colorFF262A3E = 0x7f060222;
    public static final int colorFF5DA3 = 0x7f060223;
    public static final int colorFF5F5F79 = 0x7f060224;
    public static final int colorFF6529 = 0x7f060225;
    public static final int colorFF6917 = 0x7f060226;
    public static final int colorFF8383 = 0x7f060227;
    public static final int colorFFAF5B = 0x7f060228;
    public static final int colorFFB252 = 0x7f060229;
    public static final int colorFFB500 = 0x7f06022a;
    public static final int colorFFC12C = 0x7f06022b;
    public static final int colorFFC2D0E5 = 0x7f06022c;
    public static final int colorFFCCD0F3 = 0x7f06022d;
    public static final int colorFFD343 = 0x7f06022e;
    public static final int colorFFD3A5 = 0x7f06022f;
    public static final int colorFFDDC9 = 0x7f060230;
    public static final int colorFFE8E8 = 0x7f060231;
    public static final int colorFFEB7A = 0x7f060232;
    public static final int colorFFF6F6 = 0x7f060233;
    public static final int colorFFF8F0 = 0x7f060234;
    public static final int colorFFF9E3 = 0x7f060235;
    public static final int colorFFFF7894 = 0x7f060236;
    public static final int colorFFFFFF = 0x7f060237;
    /**
     * colorPrimary (0x7f060238) comes before colorPrimary1 through colorPrimary7 because a prefix
     * sorts first. The Dark forms follow, from 0x7f060240. There is no colorPrimaryDark5:
     * colorPrimaryDark4 is 0x7f060244 and colorPrimaryDark6 is 0x7f060245. A missing name leaves
     * no gap in the numbers.
     */
    public static final int colorPrimary = 0x7f060238;
    public static final int colorPrimary1 = 0x7f060239;
    public static final int colorPrimary2 = 0x7f06023a;
    public static final int colorPrimary3 = 0x7f06023b;
    public static final int colorPrimary4 = 0x7f06023c;
    public static final int colorPrimary5 = 0x7f06023d;
    public static final int colorPrimary6 = 0x7f06023e;
    public static final int colorPrimary7 = 0x7f06023f;
    public static final int colorPrimaryDark = 0x7f060240;
    public static final int colorPrimaryDark1 = 0x7f060241;
    public static final int colorPrimaryDark2 = 0x7f060242;
    public static final int colorPrimaryDark3 = 0x7f060243;
    public static final int colorPrimaryDark4 = 0x7f060244;
    public static final int colorPrimaryDark6 = 0x7f060245;
    public static final int colorPrimaryDark7 = 0x7f060246;
    /**
     * colorPrimaryDark_night (0x7f060247) comes before colorPrimary_night (0x7f060248) because 'D'
     * sorts below '_'. That leaves colorPrimary_night 16 positions away from colorPrimary at
     * 0x7f060238, while colorAccent_night sits right next to colorAccent.
     */
    public static final int colorPrimaryDark_night = 0x7f060247;
    public static final int colorPrimary_night = 0x7f060248;
    /**
     * Names starting with color_ begin here, at 0x7f060249, right after colorPrimary_night. The
     * underscore places them after every color name with an uppercase sixth character and before
     * every one with a lowercase sixth character. This run ends with color_primary_dark at
     * 0x7f06029d.
     */
    public static final int color_000_9fa1aa_selected = 0x7f060249;
    public static final int color_00C5C1 = 0x7f06024a;
    public static final int color_00d8d3 = 0x7f06024b;
    public static final int color_03dde7 = 0x7f06024c;
    public static final int color_15d8d4 = 0x7f06024d;
    public static final int color_23cfcb = 0x7f06024e;
    public static final int color_24252A = 0x7f06024f;
    public static final int color_24252a_8a8c98 = 0x7f060250;
    public static final int color_514F63 = 0x7f060251;
    public static final int color_5B3C27 = 0x7f060252;
    public static final int color_60000000 = 0x7f060253;
    public static final int color_616570 = 0x7f060254;
    public static final int color_6194fa = 0x7f060255;
    public static final int color_66434A = 0x7f060256;
    public static final int color_6CA2FF = 0x7f060257;
    public static final int color_803d8b1 = 0x7f060258;
    public static final int color_8a8c97 = 0x7f060259;
    public static final int color_98efed = 0x7f06025a;
    public static final int color_9b9da9 = 0x7f06025b;
    public static final int color_9ea2ac = 0x7f06025c;
    public static final int color_9fa1aa = 0x7f06025d;
    public static final int color_AFB1B7 = 0x7f06025e;
    public static final int color_B1FCF8 = 0x7f06025f;
    public static final int color_B2F9E1 = 0x7f060260;
    public static final int color_CACCD5 = 0x7f060261;
    public static final int color_D5D4FF = 0x7f060262;
    public static final int color_F19A24 = 0x7f060263;
    public static final int color_F8F59E = 0x7f060264;
    public static final int color_FCE4BD = 0x7f060265;
    public static final int color_FF247C79 = 0x7f060266;
    public static final int color_FF3C9492 = 0x7f060267;
    public static final int color_FF8FAC = 0x7f060268;
    public static final int color_FF93FFF7 = 0x7f060269;
    public static final int color_FFB2851A = 0x7f06026a;
    public static final int color_FFF5F7FA = 0x7f06026b;
    public static final int color_FFF5F8 = 0x7f06026c;
    public static final int color_FFF9EE = 0x7f06026d;
    public static final int color_FFFFF9D3 = 0x7f06026e;
    public static final int color_a1a3ae = 0x7f06026f;
    public static final int color_a3999b = 0x7f060270;
    public static final int color_a4a4a4 = 0x7f060271;
    public static final int color_b2b2b2 = 0x7f060272;
    public static final int color_bebdc6_5d5b72 = 0x7f060273;
    public static final int color_c7ab86 = 0x7f060274;
    public static final int color_ca80 = 0x7f060275;
    public static final int color_ca8080 = 0x7f060276;
    public static final int color_check = 0x7f060277;
    public static final int color_d1d1d1 = 0x7f060278;
    public static final int color_d3d3d3 = 0x7f060279;
    public static final int color_dd8b300 = 0x7f06027a;
    public static final int color_dddddd = 0x7f06027b;
    public static final int color_ddfbff = 0x7f06027c;
    public static final int color_dfdfdf = 0x7f06027d;
    public static final int color_e1f3ff = 0x7f06027e;
    public static final int color_e4e4e4 = 0x7f06027f;
    public static final int color_e7bf89 = 0x7f060280;
    public static final int color_e8e8e8 = 0x7f060281;
    public static final int color_e9e9e9 = 0x7f060282;
    public static final int color_e9fffe = 0x7f060283;
    public static final int color_eaeff4 = 0x7f060284;
    public static final int color_edeff4 = 0x7f060285;
    public static final int color_f1f2f5 = 0x7f060286;
    public static final int color_f3f3f3 = 0x7f060287;
    public static final int color_f5f5f5 = 0x7f060288;
    public static final int color_f7f7f7 = 0x7f060289;
    public static final int color_f7f8f7 = 0x7f06028a;
    public static final int color_f8f8f8 = 0x7f06028b;
    public static final int color_fa8694 = 0x7f06028c;
    public static final int color_fb3957 = 0x7f06028d;
    public static final int color_fc8699 = 0x7f06028e;
    public static final int color_fe4a6e = 0x7f06028f;
    public static final int color_ff6c89 = 0x7f060290;
    public static final int color_ff8fac = 0x7f060291;
    public static final int color_ffb500 = 0x7f060292;
    public static final int color_ffbdcd = 0x7f060293;
    public static final int color_fff = 0x7f060294;
    public static final int color_fff1f1 = 0x7f060295;
    public static final int color_fff2da = 0x7f060296;
    public static final int color_fff8f0 = 0x7f060297;
    public static final int color_fff_8a8c98 = 0x7f060298;
    public static final int color_fff_9fa1aa = 0x7f060299;
    public static final int color_fff_9fa1aa_selected = 0x7f06029a;
    public static final int color_fff_ddd_selected = 0x7f06029b;
    /**
     * color_primary (0x7f06029c) and color_primary_dark (0x7f06029d) are distinct from
     * colorPrimary (0x7f060238), colorPrimaryDark (0x7f060240) and the primary_ entries further
     * down. Only the exact field name chooses which resource a caller gets.
     */
    public static final int color_primary = 0x7f06029c;
    public static final int color_primary_dark = 0x7f06029d;
    /**
     * The color names with a lowercase hex-like ending run from colorc2d2ea (0x7f06029e) to
     * colorffbf00 (0x7f0602b6). Here colorff4b4b56 and colorffFF6917 sort after colorfeb186
     * because 'f' is above 'e'. They also stay apart from colorFF6917 at 0x7f060226 and
     * color7FFF6917 at 0x7f0601c6.
     */
    public static final int colorc2d2ea = 0x7f06029e;
    public static final int colorc4c9de = 0x7f06029f;
    public static final int colorcbcfe2 = 0x7f0602a0;
    public static final int colorccd0f3 = 0x7f0602a1;
    public static final int colorcdcdcd = 0x7f0602a2;
    public static final int colorcdd0dd = 0x7f0602a3;
    public static final int colord8d8d8 = 0x7f0602a4;
    public static final int colord9dbe3 = 0x7f0602a5;
    public static final int colore6e6e6 = 0x7f0602a6;
    public static final int colore7ecf3 = 0x7f0602a7;
    public static final int colore7fffe = 0x7f0602a8;
    public static final int colorebffff = 0x7f0602a9;
    public static final int colorececec = 0x7f0602aa;
    public static final int coloredb052 = 0x7f0602ab;
    public static final int coloredf5ff = 0x7f0602ac;
    public static final int colorf0f0f0 = 0x7f0602ad;
    public static final int colorf1f1f1 = 0x7f0602ae;
    public static final int colorf2f2f2 = 0x7f0602af;
    public static final int colorf7f8fa = 0x7f0602b0;
    public static final int colorfafcff = 0x7f0602b1;
    public static final int colorfeb04e = 0x7f0602b2;
    public static final int colorfeb186 = 0x7f0602b3;
    public static final int colorff4b4b56 = 0x7f0602b4;
    public static final int colorffFF6917 = 0x7f0602b5;
    public static final int colorffbf00 = 0x7f0602b6;
    /**
     * comment_support_selector at 0x7f0602b7 is the first name after the color run, because "com"
     * sorts above "col". Every entry from here on follows the color run, whose size fixes their
     * numbers.
     */
    public static final int comment_support_selector = 0x7f0602b7;
    public static final int composite_line_green = 0x7f0602b8;
    public static final int composite_line_yellow = 0x7f0602b9;
    public static final int coral = 0x7f0602ba;
    public static final int cornflowerblue = 0x7f0602bb;
    public static final int cornsilk = 0x7f0602bc;
    public static final int crimson = 0x7f0602bd;
    /**
     * The custom_progress_ set holds one background entry plus five groups (blue, green, orange,
     * purple, red). Each group has header, progress and progress_half forms, for 16 identifiers
     * from 0x7f0602be to 0x7f0602cd. Within each group, header sorts first, then progress, then
     * progress_half.
     */
    public static final int custom_progress_background = 0x7f0602be;
    public static final int custom_progress_blue_header = 0x7f0602bf;
    public static final int custom_progress_blue_progress = 0x7f0602c0;
    public static final int custom_progress_blue_progress_half = 0x7f0602c1;
    public static final int custom_progress_green_header = 0x7f0602c2;
    public static final int custom_progress_green_progress = 0x7f0602c3;
    public static final int custom_progress_green_progress_half = 0x7f0602c4;
    public static final int custom_progress_orange_header = 0x7f0602c5;
    public static final int custom_progress_orange_progress = 0x7f0602c6;
    public static final int custom_progress_orange_progress_half = 0x7f0602c7;
    public static final int custom_progress_purple_header = 0x7f0602c8;
    public static final int custom_progress_purple_progress = 0x7f0602c9;
    public static final int custom_progress_purple_progress_half = 0x7f0602ca;
    public static final int custom_progress_red_header = 0x7f0602cb;
    public static final int custom_progress_red_progress = 0x7f0602cc;
    public static final int custom_progress_red_progress_half = 0x7f0602cd;
    public static final int cyan = 0x7f0602ce;
    public static final int daily_fortune_date_text_selector = 0x7f0602cf;
    public static final int darkblue = 0x7f0602d0;
    public static final int darkcyan = 0x7f0602d1;
    public static final int darkgoldenrod = 0x7f0602d2;
    public static final int darkgray = 0x7f0602d3;
    public static final int darkgreen = 0x7f0602d4;
    public static final int darkgrey = 0x7f0602d5;
    public static final int darkkhaki = 0x7f0602d6;
    public static final int darkmagenta = 0x7f0602d7;
    public static final int darkolivegreen = 0x7f0602d8;
    public static final int darkorange = 0x7f0602d9;
    public static final int darkorchid = 0x7f0602da;
    public static final int darkred = 0x7f0602db;
    public static final int darksalmon = 0x7f0602dc;
    public static final int darkseagreen = 0x7f0602dd;
    public static final int darkslateblue = 0x7f0602de;
    public static final int darkslategray = 0x7f0602df;
    public static final int darkslategrey = 0x7f0602e0;
    public static final int darkturquoise = 0x7f0602e1;
    public static final int darkviolet = 0x7f0602e2;
    public static final int deeppink = 0x7f0602e3;
    public static final int deepskyblue = 0x7f0602e4;
    /**
     * The default_ entries take five consecutive identifiers, from 0x7f0602e5 to 0x7f0602e9.
     * default_theme_color and default_theme_color_com are separate entries; the longer name
     * follows because the shorter one is its prefix.
     */
    public static final int default_gray_bg = 0x7f0602e5;
    public static final int default_line_color = 0x7f0602e6;
    public static final int default_text_color = 0x7f0602e7;
    public static final int default_theme_color = 0x7f0602e8;
    public static final int default_theme_color_com = 0x7f0602e9;
    public static final int design_bottom_navigation_shadow_color = 0x7f0602ea;
    public static final int design_box_stroke_color = 0x7f0602eb;
    /**
     * The design_dark_default_color_ names sort before design_default_color_ because 'a' in "dark"
     * is below 'e' in "default". Each set has thirteen entries with the same endings, so matching
     * entries sit 13 positions apart. For example, design_dark_default_color_error is 0x7f0602ed
     * and design_default_color_error is 0x7f0602fa.
     */
    public static final int design_dark_default_color_background = 0x7f0602ec;
    public static final int design_dark_default_color_error = 0x7f0602ed;
    public static final int design_dark_default_color_on_background = 0x7f0602ee;
    public static final int design_dark_default_color_on_error = 0x7f0602ef;
    public static final int design_dark_default_color_on_primary = 0x7f0602f0;
    public static final int design_dark_default_color_on_secondary = 0x7f0602f1;
    public static final int design_dark_default_color_on_surface = 0x7f0602f2;
    public static final int design_dark_default_color_primary = 0x7f0602f3;
    public static final int design_dark_default_color_primary_dark = 0x7f0602f4;
    public static final int design_dark_default_color_primary_variant = 0x7f0602f5;
    public static final int design_dark_default_color_secondary = 0x7f0602f6;
    public static final int design_dark_default_color_secondary_variant = 0x7f0602f7;
    public static final int design_dark_default_color_surface = 0x7f0602f8;
    public static final int design_default_color_background = 0x7f0602f9;
    public static final int design_default_color_error = 0x7f0602fa;
    public static final int design_default_color_on_background = 0x7f0602fb;
    public static final int design_default_color_on_error = 0x7f0602fc;
    public static final int design_default_color_on_primary = 0x7f0602fd;
    public static final int design_default_color_on_secondary = 0x7f0602fe;
    public static final int design_default_color_on_surface = 0x7f0602ff;
    public static final int design_default_color_primary = 0x7f060300;
    public static final int design_default_color_primary_dark = 0x7f060301;
    public static final int design_default_color_primary_variant = 0x7f060302;
    public static final int design_default_color_secondary = 0x7f060303;
    public static final int design_default_color_secondary_variant = 0x7f060304;
    public static final int design_default_color_surface = 0x7f060305;
    public static final int design_error = 0x7f060306;
    public static final int design_fab_shadow_end_color = 0x7f060307;
    public static final int design_fab_shadow_mid_color = 0x7f060308;
    public static final int design_fab_shadow_start_color = 0x7f060309;
    public static final int design_fab_stroke_end_inner_color = 0x7f06030a;
    public static final int design_fab_stroke_end_outer_color = 0x7f06030b;
    public static final int design_fab_stroke_top_inner_color = 0x7f06030c;
    public static final int design_fab_stroke_top_outer_color = 0x7f06030d;
    public static final int design_icon_tint = 0x7f06030e;
    public static final int design_snackbar_background_color = 0x7f06030f;
    public static final int diary_zhun_text_selector = 0x7f060310;
    public static final int dim_foreground_disabled_material_dark = 0x7f060311;
    public static final int dim_foreground_disabled_material_light = 0x7f060312;
    public static final int dim_foreground_material_dark = 0x7f060313;
    public static final int dim_foreground_material_light = 0x7f060314;
    public static final int dimgray = 0x7f060315;
    public static final int dimgrey = 0x7f060316;
    /**
     * The three divination_status_ entries take 0x7f060317 to 0x7f060319, in the alphabetical
     * order of their endings: ji, ping, xiong.
     */
    public static final int divination_status_ji = 0x7f060317;
    public static final int divination_status_ping = 0x7f060318;
    public static final int divination_status_xiong = 0x7f060319;
    public static final int dodgerblue = 0x7f06031a;
    public static final int ec_store_window_background = 0x7f06031b;
    /**
     * emui_color_gray_1, emui_color_gray_10 and emui_color_gray_7 are listed in that order because
     * "10" sorts below "7" character by character. The upsdk_color_gray_ entries at 0x7f0604cd to
     * 0x7f0604cf repeat the same three endings in the same order.
     */
    public static final int emui_color_gray_1 = 0x7f06031c;
    public static final int emui_color_gray_10 = 0x7f06031d;
    public static final int emui_color_gray_7 = 0x7f06031e;
    public static final int error_color_material_dark = 0x7f06031f;
    public static final int error_color_material_light = 0x7f060320;
    public static final int exo_black_opacity_60 = 0x7f060321;
    public static final int exo_black_opacity_70 = 0x7f060322;
    public static final int exo_bottom_bar_background = 0x7f060323;
    public static final int exo_edit_mode_background_color = 0x7f060324;
    public static final int exo_styled_error_message_background = 0x7f060325;
    public static final int exo_white = 0x7f060326;
    public static final int exo_white_opacity_70 = 0x7f060327;
    public static final int firebrick = 0x7f060328;
    public static final int floralwhite = 0x7f060329;
    public static final int foreground_material_dark = 0x7f06032a;
    public static final int foreground_material_light = 0x7f06032b;
    public static final int forestgreen = 0x7f06032c;
    public static final int fortune_tab_selector = 0x7f06032d;
    public static final int fortune_year_love_selector = 0x7f06032e;
    public static final int fortune_year_money_selector = 0x7f06032f;
    public static final int fortune_year_study_selector = 0x7f060330;
    public static final int fortune_year_whole_selector = 0x7f060331;
    public static final int fortune_year_work_selector = 0x7f060332;
    public static final int fuchsia = 0x7f060333;
    public static final int gainsboro = 0x7f060334;
    public static final int ghostwhite = 0x7f060335;
    public static final int goddess_video_bg = 0x7f060336;
    public static final int gold = 0x7f060337;
    public static final int goldenrod = 0x7f060338;
    public static final int gray = 0x7f060339;
    public static final int green = 0x7f06033a;
    public static final int green_388e3c = 0x7f06033b;
    public static final int green_xiaomi = 0x7f06033c;
    public static final int greenyellow = 0x7f06033d;
    public static final int grey = 0x7f06033e;
    /**
     * guide_page_title_color1 to guide_page_title_color4 take 0x7f06033f to 0x7f060342. Their text
     * order and numeric order agree here only because every suffix is a single digit.
     */
    public static final int guide_page_title_color1 = 0x7f06033f;
    public static final int guide_page_title_color2 = 0x7f060340;
    public static final int guide_page_title_color3 = 0x7f060341;
    public static final int guide_page_title_color4 = 0x7f060342;
    public static final int highlighted_text_material_dark = 0x7f060343;
    public static final int highlighted_text_material_light = 0x7f060344;
    public static final int honeydew = 0x7f060345;
    public static final int hotpink = 0x7f060346;
    public static final int hubAppMenuColor = 0x7f060347;
    public static final int hw_cloud_dialog_bg = 0x7f060348;
    public static final int hw_cloud_dialog_button_error = 0x7f060349;
    public static final int hw_cloud_dialog_button_normal = 0x7f06034a;
    public static final int hw_cloud_dialog_button_pressed = 0x7f06034b;
    public static final int hw_cloud_dialog_button_strong = 0x7f06034c;
    public static final int hw_cloud_dialog_button_strong_text_color = 0x7f06034d;
    public static final int hw_cloud_dialog_button_text_color = 0x7f06034e;
    public static final int hw_cloud_dialog_list_divider = 0x7f06034f;
    public static final int hw_cloud_dialog_msg = 0x7f060350;
    public static final int hw_cloud_dialog_subtitle_text_color = 0x7f060351;
    public static final int hw_cloud_dialog_title_text_color = 0x7f060352;
    public static final int indianred = 0x7f060353;
    public static final int indigo = 0x7f060354;
    public static final int ivory = 0x7f060355;
    public static final int khaki = 0x7f060356;
    /**
     * The ksad_ entries form one consecutive block of 36 identifiers, from 0x7f060357 to
     * 0x7f06037a. ksad_88_white and the ksad_99_ names come first because digits sort below
     * letters.
     */
    public static final int ksad_88_white = 0x7f060357;
    public static final int ksad_99_black = 0x7f060358;
    public static final int ksad_99_white = 0x7f060359;
    public static final int ksad_black_6c = 0x7f06035a;
    public static final int ksad_black_alpha100 = 0x7f06035b;
    public static final int ksad_black_alpha20 = 0x7f06035c;
    public static final int ksad_black_alpha35 = 0x7f06035d;
    public static final int ksad_black_alpha50 = 0x7f06035e;
    public static final int ksad_default_dialog_bg_color = 0x7f06035f;
    public static final int ksad_default_privacy_link_color = 0x7f060360;
    public static final int ksad_default_shake_btn_bg_color = 0x7f060361;
    public static final int ksad_feed_main_color = 0x7f060362;
    public static final int ksad_for_liteapi = 0x7f060363;
    public static final int ksad_gray_9c = 0x7f060364;
    public static final int ksad_jinniu_end_origin_color = 0x7f060365;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f060366;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f060367;
    public static final int ksad_play_again_horizontal_bg = 0x7f060368;
    public static final int ksad_play_again_horizontal_bg_light = 0x7f060369;
    public static final int ksad_playable_pre_tips_icon_bg = 0x7f06036a;
    public static final int ksad_reward_main_color = 0x7f06036b;
    public static final int ksad_reward_original_price = 0x7f06036c;
    public static final int ksad_reward_undone_color = 0x7f06036d;
    public static final int ksad_secondary_btn_color = 0x7f06036e;
    public static final int ksad_shake_icon_bg_start_color = 0x7f06036f;
    public static final int ksad_splash_endcard_appdesc_color = 0x7f060370;
    public static final int ksad_splash_endcard_appversion_color = 0x7f060371;
    public static final int ksad_splash_endcard_bg_color = 0x7f060372;
    public static final int ksad_splash_endcard_developer_color = 0x7f060373;
    public static final int ksad_splash_endcard_name_color = 0x7f060374;
    public static final int ksad_splash_endcard_ompliance_color = 0x7f060375;
    public static final int ksad_splash_endcard_title_color = 0x7f060376;
    public static final int ksad_text_black_222 = 0x7f060377;
    public static final int ksad_translucent = 0x7f060378;
    public static final int ksad_white = 0x7f060379;
    public static final int ksad_white_alpha_20 = 0x7f06037a;
    public static final int largeCircleColor = 0x7f06037b;
    public static final int lavender = 0x7f06037c;
    public static final int lavenderblush = 0x7f06037d;
    public static final int lawngreen = 0x7f06037e;
    public static final int lemonchiffon = 0x7f06037f;
    public static final int lightblue = 0x7f060380;
    public static final int lightcoral = 0x7f060381;
    public static final int lightcyan = 0x7f060382;
    public static final int lightgoldenrodyellow = 0x7f060383;
    public static final int lightgray = 0x7f060384;
    public static final int lightgreen = 0x7f060385;
    public static final int lightgrey = 0x7f060386;
    public static final int lightpink = 0x7f060387;
    public static final int lightsalmon = 0x7f060388;
    public static final int lightseagreen = 0x7f060389;
    public static final int lightskyblue = 0x7f06038a;
    public static final int lightslategray = 0x7f06038b;
    public static final int lightslategrey = 0x7f06038c;
    public static final int lightsteelblue = 0x7f06038d;
    public static final int lightyellow = 0x7f06038e;
    public static final int lime = 0x7f06038f;
    public static final int limegreen = 0x7f060390;
    public static final int linen = 0x7f060391;
    public static final int login_gray = 0x7f060392;
    public static final int login_green = 0x7f060393;
    public static final int login_pink = 0x7f060394;
    public static final int magenta = 0x7f060395;
    /**
     * Each main_ entry has a _night form placed directly after it. For example,
     * main_bottom_navigation_bg is 0x7f060396 and main_bottom_navigation_bg_night is 0x7f060397.
     * Nothing here connects the two, so code must choose between them by name.
     */
    public static final int main_bottom_navigation_bg = 0x7f060396;
    public static final int main_bottom_navigation_bg_night = 0x7f060397;
    public static final int main_home_bg = 0x7f060398;
    public static final int main_home_bg_night = 0x7f060399;
    public static final int main_home_centercard_bg = 0x7f06039a;
    public static final int main_home_centercard_bg_night = 0x7f06039b;
    public static final int main_home_toolbar_bg = 0x7f06039c;
    public static final int main_home_toolbar_bg_night = 0x7f06039d;
    public static final int maroon = 0x7f06039e;
    public static final int material_blue_grey_800 = 0x7f06039f;
    public static final int material_blue_grey_900 = 0x7f0603a0;
    public static final int material_blue_grey_950 = 0x7f0603a1;
    public static final int material_cursor_color = 0x7f0603a2;
    public static final int material_deep_teal_200 = 0x7f0603a3;
    public static final int material_deep_teal_500 = 0x7f0603a4;
    /**
     * The material_grey_ entries sort as 100, 300, 50, 600, 800, 850, 900, which is text order
     * rather than numeric order. material_grey_50 (0x7f0603a7) comes after material_grey_300
     * (0x7f0603a6).
     */
    public static final int material_grey_100 = 0x7f0603a5;
    public static final int material_grey_300 = 0x7f0603a6;
    public static final int material_grey_50 = 0x7f0603a7;
    public static final int material_grey_600 = 0x7f0603a8;
    public static final int material_grey_800 = 0x7f0603a9;
    public static final int material_grey_850 = 0x7f0603aa;
    public static final int material_grey_900 = 0x7f0603ab;
    public static final int material_on_background_disabled = 0x7f0603ac;
    public static final int material_on_background_emphasis_high_type = 0x7f0603ad;
    public static final int material_on_background_emphasis_medium = 0x7f0603ae;
    public static final int material_on_primary_disabled = 0x7f0603af;
    public static final int material_on_primary_emphasis_high_type = 0x7f0603b0;
    public static final int material_on_primary_emphasis_medium = 0x7f0603b1;
    public static final int material_on_surface_disabled = 0x7f0603b2;
    public static final int material_on_surface_emphasis_high_type = 0x7f0603b3;
    public static final int material_on_surface_emphasis_medium = 0x7f0603b4;
    public static final int material_on_surface_stroke = 0x7f0603b5;
    public static final int material_slider_active_tick_marks_color = 0x7f0603b6;
    public static final int material_slider_active_track_color = 0x7f0603b7;
    public static final int material_slider_halo_color = 0x7f0603b8;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0603b9;
    public static final int material_slider_inactive_track_color = 0x7f0603ba;
    public static final int material_slider_thumb_color = 0x7f0603bb;
    public static final int material_timepicker_button_background = 0x7f0603bc;
    public static final int material_timepicker_button_stroke = 0x7f0603bd;
    public static final int material_timepicker_clock_text_color = 0x7f0603be;
    public static final int material_timepicker_clockface = 0x7f0603bf;
    public static final int material_timepicker_modebutton_tint = 0x7f0603c0;
    public static final int mediumaquamarine = 0x7f0603c1;
    public static final int mediumblue = 0x7f0603c2;
    public static final int mediumorchid = 0x7f0603c3;
    public static final int mediumpurple = 0x7f0603c4;
    public static final int mediumseagreen = 0x7f0603c5;
    public static final int mediumslateblue = 0x7f0603c6;
    public static final int mediumspringgreen = 0x7f0603c7;
    public static final int mediumturquoise = 0x7f0603c8;
    public static final int mediumvioletred = 0x7f0603c9;
    public static final int midnightblue = 0x7f0603ca;
    public static final int mintcream = 0x7f0603cb;
    public static final int mistyrose = 0x7f0603cc;
    public static final int moccasin = 0x7f0603cd;
    /**
     * The mtrl_ entries form a consecutive block from 0x7f0603ce (mtrl_btn_bg_color_selector) to
     * 0x7f060400 (mtrl_textinput_hovered_box_stroke_color), 51 identifiers in all.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0603ce;
    public static final int mtrl_btn_ripple_color = 0x7f0603cf;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0603d0;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603d1;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603d2;
    public static final int mtrl_btn_text_color_disabled = 0x7f0603d3;
    public static final int mtrl_btn_text_color_selector = 0x7f0603d4;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0603d5;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0603d6;
    public static final int mtrl_calendar_selected_range = 0x7f0603d7;
    public static final int mtrl_card_view_foreground = 0x7f0603d8;
    public static final int mtrl_card_view_ripple = 0x7f0603d9;
    public static final int mtrl_chip_background_color = 0x7f0603da;
    public static final int mtrl_chip_close_icon_tint = 0x7f0603db;
    public static final int mtrl_chip_surface_color = 0x7f0603dc;
    public static final int mtrl_chip_text_color = 0x7f0603dd;
    public static final int mtrl_choice_chip_background_color = 0x7f0603de;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0603df;
    public static final int mtrl_choice_chip_text_color = 0x7f0603e0;
    public static final int mtrl_error = 0x7f0603e1;
    public static final int mtrl_fab_bg_color_selector = 0x7f0603e2;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0603e3;
    public static final int mtrl_fab_ripple_color = 0x7f0603e4;
    public static final int mtrl_filled_background_color = 0x7f0603e5;
    public static final int mtrl_filled_icon_tint = 0x7f0603e6;
    public static final int mtrl_filled_stroke_color = 0x7f0603e7;
    public static final int mtrl_indicator_text_color = 0x7f0603e8;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603e9;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603ea;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0603eb;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0603ec;
    public static final int mtrl_navigation_item_background_color = 0x7f0603ed;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0603ee;
    public static final int mtrl_navigation_item_text_color = 0x7f0603ef;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603f0;
    public static final int mtrl_on_surface_ripple_color = 0x7f0603f1;
    public static final int mtrl_outlined_icon_tint = 0x7f0603f2;
    public static final int mtrl_outlined_stroke_color = 0x7f0603f3;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0603f4;
    public static final int mtrl_scrim_color = 0x7f0603f5;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0603f6;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0603f7;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603f8;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603f9;
    public static final int mtrl_tabs_ripple_color = 0x7f0603fa;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0603fb;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603fc;
    public static final int mtrl_textinput_disabled_color = 0x7f0603fd;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603fe;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603ff;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060400;
    public static final int navajowhite = 0x7f060401;
    public static final int navy = 0x7f060402;
    public static final int notification_action_color_filter = 0x7f060403;
    public static final int notification_icon_bg_color = 0x7f060404;
    public static final int notification_material_background_media_default_color = 0x7f060405;
    public static final int oldlace = 0x7f060406;
    public static final int olive = 0x7f060407;
    public static final int olivedrab = 0x7f060408;
    public static final int orange = 0x7f060409;
    public static final int orange1 = 0x7f06040a;
    public static final int orangered = 0x7f06040b;
    public static final int orchid = 0x7f06040c;
    public static final int outerCircleColor = 0x7f06040d;
    /**
     * package_archives_theme_color1 to package_archives_theme_color4 take 0x7f06040e to
     * 0x7f060411. They are distinct from guide_page_title_color1 to guide_page_title_color4, which
     * also end in 1 to 4.
     */
    public static final int package_archives_theme_color1 = 0x7f06040e;
    public static final int package_archives_theme_color2 = 0x7f06040f;
    public static final int package_archives_theme_color3 = 0x7f060410;
    public static final int package_archives_theme_color4 = 0x7f060411;
    public static final int palegoldenrod = 0x7f060412;
    public static final int palegreen = 0x7f060413;
    public static final int paleturquoise = 0x7f060414;
    public static final int palevioletred = 0x7f060415;
    public static final int papayawhip = 0x7f060416;
    public static final int peachpuff = 0x7f060417;
    public static final int peru = 0x7f060418;
    public static final int pink = 0x7f060419;
    public static final int pink_50 = 0x7f06041a;
    public static final int pink_acfun = 0x7f06041b;
    public static final int pink_deep = 0x7f06041c;
    public static final int pink_hot = 0x7f06041d;
    public static final int pink_light = 0x7f06041e;
    public static final int plum = 0x7f06041f;
    public static final int powderblue = 0x7f060420;
    /**
     * The primary_ entries here (0x7f060421 onward) are separate from colorPrimary, color_primary
     * and the design_ primary forms. Each name is its own identifier.
     */
    public static final int primary_dark_material_dark = 0x7f060421;
    public static final int primary_dark_material_light = 0x7f060422;
    public static final int primary_material_dark = 0x7f060423;
    public static final int primary_material_light = 0x7f060424;
    public static final int primary_text_default_material_dark = 0x7f060425;
    public static final int primary_text_default_material_light = 0x7f060426;
    public static final int primary_text_disabled_material_dark = 0x7f060427;
    public static final int primary_text_disabled_material_light = 0x7f060428;
    public static final int purple = 0x7f060429;
    public static final int purple_200 = 0x7f06042a;
    public static final int purple_500 = 0x7f06042b;
    public static final int purple_700 = 0x7f06042c;
    public static final int radiobutton_themeable_attribute_color = 0x7f06042d;
    public static final int rect = 0x7f06042e;
    public static final int red = 0x7f06042f;
    public static final int red1 = 0x7f060430;
    public static final int redbrown = 0x7f060431;
    public static final int ripple_material_dark = 0x7f060432;
    public static final int ripple_material_light = 0x7f060433;
    public static final int rosybrown = 0x7f060434;
    public static final int royalblue = 0x7f060435;
    public static final int saddlebrown = 0x7f060436;
    public static final int salmon = 0x7f060437;
    public static final int sandybrown = 0x7f060438;
    public static final int save_text_selector = 0x7f060439;
    public static final int seagreen = 0x7f06043a;
    public static final int seashell = 0x7f06043b;
    public static final int secondary_text_default_material_dark = 0x7f06043c;
    public static final int secondary_text_default_material_light = 0x7f06043d;
    public static final int secondary_text_disabled_material_dark = 0x7f06043e;
    public static final int secondary_text_disabled_material_light = 0x7f06043f;
    public static final int sienna = 0x7f060440;
    public static final int sign_fortune_tab_selector = 0x7f060441;
    public static final int silver = 0x7f060442;
    public static final int skyblue = 0x7f060443;
    public static final int slateblue = 0x7f060444;
    public static final int slategray = 0x7f060445;
    public static final int slategrey = 0x7f060446;
    public static final int smallCircleColor = 0x7f060447;
    public static final int snow = 0x7f060448;
    public static final int splash_bg_color = 0x7f060449;
    public static final int springgreen = 0x7f06044a;
    public static final int steelblue = 0x7f06044b;
    /**
     * The four stpi_default_ entries take 0x7f06044c to 0x7f06044f, in the order circle, line,
     * primary, text.
     */
    public static final int stpi_default_circle_color = 0x7f06044c;
    public static final int stpi_default_line_color = 0x7f06044d;
    public static final int stpi_default_primary_color = 0x7f06044e;
    public static final int stpi_default_text_color = 0x7f06044f;
    public static final int suggest_type_text_color = 0x7f060450;
    public static final int switch_thumb_disabled_material_dark = 0x7f060451;
    public static final int switch_thumb_disabled_material_light = 0x7f060452;
    public static final int switch_thumb_material_dark = 0x7f060453;
    public static final int switch_thumb_material_light = 0x7f060454;
    public static final int switch_thumb_normal_material_dark = 0x7f060455;
    public static final int switch_thumb_normal_material_light = 0x7f060456;
    public static final int tab_selector = 0x7f060457;
    public static final int tan = 0x7f060458;
    public static final int teal = 0x7f060459;
    public static final int teal_200 = 0x7f06045a;
    public static final int teal_700 = 0x7f06045b;
    public static final int test_mtrl_calendar_day = 0x7f06045c;
    public static final int test_mtrl_calendar_day_selected = 0x7f06045d;
    public static final int text_333_and_999_enable = 0x7f06045e;
    public static final int text_black_and_ccc_select_selector = 0x7f06045f;
    public static final int text_black_and_gray_select_selector = 0x7f060460;
    public static final int text_black_color = 0x7f060461;
    public static final int text_blue = 0x7f060462;
    public static final int text_color = 0x7f060463;
    public static final int text_color_black = 0x7f060464;
    public static final int text_color_black_night = 0x7f060465;
    public static final int text_color_white = 0x7f060466;
    public static final int text_color_white_night = 0x7f060467;
    public static final int text_gray = 0x7f060468;
    public static final int text_gray1 = 0x7f060469;
    public static final int text_gray_and_white_color = 0x7f06046a;
    public static final int text_pink = 0x7f06046b;
    public static final int text_pink_and_gray1_select_selector = 0x7f06046c;
    public static final int text_pink_and_gray_select_selector = 0x7f06046d;
    public static final int text_selector = 0x7f06046e;
    public static final int text_white_and_gray_enable_selector = 0x7f06046f;
    public static final int text_white_and_gray_select_selector = 0x7f060470;
    public static final int text_white_and_gray_selected_selector = 0x7f060471;
    public static final int text_white_and_gray_selected_selector2 = 0x7f060472;
    public static final int theme_pink = 0x7f060473;
    public static final int thistle = 0x7f060474;
    /**
     * The tianmu_ entries take seven consecutive identifiers, from 0x7f060475 to 0x7f06047b.
     * tianmu_video_theme_color_translucent follows tianmu_video_theme_color because the shorter
     * name is its prefix.
     */
    public static final int tianmu_splash_download_info_color = 0x7f060475;
    public static final int tianmu_splash_title_color1 = 0x7f060476;
    public static final int tianmu_splash_title_color2 = 0x7f060477;
    public static final int tianmu_splash_title_color3 = 0x7f060478;
    public static final int tianmu_video_background_color = 0x7f060479;
    public static final int tianmu_video_theme_color = 0x7f06047a;
    public static final int tianmu_video_theme_color_translucent = 0x7f06047b;
    public static final int tomato = 0x7f06047c;
    public static final int tooltip_background_dark = 0x7f06047d;
    public static final int tooltip_background_light = 0x7f06047e;
    /**
     * transparent (0x7f06047f) is a different identifier from TransColor (0x7f06001f),
     * color00000000 (0x7f060199), tt_transparent (0x7f0604c1) and the other names that end in
     * transparent. Only the exact field chooses the resource.
     */
    public static final int transparent = 0x7f06047f;
    public static final int triangle = 0x7f060480;
    /**
     * The tt_ entries form one block of 73 identifiers, from 0x7f060481 to 0x7f0604c9.
     * ttdownloader_transparent (0x7f0604ca) comes after tt_white because '_' sorts below 'd'.
     */
    public static final int tt_adx_logo_des_bg = 0x7f060481;
    public static final int tt_adx_logo_desc = 0x7f060482;
    public static final int tt_app_detail_line_bg = 0x7f060483;
    public static final int tt_app_detail_privacy_text_bg = 0x7f060484;
    public static final int tt_app_detail_stroke_bg = 0x7f060485;
    public static final int tt_app_tag_background = 0x7f060486;
    public static final int tt_app_tag_text_color = 0x7f060487;
    public static final int tt_appdownloader_notification_material_background_color = 0x7f060488;
    public static final int tt_appdownloader_notification_title_color = 0x7f060489;
    public static final int tt_appdownloader_s1 = 0x7f06048a;
    public static final int tt_appdownloader_s13 = 0x7f06048b;
    public static final int tt_appdownloader_s18 = 0x7f06048c;
    public static final int tt_appdownloader_s4 = 0x7f06048d;
    public static final int tt_appdownloader_s8 = 0x7f06048e;
    public static final int tt_cancle_bg = 0x7f06048f;
    public static final int tt_dislike_dialog_background = 0x7f060490;
    public static final int tt_dislike_transparent = 0x7f060491;
    public static final int tt_divider = 0x7f060492;
    public static final int tt_download_app_name = 0x7f060493;
    public static final int tt_download_bar_background = 0x7f060494;
    public static final int tt_download_bar_background_new = 0x7f060495;
    public static final int tt_download_text_background = 0x7f060496;
    public static final int tt_draw_btn_back = 0x7f060497;
    public static final int tt_full_background = 0x7f060498;
    public static final int tt_full_interaction_bar_background = 0x7f060499;
    public static final int tt_full_interaction_dialog_background = 0x7f06049a;
    public static final int tt_full_screen_skip_bg = 0x7f06049b;
    public static final int tt_full_status_bar_color = 0x7f06049c;
    public static final int tt_header_font = 0x7f06049d;
    public static final int tt_heise3 = 0x7f06049e;
    public static final int tt_listview = 0x7f06049f;
    public static final int tt_listview_press = 0x7f0604a0;
    public static final int tt_mediation_transparent = 0x7f0604a1;
    public static final int tt_rating_comment = 0x7f0604a2;
    public static final int tt_rating_comment_vertical = 0x7f0604a3;
    public static final int tt_rating_star = 0x7f0604a4;
    public static final int tt_reward_live_dialog_bg = 0x7f0604a5;
    public static final int tt_reward_slide_up_bg = 0x7f0604a6;
    public static final int tt_skip_red = 0x7f0604a7;
    public static final int tt_splash_click_bar_text_shadow = 0x7f0604a8;
    public static final int tt_ssxinbaise4 = 0x7f0604a9;
    public static final int tt_ssxinbaise4_press = 0x7f0604aa;
    public static final int tt_ssxinheihui3 = 0x7f0604ab;
    public static final int tt_ssxinhongse1 = 0x7f0604ac;
    public static final int tt_ssxinmian1 = 0x7f0604ad;
    public static final int tt_ssxinmian11 = 0x7f0604ae;
    public static final int tt_ssxinmian15 = 0x7f0604af;
    public static final int tt_ssxinmian6 = 0x7f0604b0;
    public static final int tt_ssxinmian7 = 0x7f0604b1;
    public static final int tt_ssxinmian8 = 0x7f0604b2;
    public static final int tt_ssxinxian11 = 0x7f0604b3;
    public static final int tt_ssxinxian11_selected = 0x7f0604b4;
    public static final int tt_ssxinxian3 = 0x7f0604b5;
    public static final int tt_ssxinxian3_press = 0x7f0604b6;
    public static final int tt_ssxinzi12 = 0x7f0604b7;
    public static final int tt_ssxinzi15 = 0x7f0604b8;
    public static final int tt_ssxinzi4 = 0x7f0604b9;
    public static final int tt_ssxinzi9 = 0x7f0604ba;
    public static final int tt_text_font = 0x7f0604bb;
    public static final int tt_titlebar_background_dark = 0x7f0604bc;
    public static final int tt_titlebar_background_ffffff = 0x7f0604bd;
    public static final int tt_titlebar_background_light = 0x7f0604be;
    public static final int tt_trans_black = 0x7f0604bf;
    public static final int tt_trans_half_black = 0x7f0604c0;
    public static final int tt_transparent = 0x7f0604c1;
    public static final int tt_video_player_text = 0x7f0604c2;
    public static final int tt_video_player_text_withoutnight = 0x7f0604c3;
    public static final int tt_video_shadow_color = 0x7f0604c4;
    public static final int tt_video_shaoow_color_fullscreen = 0x7f0604c5;
    public static final int tt_video_time_color = 0x7f0604c6;
    public static final int tt_video_traffic_tip_background_color = 0x7f0604c7;
    public static final int tt_video_transparent = 0x7f0604c8;
    public static final int tt_white = 0x7f0604c9;
    public static final int ttdownloader_transparent = 0x7f0604ca;
    public static final int turquoise = 0x7f0604cb;
    public static final int type_tab_selector = 0x7f0604cc;
    /**
     * The upsdk_color_gray_ entries use the same text order as the emui_color_gray_ ones: 1, 10,
     * 7. They hold 0x7f0604cd, 0x7f0604ce and 0x7f0604cf.
     */
    public static final int upsdk_color_gray_1 = 0x7f0604cd;
    public static final int upsdk_color_gray_10 = 0x7f0604ce;
    public static final int upsdk_color_gray_7 = 0x7f0604cf;
    public static final int vector_tint_color = 0x7f0604d0;
    public static final int vector_tint_theme_color = 0x7f0604d1;
    public static final int video_pink_color = 0x7f0604d2;
    public static final int violet = 0x7f0604d3;
    public static final int wheat = 0x7f0604d4;
    /**
     * white, white1, whiteIvory and white_bg follow this order because '1' (0x31) sorts below 'I'
     * (0x49), which sorts below '_' (0x5F). They hold 0x7f0604d5 to 0x7f0604d8, and none of them
     * shares a number with White at 0x7f060021.
     */
    public static final int white = 0x7f0604d5;
    public static final int white1 = 0x7f0604d6;
    public static final int whiteIvory = 0x7f0604d7;
    public static final int white_bg = 0x7f0604d8;
    public static final int whitesmoke = 0x7f0604d9;
    public static final int yellow = 0x7f0604da;
    /**
     * yellow1 is the last entry, at position 1243 (0x7f0604db), so the list holds 1244
     * identifiers. Under the ordering kept throughout, a name sorting after yellow1 would take the
     * next number and leave the others unchanged. A name sorting anywhere earlier would shift
     * every later value by one.
     */
    public static final int yellow1 = 0x7f0604db;

    /**
     * The private constructor stops any other class from creating an instance, and no code in this
     * class calls it. All access therefore goes through the static fields.
     */
    private R$color() {}
}
