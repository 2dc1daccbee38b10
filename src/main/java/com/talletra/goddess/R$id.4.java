/*
 * Holds a fixed table of named int constants for the app's Android view and tag IDs, in the style
 * of an R.id class, covering the names from tv_life_report_title2 through zoom. The class has no
 * behaviour and no mutable state. Other code reads a field by name and passes the number wherever
 * an ID is expected, for example to findViewById or as a view tag key. Both the names and the
 * values run in ascending order. Each value is exactly one more than the one before, so no two
 * names share a number.
 */
package com.talletra.goddess;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so it serves only as a namespace for the constants below. The '$' in the name is
 * legal in a Java identifier; this is one top-level class, not a nested one. Every field is a
 * static final int set from a constant expression. Under Java's rules that makes each one a
 * compile-time constant, which the compiler copies into any class that reads it. Reading a field
 * therefore does not need, or trigger, initialization of this class at run time.
 */
public final class R$id {
  /**
   * First and lowest value in the table, 0x7f0a199c. From here each later field is one greater
   * than the field above it. The last field, zoom, is 0x7f0a1b5b. As a check, 0x1b5b minus 0x199c
   * is 447, so the table holds 448 distinct values, which matches the 448 fields declared. Each
   * value's high byte, 0x7f, is below 0x80, so every ID is a positive int. None equals 0 or -1, so
   * none can be mistaken for View.NO_ID.
   */
  public static final int tv_life_report_title2 = 0x7f0a199c;

  public static final int tv_list_xy_tet_1 = 0x7f0a199d;

  public static final int tv_list_xy_tet_2 = 0x7f0a199e;

  /**
   * Worked example of the one-step rule across a hex digit carry: tv_logistics is 0x7f0a199f, so
   * the next field, tv_logistics_information, becomes 0x7f0a19a0 rather than anything ending in a
   * decimal-looking digit.
   */
  public static final int tv_logistics = 0x7f0a199f;

  public static final int tv_logistics_information = 0x7f0a19a0;

  public static final int tv_logistics_num = 0x7f0a19a1;

  public static final int tv_mall_title = 0x7f0a19a2;

  public static final int tv_merge_tip = 0x7f0a19a3;

  public static final int tv_moon_constellation = 0x7f0a19a4;

  public static final int tv_moon_constellation_desc = 0x7f0a19a5;

  public static final int tv_more_play_item_title = 0x7f0a19a6;

  public static final int tv_more_play_title = 0x7f0a19a7;

  /**
   * Names follow plain character-code order, not dictionary order. Digits sort before uppercase
   * letters, uppercase before '_', and '_' before lowercase. That is why tv_name_2 sits after
   * tv_more_play_title and before tv_no_information: at the fourth character, 'n' follows 'm'.
   */
  public static final int tv_name_2 = 0x7f0a19a8;

  public static final int tv_no_information = 0x7f0a19a9;

  public static final int tv_now_live = 0x7f0a19aa;

  public static final int tv_now_live_title = 0x7f0a19ab;

  public static final int tv_num = 0x7f0a19ac;

  public static final int tv_order = 0x7f0a19ad;

  public static final int tv_order_data_name = 0x7f0a19ae;

  public static final int tv_order_data_value = 0x7f0a19af;

  public static final int tv_order_information = 0x7f0a19b0;

  public static final int tv_order_num = 0x7f0a19b1;

  public static final int tv_pager_indicator = 0x7f0a19b2;

  public static final int tv_percent = 0x7f0a19b3;

  public static final int tv_permission_description = 0x7f0a19b4;

  public static final int tv_permission_title = 0x7f0a19b5;

  public static final int tv_price = 0x7f0a19b6;

  public static final int tv_prompt = 0x7f0a19b7;

  /**
   * Each value can be used directly as a case label in a switch over a view ID, because it is a
   * compile-time constant. Two labels in one switch can never clash, since no value repeats in the
   * table.
   */
  public static final int tv_question = 0x7f0a19b8;

  public static final int tv_recommend_search = 0x7f0a19b9;

  public static final int tv_relation_composite_desc = 0x7f0a19ba;

  public static final int tv_relation_composite_title = 0x7f0a19bb;

  public static final int tv_relation_identify_title = 0x7f0a19bc;

  public static final int tv_remaining_amount = 0x7f0a19bd;

  public static final int tv_save = 0x7f0a19be;

  public static final int tv_score = 0x7f0a19bf;

  public static final int tv_score_status = 0x7f0a19c0;

  public static final int tv_score_suffix = 0x7f0a19c1;

  public static final int tv_score_title = 0x7f0a19c2;

  public static final int tv_search_history_title = 0x7f0a19c3;

  public static final int tv_searching = 0x7f0a19c4;

  public static final int tv_selection = 0x7f0a19c5;

  public static final int tv_specification = 0x7f0a19c6;

  public static final int tv_status = 0x7f0a19c7;

  public static final int tv_sub_content = 0x7f0a19c8;

  public static final int tv_suggest_count = 0x7f0a19c9;

  public static final int tv_sun_constellation = 0x7f0a19ca;

  public static final int tv_sun_constellation_desc = 0x7f0a19cb;

  public static final int tv_tab_title = 0x7f0a19cc;

  public static final int tv_tag = 0x7f0a19cd;

  public static final int tv_tag_xy = 0x7f0a19ce;

  public static final int tv_text = 0x7f0a19cf;

  public static final int tv_time = 0x7f0a19d0;

  public static final int tv_time_tx = 0x7f0a19d1;

  public static final int tv_time_xy = 0x7f0a19d2;

  public static final int tv_tip = 0x7f0a19d3;

  public static final int tv_title = 0x7f0a19d4;

  public static final int tv_title_xy = 0x7f0a19d5;

  public static final int tv_title_xy_small = 0x7f0a19d6;

  public static final int tv_up_constellation = 0x7f0a19d7;

  public static final int tv_up_constellation_desc = 0x7f0a19d8;

  public static final int tv_user_address = 0x7f0a19d9;

  public static final int tv_user_desc = 0x7f0a19da;

  public static final int tv_user_name = 0x7f0a19db;

  public static final int tv_user_phone = 0x7f0a19dc;

  /**
   * twoBtn follows the tv_ block because 'w' (0x77) comes after 'v' (0x76). The camelCase names
   * here and the snake_case names above share one sequence with no separate ranges.
   */
  public static final int twoBtn = 0x7f0a19dd;

  public static final int twoLevelHint = 0x7f0a19de;

  public static final int twoLevelHintClose = 0x7f0a19df;

  /**
   * type6Des, type6Title and typeTv come before type_16_9. By character code '6' (0x36) is below
   * 'T' (0x54), which is below '_' (0x5F). Any code that relies on order must use that
   * character-code order, not case-insensitive sorting.
   */
  public static final int type6Des = 0x7f0a19e0;

  public static final int type6Title = 0x7f0a19e1;

  public static final int typeTv = 0x7f0a19e2;

  public static final int type_16_9 = 0x7f0a19e3;

  public static final int type_4_3 = 0x7f0a19e4;

  public static final int type_all = 0x7f0a19e5;

  public static final int type_astro_title = 0x7f0a19e6;

  public static final int type_center_crop = 0x7f0a19e7;

  public static final int type_choice_hint = 0x7f0a19e8;

  public static final int type_choice_recyclerview = 0x7f0a19e9;

  public static final int type_classic = 0x7f0a19ea;

  public static final int type_default = 0x7f0a19eb;

  public static final int type_expand_layout = 0x7f0a19ec;

  public static final int type_major = 0x7f0a19ed;

  public static final int type_match_parent = 0x7f0a19ee;

  public static final int type_original = 0x7f0a19ef;

  /**
   * type_recyclerView and the next field, type_recyclerview, differ only in the case of one
   * letter. Java names are case-sensitive, so these are two separate IDs, 0x7f0a19f0 and
   * 0x7f0a19f1. A lookup that uses the wrong spelling finds a different view, or none, without any
   * compile error.
   */
  public static final int type_recyclerView = 0x7f0a19f0;

  public static final int type_recyclerview = 0x7f0a19f1;

  public static final int type_tab_text = 0x7f0a19f2;

  public static final int type_top = 0x7f0a19f3;

  public static final int uiAvatar = 0x7f0a19f4;

  public static final int uiLabelList = 0x7f0a19f5;

  /**
   * unSelectArchives1 and its siblings sort before unchecked because uppercase 'S' (0x53) is below
   * lowercase 'c' (0x63).
   */
  public static final int unSelectArchives1 = 0x7f0a19f6;

  public static final int unSelectArchives2 = 0x7f0a19f7;

  public static final int unSelectArchivesAdd1 = 0x7f0a19f8;

  public static final int unSelectArchivesAdd2 = 0x7f0a19f9;

  public static final int unchecked = 0x7f0a19fa;

  public static final int uniform = 0x7f0a19fb;

  public static final int unlabeled = 0x7f0a19fc;

  public static final int unlock_content_text = 0x7f0a19fd;

  public static final int unlock_content_text_for_you = 0x7f0a19fe;

  /**
   * Another carry example: unlock_for_you_layout is 0x7f0a19ff, and the following
   * unlock_for_you_recyclerview is 0x7f0a1a00. Adding one rolls the low byte over and bumps the
   * next byte from 0x19 to 0x1a.
   */
  public static final int unlock_for_you_layout = 0x7f0a19ff;

  public static final int unlock_for_you_recyclerview = 0x7f0a1a00;

  public static final int unlock_hint_view = 0x7f0a1a01;

  public static final int unlock_lines_choice_recyclerview = 0x7f0a1a02;

  public static final int unlock_lines_layout = 0x7f0a1a03;

  public static final int unlock_num_tv = 0x7f0a1a04;

  public static final int unlock_package_checked = 0x7f0a1a05;

  public static final int unlock_package_checked_for_you = 0x7f0a1a06;

  public static final int unlock_package_hinttext = 0x7f0a1a07;

  public static final int unlock_package_icon = 0x7f0a1a08;

  public static final int unlock_package_layout = 0x7f0a1a09;

  public static final int unlock_package_layout_for_you = 0x7f0a1a0a;

  public static final int unlock_package_name = 0x7f0a1a0b;

  public static final int unlock_package_name_for_you = 0x7f0a1a0c;

  /**
   * The unlock_type_choice fields are numbered 3, 4 and 6 with no 5. The table contains only the
   * names listed here. Referring to a name absent from this class is a compile error, not a
   * runtime failure.
   */
  public static final int unlock_type_choice3 = 0x7f0a1a0d;

  public static final int unlock_type_choice4 = 0x7f0a1a0e;

  public static final int unlock_type_choice6 = 0x7f0a1a0f;

  public static final int unlock_type_line3 = 0x7f0a1a10;

  public static final int up = 0x7f0a1a11;

  public static final int update_button_layout = 0x7f0a1a12;

  public static final int upgradeLayout = 0x7f0a1a13;

  public static final int upgradeTitle = 0x7f0a1a14;

  public static final int uploadPhotoLayout = 0x7f0a1a15;

  public static final int uploadPhotoTv = 0x7f0a1a16;

  public static final int useLogo = 0x7f0a1a17;

  public static final int userInfoLayout = 0x7f0a1a18;

  public static final int userResponse = 0x7f0a1a19;

  public static final int userResponseHint = 0x7f0a1a1a;

  public static final int userResponseIv = 0x7f0a1a1b;

  public static final int userStatusLayout = 0x7f0a1a1c;

  /**
   * user_avatar follows userStatusLayout because 'S' sorts before '_', and the userinfo_ names
   * below follow both because '_' sorts before 'i'.
   */
  public static final int user_avatar = 0x7f0a1a1d;

  public static final int user_avatar2 = 0x7f0a1a1e;

  public static final int user_desc_text = 0x7f0a1a1f;

  public static final int user_icon = 0x7f0a1a20;

  public static final int user_name = 0x7f0a1a21;

  public static final int user_name2 = 0x7f0a1a22;

  /**
   * From here each userinfo_ name mostly comes as a group of three: a bare form and forms ending
   * in 1 and 2, such as userinfo_astroinfo, userinfo_astroinfo1 and userinfo_astroinfo2. Each
   * member of a group has its own value, so setting text through one does not touch the views
   * behind the other two. userinfo_returntime has no numbered siblings.
   */
  public static final int userinfo_astroinfo = 0x7f0a1a23;

  public static final int userinfo_astroinfo1 = 0x7f0a1a24;

  public static final int userinfo_astroinfo2 = 0x7f0a1a25;

  public static final int userinfo_birthlocation = 0x7f0a1a26;

  public static final int userinfo_birthlocation1 = 0x7f0a1a27;

  public static final int userinfo_birthlocation2 = 0x7f0a1a28;

  public static final int userinfo_birthtime = 0x7f0a1a29;

  public static final int userinfo_birthtime1 = 0x7f0a1a2a;

  public static final int userinfo_birthtime2 = 0x7f0a1a2b;

  public static final int userinfo_layout1 = 0x7f0a1a2c;

  public static final int userinfo_layout2 = 0x7f0a1a2d;

  public static final int userinfo_longlat = 0x7f0a1a2e;

  public static final int userinfo_longlat1 = 0x7f0a1a2f;

  public static final int userinfo_longlat2 = 0x7f0a1a30;

  public static final int userinfo_nowlocation = 0x7f0a1a31;

  public static final int userinfo_nowlocation1 = 0x7f0a1a32;

  public static final int userinfo_nowlocation2 = 0x7f0a1a33;

  public static final int userinfo_returntime = 0x7f0a1a34;

  public static final int userinfo_sex = 0x7f0a1a35;

  public static final int userinfo_sex1 = 0x7f0a1a36;

  public static final int userinfo_sex2 = 0x7f0a1a37;

  public static final int userinfo_zone = 0x7f0a1a38;

  public static final int userinfo_zone1 = 0x7f0a1a39;

  public static final int userinfo_zone2 = 0x7f0a1a3a;

  /**
   * The four utv…IconView fields are separate consecutive IDs, 0x7f0a1a3b through 0x7f0a1a3e, and
   * sort Bottom, Left, Right, Top by character code.
   */
  public static final int utvBottomIconView = 0x7f0a1a3b;

  public static final int utvLeftIconView = 0x7f0a1a3c;

  public static final int utvRightIconView = 0x7f0a1a3d;

  public static final int utvTopIconView = 0x7f0a1a3e;

  public static final int v_tx_unlock = 0x7f0a1a3f;

  public static final int v_unlock = 0x7f0a1a40;

  public static final int value = 0x7f0a1a41;

  public static final int version_layout = 0x7f0a1a42;

  public static final int version_textview = 0x7f0a1a43;

  /**
   * vertical, verticalLine, verticalLine1 through verticalLine5, vertical_line and vertical_only
   * are all distinct. verticalLine and vertical_line differ in spelling, not just case. Each
   * resolves to its own value between 0x7f0a1a44 and 0x7f0a1a4c.
   */
  public static final int vertical = 0x7f0a1a44;

  public static final int verticalLine = 0x7f0a1a45;

  public static final int verticalLine1 = 0x7f0a1a46;

  public static final int verticalLine2 = 0x7f0a1a47;

  public static final int verticalLine3 = 0x7f0a1a48;

  public static final int verticalLine4 = 0x7f0a1a49;

  public static final int verticalLine5 = 0x7f0a1a4a;

  public static final int vertical_line = 0x7f0a1a4b;

  public static final int vertical_only = 0x7f0a1a4c;

  /**
   * The video… and video_… names form one run from 0x7f0a1a4d to 0x7f0a1a8d. The camelCase ones
   * come first because every uppercase letter has a lower code than '_'.
   */
  public static final int video = 0x7f0a1a4d;

  public static final int videoClose = 0x7f0a1a4e;

  public static final int videoImage = 0x7f0a1a4f;

  public static final int videoInfoView = 0x7f0a1a50;

  public static final int videoOuterView = 0x7f0a1a51;

  public static final int videoPlay = 0x7f0a1a52;

  public static final int videoProgressView = 0x7f0a1a53;

  public static final int videoShowLayout = 0x7f0a1a54;

  public static final int videoStatusView = 0x7f0a1a55;

  public static final int video_ad_image = 0x7f0a1a56;

  public static final int video_ad_layout = 0x7f0a1a57;

  public static final int video_ad_text = 0x7f0a1a58;

  public static final int video_author = 0x7f0a1a59;

  public static final int video_author_avatar = 0x7f0a1a5a;

  public static final int video_author_name = 0x7f0a1a5b;

  public static final int video_avatar = 0x7f0a1a5c;

  public static final int video_avatar_tag = 0x7f0a1a5d;

  public static final int video_collect = 0x7f0a1a5e;

  public static final int video_comment = 0x7f0a1a5f;

  public static final int video_comment_close = 0x7f0a1a60;

  public static final int video_container = 0x7f0a1a61;

  public static final int video_cover = 0x7f0a1a62;

  public static final int video_decoder_gl_surface_view = 0x7f0a1a63;

  public static final int video_desc = 0x7f0a1a64;

  public static final int video_error_hint = 0x7f0a1a65;

  public static final int video_error_layout = 0x7f0a1a66;

  public static final int video_error_retry = 0x7f0a1a67;

  public static final int video_error_text = 0x7f0a1a68;

  public static final int video_fullscreen_control_layout = 0x7f0a1a69;

  public static final int video_info_layout = 0x7f0a1a6a;

  public static final int video_item_layout = 0x7f0a1a6b;

  public static final int video_list_currtime = 0x7f0a1a6c;

  public static final int video_list_duration = 0x7f0a1a6d;

  public static final int video_list_gif = 0x7f0a1a6e;

  public static final int video_list_image = 0x7f0a1a6f;

  public static final int video_loading_view = 0x7f0a1a70;

  public static final int video_network_error_btn = 0x7f0a1a71;

  public static final int video_network_error_view = 0x7f0a1a72;

  public static final int video_next = 0x7f0a1a73;

  public static final int video_play_audition = 0x7f0a1a74;

  public static final int video_play_audition_text = 0x7f0a1a75;

  /**
   * video_play_pause and video_play_pause_full are separate IDs. The same split appears in the
   * seekbar and time pairs below, so code driving both forms must update each ID on its own.
   */
  public static final int video_play_pause = 0x7f0a1a76;

  public static final int video_play_pause_full = 0x7f0a1a77;

  public static final int video_player_loadingView = 0x7f0a1a78;

  public static final int video_player_seekbar = 0x7f0a1a79;

  public static final int video_player_view = 0x7f0a1a7a;

  public static final int video_publish_time = 0x7f0a1a7b;

  public static final int video_quality_item_text = 0x7f0a1a7c;

  public static final int video_quality_text = 0x7f0a1a7d;

  public static final int video_recycler = 0x7f0a1a7e;

  public static final int video_release_time = 0x7f0a1a7f;

  public static final int video_screen_tofull = 0x7f0a1a80;

  public static final int video_screen_tosmall = 0x7f0a1a81;

  public static final int video_seekbar = 0x7f0a1a82;

  public static final int video_seekbar_full = 0x7f0a1a83;

  public static final int video_smallscreen_control_layout = 0x7f0a1a84;

  public static final int video_smallscreen_progress_layout = 0x7f0a1a85;

  public static final int video_speed_text = 0x7f0a1a86;

  public static final int video_support = 0x7f0a1a87;

  public static final int video_time = 0x7f0a1a88;

  public static final int video_time_current = 0x7f0a1a89;

  public static final int video_time_current_full = 0x7f0a1a8a;

  public static final int video_time_total = 0x7f0a1a8b;

  public static final int video_time_total_full = 0x7f0a1a8c;

  public static final int video_title = 0x7f0a1a8d;

  /**
   * view through view4 are plain numbered names, 0x7f0a1a8e to 0x7f0a1a92. The digits sort them
   * ahead of viewBg and the other camelCase names.
   */
  public static final int view = 0x7f0a1a8e;

  public static final int view1 = 0x7f0a1a8f;

  public static final int view2 = 0x7f0a1a90;

  public static final int view3 = 0x7f0a1a91;

  public static final int view4 = 0x7f0a1a92;

  public static final int viewBg = 0x7f0a1a93;

  public static final int viewContainer = 0x7f0a1a94;

  public static final int viewContent = 0x7f0a1a95;

  public static final int viewCover = 0x7f0a1a96;

  public static final int viewLine = 0x7f0a1a97;

  /**
   * viewPage, viewPage2, viewPageBang and viewPager here, plus viewpage, viewpager and viewpager2
   * further down, are seven different IDs. Lookups must match the exact case and suffix to reach
   * the intended view.
   */
  public static final int viewPage = 0x7f0a1a98;

  public static final int viewPage2 = 0x7f0a1a99;

  public static final int viewPageBang = 0x7f0a1a9a;

  public static final int viewPager = 0x7f0a1a9b;

  public static final int view_background = 0x7f0a1a9c;

  public static final int view_below_active_info = 0x7f0a1a9d;

  public static final int view_below_archives_choice = 0x7f0a1a9e;

  public static final int view_below_content = 0x7f0a1a9f;

  public static final int view_below_coupon_info = 0x7f0a1aa0;

  public static final int view_below_good_info = 0x7f0a1aa1;

  public static final int view_below_header_layout = 0x7f0a1aa2;

  public static final int view_below_order_info_recyclerView = 0x7f0a1aa3;

  public static final int view_below_pay_price = 0x7f0a1aa4;

  public static final int view_below_record_time = 0x7f0a1aa5;

  public static final int view_below_refund_line = 0x7f0a1aa6;

  public static final int view_below_single_predict_content = 0x7f0a1aa7;

  public static final int view_below_status = 0x7f0a1aa8;

  public static final int view_below_toolbar = 0x7f0a1aa9;

  public static final int view_card = 0x7f0a1aaa;

  public static final int view_group = 0x7f0a1aab;

  public static final int view_hp = 0x7f0a1aac;

  public static final int view_in_center_horizontal = 0x7f0a1aad;

  public static final int view_in_end = 0x7f0a1aae;

  public static final int view_left_quotation = 0x7f0a1aaf;

  public static final int view_offset_helper = 0x7f0a1ab0;

  public static final int view_other_report_line = 0x7f0a1ab1;

  public static final int view_other_report_title = 0x7f0a1ab2;

  public static final int view_right_quotation = 0x7f0a1ab3;

  public static final int view_stub_action_bar = 0x7f0a1ab4;

  public static final int view_stub_action_bar_landscape = 0x7f0a1ab5;

  public static final int view_transition = 0x7f0a1ab6;

  /**
   * The four view_tree_ names sit in the same consecutive sequence as the layout IDs, 0x7f0a1ab7
   * to 0x7f0a1aba. Nothing in their values marks them as a different kind of ID.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a1ab7;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a1ab8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a1ab9;

  public static final int view_tree_view_model_store_owner = 0x7f0a1aba;

  /**
   * viewpage comes after view_transition and the view_tree_ names because lowercase 'p' sorts
   * after '_'. That puts it far from viewPage above, even though the two names differ only in
   * case.
   */
  public static final int viewpage = 0x7f0a1abb;

  public static final int viewpager = 0x7f0a1abc;

  public static final int viewpager2 = 0x7f0a1abd;

  public static final int violationReminder = 0x7f0a1abe;

  public static final int vipTip = 0x7f0a1abf;

  public static final int vip_desc = 0x7f0a1ac0;

  public static final int vip_expire_time = 0x7f0a1ac1;

  public static final int vip_hint = 0x7f0a1ac2;

  public static final int vip_level = 0x7f0a1ac3;

  public static final int visible = 0x7f0a1ac4;

  /**
   * visible and visible_removing_fragment_view_tag are adjacent but unrelated values, 0x7f0a1ac4
   * and 0x7f0a1ac5. A shared prefix says nothing about a shared value.
   */
  public static final int visible_removing_fragment_view_tag = 0x7f0a1ac5;

  public static final int vision_chart_recyclerview = 0x7f0a1ac6;

  public static final int vision_chart_scorename = 0x7f0a1ac7;

  public static final int vision_chart_scorenum = 0x7f0a1ac8;

  public static final int vision_data_hint = 0x7f0a1ac9;

  public static final int vision_data_line = 0x7f0a1aca;

  public static final int vision_data_title = 0x7f0a1acb;

  public static final int vision_dialog_content_layout = 0x7f0a1acc;

  public static final int vision_dialog_lock_btn = 0x7f0a1acd;

  public static final int vision_dialog_text = 0x7f0a1ace;

  public static final int vision_predict_layout = 0x7f0a1acf;

  public static final int vp_month = 0x7f0a1ad0;

  public static final int vp_week = 0x7f0a1ad1;

  public static final int vprepare_view = 0x7f0a1ad2;

  public static final int vs_img = 0x7f0a1ad3;

  public static final int vs_view_behind_avatar = 0x7f0a1ad4;

  public static final int vv_divider = 0x7f0a1ad5;

  public static final int vvideo_desc = 0x7f0a1ad6;

  public static final int vvideo_line = 0x7f0a1ad7;

  public static final int vvideo_reply_icon = 0x7f0a1ad8;

  public static final int vvideo_reply_num = 0x7f0a1ad9;

  public static final int vvideo_support_icon = 0x7f0a1ada;

  public static final int vvideo_support_num = 0x7f0a1adb;

  public static final int vvideo_time = 0x7f0a1adc;

  public static final int vvideo_title = 0x7f0a1add;

  public static final int wait = 0x7f0a1ade;

  public static final int waitAnswer = 0x7f0a1adf;

  public static final int waitAnswerIv = 0x7f0a1ae0;

  public static final int wallet_account_detail = 0x7f0a1ae1;

  public static final int wallet_balance = 0x7f0a1ae2;

  public static final int wallet_balance_text = 0x7f0a1ae3;

  public static final int wallet_btn = 0x7f0a1ae4;

  public static final int wallet_deposit_protocol = 0x7f0a1ae5;

  public static final int wallet_password_setting = 0x7f0a1ae6;

  public static final int wallet_pay_hint = 0x7f0a1ae7;

  public static final int wallet_pay_num = 0x7f0a1ae8;

  public static final int wallet_pay_num_layout = 0x7f0a1ae9;

  public static final int wallet_pay_unit = 0x7f0a1aea;

  public static final int want_to_see_hint = 0x7f0a1aeb;

  public static final int want_to_see_title = 0x7f0a1aec;

  /**
   * webView (0x7f0a1aed) and webview (0x7f0a1aee) are case-only variants and distinct IDs, like
   * type_recyclerView and type_recyclerview.
   */
  public static final int webView = 0x7f0a1aed;

  public static final int webview = 0x7f0a1aee;

  public static final int webview_image_save_layout = 0x7f0a1aef;

  public static final int webview_layout = 0x7f0a1af0;

  public static final int wechatImg = 0x7f0a1af1;

  public static final int wechatNum = 0x7f0a1af2;

  public static final int wechatNumCopy = 0x7f0a1af3;

  public static final int wechatNumll = 0x7f0a1af4;

  public static final int wechat_line_view = 0x7f0a1af5;

  public static final int week = 0x7f0a1af6;

  public static final int week_fortune_content_text = 0x7f0a1af7;

  public static final int week_fortune_content_title = 0x7f0a1af8;

  public static final int week_fortune_date = 0x7f0a1af9;

  public static final int week_fortune_icon = 0x7f0a1afa;

  public static final int week_fortune_score = 0x7f0a1afb;

  public static final int week_fortune_sign = 0x7f0a1afc;

  public static final int week_score_lucy_adversity = 0x7f0a1afd;

  public static final int week_time = 0x7f0a1afe;

  /**
   * west is 0x7f0a1aff and the next field, wheel_picker_date_day_label, is 0x7f0a1b00. This is the
   * third byte carry in the table, again produced by adding one.
   */
  public static final int west = 0x7f0a1aff;

  /**
   * The wheel_picker_ names come in label/wheel pairs for date (day, month, year), linkage (first,
   * second, third), number, option and time (hour, minute, second). time_meridiem has a wheel with
   * no matching label. date and time each also have a bare _wheel name.
   */
  public static final int wheel_picker_date_day_label = 0x7f0a1b00;

  public static final int wheel_picker_date_day_wheel = 0x7f0a1b01;

  public static final int wheel_picker_date_month_label = 0x7f0a1b02;

  public static final int wheel_picker_date_month_wheel = 0x7f0a1b03;

  public static final int wheel_picker_date_wheel = 0x7f0a1b04;

  public static final int wheel_picker_date_year_label = 0x7f0a1b05;

  public static final int wheel_picker_date_year_wheel = 0x7f0a1b06;

  public static final int wheel_picker_linkage_first_label = 0x7f0a1b07;

  public static final int wheel_picker_linkage_first_wheel = 0x7f0a1b08;

  public static final int wheel_picker_linkage_loading = 0x7f0a1b09;

  public static final int wheel_picker_linkage_second_label = 0x7f0a1b0a;

  public static final int wheel_picker_linkage_second_wheel = 0x7f0a1b0b;

  public static final int wheel_picker_linkage_third_label = 0x7f0a1b0c;

  public static final int wheel_picker_linkage_third_wheel = 0x7f0a1b0d;

  public static final int wheel_picker_number_label = 0x7f0a1b0e;

  public static final int wheel_picker_number_wheel = 0x7f0a1b0f;

  public static final int wheel_picker_option_label = 0x7f0a1b10;

  public static final int wheel_picker_option_wheel = 0x7f0a1b11;

  public static final int wheel_picker_time_hour_label = 0x7f0a1b12;

  public static final int wheel_picker_time_hour_wheel = 0x7f0a1b13;

  public static final int wheel_picker_time_meridiem_wheel = 0x7f0a1b14;

  public static final int wheel_picker_time_minute_label = 0x7f0a1b15;

  public static final int wheel_picker_time_minute_wheel = 0x7f0a1b16;

  public static final int wheel_picker_time_second_label = 0x7f0a1b17;

  public static final int wheel_picker_time_second_wheel = 0x7f0a1b18;

  public static final int wheel_picker_time_wheel = 0x7f0a1b19;

  public static final int when_playing = 0x7f0a1b1a;

  public static final int why = 0x7f0a1b1b;

  public static final int whyGroup = 0x7f0a1b1c;

  public static final int widget_icon = 0x7f0a1b1d;

  public static final int window_desc = 0x7f0a1b1e;

  public static final int window_icon = 0x7f0a1b1f;

  public static final int window_name = 0x7f0a1b20;

  public static final int withText = 0x7f0a1b21;

  public static final int with_archive_container = 0x7f0a1b22;

  public static final int withinBounds = 0x7f0a1b23;

  public static final int without_archive_container = 0x7f0a1b24;

  public static final int words1 = 0x7f0a1b25;

  public static final int workTime = 0x7f0a1b26;

  public static final int worm_dot = 0x7f0a1b27;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse are consecutive IDs, 0x7f0a1b28
   * to 0x7f0a1b2b. Like every field here they are plain ints with no link to any layout constant
   * of the same name.
   */
  public static final int wrap = 0x7f0a1b28;

  public static final int wrap_content = 0x7f0a1b29;

  public static final int wrap_content_constrained = 0x7f0a1b2a;

  public static final int wrap_reverse = 0x7f0a1b2b;

  public static final int wrapped_composition_tag = 0x7f0a1b2c;

  public static final int wuxingTitle = 0x7f0a1b2d;

  public static final int wuxingdes = 0x7f0a1b2e;

  public static final int xIv = 0x7f0a1b2f;

  public static final int x_left = 0x7f0a1b30;

  public static final int x_right = 0x7f0a1b31;

  public static final int xiantian_hjing = 0x7f0a1b32;

  public static final int xiantian_layout = 0x7f0a1b33;

  public static final int xiantian_planet = 0x7f0a1b34;

  public static final int xiantian_recyclerview = 0x7f0a1b35;

  public static final int xiantian_score = 0x7f0a1b36;

  public static final int xiantian_text1 = 0x7f0a1b37;

  public static final int xiantian_text2 = 0x7f0a1b38;

  public static final int xiantian_text3 = 0x7f0a1b39;

  public static final int xiantian_text4 = 0x7f0a1b3a;

  public static final int xiantian_text5 = 0x7f0a1b3b;

  public static final int xiantian_text6 = 0x7f0a1b3c;

  public static final int xiantian_text7 = 0x7f0a1b3d;

  public static final int xiantian_text8 = 0x7f0a1b3e;

  public static final int xiantian_text9 = 0x7f0a1b3f;

  public static final int xinyueText = 0x7f0a1b40;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 follow the same bare-plus-numbered pattern
   * as the userinfo_ groups, with one ID apiece.
   */
  public static final int xpopup_divider = 0x7f0a1b41;

  public static final int xpopup_divider1 = 0x7f0a1b42;

  public static final int xpopup_divider2 = 0x7f0a1b43;

  public static final int xxxYear = 0x7f0a1b44;

  public static final int yangli = 0x7f0a1b45;

  public static final int yangliLayout = 0x7f0a1b46;

  public static final int year = 0x7f0a1b47;

  public static final int yearNew = 0x7f0a1b48;

  public static final int year_fortune_outline_item_content = 0x7f0a1b49;

  public static final int year_fortune_outline_item_icon = 0x7f0a1b4a;

  public static final int year_fortune_outline_item_title = 0x7f0a1b4b;

  public static final int year_fortune_scrollline_layout = 0x7f0a1b4c;

  public static final int year_fortune_scrollline_title_layout = 0x7f0a1b4d;

  public static final int year_month = 0x7f0a1b4e;

  public static final int year_month_day = 0x7f0a1b4f;

  public static final int yearsDes = 0x7f0a1b50;

  public static final int yinli = 0x7f0a1b51;

  public static final int yinliLayout = 0x7f0a1b52;

  public static final int yuan = 0x7f0a1b53;

  public static final int zero_corner_chip = 0x7f0a1b54;

  public static final int zhunbiTv = 0x7f0a1b55;

  public static final int dalsaria_star_topic_title = 0x7f0a1b56;

  public static final int dalsaria_star_topic_title_hint = 0x7f0a1b57;

  public static final int zizuo = 0x7f0a1b58;

  public static final int zizuoRecycler = 0x7f0a1b59;

  public static final int zodiac = 0x7f0a1b5a;

  /**
   * Last and highest value, 0x7f0a1b5b, which closes the run that started at 0x7f0a199c. It ends
   * the table because 'o' after "zo" sorts after the 'd' in zodiac.
   */
  public static final int zoom = 0x7f0a1b5b;

  /**
   * The only constructor is private, so code outside this class cannot write new R$id(). The class
   * itself never calls it either, so no instance ever exists and every field is reached
   * statically.
   */
  private R$id() {}
}
