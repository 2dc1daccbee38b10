/*
 * Holds 381 int constants, each tied to one drawable name, with no methods, no mutable state and
 * no required call order; callers only read fields by name. Values start at 0x7f080717 and rise by
 * exactly one per field, in declaration order, to 0x7f080893, with no gap and no repeat. The
 * fields appear in ascending order of name as well as of value. Each field is static final with a
 * literal initializer, so it is a Java constant variable: other classes take the literal value
 * when they are compiled, and the fields can serve as switch case labels.
 */
package com.talletra.goddess;

// Drawable resource id constants.
public final class R$drawable {

  /**
   * First and smallest value in the run. 0x7f080717 is 2131232535 in decimal, and that decimal
   * form is what appears when the int is logged through string concatenation or String.valueOf, so
   * a logged number can be matched back to this field.
   */
  public static final int icon_previous=0x7f080717;

  /**
   * Each value is exactly one above the field before it, here 0x7f080718 after 0x7f080717. This
   * holds through the whole class, so subtracting icon_previous from any field gives that field's
   * position counted from zero, 1 in this case.
   */
  public static final int icon_put_away=0x7f080718;

  /**
   * Because these are constant variables, a class that reads this field holds its own copy of the
   * literal from its last compile. If a value here changes, code that was built against the old
   * value keeps the old number until it is rebuilt.
   */
  public static final int icon_qa_btn=0x7f080719;

  public static final int icon_qcode_combine=0x7f08071a;

  public static final int icon_qq_white_large=0x7f08071b;

  public static final int icon_qr1=0x7f08071c;

  public static final int icon_qr2=0x7f08071d;

  public static final int icon_qr3=0x7f08071e;

  public static final int icon_question_draw_pop_bg=0x7f08071f;

  public static final int icon_question_edit=0x7f080720;

  public static final int icon_quotation_marks1=0x7f080721;

  public static final int icon_quotation_marks2=0x7f080722;

  public static final int icon_radarchart_top=0x7f080723;

  public static final int icon_random_card=0x7f080724;

  public static final int icon_ratingstar_drawable=0x7f080725;

  public static final int icon_read_astro=0x7f080726;

  public static final int icon_read_astro_hw=0x7f080727;

  public static final int icon_recommend_dialog_top=0x7f080728;

  public static final int icon_recommend_synastry_archives_change=0x7f080729;

  public static final int icon_recommend_synastry_archives_change_hg=0x7f08072a;

  public static final int icon_recommend_synastry_status0=0x7f08072b;

  public static final int icon_recommend_synastry_status1=0x7f08072c;

  public static final int icon_recommend_synastry_vs=0x7f08072d;

  public static final int icon_rectangle=0x7f08072e;

  public static final int icon_rectangle_img=0x7f08072f;

  public static final int icon_rectangle_img2=0x7f080730;

  /**
   * The eighteen icon_rectification_ fields run from this one at 0x7f080731 to
   * icon_rectification_video at 0x7f080742, and 0x742 - 0x731 + 1 = 18. Shared prefixes always
   * stay adjacent because the names are in sorted order.
   */
  public static final int icon_rectification_archivesname=0x7f080731;

  public static final int icon_rectification_birthday=0x7f080732;

  public static final int icon_rectification_birthminute=0x7f080733;

  public static final int icon_rectification_desc=0x7f080734;

  public static final int icon_rectification_detail_header_bg=0x7f080735;

  public static final int icon_rectification_event=0x7f080736;

  public static final int icon_rectification_event_more=0x7f080737;

  public static final int icon_rectification_eventnum_bg=0x7f080738;

  public static final int icon_rectification_introduce=0x7f080739;

  public static final int icon_rectification_plan1=0x7f08073a;

  public static final int icon_rectification_plan2=0x7f08073b;

  public static final int icon_rectification_plan3=0x7f08073c;

  public static final int icon_rectification_small_grey_right_arrow=0x7f08073d;

  public static final int icon_rectification_submit_error_img=0x7f08073e;

  public static final int icon_rectification_submit_success_img=0x7f08073f;

  public static final int icon_rectification_submit_warning_img=0x7f080740;

  public static final int icon_rectification_timerange=0x7f080741;

  public static final int icon_rectification_video=0x7f080742;

  public static final int icon_red_num=0x7f080743;

  public static final int icon_relation_bad=0x7f080744;

  public static final int icon_relation_composite=0x7f080745;

  public static final int icon_relation_good=0x7f080746;

  public static final int icon_relation_love=0x7f080747;

  public static final int icon_relation_neutral=0x7f080748;

  public static final int icon_relation_title_modified=0x7f080749;

  public static final int icon_reload=0x7f08074a;

  public static final int icon_remark=0x7f08074b;

  public static final int icon_rememend=0x7f08074c;

  public static final int icon_remind=0x7f08074d;

  public static final int icon_reminder_on_time=0x7f08074e;

  public static final int icon_renji=0x7f08074f;

  public static final int icon_reply_message=0x7f080750;

  public static final int icon_report_head_image=0x7f080751;

  public static final int icon_report_video=0x7f080752;

  public static final int icon_reserve=0x7f080753;

  public static final int icon_rest=0x7f080754;

  public static final int icon_reward=0x7f080755;

  /**
   * Names are ordered by character code. The digit '2' (0x32) sorts below 'a' (0x61), so this
   * field comes before icon_right_arrow and takes the lower value.
   */
  public static final int icon_right_23cfcb=0x7f080756;

  public static final int icon_right_arrow=0x7f080757;

  public static final int icon_right_arrow_blue=0x7f080758;

  public static final int icon_right_arrow_gray=0x7f080759;

  public static final int icon_right_arrow_grey=0x7f08075a;

  public static final int icon_right_arrow_little=0x7f08075b;

  public static final int icon_right_arrow_maincolor=0x7f08075c;

  public static final int icon_right_arrow_pink=0x7f08075d;

  public static final int icon_right_arrow_small=0x7f08075e;

  public static final int icon_right_arrow_svg=0x7f08075f;

  public static final int icon_right_gary=0x7f080760;

  public static final int icon_right_image=0x7f080761;

  public static final int icon_right_return=0x7f080762;

  public static final int icon_right_triangle=0x7f080763;

  public static final int icon_ring_bluegray_bg=0x7f080764;

  public static final int icon_ring_greenblue_bg=0x7f080765;

  public static final int icon_ring_pink_bg=0x7f080766;

  public static final int icon_ring_purple_bg=0x7f080767;

  /**
   * The base name sorts ahead of its suffixed forms because a shorter prefix sorts first. It
   * therefore takes 0x7f080768, one below icon_round_red_and_white_0.
   */
  public static final int icon_round_red_and_white=0x7f080768;

  /**
   * For N from 0 to 6, icon_round_red_and_white_N equals 0x7f080769 + N. For example, _6 is
   * 0x7f080769 + 6 = 0x7f08076f. Only the shown range holds; this field plus 7 is already
   * icon_rtc_network_normal.
   */
  public static final int icon_round_red_and_white_0=0x7f080769;

  public static final int icon_round_red_and_white_1=0x7f08076a;

  public static final int icon_round_red_and_white_2=0x7f08076b;

  public static final int icon_round_red_and_white_3=0x7f08076c;

  public static final int icon_round_red_and_white_4=0x7f08076d;

  public static final int icon_round_red_and_white_5=0x7f08076e;

  public static final int icon_round_red_and_white_6=0x7f08076f;

  public static final int icon_rtc_network_normal=0x7f080770;

  public static final int icon_rtc_network_slow=0x7f080771;

  public static final int icon_rtc_onlin_bg=0x7f080772;

  public static final int icon_ruler=0x7f080773;

  public static final int icon_safety2=0x7f080774;

  public static final int icon_save=0x7f080775;

  public static final int icon_score_tip=0x7f080776;

  public static final int icon_search_ai_bottom=0x7f080777;

  public static final int icon_search_ai_bottom_sending=0x7f080778;

  public static final int icon_search_ai_top=0x7f080779;

  public static final int icon_search_ai_up=0x7f08077a;

  public static final int icon_search_close=0x7f08077b;

  public static final int icon_search_default=0x7f08077c;

  public static final int icon_search_delete=0x7f08077d;

  public static final int icon_search_history_clear=0x7f08077e;

  public static final int icon_search_result_location=0x7f08077f;

  public static final int icon_search_select=0x7f080780;

  public static final int icon_search_selector=0x7f080781;

  public static final int icon_selected=0x7f080782;

  public static final int icon_send_gif=0x7f080783;

  public static final int icon_send_gif2=0x7f080784;

  public static final int icon_send_img=0x7f080785;

  public static final int icon_service_message=0x7f080786;

  public static final int icon_sex_man_default=0x7f080787;

  public static final int icon_sex_man_select=0x7f080788;

  public static final int icon_sex_man_selector=0x7f080789;

  /**
   * This name follows icon_sex_man_selector because, after the shared "icon_sex_m", 'e' sorts
   * above 'a'. For the same reason it precedes icon_sex_woman_default.
   */
  public static final int icon_sex_men=0x7f08078a;

  public static final int icon_sex_woman_default=0x7f08078b;

  public static final int icon_sex_woman_select=0x7f08078c;

  public static final int icon_sex_woman_selector=0x7f08078d;

  public static final int icon_sex_women=0x7f08078e;

  public static final int icon_shandian=0x7f08078f;

  public static final int icon_share=0x7f080790;

  public static final int icon_share_bg_add=0x7f080791;

  public static final int icon_share_black=0x7f080792;

  public static final int icon_share_black_img=0x7f080793;

  public static final int icon_share_bottom=0x7f080794;

  public static final int icon_share_bottom_for_ideal_type=0x7f080795;

  public static final int icon_share_bottom_for_ideal_type_qr=0x7f080796;

  public static final int icon_share_card_bottom=0x7f080797;

  public static final int icon_share_card_bottom1=0x7f080798;

  public static final int icon_share_card_bottom2=0x7f080799;

  public static final int icon_share_card_bottom3=0x7f08079a;

  public static final int icon_share_icon=0x7f08079b;

  public static final int icon_share_live=0x7f08079c;

  public static final int icon_share_qq1=0x7f08079d;

  public static final int icon_share_qr_code_cause=0x7f08079e;

  public static final int icon_share_qr_code_friend=0x7f08079f;

  public static final int icon_share_qr_code_love=0x7f0807a0;

  public static final int icon_share_qr_code_marriage=0x7f0807a1;

  public static final int icon_share_qr_code_public=0x7f0807a2;

  public static final int icon_share_wechat1=0x7f0807a3;

  public static final int icon_share_white=0x7f0807a4;

  public static final int icon_share_white_img=0x7f0807a5;

  public static final int icon_share_xingxiu_tv_bg=0x7f0807a6;

  public static final int icon_shishen_bg=0x7f0807a7;

  public static final int icon_shishen_bg2=0x7f0807a8;

  public static final int icon_shiye=0x7f0807a9;

  public static final int icon_shou=0x7f0807aa;

  public static final int icon_should=0x7f0807ab;

  public static final int icon_shui=0x7f0807ac;

  public static final int icon_shuini_manyue=0x7f0807ad;

  public static final int icon_sign_change=0x7f0807ae;

  public static final int icon_sign_feng=0x7f0807af;

  public static final int icon_sign_huo=0x7f0807b0;

  public static final int icon_sign_shui=0x7f0807b1;

  public static final int icon_sign_tu=0x7f0807b2;

  public static final int icon_skip=0x7f0807b3;

  public static final int icon_small_ratingstar_drawable=0x7f0807b4;

  public static final int icon_solid_black_triangle=0x7f0807b5;

  public static final int icon_splash_img1=0x7f0807b6;

  public static final int icon_splash_img2=0x7f0807b7;

  public static final int icon_splash_xiaomi=0x7f0807b8;

  /**
   * Thirteen icon_square_ fields run from 0x7f0807b9 here to 0x7f0807c5 at icon_square_virgo, and
   * 0x7c5 - 0x7b9 + 1 = 13. They keep alphabetical order, so icon_square_error sits between
   * capricorn and gemini rather than at either end.
   */
  public static final int icon_square_aquarius=0x7f0807b9;

  public static final int icon_square_aries=0x7f0807ba;

  public static final int icon_square_cancer=0x7f0807bb;

  public static final int icon_square_capricorn=0x7f0807bc;

  public static final int icon_square_error=0x7f0807bd;

  public static final int icon_square_gemini=0x7f0807be;

  public static final int icon_square_leo=0x7f0807bf;

  public static final int icon_square_libra=0x7f0807c0;

  public static final int icon_square_pisces=0x7f0807c1;

  public static final int icon_square_sagittarius=0x7f0807c2;

  public static final int icon_square_scorpio=0x7f0807c3;

  public static final int icon_square_taurus=0x7f0807c4;

  public static final int icon_square_virgo=0x7f0807c5;

  public static final int icon_stage_bg=0x7f0807c6;

  public static final int icon_star=0x7f0807c7;

  /**
   * '2' (0x32) sorts below '_' (0x5f). That places icon_star2 before every icon_star_ name, even
   * though "star2" might read as coming later.
   */
  public static final int icon_star2=0x7f0807c8;

  public static final int icon_star_default1=0x7f0807c9;

  public static final int icon_star_ff95a2=0x7f0807ca;

  public static final int icon_star_ff95a2_26dp=0x7f0807cb;

  public static final int icon_star_ffd9de_default=0x7f0807cc;

  public static final int icon_star_ffd9de_default_26dp=0x7f0807cd;

  public static final int icon_star_ffd9de_default_26dp_secondary=0x7f0807ce;

  public static final int icon_star_ffd9de_secondary=0x7f0807cf;

  public static final int icon_star_mine_black=0x7f0807d0;

  public static final int icon_star_normal=0x7f0807d1;

  public static final int icon_star_select=0x7f0807d2;

  public static final int icon_star_select1=0x7f0807d3;

  /**
   * '_' (0x5f) sorts below 'o' (0x6f), so every icon_star_ field precedes this one. Likewise 'o'
   * below 't' puts it ahead of icon_start, and 't' below 'u' puts icon_start3 ahead of
   * icon_starun.
   */
  public static final int icon_staroutline=0x7f0807d4;

  public static final int icon_start=0x7f0807d5;

  public static final int icon_start3=0x7f0807d6;

  public static final int icon_starun=0x7f0807d7;

  public static final int icon_starun2=0x7f0807d8;

  public static final int icon_starun3=0x7f0807d9;

  public static final int icon_store=0x7f0807da;

  public static final int icon_suggest_image_add=0x7f0807db;

  public static final int icon_suggest_image_delete=0x7f0807dc;

  public static final int icon_sun_constellation=0x7f0807dd;

  public static final int icon_support_selected=0x7f0807de;

  public static final int icon_support_selected1=0x7f0807df;

  public static final int icon_support_selector=0x7f0807e0;

  public static final int icon_support_selector1=0x7f0807e1;

  public static final int icon_support_unselect=0x7f0807e2;

  public static final int icon_support_unselect1=0x7f0807e3;

  public static final int icon_synastry=0x7f0807e4;

  public static final int icon_system_message=0x7f0807e5;

  public static final int icon_tab_bom=0x7f0807e6;

  public static final int icon_tab_record_search_hg=0x7f0807e7;

  public static final int icon_taiyangshen_tip=0x7f0807e8;

  public static final int icon_taro_kefu=0x7f0807e9;

  public static final int icon_tarot2=0x7f0807ea;

  public static final int icon_tarot_bg=0x7f0807eb;

  public static final int icon_tarot_dialog_close=0x7f0807ec;

  public static final int icon_tarot_dialog_tip_img=0x7f0807ed;

  public static final int icon_tarot_img=0x7f0807ee;

  public static final int icon_tarot_index=0x7f0807ef;

  /**
   * The tarot position fields run from 0x7f0807f0 to 0x7f0807f3 for the unsuffixed name and the
   * suffixes 2 to 4. icon_tarot_pos_select follows at 0x7f0807f4, since "select" sorts after
   * "default".
   */
  public static final int icon_tarot_pos_default=0x7f0807f0;

  public static final int icon_tarot_pos_default2=0x7f0807f1;

  public static final int icon_tarot_pos_default3=0x7f0807f2;

  public static final int icon_tarot_pos_default4=0x7f0807f3;

  public static final int icon_tarot_pos_select=0x7f0807f4;

  public static final int icon_tarot_qrcode=0x7f0807f5;

  public static final int icon_tarot_unlock_img=0x7f0807f6;

  public static final int icon_tarrow_guide=0x7f0807f7;

  public static final int icon_team=0x7f0807f8;

  public static final int icon_time=0x7f0807f9;

  public static final int icon_time2=0x7f0807fa;

  public static final int icon_time_hint_text1=0x7f0807fb;

  public static final int icon_tips_archives1=0x7f0807fc;

  public static final int icon_tips_archives2=0x7f0807fd;

  public static final int icon_tips_astrolable1=0x7f0807fe;

  public static final int icon_tips_astrolable2=0x7f0807ff;

  public static final int icon_tips_astrolable3=0x7f080800;

  public static final int icon_tips_home=0x7f080801;

  public static final int icon_tips_iknow=0x7f080802;

  public static final int icon_tips_next=0x7f080803;

  public static final int icon_today_sky_img=0x7f080804;

  public static final int icon_top_arrow=0x7f080805;

  public static final int icon_top_bom_arrow=0x7f080806;

  public static final int icon_topic_more=0x7f080807;

  public static final int icon_transfer_bg=0x7f080808;

  public static final int icon_triangle_00d8d3=0x7f080809;

  /**
   * For each of bom and top, the plain name comes first, then _selected, then _unselected, one
   * value apart. icon_triangle_bom_selected is therefore icon_triangle_bom + 1, that is
   * 0x7f08080b.
   */
  public static final int icon_triangle_bom=0x7f08080a;

  public static final int icon_triangle_bom_selected=0x7f08080b;

  public static final int icon_triangle_bom_unselected=0x7f08080c;

  public static final int icon_triangle_top=0x7f08080d;

  public static final int icon_triangle_top_selected=0x7f08080e;

  public static final int icon_triangle_top_unselected=0x7f08080f;

  public static final int icon_triangle_whilte=0x7f080810;

  public static final int icon_trumpet=0x7f080811;

  public static final int icon_trumpet2=0x7f080812;

  public static final int icon_trumpet3=0x7f080813;

  public static final int icon_tu=0x7f080814;

  public static final int icon_two_level_guide=0x7f080815;

  public static final int icon_two_level_hint=0x7f080816;

  public static final int icon_unlike_heart=0x7f080817;

  public static final int icon_unlock_dialogh_textbg=0x7f080818;

  public static final int icon_unlock_dialogh_topbg=0x7f080819;

  public static final int icon_unlock_package_image=0x7f08081a;

  public static final int icon_unlock_select_default=0x7f08081b;

  public static final int icon_unlock_type_image=0x7f08081c;

  public static final int icon_unlogin_archiveslist_img=0x7f08081d;

  public static final int icon_unselect_add=0x7f08081e;

  public static final int icon_unsupport_selected=0x7f08081f;

  public static final int icon_unsupport_unselect=0x7f080820;

  public static final int icon_up_arrow=0x7f080821;

  public static final int icon_up_arrow_small=0x7f080822;

  public static final int icon_up_constellation=0x7f080823;

  public static final int icon_update_bg=0x7f080824;

  public static final int icon_update_img1=0x7f080825;

  public static final int icon_update_img2=0x7f080826;

  public static final int icon_update_logic_calculating=0x7f080827;

  public static final int icon_update_logic_default=0x7f080828;

  public static final int icon_update_logic_ing=0x7f080829;

  public static final int icon_update_logic_pressed=0x7f08082a;

  public static final int icon_update_version_progressbg=0x7f08082b;

  public static final int icon_upload=0x7f08082c;

  /**
   * Any two fields can be compared or subtracted as plain ints without overflow. Every value lies
   * between 0x7f080717 and 0x7f080893, all below 0x80000000 and so positive, and the widest
   * difference in the class is 0x893 - 0x717 = 380.
   */
  public static final int icon_v_right_triangle=0x7f08082d;

  public static final int icon_verify_icon=0x7f08082e;

  public static final int icon_video_ad_img=0x7f08082f;

  public static final int icon_video_astro_play=0x7f080830;

  public static final int icon_video_cameraun=0x7f080831;

  public static final int icon_video_clock=0x7f080832;

  public static final int icon_video_collect_selected=0x7f080833;

  public static final int icon_video_collect_unselect=0x7f080834;

  public static final int icon_video_comment=0x7f080835;

  public static final int icon_video_comment_star_default=0x7f080836;

  public static final int icon_video_comment_star_select=0x7f080837;

  public static final int icon_video_fullscreen=0x7f080838;

  public static final int icon_video_hot=0x7f080839;

  public static final int icon_video_light=0x7f08083a;

  public static final int icon_video_lock=0x7f08083b;

  public static final int icon_video_look=0x7f08083c;

  public static final int icon_video_next=0x7f08083d;

  public static final int icon_video_notnetwork_bg=0x7f08083e;

  public static final int icon_video_pause=0x7f08083f;

  public static final int icon_video_play=0x7f080840;

  public static final int icon_video_playing=0x7f080841;

  public static final int icon_video_practice_back=0x7f080842;

  public static final int icon_video_quality_bg=0x7f080843;

  public static final int icon_video_reload=0x7f080844;

  public static final int icon_video_shadow=0x7f080845;

  public static final int icon_video_shadow_top=0x7f080846;

  public static final int icon_video_show_close=0x7f080847;

  public static final int icon_video_smallscreen=0x7f080848;

  public static final int icon_video_speed_backward=0x7f080849;

  public static final int icon_video_speed_forward=0x7f08084a;

  public static final int icon_video_support_selected=0x7f08084b;

  public static final int icon_video_support_unselect=0x7f08084c;

  public static final int icon_video_thumb_default=0x7f08084d;

  public static final int icon_video_volume=0x7f08084e;

  public static final int icon_view_replies=0x7f08084f;

  /**
   * The unsuffixed icon_vip sorts ahead of both numbered families. It takes 0x7f080850, directly
   * below icon_vip1_level1.
   */
  public static final int icon_vip=0x7f080850;

  /**
   * For N from 1 to 8, icon_vip1_levelN equals 0x7f080850 + N. For example, level 5 gives
   * 0x7f080855. The digit '1' sorts below '_', so this family comes before the icon_vip_level
   * fields.
   */
  public static final int icon_vip1_level1=0x7f080851;

  public static final int icon_vip1_level2=0x7f080852;

  public static final int icon_vip1_level3=0x7f080853;

  public static final int icon_vip1_level4=0x7f080854;

  public static final int icon_vip1_level5=0x7f080855;

  public static final int icon_vip1_level6=0x7f080856;

  public static final int icon_vip1_level7=0x7f080857;

  public static final int icon_vip1_level8=0x7f080858;

  /**
   * For N from 1 to 8, icon_vip_levelN equals 0x7f080858 + N, so level 1 is 0x7f080859 and level 8
   * is 0x7f080860. It also equals the same level of icon_vip1_level plus 8, for example 0x7f080853
   * + 8 = 0x7f08085b for level 3.
   */
  public static final int icon_vip_level1=0x7f080859;

  public static final int icon_vip_level2=0x7f08085a;

  public static final int icon_vip_level3=0x7f08085b;

  public static final int icon_vip_level4=0x7f08085c;

  public static final int icon_vip_level5=0x7f08085d;

  public static final int icon_vip_level6=0x7f08085e;

  public static final int icon_vip_level7=0x7f08085f;

  public static final int icon_vip_level8=0x7f080860;

  public static final int icon_vip_ranking_bg=0x7f080861;

  public static final int icon_vision_dialog_btn_bg=0x7f080862;

  public static final int icon_vision_dialog_dividerline=0x7f080863;

  public static final int icon_vision_dialog_header=0x7f080864;

  public static final int icon_vs_heart=0x7f080865;

  public static final int icon_waimao=0x7f080866;

  public static final int icon_wallet_close=0x7f080867;

  public static final int icon_wallet_open=0x7f080868;

  public static final int icon_want_to_see=0x7f080869;

  public static final int icon_warn=0x7f08086a;

  public static final int icon_wechat=0x7f08086b;

  public static final int icon_wechat_large=0x7f08086c;

  public static final int icon_weibo_white_large=0x7f08086d;

  public static final int icon_weixiao=0x7f08086e;

  public static final int icon_what_will_you_do=0x7f08086f;

  public static final int icon_white_back=0x7f080870;

  public static final int icon_white_cornor_bg=0x7f080871;

  public static final int icon_white_point_with_pink_shadow=0x7f080872;

  public static final int icon_white_share=0x7f080873;

  public static final int icon_white_share_bottom_pic=0x7f080874;

  public static final int icon_white_switch=0x7f080875;

  public static final int icon_xiaolaba=0x7f080876;

  public static final int icon_xingge=0x7f080877;

  public static final int icon_xingxing=0x7f080878;

  public static final int icon_xugexinyuan=0x7f080879;

  /**
   * The shorter icon_year sorts ahead of every icon_year_ field and takes 0x7f08087a.
   * icon_year_drawer_bg follows at 0x7f08087b.
   */
  public static final int icon_year=0x7f08087a;

  public static final int icon_year_drawer_bg=0x7f08087b;

  public static final int icon_year_embellishment=0x7f08087c;

  /**
   * For N from 0 to 6, icon_year_embellishment_N equals 0x7f08087d + N. For example, _4 is
   * 0x7f080881. The unsuffixed icon_year_embellishment sits one below, at 0x7f08087c.
   */
  public static final int icon_year_embellishment_0=0x7f08087d;

  public static final int icon_year_embellishment_1=0x7f08087e;

  public static final int icon_year_embellishment_2=0x7f08087f;

  public static final int icon_year_embellishment_3=0x7f080880;

  public static final int icon_year_embellishment_4=0x7f080881;

  public static final int icon_year_embellishment_5=0x7f080882;

  public static final int icon_year_embellishment_6=0x7f080883;

  /**
   * "bg" sorts below "bottom" at the third character ('g' under 'o'), and "bottom" below
   * "content". The icon_year_fortune_ group therefore runs bg1, bg2, bottom_img, content_bg and
   * then the decorate and title fields.
   */
  public static final int icon_year_fortune_bg1=0x7f080884;

  public static final int icon_year_fortune_bg2=0x7f080885;

  public static final int icon_year_fortune_bottom_img=0x7f080886;

  public static final int icon_year_fortune_content_bg=0x7f080887;

  public static final int icon_year_fortune_decorate_bg=0x7f080888;

  public static final int icon_year_fortune_decorate_bg2=0x7f080889;

  public static final int icon_year_fortune_decorate_top=0x7f08088a;

  public static final int icon_year_fortune_title1=0x7f08088b;

  public static final int icon_year_fortune_title2=0x7f08088c;

  public static final int icon_year_fortune_title3=0x7f08088d;

  public static final int icon_year_new=0x7f08088e;

  public static final int icon_year_shield=0x7f08088f;

  public static final int icon_year_tagimg=0x7f080890;

  public static final int icon_yellow_block_symbol=0x7f080891;

  public static final int icon_yinhao=0x7f080892;

  /**
   * Last and largest value. 0x7f080893 is 2131232915 in decimal, and 0x893 - 0x717 + 1 = 381
   * matches the number of fields, which confirms that the run has no gaps.
   */
  public static final int icon_yinhao2=0x7f080893;
}
