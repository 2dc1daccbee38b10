/*
 * Gives each view identifier name a fixed 32-bit int so that code can refer to a view by a
 * compile-time constant instead of by its name string. Every value packs three fields: the high
 * byte is the package (0x7f), the next byte is the resource type shared by every entry here
 * (0x0a), and the low 16 bits are the entry index. Entries are listed in byte-wise name order, and
 * each value is exactly one above the value before it. There are no methods and no shared state,
 * so no call order applies.
 */
package com.talletra.goddess;

/**
 * Resource identifier constants for views.
 */
public final class R$id {
  /**
   * The first entry splits as package 0x7f, type 0x0a and entry 0x0542, which is 1346 in decimal.
   * Read as a signed int it is 2131363138: 0x7f0a0000 is 2130706432 plus 655360 for the type byte,
   * giving 2131361792, and adding 1346 gives 2131363138. The top bit is clear, so every value in
   * this class is positive and nonzero.
   */
  public static final int descProblemText=0x7f0a0542;
  /**
   * Each field is a static final int with a constant initializer, so javac copies the literal into
   * every class that reads it. If a value here changes, classes compiled against the old value
   * keep the old number until they are rebuilt.
   */
  public static final int descTitle=0x7f0a0543;
  public static final int descTv=0x7f0a0544;
  /**
   * Because every field is a compile-time constant, any of them can serve as a case label in a
   * switch over a view id. Two labels with equal values in one switch would not compile, and that
   * cannot happen here because the values strictly rise.
   */
  public static final int design_bottom_sheet=0x7f0a0545;
  public static final int design_menu_item_action_area=0x7f0a0546;
  public static final int design_menu_item_action_area_stub=0x7f0a0547;
  public static final int design_menu_item_text=0x7f0a0548;
  public static final int design_navigation_view=0x7f0a0549;
  public static final int detail_data_container=0x7f0a054a;
  public static final int detail_data_midline=0x7f0a054b;
  public static final int detail_data_planet=0x7f0a054c;
  public static final int detail_data_sign=0x7f0a054d;
  public static final int detail_data_subcontainer=0x7f0a054e;
  public static final int detail_data_text=0x7f0a054f;
  public static final int detail_data_title=0x7f0a0550;
  public static final int device_delete=0x7f0a0551;
  public static final int device_desc=0x7f0a0552;
  public static final int device_mobile=0x7f0a0553;
  public static final int device_switch=0x7f0a0554;
  /**
   * Shows that the ordering is by character code and ignores case. 'Z' is 0x5A and sorts before
   * 'a' (0x61), so diZhiItem takes 0x0555 ahead of dialogCancel at 0x0557.
   */
  public static final int diZhiItem=0x7f0a0555;
  public static final int diZhiLayout=0x7f0a0556;
  /**
   * dialogCancel (0x0557) and dialog_cancel (0x0559) differ only in case and an underscore, yet
   * they are separate ids two apart. A lookup using one will never match a view tagged with the
   * other. 'C' (0x43) sorts before '_' (0x5F), which is why the camel-case name comes first.
   */
  public static final int dialogCancel=0x7f0a0557;
  public static final int dialog_button=0x7f0a0558;
  public static final int dialog_cancel=0x7f0a0559;
  public static final int dialog_choice_line=0x7f0a055a;
  public static final int dialog_choice_title=0x7f0a055b;
  public static final int dialog_choice_title_layout=0x7f0a055c;
  public static final int dialog_container=0x7f0a055d;
  public static final int dialog_content=0x7f0a055e;
  public static final int dialog_content_layout=0x7f0a055f;
  public static final int dialog_content_result=0x7f0a0560;
  public static final int dialog_content_result_layout=0x7f0a0561;
  public static final int dialog_content_scrollview=0x7f0a0562;
  public static final int dialog_default_content=0x7f0a0563;
  public static final int dialog_desc=0x7f0a0564;
  public static final int dialog_divider=0x7f0a0565;
  public static final int dialog_edit_bg=0x7f0a0566;
  public static final int dialog_edittext=0x7f0a0567;
  public static final int dialog_ensure=0x7f0a0568;
  public static final int dialog_hint=0x7f0a0569;
  public static final int dialog_image=0x7f0a056a;
  public static final int dialog_inputlayout=0x7f0a056b;
  public static final int dialog_layout=0x7f0a056c;
  public static final int dialog_left=0x7f0a056d;
  /**
   * A name that is a prefix of another sorts first. dialog_left is 0x056d and dialog_leftbtn
   * follows at 0x056e.
   */
  public static final int dialog_leftbtn=0x7f0a056e;
  public static final int dialog_line=0x7f0a056f;
  public static final int dialog_line1=0x7f0a0570;
  public static final int dialog_line2=0x7f0a0571;
  public static final int dialog_line_text=0x7f0a0572;
  public static final int dialog_loading_content=0x7f0a0573;
  public static final int dialog_lock_status=0x7f0a0574;
  public static final int dialog_modal_cancel=0x7f0a0575;
  public static final int dialog_modal_ok=0x7f0a0576;
  public static final int dialog_modal_title=0x7f0a0577;
  public static final int dialog_only_loading_content=0x7f0a0578;
  public static final int dialog_option_layout=0x7f0a0579;
  public static final int dialog_question=0x7f0a057a;
  /**
   * dialog_recyclerview (0x057b) and dialog_recycleview (0x057c) differ by one letter and are
   * adjacent but distinct values. Choosing the wrong constant compiles, but it refers to a
   * different id. They sort in this order because 'r' comes before 'v' at the first position where
   * the names differ.
   */
  public static final int dialog_recyclerview=0x7f0a057b;
  public static final int dialog_recycleview=0x7f0a057c;
  public static final int dialog_right=0x7f0a057d;
  public static final int dialog_rightbtn=0x7f0a057e;
  public static final int dialog_scrollview=0x7f0a057f;
  public static final int dialog_setting_name=0x7f0a0580;
  public static final int dialog_share=0x7f0a0581;
  public static final int dialog_text=0x7f0a0582;
  public static final int dialog_title=0x7f0a0583;
  public static final int dialog_title1=0x7f0a0584;
  public static final int dialog_title_layout=0x7f0a0585;
  public static final int dialog_topbg=0x7f0a0586;
  public static final int dialog_unlock_hint=0x7f0a0587;
  public static final int dialog_unlock_image=0x7f0a0588;
  public static final int dialog_unlock_text=0x7f0a0589;
  public static final int dialog_unlock_text1=0x7f0a058a;
  public static final int dialog_unlock_text2=0x7f0a058b;
  public static final int dialog_unlock_text3=0x7f0a058c;
  public static final int dialog_unlock_text4=0x7f0a058d;
  public static final int dialog_update_after_threeday_check=0x7f0a058e;
  public static final int dialog_update_after_threeday_layout=0x7f0a058f;
  public static final int dialog_update_bg=0x7f0a0590;
  public static final int dialog_update_hint=0x7f0a0591;
  public static final int dialog_update_panel_layout=0x7f0a0592;
  public static final int dialog_update_progressbg=0x7f0a0593;
  public static final int dialog_update_title=0x7f0a0594;
  /**
   * dian23 and dian24 take consecutive entries 0x0595 and 0x0596. The values follow only from
   * sorted position and say nothing about the digits in the names.
   */
  public static final int dian23=0x7f0a0595;
  public static final int dian24=0x7f0a0596;
  public static final int diary_item_content=0x7f0a0597;
  public static final int diary_item_delete=0x7f0a0598;
  public static final int diary_item_edit=0x7f0a0599;
  public static final int diary_item_fortune_from=0x7f0a059a;
  public static final int diary_item_fortune_icon=0x7f0a059b;
  public static final int diary_item_fortune_layout=0x7f0a059c;
  public static final int diary_item_fortune_text=0x7f0a059d;
  public static final int diary_item_fortune_time=0x7f0a059e;
  public static final int diary_item_layout=0x7f0a059f;
  public static final int diary_item_mood_image=0x7f0a05a0;
  public static final int diary_item_time=0x7f0a05a1;
  public static final int diary_item_zhun_text=0x7f0a05a2;
  public static final int diceResultLayout=0x7f0a05a3;
  public static final int diceUserStatusLayout=0x7f0a05a4;
  public static final int dice_dialog_top=0x7f0a05a5;
  public static final int dimensions=0x7f0a05a6;
  public static final int direct=0x7f0a05a7;
  public static final int directoryRecycleView=0x7f0a05a8;
  /**
   * disLike (0x05a9) and disLikeImg (0x05aa) come before disableHome (0x05ab) because uppercase
   * 'L' (0x4C) sorts below lowercase 'a'.
   */
  public static final int disLike=0x7f0a05a9;
  public static final int disLikeImg=0x7f0a05aa;
  public static final int disableHome=0x7f0a05ab;
  public static final int disableIntraAutoTransition=0x7f0a05ac;
  public static final int disablePostScroll=0x7f0a05ad;
  public static final int disableScroll=0x7f0a05ae;
  public static final int disabled=0x7f0a05af;
  public static final int disagree=0x7f0a05b0;
  public static final int discount=0x7f0a05b1;
  public static final int discountImg=0x7f0a05b2;
  public static final int discount_card_btn=0x7f0a05b3;
  public static final int discount_card_center_divider=0x7f0a05b4;
  public static final int discount_card_empty_btn=0x7f0a05b5;
  public static final int discount_card_empty_hint1=0x7f0a05b6;
  public static final int discount_card_empty_hint2=0x7f0a05b7;
  public static final int discount_card_free_icon=0x7f0a05b8;
  public static final int discount_card_name=0x7f0a05b9;
  public static final int discount_card_regular=0x7f0a05ba;
  public static final int discount_card_regular_arrow=0x7f0a05bb;
  public static final int discount_card_regular_layout=0x7f0a05bc;
  public static final int discount_card_time=0x7f0a05bd;
  public static final int discount_card_type=0x7f0a05be;
  public static final int discount_card_unit1=0x7f0a05bf;
  public static final int discount_card_unit2=0x7f0a05c0;
  public static final int discount_card_value=0x7f0a05c1;
  public static final int discount_card_value_layout=0x7f0a05c2;
  /**
   * Values carry no grouping. disjoint (0x05c3) sits between the discount_card entries and
   * divergeView only because of where its name falls in the order.
   */
  public static final int disjoint=0x7f0a05c3;
  public static final int divergeView=0x7f0a05c4;
  public static final int divider=0x7f0a05c5;
  public static final int divider_add=0x7f0a05c6;
  public static final int divider_edit=0x7f0a05c7;
  public static final int divider_exchange=0x7f0a05c8;
  public static final int divider_invite=0x7f0a05c9;
  public static final int divider_line=0x7f0a05ca;
  public static final int divider_line1=0x7f0a05cb;
  public static final int divider_line2=0x7f0a05cc;
  public static final int divider_share=0x7f0a05cd;
  /**
   * divinationNormalHouseIcon (0x05ce) and divination_normal_house_icon (0x05f5) are 0x27, or 39,
   * entries apart. Each is its own id, so code tagged with one cannot be found through the other.
   */
  public static final int divinationNormalHouseIcon=0x7f0a05ce;
  public static final int divinationNormalHouseLayout=0x7f0a05cf;
  public static final int divinationNormalHouseText=0x7f0a05d0;
  public static final int divinationNormalPlanetIcon=0x7f0a05d1;
  public static final int divinationNormalPlanetLayout=0x7f0a05d2;
  public static final int divinationNormalPlanetText=0x7f0a05d3;
  public static final int divinationNormalResultLayout=0x7f0a05d4;
  public static final int divinationNormalSignIcon=0x7f0a05d5;
  public static final int divinationNormalSignLayout=0x7f0a05d6;
  public static final int divinationNormalSignText=0x7f0a05d7;
  public static final int divinationView=0x7f0a05d8;
  public static final int divination_career_text=0x7f0a05d9;
  public static final int divination_container=0x7f0a05da;
  public static final int divination_explain_house_content=0x7f0a05db;
  public static final int divination_explain_house_text=0x7f0a05dc;
  public static final int divination_explain_planet_content=0x7f0a05dd;
  public static final int divination_explain_planet_text=0x7f0a05de;
  public static final int divination_explain_sign_content=0x7f0a05df;
  public static final int divination_explain_sign_text=0x7f0a05e0;
  public static final int divination_health_text=0x7f0a05e1;
  public static final int divination_history_item_house_icon=0x7f0a05e2;
  public static final int divination_history_item_house_text=0x7f0a05e3;
  public static final int divination_history_item_layout=0x7f0a05e4;
  public static final int divination_history_item_planet_icon=0x7f0a05e5;
  public static final int divination_history_item_planet_text=0x7f0a05e6;
  public static final int divination_history_item_question=0x7f0a05e7;
  public static final int divination_history_item_result_hint=0x7f0a05e8;
  public static final int divination_history_item_result_layout=0x7f0a05e9;
  public static final int divination_history_item_sign_icon=0x7f0a05ea;
  public static final int divination_history_item_sign_text=0x7f0a05eb;
  public static final int divination_history_item_time=0x7f0a05ec;
  public static final int divination_history_recyclerview=0x7f0a05ed;
  public static final int divination_love_layout=0x7f0a05ee;
  public static final int divination_love_text=0x7f0a05ef;
  public static final int divination_major_model_bg=0x7f0a05f0;
  public static final int divination_major_model_layout=0x7f0a05f1;
  public static final int divination_model_text=0x7f0a05f2;
  public static final int divination_money_text=0x7f0a05f3;
  public static final int divination_normal_hint=0x7f0a05f4;
  public static final int divination_normal_house_icon=0x7f0a05f5;
  public static final int divination_normal_house_layout=0x7f0a05f6;
  public static final int divination_normal_house_text=0x7f0a05f7;
  public static final int divination_normal_model_bg=0x7f0a05f8;
  public static final int divination_normal_planet_icon=0x7f0a05f9;
  public static final int divination_normal_planet_layout=0x7f0a05fa;
  public static final int divination_normal_planet_text=0x7f0a05fb;
  public static final int divination_normal_result_layout=0x7f0a05fc;
  public static final int divination_normal_sign_icon=0x7f0a05fd;
  public static final int divination_normal_sign_layout=0x7f0a05fe;
  public static final int divination_normal_sign_text=0x7f0a05ff;
  /**
   * The entry index carries cleanly across a byte boundary. divination_normal_sign_text is 0x05ff,
   * and this entry is 0x0600. Only the low 16 bits change, and the 0x7f0a prefix stays the same.
   */
  public static final int divination_normal_top_layout=0x7f0a0600;
  /**
   * divination_panelView follows divination_normal_top_layout because, after the shared
   * "divination_" prefix, 'p' comes after 'n'. Inserting a name between them in sorted order would
   * shift every later value by one, so code must never rely on these literals staying fixed across
   * builds.
   */
  public static final int divination_panelView=0x7f0a0601;
  public static final int divination_planethouse_text=0x7f0a0602;
  public static final int divination_question_layout=0x7f0a0603;
  public static final int divination_question_text=0x7f0a0604;
  public static final int divination_question_time=0x7f0a0605;
  public static final int divination_study_text=0x7f0a0606;
  public static final int divination_tabview=0x7f0a0607;
  public static final int divination_transition_text=0x7f0a0608;
  public static final int diyShareText=0x7f0a0609;
  public static final int dizhiguanxiRecycle=0x7f0a060a;
  public static final int dlLayout=0x7f0a060b;
  public static final int dotView=0x7f0a060c;
  public static final int doubleAstroView=0x7f0a060d;
  public static final int doubtIv=0x7f0a060e;
  public static final int download_confirm_root=0x7f0a060f;
  public static final int download_info_progress=0x7f0a0610;
  public static final int dragAnticlockwise=0x7f0a0611;
  public static final int dragClockwise=0x7f0a0612;
  public static final int dragDown=0x7f0a0613;
  public static final int dragEnd=0x7f0a0614;
  public static final int dragLeft=0x7f0a0615;
  public static final int dragRight=0x7f0a0616;
  public static final int dragStart=0x7f0a0617;
  public static final int dragUp=0x7f0a0618;
  /**
   * drawerContentContainer (0x0619) and drawerLayout (0x061a) come before drawer_content (0x061b)
   * because 'C' and 'L' sort below '_'. Both drawerLayout and drawer_layout (0x061c) exist as
   * separate ids.
   */
  public static final int drawerContentContainer=0x7f0a0619;
  public static final int drawerLayout=0x7f0a061a;
  public static final int drawer_content=0x7f0a061b;
  public static final int drawer_layout=0x7f0a061c;
  public static final int drawer_menu=0x7f0a061d;
  public static final int dropdown_menu=0x7f0a061e;
  public static final int easeIn=0x7f0a061f;
  public static final int easeInOut=0x7f0a0620;
  public static final int easeOut=0x7f0a0621;
  public static final int east=0x7f0a0622;
  public static final int edit=0x7f0a0623;
  public static final int editLayout=0x7f0a0624;
  public static final int editMood=0x7f0a0625;
  public static final int editPersonalInformationBtn=0x7f0a0626;
  public static final int edit_input=0x7f0a0627;
  public static final int edit_note_layout=0x7f0a0628;
  public static final int edit_query=0x7f0a0629;
  public static final int edit_rl=0x7f0a062a;
  public static final int edit_search_input=0x7f0a062b;
  public static final int edit_text=0x7f0a062c;
  public static final int edit_text_id=0x7f0a062d;
  /**
   * edittext (0x062e) precedes edittext2 (0x062f) because the shorter prefix sorts first.
   * edittext_tips_num follows at 0x0630 because '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int edittext=0x7f0a062e;
  public static final int edittext2=0x7f0a062f;
  public static final int edittext_tips_num=0x7f0a0630;
  public static final int elastic=0x7f0a0631;
  public static final int empty=0x7f0a0632;
  public static final int emptyIv=0x7f0a0633;
  public static final int emptyView=0x7f0a0634;
  public static final int empty_hint=0x7f0a0635;
  public static final int empty_history_layout=0x7f0a0636;
  public static final int empty_history_text=0x7f0a0637;
  public static final int empty_image=0x7f0a0638;
  public static final int empty_img=0x7f0a0639;
  public static final int empty_page=0x7f0a063a;
  public static final int enable_service_text=0x7f0a063b;
  public static final int enabled=0x7f0a063c;
  /**
   * end (0x063d), endToStart (0x063e) and end_padder (0x063f) show all three ordering rules at
   * once. The bare prefix comes first, then 'T' (0x54), then '_' (0x5F).
   */
  public static final int end=0x7f0a063d;
  public static final int endToStart=0x7f0a063e;
  public static final int end_padder=0x7f0a063f;
  public static final int enterAlways=0x7f0a0640;
  public static final int enterAlwaysCollapsed=0x7f0a0641;
  public static final int etComment=0x7f0a0642;
  public static final int etContact=0x7f0a0643;
  public static final int etContentToDay=0x7f0a0644;
  public static final int etContentWish=0x7f0a0645;
  public static final int etIssue=0x7f0a0646;
  public static final int etReason=0x7f0a0647;
  public static final int etReport=0x7f0a0648;
  public static final int et_input=0x7f0a0649;
  public static final int eventAnswerDescText=0x7f0a064a;
  public static final int eventDescText=0x7f0a064b;
  public static final int event_desc_hint=0x7f0a064c;
  public static final int event_desc_text=0x7f0a064d;
  public static final int event_edit_item_layout=0x7f0a064e;
  public static final int event_hint_icon=0x7f0a064f;
  public static final int event_hint_img=0x7f0a0650;
  public static final int event_hint_text=0x7f0a0651;
  public static final int event_hint_text1=0x7f0a0652;
  public static final int event_hint_text2=0x7f0a0653;
  public static final int event_order_num=0x7f0a0654;
  public static final int event_result_item_content_layout=0x7f0a0655;
  public static final int event_result_item_layout=0x7f0a0656;
  public static final int event_time_and_type=0x7f0a0657;
  public static final int event_time_hint=0x7f0a0658;
  public static final int event_time_text=0x7f0a0659;
  public static final int event_type_hint=0x7f0a065a;
  public static final int event_type_text=0x7f0a065b;
  public static final int everydayLayout=0x7f0a065c;
  public static final int everydayTitle=0x7f0a065d;
  public static final int exitUntilCollapsed=0x7f0a065e;
  /**
   * The exo_ run starts at 0x065f and ends with exo_vr at 0x0690. That is 0x31, or 49, steps,
   * which gives 50 consecutive entries with no gaps.
   */
  public static final int exo_ad_overlay=0x7f0a065f;
  public static final int exo_artwork=0x7f0a0660;
  public static final int exo_audio_track=0x7f0a0661;
  public static final int exo_basic_controls=0x7f0a0662;
  public static final int exo_bottom_bar=0x7f0a0663;
  public static final int exo_buffering=0x7f0a0664;
  public static final int exo_center_controls=0x7f0a0665;
  public static final int exo_check=0x7f0a0666;
  public static final int exo_content_frame=0x7f0a0667;
  public static final int exo_controller=0x7f0a0668;
  public static final int exo_controller_placeholder=0x7f0a0669;
  public static final int exo_controls_background=0x7f0a066a;
  public static final int exo_duration=0x7f0a066b;
  public static final int exo_error_message=0x7f0a066c;
  public static final int exo_extra_controls=0x7f0a066d;
  public static final int exo_extra_controls_scroll_view=0x7f0a066e;
  public static final int exo_ffwd=0x7f0a066f;
  public static final int exo_ffwd_with_amount=0x7f0a0670;
  public static final int exo_fullscreen=0x7f0a0671;
  public static final int exo_icon=0x7f0a0672;
  public static final int exo_image=0x7f0a0673;
  public static final int exo_main_text=0x7f0a0674;
  public static final int exo_minimal_controls=0x7f0a0675;
  public static final int exo_minimal_fullscreen=0x7f0a0676;
  public static final int exo_next=0x7f0a0677;
  public static final int exo_overflow_hide=0x7f0a0678;
  public static final int exo_overflow_show=0x7f0a0679;
  public static final int exo_overlay=0x7f0a067a;
  public static final int exo_pause=0x7f0a067b;
  public static final int exo_play=0x7f0a067c;
  public static final int exo_play_pause=0x7f0a067d;
  public static final int exo_playback_speed=0x7f0a067e;
  public static final int exo_position=0x7f0a067f;
  public static final int exo_prev=0x7f0a0680;
  /**
   * exo_progress (0x0681) and exo_progress_placeholder (0x0682) are different ids. A view tagged
   * with the placeholder id is not found by a lookup for exo_progress.
   */
  public static final int exo_progress=0x7f0a0681;
  public static final int exo_progress_placeholder=0x7f0a0682;
  public static final int exo_repeat_toggle=0x7f0a0683;
  public static final int exo_rew=0x7f0a0684;
  public static final int exo_rew_with_amount=0x7f0a0685;
  public static final int exo_settings=0x7f0a0686;
  public static final int exo_settings_listview=0x7f0a0687;
  public static final int exo_shuffle=0x7f0a0688;
  public static final int exo_shutter=0x7f0a0689;
  public static final int exo_sub_text=0x7f0a068a;
  public static final int exo_subtitle=0x7f0a068b;
  public static final int exo_subtitles=0x7f0a068c;
  public static final int exo_text=0x7f0a068d;
  public static final int exo_time=0x7f0a068e;
  public static final int exo_track_selection_view=0x7f0a068f;
  public static final int exo_vr=0x7f0a0690;
  /**
   * expand sits at 0x0691. The camel-case expand entries run from expandButton at 0x0692 to
   * expandTvContent at 0x069a, and they come before expand_activities_button at 0x069b because
   * uppercase letters sort below '_'.
   */
  public static final int expand=0x7f0a0691;
  public static final int expandButton=0x7f0a0692;
  public static final int expandButtonLayout=0x7f0a0693;
  public static final int expandCollapseBtn=0x7f0a0694;
  public static final int expandContent=0x7f0a0695;
  public static final int expandContent2=0x7f0a0696;
  public static final int expandLayout=0x7f0a0697;
  public static final int expandRvCount=0x7f0a0698;
  public static final int expandText=0x7f0a0699;
  public static final int expandTvContent=0x7f0a069a;
  public static final int expand_activities_button=0x7f0a069b;
  public static final int expand_choice_text=0x7f0a069c;
  public static final int expand_collapse=0x7f0a069d;
  public static final int expand_content=0x7f0a069e;
  public static final int expand_icon=0x7f0a069f;
  public static final int expand_layout=0x7f0a06a0;
  public static final int expand_recyclerview=0x7f0a06a1;
  public static final int expand_state=0x7f0a06a2;
  public static final int expand_text=0x7f0a06a3;
  public static final int expand_title=0x7f0a06a4;
  public static final int expand_title_layout=0x7f0a06a5;
  public static final int expandable_text=0x7f0a06a6;
  public static final int expanded_menu=0x7f0a06a7;
  public static final int expanded_rv=0x7f0a06a8;
  /**
   * expireLuckyStarNum (0x06a9) follows expanded_rv because "expi" sorts after "expa". It shares
   * no value block with the other expire-like names.
   */
  public static final int expireLuckyStarNum=0x7f0a06a9;
  public static final int explain_detail_layout=0x7f0a06aa;
  public static final int explain_detail_recyclerView1=0x7f0a06ab;
  public static final int explain_detail_recyclerView2=0x7f0a06ac;
  public static final int explain_item_icon=0x7f0a06ad;
  public static final int explain_item_line=0x7f0a06ae;
  public static final int explain_item_name=0x7f0a06af;
  public static final int explain_item_text=0x7f0a06b0;
  public static final int explain_planet1=0x7f0a06b1;
  public static final int explain_planet2=0x7f0a06b2;
  public static final int explain_planet_relation=0x7f0a06b3;
  public static final int explain_relation_content=0x7f0a06b4;
  public static final int explain_relation_layout=0x7f0a06b5;
  public static final int explain_relation_layout1=0x7f0a06b6;
  public static final int explain_relation_point=0x7f0a06b7;
  public static final int explain_relation_point1=0x7f0a06b8;
  public static final int explain_relation_text=0x7f0a06b9;
  public static final int explain_relation_text1=0x7f0a06ba;
  public static final int explain_text=0x7f0a06bb;
  public static final int explain_title=0x7f0a06bc;
  public static final int extent_show_group=0x7f0a06bd;
  public static final int extent_show_layout=0x7f0a06be;
  public static final int extent_show_switch=0x7f0a06bf;
  public static final int extent_show_title=0x7f0a06c0;
  public static final int face_dot=0x7f0a06c1;
  public static final int face_dots_container=0x7f0a06c2;
  public static final int face_img=0x7f0a06c3;
  public static final int face_name=0x7f0a06c4;
  public static final int face_price=0x7f0a06c5;
  /**
   * fade is 0x06c6. Its decimal value is 2131361792 + 1734, which is 2131363526, the form it takes
   * when printed with Integer.toString.
   */
  public static final int fade=0x7f0a06c6;
  public static final int failedQuestionDescView=0x7f0a06c7;
  public static final int feedbackList=0x7f0a06c8;
  public static final int feedback_comment_cl=0x7f0a06c9;
  public static final int feedback_comment_et=0x7f0a06ca;
  public static final int feedback_complete_layout=0x7f0a06cb;
  public static final int feedback_edit_layout=0x7f0a06cc;
  public static final int feedback_icon=0x7f0a06cd;
  public static final int feedback_other_text=0x7f0a06ce;
  public static final int feedback_question_layout=0x7f0a06cf;
  /**
   * fill (0x06d0), fill_horizontal (0x06d1), fill_vertical (0x06d2) and filled (0x06d3) follow
   * byte order. '_' is 0x5F, below 'e' at 0x65, so both underscore names come before filled.
   */
  public static final int fill=0x7f0a06d0;
  public static final int fill_horizontal=0x7f0a06d1;
  public static final int fill_vertical=0x7f0a06d2;
  public static final int filled=0x7f0a06d3;
  public static final int filterArchivesConfig=0x7f0a06d4;
  public static final int filterLayout=0x7f0a06d5;
  public static final int filter_container=0x7f0a06d6;
  public static final int filter_current_layout=0x7f0a06d7;
  public static final int filter_current_text=0x7f0a06d8;
  public static final int filter_item_text=0x7f0a06d9;
  public static final int filter_main=0x7f0a06da;
  public static final int filter_recyclerView=0x7f0a06db;
  public static final int filter_recyclerview1=0x7f0a06dc;
  public static final int filter_recyclerview2=0x7f0a06dd;
  public static final int filter_recyclerview3=0x7f0a06de;
  public static final int filter_result_container=0x7f0a06df;
  public static final int filter_result_ensure=0x7f0a06e0;
  public static final int filter_result_flow_view=0x7f0a06e1;
  public static final int filter_result_item_checked=0x7f0a06e2;
  public static final int filter_result_item_text=0x7f0a06e3;
  public static final int filter_result_layout=0x7f0a06e4;
  public static final int filter_result_recyclerview=0x7f0a06e5;
  public static final int findContent=0x7f0a06e6;
  public static final int firdaView=0x7f0a06e7;
  public static final int firdaria_data_main_text=0x7f0a06e8;
  public static final int firdaria_data_sub_text=0x7f0a06e9;
  public static final int firdaria_data_time_text=0x7f0a06ea;
  /**
   * first_day_of_month is 0x06eb, which is entry 1771. That is 425 entries after descProblemText
   * at 1346.
   */
  public static final int first_day_of_month=0x7f0a06eb;
  public static final int first_setting_content=0x7f0a06ec;
  public static final int fit=0x7f0a06ed;
  public static final int fitToContents=0x7f0a06ee;
  public static final int fitXY=0x7f0a06ef;
  public static final int fixed=0x7f0a06f0;
  public static final int fixed_height=0x7f0a06f1;
  public static final int fixed_width=0x7f0a06f2;
  /**
   * fl_merge_tip (0x06f3) and fl_pay_button (0x06f4) come after fixed_width because 'l' sorts
   * after 'i' in the second character.
   */
  public static final int fl_merge_tip=0x7f0a06f3;
  public static final int fl_pay_button=0x7f0a06f4;
  public static final int flex_end=0x7f0a06f5;
  public static final int flex_start=0x7f0a06f6;
  public static final int flip=0x7f0a06f7;
  public static final int flipper_text=0x7f0a06f8;
  public static final int floatImg=0x7f0a06f9;
  public static final int floatImgBg=0x7f0a06fa;
  public static final int floating=0x7f0a06fb;
  public static final int flow_recommend_search_history=0x7f0a06fc;
  public static final int flow_search_history=0x7f0a06fd;
  public static final int flowlayout=0x7f0a06fe;
  /**
   * focusBtn takes 0x06ff, the last index below the next carry. focus_on follows at 0x0700,
   * because 'B' (0x42) sorts before '_'.
   */
  public static final int focusBtn=0x7f0a06ff;
  public static final int focus_on=0x7f0a0700;
  public static final int footer_lookmore_icon=0x7f0a0701;
  public static final int footer_lookmore_text=0x7f0a0702;
  public static final int foothold_line=0x7f0a0703;
  public static final int foothold_recyclerView=0x7f0a0704;
  public static final int for_you_price_intro=0x7f0a0705;
  public static final int forever=0x7f0a0706;
  public static final int forget_pwd=0x7f0a0707;
  public static final int forgot_pay_password=0x7f0a0708;
  public static final int format_num=0x7f0a0709;
  /**
   * This is the last entry, at 0x070a, which is index 1802. It is 456 steps after the first at
   * 1346, so the class holds 457 constants. Its signed decimal value is 2131363594.
   */
  public static final int format_num_layout=0x7f0a070a;
}
