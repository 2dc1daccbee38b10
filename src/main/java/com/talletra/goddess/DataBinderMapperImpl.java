/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this module's
 * data-bound layouts, so the data binding runtime can build the right ViewDataBinding for an
 * inflated view. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a
 * dense local number from 1 to 128. getDataBinder switches on that number, checks the root view's
 * tag string and calls the matching binding constructor. getLayoutId runs the reverse path, from
 * tag string back to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding-variable ids into names through InnerBrLookup. All tables are static, filled once in
 * static initializers and only read afterwards.
 */
package com.talletra.goddess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.databinding.ActivityAddArchivesBindingImpl;
import com.talletra.goddess.databinding.ActivityAllReportQuestionLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityArchivesChoiceAndPackageBindingImpl;
import com.talletra.goddess.databinding.ActivityArchivesChoiceBindingImpl;
import com.talletra.goddess.databinding.ActivityArchivesChoiceNewBindingImpl;
import com.talletra.goddess.databinding.ActivityAstroSingleLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityAstroSingleLayoutBindingW600dpImpl;
import com.talletra.goddess.databinding.ActivityBaziDetailsXingzuoLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityBindPhoneVerifyHintLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityBuyOrderListLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityCompositePredictionReportBindingImpl;
import com.talletra.goddess.databinding.ActivityCompositeReportListLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityCustomQuestionLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityCustomReportLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityDayHistoryFortuneLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityDivinationResultLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityForgetPwdLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityFortuneShareLayoutBinding2200x2346Impl;
import com.talletra.goddess.databinding.ActivityFortuneShareLayoutBinding2200x2480Impl;
import com.talletra.goddess.databinding.ActivityFortuneShareLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityHomeReportLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityIdentifyFateLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityKanpanDialogLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityLiveRoomLayout2BindingImpl;
import com.talletra.goddess.databinding.ActivityLiveRoomLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityLiveRoomLayoutForWebBindingImpl;
import com.talletra.goddess.databinding.ActivityLoginDeviceLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityMapHistoryLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityMessageNotificationManagerLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityMineReportsLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityMineWalletKtLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityMonthAndYearHistoryFortuneLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityPasswordSettingLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityPersonalBindPhoneLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityPersonalInfoLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityPersonalNameeditLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityProtocolAgreeWebviewBindingImpl;
import com.talletra.goddess.databinding.ActivityQuestionGuideLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityQuestionSupplementLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityRefreshRecyclerviewLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivitySearchInteractiveLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivitySelfTestLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityStarTopicLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityStartRectificationBindingLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivitySystemPermissionApplyLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivitySystemPermissionManagerLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityTaroHomeLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityTarotResultLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityTarotSwitchLayoutBindingImpl;
import com.talletra.goddess.databinding.ActivityWeekFortuneLayoutBindingImpl;
import com.talletra.goddess.databinding.AdapterArchivesListItemViewBindingImpl;
import com.talletra.goddess.databinding.AdapterHomeTabThreeHeaderViewBindingImpl;
import com.talletra.goddess.databinding.AstroBottomLayoutBindingImpl;
import com.talletra.goddess.databinding.BottomSaveLayoutBindingImpl;
import com.talletra.goddess.databinding.BottomShareLayoutBindingImpl;
import com.talletra.goddess.databinding.DialogArchivrsInfoLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentApplyForAstroLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentApplySuccessLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentArticleChildLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentCancelTheReasonLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentDiceResultLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentFortuneShareChildLayout1BindingImpl;
import com.talletra.goddess.databinding.FragmentFortuneShareChildLayout2BindingImpl;
import com.talletra.goddess.databinding.FragmentFortuneShareChildLayout3BindingImpl;
import com.talletra.goddess.databinding.FragmentFortuneShareChildLayout4BindingImpl;
import com.talletra.goddess.databinding.FragmentFortuneShareLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentHomeTabThreeLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentInTheAnswerLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentLiveArchivesChoiceBindingImpl;
import com.talletra.goddess.databinding.FragmentLiveRewardLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentMainFindLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentMainHomeLayoutHeadViewBindingImpl;
import com.talletra.goddess.databinding.FragmentMainHomeLayoutNewBindingImpl;
import com.talletra.goddess.databinding.FragmentMineLayoutNewBindingImpl;
import com.talletra.goddess.databinding.FragmentMineReportsLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentMonthFortuneReportLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentPersonArchivesLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentPlaceOrderLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentQuestionLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentSearchResultsLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentTaroResultLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentTraoHomeLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentWeekFortuneContentLayoutBindingImpl;
import com.talletra.goddess.databinding.FragmentYearFortuneReportLayoutBindingImpl;
import com.talletra.goddess.databinding.LayoutAddDescQuestionDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutArchivesSelectBindingImpl;
import com.talletra.goddess.databinding.LayoutAstroMenuPopupViewBindingImpl;
import com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBindingImpl;
import com.talletra.goddess.databinding.LayoutAstroStylePopupViewBindingImpl;
import com.talletra.goddess.databinding.LayoutAstroTimeUnitPopupViewBindingImpl;
import com.talletra.goddess.databinding.LayoutAuthAstrolabeDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutBaseToolbarViewBindingImpl;
import com.talletra.goddess.databinding.LayoutBottomShareViewBindingImpl;
import com.talletra.goddess.databinding.LayoutChoiceLocationView1BindingImpl;
import com.talletra.goddess.databinding.LayoutChoiceLocationViewBindingImpl;
import com.talletra.goddess.databinding.LayoutCollectBottomViewBindingImpl;
import com.talletra.goddess.databinding.LayoutCompositeToolbarViewBindingImpl;
import com.talletra.goddess.databinding.LayoutDialogToolbarBindingImpl;
import com.talletra.goddess.databinding.LayoutEndShowDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutFortuneMonthUnlockViewBindingImpl;
import com.talletra.goddess.databinding.LayoutFortuneShareDialogViewBindingImpl;
import com.talletra.goddess.databinding.LayoutFortuneYearFeedbackBindingImpl;
import com.talletra.goddess.databinding.LayoutFortuneYearFeedbackCompleteBindingImpl;
import com.talletra.goddess.databinding.LayoutFortuneYearUnlockViewBindingImpl;
import com.talletra.goddess.databinding.LayoutHomeTabThreeMessageViewBindingImpl;
import com.talletra.goddess.databinding.LayoutLoginPrivacyAgreementDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutLuckyStarDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutLuckyStarResultsShowDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutLuckyStarTaskBindingImpl;
import com.talletra.goddess.databinding.LayoutMainHomeFooterViewBindingImpl;
import com.talletra.goddess.databinding.LayoutMineAnswerItemBindingImpl;
import com.talletra.goddess.databinding.LayoutNewLuckyStarFirstDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutOrderArchivesCheckDialogViewBindingImpl;
import com.talletra.goddess.databinding.LayoutOrderArchivesInfoViewBindingImpl;
import com.talletra.goddess.databinding.LayoutPayViewBindingImpl;
import com.talletra.goddess.databinding.LayoutProgressAqstudusBindingImpl;
import com.talletra.goddess.databinding.LayoutProgressKanPanStudusBindingImpl;
import com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBindingImpl;
import com.talletra.goddess.databinding.LayoutQuestionDescViewBindingImpl;
import com.talletra.goddess.databinding.LayoutRefreshRecycleAtviewpager2ViewBindingImpl;
import com.talletra.goddess.databinding.LayoutRelationKeywordsItemBindingImpl;
import com.talletra.goddess.databinding.LayoutSendQuestionDialogBindingImpl;
import com.talletra.goddess.databinding.LayoutTarotPosType1ViewBindingImpl;
import com.talletra.goddess.databinding.LayoutTarotPosType2ViewBindingImpl;
import com.talletra.goddess.databinding.LayoutTarotPosType3ViewBindingImpl;
import com.talletra.goddess.databinding.LayoutTarotResultCardDialogViewBindingImpl;
import com.talletra.goddess.databinding.LayoutTarotShareDialogViewBindingImpl;
import com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBindingImpl;
import com.talletra.goddess.databinding.LayoutUserTopStatusBindingImpl;
import com.talletra.goddess.databinding.LayoutWantToSeeBindingImpl;
import com.talletra.goddess.databinding.LayoutWebDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers four questions for it: which binding to
 * create for a view, which layout a tag names, which name a binding-variable id has, and which
 * other mappers to consult. It holds no instance fields, so every instance reads the same static
 * tables, and creating extra instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 128 with no gaps, one per layout resource that has a
   * binding here. Zero is never assigned, because SparseIntArray.get returns 0 for an unknown key
   * and getDataBinder reads that 0 as "not one of ours". Two constants with the same value would
   * break the switch, since Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDARCHIVES = 1;

  private static final int LAYOUT_ACTIVITYALLREPORTQUESTIONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYARCHIVESCHOICE = 3;

  private static final int LAYOUT_ACTIVITYARCHIVESCHOICEANDPACKAGE = 4;

  private static final int LAYOUT_ACTIVITYARCHIVESCHOICENEW = 5;

  /**
   * One local number, 6, covers two binding classes: the w600dp variant and the default of
   * activity_astro_single_layout. The switch tells them apart only by the tag string, because both
   * variants share one resource id.
   */
  private static final int LAYOUT_ACTIVITYASTROSINGLELAYOUT = 6;

  private static final int LAYOUT_ACTIVITYBAZIDETAILSXINGZUOLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONEVERIFYHINTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYBUYORDERLISTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCOMPOSITEPREDICTIONREPORT = 10;

  private static final int LAYOUT_ACTIVITYCOMPOSITEREPORTLISTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMQUESTIONLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCUSTOMREPORTLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYDAYHISTORYFORTUNELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYDIVINATIONRESULTLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYFORGETPWDLAYOUT = 16;

  /**
   * Number 17 is shared by three binding classes: one for the default folder and one each for the
   * layout-2200x2346 and layout-2200x2480 folders. The tag decides which of the three constructors
   * runs.
   */
  private static final int LAYOUT_ACTIVITYFORTUNESHARELAYOUT = 17;

  private static final int LAYOUT_ACTIVITYHOMEREPORTLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYIDENTIFYFATELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYKANPANDIALOGLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYLIVEROOMLAYOUT = 21;

  /**
   * activity_live_room_layout_2 has its own resource id and takes 22, separate from 21 for
   * activity_live_room_layout. Each value has to appear once in the static block and once as a
   * case, or one of the two layouts would get null or the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYLIVEROOMLAYOUT2 = 22;

  private static final int LAYOUT_ACTIVITYLIVEROOMLAYOUTFORWEB = 23;

  private static final int LAYOUT_ACTIVITYLOGINDEVICELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYMAPHISTORYLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATIONMANAGERLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYMINEREPORTSLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYMINEWALLETKTLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYMONTHANDYEARHISTORYFORTUNELAYOUT = 29;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTINGLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYPERSONALBINDPHONELAYOUT = 31;

  private static final int LAYOUT_ACTIVITYPERSONALINFOLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYPERSONALNAMEEDITLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYPROTOCOLAGREEWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT = 35;

  private static final int LAYOUT_ACTIVITYQUESTIONSUPPLEMENTLAYOUT = 36;

  private static final int LAYOUT_ACTIVITYREFRESHRECYCLERVIEWLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYSEARCHINTERACTIVELAYOUT = 38;

  private static final int LAYOUT_ACTIVITYSELFTESTLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYSTARTOPICLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYSTARTRECTIFICATIONBINDINGLAYOUT = 41;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONAPPLYLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGERLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYTAROHOMELAYOUT = 44;

  private static final int LAYOUT_ACTIVITYTAROTRESULTLAYOUT = 45;

  private static final int LAYOUT_ACTIVITYTAROTSWITCHLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYWEEKFORTUNELAYOUT = 47;

  /**
   * The numbering follows the alphabetical order of the resource names: activity_* from 1 to 47,
   * then adapter_*, astro_*, bottom_*, dialog_*, fragment_* and layout_*. That order is only a
   * convention. A new layout needs a fresh positive value used in both the put and the case, not a
   * renumbering of the rest.
   */
  private static final int LAYOUT_ADAPTERARCHIVESLISTITEMVIEW = 48;

  private static final int LAYOUT_ADAPTERHOMETABTHREEHEADERVIEW = 49;

  private static final int LAYOUT_ASTROBOTTOMLAYOUT = 50;

  private static final int LAYOUT_BOTTOMSAVELAYOUT = 51;

  private static final int LAYOUT_BOTTOMSHARELAYOUT = 52;

  private static final int LAYOUT_DIALOGARCHIVRSINFOLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTAPPLYFORASTROLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTAPPLYSUCCESSLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTARTICLECHILDLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTCANCELTHEREASONLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTDICERESULTLAYOUT = 58;

  /**
   * The four fortune-share child layouts take 59 to 62 in suffix order. Each one is a separate
   * resource with its own binding class, so nothing in these tables groups them.
   */
  private static final int LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT1 = 59;

  private static final int LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT2 = 60;

  private static final int LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT3 = 61;

  private static final int LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT4 = 62;

  private static final int LAYOUT_FRAGMENTFORTUNESHARELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTHOMETABTHREELAYOUT = 64;

  private static final int LAYOUT_FRAGMENTINTHEANSWERLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTLIVEARCHIVESCHOICE = 66;

  private static final int LAYOUT_FRAGMENTLIVEREWARDLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTMAINFINDLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTMAINHOMELAYOUTHEADVIEW = 69;

  private static final int LAYOUT_FRAGMENTMAINHOMELAYOUTNEW = 70;

  private static final int LAYOUT_FRAGMENTMINELAYOUTNEW = 71;

  private static final int LAYOUT_FRAGMENTMINEREPORTSLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTMONTHFORTUNEREPORTLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTPERSONARCHIVESLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTPLACEORDERLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTQUESTIONLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTSLAYOUT = 77;

  /**
   * This constant is used for R.layout.fragment_taro_result_layout, both in the static block and
   * in the switch. Only its value has to agree in those two places. The spelling of the constant
   * name plays no part in any lookup.
   */
  private static final int LAYOUT_FRAGMENTTAROHERESULTLAYOUT = 78;

  /**
   * This constant, 79, is paired with R.layout.fragment_trao_home_layout and
   * FragmentTraoHomeLayoutBindingImpl. Go by the put and the case, which both use it, rather than
   * by the spelling of its name.
   */
  private static final int LAYOUT_FRAGMENTTAROHOMELAYOUT = 79;

  private static final int LAYOUT_FRAGMENTWEEKFORTUNECONTENTLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTYEARFORTUNEREPORTLAYOUT = 81;

  /**
   * The layout_* resources start at 82 and run to the end. Within each prefix group the order is
   * alphabetical by full name, so layout_choice_location_view (91) comes just before
   * layout_choice_location_view1 (92).
   */
  private static final int LAYOUT_LAYOUTADDDESCQUESTIONDIALOG = 82;

  private static final int LAYOUT_LAYOUTARCHIVESSELECT = 83;

  private static final int LAYOUT_LAYOUTASTROMENUPOPUPVIEW = 84;

  private static final int LAYOUT_LAYOUTASTROPERSONINFOVIEW = 85;

  private static final int LAYOUT_LAYOUTASTROSTYLEPOPUPVIEW = 86;

  private static final int LAYOUT_LAYOUTASTROTIMEUNITPOPUPVIEW = 87;

  private static final int LAYOUT_LAYOUTAUTHASTROLABEDIALOG = 88;

  private static final int LAYOUT_LAYOUTBASETOOLBARVIEW = 89;

  private static final int LAYOUT_LAYOUTBOTTOMSHAREVIEW = 90;

  private static final int LAYOUT_LAYOUTCHOICELOCATIONVIEW = 91;

  private static final int LAYOUT_LAYOUTCHOICELOCATIONVIEW1 = 92;

  private static final int LAYOUT_LAYOUTCOLLECTBOTTOMVIEW = 93;

  private static final int LAYOUT_LAYOUTCOMPOSITETOOLBARVIEW = 94;

  private static final int LAYOUT_LAYOUTDIALOGTOOLBAR = 95;

  private static final int LAYOUT_LAYOUTENDSHOWDIALOG = 96;

  private static final int LAYOUT_LAYOUTFORTUNEMONTHUNLOCKVIEW = 97;

  private static final int LAYOUT_LAYOUTFORTUNESHAREDIALOGVIEW = 98;

  private static final int LAYOUT_LAYOUTFORTUNEYEARFEEDBACK = 99;

  private static final int LAYOUT_LAYOUTFORTUNEYEARFEEDBACKCOMPLETE = 100;

  private static final int LAYOUT_LAYOUTFORTUNEYEARUNLOCKVIEW = 101;

  private static final int LAYOUT_LAYOUTHOMETABTHREEMESSAGEVIEW = 102;

  private static final int LAYOUT_LAYOUTLOGINPRIVACYAGREEMENTDIALOG = 103;

  private static final int LAYOUT_LAYOUTLUCKYSTARDIALOG = 104;

  private static final int LAYOUT_LAYOUTLUCKYSTARRESULTSSHOWDIALOG = 105;

  private static final int LAYOUT_LAYOUTLUCKYSTARTASK = 106;

  private static final int LAYOUT_LAYOUTMAINHOMEFOOTERVIEW = 107;

  private static final int LAYOUT_LAYOUTMINEANSWERITEM = 108;

  private static final int LAYOUT_LAYOUTNEWLUCKYSTARFIRSTDIALOG = 109;

  private static final int LAYOUT_LAYOUTORDERARCHIVESCHECKDIALOGVIEW = 110;

  private static final int LAYOUT_LAYOUTORDERARCHIVESINFOVIEW = 111;

  private static final int LAYOUT_LAYOUTPAYVIEW = 112;

  private static final int LAYOUT_LAYOUTPROGRESSAQSTUDUS = 113;

  private static final int LAYOUT_LAYOUTPROGRESSKANPANSTUDUS = 114;

  private static final int LAYOUT_LAYOUTQUESTIONARCHIVESINFOVIEW = 115;

  private static final int LAYOUT_LAYOUTQUESTIONDESCVIEW = 116;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLEATVIEWPAGER2VIEW = 117;

  private static final int LAYOUT_LAYOUTRELATIONKEYWORDSITEM = 118;

  private static final int LAYOUT_LAYOUTSENDQUESTIONDIALOG = 119;

  private static final int LAYOUT_LAYOUTTAROTPOSTYPE1VIEW = 120;

  private static final int LAYOUT_LAYOUTTAROTPOSTYPE2VIEW = 121;

  private static final int LAYOUT_LAYOUTTAROTPOSTYPE3VIEW = 122;

  private static final int LAYOUT_LAYOUTTAROTRESULTCARDDIALOGVIEW = 123;

  private static final int LAYOUT_LAYOUTTAROTSHAREDIALOGVIEW = 124;

  private static final int LAYOUT_LAYOUTUNLOCKRECODEINFOVIEW = 125;

  private static final int LAYOUT_LAYOUTUSERTOPSTATUS = 126;

  private static final int LAYOUT_LAYOUTWANTTOSEE = 127;

  /**
   * 128 is the highest local number. It equals the number of layouts with a binding here and the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_LAYOUTWEBDIALOG = 128;

  /**
   * Keyed by R.layout resource id, with the local number as value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 128 entries a lookup needs about seven
   * comparisons and boxes no integers. The capacity of 128 already fits every put in the static
   * block, so the backing arrays need not grow while the block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Runs once, when this class is initialized, so the table is full before any getDataBinder
    // call can read it. If one resource id were put twice, the later put would replace the earlier
    // value, and the first local number would become unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_archives, LAYOUT_ACTIVITYADDARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_report_question_layout, LAYOUT_ACTIVITYALLREPORTQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_choice, LAYOUT_ACTIVITYARCHIVESCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_choice_and_package, LAYOUT_ACTIVITYARCHIVESCHOICEANDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_choice_new, LAYOUT_ACTIVITYARCHIVESCHOICENEW);
    // Only the resource id is stored here. The w600dp and default files of
    // activity_astro_single_layout share the single value R.layout.activity_astro_single_layout,
    // so one put serves both, and the tag splits them later in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_astro_single_layout, LAYOUT_ACTIVITYASTROSINGLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bazi_details_xingzuo_layout, LAYOUT_ACTIVITYBAZIDETAILSXINGZUOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_verify_hint_layout, LAYOUT_ACTIVITYBINDPHONEVERIFYHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_order_list_layout, LAYOUT_ACTIVITYBUYORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composite_prediction_report, LAYOUT_ACTIVITYCOMPOSITEPREDICTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composite_report_list_layout, LAYOUT_ACTIVITYCOMPOSITEREPORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_question_layout, LAYOUT_ACTIVITYCUSTOMQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_report_layout, LAYOUT_ACTIVITYCUSTOMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_history_fortune_layout, LAYOUT_ACTIVITYDAYHISTORYFORTUNELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_divination_result_layout, LAYOUT_ACTIVITYDIVINATIONRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_layout, LAYOUT_ACTIVITYFORGETPWDLAYOUT);
    // One put covers all three folder variants of activity_fortune_share_layout, because they
    // share one resource id. The three-way choice among binding classes happens only in the
    // switch, by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fortune_share_layout, LAYOUT_ACTIVITYFORTUNESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_report_layout, LAYOUT_ACTIVITYHOMEREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_fate_layout, LAYOUT_ACTIVITYIDENTIFYFATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kanpan_dialog_layout, LAYOUT_ACTIVITYKANPANDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_layout, LAYOUT_ACTIVITYLIVEROOMLAYOUT);
    // activity_live_room_layout_2 maps to 22. Its tag adds "_0" after the name's own "_2", giving
    // "layout/activity_live_room_layout_2_0", which the case for 22 compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_layout_2, LAYOUT_ACTIVITYLIVEROOMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_layout_for_web, LAYOUT_ACTIVITYLIVEROOMLAYOUTFORWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_device_layout, LAYOUT_ACTIVITYLOGINDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_history_layout, LAYOUT_ACTIVITYMAPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification_manager_layout, LAYOUT_ACTIVITYMESSAGENOTIFICATIONMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_reports_layout, LAYOUT_ACTIVITYMINEREPORTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_wallet_kt_layout, LAYOUT_ACTIVITYMINEWALLETKTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_and_year_history_fortune_layout, LAYOUT_ACTIVITYMONTHANDYEARHISTORYFORTUNELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting_layout, LAYOUT_ACTIVITYPASSWORDSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_bind_phone_layout, LAYOUT_ACTIVITYPERSONALBINDPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_layout, LAYOUT_ACTIVITYPERSONALINFOLAYOUT);
    // The resource name is used exactly as declared, activity_personal_nameedit_layout. The tag
    // string in case 33 and the key in InnerLayoutIdLookup must carry the same spelling, or
    // getDataBinder throws and getLayoutId returns 0 for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_nameedit_layout, LAYOUT_ACTIVITYPERSONALNAMEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_agree_webview, LAYOUT_ACTIVITYPROTOCOLAGREEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_guide_layout, LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_supplement_layout, LAYOUT_ACTIVITYQUESTIONSUPPLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_recyclerview_layout, LAYOUT_ACTIVITYREFRESHRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_interactive_layout, LAYOUT_ACTIVITYSEARCHINTERACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_test_layout, LAYOUT_ACTIVITYSELFTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_topic_layout, LAYOUT_ACTIVITYSTARTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_rectification_binding_layout, LAYOUT_ACTIVITYSTARTRECTIFICATIONBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permission_apply_layout, LAYOUT_ACTIVITYSYSTEMPERMISSIONAPPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permission_manager_layout, LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taro_home_layout, LAYOUT_ACTIVITYTAROHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tarot_result_layout, LAYOUT_ACTIVITYTAROTRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tarot_switch_layout, LAYOUT_ACTIVITYTAROTSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_fortune_layout, LAYOUT_ACTIVITYWEEKFORTUNELAYOUT);
    // Adapter item layouts are registered like any activity or fragment layout. The mapper sees
    // only a resource id and a tag and makes no distinction by what kind of screen inflates the
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_archives_list_item_view, LAYOUT_ADAPTERARCHIVESLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_tab_three_header_view, LAYOUT_ADAPTERHOMETABTHREEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.astro_bottom_layout, LAYOUT_ASTROBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_save_layout, LAYOUT_BOTTOMSAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_share_layout, LAYOUT_BOTTOMSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_archivrs_info_layout, LAYOUT_DIALOGARCHIVRSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_for_astro_layout, LAYOUT_FRAGMENTAPPLYFORASTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_success_layout, LAYOUT_FRAGMENTAPPLYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_child_layout, LAYOUT_FRAGMENTARTICLECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_the_reason_layout, LAYOUT_FRAGMENTCANCELTHEREASONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dice_result_layout, LAYOUT_FRAGMENTDICERESULTLAYOUT);
    // The four child layouts put here get 59, 60, 61 and 62, in the same order as their numeric
    // suffixes. Changing one value means changing the matching case label too, because the switch
    // uses the same constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_share_child_layout_1, LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_share_child_layout_2, LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_share_child_layout_3, LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_share_child_layout_4, LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_share_layout, LAYOUT_FRAGMENTFORTUNESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_three_layout, LAYOUT_FRAGMENTHOMETABTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_the_answer_layout, LAYOUT_FRAGMENTINTHEANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_archives_choice, LAYOUT_FRAGMENTLIVEARCHIVESCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_reward_layout, LAYOUT_FRAGMENTLIVEREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_find_layout, LAYOUT_FRAGMENTMAINFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_layout_head_view, LAYOUT_FRAGMENTMAINHOMELAYOUTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_layout_new, LAYOUT_FRAGMENTMAINHOMELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout_new, LAYOUT_FRAGMENTMINELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_reports_layout, LAYOUT_FRAGMENTMINEREPORTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_fortune_report_layout, LAYOUT_FRAGMENTMONTHFORTUNEREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_archives_layout, LAYOUT_FRAGMENTPERSONARCHIVESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_layout, LAYOUT_FRAGMENTPLACEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_layout, LAYOUT_FRAGMENTQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results_layout, LAYOUT_FRAGMENTSEARCHRESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taro_result_layout, LAYOUT_FRAGMENTTAROHERESULTLAYOUT);
    // fragment_trao_home_layout is stored under LAYOUT_FRAGMENTTAROHOMELAYOUT (79). The switch
    // uses that same constant to build FragmentTraoHomeLayoutBindingImpl, so the resource and the
    // class stay linked through the value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trao_home_layout, LAYOUT_FRAGMENTTAROHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_fortune_content_layout, LAYOUT_FRAGMENTWEEKFORTUNECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_fortune_report_layout, LAYOUT_FRAGMENTYEARFORTUNEREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_desc_question_dialog, LAYOUT_LAYOUTADDDESCQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_archives_select, LAYOUT_LAYOUTARCHIVESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_astro_menu_popup_view, LAYOUT_LAYOUTASTROMENUPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_astro_person_info_view, LAYOUT_LAYOUTASTROPERSONINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_astro_style_popup_view, LAYOUT_LAYOUTASTROSTYLEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_astro_time_unit_popup_view, LAYOUT_LAYOUTASTROTIMEUNITPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_astrolabe_dialog, LAYOUT_LAYOUTAUTHASTROLABEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_toolbar_view, LAYOUT_LAYOUTBASETOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_share_view, LAYOUT_LAYOUTBOTTOMSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choice_location_view, LAYOUT_LAYOUTCHOICELOCATIONVIEW);
    // layout_choice_location_view1 has no underscore before the 1, unlike the fortune-share child
    // layouts. Its tag is therefore "layout/layout_choice_location_view1_0", and a view from it
    // gets LayoutChoiceLocationView1BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choice_location_view1, LAYOUT_LAYOUTCHOICELOCATIONVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collect_bottom_view, LAYOUT_LAYOUTCOLLECTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_composite_toolbar_view, LAYOUT_LAYOUTCOMPOSITETOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_toolbar, LAYOUT_LAYOUTDIALOGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_end_show_dialog, LAYOUT_LAYOUTENDSHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_month_unlock_view, LAYOUT_LAYOUTFORTUNEMONTHUNLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_share_dialog_view, LAYOUT_LAYOUTFORTUNESHAREDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_year_feedback, LAYOUT_LAYOUTFORTUNEYEARFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_year_feedback_complete, LAYOUT_LAYOUTFORTUNEYEARFEEDBACKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_year_unlock_view, LAYOUT_LAYOUTFORTUNEYEARUNLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tab_three_message_view, LAYOUT_LAYOUTHOMETABTHREEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_privacy_agreement_dialog, LAYOUT_LAYOUTLOGINPRIVACYAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_star_dialog, LAYOUT_LAYOUTLUCKYSTARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_star_results_show_dialog, LAYOUT_LAYOUTLUCKYSTARRESULTSSHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_star_task, LAYOUT_LAYOUTLUCKYSTARTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home_footer_view, LAYOUT_LAYOUTMAINHOMEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_answer_item, LAYOUT_LAYOUTMINEANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_lucky_star_first_dialog, LAYOUT_LAYOUTNEWLUCKYSTARFIRSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_archives_check_dialog_view, LAYOUT_LAYOUTORDERARCHIVESCHECKDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_archives_info_view, LAYOUT_LAYOUTORDERARCHIVESINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_view, LAYOUT_LAYOUTPAYVIEW);
    // layout_progress_aqstudus (113) and layout_progress_kan_pan_studus (114) are separate
    // resources with their own local numbers. Their names are used exactly as they stand in every
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_aqstudus, LAYOUT_LAYOUTPROGRESSAQSTUDUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_kan_pan_studus, LAYOUT_LAYOUTPROGRESSKANPANSTUDUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_archives_info_view, LAYOUT_LAYOUTQUESTIONARCHIVESINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_desc_view, LAYOUT_LAYOUTQUESTIONDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_recycle_atviewpager2_view, LAYOUT_LAYOUTREFRESHRECYCLEATVIEWPAGER2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relation_keywords_item, LAYOUT_LAYOUTRELATIONKEYWORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_question_dialog, LAYOUT_LAYOUTSENDQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarot_pos_type1_view, LAYOUT_LAYOUTTAROTPOSTYPE1VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarot_pos_type2_view, LAYOUT_LAYOUTTAROTPOSTYPE2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarot_pos_type3_view, LAYOUT_LAYOUTTAROTPOSTYPE3VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarot_result_card_dialog_view, LAYOUT_LAYOUTTAROTRESULTCARDDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarot_share_dialog_view, LAYOUT_LAYOUTTAROTSHAREDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlock_recode_info_view, LAYOUT_LAYOUTUNLOCKRECODEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_top_status, LAYOUT_LAYOUTUSERTOPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_want_to_see, LAYOUT_LAYOUTWANTTOSEE);
    // This is the last of 128 puts. After it, every local number from 1 to 128 has exactly one
    // resource id mapped to it, and every case label in getDataBinder can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_dialog, LAYOUT_LAYOUTWEBDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts, throws RuntimeException when a known layout's root has no tag, and
   * throws IllegalArgumentException when the tag matches none of that layout's folder variants.
   * The component argument is passed unchanged to the chosen binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and never a negative number, since every stored value lies
    // between 1 and 128. For example, R.layout.layout_pay_view gives 112, while a resource id this
    // table never received gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what separates "not registered" from a real entry, which is why the local
    // numbers start at 1. For unregistered layouts the view and its tag are never examined.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the resource folder and the layout, such as
      // "layout/layout_pay_view_0". That is how the code learns which folder variant was inflated,
      // something the resource id alone cannot tell.
      final Object tag = view.getTag();
      // With a null tag there is no way to choose a constructor, so the method throws here instead
      // of falling through to return null. Only layouts registered in this mapper reach this
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that ends in a throw, so no case falls through into the next
      // one. A case returns a new binding only when the tag equals one of its string literals
      // exactly.
      switch(localizedLayoutId) {
        // Trace for case 1: a root tagged "layout/activity_add_archives_0" passes the equals below
        // and gets a new ActivityAddArchivesBindingImpl. Any other tag, even one naming a
        // different layout, reaches the throw.
        case  LAYOUT_ACTIVITYADDARCHIVES: {
          // The literal is the receiver of equals, so a tag whose type is not String compares
          // false and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_add_archives_0".equals(tag)) {
            return new ActivityAddArchivesBindingImpl(component, view);
          }
          // The message includes the received tag, so a log shows exactly which string reached
          // this case. Concatenating the tag calls its toString, and a null tag cannot get here
          // because of the check above the switch.
          throw new IllegalArgumentException("The tag for activity_add_archives is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLREPORTQUESTIONLAYOUT: {
          if ("layout/activity_all_report_question_layout_0".equals(tag)) {
            return new ActivityAllReportQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_report_question_layout is invalid. Received: " + tag);
        }
        // Cases 3, 4 and 5 cover three layouts whose names share the prefix
        // activity_archives_choice. Matching is exact, so "layout/activity_archives_choice_new_0"
        // fails this case's equals even though the names begin alike.
        case  LAYOUT_ACTIVITYARCHIVESCHOICE: {
          if ("layout/activity_archives_choice_0".equals(tag)) {
            return new ActivityArchivesChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archives_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVESCHOICEANDPACKAGE: {
          if ("layout/activity_archives_choice_and_package_0".equals(tag)) {
            return new ActivityArchivesChoiceAndPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archives_choice_and_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVESCHOICENEW: {
          if ("layout/activity_archives_choice_new_0".equals(tag)) {
            return new ActivityArchivesChoiceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archives_choice_new is invalid. Received: " + tag);
        }
        // This case has two accepted tags, one per resource folder, and each leads to a different
        // binding class built from the same view and component.
        case  LAYOUT_ACTIVITYASTROSINGLELAYOUT: {
          // The w600dp tag is tested first and then the default one. The two strings differ in
          // their folder prefix, so this order decides only which comparison runs first, not which
          // class is chosen.
          if ("layout-w600dp/activity_astro_single_layout_0".equals(tag)) {
            return new ActivityAstroSingleLayoutBindingW600dpImpl(component, view);
          }
          // The default-folder tag gives ActivityAstroSingleLayoutBindingImpl. Both classes are
          // returned as ViewDataBinding, so the caller gets the same declared type whichever
          // variant was inflated.
          if ("layout/activity_astro_single_layout_0".equals(tag)) {
            return new ActivityAstroSingleLayoutBindingImpl(component, view);
          }
          // Any tag naming a folder without a branch above ends here. Such a view throws; it is
          // never given the default binding.
          throw new IllegalArgumentException("The tag for activity_astro_single_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAZIDETAILSXINGZUOLAYOUT: {
          if ("layout/activity_bazi_details_xingzuo_layout_0".equals(tag)) {
            return new ActivityBaziDetailsXingzuoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bazi_details_xingzuo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONEVERIFYHINTLAYOUT: {
          if ("layout/activity_bind_phone_verify_hint_layout_0".equals(tag)) {
            return new ActivityBindPhoneVerifyHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_verify_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYORDERLISTLAYOUT: {
          if ("layout/activity_buy_order_list_layout_0".equals(tag)) {
            return new ActivityBuyOrderListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_order_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITEPREDICTIONREPORT: {
          if ("layout/activity_composite_prediction_report_0".equals(tag)) {
            return new ActivityCompositePredictionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composite_prediction_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITEREPORTLISTLAYOUT: {
          if ("layout/activity_composite_report_list_layout_0".equals(tag)) {
            return new ActivityCompositeReportListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composite_report_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMQUESTIONLAYOUT: {
          if ("layout/activity_custom_question_layout_0".equals(tag)) {
            return new ActivityCustomQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMREPORTLAYOUT: {
          if ("layout/activity_custom_report_layout_0".equals(tag)) {
            return new ActivityCustomReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYHISTORYFORTUNELAYOUT: {
          if ("layout/activity_day_history_fortune_layout_0".equals(tag)) {
            return new ActivityDayHistoryFortuneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_history_fortune_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVINATIONRESULTLAYOUT: {
          if ("layout/activity_divination_result_layout_0".equals(tag)) {
            return new ActivityDivinationResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_divination_result_layout is invalid. Received: " + tag);
        }
        // Trace for case 16: R.layout.activity_forget_pwd_layout maps to 16 in the static block,
        // and a root tagged "layout/activity_forget_pwd_layout_0" then gets
        // ActivityForgetPwdLayoutBindingImpl.
        case  LAYOUT_ACTIVITYFORGETPWDLAYOUT: {
          if ("layout/activity_forget_pwd_layout_0".equals(tag)) {
            return new ActivityForgetPwdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd_layout is invalid. Received: " + tag);
        }
        // Three tags are accepted here, and each leads to a binding class whose name carries its
        // folder qualifier. All three tags are also keys in InnerLayoutIdLookup, pointing to the
        // one R.layout.activity_fortune_share_layout.
        case  LAYOUT_ACTIVITYFORTUNESHARELAYOUT: {
          // Trace: the tag "layout-2200x2480/activity_fortune_share_layout_0" fails this first
          // equals, matches the second and returns ActivityFortuneShareLayoutBinding2200x2480Impl.
          if ("layout-2200x2346/activity_fortune_share_layout_0".equals(tag)) {
            return new ActivityFortuneShareLayoutBinding2200x2346Impl(component, view);
          }
          if ("layout-2200x2480/activity_fortune_share_layout_0".equals(tag)) {
            return new ActivityFortuneShareLayoutBinding2200x2480Impl(component, view);
          }
          // The unqualified folder's tag is checked last. Because each equals is exact, a
          // qualified tag can never be taken for this one, whatever the order of the checks.
          if ("layout/activity_fortune_share_layout_0".equals(tag)) {
            return new ActivityFortuneShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fortune_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEREPORTLAYOUT: {
          if ("layout/activity_home_report_layout_0".equals(tag)) {
            return new ActivityHomeReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYFATELAYOUT: {
          if ("layout/activity_identify_fate_layout_0".equals(tag)) {
            return new ActivityIdentifyFateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_fate_layout is invalid. Received: " + tag);
        }
        // activity_kanpan_dialog_layout (20) and layout_progress_kan_pan_studus (114) are
        // unrelated entries. Each case compares only against its own exact tag.
        case  LAYOUT_ACTIVITYKANPANDIALOGLAYOUT: {
          if ("layout/activity_kanpan_dialog_layout_0".equals(tag)) {
            return new ActivityKanpanDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kanpan_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOMLAYOUT: {
          if ("layout/activity_live_room_layout_0".equals(tag)) {
            return new ActivityLiveRoomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room_layout is invalid. Received: " + tag);
        }
        // The tag for activity_live_room_layout_2 ends in "_2_0": the layout name keeps its own
        // "_2" and the index "_0" is appended after it. A view tagged
        // "layout/activity_live_room_layout_0" can succeed only in case 21.
        case  LAYOUT_ACTIVITYLIVEROOMLAYOUT2: {
          if ("layout/activity_live_room_layout_2_0".equals(tag)) {
            return new ActivityLiveRoomLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room_layout_2 is invalid. Received: " + tag);
        }
        // Case 23 is a third live-room layout with its own resource id. Its tag differs from those
        // of cases 21 and 22 by the suffix "_for_web", so exact matching keeps the three apart.
        case  LAYOUT_ACTIVITYLIVEROOMLAYOUTFORWEB: {
          if ("layout/activity_live_room_layout_for_web_0".equals(tag)) {
            return new ActivityLiveRoomLayoutForWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room_layout_for_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDEVICELAYOUT: {
          if ("layout/activity_login_device_layout_0".equals(tag)) {
            return new ActivityLoginDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_device_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPHISTORYLAYOUT: {
          if ("layout/activity_map_history_layout_0".equals(tag)) {
            return new ActivityMapHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATIONMANAGERLAYOUT: {
          if ("layout/activity_message_notification_manager_layout_0".equals(tag)) {
            return new ActivityMessageNotificationManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEREPORTSLAYOUT: {
          if ("layout/activity_mine_reports_layout_0".equals(tag)) {
            return new ActivityMineReportsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_reports_layout is invalid. Received: " + tag);
        }
        // Trace for case 28: R.layout.activity_mine_wallet_kt_layout gives 28, and the tag
        // "layout/activity_mine_wallet_kt_layout_0" produces
        // ActivityMineWalletKtLayoutBindingImpl. The binding class name repeats the layout name in
        // camel case.
        case  LAYOUT_ACTIVITYMINEWALLETKTLAYOUT: {
          if ("layout/activity_mine_wallet_kt_layout_0".equals(tag)) {
            return new ActivityMineWalletKtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_wallet_kt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHANDYEARHISTORYFORTUNELAYOUT: {
          if ("layout/activity_month_and_year_history_fortune_layout_0".equals(tag)) {
            return new ActivityMonthAndYearHistoryFortuneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_and_year_history_fortune_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTINGLAYOUT: {
          if ("layout/activity_password_setting_layout_0".equals(tag)) {
            return new ActivityPasswordSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALBINDPHONELAYOUT: {
          if ("layout/activity_personal_bind_phone_layout_0".equals(tag)) {
            return new ActivityPersonalBindPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_bind_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFOLAYOUT: {
          if ("layout/activity_personal_info_layout_0".equals(tag)) {
            return new ActivityPersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALNAMEEDITLAYOUT: {
          if ("layout/activity_personal_nameedit_layout_0".equals(tag)) {
            return new ActivityPersonalNameeditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_nameedit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOLAGREEWEBVIEW: {
          if ("layout/activity_protocol_agree_webview_0".equals(tag)) {
            return new ActivityProtocolAgreeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol_agree_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT: {
          if ("layout/activity_question_guide_layout_0".equals(tag)) {
            return new ActivityQuestionGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSUPPLEMENTLAYOUT: {
          if ("layout/activity_question_supplement_layout_0".equals(tag)) {
            return new ActivityQuestionSupplementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_supplement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHRECYCLERVIEWLAYOUT: {
          if ("layout/activity_refresh_recyclerview_layout_0".equals(tag)) {
            return new ActivityRefreshRecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINTERACTIVELAYOUT: {
          if ("layout/activity_search_interactive_layout_0".equals(tag)) {
            return new ActivitySearchInteractiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_interactive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFTESTLAYOUT: {
          if ("layout/activity_self_test_layout_0".equals(tag)) {
            return new ActivitySelfTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTOPICLAYOUT: {
          if ("layout/activity_star_topic_layout_0".equals(tag)) {
            return new ActivityStarTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_topic_layout is invalid. Received: " + tag);
        }
        // The layout name already contains the word "binding", so its class name,
        // ActivityStartRectificationBindingLayoutBindingImpl, carries "Binding" twice. Selection
        // still depends only on the tag string here.
        case  LAYOUT_ACTIVITYSTARTRECTIFICATIONBINDINGLAYOUT: {
          if ("layout/activity_start_rectification_binding_layout_0".equals(tag)) {
            return new ActivityStartRectificationBindingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_rectification_binding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPERMISSIONAPPLYLAYOUT: {
          if ("layout/activity_system_permission_apply_layout_0".equals(tag)) {
            return new ActivitySystemPermissionApplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_permission_apply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGERLAYOUT: {
          if ("layout/activity_system_permission_manager_layout_0".equals(tag)) {
            return new ActivitySystemPermissionManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_permission_manager_layout is invalid. Received: " + tag);
        }
        // Cases 44, 45 and 46 sit next to each other but serve different resources:
        // activity_taro_home_layout, activity_tarot_result_layout and
        // activity_tarot_switch_layout. Each name is matched exactly as written.
        case  LAYOUT_ACTIVITYTAROHOMELAYOUT: {
          if ("layout/activity_taro_home_layout_0".equals(tag)) {
            return new ActivityTaroHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taro_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAROTRESULTLAYOUT: {
          if ("layout/activity_tarot_result_layout_0".equals(tag)) {
            return new ActivityTarotResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tarot_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAROTSWITCHLAYOUT: {
          if ("layout/activity_tarot_switch_layout_0".equals(tag)) {
            return new ActivityTarotSwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tarot_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKFORTUNELAYOUT: {
          if ("layout/activity_week_fortune_layout_0".equals(tag)) {
            return new ActivityWeekFortuneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_fortune_layout is invalid. Received: " + tag);
        }
        // Trace for case 48: R.layout.adapter_archives_list_item_view gives 48, and its tag
        // "layout/adapter_archives_list_item_view_0" returns
        // AdapterArchivesListItemViewBindingImpl. Every call builds a new binding; nothing here
        // caches or reuses one.
        case  LAYOUT_ADAPTERARCHIVESLISTITEMVIEW: {
          if ("layout/adapter_archives_list_item_view_0".equals(tag)) {
            return new AdapterArchivesListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_archives_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETABTHREEHEADERVIEW: {
          if ("layout/adapter_home_tab_three_header_view_0".equals(tag)) {
            return new AdapterHomeTabThreeHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_tab_three_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTROBOTTOMLAYOUT: {
          if ("layout/astro_bottom_layout_0".equals(tag)) {
            return new AstroBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for astro_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSAVELAYOUT: {
          if ("layout/bottom_save_layout_0".equals(tag)) {
            return new BottomSaveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_save_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHARELAYOUT: {
          if ("layout/bottom_share_layout_0".equals(tag)) {
            return new BottomShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_share_layout is invalid. Received: " + tag);
        }
        // The resource name dialog_archivrs_info_layout is used as it stands in the tag, the class
        // name and both lookup tables. All four spellings must stay identical for this layout to
        // resolve.
        case  LAYOUT_DIALOGARCHIVRSINFOLAYOUT: {
          if ("layout/dialog_archivrs_info_layout_0".equals(tag)) {
            return new DialogArchivrsInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_archivrs_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORASTROLAYOUT: {
          if ("layout/fragment_apply_for_astro_layout_0".equals(tag)) {
            return new FragmentApplyForAstroLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_astro_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYSUCCESSLAYOUT: {
          if ("layout/fragment_apply_success_layout_0".equals(tag)) {
            return new FragmentApplySuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLECHILDLAYOUT: {
          if ("layout/fragment_article_child_layout_0".equals(tag)) {
            return new FragmentArticleChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELTHEREASONLAYOUT: {
          if ("layout/fragment_cancel_the_reason_layout_0".equals(tag)) {
            return new FragmentCancelTheReasonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_the_reason_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDICERESULTLAYOUT: {
          if ("layout/fragment_dice_result_layout_0".equals(tag)) {
            return new FragmentDiceResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dice_result_layout is invalid. Received: " + tag);
        }
        // Cases 59 to 62 differ only in the digit before "_0", as in
        // "layout/fragment_fortune_share_child_layout_3_0" for case 61. A view from child layout 1
        // handed to case 61 would throw, not fall back.
        case  LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT1: {
          if ("layout/fragment_fortune_share_child_layout_1_0".equals(tag)) {
            return new FragmentFortuneShareChildLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_share_child_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT2: {
          if ("layout/fragment_fortune_share_child_layout_2_0".equals(tag)) {
            return new FragmentFortuneShareChildLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_share_child_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT3: {
          if ("layout/fragment_fortune_share_child_layout_3_0".equals(tag)) {
            return new FragmentFortuneShareChildLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_share_child_layout_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTUNESHARECHILDLAYOUT4: {
          if ("layout/fragment_fortune_share_child_layout_4_0".equals(tag)) {
            return new FragmentFortuneShareChildLayout4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_share_child_layout_4 is invalid. Received: " + tag);
        }
        // Case 63 is the parent fortune-share fragment layout. Its tag
        // "layout/fragment_fortune_share_layout_0" is distinct from both the child layouts' tags
        // and the activity layout's tags handled in case 17.
        case  LAYOUT_FRAGMENTFORTUNESHARELAYOUT: {
          if ("layout/fragment_fortune_share_layout_0".equals(tag)) {
            return new FragmentFortuneShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETABTHREELAYOUT: {
          if ("layout/fragment_home_tab_three_layout_0".equals(tag)) {
            return new FragmentHomeTabThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTHEANSWERLAYOUT: {
          if ("layout/fragment_in_the_answer_layout_0".equals(tag)) {
            return new FragmentInTheAnswerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_the_answer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEARCHIVESCHOICE: {
          if ("layout/fragment_live_archives_choice_0".equals(tag)) {
            return new FragmentLiveArchivesChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_archives_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEREWARDLAYOUT: {
          if ("layout/fragment_live_reward_layout_0".equals(tag)) {
            return new FragmentLiveRewardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINFINDLAYOUT: {
          if ("layout/fragment_main_find_layout_0".equals(tag)) {
            return new FragmentMainFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_find_layout is invalid. Received: " + tag);
        }
        // Cases 69 and 70 are two separate fragment_main_home layouts. One is the head view and
        // the other the "new" layout, and each builds its own binding class from its own tag.
        case  LAYOUT_FRAGMENTMAINHOMELAYOUTHEADVIEW: {
          if ("layout/fragment_main_home_layout_head_view_0".equals(tag)) {
            return new FragmentMainHomeLayoutHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_layout_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMELAYOUTNEW: {
          if ("layout/fragment_main_home_layout_new_0".equals(tag)) {
            return new FragmentMainHomeLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUTNEW: {
          if ("layout/fragment_mine_layout_new_0".equals(tag)) {
            return new FragmentMineLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEREPORTSLAYOUT: {
          if ("layout/fragment_mine_reports_layout_0".equals(tag)) {
            return new FragmentMineReportsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_reports_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHFORTUNEREPORTLAYOUT: {
          if ("layout/fragment_month_fortune_report_layout_0".equals(tag)) {
            return new FragmentMonthFortuneReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_fortune_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONARCHIVESLAYOUT: {
          if ("layout/fragment_person_archives_layout_0".equals(tag)) {
            return new FragmentPersonArchivesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_archives_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDERLAYOUT: {
          if ("layout/fragment_place_order_layout_0".equals(tag)) {
            return new FragmentPlaceOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONLAYOUT: {
          if ("layout/fragment_question_layout_0".equals(tag)) {
            return new FragmentQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTSLAYOUT: {
          if ("layout/fragment_search_results_layout_0".equals(tag)) {
            return new FragmentSearchResultsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results_layout is invalid. Received: " + tag);
        }
        // Case 78 builds FragmentTaroResultLayoutBindingImpl for the tag
        // "layout/fragment_taro_result_layout_0". The constant name and the class name are spelled
        // differently; the constant's value is the only link between them.
        case  LAYOUT_FRAGMENTTAROHERESULTLAYOUT: {
          if ("layout/fragment_taro_result_layout_0".equals(tag)) {
            return new FragmentTaroResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taro_result_layout is invalid. Received: " + tag);
        }
        // Case 79 handles fragment_trao_home_layout. The tag and the class name
        // FragmentTraoHomeLayoutBindingImpl follow the resource's spelling, while the label
        // follows the constant.
        case  LAYOUT_FRAGMENTTAROHOMELAYOUT: {
          if ("layout/fragment_trao_home_layout_0".equals(tag)) {
            return new FragmentTraoHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trao_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKFORTUNECONTENTLAYOUT: {
          if ("layout/fragment_week_fortune_content_layout_0".equals(tag)) {
            return new FragmentWeekFortuneContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_fortune_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARFORTUNEREPORTLAYOUT: {
          if ("layout/fragment_year_fortune_report_layout_0".equals(tag)) {
            return new FragmentYearFortuneReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_fortune_report_layout is invalid. Received: " + tag);
        }
        // From case 82 onward come the layout_* resources, whose binding class names begin with
        // "Layout" twice in effect: LayoutAddDescQuestionDialogBindingImpl comes from
        // layout_add_desc_question_dialog.
        case  LAYOUT_LAYOUTADDDESCQUESTIONDIALOG: {
          if ("layout/layout_add_desc_question_dialog_0".equals(tag)) {
            return new LayoutAddDescQuestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_desc_question_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARCHIVESSELECT: {
          if ("layout/layout_archives_select_0".equals(tag)) {
            return new LayoutArchivesSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_archives_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASTROMENUPOPUPVIEW: {
          if ("layout/layout_astro_menu_popup_view_0".equals(tag)) {
            return new LayoutAstroMenuPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_astro_menu_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASTROPERSONINFOVIEW: {
          if ("layout/layout_astro_person_info_view_0".equals(tag)) {
            return new LayoutAstroPersonInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_astro_person_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASTROSTYLEPOPUPVIEW: {
          if ("layout/layout_astro_style_popup_view_0".equals(tag)) {
            return new LayoutAstroStylePopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_astro_style_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASTROTIMEUNITPOPUPVIEW: {
          if ("layout/layout_astro_time_unit_popup_view_0".equals(tag)) {
            return new LayoutAstroTimeUnitPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_astro_time_unit_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHASTROLABEDIALOG: {
          if ("layout/layout_auth_astrolabe_dialog_0".equals(tag)) {
            return new LayoutAuthAstrolabeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_astrolabe_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASETOOLBARVIEW: {
          if ("layout/layout_base_toolbar_view_0".equals(tag)) {
            return new LayoutBaseToolbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHAREVIEW: {
          if ("layout/layout_bottom_share_view_0".equals(tag)) {
            return new LayoutBottomShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_share_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOICELOCATIONVIEW: {
          if ("layout/layout_choice_location_view_0".equals(tag)) {
            return new LayoutChoiceLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choice_location_view is invalid. Received: " + tag);
        }
        // Case 92 pairs "layout/layout_choice_location_view1_0" with
        // LayoutChoiceLocationView1BindingImpl. The tag of case 91,
        // "layout/layout_choice_location_view_0", differs only by the 1, and exact equals keeps
        // them apart.
        case  LAYOUT_LAYOUTCHOICELOCATIONVIEW1: {
          if ("layout/layout_choice_location_view1_0".equals(tag)) {
            return new LayoutChoiceLocationView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choice_location_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTBOTTOMVIEW: {
          if ("layout/layout_collect_bottom_view_0".equals(tag)) {
            return new LayoutCollectBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPOSITETOOLBARVIEW: {
          if ("layout/layout_composite_toolbar_view_0".equals(tag)) {
            return new LayoutCompositeToolbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_composite_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTOOLBAR: {
          if ("layout/layout_dialog_toolbar_0".equals(tag)) {
            return new LayoutDialogToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDSHOWDIALOG: {
          if ("layout/layout_end_show_dialog_0".equals(tag)) {
            return new LayoutEndShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_end_show_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTUNEMONTHUNLOCKVIEW: {
          if ("layout/layout_fortune_month_unlock_view_0".equals(tag)) {
            return new LayoutFortuneMonthUnlockViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortune_month_unlock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTUNESHAREDIALOGVIEW: {
          if ("layout/layout_fortune_share_dialog_view_0".equals(tag)) {
            return new LayoutFortuneShareDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortune_share_dialog_view is invalid. Received: " + tag);
        }
        // Cases 99 and 100 are layout_fortune_year_feedback and
        // layout_fortune_year_feedback_complete. The shorter name's tag is not a prefix match for
        // the longer one, because equals compares whole strings.
        case  LAYOUT_LAYOUTFORTUNEYEARFEEDBACK: {
          if ("layout/layout_fortune_year_feedback_0".equals(tag)) {
            return new LayoutFortuneYearFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortune_year_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTUNEYEARFEEDBACKCOMPLETE: {
          if ("layout/layout_fortune_year_feedback_complete_0".equals(tag)) {
            return new LayoutFortuneYearFeedbackCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortune_year_feedback_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTUNEYEARUNLOCKVIEW: {
          if ("layout/layout_fortune_year_unlock_view_0".equals(tag)) {
            return new LayoutFortuneYearUnlockViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortune_year_unlock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETABTHREEMESSAGEVIEW: {
          if ("layout/layout_home_tab_three_message_view_0".equals(tag)) {
            return new LayoutHomeTabThreeMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_tab_three_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINPRIVACYAGREEMENTDIALOG: {
          if ("layout/layout_login_privacy_agreement_dialog_0".equals(tag)) {
            return new LayoutLoginPrivacyAgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_privacy_agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLUCKYSTARDIALOG: {
          if ("layout/layout_lucky_star_dialog_0".equals(tag)) {
            return new LayoutLuckyStarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_star_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLUCKYSTARRESULTSSHOWDIALOG: {
          if ("layout/layout_lucky_star_results_show_dialog_0".equals(tag)) {
            return new LayoutLuckyStarResultsShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_star_results_show_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLUCKYSTARTASK: {
          if ("layout/layout_lucky_star_task_0".equals(tag)) {
            return new LayoutLuckyStarTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_star_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINHOMEFOOTERVIEW: {
          if ("layout/layout_main_home_footer_view_0".equals(tag)) {
            return new LayoutMainHomeFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_home_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEANSWERITEM: {
          if ("layout/layout_mine_answer_item_0".equals(tag)) {
            return new LayoutMineAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWLUCKYSTARFIRSTDIALOG: {
          if ("layout/layout_new_lucky_star_first_dialog_0".equals(tag)) {
            return new LayoutNewLuckyStarFirstDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_lucky_star_first_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERARCHIVESCHECKDIALOGVIEW: {
          if ("layout/layout_order_archives_check_dialog_view_0".equals(tag)) {
            return new LayoutOrderArchivesCheckDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_archives_check_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERARCHIVESINFOVIEW: {
          if ("layout/layout_order_archives_info_view_0".equals(tag)) {
            return new LayoutOrderArchivesInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_archives_info_view is invalid. Received: " + tag);
        }
        // Trace for case 112: R.layout.layout_pay_view gives 112 from the static block, and the
        // tag "layout/layout_pay_view_0" yields LayoutPayViewBindingImpl.
        case  LAYOUT_LAYOUTPAYVIEW: {
          if ("layout/layout_pay_view_0".equals(tag)) {
            return new LayoutPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_view is invalid. Received: " + tag);
        }
        // Cases 113 and 114 use the resource names exactly as declared, layout_progress_aqstudus
        // and layout_progress_kan_pan_studus, in both the tag strings and the binding class names.
        case  LAYOUT_LAYOUTPROGRESSAQSTUDUS: {
          if ("layout/layout_progress_aqstudus_0".equals(tag)) {
            return new LayoutProgressAqstudusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_aqstudus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSKANPANSTUDUS: {
          if ("layout/layout_progress_kan_pan_studus_0".equals(tag)) {
            return new LayoutProgressKanPanStudusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_kan_pan_studus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONARCHIVESINFOVIEW: {
          if ("layout/layout_question_archives_info_view_0".equals(tag)) {
            return new LayoutQuestionArchivesInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_archives_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONDESCVIEW: {
          if ("layout/layout_question_desc_view_0".equals(tag)) {
            return new LayoutQuestionDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRECYCLEATVIEWPAGER2VIEW: {
          if ("layout/layout_refresh_recycle_atviewpager2_view_0".equals(tag)) {
            return new LayoutRefreshRecycleAtviewpager2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recycle_atviewpager2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELATIONKEYWORDSITEM: {
          if ("layout/layout_relation_keywords_item_0".equals(tag)) {
            return new LayoutRelationKeywordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relation_keywords_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDQUESTIONDIALOG: {
          if ("layout/layout_send_question_dialog_0".equals(tag)) {
            return new LayoutSendQuestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_question_dialog is invalid. Received: " + tag);
        }
        // Cases 120 to 122 cover three tarot position layouts whose names differ only in the digit
        // after "type". Each tag, such as "layout/layout_tarot_pos_type2_view_0", is accepted by
        // exactly one case.
        case  LAYOUT_LAYOUTTAROTPOSTYPE1VIEW: {
          if ("layout/layout_tarot_pos_type1_view_0".equals(tag)) {
            return new LayoutTarotPosType1ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tarot_pos_type1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAROTPOSTYPE2VIEW: {
          if ("layout/layout_tarot_pos_type2_view_0".equals(tag)) {
            return new LayoutTarotPosType2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tarot_pos_type2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAROTPOSTYPE3VIEW: {
          if ("layout/layout_tarot_pos_type3_view_0".equals(tag)) {
            return new LayoutTarotPosType3ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tarot_pos_type3_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAROTRESULTCARDDIALOGVIEW: {
          if ("layout/layout_tarot_result_card_dialog_view_0".equals(tag)) {
            return new LayoutTarotResultCardDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tarot_result_card_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAROTSHAREDIALOGVIEW: {
          if ("layout/layout_tarot_share_dialog_view_0".equals(tag)) {
            return new LayoutTarotShareDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tarot_share_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNLOCKRECODEINFOVIEW: {
          if ("layout/layout_unlock_recode_info_view_0".equals(tag)) {
            return new LayoutUnlockRecodeInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unlock_recode_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERTOPSTATUS: {
          if ("layout/layout_user_top_status_0".equals(tag)) {
            return new LayoutUserTopStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_top_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWANTTOSEE: {
          if ("layout/layout_want_to_see_0".equals(tag)) {
            return new LayoutWantToSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_want_to_see is invalid. Received: " + tag);
        }
        // Case 128 is the last label, matching the highest local number. Every value from 1 to 128
        // now has a case that either returns a binding or throws.
        case  LAYOUT_LAYOUTWEBDIALOG: {
          if ("layout/layout_web_dialog_0".equals(tag)) {
            return new LayoutWebDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Every nonzero value the table can hold has a case
    // that returns or throws, so a registered layout never ends in null here.
    return null;
  }

  /**
   * The variant for layouts whose root is several views. The tag is read from the first view only,
   * and a null or empty array returns null before any table lookup, so such input never throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The || short-circuits, so views.length is read only when views is not null, and an empty
    // array can never reach views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same INTERNAL_LAYOUT_ID_LOOKUP as the single-view overload. A layout not registered
    // there yields 0 and returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the length check above, so index 0 exists. Later elements of
      // the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module the method ends in return null
      // once the tag check passes. The only other outcome is the RuntimeException for a registered
      // layout whose first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: maps a root-view tag string to its R.layout id and returns 0 for
   * null or unknown tags. For example, "layout-w600dp/activity_astro_single_layout_0" and
   * "layout/activity_astro_single_layout_0" both return R.layout.activity_astro_single_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so on this path InnerLayoutIdLookup is not
    // yet initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The 131-entry map is therefore built on the first call with a non-null tag, not when this
    // class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only on the non-null branch. A miss
    // returns 0 without a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Ids 0 to 12 give their stored names, and any other
   * id, negative ones included, gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, the same on-first-use pattern as in
    // getLayoutId. Examples: 12 gives "vm", 10 gives "taroVM", 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and libraries whose layouts this app also binds. Each
   * call builds four new instances instead of reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list never resizes. Adding a
    // fifth dependency only costs one array growth if the number is left unchanged.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper is added first. The list keeps the order of the add calls,
    // and that order is what callers of collectDependencies see.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are the mapper classes of three other packages, each named by its
    // fully qualified class so that the identically named classes do not clash with this one.
    result.add(new com.talletra.goddess.libbase.DataBinderMapperImpl());
    result.add(new com.talletra.goddess.model_bean.DataBinderMapperImpl());
    result.add(new com.mivizo.project.mvvm.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class whose static block runs the first time sKeys is read. In this file that
   * happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches ids 0 through 12. The keys are dense and put in ascending order, so each
     * put appends to the SparseArray's sorted arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", the data binding name that stands for a change to every property at once.
      // The other names follow in alphabetical order, ending with "vm" at 12.
      sKeys.put(0, "_all");
      // Names are returned verbatim, so the exact spelling stored here, such as "activtiy", is
      // what convertBrIdToString reports for that id. Editing a string changes only that reported
      // name.
      sKeys.put(1, "activtiy");
      sKeys.put(2, "compositeReportVm");
      sKeys.put(3, "homeReportVM");
      sKeys.put(4, "mainMineInfo");
      sKeys.put(5, "messageMangerVm");
      sKeys.put(6, "mineWalletVm");
      sKeys.put(7, "pwdSettingVm");
      sKeys.put(8, "questionInfo");
      sKeys.put(9, "result");
      sKeys.put(10, "taroVM");
      sKeys.put(11, "visible");
      // "vm" is id 12, the last entry. Any id of 13 or above is absent, and convertBrIdToString
      // returns null for it.
      sKeys.put(12, "vm");
    }
  }

  /**
   * A holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized
   * on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 131 entries: the 128 layouts, plus one extra tag for the w600dp folder of
     * activity_astro_single_layout and two extra tags for the layout-2200x2346 and
     * layout-2200x2480 folders of activity_fortune_share_layout. HashMap rounds 131 up to 256
     * buckets, with a resize threshold of 192 at the default 0.75 load factor, so the map never
     * resizes while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Each key is the folder, a slash, the layout name and "_0", the same string getDataBinder
      // compares against. A key spelled differently here would make getLayoutId return 0 for a tag
      // that getDataBinder accepts.
      sKeys.put("layout/activity_add_archives_0", R.layout.activity_add_archives);
      sKeys.put("layout/activity_all_report_question_layout_0", R.layout.activity_all_report_question_layout);
      sKeys.put("layout/activity_archives_choice_0", R.layout.activity_archives_choice);
      sKeys.put("layout/activity_archives_choice_and_package_0", R.layout.activity_archives_choice_and_package);
      sKeys.put("layout/activity_archives_choice_new_0", R.layout.activity_archives_choice_new);
      // Two keys map to one resource id here: both the w600dp and the default tag give
      // R.layout.activity_astro_single_layout. This map is many-to-one, while
      // INTERNAL_LAYOUT_ID_LOOKUP has one entry per resource.
      sKeys.put("layout-w600dp/activity_astro_single_layout_0", R.layout.activity_astro_single_layout);
      sKeys.put("layout/activity_astro_single_layout_0", R.layout.activity_astro_single_layout);
      sKeys.put("layout/activity_bazi_details_xingzuo_layout_0", R.layout.activity_bazi_details_xingzuo_layout);
      sKeys.put("layout/activity_bind_phone_verify_hint_layout_0", R.layout.activity_bind_phone_verify_hint_layout);
      sKeys.put("layout/activity_buy_order_list_layout_0", R.layout.activity_buy_order_list_layout);
      sKeys.put("layout/activity_composite_prediction_report_0", R.layout.activity_composite_prediction_report);
      sKeys.put("layout/activity_composite_report_list_layout_0", R.layout.activity_composite_report_list_layout);
      sKeys.put("layout/activity_custom_question_layout_0", R.layout.activity_custom_question_layout);
      sKeys.put("layout/activity_custom_report_layout_0", R.layout.activity_custom_report_layout);
      sKeys.put("layout/activity_day_history_fortune_layout_0", R.layout.activity_day_history_fortune_layout);
      sKeys.put("layout/activity_divination_result_layout_0", R.layout.activity_divination_result_layout);
      sKeys.put("layout/activity_forget_pwd_layout_0", R.layout.activity_forget_pwd_layout);
      // Three tags map to the same R.layout.activity_fortune_share_layout. This is why the map
      // holds three more keys than there are layouts, and why a lookup by tag loses the folder
      // information.
      sKeys.put("layout-2200x2346/activity_fortune_share_layout_0", R.layout.activity_fortune_share_layout);
      sKeys.put("layout-2200x2480/activity_fortune_share_layout_0", R.layout.activity_fortune_share_layout);
      sKeys.put("layout/activity_fortune_share_layout_0", R.layout.activity_fortune_share_layout);
      sKeys.put("layout/activity_home_report_layout_0", R.layout.activity_home_report_layout);
      sKeys.put("layout/activity_identify_fate_layout_0", R.layout.activity_identify_fate_layout);
      sKeys.put("layout/activity_kanpan_dialog_layout_0", R.layout.activity_kanpan_dialog_layout);
      sKeys.put("layout/activity_live_room_layout_0", R.layout.activity_live_room_layout);
      // The key "layout/activity_live_room_layout_2_0" keeps the name's own "_2" before the
      // appended "_0". It resolves to R.layout.activity_live_room_layout_2, not to the id of
      // activity_live_room_layout.
      sKeys.put("layout/activity_live_room_layout_2_0", R.layout.activity_live_room_layout_2);
      sKeys.put("layout/activity_live_room_layout_for_web_0", R.layout.activity_live_room_layout_for_web);
      sKeys.put("layout/activity_login_device_layout_0", R.layout.activity_login_device_layout);
      sKeys.put("layout/activity_map_history_layout_0", R.layout.activity_map_history_layout);
      sKeys.put("layout/activity_message_notification_manager_layout_0", R.layout.activity_message_notification_manager_layout);
      sKeys.put("layout/activity_mine_reports_layout_0", R.layout.activity_mine_reports_layout);
      sKeys.put("layout/activity_mine_wallet_kt_layout_0", R.layout.activity_mine_wallet_kt_layout);
      sKeys.put("layout/activity_month_and_year_history_fortune_layout_0", R.layout.activity_month_and_year_history_fortune_layout);
      sKeys.put("layout/activity_password_setting_layout_0", R.layout.activity_password_setting_layout);
      sKeys.put("layout/activity_personal_bind_phone_layout_0", R.layout.activity_personal_bind_phone_layout);
      sKeys.put("layout/activity_personal_info_layout_0", R.layout.activity_personal_info_layout);
      sKeys.put("layout/activity_personal_nameedit_layout_0", R.layout.activity_personal_nameedit_layout);
      sKeys.put("layout/activity_protocol_agree_webview_0", R.layout.activity_protocol_agree_webview);
      sKeys.put("layout/activity_question_guide_layout_0", R.layout.activity_question_guide_layout);
      sKeys.put("layout/activity_question_supplement_layout_0", R.layout.activity_question_supplement_layout);
      sKeys.put("layout/activity_refresh_recyclerview_layout_0", R.layout.activity_refresh_recyclerview_layout);
      sKeys.put("layout/activity_search_interactive_layout_0", R.layout.activity_search_interactive_layout);
      sKeys.put("layout/activity_self_test_layout_0", R.layout.activity_self_test_layout);
      sKeys.put("layout/activity_star_topic_layout_0", R.layout.activity_star_topic_layout);
      sKeys.put("layout/activity_start_rectification_binding_layout_0", R.layout.activity_start_rectification_binding_layout);
      sKeys.put("layout/activity_system_permission_apply_layout_0", R.layout.activity_system_permission_apply_layout);
      sKeys.put("layout/activity_system_permission_manager_layout_0", R.layout.activity_system_permission_manager_layout);
      sKeys.put("layout/activity_taro_home_layout_0", R.layout.activity_taro_home_layout);
      sKeys.put("layout/activity_tarot_result_layout_0", R.layout.activity_tarot_result_layout);
      sKeys.put("layout/activity_tarot_switch_layout_0", R.layout.activity_tarot_switch_layout);
      sKeys.put("layout/activity_week_fortune_layout_0", R.layout.activity_week_fortune_layout);
      sKeys.put("layout/adapter_archives_list_item_view_0", R.layout.adapter_archives_list_item_view);
      sKeys.put("layout/adapter_home_tab_three_header_view_0", R.layout.adapter_home_tab_three_header_view);
      sKeys.put("layout/astro_bottom_layout_0", R.layout.astro_bottom_layout);
      sKeys.put("layout/bottom_save_layout_0", R.layout.bottom_save_layout);
      sKeys.put("layout/bottom_share_layout_0", R.layout.bottom_share_layout);
      sKeys.put("layout/dialog_archivrs_info_layout_0", R.layout.dialog_archivrs_info_layout);
      sKeys.put("layout/fragment_apply_for_astro_layout_0", R.layout.fragment_apply_for_astro_layout);
      sKeys.put("layout/fragment_apply_success_layout_0", R.layout.fragment_apply_success_layout);
      sKeys.put("layout/fragment_article_child_layout_0", R.layout.fragment_article_child_layout);
      sKeys.put("layout/fragment_cancel_the_reason_layout_0", R.layout.fragment_cancel_the_reason_layout);
      sKeys.put("layout/fragment_dice_result_layout_0", R.layout.fragment_dice_result_layout);
      sKeys.put("layout/fragment_fortune_share_child_layout_1_0", R.layout.fragment_fortune_share_child_layout_1);
      sKeys.put("layout/fragment_fortune_share_child_layout_2_0", R.layout.fragment_fortune_share_child_layout_2);
      sKeys.put("layout/fragment_fortune_share_child_layout_3_0", R.layout.fragment_fortune_share_child_layout_3);
      sKeys.put("layout/fragment_fortune_share_child_layout_4_0", R.layout.fragment_fortune_share_child_layout_4);
      sKeys.put("layout/fragment_fortune_share_layout_0", R.layout.fragment_fortune_share_layout);
      sKeys.put("layout/fragment_home_tab_three_layout_0", R.layout.fragment_home_tab_three_layout);
      sKeys.put("layout/fragment_in_the_answer_layout_0", R.layout.fragment_in_the_answer_layout);
      sKeys.put("layout/fragment_live_archives_choice_0", R.layout.fragment_live_archives_choice);
      sKeys.put("layout/fragment_live_reward_layout_0", R.layout.fragment_live_reward_layout);
      sKeys.put("layout/fragment_main_find_layout_0", R.layout.fragment_main_find_layout);
      sKeys.put("layout/fragment_main_home_layout_head_view_0", R.layout.fragment_main_home_layout_head_view);
      sKeys.put("layout/fragment_main_home_layout_new_0", R.layout.fragment_main_home_layout_new);
      sKeys.put("layout/fragment_mine_layout_new_0", R.layout.fragment_mine_layout_new);
      sKeys.put("layout/fragment_mine_reports_layout_0", R.layout.fragment_mine_reports_layout);
      sKeys.put("layout/fragment_month_fortune_report_layout_0", R.layout.fragment_month_fortune_report_layout);
      sKeys.put("layout/fragment_person_archives_layout_0", R.layout.fragment_person_archives_layout);
      sKeys.put("layout/fragment_place_order_layout_0", R.layout.fragment_place_order_layout);
      sKeys.put("layout/fragment_question_layout_0", R.layout.fragment_question_layout);
      sKeys.put("layout/fragment_search_results_layout_0", R.layout.fragment_search_results_layout);
      sKeys.put("layout/fragment_taro_result_layout_0", R.layout.fragment_taro_result_layout);
      // The key uses the resource spelling "trao", matching the tag accepted in case 79.
      // getLayoutId for "layout/fragment_trao_home_layout_0" therefore returns
      // R.layout.fragment_trao_home_layout.
      sKeys.put("layout/fragment_trao_home_layout_0", R.layout.fragment_trao_home_layout);
      sKeys.put("layout/fragment_week_fortune_content_layout_0", R.layout.fragment_week_fortune_content_layout);
      sKeys.put("layout/fragment_year_fortune_report_layout_0", R.layout.fragment_year_fortune_report_layout);
      sKeys.put("layout/layout_add_desc_question_dialog_0", R.layout.layout_add_desc_question_dialog);
      sKeys.put("layout/layout_archives_select_0", R.layout.layout_archives_select);
      sKeys.put("layout/layout_astro_menu_popup_view_0", R.layout.layout_astro_menu_popup_view);
      sKeys.put("layout/layout_astro_person_info_view_0", R.layout.layout_astro_person_info_view);
      sKeys.put("layout/layout_astro_style_popup_view_0", R.layout.layout_astro_style_popup_view);
      sKeys.put("layout/layout_astro_time_unit_popup_view_0", R.layout.layout_astro_time_unit_popup_view);
      sKeys.put("layout/layout_auth_astrolabe_dialog_0", R.layout.layout_auth_astrolabe_dialog);
      sKeys.put("layout/layout_base_toolbar_view_0", R.layout.layout_base_toolbar_view);
      sKeys.put("layout/layout_bottom_share_view_0", R.layout.layout_bottom_share_view);
      sKeys.put("layout/layout_choice_location_view_0", R.layout.layout_choice_location_view);
      // "layout/layout_choice_location_view1_0" and "layout/layout_choice_location_view_0" are
      // separate keys with separate resource ids. A HashMap lookup compares whole strings, so
      // neither tag can resolve to the other's layout.
      sKeys.put("layout/layout_choice_location_view1_0", R.layout.layout_choice_location_view1);
      sKeys.put("layout/layout_collect_bottom_view_0", R.layout.layout_collect_bottom_view);
      sKeys.put("layout/layout_composite_toolbar_view_0", R.layout.layout_composite_toolbar_view);
      sKeys.put("layout/layout_dialog_toolbar_0", R.layout.layout_dialog_toolbar);
      sKeys.put("layout/layout_end_show_dialog_0", R.layout.layout_end_show_dialog);
      sKeys.put("layout/layout_fortune_month_unlock_view_0", R.layout.layout_fortune_month_unlock_view);
      sKeys.put("layout/layout_fortune_share_dialog_view_0", R.layout.layout_fortune_share_dialog_view);
      sKeys.put("layout/layout_fortune_year_feedback_0", R.layout.layout_fortune_year_feedback);
      sKeys.put("layout/layout_fortune_year_feedback_complete_0", R.layout.layout_fortune_year_feedback_complete);
      sKeys.put("layout/layout_fortune_year_unlock_view_0", R.layout.layout_fortune_year_unlock_view);
      sKeys.put("layout/layout_home_tab_three_message_view_0", R.layout.layout_home_tab_three_message_view);
      sKeys.put("layout/layout_login_privacy_agreement_dialog_0", R.layout.layout_login_privacy_agreement_dialog);
      sKeys.put("layout/layout_lucky_star_dialog_0", R.layout.layout_lucky_star_dialog);
      sKeys.put("layout/layout_lucky_star_results_show_dialog_0", R.layout.layout_lucky_star_results_show_dialog);
      sKeys.put("layout/layout_lucky_star_task_0", R.layout.layout_lucky_star_task);
      sKeys.put("layout/layout_main_home_footer_view_0", R.layout.layout_main_home_footer_view);
      sKeys.put("layout/layout_mine_answer_item_0", R.layout.layout_mine_answer_item);
      sKeys.put("layout/layout_new_lucky_star_first_dialog_0", R.layout.layout_new_lucky_star_first_dialog);
      sKeys.put("layout/layout_order_archives_check_dialog_view_0", R.layout.layout_order_archives_check_dialog_view);
      sKeys.put("layout/layout_order_archives_info_view_0", R.layout.layout_order_archives_info_view);
      sKeys.put("layout/layout_pay_view_0", R.layout.layout_pay_view);
      sKeys.put("layout/layout_progress_aqstudus_0", R.layout.layout_progress_aqstudus);
      sKeys.put("layout/layout_progress_kan_pan_studus_0", R.layout.layout_progress_kan_pan_studus);
      sKeys.put("layout/layout_question_archives_info_view_0", R.layout.layout_question_archives_info_view);
      sKeys.put("layout/layout_question_desc_view_0", R.layout.layout_question_desc_view);
      sKeys.put("layout/layout_refresh_recycle_atviewpager2_view_0", R.layout.layout_refresh_recycle_atviewpager2_view);
      sKeys.put("layout/layout_relation_keywords_item_0", R.layout.layout_relation_keywords_item);
      sKeys.put("layout/layout_send_question_dialog_0", R.layout.layout_send_question_dialog);
      sKeys.put("layout/layout_tarot_pos_type1_view_0", R.layout.layout_tarot_pos_type1_view);
      sKeys.put("layout/layout_tarot_pos_type2_view_0", R.layout.layout_tarot_pos_type2_view);
      sKeys.put("layout/layout_tarot_pos_type3_view_0", R.layout.layout_tarot_pos_type3_view);
      sKeys.put("layout/layout_tarot_result_card_dialog_view_0", R.layout.layout_tarot_result_card_dialog_view);
      sKeys.put("layout/layout_tarot_share_dialog_view_0", R.layout.layout_tarot_share_dialog_view);
      sKeys.put("layout/layout_unlock_recode_info_view_0", R.layout.layout_unlock_recode_info_view);
      sKeys.put("layout/layout_user_top_status_0", R.layout.layout_user_top_status);
      sKeys.put("layout/layout_want_to_see_0", R.layout.layout_want_to_see);
      // This is the last of 131 puts, so every tag accepted somewhere in getDataBinder's switch
      // now has a matching key. A tag added to the switch without a line here would build a
      // binding yet make getLayoutId return 0.
      sKeys.put("layout/layout_web_dialog_0", R.layout.layout_web_dialog);
    }
  }
}
