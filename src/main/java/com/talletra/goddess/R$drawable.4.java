/*
 * Maps drawable names to integer identifiers, with one public static final int per image, so code
 * can refer to an image by a constant instead of looking it up by string. Each value uses the
 * Android resource ID layout 0xPPTTEEEE. The top byte 0x7f is the application package, the next
 * byte 0x08 is the resource type shared by every field here, and the low sixteen bits are the
 * entry index. The entries run without gaps from 0x0428 to 0x0599, in the same order their names
 * take when sorted as plain strings. The class holds no state and has no behavior; callers only
 * read these constants and pass them to platform calls that resolve images.
 */
package com.talletra.goddess;

/**
 * The class is final and declares only constants, so it cannot be subclassed. All 370 fields carry
 * the same type byte 0x08, which is what groups them as one resource kind.
 */
public final class R$drawable {

        /**
         * First entry of the span. Its low half, 0x0428, is decimal 1064, and each later field
         * adds exactly one, so the last field at 0x0599 is entry 1433 and the span holds 1433 -
         * 1064 + 1 = 370 identifiers.
         */
        public static final int icon_constellation_virgo1=0x7f080428;

        /**
         * Every field is a compile-time constant, so Java copies its value into each class that
         * reads it. If a number here changes, any class not rebuilt keeps the old value and will
         * resolve the wrong image.
         */
        public static final int icon_constellation_virgo2=0x7f080429;

        public static final int icon_constellation_virgo3=0x7f08042a;

        public static final int icon_constellation_virgo4=0x7f08042b;

        /**
         * The name is kept as spelled. It sorts before icon_consult_bg because the two names first
         * differ at e versus t, which is why it takes 0x7f08042c and icon_consult_bg takes the
         * next value.
         */
        public static final int icon_consule_now=0x7f08042c;

        public static final int icon_consult_bg=0x7f08042d;

        public static final int icon_consult_follow=0x7f08042e;

        public static final int icon_consult_him=0x7f08042f;

        public static final int icon_consult_message=0x7f080430;

        public static final int icon_consult_recommend=0x7f080431;

        public static final int icon_consult_recording=0x7f080432;

        public static final int icon_consult_reply=0x7f080433;

        public static final int icon_consult_servicetime=0x7f080434;

        public static final int icon_consult_top_bg=0x7f080435;

        public static final int icon_copy=0x7f080436;

        public static final int icon_coupon=0x7f080437;

        public static final int icon_coupon_text_bg=0x7f080438;

        public static final int icon_coupons_bg=0x7f080439;

        public static final int icon_course_mine=0x7f08043a;

        public static final int icon_crescent=0x7f08043b;

        public static final int icon_current_location=0x7f08043c;

        public static final int icon_customer_service=0x7f08043d;

        public static final int icon_daily_fortune_archives_bg=0x7f08043e;

        public static final int icon_daily_fortune_avoid=0x7f08043f;

        public static final int icon_daily_fortune_more=0x7f080440;

        public static final int icon_daily_fortune_should=0x7f080441;

        public static final int icon_daily_fortune_unlock_tag1=0x7f080442;

        public static final int icon_daily_fortune_unlock_tag2=0x7f080443;

        public static final int icon_daily_fortune_unlock_tag3=0x7f080444;

        public static final int icon_daily_fortune_unlock_tag4=0x7f080445;

        /**
         * icon_dalaba and icon_danren are adjacent because "dal" sorts before "dan". Their values
         * differ by one, and nothing else in this class links the two.
         */
        public static final int icon_dalaba=0x7f080446;

        public static final int icon_danren=0x7f080447;

        /**
         * This field and icon_home_day_ratingstar_drawable further down are separate entries with
         * different values (0x7f080448 versus 0x7f080576). Passing one where the other is expected
         * resolves a different resource.
         */
        public static final int icon_day_ratingstar_drawable=0x7f080448;

        public static final int icon_day_unlock_close=0x7f080449;

        public static final int icon_deep_predict_item_bg=0x7f08044a;

        /**
         * icon_default1 and icon_default2 come before icon_default_avatar because the digits 1 and
         * 2 sort below the underscore in character order. The whole icon_default group therefore
         * starts with the numbered names.
         */
        public static final int icon_default1=0x7f08044b;

        public static final int icon_default2=0x7f08044c;

        public static final int icon_default_avatar=0x7f08044d;

        public static final int icon_default_avatar_man=0x7f08044e;

        public static final int icon_default_avatar_woman=0x7f08044f;

        public static final int icon_default_kuang=0x7f080450;

        public static final int icon_default_score=0x7f080451;

        public static final int icon_default_tag1=0x7f080452;

        public static final int icon_delete_device=0x7f080453;

        public static final int icon_delete_enable=0x7f080454;

        public static final int icon_delete_gray=0x7f080455;

        public static final int icon_delete_history=0x7f080456;

        public static final int icon_delete_normal=0x7f080457;

        public static final int icon_delete_pink=0x7f080458;

        public static final int icon_delete_selected=0x7f080459;

        /**
         * The selector entry follows icon_delete_selected because "selecte" sorts before
         * "selecto". Its value is simply the next index, 0x7f08045a.
         */
        public static final int icon_delete_selector=0x7f08045a;

        public static final int icon_dengpao=0x7f08045b;

        public static final int icon_deposit_failed_bg=0x7f08045c;

        public static final int icon_deposit_success_bg=0x7f08045d;

        public static final int icon_dialog_cancel=0x7f08045e;

        public static final int icon_dialog_cancel2=0x7f08045f;

        public static final int icon_dialog_clear_image=0x7f080460;

        public static final int icon_dialog_permission_image=0x7f080461;

        public static final int icon_dialog_submit_success=0x7f080462;

        /**
         * The five mood sets each take three consecutive values in the order default, select,
         * selector. Mood n's default is therefore 0x7f080463 + 3 × (n - 1); for mood 5 that gives
         * 0x463 + 12 = 0x46f, matching the field. This spacing comes only from the current name
         * list, so read each field directly rather than adding offsets.
         */
        public static final int icon_diary_mood1_default=0x7f080463;

        public static final int icon_diary_mood1_select=0x7f080464;

        public static final int icon_diary_mood1_selector=0x7f080465;

        public static final int icon_diary_mood2_default=0x7f080466;

        public static final int icon_diary_mood2_select=0x7f080467;

        public static final int icon_diary_mood2_selector=0x7f080468;

        public static final int icon_diary_mood3_default=0x7f080469;

        public static final int icon_diary_mood3_select=0x7f08046a;

        public static final int icon_diary_mood3_selector=0x7f08046b;

        public static final int icon_diary_mood4_default=0x7f08046c;

        public static final int icon_diary_mood4_select=0x7f08046d;

        public static final int icon_diary_mood4_selector=0x7f08046e;

        public static final int icon_diary_mood5_default=0x7f08046f;

        public static final int icon_diary_mood5_select=0x7f080470;

        public static final int icon_diary_mood5_selector=0x7f080471;

        public static final int icon_diary_popwindow_bg=0x7f080472;

        public static final int icon_dice2=0x7f080473;

        public static final int icon_dice_bg=0x7f080474;

        public static final int icon_dice_bg2=0x7f080475;

        public static final int icon_dice_chat=0x7f080476;

        public static final int icon_dice_help=0x7f080477;

        public static final int icon_dice_pop_bg=0x7f080478;

        /**
         * The name is used as spelled. It sorts after icon_dice_pop_bg because "dil" follows
         * "dic", so its value is one above that entry.
         */
        public static final int icon_dilalog_back=0x7f080479;

        public static final int icon_discount_divider_img=0x7f08047a;

        public static final int icon_discount_free=0x7f08047b;

        public static final int icon_discount_freeed=0x7f08047c;

        public static final int icon_disguise=0x7f08047d;

        public static final int icon_divination_ai=0x7f08047e;

        public static final int icon_divination_bottom_bg=0x7f08047f;

        public static final int icon_divination_btn_bg=0x7f080480;

        public static final int icon_divination_help=0x7f080481;

        /**
         * The house images are numbered 1 to 12 but sorted as text, so 10, 11 and 12 fall between
         * 1 and 2. As a worked case, house_1 is 0x7f080482 and house_2 is 0x7f080486, four places
         * later. The house number and the entry offset do not line up in a simple way.
         */
        public static final int icon_divination_house_1=0x7f080482;

        public static final int icon_divination_house_10=0x7f080483;

        public static final int icon_divination_house_11=0x7f080484;

        public static final int icon_divination_house_12=0x7f080485;

        public static final int icon_divination_house_2=0x7f080486;

        public static final int icon_divination_house_3=0x7f080487;

        public static final int icon_divination_house_4=0x7f080488;

        public static final int icon_divination_house_5=0x7f080489;

        public static final int icon_divination_house_6=0x7f08048a;

        public static final int icon_divination_house_7=0x7f08048b;

        public static final int icon_divination_house_8=0x7f08048c;

        public static final int icon_divination_house_9=0x7f08048d;

        /**
         * The _bg entry follows house_9 because the underscore sorts above every digit. Its value,
         * 0x7f08048e, is therefore the last of the house block.
         */
        public static final int icon_divination_house_bg=0x7f08048e;

        public static final int icon_divination_major_bg=0x7f08048f;

        public static final int icon_divination_normal_bg=0x7f080490;

        public static final int icon_divination_normal_bg_no_change=0x7f080491;

        /**
         * The planet suffixes present are 0 to 9, 12 and 16. Text order places 12 and 16 between 1
         * and 2, so planet_2 is 0x7f080496, five above planet_0 at 0x7f080492. No field exists for
         * 10, 11, 13, 14 or 15.
         */
        public static final int icon_divination_planet_0=0x7f080492;

        public static final int icon_divination_planet_1=0x7f080493;

        public static final int icon_divination_planet_12=0x7f080494;

        public static final int icon_divination_planet_16=0x7f080495;

        public static final int icon_divination_planet_2=0x7f080496;

        public static final int icon_divination_planet_3=0x7f080497;

        public static final int icon_divination_planet_4=0x7f080498;

        public static final int icon_divination_planet_5=0x7f080499;

        public static final int icon_divination_planet_6=0x7f08049a;

        public static final int icon_divination_planet_7=0x7f08049b;

        public static final int icon_divination_planet_8=0x7f08049c;

        public static final int icon_divination_planet_9=0x7f08049d;

        public static final int icon_divination_planet_bg=0x7f08049e;

        public static final int icon_divination_question=0x7f08049f;

        public static final int icon_divination_question2=0x7f0804a0;

        public static final int icon_divination_question_topbg=0x7f0804a1;

        public static final int icon_divination_result_bg=0x7f0804a2;

        /**
         * The sign block repeats the house pattern. sign_1 is 0x7f0804a3, then 10, 11 and 12
         * follow, and sign_2 lands at 0x7f0804a7.
         */
        public static final int icon_divination_sign_1=0x7f0804a3;

        public static final int icon_divination_sign_10=0x7f0804a4;

        public static final int icon_divination_sign_11=0x7f0804a5;

        public static final int icon_divination_sign_12=0x7f0804a6;

        public static final int icon_divination_sign_2=0x7f0804a7;

        public static final int icon_divination_sign_3=0x7f0804a8;

        public static final int icon_divination_sign_4=0x7f0804a9;

        public static final int icon_divination_sign_5=0x7f0804aa;

        public static final int icon_divination_sign_6=0x7f0804ab;

        public static final int icon_divination_sign_7=0x7f0804ac;

        public static final int icon_divination_sign_8=0x7f0804ad;

        public static final int icon_divination_sign_9=0x7f0804ae;

        public static final int icon_divination_sign_bg=0x7f0804af;

        public static final int icon_doubt=0x7f0804b0;

        public static final int icon_doubt2=0x7f0804b1;

        public static final int icon_down_arrow=0x7f0804b2;

        public static final int icon_down_arrow_gray=0x7f0804b3;

        public static final int icon_down_arrow_small=0x7f0804b4;

        public static final int icon_down_more=0x7f0804b5;

        public static final int icon_downward_triangle=0x7f0804b6;

        /**
         * This name is the previous one plus an extra suffix. A longer name with the same prefix
         * always sorts after the shorter one, so it takes the next value, 0x7f0804b7.
         */
        public static final int icon_downward_triangle_00d8d3=0x7f0804b7;

        public static final int icon_drop_down=0x7f0804b8;

        public static final int icon_drop_up=0x7f0804b9;

        public static final int icon_edit=0x7f0804ba;

        public static final int icon_edit2=0x7f0804bb;

        public static final int icon_edit_black=0x7f0804bc;

        public static final int icon_edit_menu=0x7f0804bd;

        public static final int icon_emotion=0x7f0804be;

        public static final int icon_empty=0x7f0804bf;

        public static final int icon_empty2=0x7f0804c0;

        public static final int icon_empty_page=0x7f0804c1;

        public static final int icon_envelope=0x7f0804c2;

        public static final int icon_envelope_bg=0x7f0804c3;

        public static final int icon_error_header=0x7f0804c4;

        public static final int icon_evaluate_finish=0x7f0804c5;

        public static final int icon_event_delete=0x7f0804c6;

        public static final int icon_event_edit=0x7f0804c7;

        public static final int icon_event_hint_bottombg=0x7f0804c8;

        public static final int icon_event_hint_img=0x7f0804c9;

        public static final int icon_event_hint_line=0x7f0804ca;

        public static final int icon_event_hint_text1=0x7f0804cb;

        public static final int icon_event_hint_topbg=0x7f0804cc;

        public static final int icon_exchange_black=0x7f0804cd;

        public static final int icon_exchange_black1=0x7f0804ce;

        /**
         * icon_expand, icon_expand_arrow, icon_expand_arrow_taro and icon_expand_arrow_up sort by
         * shared prefix. Each one extends the one before it or branches from it, giving four
         * consecutive values, 0x4cf through 0x4d2.
         */
        public static final int icon_expand=0x7f0804cf;

        public static final int icon_expand_arrow=0x7f0804d0;

        public static final int icon_expand_arrow_taro=0x7f0804d1;

        public static final int icon_expand_arrow_up=0x7f0804d2;

        public static final int icon_fate=0x7f0804d3;

        public static final int icon_fate_identity=0x7f0804d4;

        public static final int icon_fate_label=0x7f0804d5;

        public static final int icon_fate_ranking_bg=0x7f0804d6;

        public static final int icon_fate_ranking_empty=0x7f0804d7;

        public static final int icon_fate_ranking_face=0x7f0804d8;

        public static final int icon_fate_ranking_logo=0x7f0804d9;

        public static final int icon_feedback_more=0x7f0804da;

        public static final int icon_filter2=0x7f0804db;

        public static final int icon_filter_house=0x7f0804dc;

        public static final int icon_filter_planet=0x7f0804dd;

        public static final int icon_filter_selected=0x7f0804de;

        public static final int icon_filter_sign=0x7f0804df;

        public static final int icon_filter_tag_arrow=0x7f0804e0;

        public static final int icon_filter_unselected=0x7f0804e1;

        public static final int icon_finger_right=0x7f0804e2;

        public static final int icon_first_archives_asc=0x7f0804e3;

        public static final int icon_first_archives_asc_bg=0x7f0804e4;

        public static final int icon_first_archives_moon=0x7f0804e5;

        public static final int icon_first_archives_moon_bg=0x7f0804e6;

        public static final int icon_first_archives_sun=0x7f0804e7;

        public static final int icon_first_archives_sun_bg=0x7f0804e8;

        public static final int icon_fling=0x7f0804e9;

        public static final int icon_fluctuate_title_bg=0x7f0804ea;

        public static final int icon_focus_on_this_year_top=0x7f0804eb;

        /**
         * fortune_1 to fortune_3 precede fortune_advice_img because digits sort below letters.
         * That places the numbered images at 0x7f0804ec through 0x7f0804ee.
         */
        public static final int icon_fortune_1=0x7f0804ec;

        public static final int icon_fortune_2=0x7f0804ed;

        public static final int icon_fortune_3=0x7f0804ee;

        public static final int icon_fortune_advice_img=0x7f0804ef;

        public static final int icon_fortune_astro_img=0x7f0804f0;

        public static final int icon_fortune_bad_state=0x7f0804f1;

        public static final int icon_fortune_calendar=0x7f0804f2;

        public static final int icon_fortune_card_bg=0x7f0804f3;

        /**
         * icon_fortune_day_img1 directly follows this entry because it is the same name with one
         * character added. The two ids are 0x7f0804f4 and 0x7f0804f5.
         */
        public static final int icon_fortune_day_img=0x7f0804f4;

        public static final int icon_fortune_day_img1=0x7f0804f5;

        public static final int icon_fortune_goddess_img=0x7f0804f6;

        public static final int icon_fortune_good_state=0x7f0804f7;

        public static final int icon_fortune_lock=0x7f0804f8;

        public static final int icon_fortune_lock_bg=0x7f0804f9;

        public static final int icon_fortune_locking_bg=0x7f0804fa;

        public static final int icon_fortune_month=0x7f0804fb;

        public static final int icon_fortune_month_unlock_bimg=0x7f0804fc;

        public static final int icon_fortune_month_unlock_btn=0x7f0804fd;

        public static final int icon_fortune_month_unlock_vip_big1=0x7f0804fe;

        public static final int icon_fortune_month_unlock_vip_big2=0x7f0804ff;

        public static final int icon_fortune_month_waiting_img=0x7f080500;

        /**
         * The name is used as spelled. It sorts after the month entries because "mou" follows
         * "mon", so it sits at 0x7f080501 after icon_fortune_month_waiting_img.
         */
        public static final int icon_fortune_mouth_img=0x7f080501;

        public static final int icon_fortune_normal_state=0x7f080502;

        public static final int icon_fortune_recent_img=0x7f080503;

        public static final int icon_fortune_report_img=0x7f080504;

        public static final int icon_fortune_share=0x7f080505;

        public static final int icon_fortune_small_star_default=0x7f080506;

        public static final int icon_fortune_small_star_select=0x7f080507;

        public static final int icon_fortune_suggest=0x7f080508;

        public static final int icon_fortune_unlock_bg=0x7f080509;

        public static final int icon_fortune_unlock_headimg=0x7f08050a;

        public static final int icon_fortune_unlock_headimg2=0x7f08050b;

        public static final int icon_fortune_week=0x7f08050c;

        public static final int icon_fortune_year=0x7f08050d;

        public static final int icon_fortune_year_img=0x7f08050e;

        /**
         * Each yearly category (love, money, study, whole, work) takes two neighbouring values:
         * the plain name first, then the name with _selector. For example, love is 0x7f08050f and
         * its selector is 0x7f080510.
         */
        public static final int icon_fortune_year_love=0x7f08050f;

        public static final int icon_fortune_year_love_selector=0x7f080510;

        public static final int icon_fortune_year_money=0x7f080511;

        public static final int icon_fortune_year_money_selector=0x7f080512;

        public static final int icon_fortune_year_study=0x7f080513;

        public static final int icon_fortune_year_study_selector=0x7f080514;

        public static final int icon_fortune_year_unlock_img=0x7f080515;

        public static final int icon_fortune_year_unlock_top_bimg=0x7f080516;

        public static final int icon_fortune_year_unlock_top_bimg2=0x7f080517;

        public static final int icon_fortune_year_video=0x7f080518;

        public static final int icon_fortune_year_waiting_img=0x7f080519;

        public static final int icon_fortune_year_whole=0x7f08051a;

        public static final int icon_fortune_year_whole_selector=0x7f08051b;

        public static final int icon_fortune_year_work=0x7f08051c;

        public static final int icon_fortune_year_work_selector=0x7f08051d;

        /**
         * This entry comes after every icon_fortune_ name because, at the position where they
         * differ, the underscore (0x5f) sorts below the letter d (0x64). That is why the
         * icon_fortuneday_ names start at 0x7f08051e.
         */
        public static final int icon_fortuneday_star_normal=0x7f08051e;

        public static final int icon_fortuneday_star_select=0x7f08051f;

        public static final int icon_free_card=0x7f080520;

        public static final int icon_fulizhuanqu=0x7f080521;

        /**
         * The base name is 0x7f080522, and the suffixed forms _0 to _6 follow in order. Suffix n
         * therefore equals 0x7f080523 + n; for _6 that gives 0x529, matching the field.
         */
        public static final int icon_gengduoguanzhu=0x7f080522;

        public static final int icon_gengduoguanzhu_0=0x7f080523;

        public static final int icon_gengduoguanzhu_1=0x7f080524;

        public static final int icon_gengduoguanzhu_2=0x7f080525;

        public static final int icon_gengduoguanzhu_3=0x7f080526;

        public static final int icon_gengduoguanzhu_4=0x7f080527;

        public static final int icon_gengduoguanzhu_5=0x7f080528;

        public static final int icon_gengduoguanzhu_6=0x7f080529;

        public static final int icon_getdata_failed=0x7f08052a;

        public static final int icon_getstar_bigbg=0x7f08052b;

        public static final int icon_getstar_bigbg_gray=0x7f08052c;

        public static final int icon_getstar_smallbg=0x7f08052d;

        public static final int icon_gif_deice_loading=0x7f08052e;

        public static final int icon_gift=0x7f08052f;

        public static final int icon_gift_center=0x7f080530;

        public static final int icon_gift_img=0x7f080531;

        public static final int icon_gift_img2=0x7f080532;

        public static final int icon_gift_lock=0x7f080533;

        public static final int icon_gift_pack=0x7f080534;

        public static final int icon_gift_top_bg=0x7f080535;

        public static final int icon_gift_unlock=0x7f080536;

        public static final int icon_global_search=0x7f080537;

        /**
         * The goddess article, audio, video and zonghe groups each run default, selected,
         * selector. The video group also has a duration entry between default and selected, so its
         * selected value is 0x7f080544 rather than default + 1.
         */
        public static final int icon_goddess_article_default=0x7f080538;

        public static final int icon_goddess_article_selected=0x7f080539;

        public static final int icon_goddess_article_selector=0x7f08053a;

        public static final int icon_goddess_audio_default=0x7f08053b;

        public static final int icon_goddess_audio_selected=0x7f08053c;

        public static final int icon_goddess_audio_selector=0x7f08053d;

        public static final int icon_goddess_icon=0x7f08053e;

        public static final int icon_goddess_list_pause=0x7f08053f;

        public static final int icon_goddess_list_play=0x7f080540;

        public static final int icon_goddess_topic_bg=0x7f080541;

        public static final int icon_goddess_video_default=0x7f080542;

        /**
         * This extra entry is why the video triple is not evenly spaced. Its name sorts between
         * "default" and "selected", at 0x7f080543.
         */
        public static final int icon_goddess_video_duration=0x7f080543;

        public static final int icon_goddess_video_selected=0x7f080544;

        public static final int icon_goddess_video_selector=0x7f080545;

        public static final int icon_goddess_zonghe_default=0x7f080546;

        public static final int icon_goddess_zonghe_selected=0x7f080547;

        public static final int icon_goddess_zonghe_selector=0x7f080548;

        public static final int icon_gongli_bg_maincolor=0x7f080549;

        public static final int icon_gongli_bg_pink=0x7f08054a;

        /**
         * The good_bg family orders as bg, bg1, bg1_1, bg2 through bg9, then bg9_9. Each suffixed
         * variant sits right after its shorter prefix, giving twelve consecutive values from
         * 0x7f08054b to 0x7f080556.
         */
        public static final int icon_good_bg=0x7f08054b;

        public static final int icon_good_bg1=0x7f08054c;

        public static final int icon_good_bg1_1=0x7f08054d;

        public static final int icon_good_bg2=0x7f08054e;

        public static final int icon_good_bg3=0x7f08054f;

        public static final int icon_good_bg4=0x7f080550;

        public static final int icon_good_bg5=0x7f080551;

        public static final int icon_good_bg6=0x7f080552;

        public static final int icon_good_bg7=0x7f080553;

        public static final int icon_good_bg8=0x7f080554;

        public static final int icon_good_bg9=0x7f080555;

        public static final int icon_good_bg9_9=0x7f080556;

        public static final int icon_good_rtc_avatar_border=0x7f080557;

        public static final int icon_good_rtc_modify=0x7f080558;

        public static final int icon_goods_add=0x7f080559;

        public static final int icon_goods_minus=0x7f08055a;

        public static final int icon_goto_consult=0x7f08055b;

        public static final int icon_goto_consult2=0x7f08055c;

        public static final int icon_gray_share=0x7f08055d;

        public static final int icon_grey_add_new_archive=0x7f08055e;

        public static final int icon_grey_solid_triangle=0x7f08055f;

        public static final int icon_grey_switch_archive=0x7f080560;

        public static final int icon_guide_img1=0x7f080561;

        public static final int icon_guide_img2=0x7f080562;

        public static final int icon_guide_img3=0x7f080563;

        public static final int icon_guide_img4=0x7f080564;

        public static final int icon_guide_page1=0x7f080565;

        public static final int icon_guide_page2=0x7f080566;

        public static final int icon_guide_page3=0x7f080567;

        public static final int icon_guide_page4=0x7f080568;

        public static final int icon_hang_up=0x7f080569;

        public static final int icon_haozhun_avatar=0x7f08056a;

        public static final int icon_hashtag=0x7f08056b;

        public static final int icon_header_arrow=0x7f08056c;

        public static final int icon_hint=0x7f08056d;

        public static final int icon_hint_bg=0x7f08056e;

        public static final int icon_hint_icon=0x7f08056f;

        public static final int icon_hint_img=0x7f080570;

        public static final int icon_hollow_correct=0x7f080571;

        public static final int icon_home_astrolable=0x7f080572;

        public static final int icon_home_bottom_logo=0x7f080573;

        public static final int icon_home_button_logo=0x7f080574;

        public static final int icon_home_button_tag=0x7f080575;

        /**
         * The icon_home_ entries here are separate ids from the similarly named fields outside
         * this prefix. icon_home_fortuneday_star_normal is 0x7f080577, while
         * icon_fortuneday_star_normal is 0x7f08051e.
         */
        public static final int icon_home_day_ratingstar_drawable=0x7f080576;

        public static final int icon_home_fortuneday_star_normal=0x7f080577;

        public static final int icon_home_fortuneday_star_select=0x7f080578;

        public static final int icon_home_guide=0x7f080579;

        public static final int icon_home_guide_hw=0x7f08057a;

        public static final int icon_home_hot=0x7f08057b;

        public static final int icon_home_lucky_star=0x7f08057c;

        public static final int icon_home_menu=0x7f08057d;

        public static final int icon_home_new=0x7f08057e;

        public static final int icon_home_search=0x7f08057f;

        public static final int icon_horoscope_birthimg=0x7f080580;

        public static final int icon_horoscope_center_bg=0x7f080581;

        public static final int icon_horoscope_center_bg2=0x7f080582;

        public static final int icon_horoscope_dayun=0x7f080583;

        public static final int icon_horoscope_setting=0x7f080584;

        public static final int icon_horoscope_startyun=0x7f080585;

        public static final int icon_hot=0x7f080586;

        public static final int icon_hot2=0x7f080587;

        /**
         * The three hot levels are consecutive, 0x7f080588 to 0x7f08058a. They directly follow
         * icon_hot2, because "hot2" sorts before "hot_" as the digit is below the underscore.
         */
        public static final int icon_hot_level1=0x7f080588;

        public static final int icon_hot_level2=0x7f080589;

        public static final int icon_hot_level3=0x7f08058a;

        /**
         * These house ids differ from the icon_divination_house_ set and use no underscore before
         * the number. They still follow text order, so house1 is 0x7f08058b and house2 is four
         * places later at 0x7f08058f.
         */
        public static final int icon_house1=0x7f08058b;

        public static final int icon_house10=0x7f08058c;

        public static final int icon_house11=0x7f08058d;

        public static final int icon_house12=0x7f08058e;

        public static final int icon_house2=0x7f08058f;

        public static final int icon_house3=0x7f080590;

        public static final int icon_house4=0x7f080591;

        public static final int icon_house5=0x7f080592;

        public static final int icon_house6=0x7f080593;

        public static final int icon_house7=0x7f080594;

        public static final int icon_house8=0x7f080595;

        public static final int icon_house9=0x7f080596;

        /**
         * The houtian entries close the span. icon_houtian_share_qr sorts before
         * icon_houtian_title because s precedes t.
         */
        public static final int icon_houtian_share_qr=0x7f080597;

        public static final int icon_houtian_title=0x7f080598;

        /**
         * This is the highest value in the class, 0x7f080599. Its low half is entry 1433 in
         * decimal, the end point used when counting the 370 fields.
         */
        public static final int icon_houtian_title_type_bg1=0x7f080599;

}
