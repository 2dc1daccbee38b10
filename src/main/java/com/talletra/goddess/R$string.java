/*
 * Maps each string name to a fixed int handle, laid out as an Android R table for string
 * resources: one public static final int per name and no other code. Every value is a compile-time
 * constant, so a class that reads one gets the number copied into its own bytecode; a changed
 * value reaches that reader only after the reader is recompiled. The values form one unbroken run
 * from 0x7f120000 to 0x7f1204b7, rising by exactly one per line in character-code order of the
 * names. That makes all 1208 of them distinct and nonzero, and each one can stand as a switch case
 * label.
 */
package com.talletra.goddess;

/**
 * Final, with only a private constructor and no instance members, so it acts purely as a namespace
 * for the constants below. Nothing can create or subclass it, and no static initializer or method
 * runs here. Reading a field costs nothing at run time because the compiler substitutes the
 * literal value at the use site.
 */
public final class R$string {
  /**
   * Base of the run, 0x7f120000. Every later value equals this base plus the field's zero-based
   * position in the list. For example, KnowAndContinueToUse, fourth in the list, is 0x7f120000 + 3
   * = 0x7f120003. Despite the name, this is an int, not an exception type. Nothing in this class
   * throws. Names beginning with a capital letter come first because capitals (0x41 to 0x5a) have
   * lower character codes than lowercase letters (0x61 to 0x7a).
   */
  public static final int ConnectException=0x7f120000;

  /**
   * Second entry, 0x7f120001. All five capitalized names sit at positions 0 to 4 only because 'C',
   * 'E', 'J', 'K' and 'U' all sort below 'a'. Any other name starting with a capital letter would
   * also land in this block.
   */
  public static final int ElseNetException=0x7f120001;

  public static final int JsonException=0x7f120002;

  public static final int KnowAndContinueToUse=0x7f120003;

  /**
   * Last capitalized name, position 4. The next line moves to the abc_ prefix because 'U' (0x55)
   * is lower than 'a' (0x61), not because of any grouping in the code.
   */
  public static final int UnknownHostException=0x7f120004;

  /**
   * Position 5 and the first abc_ name. That prefix runs to 0x7f12001f, so 0x1f - 0x05 + 1 = 27
   * consecutive entries share it.
   */
  public static final int abc_action_bar_home_description=0x7f120005;

  public static final int abc_action_bar_up_description=0x7f120006;

  public static final int abc_action_menu_overflow_description=0x7f120007;

  public static final int abc_action_mode_done=0x7f120008;

  public static final int abc_activity_chooser_view_see_all=0x7f120009;

  public static final int abc_activitychooserview_choose_application=0x7f12000a;

  /**
   * abc_capital_off (0x7f12000b) comes before abc_capital_on (0x7f12000c): after the common
   * "abc_capital_o", 'f' (0x66) is lower than 'n' (0x6e).
   */
  public static final int abc_capital_off=0x7f12000b;

  public static final int abc_capital_on=0x7f12000c;

  public static final int abc_menu_alt_shortcut_label=0x7f12000d;

  public static final int abc_menu_ctrl_shortcut_label=0x7f12000e;

  public static final int abc_menu_delete_shortcut_label=0x7f12000f;

  /**
   * Low-digit carry: 0x7f12000f + 1 = 0x7f120010. Read the last two hex digits as one number when
   * checking for gaps. 0x0f is 15 and 0x10 is 16, so the step is still exactly one and no value is
   * skipped.
   */
  public static final int abc_menu_enter_shortcut_label=0x7f120010;

  public static final int abc_menu_function_shortcut_label=0x7f120011;

  public static final int abc_menu_meta_shortcut_label=0x7f120012;

  public static final int abc_menu_shift_shortcut_label=0x7f120013;

  public static final int abc_menu_space_shortcut_label=0x7f120014;

  public static final int abc_menu_sym_shortcut_label=0x7f120015;

  public static final int abc_prepend_shortcut_label=0x7f120016;

  /**
   * abc_search_hint (0x7f120017) sorts ahead of the abc_searchview_ names. After the shared
   * "abc_search", '_' (0x5f) is lower than 'v' (0x76), so the underscore decides the order.
   */
  public static final int abc_search_hint=0x7f120017;

  public static final int abc_searchview_description_clear=0x7f120018;

  public static final int abc_searchview_description_query=0x7f120019;

  public static final int abc_searchview_description_search=0x7f12001a;

  public static final int abc_searchview_description_submit=0x7f12001b;

  public static final int abc_searchview_description_voice=0x7f12001c;

  public static final int abc_shareactionprovider_share_with=0x7f12001d;

  public static final int abc_shareactionprovider_share_with_application=0x7f12001e;

  /**
   * Last abc_ entry, position 0x1f = 31. The next name starts "abo", and 'c' (0x63) sorts before
   * 'o' (0x6f), which closes this block.
   */
  public static final int abc_toolbar_collapse_description=0x7f12001f;

  public static final int about_user_protocol=0x7f120020;

  /**
   * about_user_protocol_login (0x7f120021) directly follows about_user_protocol (0x7f120020). When
   * one name is a prefix of another, the shorter one comes first. The two remain separate
   * constants with unrelated meanings at the code level.
   */
  public static final int about_user_protocol_login=0x7f120021;

  public static final int account_logout_ensure_hint=0x7f120022;

  public static final int acgmap_fate_dialog_calculating_text=0x7f120023;

  /**
   * acgmap_fate_dialog_calculating_text_hint is 0x7f120024, one past the name it extends. As with
   * every prefix pair here, the longer name follows at once unless another name sorts between
   * them.
   */
  public static final int acgmap_fate_dialog_calculating_text_hint=0x7f120024;

  public static final int acgmap_permission_hint=0x7f120025;

  public static final int acgmap_unlock_dialog_success_text=0x7f120026;

  public static final int acgmap_unlock_dialog_success_text_hint=0x7f120027;

  public static final int acgmap_what_desc1=0x7f120028;

  public static final int acgmap_what_desc2=0x7f120029;

  public static final int acgmap_what_title=0x7f12002a;

  public static final int add_floating_window=0x7f12002b;

  public static final int address_management=0x7f12002c;

  /**
   * ag_sdk_cbg_root (0x7f12002d) precedes every agc_ name: at the third character '_' (0x5f) is
   * lower than 'c' (0x63).
   */
  public static final int ag_sdk_cbg_root=0x7f12002d;

  /**
   * First of the agc_ run, 0x7f12002e through 0x7f120074: 0x74 - 0x2e + 1 = 116 - 46 + 1 = 71
   * entries. Their long suffixes are plain identifiers ordered by character code like every other
   * name. Use them exactly as they stand, since any change to one breaks every reference to it.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f12002e;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f12002f;

  public static final int agc_04AF6866D1F708FC4247706A2F6D31CCF83ACB0BE197458F281E68CA93519A22=0x7f120030;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f120031;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f120032;

  /**
   * Digits order before capital letters inside the agc_ run. agc_0DC3... is 0x7f120032 and
   * agc_109B... is 0x7f120033 because '0' (0x30) is lower than '1' (0x31).
   */
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f120033;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f120034;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f120035;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f120036;

  public static final int agc_32C43BBE03DDC3DBB9238B2DA3ECF181ED3A6EEFDD0B8D35AFE5BE7B18A797F7=0x7f120037;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f120038;

  public static final int agc_374D23B14F2018DDD9E68C7049C06F40F3771FF933F55354C34FD3BEB5AA9FE2=0x7f120039;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f12003a;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f12003b;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f12003c;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f12003d;

  public static final int agc_47DECBEDFA12A9A0D3F74DA603DFB5D1399F08515942C86DA16DF16EF2D6F828=0x7f12003e;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f12003f;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f120040;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f120041;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f120042;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f120043;

  public static final int agc_56ACCACF73B04A77AC069800965FC4A22E97AFA99A1D68DFAAE5BC19398EB950=0x7f120044;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f120045;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f120046;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f120047;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f120048;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f120049;

  public static final int agc_679D2BCFF8AA8BE308D403894C4CE4A372A9B26957F9E021F61EB4A4B0FD1152=0x7f12004a;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f12004b;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f12004c;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f12004d;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f12004e;

  public static final int agc_79ABED64FB076FCA175057D3959BE7FE8E2164A79BA78DE8B2D2FA547CA00FAD=0x7f12004f;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f120050;

  public static final int agc_7B9E07B85F7B979E47ECE9CCAAF1254C86D50211D3A424AB7D1708548035D599=0x7f120051;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f120052;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f120053;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f120054;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f120055;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f120056;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f120057;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f120058;

  public static final int agc_930AADDE0E20CAA18FD37164DE4FC9A0C23089A2E1C3B8A95D1BD65AC4F0DF30=0x7f120059;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f12005a;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f12005b;

  /**
   * Switch point inside the agc_ run: agc_9DC4... is 0x7f12005b and this one is 0x7f12005c. The
   * digit '9' (0x39) sorts below the letter 'A' (0x41), so every suffix starting with a digit
   * comes before every suffix starting with a letter.
   */
  public static final int agc_A6658054FF846622B3B3CA0728D4A2AA51728702B258ACED4493211E1CB4E223=0x7f12005c;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f12005d;

  public static final int agc_AEB6B2771AC62E5215C9822FBA8AD0CB56A995800282B594209E5F0B48FD18DC=0x7f12005e;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f12005f;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f120060;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f120061;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f120062;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f120063;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f120064;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f120065;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f120066;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f120067;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f120068;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f120069;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f12006a;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f12006b;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f12006c;

  public static final int agc_E3B466A39B8357EB16668B939111E21C5741AB6FFFFA9862C0BF52FD764ED613=0x7f12006d;

  public static final int agc_E6A3E628B880E196D8A0A42CA5BA7D5E41C77CB369BD91D1FC050FB14B8A1D4F=0x7f12006e;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f12006f;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f120070;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f120071;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f120072;

  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f120073;

  /**
   * Last agc_ entry, 0x7f120074, position 116. The agc_ block therefore covers positions 46
   * through 116 inclusive.
   */
  public static final int agc_FE6D8C273BA5D08A6AD331BF9BF7BFBE1E55B35D2FF8ACC0755A06FD349500F5=0x7f120074;

  /**
   * Position 0x75 = 117. "agr" follows "agc" because 'r' (0x72) is higher than 'c' (0x63), which
   * is why the whole agc_ block ends here.
   */
  public static final int agree_dialog_text=0x7f120075;

  public static final int ali_pay=0x7f120076;

  /**
   * all_question (0x7f120077) and all_question2 (0x7f120078) are separate constants. A reference
   * to one never resolves to the other, even though one name extends the other by a single digit.
   */
  public static final int all_question=0x7f120077;

  public static final int all_question2=0x7f120078;

  /**
   * alwaysAuth (0x7f120079) sorts after all_question2: the third characters differ, and 'l' (0x6c)
   * is lower than 'w' (0x77). Mixed case inside a name only matters when two names share a prefix
   * up to that letter.
   */
  public static final int alwaysAuth=0x7f120079;

  public static final int androidx_startup=0x7f12007a;

  public static final int app_name=0x7f12007b;

  public static final int appbar_scrolling_view_behavior=0x7f12007c;

  public static final int aquarius=0x7f12007d;

  public static final int archives=0x7f12007e;

  /**
   * archivesPackage is 0x7f12007f, between archives (0x7f12007e) and
   * archives_filter_result_empty_hint (0x7f120080). After "archives", the empty remainder sorts
   * first, then 'P' (0x50), then '_' (0x5f). The step from 0x7f to 0x80 changes both low hex
   * digits, yet it is still plus one: 127 to 128.
   */
  public static final int archivesPackage=0x7f12007f;

  public static final int archives_filter_result_empty_hint=0x7f120080;

  public static final int archives_list_title=0x7f120081;

  public static final int archives_search_hint=0x7f120082;

  public static final int archives_share_toinvite_content=0x7f120083;

  public static final int archives_share_toinvite_title=0x7f120084;

  public static final int archives_share_toinvite_title_hw=0x7f120085;

  public static final int aries=0x7f120086;

  public static final int astro_little_star=0x7f120087;

  public static final int astro_planet_retro=0x7f120088;

  public static final int astrolable_permission_hint=0x7f120089;

  public static final int astrolable_permission_hint_hw=0x7f12008a;

  /**
   * authAstro (0x7f12008b) and auth_astro_hint (0x7f12008c) differ in case and underscore, and
   * they hold different values. 'A' (0x41) sorts before '_' (0x5f), so the camel-case name comes
   * first.
   */
  public static final int authAstro=0x7f12008b;

  public static final int auth_astro_hint=0x7f12008c;

  public static final int back_pay_hint=0x7f12008d;

  public static final int bag_change_record=0x7f12008e;

  public static final int bag_warn=0x7f12008f;

  public static final int banner_adapter_null_error=0x7f120090;

  public static final int bind_new_phone_hint=0x7f120091;

  public static final int birthtime_hint=0x7f120092;

  public static final int bottom_sheet_behavior=0x7f120093;

  /**
   * bottomsheet_action_expand_halfway (0x7f120094) comes after bottom_sheet_behavior (0x7f120093):
   * at the seventh character '_' (0x5f) is lower than 's' (0x73).
   */
  public static final int bottomsheet_action_expand_halfway=0x7f120094;

  public static final int brvah_load_complete=0x7f120095;

  public static final int brvah_load_end=0x7f120096;

  public static final int brvah_load_failed=0x7f120097;

  public static final int brvah_loading=0x7f120098;

  public static final int cacel_the_live=0x7f120099;

  public static final int calculation_in_progress=0x7f12009a;

  public static final int calibration_birthday=0x7f12009b;

  public static final int call_notification_answer_action=0x7f12009c;

  public static final int call_notification_answer_video_action=0x7f12009d;

  public static final int call_notification_decline_action=0x7f12009e;

  public static final int call_notification_hang_up_action=0x7f12009f;

  public static final int call_notification_incoming_text=0x7f1200a0;

  public static final int call_notification_ongoing_text=0x7f1200a1;

  public static final int call_notification_screening_text=0x7f1200a2;

  public static final int camera_permission_hint=0x7f1200a3;

  public static final int can_draw_overlays_product=0x7f1200a4;

  public static final int can_draw_overlays_sys=0x7f1200a5;

  public static final int cancel=0x7f1200a6;

  /**
   * cancel_pay (0x7f1200a7) sits between cancel (0x7f1200a6) and cancer (0x7f1200a8). The order is
   * settled at the sixth character, 'l' (0x6c) against 'r' (0x72), before the underscore is ever
   * compared.
   */
  public static final int cancel_pay=0x7f1200a7;

  public static final int cancer=0x7f1200a8;

  public static final int capricorn=0x7f1200a9;

  public static final int changeAnotherPhoneNumber=0x7f1200aa;

  public static final int changeOtherPhoneNumberBinding=0x7f1200ab;

  /**
   * change_pay_password (0x7f1200ac) follows changeAnotherPhoneNumber (0x7f1200aa) and
   * changeOtherPhoneNumberBinding (0x7f1200ab). After "change", 'A' (0x41) comes before 'O'
   * (0x4f), which comes before '_' (0x5f).
   */
  public static final int change_pay_password=0x7f1200ac;

  public static final int character_counter_content_description=0x7f1200ad;

  public static final int character_counter_overflowed_content_description=0x7f1200ae;

  public static final int character_counter_pattern=0x7f1200af;

  public static final int check_order_information=0x7f1200b0;

  public static final int chip_text=0x7f1200b1;

  public static final int clear_text_end_icon_content_description=0x7f1200b2;

  public static final int clickIEditWhatIWantToSay=0x7f1200b3;

  public static final int click_input_question=0x7f1200b4;

  public static final int close_drawer=0x7f1200b5;

  public static final int close_live_vide=0x7f1200b6;

  public static final int close_sheet=0x7f1200b7;

  public static final int comment_count=0x7f1200b8;

  public static final int composite_permission_hint=0x7f1200b9;

  public static final int composite_relation_explain_empty=0x7f1200ba;

  public static final int composite_relation_explain_error=0x7f1200bb;

  public static final int composite_relation_more_detail_hint=0x7f1200bc;

  public static final int composite_report=0x7f1200bd;

  public static final int composite_report_list=0x7f1200be;

  public static final int consignee_name=0x7f1200bf;

  public static final int consignee_phone_number=0x7f1200c0;

  public static final int consult_pay_time=0x7f1200c1;

  public static final int copy_toast_msg=0x7f1200c2;

  public static final int coustom_report=0x7f1200c3;

  public static final int currentPhoneNumberLogin=0x7f1200c4;

  public static final int custom_question=0x7f1200c5;

  public static final int custom_question_title=0x7f1200c6;

  public static final int custom_report_add_desc_problem_text=0x7f1200c7;

  public static final int customer_service=0x7f1200c8;

  public static final int cv_app_name=0x7f1200c9;

  public static final int daily_fortune_data_hint=0x7f1200ca;

  public static final int daily_fortune_tips_hint=0x7f1200cb;

  public static final int daily_fortune_unlock_hint=0x7f1200cc;

  public static final int daily_fortune_unlock_hint1=0x7f1200cd;

  public static final int daily_fortune_unlock_hint2=0x7f1200ce;

  public static final int daily_fortune_unlock_hint3=0x7f1200cf;

  public static final int daily_fortune_unlock_hint4=0x7f1200d0;

  /**
   * dayShareContent (0x7f1200d1) comes before day_fortune (0x7f1200d2) because 'S' (0x53) is lower
   * than '_' (0x5f). Both live in the same int space, so a mix-up between the two compiles without
   * complaint.
   */
  public static final int dayShareContent=0x7f1200d1;

  public static final int day_fortune=0x7f1200d2;

  public static final int deep_predict_unlock_people_num=0x7f1200d3;

  public static final int default_error_message=0x7f1200d4;

  public static final int default_popup_window_title=0x7f1200d5;

  public static final int definition=0x7f1200d6;

  public static final int delete=0x7f1200d7;

  public static final int delete_archives_hint=0x7f1200d8;

  public static final int delete_floating_window=0x7f1200d9;

  public static final int delete_order_hint=0x7f1200da;

  public static final int delete_success=0x7f1200db;

  public static final int denialAuth=0x7f1200dc;

  public static final int dialog_unlock_hint=0x7f1200dd;

  public static final int dice=0x7f1200de;

  public static final int dice_notes=0x7f1200df;

  public static final int dice_question_title=0x7f1200e0;

  public static final int dice_text=0x7f1200e1;

  public static final int divination_history_list_empty_hint=0x7f1200e2;

  public static final int divination_permission_hint=0x7f1200e3;

  public static final int diyText1=0x7f1200e4;

  public static final int diyText2=0x7f1200e5;

  /**
   * diyText2_1 (0x7f1200e6) sits between diyText2 (0x7f1200e5) and diyText3 (0x7f1200e7). It
   * extends diyText2, so it follows it, and it precedes diyText3 because '2' (0x32) is lower than
   * '3' (0x33) at the eighth character.
   */
  public static final int diyText2_1=0x7f1200e6;

  public static final int diyText3=0x7f1200e7;

  public static final int done=0x7f1200e8;

  public static final int download_progress_finish_title=0x7f1200e9;

  public static final int download_progress_loading_title=0x7f1200ea;

  public static final int dropdown_menu=0x7f1200eb;

  public static final int empty_layout_hint=0x7f1200ec;

  public static final int enter_youth_mode=0x7f1200ed;

  public static final int error_icon_content_description=0x7f1200ee;

  public static final int error_layout_hint=0x7f1200ef;

  /**
   * First exo_ name, 0x7f1200f0 = position 240. The block ends at 0x7f120123, so 0x123 - 0xf0 + 1
   * = 291 - 240 + 1 = 52 entries share the prefix.
   */
  public static final int exo_controls_cc_disabled_description=0x7f1200f0;

  public static final int exo_controls_cc_enabled_description=0x7f1200f1;

  public static final int exo_controls_custom_playback_speed=0x7f1200f2;

  public static final int exo_controls_fastforward_description=0x7f1200f3;

  public static final int exo_controls_fullscreen_enter_description=0x7f1200f4;

  public static final int exo_controls_fullscreen_exit_description=0x7f1200f5;

  public static final int exo_controls_hide=0x7f1200f6;

  public static final int exo_controls_next_description=0x7f1200f7;

  public static final int exo_controls_overflow_hide_description=0x7f1200f8;

  public static final int exo_controls_overflow_show_description=0x7f1200f9;

  public static final int exo_controls_pause_description=0x7f1200fa;

  public static final int exo_controls_play_description=0x7f1200fb;

  public static final int exo_controls_playback_speed=0x7f1200fc;

  public static final int exo_controls_previous_description=0x7f1200fd;

  public static final int exo_controls_repeat_all_description=0x7f1200fe;

  public static final int exo_controls_repeat_off_description=0x7f1200ff;

  /**
   * Byte carry: 0x7f1200ff + 1 = 0x7f120100, positions 255 to 256. The third-lowest hex digit
   * becomes nonzero here for the first time. The run stays gap-free across this change.
   */
  public static final int exo_controls_repeat_one_description=0x7f120100;

  public static final int exo_controls_rewind_description=0x7f120101;

  public static final int exo_controls_seek_bar_description=0x7f120102;

  public static final int exo_controls_settings_description=0x7f120103;

  public static final int exo_controls_show=0x7f120104;

  public static final int exo_controls_shuffle_off_description=0x7f120105;

  public static final int exo_controls_shuffle_on_description=0x7f120106;

  public static final int exo_controls_stop_description=0x7f120107;

  public static final int exo_controls_time_placeholder=0x7f120108;

  public static final int exo_controls_vr_description=0x7f120109;

  public static final int exo_download_completed=0x7f12010a;

  public static final int exo_download_description=0x7f12010b;

  public static final int exo_download_downloading=0x7f12010c;

  public static final int exo_download_failed=0x7f12010d;

  public static final int exo_download_notification_channel_name=0x7f12010e;

  public static final int exo_download_paused=0x7f12010f;

  public static final int exo_download_paused_for_network=0x7f120110;

  public static final int exo_download_paused_for_wifi=0x7f120111;

  public static final int exo_download_removing=0x7f120112;

  public static final int exo_item_list=0x7f120113;

  public static final int exo_track_bitrate=0x7f120114;

  public static final int exo_track_mono=0x7f120115;

  public static final int exo_track_resolution=0x7f120116;

  public static final int exo_track_role_alternate=0x7f120117;

  public static final int exo_track_role_closed_captions=0x7f120118;

  public static final int exo_track_role_commentary=0x7f120119;

  public static final int exo_track_role_supplementary=0x7f12011a;

  public static final int exo_track_selection_auto=0x7f12011b;

  public static final int exo_track_selection_none=0x7f12011c;

  public static final int exo_track_selection_title_audio=0x7f12011d;

  public static final int exo_track_stereo=0x7f12011e;

  public static final int exo_track_surround=0x7f12011f;

  public static final int exo_track_surround_5_point_1=0x7f120120;

  public static final int exo_track_surround_7_point_1=0x7f120121;

  public static final int exo_track_unknown=0x7f120122;

  /**
   * Last exo_ entry, 0x7f120123 = position 291. exo_track_unknown (0x7f120122) precedes it as the
   * shorter prefix.
   */
  public static final int exo_track_unknown_name=0x7f120123;

  public static final int expand=0x7f120124;

  public static final int exposed_dropdown_menu_content_description=0x7f120125;

  public static final int fab_transformation_scrim_behavior=0x7f120126;

  public static final int fab_transformation_sheet_behavior=0x7f120127;

  public static final int fallback_menu_item_copy_link=0x7f120128;

  public static final int fallback_menu_item_open_in_browser=0x7f120129;

  public static final int fallback_menu_item_share_link=0x7f12012a;

  public static final int feedback=0x7f12012b;

  /**
   * feedback_cn (0x7f12012c) follows feedback (0x7f12012b) as a longer name with the same prefix.
   * feedback_en (0x7f12012d) comes next because 'c' (0x63) sorts before 'e' (0x65).
   */
  public static final int feedback_cn=0x7f12012c;

  public static final int feedback_en=0x7f12012d;

  public static final int feedback_hint=0x7f12012e;

  public static final int feedback_more_hint=0x7f12012f;

  public static final int file_information_at_the_time_of_purchase=0x7f120130;

  public static final int filter=0x7f120131;

  public static final int filter_current=0x7f120132;

  public static final int fold=0x7f120133;

  public static final int footer_complete=0x7f120134;

  public static final int footer_failed=0x7f120135;

  public static final int footer_idle=0x7f120136;

  public static final int footer_no_more=0x7f120137;

  public static final int footer_pulling=0x7f120138;

  public static final int footer_refreshing=0x7f120139;

  public static final int forget_pwd=0x7f12013a;

  public static final int forgot_pay_password=0x7f12013b;

  public static final int fortuneImproves=0x7f12013c;

  public static final int fortune_diary_list_empty_hint=0x7f12013d;

  public static final int fortune_improve_hint=0x7f12013e;

  public static final int fortune_improve_hint2=0x7f12013f;

  public static final int fortune_month_stage_hint1=0x7f120140;

  public static final int fortune_month_stage_hint2=0x7f120141;

  public static final int fortune_month_stage_hint3=0x7f120142;

  public static final int fortune_month_stage_title1=0x7f120143;

  public static final int fortune_month_stage_title2=0x7f120144;

  public static final int fortune_month_stage_title3=0x7f120145;

  public static final int fortune_unlock_person_num_hint=0x7f120146;

  public static final int fortune_year_score_hint=0x7f120147;

  public static final int fortune_year_stage_hint=0x7f120148;

  public static final int fri=0x7f120149;

  public static final int gemini=0x7f12014a;

  public static final int get_data_failed=0x7f12014b;

  public static final int getdata_error_hint=0x7f12014c;

  public static final int getdata_error_hint1=0x7f12014d;

  public static final int gift=0x7f12014e;

  public static final int gift_warn=0x7f12014f;

  public static final int global_search_hint=0x7f120150;

  public static final int goImmediately=0x7f120151;

  public static final int guide_page_hint1=0x7f120152;

  public static final int guide_page_hint2=0x7f120153;

  public static final int guide_page_hint3=0x7f120154;

  public static final int guide_page_hint4=0x7f120155;

  public static final int guide_page_title1=0x7f120156;

  public static final int guide_page_title2=0x7f120157;

  public static final int guide_page_title3=0x7f120158;

  public static final int guide_page_title4=0x7f120159;

  public static final int header_complete=0x7f12015a;

  public static final int header_failed=0x7f12015b;

  public static final int header_idle=0x7f12015c;

  public static final int header_pulling=0x7f12015d;

  public static final int header_refreshing=0x7f12015e;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f12015f;

  public static final int hide_star=0x7f120160;

  /**
   * First hms_ name, 0x7f120161 = position 353. The block ends at hms_update_title_new, 0x7f12017e
   * = 382, so it holds 382 - 353 + 1 = 30 entries.
   */
  public static final int hms_abort=0x7f120161;

  public static final int hms_abort_message=0x7f120162;

  public static final int hms_apk_not_installed_hints=0x7f120163;

  public static final int hms_bindfaildlg_message=0x7f120164;

  public static final int hms_bindfaildlg_title=0x7f120165;

  public static final int hms_cancel=0x7f120166;

  public static final int hms_cancel_after_cancel=0x7f120167;

  public static final int hms_cancel_install_message=0x7f120168;

  public static final int hms_check_failure=0x7f120169;

  public static final int hms_checking=0x7f12016a;

  public static final int hms_confirm=0x7f12016b;

  public static final int hms_download_failure=0x7f12016c;

  public static final int hms_download_no_space=0x7f12016d;

  public static final int hms_download_retry=0x7f12016e;

  public static final int hms_downloading_loading=0x7f12016f;

  public static final int hms_install=0x7f120170;

  public static final int hms_install_after_cancel=0x7f120171;

  public static final int hms_install_confirm_message=0x7f120172;

  public static final int hms_install_message=0x7f120173;

  public static final int hms_is_spoof=0x7f120174;

  public static final int hms_push_channel=0x7f120175;

  public static final int hms_retry=0x7f120176;

  public static final int hms_spoof_hints=0x7f120177;

  public static final int hms_update=0x7f120178;

  public static final int hms_update_continue=0x7f120179;

  public static final int hms_update_message=0x7f12017a;

  public static final int hms_update_message_new=0x7f12017b;

  public static final int hms_update_nettype=0x7f12017c;

  public static final int hms_update_title=0x7f12017d;

  /**
   * Last hms_ entry, 0x7f12017e. hms_update_title (0x7f12017d) precedes it as the shorter prefix.
   */
  public static final int hms_update_title_new=0x7f12017e;

  public static final int home_article_list_hint=0x7f12017f;

  public static final int home_article_list_hint1=0x7f120180;

  public static final int home_article_list_hint2=0x7f120181;

  public static final int home_article_list_hint3=0x7f120182;

  public static final int home_comment_reply_hint=0x7f120183;

  public static final int home_intro_text=0x7f120184;

  public static final int hot_rule=0x7f120185;

  public static final int i_have_other_opinions=0x7f120186;

  public static final int i_know=0x7f120187;

  public static final int icon_content_description=0x7f120188;

  public static final int identifier_hiad_str_2=0x7f120189;

  public static final int identifier_hiad_str_3=0x7f12018a;

  public static final int identify_love_history_null_hint=0x7f12018b;

  public static final int ignoreThisTime=0x7f12018c;

  public static final int in_progress=0x7f12018d;

  public static final int indeterminate=0x7f12018e;

  public static final int indicator_color_error=0x7f12018f;

  public static final int inloading=0x7f120190;

  public static final int inputYourQuestion=0x7f120191;

  public static final int insufficient_balance_deposit_word=0x7f120192;

  public static final int item_view_role_description=0x7f120193;

  public static final int join_vip=0x7f120194;

  /**
   * First ksad_ name, 0x7f120195 = position 405. The block runs to ksad_watch_continue, 0x7f1201bc
   * = 444, which is 444 - 405 + 1 = 40 entries.
   */
  public static final int ksad_ad_default_username_normal=0x7f120195;

  public static final int ksad_card_tips_interested=0x7f120196;

  public static final int ksad_card_tips_pre=0x7f120197;

  public static final int ksad_click_immediate=0x7f120198;

  public static final int ksad_data_error_toast=0x7f120199;

  public static final int ksad_deep_link_dialog_content=0x7f12019a;

  public static final int ksad_default_no_more_tip_or_toast_txt=0x7f12019b;

  public static final int ksad_download_kwai_waiting=0x7f12019c;

  public static final int ksad_half_page_loading_error_tip=0x7f12019d;

  public static final int ksad_install_tips=0x7f12019e;

  public static final int ksad_launch_tips=0x7f12019f;

  public static final int ksad_leave_persist=0x7f1201a0;

  public static final int ksad_left_slide_to_next=0x7f1201a1;

  public static final int ksad_live_end=0x7f1201a2;

  public static final int ksad_network_error_toast=0x7f1201a3;

  public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f1201a4;

  public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f1201a5;

  public static final int ksad_page_load_no_more_tip=0x7f1201a6;

  public static final int ksad_page_loading_data_error_sub_title=0x7f1201a7;

  public static final int ksad_page_loading_data_error_title=0x7f1201a8;

  public static final int ksad_page_loading_error_retry=0x7f1201a9;

  public static final int ksad_page_loading_network_error_sub_title=0x7f1201aa;

  public static final int ksad_page_loading_network_error_title=0x7f1201ab;

  public static final int ksad_request_install_content=0x7f1201ac;

  public static final int ksad_request_install_nagative=0x7f1201ad;

  public static final int ksad_request_install_positive=0x7f1201ae;

  public static final int ksad_request_install_title=0x7f1201af;

  public static final int ksad_reward_playable_load_error_toast=0x7f1201b0;

  public static final int ksad_reward_success_tip=0x7f1201b1;

  public static final int ksad_right_slide_to_return=0x7f1201b2;

  public static final int ksad_see_detail=0x7f1201b3;

  public static final int ksad_skip_text=0x7f1201b4;

  public static final int ksad_splash_preload_tips_text=0x7f1201b5;

  public static final int ksad_splash_rotate_combo_rotate_text=0x7f1201b6;

  public static final int ksad_splash_shake_combo_action_text=0x7f1201b7;

  public static final int ksad_splash_shake_combo_sub_text=0x7f1201b8;

  public static final int ksad_splash_slide_combo_guide_text=0x7f1201b9;

  public static final int ksad_splash_slide_combo_sub_text=0x7f1201ba;

  public static final int ksad_splash_slide_guide_text=0x7f1201bb;

  public static final int ksad_watch_continue=0x7f1201bc;

  public static final int leo=0x7f1201bd;

  public static final int libra=0x7f1201be;

  public static final int life_report=0x7f1201bf;

  public static final int liveSelectArchives=0x7f1201c0;

  public static final int liveSelectArchivesHint=0x7f1201c1;

  public static final int live_in_loading=0x7f1201c2;

  public static final int live_in_loading_failed=0x7f1201c3;

  public static final int loading_error=0x7f1201c4;

  public static final int login=0x7f1201c5;

  public static final int login_device_hint=0x7f1201c6;

  public static final int login_expire_hint_default=0x7f1201c7;

  public static final int look_all_reply=0x7f1201c8;

  public static final int look_at_all=0x7f1201c9;

  public static final int lucky_city=0x7f1201ca;

  public static final int lucky_mall=0x7f1201cb;

  public static final int lucky_mall_list_hint=0x7f1201cc;

  public static final int lucky_regular_text=0x7f1201cd;

  public static final int lucky_regular_text1=0x7f1201ce;

  public static final int lucky_regular_text2=0x7f1201cf;

  public static final int lucky_regular_text3=0x7f1201d0;

  public static final int lucky_star_list_empty_hint=0x7f1201d1;

  /**
   * First m3c_ name, 0x7f1201d2 = position 466. It sorts after the lucky_ names and before main_
   * because '3' (0x33) is lower than 'a' (0x61) at the second character. The block ends at
   * 0x7f120209 = 521, so it holds 521 - 466 + 1 = 56 entries.
   */
  public static final int m3c_bottom_sheet_collapse_description=0x7f1201d2;

  public static final int m3c_bottom_sheet_dismiss_description=0x7f1201d3;

  public static final int m3c_bottom_sheet_drag_handle_description=0x7f1201d4;

  public static final int m3c_bottom_sheet_expand_description=0x7f1201d5;

  public static final int m3c_bottom_sheet_pane_title=0x7f1201d6;

  public static final int m3c_date_input_headline=0x7f1201d7;

  public static final int m3c_date_input_headline_description=0x7f1201d8;

  public static final int m3c_date_input_invalid_for_pattern=0x7f1201d9;

  public static final int m3c_date_input_invalid_not_allowed=0x7f1201da;

  public static final int m3c_date_input_invalid_year_range=0x7f1201db;

  public static final int m3c_date_input_label=0x7f1201dc;

  public static final int m3c_date_input_no_input_description=0x7f1201dd;

  public static final int m3c_date_input_title=0x7f1201de;

  public static final int m3c_date_picker_headline=0x7f1201df;

  public static final int m3c_date_picker_headline_description=0x7f1201e0;

  public static final int m3c_date_picker_navigate_to_year_description=0x7f1201e1;

  public static final int m3c_date_picker_no_selection_description=0x7f1201e2;

  public static final int m3c_date_picker_scroll_to_earlier_years=0x7f1201e3;

  public static final int m3c_date_picker_scroll_to_later_years=0x7f1201e4;

  public static final int m3c_date_picker_switch_to_calendar_mode=0x7f1201e5;

  public static final int m3c_date_picker_switch_to_day_selection=0x7f1201e6;

  public static final int m3c_date_picker_switch_to_input_mode=0x7f1201e7;

  public static final int m3c_date_picker_switch_to_next_month=0x7f1201e8;

  public static final int m3c_date_picker_switch_to_previous_month=0x7f1201e9;

  public static final int m3c_date_picker_switch_to_year_selection=0x7f1201ea;

  public static final int m3c_date_picker_title=0x7f1201eb;

  public static final int m3c_date_picker_today_description=0x7f1201ec;

  public static final int m3c_date_picker_year_picker_pane_title=0x7f1201ed;

  public static final int m3c_date_range_input_invalid_range_input=0x7f1201ee;

  public static final int m3c_date_range_input_title=0x7f1201ef;

  public static final int m3c_date_range_picker_day_in_range=0x7f1201f0;

  public static final int m3c_date_range_picker_end_headline=0x7f1201f1;

  public static final int m3c_date_range_picker_scroll_to_next_month=0x7f1201f2;

  public static final int m3c_date_range_picker_scroll_to_previous_month=0x7f1201f3;

  public static final int m3c_date_range_picker_start_headline=0x7f1201f4;

  public static final int m3c_date_range_picker_title=0x7f1201f5;

  public static final int m3c_dialog=0x7f1201f6;

  public static final int m3c_dropdown_menu_collapsed=0x7f1201f7;

  public static final int m3c_dropdown_menu_expanded=0x7f1201f8;

  public static final int m3c_search_bar_search=0x7f1201f9;

  public static final int m3c_snackbar_dismiss=0x7f1201fa;

  public static final int m3c_suggestions_available=0x7f1201fb;

  public static final int m3c_time_picker_am=0x7f1201fc;

  public static final int m3c_time_picker_hour=0x7f1201fd;

  /**
   * m3c_time_picker_hour_24h_suffix (0x7f1201fe) sorts before m3c_time_picker_hour_selection
   * because, after "hour_", '2' (0x32) is lower than 's' (0x73).
   */
  public static final int m3c_time_picker_hour_24h_suffix=0x7f1201fe;

  public static final int m3c_time_picker_hour_selection=0x7f1201ff;

  /**
   * Second byte carry: m3c_time_picker_hour_selection is 0x7f1201ff and this entry is 0x7f120200,
   * positions 511 to 512. The step is still exactly one.
   */
  public static final int m3c_time_picker_hour_suffix=0x7f120200;

  public static final int m3c_time_picker_hour_text_field=0x7f120201;

  public static final int m3c_time_picker_minute=0x7f120202;

  public static final int m3c_time_picker_minute_selection=0x7f120203;

  public static final int m3c_time_picker_minute_suffix=0x7f120204;

  public static final int m3c_time_picker_minute_text_field=0x7f120205;

  public static final int m3c_time_picker_period_toggle_description=0x7f120206;

  public static final int m3c_time_picker_pm=0x7f120207;

  public static final int m3c_tooltip_long_press_label=0x7f120208;

  public static final int m3c_tooltip_pane_description=0x7f120209;

  /**
   * Position 0x20a = 522, the first name after the m3c_ block. The main_tab_ names that follow run
   * consecutively from 0x7f12020b to 0x7f120212.
   */
  public static final int main_constellation_ask_text=0x7f12020a;

  public static final int main_tab_answer=0x7f12020b;

  public static final int main_tab_astrolable=0x7f12020c;

  public static final int main_tab_constellation=0x7f12020d;

  public static final int main_tab_consult=0x7f12020e;

  public static final int main_tab_find=0x7f12020f;

  public static final int main_tab_home=0x7f120210;

  public static final int main_tab_interactive=0x7f120211;

  public static final int main_tab_mine=0x7f120212;

  public static final int make_order_notice_words=0x7f120213;

  public static final int mall_spect_unchoice_hint=0x7f120214;

  public static final int map_error_key=0x7f120215;

  public static final int map_error_network=0x7f120216;

  public static final int map_error_other=0x7f120217;

  public static final int map_no_result=0x7f120218;

  public static final int material_clock_display_divider=0x7f120219;

  public static final int material_clock_toggle_content_description=0x7f12021a;

  public static final int material_hour_selection=0x7f12021b;

  public static final int material_hour_suffix=0x7f12021c;

  public static final int material_minute_selection=0x7f12021d;

  public static final int material_minute_suffix=0x7f12021e;

  public static final int material_motion_easing_accelerated=0x7f12021f;

  public static final int material_motion_easing_decelerated=0x7f120220;

  public static final int material_motion_easing_emphasized=0x7f120221;

  public static final int material_motion_easing_linear=0x7f120222;

  public static final int material_motion_easing_standard=0x7f120223;

  public static final int material_slider_range_end=0x7f120224;

  public static final int material_slider_range_start=0x7f120225;

  public static final int material_timepicker_am=0x7f120226;

  public static final int material_timepicker_clock_mode_description=0x7f120227;

  public static final int material_timepicker_hour=0x7f120228;

  public static final int material_timepicker_minute=0x7f120229;

  public static final int material_timepicker_pm=0x7f12022a;

  public static final int material_timepicker_select_time=0x7f12022b;

  public static final int material_timepicker_text_input_mode_description=0x7f12022c;

  public static final int mental_test=0x7f12022d;

  public static final int messageCenter=0x7f12022e;

  public static final int message_and_private=0x7f12022f;

  public static final int message_list_null_hint=0x7f120230;

  public static final int message_notification_manager_close_text_hint=0x7f120231;

  public static final int message_notification_manager_open_text=0x7f120232;

  public static final int message_notification_manager_open_text_hint=0x7f120233;

  public static final int message_setting=0x7f120234;

  public static final int mine_cg_coin_balance_words=0x7f120235;

  public static final int mine_collect_empty_hint=0x7f120236;

  public static final int mine_course_list_hint=0x7f120237;

  public static final int mine_reply_empty_hint=0x7f120238;

  public static final int mine_report=0x7f120239;

  public static final int mine_support_empty_hint=0x7f12023a;

  public static final int mon=0x7f12023b;

  /**
   * month_fortune (0x7f12023c) and mouth_fortune (0x7f120241) are separate constants five apart.
   * They differ at the fourth character, 'n' against 'u', and the month_ names in between push
   * them apart.
   */
  public static final int month_fortune=0x7f12023c;

  public static final int month_fortune_range_hint1=0x7f12023d;

  public static final int month_fortune_range_hint2=0x7f12023e;

  public static final int month_unlock_hint1=0x7f12023f;

  public static final int month_unlock_hint2=0x7f120240;

  public static final int mouth_fortune=0x7f120241;

  /**
   * First mtrl_ name, 0x7f120242 = position 578. The block ends at 0x7f120264 = 612, so it holds
   * 612 - 578 + 1 = 35 entries.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f120242;

  public static final int mtrl_chip_close_icon_content_description=0x7f120243;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f120244;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f120245;

  public static final int mtrl_picker_a11y_next_month=0x7f120246;

  public static final int mtrl_picker_a11y_prev_month=0x7f120247;

  public static final int mtrl_picker_announce_current_selection=0x7f120248;

  public static final int mtrl_picker_cancel=0x7f120249;

  public static final int mtrl_picker_confirm=0x7f12024a;

  public static final int mtrl_picker_date_header_selected=0x7f12024b;

  public static final int mtrl_picker_date_header_title=0x7f12024c;

  public static final int mtrl_picker_date_header_unselected=0x7f12024d;

  public static final int mtrl_picker_day_of_week_column_header=0x7f12024e;

  public static final int mtrl_picker_invalid_format=0x7f12024f;

  public static final int mtrl_picker_invalid_format_example=0x7f120250;

  public static final int mtrl_picker_invalid_format_use=0x7f120251;

  public static final int mtrl_picker_invalid_range=0x7f120252;

  public static final int mtrl_picker_navigate_to_year_description=0x7f120253;

  public static final int mtrl_picker_out_of_range=0x7f120254;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f120255;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f120256;

  public static final int mtrl_picker_range_header_selected=0x7f120257;

  public static final int mtrl_picker_range_header_title=0x7f120258;

  public static final int mtrl_picker_range_header_unselected=0x7f120259;

  public static final int mtrl_picker_save=0x7f12025a;

  public static final int mtrl_picker_text_input_date_hint=0x7f12025b;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f12025c;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f12025d;

  public static final int mtrl_picker_text_input_day_abbr=0x7f12025e;

  public static final int mtrl_picker_text_input_month_abbr=0x7f12025f;

  public static final int mtrl_picker_text_input_year_abbr=0x7f120260;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f120261;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f120262;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f120263;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f120264;

  public static final int my_composite_report=0x7f120265;

  public static final int my_feedback=0x7f120266;

  public static final int my_zhunbi_balance=0x7f120267;

  public static final int natal_explain_hint=0x7f120268;

  public static final int natal_explain_planettext_judge_hint=0x7f120269;

  public static final int natal_explain_planettext_result_failed=0x7f12026a;

  public static final int natal_explain_planettext_result_hint=0x7f12026b;

  public static final int navigation_menu=0x7f12026c;

  /**
   * newFile (0x7f12026d) precedes new_lucky_first_dialog_hint (0x7f12026e) because 'F' (0x46) is
   * lower than '_' (0x5f).
   */
  public static final int newFile=0x7f12026d;

  public static final int new_lucky_first_dialog_hint=0x7f12026e;

  public static final int new_msg=0x7f12026f;

  /**
   * noReminderWithinThreeDays (0x7f120270) sorts before no_data_text (0x7f120271) for the same
   * reason: a capital letter after a shared prefix always beats an underscore.
   */
  public static final int noReminderWithinThreeDays=0x7f120270;

  public static final int no_data_text=0x7f120271;

  public static final int not_open=0x7f120272;

  public static final int not_selected=0x7f120273;

  public static final int notification_error_ssl_cert_invalid=0x7f120274;

  public static final int now_answer=0x7f120275;

  public static final int now_relationship=0x7f120276;

  public static final int now_relationship_modify=0x7f120277;

  public static final int off=0x7f120278;

  /**
   * on (0x7f120279) directly follows off (0x7f120278): 'f' (0x66) is lower than 'n' (0x6e). The
   * two adjacent values bear no relation beyond their position.
   */
  public static final int on=0x7f120279;

  public static final int onlyNowLiveAuth=0x7f12027a;

  public static final int openNow=0x7f12027b;

  public static final int openUpAWorldOfGoodLuckForYouToDalsaRia=0x7f12027c;

  /**
   * open_again (0x7f12027d) follows openNow (0x7f12027b) and openUpAWorldOfGoodLuckForYouToDalsaRia
   * (0x7f12027c): after "open", 'N' (0x4e) and 'U' (0x55) both sort below '_' (0x5f).
   */
  public static final int open_again=0x7f12027d;

  public static final int order=0x7f12027e;

  /**
   * orderDetails (0x7f12027f) sits between order (0x7f12027e) and order_list_null_hint
   * (0x7f120280). The bare name comes first, then the capital 'D', then the underscore, and 0x7f
   * to 0x80 is again a plus-one step.
   */
  public static final int orderDetails=0x7f12027f;

  public static final int order_list_null_hint=0x7f120280;

  public static final int order_list_null_live_hint=0x7f120281;

  public static final int order_list_pay_price=0x7f120282;

  public static final int our_relationship=0x7f120283;

  public static final int out_dice=0x7f120284;

  public static final int out_taro=0x7f120285;

  public static final int pack=0x7f120286;

  public static final int package_archives_result_empty_hint=0x7f120287;

  public static final int page_fail_hint=0x7f120288;

  public static final int page_net_error_hint=0x7f120289;

  public static final int password_toggle_content_description=0x7f12028a;

  public static final int path_password_eye=0x7f12028b;

  public static final int path_password_eye_mask_strike_through=0x7f12028c;

  public static final int path_password_eye_mask_visible=0x7f12028d;

  public static final int path_password_strike_through=0x7f12028e;

  public static final int pay=0x7f12028f;

  public static final int permission_audio_hint=0x7f120290;

  public static final int permission_camera_hint=0x7f120291;

  public static final int permission_location_hint=0x7f120292;

  public static final int permission_location_hint_hw=0x7f120293;

  public static final int permission_phone_hint=0x7f120294;

  public static final int permission_photo_hint=0x7f120295;

  public static final int permission_text=0x7f120296;

  public static final int permission_title=0x7f120297;

  public static final int personal_bind_phone_texthint=0x7f120298;

  public static final int personal_bind_phone_title=0x7f120299;

  public static final int personal_send_code_hint=0x7f12029a;

  public static final int personal_update_phone_hint=0x7f12029b;

  public static final int personal_update_phone_texthint=0x7f12029c;

  public static final int personal_update_phone_title=0x7f12029d;

  public static final int phone_permission_hint=0x7f12029e;

  public static final int pickerview_cancel=0x7f12029f;

  public static final int pickerview_day=0x7f1202a0;

  public static final int pickerview_hours=0x7f1202a1;

  public static final int pickerview_minutes=0x7f1202a2;

  public static final int pickerview_month=0x7f1202a3;

  public static final int pickerview_seconds=0x7f1202a4;

  public static final int pickerview_submit=0x7f1202a5;

  public static final int pickerview_year=0x7f1202a6;

  public static final int pisces=0x7f1202a7;

  public static final int place_order_cg_coin_balance=0x7f1202a8;

  public static final int place_order_notice=0x7f1202a9;

  public static final int place_order_pay_price=0x7f1202aa;

  public static final int place_order_verify_phone_num_intro_title=0x7f1202ab;

  public static final int playboyscore=0x7f1202ac;

  public static final int please_input_pwd=0x7f1202ad;

  public static final int please_input_your_question=0x7f1202ae;

  public static final int please_select_astrolabe=0x7f1202af;

  public static final int policy_protocol_title=0x7f1202b0;

  public static final int predict_pay_confirm_dialog_text=0x7f1202b1;

  public static final int predict_reports_text_num=0x7f1202b2;

  public static final int predict_reports_tips_hint=0x7f1202b3;

  public static final int price_unit=0x7f1202b4;

  public static final int privacy_protocol_hint1=0x7f1202b5;

  public static final int privacy_protocol_hint2=0x7f1202b6;

  public static final int privacy_protocol_hint3=0x7f1202b7;

  public static final int privacy_protocol_hint4=0x7f1202b8;

  public static final int privacy_protocol_hint5=0x7f1202b9;

  public static final int privacy_protocol_hint6=0x7f1202ba;

  public static final int product=0x7f1202bb;

  public static final int protocol_privacy_name=0x7f1202bc;

  public static final int protocol_service_name=0x7f1202bd;

  public static final int publish_ensure_hint=0x7f1202be;

  public static final int push_cat_body=0x7f1202bf;

  public static final int push_cat_head=0x7f1202c0;

  public static final int question=0x7f1202c1;

  public static final int questionDesc=0x7f1202c2;

  public static final int questionSupplement=0x7f1202c3;

  /**
   * question_count (0x7f1202c4) follows question, questionDesc and questionSupplement (0x7f1202c1
   * to 0x7f1202c3). 'D' (0x44) and 'S' (0x53) are both lower than '_' (0x5f).
   */
  public static final int question_count=0x7f1202c4;

  public static final int question_hint=0x7f1202c5;

  public static final int questioning_rules=0x7f1202c6;

  public static final int quick_login_failed_on_goddess_server=0x7f1202c7;

  public static final int quick_login_title1=0x7f1202c8;

  public static final int range_end=0x7f1202c9;

  public static final int range_start=0x7f1202ca;

  public static final int receive_push_notification=0x7f1202cb;

  public static final int recharge_now=0x7f1202cc;

  public static final int recommend_search=0x7f1202cd;

  public static final int rectification_event_hint_hint=0x7f1202ce;

  public static final int rectification_event_hint_text1=0x7f1202cf;

  public static final int rectification_event_hint_text2=0x7f1202d0;

  public static final int rectification_history_list_null_hint=0x7f1202d1;

  public static final int rectification_notice_text=0x7f1202d2;

  public static final int rectification_result_finish_hint=0x7f1202d3;

  public static final int rectification_result_finish_text=0x7f1202d4;

  public static final int rectification_save_draft_notice=0x7f1202d5;

  public static final int rectification_submit_failed_ch=0x7f1202d6;

  public static final int rectification_submit_failed_en=0x7f1202d7;

  public static final int rectification_submit_success_ch=0x7f1202d8;

  /**
   * rectification_submit_success_ch1 (0x7f1202d9) sits between the _ch (0x7f1202d8) and _en
   * (0x7f1202da) names. It extends _ch, and 'c' (0x63) sorts below 'e' (0x65).
   */
  public static final int rectification_submit_success_ch1=0x7f1202d9;

  public static final int rectification_submit_success_en=0x7f1202da;

  public static final int rectification_submit_warning_ch=0x7f1202db;

  public static final int rectification_submit_warning_en=0x7f1202dc;

  public static final int rectification_time_hint_text1=0x7f1202dd;

  public static final int rectification_time_hint_text2=0x7f1202de;

  public static final int rectification_used_hint=0x7f1202df;

  public static final int refresh_no_more=0x7f1202e0;

  public static final int reload=0x7f1202e1;

  public static final int reminder_on_time=0x7f1202e2;

  public static final int renew_vip=0x7f1202e3;

  public static final int repeat_purchase_words=0x7f1202e4;

  public static final int replyToMine=0x7f1202e5;

  /**
   * reply_count (0x7f1202e6) directly follows replyToMine (0x7f1202e5) because 'T' (0x54) is lower
   * than '_' (0x5f).
   */
  public static final int reply_count=0x7f1202e6;

  public static final int report_result_fail_title=0x7f1202e7;

  public static final int report_result_success_title=0x7f1202e8;

  public static final int reset=0x7f1202e9;

  public static final int return_hot_rule=0x7f1202ea;

  public static final int sagittarius=0x7f1202eb;

  public static final int sat=0x7f1202ec;

  public static final int saveAndShare=0x7f1202ed;

  public static final int saveAndUse=0x7f1202ee;

  public static final int savePhoto=0x7f1202ef;

  /**
   * save_my_login_device_record (0x7f1202f0) comes after saveAndShare, saveAndUse and savePhoto
   * (0x7f1202ed to 0x7f1202ef). Within the saveAnd names, 'S' sorts before 'U'. The step from 0xef
   * to 0xf0 is a low-digit carry of one.
   */
  public static final int save_my_login_device_record=0x7f1202f0;

  public static final int schedule_a_live_broadcast=0x7f1202f1;

  public static final int scorpio=0x7f1202f2;

  public static final int search=0x7f1202f3;

  public static final int search_history=0x7f1202f4;

  public static final int search_menu_title=0x7f1202f5;

  public static final int selectArchives=0x7f1202f6;

  /**
   * select_archives (0x7f1202f7) and selectArchives (0x7f1202f6) are two distinct constants whose
   * names differ only in case and underscore. Choosing the wrong one still compiles, because both
   * are plain ints.
   */
  public static final int select_archives=0x7f1202f7;

  public static final int select_astrolabe=0x7f1202f8;

  public static final int selected=0x7f1202f9;

  public static final int sendQuestion=0x7f1202fa;

  /**
   * First sensors_analytics_ name, 0x7f1202fb = position 763. The block runs to 0x7f120360 = 864,
   * so it holds 864 - 763 + 1 = 102 entries, the longest single-prefix block here.
   */
  public static final int sensors_analytics_ad_channel=0x7f1202fb;

  public static final int sensors_analytics_ad_create_link_callback_missing=0x7f1202fc;

  public static final int sensors_analytics_ad_create_link_channel_name_missing=0x7f1202fd;

  public static final int sensors_analytics_ad_create_link_common_redirect_url_missing=0x7f1202fe;

  public static final int sensors_analytics_ad_create_link_custom_url_error=0x7f1202ff;

  public static final int sensors_analytics_ad_create_link_no_network=0x7f120300;

  public static final int sensors_analytics_ad_create_link_response_data_error=0x7f120301;

  public static final int sensors_analytics_ad_create_link_success=0x7f120302;

  public static final int sensors_analytics_ad_create_link_template_id_missing=0x7f120303;

  public static final int sensors_analytics_ad_create_link_token_missing=0x7f120304;

  public static final int sensors_analytics_ad_dialog_activate=0x7f120305;

  public static final int sensors_analytics_ad_dialog_cancel=0x7f120306;

  public static final int sensors_analytics_ad_dialog_content=0x7f120307;

  public static final int sensors_analytics_ad_dialog_ok=0x7f120308;

  public static final int sensors_analytics_ad_dialog_starting=0x7f120309;

  public static final int sensors_analytics_ad_dialog_title=0x7f12030a;

  public static final int sensors_analytics_ad_error_debug_fail_content=0x7f12030b;

  public static final int sensors_analytics_ad_error_debug_fail_title=0x7f12030c;

  public static final int sensors_analytics_ad_error_network=0x7f12030d;

  public static final int sensors_analytics_ad_error_project=0x7f12030e;

  public static final int sensors_analytics_ad_error_request=0x7f12030f;

  public static final int sensors_analytics_ad_error_retry=0x7f120310;

  public static final int sensors_analytics_ad_error_url=0x7f120311;

  public static final int sensors_analytics_ad_error_whitelist=0x7f120312;

  public static final int sensors_analytics_ad_listener=0x7f120313;

  public static final int sensors_analytics_ad_whitelist_platform_error=0x7f120314;

  public static final int sensors_analytics_ad_whitelist_project_error=0x7f120315;

  public static final int sensors_analytics_ad_whitelist_request_falied=0x7f120316;

  public static final int sensors_analytics_ad_whitelist_request_success=0x7f120317;

  public static final int sensors_analytics_carrier=0x7f120318;

  public static final int sensors_analytics_carrier1=0x7f120319;

  public static final int sensors_analytics_carrier2=0x7f12031a;

  /**
   * sensors_analytics_carrier_mobile (0x7f12031b) follows carrier (0x7f120318), carrier1 and
   * carrier2. After "carrier", the empty remainder comes first, then '1' (0x31), then '2' (0x32),
   * then '_' (0x5f).
   */
  public static final int sensors_analytics_carrier_mobile=0x7f12031b;

  public static final int sensors_analytics_carrier_satellite=0x7f12031c;

  public static final int sensors_analytics_carrier_telecom=0x7f12031d;

  public static final int sensors_analytics_carrier_tietong=0x7f12031e;

  public static final int sensors_analytics_carrier_unicom=0x7f12031f;

  public static final int sensors_analytics_carrier_unknown=0x7f120320;

  public static final int sensors_analytics_common_cancel=0x7f120321;

  public static final int sensors_analytics_common_continue=0x7f120322;

  public static final int sensors_analytics_common_no=0x7f120323;

  public static final int sensors_analytics_common_ok=0x7f120324;

  public static final int sensors_analytics_common_title=0x7f120325;

  public static final int sensors_analytics_debug_and_track=0x7f120326;

  public static final int sensors_analytics_debug_name_default=0x7f120327;

  public static final int sensors_analytics_debug_name_only=0x7f120328;

  public static final int sensors_analytics_debug_name_track=0x7f120329;

  public static final int sensors_analytics_debug_only=0x7f12032a;

  public static final int sensors_analytics_debug_tip_off=0x7f12032b;

  public static final int sensors_analytics_debug_tip_only=0x7f12032c;

  public static final int sensors_analytics_debug_tip_track=0x7f12032d;

  public static final int sensors_analytics_debug_view_title=0x7f12032e;

  public static final int sensors_analytics_encrypt_disable=0x7f12032f;

  public static final int sensors_analytics_encrypt_fail=0x7f120330;

  public static final int sensors_analytics_encrypt_key_null=0x7f120331;

  public static final int sensors_analytics_encrypt_pass=0x7f120332;

  public static final int sensors_analytics_encrypt_verify_fail_type=0x7f120333;

  public static final int sensors_analytics_encrypt_verify_fail_version=0x7f120334;

  public static final int sensors_analytics_heatmap=0x7f120335;

  public static final int sensors_analytics_heatmap_dialog_error=0x7f120336;

  public static final int sensors_analytics_heatmap_mobile_name=0x7f120337;

  public static final int sensors_analytics_heatmap_network_fail=0x7f120338;

  public static final int sensors_analytics_heatmap_sdk_fail=0x7f120339;

  public static final int sensors_analytics_heatmap_wifi_name=0x7f12033a;

  public static final int sensors_analytics_popwindow_fail=0x7f12033b;

  public static final int sensors_analytics_remote_config=0x7f12033c;

  public static final int sensors_analytics_remote_fail=0x7f12033d;

  public static final int sensors_analytics_remote_other_error=0x7f12033e;

  public static final int sensors_analytics_remote_succeed=0x7f12033f;

  public static final int sensors_analytics_remote_tip_error_appid=0x7f120340;

  public static final int sensors_analytics_remote_tip_error_disable_network=0x7f120341;

  public static final int sensors_analytics_remote_tip_error_disable_remote=0x7f120342;

  public static final int sensors_analytics_remote_tip_error_network=0x7f120343;

  public static final int sensors_analytics_remote_tip_error_os=0x7f120344;

  public static final int sensors_analytics_remote_tip_error_project=0x7f120345;

  public static final int sensors_analytics_remote_tip_error_qrcode=0x7f120346;

  public static final int sensors_analytics_remote_version_error=0x7f120347;

  public static final int sensors_analytics_remote_version_tip=0x7f120348;

  public static final int sensors_analytics_visual=0x7f120349;

  public static final int sensors_analytics_visual_appid_error=0x7f12034a;

  public static final int sensors_analytics_visual_cache_error=0x7f12034b;

  public static final int sensors_analytics_visual_cache_no_property_error=0x7f12034c;

  public static final int sensors_analytics_visual_code_loading=0x7f12034d;

  public static final int sensors_analytics_visual_code_title=0x7f12034e;

  public static final int sensors_analytics_visual_config_error=0x7f12034f;

  public static final int sensors_analytics_visual_dialog_error=0x7f120350;

  public static final int sensors_analytics_visual_event_error=0x7f120351;

  public static final int sensors_analytics_visual_getProperty_error=0x7f120352;

  public static final int sensors_analytics_visual_mobile_name=0x7f120353;

  public static final int sensors_analytics_visual_network_fail=0x7f120354;

  public static final int sensors_analytics_visual_other_error=0x7f120355;

  public static final int sensors_analytics_visual_parseProperty_error=0x7f120356;

  public static final int sensors_analytics_visual_property_error=0x7f120357;

  public static final int sensors_analytics_visual_property_switch_error=0x7f120358;

  public static final int sensors_analytics_visual_regex_error=0x7f120359;

  public static final int sensors_analytics_visual_sa_flutter_error=0x7f12035a;

  public static final int sensors_analytics_visual_sa_h5=0x7f12035b;

  public static final int sensors_analytics_visual_sa_h5_error=0x7f12035c;

  public static final int sensors_analytics_visual_sa_h5_error_link=0x7f12035d;

  public static final int sensors_analytics_visual_sdk_fail=0x7f12035e;

  public static final int sensors_analytics_visual_switch_error=0x7f12035f;

  /**
   * Last sensors_analytics_ entry, 0x7f120360. The block covers positions 763 through 864 with no
   * other name inside it.
   */
  public static final int sensors_analytics_visual_wifi_name=0x7f120360;

  public static final int serviceMessage=0x7f120361;

  public static final int service_protocol_title=0x7f120362;

  public static final int setting_pay_password=0x7f120363;

  public static final int setting_success=0x7f120364;

  public static final int share=0x7f120365;

  public static final int sharePhoto=0x7f120366;

  /**
   * share_acgmap_desc (0x7f120367) comes after share (0x7f120365) and sharePhoto (0x7f120366): the
   * bare name first, then 'P' (0x50), then '_' (0x5f).
   */
  public static final int share_acgmap_desc=0x7f120367;

  public static final int share_acgmap_title=0x7f120368;

  public static final int share_acgmap_title1=0x7f120369;

  public static final int share_app_desc=0x7f12036a;

  public static final int share_app_title=0x7f12036b;

  public static final int shishen=0x7f12036c;

  /**
   * First srl_ name, 0x7f12036d = position 877. The block ends at 0x7f12037d = 893, so it holds
   * 893 - 877 + 1 = 17 entries.
   */
  public static final int srl_component_falsify=0x7f12036d;

  public static final int srl_content_empty=0x7f12036e;

  public static final int srl_footer_failed=0x7f12036f;

  public static final int srl_footer_finish=0x7f120370;

  public static final int srl_footer_loading=0x7f120371;

  public static final int srl_footer_nothing=0x7f120372;

  public static final int srl_footer_pulling=0x7f120373;

  public static final int srl_footer_refreshing=0x7f120374;

  public static final int srl_footer_release=0x7f120375;

  public static final int srl_header_failed=0x7f120376;

  public static final int srl_header_finish=0x7f120377;

  public static final int srl_header_loading=0x7f120378;

  public static final int srl_header_pulling=0x7f120379;

  public static final int srl_header_refreshing=0x7f12037a;

  /**
   * srl_header_release (0x7f12037b) follows srl_header_refreshing (0x7f12037a) because, after
   * "re", 'f' (0x66) is lower than 'l' (0x6c).
   */
  public static final int srl_header_release=0x7f12037b;

  public static final int srl_header_secondary=0x7f12037c;

  public static final int srl_header_update=0x7f12037d;

  public static final int starTopic=0x7f12037e;

  public static final int startArticle=0x7f12037f;

  public static final int start_question=0x7f120380;

  public static final int status_bar_notification_info_overflow=0x7f120381;

  public static final int still_want_to_delete=0x7f120382;

  public static final int storage_photo_permission_hint=0x7f120383;

  public static final int store=0x7f120384;

  public static final int submit=0x7f120385;

  public static final int submit_feedback=0x7f120386;

  public static final int sun=0x7f120387;

  public static final int switch_role=0x7f120388;

  public static final int systemMessage=0x7f120389;

  /**
   * system_default_channel (0x7f12038a) directly follows systemMessage (0x7f120389) because 'M'
   * (0x4d) is lower than '_' (0x5f).
   */
  public static final int system_default_channel=0x7f12038a;

  public static final int tab=0x7f12038b;

  public static final int taro=0x7f12038c;

  public static final int taro_notes=0x7f12038d;

  public static final int taro_question_title=0x7f12038e;

  public static final int taro_text=0x7f12038f;

  public static final int taro_tip_end=0x7f120390;

  public static final int taro_title1=0x7f120391;

  public static final int taro_title2=0x7f120392;

  public static final int taro_title3=0x7f120393;

  public static final int taurus=0x7f120394;

  public static final int teaching_video=0x7f120395;

  public static final int teenager_dialog_hint_close=0x7f120396;

  public static final int teenager_dialog_hint_open=0x7f120397;

  public static final int teenager_model_toast_text=0x7f120398;

  public static final int template_percent=0x7f120399;

  public static final int text_close_hint=0x7f12039a;

  public static final int text_default=0x7f12039b;

  public static final int text_expand_hint=0x7f12039c;

  public static final int text_relation_cal=0x7f12039d;

  public static final int thu=0x7f12039e;

  /**
   * First tianmu_ name, 0x7f12039f = position 927. The block ends at 0x7f1203cc = 972, so it holds
   * 972 - 927 + 1 = 46 entries.
   */
  public static final int tianmu_app_detail=0x7f12039f;

  public static final int tianmu_app_do_not_remind=0x7f1203a0;

  public static final int tianmu_app_install_now=0x7f1203a1;

  public static final int tianmu_app_not_installed=0x7f1203a2;

  public static final int tianmu_cancel=0x7f1203a3;

  public static final int tianmu_confirm=0x7f1203a4;

  public static final int tianmu_custom_ad_ad_target=0x7f1203a5;

  public static final int tianmu_custom_ad_application_permissions=0x7f1203a6;

  public static final int tianmu_custom_ad_check_details=0x7f1203a7;

  public static final int tianmu_custom_ad_content=0x7f1203a8;

  public static final int tianmu_custom_ad_download_give_up=0x7f1203a9;

  public static final int tianmu_custom_ad_download_now=0x7f1203aa;

  public static final int tianmu_custom_ad_download_now2=0x7f1203ab;

  public static final int tianmu_custom_ad_download_status_pause=0x7f1203ac;

  public static final int tianmu_custom_ad_download_status_start=0x7f1203ad;

  public static final int tianmu_custom_ad_open_now=0x7f1203ae;

  public static final int tianmu_custom_ad_platform_target=0x7f1203af;

  public static final int tianmu_custom_ad_privacy_policy=0x7f1203b0;

  public static final int tianmu_custom_ad_title=0x7f1203b1;

  public static final int tianmu_custom_ad_video_continue_exit=0x7f1203b2;

  public static final int tianmu_custom_ad_video_keep_watch=0x7f1203b3;

  public static final int tianmu_custom_click_to_view_more=0x7f1203b4;

  public static final int tianmu_dialog_notice_apply_message=0x7f1203b5;

  public static final int tianmu_dialog_notice_apply_title=0x7f1203b6;

  public static final int tianmu_interaction_jump_tips=0x7f1203b7;

  public static final int tianmu_interaction_shake_the_phone=0x7f1203b8;

  public static final int tianmu_interaction_slide_up=0x7f1203b9;

  public static final int tianmu_interaction_slide_up2=0x7f1203ba;

  public static final int tianmu_interaction_turn_the_phone=0x7f1203bb;

  public static final int tianmu_interaction_turn_the_phone2=0x7f1203bc;

  public static final int tianmu_page_exception=0x7f1203bd;

  public static final int tianmu_page_exception_please_close=0x7f1203be;

  public static final int tianmu_reward_achieve=0x7f1203bf;

  public static final int tianmu_reward_achieve_count_down=0x7f1203c0;

  public static final int tianmu_slide_to_learn_more=0x7f1203c1;

  public static final int tianmu_slide_to_right_check=0x7f1203c2;

  public static final int tianmu_slide_to_right_check2=0x7f1203c3;

  public static final int tianmu_slide_to_right_check3=0x7f1203c4;

  public static final int tianmu_slide_to_see_details=0x7f1203c5;

  public static final int tianmu_target_view_feedback=0x7f1203c6;

  public static final int tianmu_video_continue_play=0x7f1203c7;

  public static final int tianmu_video_error_message=0x7f1203c8;

  public static final int tianmu_video_replay=0x7f1203c9;

  public static final int tianmu_video_retry=0x7f1203ca;

  public static final int tianmu_video_wifi_tip=0x7f1203cb;

  public static final int tianmu_wipe_to_see_details=0x7f1203cc;

  public static final int time=0x7f1203cd;

  public static final int to_open=0x7f1203ce;

  public static final int tooltip_description=0x7f1203cf;

  public static final int tooltip_label=0x7f1203d0;

  /**
   * First tt_ name, 0x7f1203d1 = position 977. It leads its block because '0' (0x30) sorts below
   * every letter. The block ends at tt_will_play, 0x7f12047b = 1147, so it holds 1147 - 977 + 1 =
   * 171 entries.
   */
  public static final int tt_00_00=0x7f1203d1;

  public static final int tt_ad=0x7f1203d2;

  public static final int tt_ad_logo_txt=0x7f1203d3;

  /**
   * tt_agg_page_close (0x7f1203d4) follows tt_ad (0x7f1203d2) and tt_ad_logo_txt (0x7f1203d3)
   * because, after "tt_a", 'd' (0x64) is lower than 'g' (0x67).
   */
  public static final int tt_agg_page_close=0x7f1203d4;

  public static final int tt_app_name=0x7f1203d5;

  public static final int tt_app_privacy_dialog_title=0x7f1203d6;

  public static final int tt_appdownloader_button_cancel_download=0x7f1203d7;

  public static final int tt_appdownloader_button_queue_for_wifi=0x7f1203d8;

  public static final int tt_appdownloader_button_start_now=0x7f1203d9;

  public static final int tt_appdownloader_download_percent=0x7f1203da;

  public static final int tt_appdownloader_download_remaining=0x7f1203db;

  public static final int tt_appdownloader_download_unknown_title=0x7f1203dc;

  public static final int tt_appdownloader_duration_hours=0x7f1203dd;

  public static final int tt_appdownloader_duration_minutes=0x7f1203de;

  public static final int tt_appdownloader_duration_seconds=0x7f1203df;

  public static final int tt_appdownloader_jump_unknown_source=0x7f1203e0;

  public static final int tt_appdownloader_label_cancel=0x7f1203e1;

  public static final int tt_appdownloader_label_cancel_directly=0x7f1203e2;

  public static final int tt_appdownloader_label_ok=0x7f1203e3;

  public static final int tt_appdownloader_label_reserve_wifi=0x7f1203e4;

  public static final int tt_appdownloader_notification_download=0x7f1203e5;

  public static final int tt_appdownloader_notification_download_complete_open=0x7f1203e6;

  public static final int tt_appdownloader_notification_download_complete_with_install=0x7f1203e7;

  public static final int tt_appdownloader_notification_download_complete_without_install=0x7f1203e8;

  public static final int tt_appdownloader_notification_download_continue=0x7f1203e9;

  public static final int tt_appdownloader_notification_download_delete=0x7f1203ea;

  public static final int tt_appdownloader_notification_download_failed=0x7f1203eb;

  public static final int tt_appdownloader_notification_download_install=0x7f1203ec;

  public static final int tt_appdownloader_notification_download_open=0x7f1203ed;

  public static final int tt_appdownloader_notification_download_pause=0x7f1203ee;

  public static final int tt_appdownloader_notification_download_restart=0x7f1203ef;

  public static final int tt_appdownloader_notification_download_resume=0x7f1203f0;

  public static final int tt_appdownloader_notification_download_space_failed=0x7f1203f1;

  public static final int tt_appdownloader_notification_download_waiting_net=0x7f1203f2;

  public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f1203f3;

  public static final int tt_appdownloader_notification_downloading=0x7f1203f4;

  public static final int tt_appdownloader_notification_install_finished_open=0x7f1203f5;

  public static final int tt_appdownloader_notification_insufficient_space_error=0x7f1203f6;

  public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f1203f7;

  public static final int tt_appdownloader_notification_no_internet_error=0x7f1203f8;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f1203f9;

  public static final int tt_appdownloader_notification_paused_in_background=0x7f1203fa;

  public static final int tt_appdownloader_notification_pausing=0x7f1203fb;

  public static final int tt_appdownloader_notification_prepare=0x7f1203fc;

  public static final int tt_appdownloader_notification_request_btn_no=0x7f1203fd;

  public static final int tt_appdownloader_notification_request_btn_yes=0x7f1203fe;

  public static final int tt_appdownloader_notification_request_message=0x7f1203ff;

  /**
   * Third byte carry: the previous entry is 0x7f1203ff and this one is 0x7f120400, positions 1023
   * to 1024.
   */
  public static final int tt_appdownloader_notification_request_title=0x7f120400;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f120401;

  public static final int tt_appdownloader_resume_in_wifi=0x7f120402;

  public static final int tt_appdownloader_tip=0x7f120403;

  public static final int tt_appdownloader_wifi_recommended_body=0x7f120404;

  public static final int tt_appdownloader_wifi_recommended_title=0x7f120405;

  public static final int tt_appdownloader_wifi_required_body=0x7f120406;

  public static final int tt_appdownloader_wifi_required_title=0x7f120407;

  public static final int tt_application_detail=0x7f120408;

  public static final int tt_auto_play_cancel_text=0x7f120409;

  public static final int tt_cancel=0x7f12040a;

  public static final int tt_change_other=0x7f12040b;

  public static final int tt_click_replay=0x7f12040c;

  public static final int tt_comment_num=0x7f12040d;

  public static final int tt_comment_num_backup=0x7f12040e;

  public static final int tt_comment_score=0x7f12040f;

  public static final int tt_common_download_app_detail=0x7f120410;

  public static final int tt_common_download_app_privacy=0x7f120411;

  public static final int tt_common_download_cancel=0x7f120412;

  public static final int tt_confirm_download=0x7f120413;

  public static final int tt_confirm_download_have_app_name=0x7f120414;

  public static final int tt_dislike_comment_hint=0x7f120415;

  public static final int tt_dislike_feedback_repeat=0x7f120416;

  public static final int tt_dislike_feedback_success=0x7f120417;

  public static final int tt_dislike_header_tv_back=0x7f120418;

  public static final int tt_dislike_header_tv_title=0x7f120419;

  public static final int tt_dislike_other_suggest=0x7f12041a;

  public static final int tt_dislike_other_suggest_out=0x7f12041b;

  public static final int tt_dislike_submit=0x7f12041c;

  public static final int tt_download=0x7f12041d;

  public static final int tt_download_finish=0x7f12041e;

  public static final int tt_ecomm_page_reward_acquire=0x7f12041f;

  public static final int tt_ecomm_page_reward_slide_tip=0x7f120420;

  public static final int tt_ecomm_page_reward_tip=0x7f120421;

  public static final int tt_ensure_exit=0x7f120422;

  public static final int tt_feedback=0x7f120423;

  public static final int tt_full_screen_skip_tx=0x7f120424;

  public static final int tt_image_download_apk=0x7f120425;

  public static final int tt_install=0x7f120426;

  public static final int tt_label_cancel=0x7f120427;

  public static final int tt_label_ok=0x7f120428;

  public static final int tt_live_back_btn=0x7f120429;

  public static final int tt_live_fans_text=0x7f12042a;

  public static final int tt_live_feed_btn=0x7f12042b;

  public static final int tt_live_feed_logo=0x7f12042c;

  public static final int tt_live_finish=0x7f12042d;

  public static final int tt_live_full_reward_btn=0x7f12042e;

  public static final int tt_live_loading_btn=0x7f12042f;

  public static final int tt_live_loading_text=0x7f120430;

  public static final int tt_live_watch_text=0x7f120431;

  public static final int tt_logo_cn=0x7f120432;

  public static final int tt_logo_en=0x7f120433;

  public static final int tt_mediation_format_adapter_name=0x7f120434;

  public static final int tt_mediation_format_error_msg=0x7f120435;

  public static final int tt_mediation_format_no_ad_error_msg=0x7f120436;

  public static final int tt_mediation_format_setting_error_msg=0x7f120437;

  public static final int tt_mediation_format_show_success_msg=0x7f120438;

  public static final int tt_mediation_format_success_msg=0x7f120439;

  public static final int tt_mediation_label_cancel=0x7f12043a;

  public static final int tt_mediation_label_ok=0x7f12043b;

  public static final int tt_mediation_permission_denied=0x7f12043c;

  public static final int tt_mediation_request_permission_descript_external_storage=0x7f12043d;

  public static final int tt_mediation_request_permission_descript_location=0x7f12043e;

  public static final int tt_mediation_request_permission_descript_read_phone_state=0x7f12043f;

  public static final int tt_no_network=0x7f120440;

  public static final int tt_open_app_detail_developer=0x7f120441;

  public static final int tt_open_app_detail_privacy=0x7f120442;

  public static final int tt_open_app_detail_privacy_list=0x7f120443;

  public static final int tt_open_app_name=0x7f120444;

  public static final int tt_open_app_version=0x7f120445;

  public static final int tt_open_landing_page_app_name=0x7f120446;

  public static final int tt_permission_denied=0x7f120447;

  public static final int tt_permission_list=0x7f120448;

  public static final int tt_privacy_back=0x7f120449;

  public static final int tt_privacy_policy=0x7f12044a;

  public static final int tt_privacy_start_download=0x7f12044b;

  public static final int tt_quit=0x7f12044c;

  public static final int tt_request_permission_descript_external_storage=0x7f12044d;

  public static final int tt_request_permission_descript_location=0x7f12044e;

  public static final int tt_request_permission_descript_read_phone_state=0x7f12044f;

  public static final int tt_retain_tips_message=0x7f120450;

  public static final int tt_reward_auto_jump_live=0x7f120451;

  public static final int tt_reward_empty=0x7f120452;

  public static final int tt_reward_feedback=0x7f120453;

  public static final int tt_reward_full_skip_count_down=0x7f120454;

  public static final int tt_reward_live_dialog_btn_text=0x7f120455;

  public static final int tt_reward_live_dialog_cancel_count_down_text=0x7f120456;

  public static final int tt_reward_live_dialog_cancel_text=0x7f120457;

  public static final int tt_reward_live_grant=0x7f120458;

  public static final int tt_reward_screen_skip_tx=0x7f120459;

  public static final int tt_reward_slip_up_lp_tip=0x7f12045a;

  public static final int tt_reward_slip_up_tip=0x7f12045b;

  public static final int tt_reward_slip_up_tip2=0x7f12045c;

  public static final int tt_slide_up_3d=0x7f12045d;

  public static final int tt_splash_backup_ad_btn=0x7f12045e;

  public static final int tt_splash_backup_ad_title=0x7f12045f;

  public static final int tt_splash_brush_mask_hint=0x7f120460;

  public static final int tt_splash_brush_mask_title=0x7f120461;

  public static final int tt_splash_click_bar_text=0x7f120462;

  public static final int tt_splash_default_click_shake=0x7f120463;

  public static final int tt_splash_rock_desc=0x7f120464;

  public static final int tt_splash_rock_text=0x7f120465;

  public static final int tt_splash_rock_top=0x7f120466;

  public static final int tt_splash_rock_top_text=0x7f120467;

  public static final int tt_splash_skip_tv_text=0x7f120468;

  public static final int tt_splash_wriggle_text=0x7f120469;

  public static final int tt_splash_wriggle_top_text=0x7f12046a;

  public static final int tt_splash_wriggle_top_text_style_17=0x7f12046b;

  public static final int tt_text_privacy_app_version=0x7f12046c;

  public static final int tt_text_privacy_development=0x7f12046d;

  public static final int tt_tip=0x7f12046e;

  public static final int tt_unlike=0x7f12046f;

  public static final int tt_video_bytesize=0x7f120470;

  public static final int tt_video_bytesize_M=0x7f120471;

  /**
   * tt_video_bytesize_MB (0x7f120472) follows tt_video_bytesize (0x7f120470) and
   * tt_video_bytesize_M (0x7f120471). Each name extends the one before it, so the three sit in a
   * row.
   */
  public static final int tt_video_bytesize_MB=0x7f120472;

  public static final int tt_video_continue_play=0x7f120473;

  public static final int tt_video_dial_phone=0x7f120474;

  public static final int tt_video_dial_replay=0x7f120475;

  public static final int tt_video_download_apk=0x7f120476;

  public static final int tt_video_mobile_go_detail=0x7f120477;

  public static final int tt_video_retry_des_txt=0x7f120478;

  public static final int tt_video_without_wifi_tips=0x7f120479;

  public static final int tt_web_title_default=0x7f12047a;

  /**
   * Last tt_ entry, 0x7f12047b = position 1147. The next name starts with 'u', which sorts above
   * 't'.
   */
  public static final int tt_will_play=0x7f12047b;

  public static final int tue=0x7f12047c;

  public static final int turnPnPushNotifications=0x7f12047d;

  public static final int txt_lijicz=0x7f12047e;

  public static final int unit=0x7f12047f;

  public static final int unlock_full_version=0x7f120480;

  public static final int updateImmediately=0x7f120481;

  public static final int uploadPhoto=0x7f120482;

  /**
   * First upsdk_ name, 0x7f120483 = position 1155. The block ends at 0x7f120498 = 1176, so it
   * holds 1176 - 1155 + 1 = 22 entries.
   */
  public static final int upsdk_app_download_info_new=0x7f120483;

  public static final int upsdk_app_download_installing=0x7f120484;

  public static final int upsdk_app_size=0x7f120485;

  public static final int upsdk_app_version=0x7f120486;

  public static final int upsdk_appstore_install=0x7f120487;

  public static final int upsdk_cancel=0x7f120488;

  public static final int upsdk_checking_update_prompt=0x7f120489;

  public static final int upsdk_choice_update=0x7f12048a;

  public static final int upsdk_detail=0x7f12048b;

  public static final int upsdk_getting_message_fail_prompt_toast=0x7f12048c;

  public static final int upsdk_mobile_dld_warn=0x7f12048d;

  public static final int upsdk_no_available_network_prompt_toast=0x7f12048e;

  public static final int upsdk_ota_app_name=0x7f12048f;

  public static final int upsdk_ota_cancel=0x7f120490;

  public static final int upsdk_ota_force_cancel_new=0x7f120491;

  public static final int upsdk_ota_notify_updatebtn=0x7f120492;

  public static final int upsdk_ota_title=0x7f120493;

  public static final int upsdk_storage_utils=0x7f120494;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f120495;

  public static final int upsdk_third_app_dl_install_failed=0x7f120496;

  public static final int upsdk_third_app_dl_sure_cancel_download=0x7f120497;

  public static final int upsdk_update_check_no_new_version=0x7f120498;

  /**
   * us (0x7f120499) comes after the upsdk_ block because 'p' (0x70) is lower than 's' (0x73) at
   * the second character.
   */
  public static final int us=0x7f120499;

  public static final int user_convention_content=0x7f12049a;

  public static final int user_convention_title=0x7f12049b;

  public static final int using_the_tutorial=0x7f12049c;

  public static final int video=0x7f12049d;

  public static final int video_practice_back_hint=0x7f12049e;

  public static final int video_quality_hint_changed_failed=0x7f12049f;

  public static final int video_quality_hint_changed_success=0x7f1204a0;

  public static final int video_quality_hint_changing=0x7f1204a1;

  public static final int video_seek_position_hint=0x7f1204a2;

  public static final int video_speed_hint_changed=0x7f1204a3;

  public static final int view_full_agreement=0x7f1204a4;

  public static final int vip=0x7f1204a5;

  public static final int virgo=0x7f1204a6;

  public static final int wallet_deposit_protocol=0x7f1204a7;

  public static final int wechat_archives_null_hint=0x7f1204a8;

  public static final int wechat_pay=0x7f1204a9;

  /**
   * wed (0x7f1204aa) follows wechat_archives_null_hint and wechat_pay because 'c' (0x63) is lower
   * than 'd' (0x64) at the third character.
   */
  public static final int wed=0x7f1204aa;

  public static final int weekShareContent=0x7f1204ab;

  public static final int work_time=0x7f1204ac;

  /**
   * First xpopup_ name, 0x7f1204ad. The block ends at 0x7f1204b2, so it holds 0x4b2 - 0x4ad + 1 =
   * 6 entries.
   */
  public static final int xpopup_cancel=0x7f1204ad;

  public static final int xpopup_image_not_exist=0x7f1204ae;

  public static final int xpopup_ok=0x7f1204af;

  public static final int xpopup_save=0x7f1204b0;

  public static final int xpopup_saved_fail=0x7f1204b1;

  public static final int xpopup_saved_to_gallery=0x7f1204b2;

  public static final int year_fortune=0x7f1204b3;

  public static final int year_fortune_outline_hint=0x7f1204b4;

  public static final int zhunbi=0x7f1204b5;

  /**
   * dalsaria_star_topic (0x7f1204b6) follows zhunbi (0x7f1204b5) because 'b' (0x62) is lower than
   * 'l' (0x6c) after "zhun".
   */
  public static final int dalsaria_star_topic=0x7f1204b6;

  /**
   * Last constant, 0x7f1204b7 = 2131887287, position 0x4b7 = 1207, so the class holds 1208 values.
   * The top byte 0x7f keeps the sign bit clear, so every value here is positive and below
   * Integer.MAX_VALUE (0x7fffffff). No value is 0, so a 0 in an int field can never be confused
   * with one of these.
   */
  public static final int dalsaria_youth_mode=0x7f1204b7;

  /**
   * The only constructor, and private, so no code outside this class can call new R$string(). With
   * no instance fields, an instance would carry no data anyway.
   */
  private R$string() {}
}
