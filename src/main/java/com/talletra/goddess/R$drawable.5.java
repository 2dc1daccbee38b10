/*
 * Gives each drawable name a fixed int identifier, so other code can name an image by constant
 * instead of by raw number. The class has no state and no methods. Every field is a public static
 * final int set to a hexadecimal literal. All values share the upper half 0x7f08, and the lower
 * half rises by exactly one per field, in the order that sorts the field names character by
 * character. Nothing here reads or writes any value at run time, so no call order applies.
 */
package com.talletra.goddess;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no data because every member is static.
 */
public final class R$drawable {
  /**
   * Each initializer is a constant expression, so javac copies the literal into every class that
   * reads the field, and the field can serve as a switch case label. Changing a value here
   * therefore has no effect on callers that were compiled earlier until they are rebuilt as well.
   */
  public static final int icon_houtian_title_type_bg2=0x7f08059a;
  /**
   * Shows the one-step rule: 0x7f08059a for icon_houtian_title_type_bg2 plus one gives 0x7f08059b.
   * The name sorts after it because at the second letter after "h", 'o' comes before 'u'.
   */
  public static final int icon_huo=0x7f08059b;
  public static final int icon_ideal_type_heart=0x7f08059c;
  public static final int icon_ideal_type_result_hint=0x7f08059d;
  public static final int icon_identify_about_love=0x7f08059e;
  /**
   * The eight icon_identify_love* names take the run 0x7f08059f through 0x7f0805a6 without a gap.
   * Their order comes from the suffix text alone, which is why bg comes before buttonbg and
   * result_bg comes before result_first.
   */
  public static final int icon_identify_love_bg=0x7f08059f;
  public static final int icon_identify_love_buttonbg=0x7f0805a0;
  public static final int icon_identify_love_exchange=0x7f0805a1;
  public static final int icon_identify_love_huangguan=0x7f0805a2;
  public static final int icon_identify_love_result_bg=0x7f0805a3;
  public static final int icon_identify_love_result_first=0x7f0805a4;
  public static final int icon_identify_love_text=0x7f0805a5;
  public static final int icon_identify_love_vsimg=0x7f0805a6;
  public static final int icon_identity=0x7f0805a7;
  public static final int icon_indicator_bg=0x7f0805a8;
  public static final int icon_interact_article=0x7f0805a9;
  public static final int icon_interact_message=0x7f0805aa;
  public static final int icon_interact_msg=0x7f0805ab;
  public static final int icon_interact_topic=0x7f0805ac;
  /**
   * A name that is a prefix of another sorts first. So icon_is_talking gets 0x7f0805ad and
   * icon_is_talking2 gets the next value, 0x7f0805ae.
   */
  public static final int icon_is_talking=0x7f0805ad;
  public static final int icon_is_talking2=0x7f0805ae;
  public static final int icon_jdpay_hint_image=0x7f0805af;
  public static final int icon_jieduan=0x7f0805b0;
  public static final int icon_jin=0x7f0805b1;
  public static final int icon_jintianguode=0x7f0805b2;
  public static final int icon_kai_yun_discount=0x7f0805b3;
  public static final int icon_kai_yun_guide=0x7f0805b4;
  public static final int icon_kai_yun_guide_smile=0x7f0805b5;
  public static final int icon_kai_yun_qiang=0x7f0805b6;
  public static final int icon_kai_yun_quotation_mark_decoration=0x7f0805b7;
  public static final int icon_kai_yun_tip=0x7f0805b8;
  public static final int icon_kaiyun_shadow_bg=0x7f0805b9;
  public static final int icon_key_celestial_events_this_year_item=0x7f0805ba;
  public static final int icon_key_celestial_events_this_year_mark=0x7f0805bb;
  public static final int icon_key_celestial_events_this_year_top=0x7f0805bc;
  public static final int icon_label_ranking=0x7f0805bd;
  public static final int icon_large_ratingstar_drawable=0x7f0805be;
  public static final int icon_lazhu=0x7f0805bf;
  /**
   * The six icon_left_arrow* names fill 0x7f0805c0 to 0x7f0805c5. The bare name comes first as a
   * prefix, followed by black, gray, small, small_white and white in character order.
   */
  public static final int icon_left_arrow=0x7f0805c0;
  public static final int icon_left_arrow_black=0x7f0805c1;
  public static final int icon_left_arrow_gray=0x7f0805c2;
  public static final int icon_left_arrow_small=0x7f0805c3;
  public static final int icon_left_arrow_small_white=0x7f0805c4;
  public static final int icon_left_arrow_white=0x7f0805c5;
  public static final int icon_left_back=0x7f0805c6;
  public static final int icon_left_image=0x7f0805c7;
  public static final int icon_lianai=0x7f0805c8;
  public static final int icon_lianxianzongshichang=0x7f0805c9;
  public static final int icon_like_heart=0x7f0805ca;
  public static final int icon_line_lock=0x7f0805cb;
  public static final int icon_line_unlock_default=0x7f0805cc;
  public static final int icon_line_year=0x7f0805cd;
  public static final int icon_lines_cancel=0x7f0805ce;
  public static final int icon_lines_more=0x7f0805cf;
  public static final int icon_lines_more_four=0x7f0805d0;
  public static final int icon_list_bg=0x7f0805d1;
  public static final int icon_live_admin=0x7f0805d2;
  public static final int icon_live_close=0x7f0805d3;
  public static final int icon_live_loading=0x7f0805d4;
  public static final int icon_live_loading_error=0x7f0805d5;
  /**
   * "image" sorts before "perdict" at 'i' versus 'p', so icon_load_image_failed (0x7f0805d6)
   * directly precedes icon_load_perdict_report_img_error (0x7f0805d7).
   */
  public static final int icon_load_image_failed=0x7f0805d6;
  public static final int icon_load_perdict_report_img_error=0x7f0805d7;
  public static final int icon_location_collected=0x7f0805d8;
  public static final int icon_location_details=0x7f0805d9;
  public static final int icon_location_uncollect=0x7f0805da;
  public static final int icon_lock_pic=0x7f0805db;
  public static final int icon_login_close=0x7f0805dc;
  public static final int icon_login_edittext_cancel=0x7f0805dd;
  public static final int icon_login_qq=0x7f0805de;
  public static final int icon_login_wechat=0x7f0805df;
  public static final int icon_login_weibo=0x7f0805e0;
  public static final int icon_look_astrolable=0x7f0805e1;
  public static final int icon_look_selected=0x7f0805e2;
  public static final int icon_look_selector=0x7f0805e3;
  public static final int icon_look_unselect=0x7f0805e4;
  public static final int icon_luck_star_gray=0x7f0805e5;
  public static final int icon_lucky=0x7f0805e6;
  /**
   * The five numbered icon_lucky_bg_icon names hold 0x7f0805e7 to 0x7f0805eb, so
   * icon_lucky_bg_icon1 + 2 equals icon_lucky_bg_icon3 (0x7f0805e9). That adjacency is only a
   * property of these literals. The class states no rule that keeps related names next to each
   * other, so read each constant by name instead of computing one from another.
   */
  public static final int icon_lucky_bg_icon1=0x7f0805e7;
  public static final int icon_lucky_bg_icon2=0x7f0805e8;
  public static final int icon_lucky_bg_icon3=0x7f0805e9;
  public static final int icon_lucky_bg_icon4=0x7f0805ea;
  public static final int icon_lucky_bg_icon5=0x7f0805eb;
  public static final int icon_lucky_light=0x7f0805ec;
  public static final int icon_lucky_mine=0x7f0805ed;
  public static final int icon_lucky_star=0x7f0805ee;
  public static final int icon_lucky_star2=0x7f0805ef;
  public static final int icon_lucky_star_img=0x7f0805f0;
  public static final int icon_lucky_star_record=0x7f0805f1;
  /**
   * An underscore (0x5F) sorts before a lowercase letter. That is why every icon_lucky_star* name,
   * ending at 0x7f0805f1, comes before icon_luckystar_bg1 at 0x7f0805f2.
   */
  public static final int icon_luckystar_bg1=0x7f0805f2;
  public static final int icon_luckystar_bg2=0x7f0805f3;
  public static final int icon_luckystar_img1=0x7f0805f4;
  public static final int icon_luckystar_img2=0x7f0805f5;
  public static final int icon_luckystar_logo=0x7f0805f6;
  public static final int icon_main_add=0x7f0805f7;
  public static final int icon_main_astrolabe=0x7f0805f8;
  public static final int icon_main_composite_tab=0x7f0805f9;
  public static final int icon_main_constellation_explain=0x7f0805fa;
  public static final int icon_main_consult_record=0x7f0805fb;
  public static final int icon_main_find_default=0x7f0805fc;
  public static final int icon_main_find_selected=0x7f0805fd;
  public static final int icon_main_interactive_default=0x7f0805fe;
  public static final int icon_main_interactive_selected=0x7f0805ff;
  /**
   * The lower half carries from 0x05ff to 0x0600 here, and the upper half 0x7f08 stays the same,
   * so the step is still exactly one.
   */
  public static final int icon_main_natal_tab=0x7f080600;
  /**
   * The three icon_main_tab_*_selector names sit among the other main-tab names in plain
   * alphabetical order, not grouped by kind. For example, icon_main_tab_birth_selected, selector
   * and unselect take 0x7f080604, 0x7f080605 and 0x7f080606.
   */
  public static final int icon_main_tab_answer_selector=0x7f080601;
  public static final int icon_main_tab_archives_selector=0x7f080602;
  public static final int icon_main_tab_article_selector=0x7f080603;
  public static final int icon_main_tab_birth_selected=0x7f080604;
  public static final int icon_main_tab_birth_selector=0x7f080605;
  public static final int icon_main_tab_birth_unselect=0x7f080606;
  public static final int icon_main_tab_home_default=0x7f080607;
  public static final int icon_main_tab_home_selected=0x7f080608;
  public static final int icon_main_tab_home_selector=0x7f080609;
  public static final int icon_main_tab_mine_default=0x7f08060a;
  public static final int icon_main_tab_mine_selected=0x7f08060b;
  public static final int icon_main_tab_mine_selector=0x7f08060c;
  public static final int icon_make=0x7f08060d;
  public static final int icon_mall_format=0x7f08060e;
  public static final int icon_mall_format_bg=0x7f08060f;
  public static final int icon_mall_guarantee=0x7f080610;
  public static final int icon_mall_kefu=0x7f080611;
  public static final int icon_mall_order_time=0x7f080612;
  public static final int icon_mall_top_bg=0x7f080613;
  public static final int icon_map_exchange=0x7f080614;
  public static final int icon_map_gps_image=0x7f080615;
  public static final int icon_map_help=0x7f080616;
  public static final int icon_map_line_hint=0x7f080617;
  public static final int icon_map_line_show=0x7f080618;
  public static final int icon_map_location=0x7f080619;
  public static final int icon_map_lock=0x7f08061a;
  public static final int icon_map_lock2=0x7f08061b;
  public static final int icon_map_mine_location=0x7f08061c;
  public static final int icon_map_unlock_dialog_topbg=0x7f08061d;
  /**
   * icon_map_window_bg (0x7f08061e) comes before icon_mapcity_text (0x7f08061f) because '_' at
   * 0x5F sorts before 'c' at 0x63. So the icon_map_* names and the
   * icon_mapcity/mapdestiny/mapline/maplocation/mapwhat names form separate runs.
   */
  public static final int icon_map_window_bg=0x7f08061e;
  public static final int icon_mapcity_text=0x7f08061f;
  public static final int icon_mapcity_unlock_dialog_topbg=0x7f080620;
  public static final int icon_mapdestiny_unlock_dialog_topbg=0x7f080621;
  public static final int icon_mapline_hint=0x7f080622;
  public static final int icon_mapline_text=0x7f080623;
  public static final int icon_mapline_unlock_dialog_topbg=0x7f080624;
  public static final int icon_maplocation_unlock_dialog_topbg=0x7f080625;
  public static final int icon_mapwhat_text=0x7f080626;
  public static final int icon_master_archives=0x7f080627;
  public static final int icon_master_tag=0x7f080628;
  public static final int icon_meditate_detail_bg=0x7f080629;
  public static final int icon_meditate_detail_default_img=0x7f08062a;
  public static final int icon_meditate_drop_down=0x7f08062b;
  public static final int icon_meditate_float=0x7f08062c;
  public static final int icon_meditate_help=0x7f08062d;
  public static final int icon_meditate_history_dialog_share=0x7f08062e;
  /**
   * "history" and "histroy" first differ at 'o' versus 'r'. That places
   * icon_meditate_history_dialog_share at 0x7f08062e and this field at 0x7f08062f.
   */
  public static final int icon_meditate_histroy_share=0x7f08062f;
  public static final int icon_meditate_left=0x7f080630;
  public static final int icon_meditate_list_pause=0x7f080631;
  public static final int icon_meditate_list_play=0x7f080632;
  public static final int icon_meditate_not_unlocked=0x7f080633;
  public static final int icon_meditate_pause=0x7f080634;
  public static final int icon_meditate_play_close=0x7f080635;
  public static final int icon_meditate_playing=0x7f080636;
  public static final int icon_meditate_playing_no_gif=0x7f080637;
  public static final int icon_meditate_point=0x7f080638;
  public static final int icon_meditate_right=0x7f080639;
  public static final int icon_meditate_share=0x7f08063a;
  public static final int icon_meditate_share_qr=0x7f08063b;
  public static final int icon_meditate_sign_lock=0x7f08063c;
  public static final int icon_meditate_start=0x7f08063d;
  public static final int icon_meditate_unleft=0x7f08063e;
  public static final int icon_meditate_unlock_play=0x7f08063f;
  public static final int icon_meditate_unright=0x7f080640;
  /**
   * "meditate" sorts before "meditation" at 'e' versus 'i', so this name follows
   * icon_meditate_unright (0x7f080640). In the same way, icon_medutation_notice follows
   * icon_meditation_right because 'i' sorts before 'u'.
   */
  public static final int icon_meditation_history=0x7f080641;
  public static final int icon_meditation_left=0x7f080642;
  public static final int icon_meditation_reserve=0x7f080643;
  public static final int icon_meditation_right=0x7f080644;
  public static final int icon_medutation_notice=0x7f080645;
  public static final int icon_menu_ai=0x7f080646;
  public static final int icon_menu_cancaltop=0x7f080647;
  public static final int icon_menu_more=0x7f080648;
  public static final int icon_menu_more_white=0x7f080649;
  public static final int icon_menu_totop=0x7f08064a;
  public static final int icon_message=0x7f08064b;
  public static final int icon_message_default=0x7f08064c;
  public static final int icon_message_del=0x7f08064d;
  public static final int icon_message_item_bg=0x7f08064e;
  public static final int icon_message_item_bg2=0x7f08064f;
  public static final int icon_message_left_bg=0x7f080650;
  public static final int icon_message_list_top=0x7f080651;
  public static final int icon_message_tip_list=0x7f080652;
  public static final int icon_mic=0x7f080653;
  public static final int icon_mic2=0x7f080654;
  public static final int icon_mine_archives=0x7f080655;
  public static final int icon_mine_archivesinfo=0x7f080656;
  public static final int icon_mine_avatar=0x7f080657;
  public static final int icon_mine_bg_shader=0x7f080658;
  public static final int icon_mine_birth_location=0x7f080659;
  public static final int icon_mine_collect=0x7f08065a;
  public static final int icon_mine_collect_address=0x7f08065b;
  public static final int icon_mine_course=0x7f08065c;
  public static final int icon_mine_diary=0x7f08065d;
  public static final int icon_mine_feedback=0x7f08065e;
  public static final int icon_mine_fortune_diary=0x7f08065f;
  public static final int icon_mine_luckystar=0x7f080660;
  public static final int icon_mine_message_center=0x7f080661;
  public static final int icon_mine_nickname=0x7f080662;
  public static final int icon_mine_now_location=0x7f080663;
  public static final int icon_mine_phone=0x7f080664;
  public static final int icon_mine_qq=0x7f080665;
  public static final int icon_mine_reply=0x7f080666;
  public static final int icon_mine_right_arrow=0x7f080667;
  public static final int icon_mine_setting=0x7f080668;
  public static final int icon_mine_sex=0x7f080669;
  public static final int icon_mine_share=0x7f08066a;
  public static final int icon_mine_vip_bg=0x7f08066b;
  public static final int icon_mine_vip_right_arrow=0x7f08066c;
  public static final int icon_mine_vipopen_radian=0x7f08066d;
  public static final int icon_mine_wallet=0x7f08066e;
  public static final int icon_mine_weibo=0x7f08066f;
  public static final int icon_mine_wexin=0x7f080670;
  /**
   * As a prefix, icon_minus (0x7f080671) sorts directly before icon_minus_symbol (0x7f080672).
   */
  public static final int icon_minus=0x7f080671;
  public static final int icon_minus_symbol=0x7f080672;
  public static final int icon_model_tolist=0x7f080673;
  public static final int icon_mohu=0x7f080674;
  public static final int icon_month_arrow=0x7f080675;
  public static final int icon_mood_edit=0x7f080676;
  public static final int icon_mood_expand=0x7f080677;
  public static final int icon_mood_poster=0x7f080678;
  public static final int icon_mood_rank=0x7f080679;
  public static final int icon_mood_report=0x7f08067a;
  public static final int icon_mood_shrink=0x7f08067b;
  public static final int icon_mood_tip=0x7f08067c;
  public static final int icon_moon_constellation=0x7f08067d;
  public static final int icon_more=0x7f08067e;
  public static final int icon_more_grey=0x7f08067f;
  public static final int icon_moveto_package=0x7f080680;
  public static final int icon_msg=0x7f080681;
  public static final int icon_mu=0x7f080682;
  public static final int icon_mxq_call_phone_avatar=0x7f080683;
  public static final int icon_my_question=0x7f080684;
  public static final int icon_name_edit=0x7f080685;
  public static final int icon_natal_cancel=0x7f080686;
  public static final int icon_new_tarot_guide=0x7f080687;
  public static final int icon_next=0x7f080688;
  public static final int icon_nian_yun_da_bao_bg=0x7f080689;
  /**
   * The three numbered names take 0x7f08068a, 0x7f08068b and 0x7f08068c. The digits sort before
   * "des", so icon_no_des follows them at 0x7f08068d.
   */
  public static final int icon_no_1=0x7f08068a;
  public static final int icon_no_2=0x7f08068b;
  public static final int icon_no_3=0x7f08068c;
  public static final int icon_no_des=0x7f08068d;
  public static final int icon_no_feedback=0x7f08068e;
  public static final int icon_not_found_order_warn=0x7f08068f;
  public static final int icon_note_delete=0x7f080690;
  public static final int icon_note_edit=0x7f080691;
  public static final int icon_noti_warn=0x7f080692;
  public static final int icon_notice_delete=0x7f080693;
  public static final int icon_notice_pink=0x7f080694;
  public static final int icon_notification=0x7f080695;
  public static final int icon_notification_img=0x7f080696;
  public static final int icon_online=0x7f080697;
  public static final int icon_online_bg=0x7f080698;
  public static final int icon_online_bg2=0x7f080699;
  public static final int icon_open_message=0x7f08069a;
  public static final int icon_open_up=0x7f08069b;
  public static final int icon_open_way_img=0x7f08069c;
  public static final int icon_order=0x7f08069d;
  /**
   * The digit '7' (0x37) sorts before every lowercase letter. So icon_order_72 takes 0x7f08069e,
   * right after icon_order, and ahead of all icon_order_a* names.
   */
  public static final int icon_order_72=0x7f08069e;
  public static final int icon_order_acgmap=0x7f08069f;
  public static final int icon_order_acgmap_mingyunzhicheng=0x7f0806a0;
  /**
   * "acg" sorts before "acm" because 'g' comes before 'm'. Both icon_order_acgmap names
   * (0x7f08069f, 0x7f0806a0) therefore come before this one at 0x7f0806a1.
   */
  public static final int icon_order_acmap_city=0x7f0806a1;
  public static final int icon_order_acmap_minggexian=0x7f0806a2;
  public static final int icon_order_active=0x7f0806a3;
  public static final int icon_order_active_live=0x7f0806a4;
  public static final int icon_order_all=0x7f0806a5;
  public static final int icon_order_aq=0x7f0806a6;
  public static final int icon_order_coupon=0x7f0806a7;
  public static final int icon_order_course_video=0x7f0806a8;
  public static final int icon_order_custom_report=0x7f0806a9;
  public static final int icon_order_day_fortune=0x7f0806aa;
  public static final int icon_order_header_background=0x7f0806ab;
  public static final int icon_order_ideal_type=0x7f0806ac;
  public static final int icon_order_jishi=0x7f0806ad;
  public static final int icon_order_kanpan=0x7f0806ae;
  public static final int icon_order_list_live=0x7f0806af;
  public static final int icon_order_logo_load_failed=0x7f0806b0;
  public static final int icon_order_mental_test=0x7f0806b1;
  public static final int icon_order_month_fortune=0x7f0806b2;
  public static final int icon_order_natal_predict=0x7f0806b3;
  public static final int icon_order_notice_horn=0x7f0806b4;
  public static final int icon_order_rectification=0x7f0806b5;
  public static final int icon_order_rectification_logo=0x7f0806b6;
  public static final int icon_order_refund=0x7f0806b7;
  public static final int icon_order_tarot=0x7f0806b8;
  public static final int icon_order_vip=0x7f0806b9;
  public static final int icon_order_waitpay=0x7f0806ba;
  public static final int icon_order_year_filter=0x7f0806bb;
  public static final int icon_order_year_fortune=0x7f0806bc;
  public static final int icon_order_yongshen=0x7f0806bd;
  public static final int icon_pack_up=0x7f0806be;
  public static final int icon_package_tag=0x7f0806bf;
  public static final int icon_package_tag_corner=0x7f0806c0;
  public static final int icon_package_trumpet=0x7f0806c1;
  public static final int icon_page_getdata_failed=0x7f0806c2;
  public static final int icon_page_getdata_loading=0x7f0806c3;
  public static final int icon_page_network_error=0x7f0806c4;
  public static final int icon_pause=0x7f0806c5;
  /**
   * The three icon_pay_* names are consecutive, 0x7f0806c6 to 0x7f0806c8. Their order, alipay then
   * cg_coin then wechatpay, follows the name text alone.
   */
  public static final int icon_pay_alipay=0x7f0806c6;
  public static final int icon_pay_cg_coin=0x7f0806c7;
  public static final int icon_pay_wechatpay=0x7f0806c8;
  public static final int icon_permission_audio=0x7f0806c9;
  public static final int icon_permission_camera=0x7f0806ca;
  public static final int icon_permission_location=0x7f0806cb;
  public static final int icon_permission_phone=0x7f0806cc;
  public static final int icon_permission_storage=0x7f0806cd;
  public static final int icon_phone=0x7f0806ce;
  /**
   * Each numbered pifu name fills a block of three (bare, _select, _unselect), giving twelve
   * values from 0x7f0806cf to 0x7f0806da. Within these blocks the bare name for n is 0x7f0806cf +
   * 3×(n−1). For example, icon_pifu4 = 0x7f0806cf + 9 = 0x7f0806d8.
   */
  public static final int icon_pifu1=0x7f0806cf;
  public static final int icon_pifu1_select=0x7f0806d0;
  public static final int icon_pifu1_unselect=0x7f0806d1;
  public static final int icon_pifu2=0x7f0806d2;
  public static final int icon_pifu2_select=0x7f0806d3;
  public static final int icon_pifu2_unselect=0x7f0806d4;
  public static final int icon_pifu3=0x7f0806d5;
  public static final int icon_pifu3_select=0x7f0806d6;
  public static final int icon_pifu3_unselect=0x7f0806d7;
  public static final int icon_pifu4=0x7f0806d8;
  public static final int icon_pifu4_select=0x7f0806d9;
  public static final int icon_pifu4_unselect=0x7f0806da;
  public static final int icon_pink_archive_notice=0x7f0806db;
  public static final int icon_pink_arrow=0x7f0806dc;
  public static final int icon_pink_chacha_x=0x7f0806dd;
  public static final int icon_pink_dialog_cancel=0x7f0806de;
  public static final int icon_pink_down_arrow=0x7f0806df;
  public static final int icon_pink_exclamation_mark=0x7f0806e0;
  public static final int icon_pink_left_quotation=0x7f0806e1;
  public static final int icon_pink_red_gougou=0x7f0806e2;
  public static final int icon_pink_right_quotation=0x7f0806e3;
  public static final int icon_placeholder=0x7f0806e4;
  /**
   * Most planet names come in threes (bare, 1, 2), but single names such as asc, des, ic and mc
   * fall between them in sort order. So a stride of three does not hold: icon_planet_mars
   * (0x7f0806ec) + 3 is 0x7f0806ef, which is icon_planet_mc, not icon_planet_merc at 0x7f0806f0.
   */
  public static final int icon_planet=0x7f0806e5;
  public static final int icon_planet_asc=0x7f0806e6;
  public static final int icon_planet_des=0x7f0806e7;
  public static final int icon_planet_ic=0x7f0806e8;
  public static final int icon_planet_jupi=0x7f0806e9;
  public static final int icon_planet_jupi1=0x7f0806ea;
  public static final int icon_planet_jupi2=0x7f0806eb;
  public static final int icon_planet_mars=0x7f0806ec;
  public static final int icon_planet_mars1=0x7f0806ed;
  public static final int icon_planet_mars2=0x7f0806ee;
  public static final int icon_planet_mc=0x7f0806ef;
  public static final int icon_planet_merc=0x7f0806f0;
  public static final int icon_planet_merc1=0x7f0806f1;
  public static final int icon_planet_merc2=0x7f0806f2;
  public static final int icon_planet_moon=0x7f0806f3;
  public static final int icon_planet_moon1=0x7f0806f4;
  public static final int icon_planet_moon2=0x7f0806f5;
  public static final int icon_planet_nept=0x7f0806f6;
  public static final int icon_planet_nept1=0x7f0806f7;
  public static final int icon_planet_nept2=0x7f0806f8;
  public static final int icon_planet_plut=0x7f0806f9;
  public static final int icon_planet_plut1=0x7f0806fa;
  public static final int icon_planet_plut2=0x7f0806fb;
  public static final int icon_planet_satu=0x7f0806fc;
  public static final int icon_planet_satu1=0x7f0806fd;
  public static final int icon_planet_satu2=0x7f0806fe;
  public static final int icon_planet_sun=0x7f0806ff;
  public static final int icon_planet_sun1=0x7f080700;
  public static final int icon_planet_sun2=0x7f080701;
  public static final int icon_planet_uran=0x7f080702;
  public static final int icon_planet_uran1=0x7f080703;
  public static final int icon_planet_uran2=0x7f080704;
  public static final int icon_planet_venu=0x7f080705;
  public static final int icon_planet_venu1=0x7f080706;
  public static final int icon_planet_venu2=0x7f080707;
  /**
   * The four icon_point_* names take 0x7f080708 to 0x7f08070b in the order bad, good, love,
   * neutral, which is alphabetical and carries no other meaning.
   */
  public static final int icon_point_bad=0x7f080708;
  public static final int icon_point_good=0x7f080709;
  public static final int icon_point_love=0x7f08070a;
  public static final int icon_point_neutral=0x7f08070b;
  public static final int icon_pop_window_close=0x7f08070c;
  /**
   * The six numbered icon_pray_img names fill 0x7f08070d to 0x7f080712. They are followed by
   * icon_pray_success_bg and icon_pray_success_bg1, with the bare name first as a prefix.
   */
  public static final int icon_pray_img1=0x7f08070d;
  public static final int icon_pray_img2=0x7f08070e;
  public static final int icon_pray_img3=0x7f08070f;
  public static final int icon_pray_img4=0x7f080710;
  public static final int icon_pray_img5=0x7f080711;
  public static final int icon_pray_img6=0x7f080712;
  public static final int icon_pray_success_bg=0x7f080713;
  public static final int icon_pray_success_bg1=0x7f080714;
  public static final int icon_predict_reports_header_bg=0x7f080715;
  /**
   * Last and highest value here. 0x7f080716 − 0x7f08059a = 380, so 381 values run without a gap
   * across the 381 fields, from icon_houtian_title_type_bg2 to this one.
   */
  public static final int icon_predict_reports_rtriangle_view=0x7f080716;
}
