/*
 * Binds several hundred names to fixed int constants, so other code can refer to an identifier by
 * name instead of by a raw number. The only members are public static final int fields. That means
 * there is no shared mutable state, no method to call and no call order; callers just read
 * R$id.someName. Every value shares the high half 0x7f0a, and the low half rises by exactly one
 * per field, in the same order as the names sorted by character code. What lets a caller tell two
 * names apart is that the numbers are distinct; their size does not matter.
 */
package com.talletra.goddess;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and an instance would
 * carry nothing. With no constructor written, Java still supplies the default one. Every field is
 * a constant variable: static, final, primitive and initialised with a literal. Because of that,
 * javac copies the number into each class that uses it, and a value changed here only reaches
 * callers that are recompiled with it.
 */
public final class R$id {
    /**
     * Lowest value in the class: 0x7f0a08b8, which is 2131364024 in decimal. Every later field is
     * exactly one higher than the field above it, so a field's position from here is its value
     * minus 0x7f0a08b8. For example, houseIv at 0x7f0a08bb sits 3 places down. The last field,
     * ivPoint at 0x7f0a0a87, is 463 above this one, giving 464 constants in all.
     */
    public static final int hour_12_no_second              = 0x7f0a08b8;
    public static final int hour_24_has_second             = 0x7f0a08b9;
    public static final int hour_24_no_second              = 0x7f0a08ba;
    public static final int houseIv                         = 0x7f0a08bb;
    public static final int houseLayout                     = 0x7f0a08bc;
    public static final int houseTv                         = 0x7f0a08bd;
    /**
     * Comes after houseTv although both begin with house, because names are ordered by raw
     * character code. Uppercase T (0x54) sorts before the underscore (0x5F), and the underscore
     * sorts before every lowercase letter. The numbering follows the same order, so
     * house_insign_deg gets 0x7f0a08be, one past houseTv's 0x7f0a08bd.
     */
    public static final int house_insign_deg               = 0x7f0a08be;
    public static final int house_name                     = 0x7f0a08bf;
    public static final int house_protect_planet           = 0x7f0a08c0;
    public static final int house_recyclerview             = 0x7f0a08c1;
    public static final int houtian_hjing                  = 0x7f0a08c2;
    public static final int houtian_house                  = 0x7f0a08c3;
    public static final int houtian_layout                  = 0x7f0a08c4;
    public static final int houtian_planet                 = 0x7f0a08c5;
    public static final int houtian_recyclerview            = 0x7f0a08c6;
    public static final int houtian_text1                  = 0x7f0a08c7;
    public static final int houtian_text2                  = 0x7f0a08c8;
    public static final int houtian_text3                  = 0x7f0a08c9;
    public static final int houtian_text4                  = 0x7f0a08ca;
    public static final int hprepareView                    = 0x7f0a08cb;
    public static final int hsv                             = 0x7f0a08cc;
    public static final int hundred                         = 0x7f0a08cd;
    public static final int hvideo_reply                    = 0x7f0a08ce;
    public static final int hvideo_reply_icon               = 0x7f0a08cf;
    public static final int hvideo_support_icon              = 0x7f0a08d0;
    public static final int hvideo_support_num              = 0x7f0a08d1;
    public static final int hvideo_time                     = 0x7f0a08d2;
    public static final int hvideo_title                    = 0x7f0a08d3;
    /**
     * Lands between hvideo_title and ibBack. The first character i already places it after every h
     * name, and at the second character capital S (0x53) sorts before lowercase b (0x62). Its
     * value 0x7f0a08d4 is one past hvideo_title's 0x7f0a08d3. It is a different constant from
     * ivIsee further down (0x7f0a0a6c); Java names are case-sensitive, so the two never hold the
     * same number.
     */
    public static final int iSee                            = 0x7f0a08d4;
    public static final int ibBack                          = 0x7f0a08d5;
    public static final int ic_mine_tougao                  = 0x7f0a08d6;
    /**
     * The bare name icon (0x7f0a08d7) sorts before iconBack and every icon_ name, because a name
     * that is a prefix of another comes first. iconBack (0x7f0a08d8) and icon_back (0x7f0a08eb)
     * are two separate fields whose values differ by 19. Using one where the other is meant still
     * compiles, but yields a different number.
     */
    public static final int icon                            = 0x7f0a08d7;
    public static final int iconBack                         = 0x7f0a08d8;
    public static final int iconDown                         = 0x7f0a08d9;
    public static final int iconExpand                       = 0x7f0a08da;
    public static final int iconExpandPutAway                = 0x7f0a08db;
    public static final int iconExpandPutAway2               = 0x7f0a08dc;
    public static final int iconHint                        = 0x7f0a08dd;
    public static final int iconImage                       = 0x7f0a08de;
    public static final int iconLuckyStar                   = 0x7f0a08df;
    public static final int iconRemindIv                    = 0x7f0a08e0;
    public static final int iconRightTitle                  = 0x7f0a08e1;
    public static final int iconTitle                       = 0x7f0a08e2;
    public static final int iconYear                        = 0x7f0a08e3;
    public static final int iconYearClose                   = 0x7f0a08e4;
    public static final int iconYearLayout                  = 0x7f0a08e5;
    /**
     * First of the underscore-separated icon names. It follows iconYearLayout (0x7f0a08e5) because
     * Y (0x59) sorts before the underscore (0x5F), and the run continues without a gap at
     * 0x7f0a08e6.
     */
    public static final int icon_acgmap_video               = 0x7f0a08e6;
    public static final int icon_acgmap_video_delete        = 0x7f0a08e7;
    public static final int icon_ai                         = 0x7f0a08e8;
    public static final int icon_arrow                      = 0x7f0a08e9;
    public static final int icon_avatar                     = 0x7f0a08ea;
    public static final int icon_back                       = 0x7f0a08eb;
    public static final int icon_before                     = 0x7f0a08ec;
    public static final int icon_best_relationship          = 0x7f0a08ed;
    public static final int icon_center_pointer_arrow       = 0x7f0a08ee;
    public static final int icon_change                     = 0x7f0a08ef;
    public static final int icon_clock                      = 0x7f0a08f0;
    public static final int icon_close                      = 0x7f0a08f1;
    public static final int icon_composite_video            = 0x7f0a08f2;
    public static final int icon_composite_video_delete     = 0x7f0a08f3;
    /**
     * icon_daily_tag1 to icon_daily_tag4 take four consecutive values, 0x7f0a08f4 to 0x7f0a08f7,
     * so tag N equals 0x7f0a08f4 + (N - 1) within this class. The run is contiguous because no
     * other name sorts between tag1 and tag4.
     */
    public static final int icon_daily_tag1                 = 0x7f0a08f4;
    public static final int icon_daily_tag2                 = 0x7f0a08f5;
    public static final int icon_daily_tag3                 = 0x7f0a08f6;
    public static final int icon_daily_tag4                 = 0x7f0a08f7;
    public static final int icon_delete                     = 0x7f0a08f8;
    public static final int icon_divination_question        = 0x7f0a08f9;
    public static final int icon_down                      = 0x7f0a08fa;
    public static final int icon_embellishment              = 0x7f0a08fb;
    public static final int icon_event_hint_bottombg        = 0x7f0a08fc;
    public static final int icon_event_hint_topbg           = 0x7f0a08fd;
    public static final int icon_filter_drop_down           = 0x7f0a08fe;
    public static final int icon_focus_on_this_year_top     = 0x7f0a08ff;
    /**
     * The low byte wraps here. icon_focus_on_this_year_top above is 0x7f0a08ff, and adding one
     * carries into the next hex digit, giving 0x7f0a0900. The 0x7f0a prefix is untouched, since
     * the low 16 bits only reach 0x0a87 by the end, far below the 0xffff that would carry into it.
     */
    public static final int icon_fortune_share               = 0x7f0a0900;
    public static final int icon_fortune_year_unlock_top_bimg= 0x7f0a0901;
    public static final int icon_group                      = 0x7f0a0902;
    public static final int icon_hint_current_position      = 0x7f0a0903;
    public static final int icon_hint_speed_image           = 0x7f0a0904;
    public static final int icon_hint_volume_image          = 0x7f0a0905;
    public static final int icon_identify_love_add         = 0x7f0a0906;
    public static final int icon_image                      = 0x7f0a0907;
    public static final int icon_live                       = 0x7f0a0908;
    public static final int icon_lock                       = 0x7f0a0909;
    /**
     * Eight consecutive values, from 0x7f0a090a for icon1 to 0x7f0a0911 for icon8. Because the
     * single digits 1 to 8 sort in numeric order, suffix and value agree: icon5 is 0x7f0a090a + 4
     * = 0x7f0a090e, which matches the field below.
     */
    public static final int icon_lucky_bg_icon1            = 0x7f0a090a;
    public static final int icon_lucky_bg_icon2            = 0x7f0a090b;
    public static final int icon_lucky_bg_icon3            = 0x7f0a090c;
    public static final int icon_lucky_bg_icon4            = 0x7f0a090d;
    public static final int icon_lucky_bg_icon5            = 0x7f0a090e;
    public static final int icon_lucky_bg_icon6            = 0x7f0a090f;
    public static final int icon_lucky_bg_icon7            = 0x7f0a0910;
    public static final int icon_lucky_bg_icon8            = 0x7f0a0911;
    /**
     * icon_lucky_star (0x7f0a0912), icon_luckystar (0x7f0a0915) and iconLuckyStar above
     * (0x7f0a08df) are three distinct fields despite the near-identical spelling. The underscore
     * and the capital letters put them at different places in the sort, and so give them different
     * numbers.
     */
    public static final int icon_lucky_star                 = 0x7f0a0912;
    public static final int icon_lucky_star_img             = 0x7f0a0913;
    public static final int icon_lucky_star_img2           = 0x7f0a0914;
    public static final int icon_luckystar                  = 0x7f0a0915;
    public static final int icon_luckystar_img1            = 0x7f0a0916;
    public static final int icon_luckystar_img2            = 0x7f0a0917;
    public static final int icon_mall_format                = 0x7f0a0918;
    public static final int icon_mine_course               = 0x7f0a0919;
    public static final int icon_mine_diary                = 0x7f0a091a;
    public static final int icon_mine_fortune_diary        = 0x7f0a091b;
    public static final int icon_mine_live_admin           = 0x7f0a091c;
    public static final int icon_mine_luckystar            = 0x7f0a091d;
    public static final int icon_mine_message_center        = 0x7f0a091e;
    public static final int icon_next                      = 0x7f0a091f;
    public static final int icon_play_duration              = 0x7f0a0920;
    public static final int icon_play_image                 = 0x7f0a0921;
    public static final int icon_play_time                  = 0x7f0a0922;
    public static final int icon_playing                    = 0x7f0a0923;
    public static final int icon_rectangle_index            = 0x7f0a0924;
    public static final int icon_relationship_evaluate      = 0x7f0a0925;
    public static final int icon_relationship_potential     = 0x7f0a0926;
    public static final int icon_report_video               = 0x7f0a0927;
    public static final int icon_report_video_delete        = 0x7f0a0928;
    public static final int icon_restore                    = 0x7f0a0929;
    public static final int icon_save                       = 0x7f0a092a;
    public static final int icon_score_bg                   = 0x7f0a092b;
    public static final int icon_score_bg1                  = 0x7f0a092c;
    public static final int icon_search                     = 0x7f0a092d;
    public static final int icon_search_back               = 0x7f0a092e;
    public static final int icon_share                      = 0x7f0a092f;
    public static final int icon_state                      = 0x7f0a0930;
    public static final int icon_tab_gongli                 = 0x7f0a0931;
    public static final int icon_thumb                     = 0x7f0a0932;
    public static final int icon_title                      = 0x7f0a0933;
    public static final int icon_vip_back                   = 0x7f0a0934;
    /**
     * Follows icon_vip_back because d (0x64) sorts after c (0x63) at the second character. The
     * icon names end at 0x7f0a0934 and the id names start at 0x7f0a0935 with no gap.
     */
    public static final int id_card_edit                    = 0x7f0a0935;
    public static final int id_card_num                     = 0x7f0a0936;
    public static final int identify_history_title          = 0x7f0a0937;
    public static final int identify_love_archives_hint     = 0x7f0a0938;
    /**
     * Most names in this group come as 1 and 2 pairs (avatar, avatar_bg, bg, circle_bg, name,
     * signtext), and each pair takes two adjacent values, for example avatar1 at 0x7f0a0939 and
     * avatar2 at 0x7f0a093a. Only hint1 and image1 appear without a partner.
     */
    public static final int identify_love_avatar1           = 0x7f0a0939;
    public static final int identify_love_avatar2           = 0x7f0a093a;
    public static final int identify_love_avatar_bg1        = 0x7f0a093b;
    public static final int identify_love_avatar_bg2        = 0x7f0a093c;
    public static final int identify_love_bg1              = 0x7f0a093d;
    public static final int identify_love_bg2              = 0x7f0a093e;
    public static final int identify_love_circle_bg1        = 0x7f0a093f;
    public static final int identify_love_circle_bg2        = 0x7f0a0940;
    public static final int identify_love_hint1             = 0x7f0a0941;
    public static final int identify_love_history_null_hint = 0x7f0a0942;
    public static final int identify_love_image1            = 0x7f0a0943;
    public static final int identify_love_name1             = 0x7f0a0944;
    public static final int identify_love_name2             = 0x7f0a0945;
    public static final int identify_love_signtext1         = 0x7f0a0946;
    public static final int identify_love_signtext2         = 0x7f0a0947;
    public static final int identify_result_title           = 0x7f0a0948;
    public static final int identify_title_line             = 0x7f0a0949;
    /**
     * Sorts after identify_title_line because the two names first differ at f versus t, and f
     * (0x66) comes first. That gives identityBtn 0x7f0a094a, directly after 0x7f0a0949.
     */
    public static final int identityBtn                     = 0x7f0a094a;
    public static final int ifRoom                          = 0x7f0a094b;
    public static final int if_love                         = 0x7f0a094c;
    public static final int if_love_result                  = 0x7f0a094d;
    public static final int ignore                          = 0x7f0a094e;
    public static final int ignoreRequest                    = 0x7f0a094f;
    /**
     * image, imageView, imageivew, imageview and imgeview are all separate constants: 0x7f0a0950,
     * 0x7f0a0953, 0x7f0a0956, 0x7f0a0957 and 0x7f0a096e. The compiler accepts any of these
     * spellings, so a caller must name exactly the one it means to get the intended number.
     */
    public static final int image                            = 0x7f0a0950;
    public static final int image2                           = 0x7f0a0951;
    public static final int image3                           = 0x7f0a0952;
    public static final int imageView                       = 0x7f0a0953;
    public static final int image_desc                       = 0x7f0a0954;
    public static final int image_space                      = 0x7f0a0955;
    public static final int imageivew                        = 0x7f0a0956;
    public static final int imageview                        = 0x7f0a0957;
    public static final int imageview1                       = 0x7f0a0958;
    public static final int imageview2                       = 0x7f0a0959;
    public static final int img                              = 0x7f0a095a;
    public static final int img1                             = 0x7f0a095b;
    public static final int img2                             = 0x7f0a095c;
    public static final int img3                             = 0x7f0a095d;
    public static final int img4                             = 0x7f0a095e;
    public static final int imgBg                            = 0x7f0a095f;
    public static final int imgBgCrop                        = 0x7f0a0960;
    public static final int imgDelete                        = 0x7f0a0961;
    public static final int imgShield                        = 0x7f0a0962;
    public static final int imgYearNew                       = 0x7f0a0963;
    public static final int img_composite_report_header_bg  = 0x7f0a0964;
    public static final int img_failed                       = 0x7f0a0965;
    public static final int img_single_predict_content      = 0x7f0a0966;
    public static final int img_single_report_header_bg     = 0x7f0a0967;
    public static final int img_tag                          = 0x7f0a0968;
    public static final int img_top_natal                    = 0x7f0a0969;
    public static final int img_vision_dialog_header        = 0x7f0a096a;
    public static final int img_vision_dialog_illustration  = 0x7f0a096b;
    public static final int img_vision_dialog_title         = 0x7f0a096c;
    /**
     * img_vs (0x7f0a096d) comes before imgeview (0x7f0a096e) because the underscore (0x5F) sorts
     * before lowercase e (0x65). This holds even though imgeview is spelled more like the image
     * names earlier in the list.
     */
    public static final int img_vs                           = 0x7f0a096d;
    public static final int imgeview                          = 0x7f0a096e;
    public static final int imgs                              = 0x7f0a096f;
    public static final int immediateStop                    = 0x7f0a0970;
    public static final int immersion_fits_layout_overlap   = 0x7f0a0971;
    public static final int immersion_navigation_bar_view    = 0x7f0a0972;
    public static final int immersion_status_bar_view        = 0x7f0a0973;
    public static final int importantFocusTitle              = 0x7f0a0974;
    public static final int inHeader                          = 0x7f0a0975;
    public static final int inInput                          = 0x7f0a0976;
    public static final int inTheAnswer                       = 0x7f0a0977;
    public static final int inTheAnswerIv                    = 0x7f0a0978;
    public static final int inTool                            = 0x7f0a0979;
    /**
     * includPay (0x7f0a097a) sorts ahead of the include names because, after the shared includ,
     * uppercase P (0x50) comes before lowercase e (0x65). includeAnswer1 to includeAnswer3 then
     * follow at 0x7f0a097b, 0x7f0a097c and 0x7f0a097d.
     */
    public static final int includPay                         = 0x7f0a097a;
    public static final int includeAnswer1                    = 0x7f0a097b;
    public static final int includeAnswer2                    = 0x7f0a097c;
    public static final int includeAnswer3                    = 0x7f0a097d;
    public static final int includeResult                     = 0x7f0a097e;
    public static final int includeTitle                      = 0x7f0a097f;
    public static final int included                         = 0x7f0a0980;
    public static final int includedChangeCameraRadio        = 0x7f0a0981;
    public static final int includedHeader                   = 0x7f0a0982;
    public static final int includedNumber                   = 0x7f0a0983;
    public static final int includedPackRtc                  = 0x7f0a0984;
    public static final int index                             = 0x7f0a0985;
    public static final int index_recyclerView                = 0x7f0a0986;
    public static final int indicatorLayout                    = 0x7f0a0987;
    public static final int indicatorView                     = 0x7f0a0988;
    public static final int indicator_container               = 0x7f0a0989;
    public static final int indicator_point1                  = 0x7f0a098a;
    public static final int indicator_point2                   = 0x7f0a098b;
    public static final int info                               = 0x7f0a098c;
    public static final int infoRl                             = 0x7f0a098d;
    public static final int infoTv                             = 0x7f0a098e;
    public static final int inner                              = 0x7f0a098f;
    public static final int inputLaout                         = 0x7f0a0990;
    public static final int inputNum                           = 0x7f0a0991;
    public static final int inputText                           = 0x7f0a0992;
    public static final int input_edit_text                   = 0x7f0a0993;
    public static final int input_num                           = 0x7f0a0994;
    public static final int input_question                     = 0x7f0a0995;
    public static final int inspection_slot_table_set         = 0x7f0a0996;
    public static final int insufficient_balance_deposit_word  = 0x7f0a0997;
    public static final int interact_message_content           = 0x7f0a0998;
    public static final int interact_message_icon              = 0x7f0a0999;
    public static final int interact_message_num               = 0x7f0a099a;
    public static final int interact_message_point             = 0x7f0a099b;
    public static final int interact_message_title             = 0x7f0a099c;
    public static final int introCsLayout                       = 0x7f0a099d;
    public static final int introDes                           = 0x7f0a099e;
    public static final int introTag                            = 0x7f0a099f;
    public static final int introTitle                         = 0x7f0a09a0;
    public static final int intro_title                         = 0x7f0a09a1;
    public static final int invisible                           = 0x7f0a09a2;
    public static final int inviteFriends                        = 0x7f0a09a3;
    public static final int inward                              = 0x7f0a09a4;
    public static final int isArrow                             = 0x7f0a09a5;
    public static final int isSelf                              = 0x7f0a09a6;
    public static final int is_astr                             = 0x7f0a09a7;
    public static final int is_merge                            = 0x7f0a09a8;
    /**
     * Takes its place in the same sequence as every other name, at 0x7f0a09a9, with no special
     * value or spacing. Nothing in this class treats it differently from the names around it.
     */
    public static final int is_pooling_container_tag             = 0x7f0a09a9;
    public static final int italic                              = 0x7f0a09aa;
    public static final int item                               = 0x7f0a09ab;
    public static final int itemBg                             = 0x7f0a09ac;
    public static final int itemCheck                          = 0x7f0a09ad;
    public static final int itemGoodNum                        = 0x7f0a09ae;
    public static final int itemGoodStatus                     = 0x7f0a09af;
    public static final int itemIcon                           = 0x7f0a09b0;
    /**
     * itemInfo1 and itemInfo2 (0x7f0a09b1, 0x7f0a09b2) have underscore namesakes item_info1 and
     * item_info2 at 0x7f0a09ea and 0x7f0a09eb. The camel-case and underscore forms are distinct
     * fields. The same is true of itemName and item_name, itemIcon and item_icon, and
     * itemReplyGoodNum and item_reply_good_num.
     */
    public static final int itemInfo1                          = 0x7f0a09b1;
    public static final int itemInfo2                          = 0x7f0a09b2;
    public static final int itemLinearLayout                    = 0x7f0a09b3;
    public static final int itemName                           = 0x7f0a09b4;
    public static final int itemOuterView                       = 0x7f0a09b5;
    public static final int itemReplyGoodNum                   = 0x7f0a09b6;
    public static final int itemReplyGoodStatus                = 0x7f0a09b7;
    public static final int itemText                            = 0x7f0a09b8;
    /**
     * First of the underscore item names, at 0x7f0a09b9. It follows itemText (0x7f0a09b8) because
     * T (0x54) sorts before the underscore (0x5F).
     */
    public static final int item_address                        = 0x7f0a09b9;
    public static final int item_address_default               = 0x7f0a09ba;
    public static final int item_address_desc                 = 0x7f0a09bb;
    public static final int item_address_edit                 = 0x7f0a09bc;
    public static final int item_address_layout               = 0x7f0a09bd;
    public static final int item_address_name                 = 0x7f0a09be;
    public static final int item_address_phone                 = 0x7f0a09bf;
    public static final int item_avatar                       = 0x7f0a09c0;
    public static final int item_avatar_tag                    = 0x7f0a09c1;
    public static final int item_bottle_layout                 = 0x7f0a09c2;
    public static final int item_btn                            = 0x7f0a09c3;
    public static final int item_check                         = 0x7f0a09c4;
    public static final int item_checked                       = 0x7f0a09c5;
    public static final int item_code                          = 0x7f0a09c6;
    public static final int item_content                       = 0x7f0a09c7;
    public static final int item_current_amount                = 0x7f0a09c8;
    public static final int item_current_money                 = 0x7f0a09c9;
    public static final int item_dash_line                     = 0x7f0a09ca;
    public static final int item_dash_line1                    = 0x7f0a09cb;
    public static final int item_dayun_text                    = 0x7f0a09cc;
    public static final int item_delete                         = 0x7f0a09cd;
    public static final int item_desc                           = 0x7f0a09ce;
    public static final int item_expire_view                   = 0x7f0a09cf;
    public static final int item_fortune_bottom_divider         = 0x7f0a09d0;
    public static final int item_fortune_bottom_line            = 0x7f0a09d1;
    public static final int item_fortune_desc                  = 0x7f0a09d2;
    public static final int item_fortune_endtime               = 0x7f0a09d3;
    public static final int item_fortune_expire_view            = 0x7f0a09d4;
    public static final int item_fortune_hint                   = 0x7f0a09d5;
    public static final int item_fortune_image                  = 0x7f0a09d6;
    public static final int item_fortune_progress              = 0x7f0a09d7;
    public static final int item_fortune_range_text             = 0x7f0a09d8;
    public static final int item_fortune_ratingBar             = 0x7f0a09d9;
    public static final int item_fortune_starttime             = 0x7f0a09da;
    public static final int item_fortune_state                  = 0x7f0a09db;
    public static final int item_fortune_suggest_content        = 0x7f0a09dc;
    public static final int item_fortune_suggest_image          = 0x7f0a09dd;
    public static final int item_fortune_suggest_layout        = 0x7f0a09de;
    public static final int item_fortune_suggest_title          = 0x7f0a09df;
    public static final int item_fortune_title                  = 0x7f0a09e0;
    public static final int item_good_desc                     = 0x7f0a09e1;
    public static final int item_goods_img                     = 0x7f0a09e2;
    public static final int item_goods_title                   = 0x7f0a09e3;
    public static final int item_hint1                          = 0x7f0a09e4;
    public static final int item_house                          = 0x7f0a09e5;
    public static final int item_icon                           = 0x7f0a09e6;
    public static final int item_icon_outer_view               = 0x7f0a09e7;
    public static final int item_image                          = 0x7f0a09e8;
    public static final int item_index                          = 0x7f0a09e9;
    public static final int item_info1                          = 0x7f0a09ea;
    public static final int item_info2                          = 0x7f0a09eb;
    public static final int item_insign                        = 0x7f0a09ec;
    public static final int item_layout                         = 0x7f0a09ed;
    public static final int item_letter_text                    = 0x7f0a09ee;
    public static final int item_line2                          = 0x7f0a09ef;
    public static final int item_location                       = 0x7f0a09f0;
    public static final int item_more                           = 0x7f0a09f1;
    public static final int item_name                          = 0x7f0a09f2;
    public static final int item_no_reply_text                 = 0x7f0a09f3;
    public static final int item_old_amount                    = 0x7f0a09f4;
    public static final int item_old_money                     = 0x7f0a09f5;
    public static final int item_old_price                     = 0x7f0a09f6;
    public static final int item_pay_number                    = 0x7f0a09f7;
    public static final int item_payed                         = 0x7f0a09f8;
    public static final int item_price                         = 0x7f0a09f9;
    public static final int item_progress_hint                 = 0x7f0a09fa;
    /**
     * Three consecutive values, 0x7f0a09fb, 0x7f0a09fc and 0x7f0a09fd. Their order comes only from
     * the suffix letters j, p and x; the code attaches no ranking to them.
     */
    public static final int item_ratingbar_ji                  = 0x7f0a09fb;
    public static final int item_ratingbar_ping                = 0x7f0a09fc;
    public static final int item_ratingbar_xiong               = 0x7f0a09fd;
    public static final int item_reply_audio                   = 0x7f0a09fe;
    /**
     * The three avatar values straddle a hex digit boundary: avatar1 is 0x7f0a09ff, avatar2
     * 0x7f0a0a00 and avatar3 0x7f0a0a01. They are still consecutive integers, 2131364351,
     * 2131364352 and 2131364353, so any arithmetic across them is unaffected by the change in
     * digits.
     */
    public static final int item_reply_avatar1                 = 0x7f0a09ff;
    public static final int item_reply_avatar2                 = 0x7f0a0a00;
    public static final int item_reply_avatar3                 = 0x7f0a0a01;
    public static final int item_reply_content                 = 0x7f0a0a02;
    public static final int item_reply_good_num               = 0x7f0a0a03;
    public static final int item_reply_good_status             = 0x7f0a0a04;
    public static final int item_reply_layout                  = 0x7f0a0a05;
    public static final int item_reply_name                    = 0x7f0a0a06;
    public static final int item_reply_num_layout              = 0x7f0a0a07;
    public static final int item_reply_numcount_text           = 0x7f0a0a08;
    public static final int item_retro                         = 0x7f0a0a09;
    public static final int item_score                          = 0x7f0a0a0a;
    public static final int item_score_name                    = 0x7f0a0a0b;
    public static final int item_score_num                     = 0x7f0a0a0c;
    public static final int item_sid                           = 0x7f0a0a0d;
    public static final int item_state                         = 0x7f0a0a0e;
    public static final int item_suggest                       = 0x7f0a0a0f;
    public static final int item_suggest_icon                  = 0x7f0a0a10;
    public static final int item_suggest_text                  = 0x7f0a0a11;
    public static final int item_summary_text                 = 0x7f0a0a12;
    public static final int item_tarot_layout                 = 0x7f0a0a13;
    public static final int item_tarot_question               = 0x7f0a0a14;
    public static final int item_tarot_time                   = 0x7f0a0a15;
    public static final int item_text                         = 0x7f0a0a16;
    public static final int item_thumb                        = 0x7f0a0a17;
    public static final int item_time                         = 0x7f0a0a18;
    public static final int item_tips                         = 0x7f0a0a19;
    public static final int item_title                        = 0x7f0a0a1a;
    public static final int item_topic                        = 0x7f0a0a1b;
    /**
     * Longest name in the class. It is still numbered like every other field, at 0x7f0a0a1c, one
     * past item_topic.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0a0a1c;
    public static final int item_unlock_tag                   = 0x7f0a0a1d;
    public static final int item_value                        = 0x7f0a0a1e;
    public static final int item_vip_price                    = 0x7f0a0a1f;
    public static final int item_way                          = 0x7f0a0a20;
    /**
     * Start of the iv names, at 0x7f0a0a21, directly after item_way at 0x7f0a0a20. All item names
     * come first because t (0x74) sorts before v (0x76) at the second character.
     */
    public static final int ivAcademic                        = 0x7f0a0a21;
    public static final int ivAd                              = 0x7f0a0a22;
    public static final int ivAddCard                        = 0x7f0a0a23;
    public static final int ivAddDiscuss                     = 0x7f0a0a24;
    public static final int ivAgree                           = 0x7f0a0a25;
    public static final int ivAlsoAsk                        = 0x7f0a0a26;
    public static final int ivAnalysis                       = 0x7f0a0a27;
    public static final int ivAnswer                         = 0x7f0a0a28;
    public static final int ivAnswer1                        = 0x7f0a0a29;
    public static final int ivAnswer2                        = 0x7f0a0a2a;
    public static final int ivAnswer3                        = 0x7f0a0a2b;
    public static final int ivArchivesChangeWarn             = 0x7f0a0a2c;
    public static final int ivArchivesChangeWarnClose        = 0x7f0a0a2d;
    public static final int ivAstro                           = 0x7f0a0a2e;
    public static final int ivAstroIcon                       = 0x7f0a0a2f;
    public static final int ivBack                            = 0x7f0a0a30;
    public static final int ivBanner                          = 0x7f0a0a31;
    public static final int ivBg                              = 0x7f0a0a32;
    public static final int ivBtnLeft                         = 0x7f0a0a33;
    public static final int ivBtnRight                        = 0x7f0a0a34;
    public static final int ivCall                            = 0x7f0a0a35;
    public static final int ivCard                           = 0x7f0a0a36;
    public static final int ivCardResult                     = 0x7f0a0a37;
    public static final int ivCart                           = 0x7f0a0a38;
    public static final int ivCartBg                         = 0x7f0a0a39;
    public static final int ivCause                          = 0x7f0a0a3a;
    public static final int ivCheck                          = 0x7f0a0a3b;
    /**
     * ivClose, ivClose2 and ivCloseJ take 0x7f0a0a3c, 0x7f0a0a3d and 0x7f0a0a3e. The plain name
     * sorts first because it is a prefix of the others, then the digit 2 (0x32) sorts before the
     * letter J (0x4A).
     */
    public static final int ivClose                         = 0x7f0a0a3c;
    public static final int ivClose2                         = 0x7f0a0a3d;
    public static final int ivCloseJ                         = 0x7f0a0a3e;
    public static final int ivCloseNotFoundOrderWarn         = 0x7f0a0a3f;
    public static final int ivConstellation                  = 0x7f0a0a40;
    public static final int ivContribution                    = 0x7f0a0a41;
    public static final int ivCouponFinishClose               = 0x7f0a0a42;
    public static final int ivData                            = 0x7f0a0a43;
    public static final int ivData2                           = 0x7f0a0a44;
    public static final int ivDataJ                           = 0x7f0a0a45;
    public static final int ivDateTime                        = 0x7f0a0a46;
    public static final int ivDefault                         = 0x7f0a0a47;
    public static final int ivDefaultScore                    = 0x7f0a0a48;
    public static final int ivDefinition                      = 0x7f0a0a49;
    public static final int ivDelete                          = 0x7f0a0a4a;
    public static final int ivDice                            = 0x7f0a0a4b;
    public static final int ivDim                             = 0x7f0a0a4c;
    public static final int ivDottedLine                    = 0x7f0a0a4d;
    public static final int ivEffects                        = 0x7f0a0a4e;
    public static final int ivEmotion                        = 0x7f0a0a4f;
    public static final int ivEmpty                          = 0x7f0a0a50;
    public static final int ivExpand                        = 0x7f0a0a51;
    public static final int ivFaceIcon                       = 0x7f0a0a52;
    public static final int ivFate                          = 0x7f0a0a53;
    public static final int ivFrameAvatar                   = 0x7f0a0a54;
    public static final int ivGender                        = 0x7f0a0a55;
    public static final int ivGift                          = 0x7f0a0a56;
    public static final int ivGiftImg                        = 0x7f0a0a57;
    public static final int ivGive                          = 0x7f0a0a58;
    public static final int ivGoodThings                    = 0x7f0a0a59;
    public static final int ivGrayBk                        = 0x7f0a0a5a;
    public static final int ivGreySlash                     = 0x7f0a0a5b;
    public static final int ivGuide                         = 0x7f0a0a5c;
    public static final int ivHead                           = 0x7f0a0a5d;
    public static final int ivHeader                         = 0x7f0a0a5e;
    public static final int ivHeaderBorder                  = 0x7f0a0a5f;
    public static final int ivHeaderImg                      = 0x7f0a0a60;
    public static final int ivHeaderImgIdentity              = 0x7f0a0a61;
    public static final int ivHintDataExpand                 = 0x7f0a0a62;
    public static final int ivHot                           = 0x7f0a0a63;
    public static final int ivIcon                          = 0x7f0a0a64;
    public static final int ivIcon2                         = 0x7f0a0a65;
    public static final int ivIconTag                       = 0x7f0a0a66;
    public static final int ivIdentity                     = 0x7f0a0a67;
    public static final int ivIdentityStatus                = 0x7f0a0a68;
    public static final int ivIndex                         = 0x7f0a0a69;
    public static final int ivIntegration                   = 0x7f0a0a6a;
    public static final int ivIntro                         = 0x7f0a0a6b;
    public static final int ivIsee                          = 0x7f0a0a6c;
    public static final int ivItemImg                       = 0x7f0a0a6d;
    public static final int ivLabel                         = 0x7f0a0a6e;
    public static final int ivLabelIcon                     = 0x7f0a0a6f;
    public static final int ivLabelIcon1                    = 0x7f0a0a70;
    public static final int ivLabelIcon2                    = 0x7f0a0a71;
    public static final int ivLevel                         = 0x7f0a0a72;
    public static final int ivLockBg                        = 0x7f0a0a73;
    public static final int ivLook                        = 0x7f0a0a74;
    public static final int ivLottery                      = 0x7f0a0a75;
    public static final int ivLotteryBg                      = 0x7f0a0a76;
    public static final int ivLuckyStarIcon                = 0x7f0a0a77;
    public static final int ivMake                        = 0x7f0a0a78;
    public static final int ivMessage                    = 0x7f0a0a79;
    public static final int ivMic                        = 0x7f0a0a7a;
    public static final int ivMoodIcon                    = 0x7f0a0a7b;
    public static final int ivMore                        = 0x7f0a0a7c;
    public static final int ivNetStatus                   = 0x7f0a0a7d;
    public static final int ivNextGroup                   = 0x7f0a0a7e;
    public static final int ivNoAgree                     = 0x7f0a0a7f;
    public static final int ivOpen                        = 0x7f0a0a80;
    /**
     * Suffixes are ordered by character, not by number: ivPicture1 (0x7f0a0a81), ivPicture12
     * (0x7f0a0a82), ivPicture2 (0x7f0a0a83), then ivPicture22, ivPicture3 and ivPicture32. Adding
     * 1 to ivPicture1 therefore gives ivPicture12. ivPicture2 is two above ivPicture1.
     */
    public static final int ivPicture1                    = 0x7f0a0a81;
    public static final int ivPicture12                   = 0x7f0a0a82;
    public static final int ivPicture2                    = 0x7f0a0a83;
    public static final int ivPicture22                   = 0x7f0a0a84;
    public static final int ivPicture3                    = 0x7f0a0a85;
    public static final int ivPicture32                   = 0x7f0a0a86;
    /**
     * Highest value in the class: 0x7f0a0a87, or 2131364487. Every field's top byte, 0x7f, is
     * below 0x80, so each int is positive. A comparison against zero or any negative number
     * therefore never matches a field here.
     */
    public static final int ivPoint                       = 0x7f0a0a87;
}
