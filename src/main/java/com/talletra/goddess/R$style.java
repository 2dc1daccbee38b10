/*
 * Holds one int constant per style resource, so code can name a style by a fixed number instead of
 * looking it up by string at run time. Nothing here executes: the class is a table of 959 public
 * static final ints plus a private constructor. The values run from 2131951616 to 2131952574, a
 * span of exactly 959 integers. The order in which fields are listed here is not always their
 * numeric order; the comments below trace those places with their numbers. An int of this kind is
 * what Android calls that take a style resource ID accept, such as Activity.setTheme(int) or a
 * Dialog constructor with a theme argument.
 */
package com.talletra.goddess;

/**
 * Final, and with a private constructor, so it can't be subclassed or instantiated and is only
 * ever read through its static fields. Each field is static final with a literal initialiser,
 * which makes it a Java constant variable. A class that reads one embeds the number when that
 * class is compiled, so a value changed here reaches other classes only when they are recompiled
 * as well. Being constant expressions, the fields can also serve as case labels in a switch over a
 * style ID.
 */
public final class R$style {

    /**
     * Lowest value in the table. Every field lies between this 2131951616 and 2131952574, so all
     * are positive and well inside the int range: 2147483647 minus 2131952574 leaves 15531073 to
     * spare. None is zero, so an int variable that still holds 0 can't be mistaken for one of
     * these styles. The three AVLoadingIndicatorView fields take 2131951616, 2131951617 and
     * 2131951618 in the order listed.
     */
    public static final int AVLoadingIndicatorView = 2131951616;

    public static final int AVLoadingIndicatorView_Large = 2131951617;

    public static final int AVLoadingIndicatorView_Small = 2131951618;

    /**
     * ActivityDialogStyle and ActivityTranslucent take 2131951619 and 2131951620, still one apart
     * and in listing order. A value only has meaning against the resource table built alongside
     * it. Storing one outside the running app, for example in preferences or on a server, and
     * reading it back after the resources change could select a different style or none.
     */
    public static final int ActivityDialogStyle = 2131951619;

    public static final int ActivityTranslucent = 2131951620;

    /**
     * AlertDialog_AppCompat and its _Light variant take 2131951621 and 2131951622. They differ
     * only in their last step, but nothing about the numbers encodes "Light": the gap of one
     * reflects listing position, not any property of the styles.
     */
    public static final int AlertDialog_AppCompat = 2131951621;

    public static final int AlertDialog_AppCompat_Light = 2131951622;

    /**
     * AlphaAnimation is 2131951623 and AndroidThemeColorAccentYellow is 2131951624. Both are plain
     * ints to the compiler, so passing one where a different kind of resource ID is expected
     * compiles without complaint; only the call that receives it decides whether it is used as a
     * theme, a window animation or a text appearance.
     */
    public static final int AlphaAnimation = 2131951623;

    public static final int AndroidThemeColorAccentYellow = 2131951624;

    /**
     * First place where listing order and numeric order part. AndroidThemeColorAccentYellow, just
     * above, is 2131951624, yet AnimationActivity here is 2131951630. The five Animation_ fields
     * listed after it take 2131951625 to 2131951629. Code must therefore never find a neighbouring
     * style by adding or subtracting one from a value it already holds.
     */
    public static final int AnimationActivity = 2131951630;

    /**
     * Animation_AppCompat_Dialog through Animation_MaterialComponents_BottomSheetDialog fill
     * 2131951625 to 2131951629, the five numbers skipped between AndroidThemeColorAccentYellow and
     * AnimationActivity. Once AppTheme starts at 2131951631 the sequence is unbroken again.
     */
    public static final int Animation_AppCompat_Dialog = 2131951625;

    public static final int Animation_AppCompat_DropDownUp = 2131951626;

    public static final int Animation_AppCompat_Tooltip = 2131951627;

    public static final int Animation_Design_BottomSheetDialog = 2131951628;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951629;

    /**
     * AppTheme and the 23 fields after it take the unbroken run 2131951631 to 2131951654 in
     * listing order: 24 fields and 24 numbers. That makes this block a good reference point when
     * reading a raw style ID from a log. 2131951640, for example, is 9 past AppTheme, which lands
     * on AppTheme_NoActionBar_Black.
     */
    public static final int AppTheme = 2131951631;

    public static final int AppTheme_AppBarOverlay = 2131951632;

    public static final int AppTheme_CollapsedTextAppearance = 2131951633;

    /**
     * Four rating-bar variants are spread through this block: DayRatingBar 2131951634,
     * DefaultRatingBar 2131951635, HomeDayRatingBar 2131951637, LargeRatingBar 2131951638, and
     * further down RatingBar 2131951648 and SmallRatingBar 2131951649. They are not grouped, so
     * code choosing among them needs an explicit mapping rather than an index range.
     */
    public static final int AppTheme_DayRatingBar = 2131951634;

    public static final int AppTheme_DefaultRatingBar = 2131951635;

    public static final int AppTheme_ExpandTextAppearance = 2131951636;

    public static final int AppTheme_HomeDayRatingBar = 2131951637;

    public static final int AppTheme_LargeRatingBar = 2131951638;

    /**
     * Seven NoActionBar variants take 2131951639 to 2131951646, adjacent only because of where
     * they sit in the list. A feature that lets the user switch among them should keep its own
     * list of these constants. Computing one from another by offset would silently select a
     * different style if any field were added between them.
     */
    public static final int AppTheme_NoActionBar_AppPink = 2131951639;

    public static final int AppTheme_NoActionBar_Black = 2131951640;

    public static final int AppTheme_NoActionBar_Bluepink = 2131951641;

    public static final int AppTheme_NoActionBar_Gray = 2131951642;

    /**
     * AppTheme_NoActionBar_Login sits between Gray (2131951642) and Pink (2131951644) at
     * 2131951643. Nothing marks it as different from its colour siblings except the name, so any
     * code that groups these variants by number would have to treat it as one of them.
     */
    public static final int AppTheme_NoActionBar_Login = 2131951643;

    public static final int AppTheme_NoActionBar_Pink = 2131951644;

    public static final int AppTheme_NoActionBar_White = 2131951645;

    public static final int AppTheme_NoActionBar_Whitepink = 2131951646;

    public static final int AppTheme_PopupOverlay = 2131951647;

    public static final int AppTheme_RatingBar = 2131951648;

    public static final int AppTheme_SmallRatingBar = 2131951649;

    public static final int AppTheme_Transition = 2131951650;

    /**
     * The Translucent family takes 2131951651 to 2131951654: AppTheme_Translucent, then _Gray,
     * _Natal and _White. The last of these closes the 24-value AppTheme run;
     * AstroCalendarWeekStyle continues at 2131951655.
     */
    public static final int AppTheme_Translucent = 2131951651;

    public static final int AppTheme_Translucent_Gray = 2131951652;

    public static final int AppTheme_Translucent_Natal = 2131951653;

    public static final int AppTheme_Translucent_White = 2131951654;

    /**
     * AstroCalendarWeekStyle, 2131951655, is the only field between the AppTheme block and the
     * Base_ block. The lower-case calendar_week_item_style near the end of the class is a separate
     * field with its own value, 2131952497. The two are distinct ints and can't be swapped.
     */
    public static final int AstroCalendarWeekStyle = 2131951655;

    /**
     * The Base_ block starts here at 2131951656. Base_AlertDialog_AppCompat, its _Light variant
     * and the three Base_Animation_ fields follow one another through 2131951660, then
     * Base_AppTheme at 2131951661 and Base_CardView at 2131951662.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951656;

    public static final int Base_AlertDialog_AppCompat_Light = 2131951657;

    public static final int Base_Animation_AppCompat_Dialog = 2131951658;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131951659;

    public static final int Base_Animation_AppCompat_Tooltip = 2131951660;

    /**
     * Base_AppTheme, 2131951661, and AppTheme, 2131951631, are separate fields thirty apart. The
     * number for one can't be derived from the other, and nothing shown here links the two styles.
     */
    public static final int Base_AppTheme = 2131951661;

    public static final int Base_CardView = 2131951662;

    /**
     * Order flips: Base_DialogWindowTitleBackground_AppCompat is listed first but holds
     * 2131951664, while Base_DialogWindowTitle_AppCompat, listed after it, holds 2131951663.
     * Anyone scanning for the next number after Base_CardView (2131951662) will find it on the
     * following line, not this one.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951664;

    public static final int Base_DialogWindowTitle_AppCompat = 2131951663;

    /**
     * Three Base_MaterialAlertDialog title fields, Icon, Panel and Text, take 2131951665 to
     * 2131951667. Their non-Base counterparts further down are
     * MaterialAlertDialog_MaterialComponents_Title_Icon 2131951960, _Panel 2131951962 and _Text
     * 2131951964. The two sets are separate constants and are not interchangeable.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951665;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951666;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951667;

    /**
     * Base_TextAppearance_ fields run unbroken from 2131951668 here to 2131951719 at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title: 52 fields, 52 numbers, all in listing
     * order. Within this run a value can be matched to its name by counting: 2131951679 is 11 past
     * the start and is Base_TextAppearance_AppCompat_Large.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951668;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951669;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951670;

    public static final int Base_TextAppearance_AppCompat_Button = 2131951671;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131951672;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951673;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951674;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951675;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951676;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131951677;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951678;

    public static final int Base_TextAppearance_AppCompat_Large = 2131951679;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951680;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951681;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951682;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131951683;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951684;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131951685;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951686;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951687;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951688;

    public static final int Base_TextAppearance_AppCompat_Small = 2131951689;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951690;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951691;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951692;

    public static final int Base_TextAppearance_AppCompat_Title = 2131951693;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951694;

    /**
     * Base_TextAppearance_AppCompat_Tooltip, 2131951695, is the last of the plain-size text
     * appearances. The Widget_ forms that follow run 2131951696 to 2131951712, then four
     * MaterialComponents ones at 2131951713 to 2131951716.
     */
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951695;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951696;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951697;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951698;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951699;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951700;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951701;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951702;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951703;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951704;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951705;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951706;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951707;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951708;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951709;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951710;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951711;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951712;

    /**
     * The four Base_TextAppearance_MaterialComponents fields (Badge, Button, Headline6, Subtitle2)
     * take 2131951713 to 2131951716. Their public counterparts further down,
     * TextAppearance_MaterialComponents_Badge at 2131952112 and the rest, have different values,
     * so the Base_ and non-Base_ names are not aliases.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951713;

    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951714;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951715;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951716;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951717;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951718;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951719;

    /**
     * Listing and numbering part again. The twelve Base_ThemeOverlay_ fields listed here take
     * 2131951753 to 2131951764, while the 33 Base_Theme_ fields listed after them take 2131951720
     * to 2131951752. Numerically the Theme block comes first, so the value after
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2131951719) is Base_Theme_AppCompat, not
     * this field.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951753;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951754;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951755;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951756;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951757;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951758;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951759;

    /**
     * The five Base_ThemeOverlay_MaterialComponents fields, Dialog through MaterialAlertDialog,
     * take 2131951760 to 2131951764. They close the ThemeOverlay run; 2131951765 is
     * Base_V14_Theme_MaterialComponents, listed much further down.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951760;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951761;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951762;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951763;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951764;

    /**
     * Start of the 33 Base_Theme_ fields, 2131951720 to 2131951752, sitting numerically between
     * the Base_TextAppearance run and the Base_ThemeOverlay run. Within this block a few more
     * fields break listing order, traced on the lines where they occur.
     */
    public static final int Base_Theme_AppCompat = 2131951720;

    public static final int Base_Theme_AppCompat_CompactMenu = 2131951721;

    public static final int Base_Theme_AppCompat_Dialog = 2131951722;

    /**
     * Base_Theme_AppCompat_DialogWhenLarge is listed right after Base_Theme_AppCompat_Dialog
     * (2131951722) but holds 2131951726. The three Dialog_ variants after it take 2131951723
     * (Alert), 2131951724 (FixedSize) and 2131951725 (MinWidth). The same shape recurs for the
     * Light, MaterialComponents and Light MaterialComponents families below.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951726;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951723;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951724;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951725;

    public static final int Base_Theme_AppCompat_Light = 2131951727;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951728;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951729;

    /**
     * Same shift in the Light family: Base_Theme_AppCompat_Light_DialogWhenLarge is 2131951733,
     * after Light_Dialog_Alert 2131951730, _FixedSize 2131951731 and _MinWidth 2131951732,
     * although it is listed before them.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951733;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951730;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951731;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951732;

    public static final int Base_Theme_MaterialComponents = 2131951734;

    public static final int Base_Theme_MaterialComponents_Bridge = 2131951735;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951736;

    public static final int Base_Theme_MaterialComponents_Dialog = 2131951737;

    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge, 2131951742, again follows Dialog_Alert
     * 2131951738, Dialog_Bridge 2131951739, Dialog_FixedSize 2131951740 and Dialog_MinWidth
     * 2131951741 numerically. Base_Theme_MaterialComponents_Light_DialogWhenLarge, below, repeats
     * this at 2131951752.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951742;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951738;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951739;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951740;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951741;

    public static final int Base_Theme_MaterialComponents_Light = 2131951743;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951744;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951745;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951746;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951747;

    /**
     * Base_Theme_MaterialComponents_Light_DialogWhenLarge is 2131951752, the highest value of the
     * Base_Theme_ block. Base_Theme_MaterialComponents_Light_Dialog_MinWidth, listed last in the
     * block, is 2131951751.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951752;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951748;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951749;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951750;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951751;

    /**
     * Far out of sequence: Base_Translucent is 2131951877, one past
     * Base_Widget_MaterialComponents_TextView (2131951876) and one before BottomAnimation
     * (2131951878). Its neighbours in this list are around 2131951751 and 2131951774, so a search
     * by number for this style must not look near them.
     */
    public static final int Base_Translucent = 2131951877;

    /**
     * The four Base_V14_ThemeOverlay_MaterialComponents fields take 2131951774 to 2131951777. The
     * nine Base_V14_Theme_ fields listed after them take 2131951765 to 2131951773, so numerically
     * the Theme group again precedes the ThemeOverlay group.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951774;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951775;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951776;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951777;

    /**
     * Base_V14_Theme_MaterialComponents, 2131951765, is the first number after the
     * Base_ThemeOverlay run ends at 2131951764. It begins the nine V14 Theme values that end at
     * Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge, 2131951773.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131951765;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951766;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951767;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951768;

    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951769;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951770;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951771;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951772;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951773;

    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog (2131951786) and
     * Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog (2131951787) come after the eight
     * Base_V21_Theme_ fields, which take 2131951778 to 2131951785 despite being listed later.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951786;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951787;

    public static final int Base_V21_Theme_AppCompat = 2131951778;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951779;

    public static final int Base_V21_Theme_AppCompat_Light = 2131951780;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951781;

    public static final int Base_V21_Theme_MaterialComponents = 2131951782;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951783;

    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951784;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951785;

    /**
     * V22, V23 and V26 Theme pairs run unbroken: 2131951788 and 2131951789, 2131951790 and
     * 2131951791, 2131951792 and 2131951793. Then Base_V26_Widget_AppCompat_Toolbar is 2131951794
     * and the V28 pair is 2131951795 and 2131951796.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951788;

    public static final int Base_V22_Theme_AppCompat_Light = 2131951789;

    public static final int Base_V23_Theme_AppCompat = 2131951790;

    public static final int Base_V23_Theme_AppCompat_Light = 2131951791;

    public static final int Base_V26_Theme_AppCompat = 2131951792;

    public static final int Base_V26_Theme_AppCompat_Light = 2131951793;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951794;

    public static final int Base_V28_Theme_AppCompat = 2131951795;

    public static final int Base_V28_Theme_AppCompat_Light = 2131951796;

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 2131951801, after the four Base_V7_Theme_ fields at
     * 2131951797 to 2131951800 that are listed below it. The three Base_V7_Widget_ fields then
     * take 2131951802 to 2131951804.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951801;

    public static final int Base_V7_Theme_AppCompat = 2131951797;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951798;

    public static final int Base_V7_Theme_AppCompat_Light = 2131951799;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951800;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951802;

    public static final int Base_V7_Widget_AppCompat_EditText = 2131951803;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951804;

    /**
     * The Base_Widget_ block starts at 2131951805 and continues, with one reordering at the
     * ButtonBar fields, to Base_Widget_MaterialComponents_TextView at 2131951876. That is 72
     * numbers for the 72 fields listed from here to that line.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951805;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951806;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951807;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951808;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951809;

    public static final int Base_Widget_AppCompat_ActionButton = 2131951810;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951811;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951812;

    public static final int Base_Widget_AppCompat_ActionMode = 2131951813;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951814;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951815;

    public static final int Base_Widget_AppCompat_Button = 2131951816;

    /**
     * Base_Widget_AppCompat_ButtonBar, 2131951822, and ButtonBar_AlertDialog, 2131951823, are
     * listed before the five Button_ variants but numbered after them. Borderless is 2131951817,
     * Borderless_Colored 2131951818, ButtonBar_AlertDialog 2131951819, Colored 2131951820 and
     * Small 2131951821. Two fields here differ only in word order:
     * Base_Widget_AppCompat_ButtonBar_AlertDialog (2131951823) and
     * Base_Widget_AppCompat_Button_ButtonBar_AlertDialog (2131951819). They are separate values,
     * so the exact name matters.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951822;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951823;

    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951817;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951818;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951819;

    public static final int Base_Widget_AppCompat_Button_Colored = 2131951820;

    public static final int Base_Widget_AppCompat_Button_Small = 2131951821;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951824;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951825;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951826;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951827;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951828;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951829;

    public static final int Base_Widget_AppCompat_EditText = 2131951830;

    public static final int Base_Widget_AppCompat_ImageButton = 2131951831;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951832;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951833;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951834;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951835;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951836;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951837;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951838;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951839;

    public static final int Base_Widget_AppCompat_ListMenuView = 2131951840;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951841;

    public static final int Base_Widget_AppCompat_ListView = 2131951842;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951843;

    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951844;

    public static final int Base_Widget_AppCompat_PopupMenu = 2131951845;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951846;

    public static final int Base_Widget_AppCompat_PopupWindow = 2131951847;

    public static final int Base_Widget_AppCompat_ProgressBar = 2131951848;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951849;

    public static final int Base_Widget_AppCompat_RatingBar = 2131951850;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951851;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951852;

    public static final int Base_Widget_AppCompat_SearchView = 2131951853;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951854;

    public static final int Base_Widget_AppCompat_SeekBar = 2131951855;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951856;

    public static final int Base_Widget_AppCompat_Spinner = 2131951857;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951858;

    public static final int Base_Widget_AppCompat_TextView = 2131951859;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951860;

    public static final int Base_Widget_AppCompat_Toolbar = 2131951861;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951862;

    /**
     * Base_Widget_Design_TabLayout, 2131951863, is the only Base_Widget_Design_ field. The
     * MaterialComponents widgets that follow take 2131951864 to 2131951876 in listing order.
     */
    public static final int Base_Widget_Design_TabLayout = 2131951863;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951864;

    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951865;

    public static final int Base_Widget_MaterialComponents_Chip = 2131951866;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951867;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951868;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951869;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951870;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951871;

    public static final int Base_Widget_MaterialComponents_Slider = 2131951872;

    public static final int Base_Widget_MaterialComponents_Snackbar = 2131951873;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951874;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951875;

    public static final int Base_Widget_MaterialComponents_TextView = 2131951876;

    /**
     * BottomAnimation, BottomAnimationStyle and BottomInOutAnimation take 2131951878 to
     * 2131951880, resuming right after Base_Translucent at 2131951877. The lower-case
     * bottom_sheet_anime near the end is 2131952496 and unrelated to these three.
     */
    public static final int BottomAnimation = 2131951878;

    public static final int BottomAnimationStyle = 2131951879;

    public static final int BottomInOutAnimation = 2131951880;

    public static final int Bullet_Bottom_Dialog_Animation = 2131951881;

    /**
     * CardView is 2131951882, with _Dark and _Light at 2131951883 and 2131951884. Base_CardView,
     * 2131951662, is a separate constant 220 lower.
     */
    public static final int CardView = 2131951882;

    public static final int CardView_Dark = 2131951883;

    public static final int CardView_Light = 2131951884;

    /**
     * CustomProgressBarHorizontal and CustomProgressBarHorizontal2 take 2131951885 and 2131951886.
     * The trailing 2 is part of the name and says nothing about the value; the next number,
     * 2131951887, belongs to Dialog_BottomSheet_Transparent, listed several lines below.
     */
    public static final int CustomProgressBarHorizontal = 2131951885;

    public static final int CustomProgressBarHorizontal2 = 2131951886;

    /**
     * DialogAnimationRight starts this group at 2131951888, and DialogAnimationUp,
     * DialogFadeAnimation, DialogFullScreen and DialogSheetAnimation follow through 2131951892.
     * Dialog_BottomSheet_Transparent, listed at the end of the group, holds the lower 2131951887.
     */
    public static final int DialogAnimationRight = 2131951888;

    public static final int DialogAnimationUp = 2131951889;

    public static final int DialogFadeAnimation = 2131951890;

    public static final int DialogFullScreen = 2131951891;

    public static final int DialogSheetAnimation = 2131951892;

    /**
     * DialogTheme_Base, _Fade and _Sheet take 2131951893 to 2131951895 and DialogWindowTheme takes
     * 2131951896. Despite similar names, DialogFadeAnimation (2131951890) and DialogTheme_Fade
     * (2131951894) are different constants. Passing one where the other is expected compiles,
     * because both are ints.
     */
    public static final int DialogTheme_Base = 2131951893;

    public static final int DialogTheme_Fade = 2131951894;

    public static final int DialogTheme_Sheet = 2131951895;

    public static final int DialogWindowTheme = 2131951896;

    /**
     * Dialog_BottomSheet_Transparent is 2131951887, one below DialogAnimationRight, although it is
     * listed after DialogWindowTheme (2131951896). Its value sits between
     * CustomProgressBarHorizontal2 (2131951886) and DialogAnimationRight.
     */
    public static final int Dialog_BottomSheet_Transparent = 2131951887;

    /**
     * EC_Widget_Design_BottomSheet_Modal is 2131951897. The six EC-prefixed animation fields after
     * it take 2131951898 to 2131951903. Here listing order and numeric order agree.
     */
    public static final int EC_Widget_Design_BottomSheet_Modal = 2131951897;

    public static final int ECBaseDialogFragmentAnimation = 2131951898;

    public static final int ECBottomInWindowAnimation = 2131951899;

    public static final int ECBottomOutWindowAnimation = 2131951900;

    public static final int ECHalfScreenAnchorV4Anime = 2131951901;

    public static final int ECSlideInWindowAnimation = 2131951902;

    public static final int ECSlideOutWindowAnimation = 2131951903;

    /**
     * EditTextStyle, 2131951904, and the lower-case editTextStyle further down, 2131952519, are
     * two fields whose names differ only in the first letter's case. Java identifiers are
     * case-sensitive, so both exist side by side. Choosing between them depends on that one
     * letter, and the values are 615 apart.
     */
    public static final int EditTextStyle = 2131951904;

    public static final int EmptyTheme = 2131951905;

    /**
     * ExoMediaButton and its seven variants, FastForward to VR, take 2131951906 to 2131951913. The
     * 24 ExoStyledControls fields that follow take 2131951914 to 2131951937. Both runs keep
     * listing order.
     */
    public static final int ExoMediaButton = 2131951906;

    public static final int ExoMediaButton_FastForward = 2131951907;

    public static final int ExoMediaButton_Next = 2131951908;

    public static final int ExoMediaButton_Pause = 2131951909;

    public static final int ExoMediaButton_Play = 2131951910;

    public static final int ExoMediaButton_Previous = 2131951911;

    public static final int ExoMediaButton_Rewind = 2131951912;

    public static final int ExoMediaButton_VR = 2131951913;

    /**
     * ExoStyledControls is 2131951914, and its Button, Bottom and Center sub-styles follow in
     * listing order. The TimeBar and TimeText fields end the run at
     * ExoStyledControls_TimeText_Separator, 2131951937.
     */
    public static final int ExoStyledControls = 2131951914;

    public static final int ExoStyledControls_Button = 2131951915;

    public static final int ExoStyledControls_Button_Bottom = 2131951916;

    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2131951917;

    public static final int ExoStyledControls_Button_Bottom_CC = 2131951918;

    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951919;

    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951920;

    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951921;

    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951922;

    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951923;

    public static final int ExoStyledControls_Button_Bottom_Settings = 2131951924;

    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951925;

    public static final int ExoStyledControls_Button_Bottom_VR = 2131951926;

    public static final int ExoStyledControls_Button_Center = 2131951927;

    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951928;

    public static final int ExoStyledControls_Button_Center_Next = 2131951929;

    public static final int ExoStyledControls_Button_Center_PlayPause = 2131951930;

    public static final int ExoStyledControls_Button_Center_Previous = 2131951931;

    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951932;

    public static final int ExoStyledControls_TimeBar = 2131951933;

    public static final int ExoStyledControls_TimeText = 2131951934;

    public static final int ExoStyledControls_TimeText_Duration = 2131951935;

    public static final int ExoStyledControls_TimeText_Position = 2131951936;

    public static final int ExoStyledControls_TimeText_Separator = 2131951937;

    /**
     * ExpandAnimation is 2131951938. From here through FullScreenTransparentDialog (2131951943)
     * the six fields are consecutive, then the two tab appearances take 2131951944 and 2131951945.
     */
    public static final int ExpandAnimation = 2131951938;

    public static final int FloatingDialogTheme = 2131951939;

    public static final int FloatingDialogWindowTheme = 2131951940;

    public static final int FullScreenDialogRightInOutAnimation = 2131951941;

    public static final int FullScreenTheme = 2131951942;

    public static final int FullScreenTransparentDialog = 2131951943;

    /**
     * HomeContentTabAppearance (2131951944) and HomeFortuneTabAppearance (2131951945) are
     * adjacent. Tab-related styles elsewhere in the class, such as TabLayoutTextStyle 2131952031
     * and the customTabLayout fields near the end, are spread out, so there is no numeric range
     * that covers every tab style.
     */
    public static final int HomeContentTabAppearance = 2131951944;

    public static final int HomeFortuneTabAppearance = 2131951945;

    /**
     * The eight HwCloud fields take 2131951946 to 2131951953 in listing order: AlertDialog, then
     * its Button, Message, SubTitle and Title parts, then DialogButtonStyle, DialogWindowAnim and
     * ListView.
     */
    public static final int HwCloudAlertDialog = 2131951946;

    public static final int HwCloudAlertDialogButton = 2131951947;

    public static final int HwCloudAlertDialogMessage = 2131951948;

    public static final int HwCloudAlertDialogSubTitle = 2131951949;

    public static final int HwCloudAlertDialogTitle = 2131951950;

    public static final int HwCloudDialogButtonStyle = 2131951951;

    public static final int HwCloudDialogWindowAnim = 2131951952;

    public static final int HwCloudListView = 2131951953;

    /**
     * LivePromotionNoAnimationStyle (2131951954) and LoginEditText (2131951955) sit between the
     * HwCloud run and the MaterialAlertDialog run. LoginEditText and AppTheme_NoActionBar_Login
     * (2131951643) are separate constants.
     */
    public static final int LivePromotionNoAnimationStyle = 2131951954;

    public static final int LoginEditText = 2131951955;

    /**
     * MaterialAlertDialog_MaterialComponents and its nine sub-styles take 2131951956 to
     * 2131951965. Each Title_ part has a _CenterStacked twin numbered one above it, for example
     * Title_Text 2131951964 and Title_Text_CenterStacked 2131951965.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951956;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951957;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951958;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951959;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951960;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951961;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951962;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951963;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951964;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951965;

    /**
     * MeditatePlayTheme (2131951966) and MeditatePlayTheme2 (2131951967) are adjacent.
     * MenuTextStyle (2131951968) and OverflowTextStyle (2131951969) follow before the Platform_
     * run.
     */
    public static final int MeditatePlayTheme = 2131951966;

    public static final int MeditatePlayTheme2 = 2131951967;

    public static final int MenuTextStyle = 2131951968;

    public static final int OverflowTextStyle = 2131951969;

    /**
     * The fourteen Platform_ fields take 2131951970 to 2131951983 in listing order, from
     * Platform_AppCompat through Platform_Widget_AppCompat_Spinner. PopupWindowFadeAnimationStyle
     * then takes 2131951984.
     */
    public static final int Platform_AppCompat = 2131951970;

    public static final int Platform_AppCompat_Light = 2131951971;

    public static final int Platform_MaterialComponents = 2131951972;

    public static final int Platform_MaterialComponents_Dialog = 2131951973;

    public static final int Platform_MaterialComponents_Light = 2131951974;

    public static final int Platform_MaterialComponents_Light_Dialog = 2131951975;

    public static final int Platform_ThemeOverlay_AppCompat = 2131951976;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131951977;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131951978;

    public static final int Platform_V21_AppCompat = 2131951979;

    public static final int Platform_V21_AppCompat_Light = 2131951980;

    public static final int Platform_V25_AppCompat = 2131951981;

    public static final int Platform_V25_AppCompat_Light = 2131951982;

    public static final int Platform_Widget_AppCompat_Spinner = 2131951983;

    public static final int PopupWindowFadeAnimationStyle = 2131951984;

    /**
     * RtlOverlay fields start at 2131951985. Order breaks near the end of the group:
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is listed before the Search_DropDown fields
     * but holds 2131951999, while Search_DropDown, _Icon1, _Icon2, _Query and _Text hold
     * 2131951994 to 2131951998.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951985;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951986;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951987;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131951988;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131951989;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131951990;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131951991;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131951992;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131951993;

    /**
     * The MagIcon value 2131951999 is the largest in the RtlOverlay group; the next number,
     * 2131952000, is RtlUnderlay_Widget_AppCompat_ActionButton.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131951999;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131951994;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131951995;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131951996;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131951997;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131951998;

    /**
     * RtlUnderlay_Widget_AppCompat_ActionButton (2131952000) and its _Overflow (2131952001) follow
     * the whole RtlOverlay group. SKUPanelDialogAnimation (2131952002) and
     * SelfTestTabLayoutTextStyle (2131952003) come next.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952000;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952001;

    public static final int SKUPanelDialogAnimation = 2131952002;

    public static final int SelfTestTabLayoutTextStyle = 2131952003;

    /**
     * ShapeAppearanceOverlay and its fourteen variants take 2131952010 to 2131952024, while the
     * six ShapeAppearance_MaterialComponents fields listed after them take 2131952004 to
     * 2131952009. The two prefixes share a stem but are unrelated numerically, and the lower
     * numbers belong to the later-listed block.
     */
    public static final int ShapeAppearanceOverlay = 2131952010;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952011;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952012;

    public static final int ShapeAppearanceOverlay_Cut = 2131952013;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952014;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952015;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952016;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952017;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952018;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952019;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952020;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952021;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952022;

    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952023;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952024;

    /**
     * ShapeAppearance_MaterialComponents, 2131952004, is the next number after
     * SelfTestTabLayoutTextStyle (2131952003), so it starts that stretch even though the
     * ShapeAppearanceOverlay fields are listed first.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131952004;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952005;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952006;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952007;

    public static final int ShapeAppearance_MaterialComponents_Test = 2131952008;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952009;

    /**
     * SlideAnimation takes 2131952025, right after the ShapeAppearanceOverlay block ends at
     * 2131952024. The fields through TabLayoutTextStyle (2131952031) are consecutive.
     */
    public static final int SlideAnimation = 2131952025;

    public static final int SmallTabLayoutTextStyle = 2131952026;

    public static final int SmartRefreshStyle = 2131952027;

    public static final int SplashTheme = 2131952028;

    public static final int StoreAppBottomSheetStyle = 2131952029;

    public static final int SwitchTextStyle = 2131952030;

    public static final int TabLayoutTextStyle = 2131952031;

    /**
     * The six TestStyle and TestTheme fields listed here take 2131952037 to 2131952042. The five
     * Test_ fields listed below them take 2131952032 to 2131952036, so the underscore group comes
     * first numerically.
     */
    public static final int TestStyleWithLineHeight = 2131952037;

    public static final int TestStyleWithLineHeightAppearance = 2131952038;

    public static final int TestStyleWithThemeLineHeightAttribute = 2131952039;

    public static final int TestStyleWithoutLineHeight = 2131952040;

    public static final int TestThemeWithLineHeight = 2131952041;

    public static final int TestThemeWithLineHeightDisabled = 2131952042;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952032;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952033;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952034;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952035;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952036;

    /**
     * The TextAppearance_ run spans 2131952043 to 2131952131 without a break: 89 fields in listing
     * order, from TextAppearance_AppCompat to TextAppearance_Widget_AppCompat_Toolbar_Title. For
     * example, 2131952069 is 26 past the start and is TextAppearance_AppCompat_Title.
     */
    public static final int TextAppearance_AppCompat = 2131952043;

    public static final int TextAppearance_AppCompat_Body1 = 2131952044;

    public static final int TextAppearance_AppCompat_Body2 = 2131952045;

    public static final int TextAppearance_AppCompat_Button = 2131952046;

    public static final int TextAppearance_AppCompat_Caption = 2131952047;

    public static final int TextAppearance_AppCompat_Display1 = 2131952048;

    public static final int TextAppearance_AppCompat_Display2 = 2131952049;

    public static final int TextAppearance_AppCompat_Display3 = 2131952050;

    public static final int TextAppearance_AppCompat_Display4 = 2131952051;

    public static final int TextAppearance_AppCompat_Headline = 2131952052;

    public static final int TextAppearance_AppCompat_Inverse = 2131952053;

    public static final int TextAppearance_AppCompat_Large = 2131952054;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952055;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952056;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952057;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952058;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952059;

    public static final int TextAppearance_AppCompat_Medium = 2131952060;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952061;

    public static final int TextAppearance_AppCompat_Menu = 2131952062;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952063;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952064;

    public static final int TextAppearance_AppCompat_Small = 2131952065;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952066;

    public static final int TextAppearance_AppCompat_Subhead = 2131952067;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952068;

    public static final int TextAppearance_AppCompat_Title = 2131952069;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952070;

    public static final int TextAppearance_AppCompat_Tooltip = 2131952071;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952072;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952073;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952074;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952075;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952076;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952077;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952078;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952079;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952080;

    public static final int TextAppearance_AppCompat_Widget_Button = 2131952081;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952082;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952083;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952084;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952085;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952086;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952087;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952088;

    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952089;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952090;

    /**
     * The ten TextAppearance_Compat_Notification fields take 2131952091 to 2131952100. Each has a
     * _Media partner one above it: Info 2131952092 and Info_Media 2131952093, Line2 2131952094 and
     * Line2_Media 2131952095, Time 2131952097 and Time_Media 2131952098, Title 2131952099 and
     * Title_Media 2131952100.
     */
    public static final int TextAppearance_Compat_Notification = 2131952091;

    public static final int TextAppearance_Compat_Notification_Info = 2131952092;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952093;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952094;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952095;

    public static final int TextAppearance_Compat_Notification_Media = 2131952096;

    public static final int TextAppearance_Compat_Notification_Time = 2131952097;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952098;

    public static final int TextAppearance_Compat_Notification_Title = 2131952099;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952100;

    /**
     * The eleven TextAppearance_Design_ fields run from 2131952101 (CollapsingToolbar_Expanded) to
     * 2131952111 (Tab). TextAppearance_MaterialComponents_Badge then starts the MaterialComponents
     * text run at 2131952112.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952101;

    public static final int TextAppearance_Design_Counter = 2131952102;

    public static final int TextAppearance_Design_Counter_Overflow = 2131952103;

    public static final int TextAppearance_Design_Error = 2131952104;

    public static final int TextAppearance_Design_HelperText = 2131952105;

    public static final int TextAppearance_Design_Hint = 2131952106;

    public static final int TextAppearance_Design_Placeholder = 2131952107;

    public static final int TextAppearance_Design_Prefix = 2131952108;

    public static final int TextAppearance_Design_Snackbar_Message = 2131952109;

    public static final int TextAppearance_Design_Suffix = 2131952110;

    public static final int TextAppearance_Design_Tab = 2131952111;

    public static final int TextAppearance_MaterialComponents_Badge = 2131952112;

    public static final int TextAppearance_MaterialComponents_Body1 = 2131952113;

    public static final int TextAppearance_MaterialComponents_Body2 = 2131952114;

    public static final int TextAppearance_MaterialComponents_Button = 2131952115;

    public static final int TextAppearance_MaterialComponents_Caption = 2131952116;

    public static final int TextAppearance_MaterialComponents_Chip = 2131952117;

    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952118;

    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952119;

    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952120;

    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952121;

    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952122;

    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952123;

    public static final int TextAppearance_MaterialComponents_Overline = 2131952124;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952125;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952126;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952127;

    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952128;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952129;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952130;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952131;

    /**
     * ThemeOverlayColorAccentRed is listed first among the ThemeOverlay names but holds
     * 2131952260, after all 48 ThemeOverlay_ fields (2131952212 to 2131952259) and one before
     * ToolbarThemeWhite (2131952261). Its name shares a stem with those fields, but its value is
     * nowhere near them.
     */
    public static final int ThemeOverlayColorAccentRed = 2131952260;

    /**
     * ThemeOverlay_ fields run 2131952212 to 2131952259 in listing order, 48 of each. Numerically
     * this run follows the whole Theme_ block (2131952132 to 2131952211) that is listed after it.
     * ThemeOverlay_AppCompat is therefore 80 above Theme_AppCompat.
     */
    public static final int ThemeOverlay_AppCompat = 2131952212;

    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952213;

    public static final int ThemeOverlay_AppCompat_Dark = 2131952214;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952215;

    public static final int ThemeOverlay_AppCompat_DayNight = 2131952216;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952217;

    public static final int ThemeOverlay_AppCompat_Dialog = 2131952218;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952219;

    public static final int ThemeOverlay_AppCompat_Light = 2131952220;

    public static final int ThemeOverlay_Design_TextInputEditText = 2131952221;

    public static final int ThemeOverlay_MaterialComponents = 2131952222;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952223;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952224;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952225;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952226;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952227;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952228;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952229;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952230;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952231;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952232;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952233;

    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952234;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952235;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952236;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952237;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952238;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952239;

    public static final int ThemeOverlay_MaterialComponents_Light = 2131952240;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952241;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952242;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952243;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952244;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952245;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952246;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952247;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952248;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952249;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952250;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952251;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952252;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952253;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952254;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952255;

    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952256;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952257;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952258;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952259;

    /**
     * Theme_ fields take 2131952132 to 2131952211: 80 numbers for 80 fields. 2131952132 is the
     * next value after TextAppearance_Widget_AppCompat_Toolbar_Title (2131952131), so numerically
     * the Theme_ block directly follows the text appearances and precedes the ThemeOverlay_ block
     * listed above it.
     */
    public static final int Theme_AppCompat = 2131952132;

    public static final int Theme_AppCompat_CompactMenu = 2131952133;

    public static final int Theme_AppCompat_DayNight = 2131952134;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952135;

    public static final int Theme_AppCompat_DayNight_Dialog = 2131952136;

    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 2131952139, after Dialog_Alert 2131952137 and
     * Dialog_MinWidth 2131952138. The same shift appears for Theme_AppCompat_DialogWhenLarge
     * (2131952144) and Theme_AppCompat_Light_DialogWhenLarge (2131952151).
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952139;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952137;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952138;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952140;

    public static final int Theme_AppCompat_Dialog = 2131952141;

    public static final int Theme_AppCompat_DialogWhenLarge = 2131952144;

    public static final int Theme_AppCompat_Dialog_Alert = 2131952142;

    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952143;

    public static final int Theme_AppCompat_Empty = 2131952145;

    public static final int Theme_AppCompat_Light = 2131952146;

    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952147;

    public static final int Theme_AppCompat_Light_Dialog = 2131952148;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952151;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952149;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952150;

    public static final int Theme_AppCompat_Light_NoActionBar = 2131952152;

    public static final int Theme_AppCompat_NoActionBar = 2131952153;

    public static final int Theme_Design = 2131952154;

    public static final int Theme_Design_BottomSheetDialog = 2131952155;

    public static final int Theme_Design_Light = 2131952156;

    public static final int Theme_Design_Light_BottomSheetDialog = 2131952157;

    public static final int Theme_Design_Light_NoActionBar = 2131952158;

    public static final int Theme_Design_NoActionBar = 2131952159;

    /**
     * Theme_Dialog_TTDownload (2131952160) and Theme_Dialog_TTDownloadOld (2131952161) sit between
     * the Theme_Design fields and Theme_MaterialComponents (2131952162). The Old suffix is part of
     * the name only; the values are consecutive.
     */
    public static final int Theme_Dialog_TTDownload = 2131952160;

    public static final int Theme_Dialog_TTDownloadOld = 2131952161;

    public static final int Theme_MaterialComponents = 2131952162;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952163;

    public static final int Theme_MaterialComponents_Bridge = 2131952164;

    public static final int Theme_MaterialComponents_CompactMenu = 2131952165;

    public static final int Theme_MaterialComponents_DayNight = 2131952166;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952167;

    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952168;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952169;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952170;

    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952171;

    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge is 2131952179, after the eight
     * DayNight_Dialog_ variants at 2131952171 to 2131952178.
     * Theme_MaterialComponents_DialogWhenLarge (2131952190) is by contrast listed in numeric
     * place, right after Dialog_MinWidth_Bridge (2131952189). So DialogWhenLarge placement can't
     * be assumed to follow one pattern.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952179;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952172;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952173;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952174;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952175;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952176;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952177;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952178;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952180;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952181;

    public static final int Theme_MaterialComponents_Dialog = 2131952182;

    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952183;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952184;

    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952185;

    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952186;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952187;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952188;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952189;

    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952190;

    public static final int Theme_MaterialComponents_Light = 2131952191;

    public static final int Theme_MaterialComponents_Light_BarSize = 2131952192;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952193;

    public static final int Theme_MaterialComponents_Light_Bridge = 2131952194;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952195;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952196;

    public static final int Theme_MaterialComponents_Light_Dialog = 2131952197;

    /**
     * Theme_MaterialComponents_Light_DialogWhenLarge is 2131952205, after the eight Light_Dialog_
     * variants at 2131952197 to 2131952204. Light_LargeTouch then takes 2131952206.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952205;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952198;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952199;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952200;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952201;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952202;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952203;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952204;

    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952206;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952207;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952208;

    public static final int Theme_MaterialComponents_NoActionBar = 2131952209;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952210;

    /**
     * Theme_ToolBar_Menu, 2131952211, is the highest Theme_ value; ThemeOverlay_AppCompat
     * continues at 2131952212. ToolbarThemeWhite and ToolbarTitleStyle below (2131952261,
     * 2131952262) are separate fields despite the similar wording.
     */
    public static final int Theme_ToolBar_Menu = 2131952211;

    public static final int ToolbarThemeWhite = 2131952261;

    public static final int ToolbarTitleStyle = 2131952262;

    /**
     * TranslucentStyle (2131952263) and TranslucentStyle2 (2131952264) are consecutive. They are
     * distinct from AppTheme_Translucent (2131951651), Base_Translucent (2131951877) and
     * tianmu_translucent_activity (2131952551), which all carry "translucent" in the name but hold
     * unrelated values.
     */
    public static final int TranslucentStyle = 2131952263;

    public static final int TranslucentStyle2 = 2131952264;

    /**
     * TransparentDialogActivity (2131952265) and TransparnetDialog (2131952266) differ by one in
     * value and by a few letters in name. A reference must use the exact spelling of the field it
     * wants; the two are not aliases.
     */
    public static final int TransparentDialogActivity = 2131952265;

    public static final int TransparnetDialog = 2131952266;

    /**
     * WheelDefault takes 2131952267 and the lone Widget field 2131952268. From
     * Widget_AppCompat_ActionBar (2131952269) the Widget_AppCompat_ run continues to
     * Widget_AppCompat_Toolbar_Button_Navigation at 2131952341.
     */
    public static final int WheelDefault = 2131952267;

    public static final int Widget = 2131952268;

    public static final int Widget_AppCompat_ActionBar = 2131952269;

    public static final int Widget_AppCompat_ActionBar_Solid = 2131952270;

    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952271;

    public static final int Widget_AppCompat_ActionBar_TabText = 2131952272;

    public static final int Widget_AppCompat_ActionBar_TabView = 2131952273;

    public static final int Widget_AppCompat_ActionButton = 2131952274;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952275;

    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952276;

    public static final int Widget_AppCompat_ActionMode = 2131952277;

    public static final int Widget_AppCompat_ActivityChooserView = 2131952278;

    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952279;

    public static final int Widget_AppCompat_Button = 2131952280;

    /**
     * Widget_AppCompat_ButtonBar (2131952286) and ButtonBar_AlertDialog (2131952287) are listed
     * before the Button_ variants but numbered after them. Button_Borderless is 2131952281,
     * Borderless_Colored 2131952282, ButtonBar_AlertDialog 2131952283, Colored 2131952284 and
     * Small 2131952285. This is the same shape as the Base_Widget_AppCompat ButtonBar fields.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131952286;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952287;

    public static final int Widget_AppCompat_Button_Borderless = 2131952281;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952282;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952283;

    public static final int Widget_AppCompat_Button_Colored = 2131952284;

    public static final int Widget_AppCompat_Button_Small = 2131952285;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952288;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952289;

    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952290;

    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952291;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952292;

    public static final int Widget_AppCompat_EditText = 2131952293;

    public static final int Widget_AppCompat_ImageButton = 2131952294;

    public static final int Widget_AppCompat_Light_ActionBar = 2131952295;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952296;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952297;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952298;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952299;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952300;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952301;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952302;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952303;

    public static final int Widget_AppCompat_Light_ActionButton = 2131952304;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952305;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952306;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952307;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952308;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952309;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952310;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952311;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952312;

    public static final int Widget_AppCompat_Light_PopupMenu = 2131952313;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952314;

    public static final int Widget_AppCompat_Light_SearchView = 2131952315;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952316;

    public static final int Widget_AppCompat_ListMenuView = 2131952317;

    public static final int Widget_AppCompat_ListPopupWindow = 2131952318;

    public static final int Widget_AppCompat_ListView = 2131952319;

    public static final int Widget_AppCompat_ListView_DropDown = 2131952320;

    public static final int Widget_AppCompat_ListView_Menu = 2131952321;

    public static final int Widget_AppCompat_PopupMenu = 2131952322;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952323;

    public static final int Widget_AppCompat_PopupWindow = 2131952324;

    public static final int Widget_AppCompat_ProgressBar = 2131952325;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952326;

    public static final int Widget_AppCompat_RatingBar = 2131952327;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952328;

    public static final int Widget_AppCompat_RatingBar_Small = 2131952329;

    public static final int Widget_AppCompat_SearchView = 2131952330;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952331;

    public static final int Widget_AppCompat_SeekBar = 2131952332;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952333;

    public static final int Widget_AppCompat_Spinner = 2131952334;

    public static final int Widget_AppCompat_Spinner_DropDown = 2131952335;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952336;

    public static final int Widget_AppCompat_Spinner_Underlined = 2131952337;

    public static final int Widget_AppCompat_TextView = 2131952338;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952339;

    public static final int Widget_AppCompat_Toolbar = 2131952340;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952341;

    /**
     * Widget_Compat_NotificationActionContainer (2131952342) and
     * Widget_Compat_NotificationActionText (2131952343) sit between the Widget_AppCompat_ and
     * Widget_Design_ runs.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952342;

    public static final int Widget_Compat_NotificationActionText = 2131952343;

    /**
     * The eleven Widget_Design_ fields take 2131952344 to 2131952354 in listing order.
     * Widget_Design_BottomSheet_Modal (2131952346) and EC_Widget_Design_BottomSheet_Modal
     * (2131951897) share most of a name but are separate constants.
     */
    public static final int Widget_Design_AppBarLayout = 2131952344;

    public static final int Widget_Design_BottomNavigationView = 2131952345;

    public static final int Widget_Design_BottomSheet_Modal = 2131952346;

    public static final int Widget_Design_CollapsingToolbar = 2131952347;

    public static final int Widget_Design_FloatingActionButton = 2131952348;

    public static final int Widget_Design_NavigationView = 2131952349;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952350;

    public static final int Widget_Design_Snackbar = 2131952351;

    public static final int Widget_Design_TabLayout = 2131952352;

    public static final int Widget_Design_TextInputEditText = 2131952353;

    public static final int Widget_Design_TextInputLayout = 2131952354;

    /**
     * The Widget_MaterialComponents_ run starts here at 2131952355 and reaches
     * Widget_MaterialComponents_Tooltip at 2131952473. It holds in listing order except within the
     * MaterialCalendar fields, traced below.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952355;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952356;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952357;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952358;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952359;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952360;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952361;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952362;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952363;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952364;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952365;

    public static final int Widget_MaterialComponents_Badge = 2131952366;

    public static final int Widget_MaterialComponents_BottomAppBar = 2131952367;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952368;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952369;

    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952370;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952371;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952372;

    public static final int Widget_MaterialComponents_BottomSheet = 2131952373;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952374;

    public static final int Widget_MaterialComponents_Button = 2131952375;

    public static final int Widget_MaterialComponents_Button_Icon = 2131952376;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952377;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952378;

    public static final int Widget_MaterialComponents_Button_TextButton = 2131952379;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952380;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952381;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952382;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952383;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952384;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952385;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952386;

    public static final int Widget_MaterialComponents_CardView = 2131952387;

    public static final int Widget_MaterialComponents_CheckedTextView = 2131952388;

    public static final int Widget_MaterialComponents_Chip_Action = 2131952389;

    public static final int Widget_MaterialComponents_Chip_Choice = 2131952390;

    public static final int Widget_MaterialComponents_Chip_Entry = 2131952391;

    public static final int Widget_MaterialComponents_Chip_Filter = 2131952392;

    public static final int Widget_MaterialComponents_ChipGroup = 2131952393;

    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952394;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952395;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952396;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952397;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952398;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952399;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952400;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952401;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952402;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952403;

    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952404;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952405;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952406;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952407;

    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952408;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952409;

    /**
     * Widget_MaterialComponents_MaterialCalendar_DayTextView is listed right after
     * MaterialCalendar_Day (2131952409) but holds 2131952413. Day_Invalid, Day_Selected and
     * Day_Today, listed after it, hold 2131952410, 2131952411 and 2131952412.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952413;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952410;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952411;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952412;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952414;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952415;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952416;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952417;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952418;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952419;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952420;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952421;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952422;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952423;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952424;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952425;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952426;

    /**
     * Widget_MaterialComponents_MaterialCalendar_YearNavigationButton is 2131952429, after
     * Year_Selected (2131952427) and Year_Today (2131952428), which are listed below it.
     * MaterialCalendar_Year is 2131952426 and NavigationRailView continues at 2131952430.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952429;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952427;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952428;

    public static final int Widget_MaterialComponents_NavigationRailView = 2131952430;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952431;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952432;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952433;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952434;

    public static final int Widget_MaterialComponents_NavigationView = 2131952435;

    public static final int Widget_MaterialComponents_PopupMenu = 2131952436;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952437;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952438;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952439;

    public static final int Widget_MaterialComponents_ProgressIndicator = 2131952440;

    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952441;

    public static final int Widget_MaterialComponents_Slider = 2131952442;

    public static final int Widget_MaterialComponents_Snackbar = 2131952443;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952444;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952445;

    public static final int Widget_MaterialComponents_TabLayout = 2131952446;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952447;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952448;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952449;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952450;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952451;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952452;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952453;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952454;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952455;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952456;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952457;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952458;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952459;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952460;

    public static final int Widget_MaterialComponents_TextView = 2131952461;

    public static final int Widget_MaterialComponents_TimePicker = 2131952462;

    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952463;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952464;

    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952465;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952466;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952467;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952468;

    public static final int Widget_MaterialComponents_Toolbar = 2131952469;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952470;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952471;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952472;

    public static final int Widget_MaterialComponents_Tooltip = 2131952473;

    /**
     * Widget_PinkSeekBar (2131952474), Widget_ProgressBar (2131952475) and their neighbours
     * through Widget_WhiteSeekBar (2131952480) are consecutive and listed in numeric order.
     * Widget_SeekBar (2131952477) is distinct from Widget_AppCompat_SeekBar (2131952332).
     */
    public static final int Widget_PinkSeekBar = 2131952474;

    public static final int Widget_ProgressBar = 2131952475;

    public static final int Widget_ProgressBar_White = 2131952476;

    public static final int Widget_SeekBar = 2131952477;

    public static final int Widget_SeekBar_FullScreen = 2131952478;

    public static final int Widget_Support_CoordinatorLayout = 2131952479;

    public static final int Widget_WhiteSeekBar = 2131952480;

    /**
     * _XPopup_TransparentDialog, 2131952481, falls between Widget_WhiteSeekBar (2131952480) and
     * adsuyi_alpha_enter_exit (2131952482). That places its leading underscore after every
     * capitalised name and before every lower-case one, in both the listing and the numbering.
     */
    public static final int _XPopup_TransparentDialog = 2131952481;

    /**
     * The lower-case names begin here at 2131952482 and continue to the end of the class. The nine
     * adsuyi_ fields take 2131952482 to 2131952490. The adsuyi_gdt_ fields are mixed in with the
     * plain adsuyi_ ones rather than grouped, for example adsuyi_gdt_notice_dialog 2131952489 then
     * adsuyi_notice_dialog 2131952490.
     */
    public static final int adsuyi_alpha_enter_exit = 2131952482;

    public static final int adsuyi_common_dialog = 2131952483;

    public static final int adsuyi_gdt_DownloadConfirmDialogAnimationRight = 2131952484;

    public static final int adsuyi_gdt_DownloadConfirmDialogAnimationUp = 2131952485;

    public static final int adsuyi_gdt_DownloadConfirmDialogFullScreen = 2131952486;

    public static final int adsuyi_gdt_alpha_enter_exit = 2131952487;

    public static final int adsuyi_gdt_common_dialog = 2131952488;

    public static final int adsuyi_gdt_notice_dialog = 2131952489;

    public static final int adsuyi_notice_dialog = 2131952490;

    /**
     * astrologerStyle is 2131952491, then the four bd_ fields take 2131952492 to 2131952495.
     * bd_custom_progress_bar (2131952495) and CustomProgressBarHorizontal (2131951885) are
     * separate constants.
     */
    public static final int astrologerStyle = 2131952491;

    public static final int bd_activity_dialog_theme = 2131952492;

    public static final int bd_custom_notification_text = 2131952493;

    public static final int bd_custom_notification_title = 2131952494;

    public static final int bd_custom_progress_bar = 2131952495;

    public static final int bottom_sheet_anime = 2131952496;

    /**
     * calendar_week_item_style (2131952497) and AstroCalendarWeekStyle (2131951655) both name a
     * week style. They are 842 apart and can't be substituted for each other.
     */
    public static final int calendar_week_item_style = 2131952497;

    public static final int commerce_dialog_dim_non_enter_animation = 2131952498;

    public static final int customReportToModify = 2131952499;

    /**
     * customTabLayout is 2131952500, and customTabLayout10 to 13 take 2131952501 to 2131952504,
     * below customTabLayout2 at 2131952505. The digit suffix is therefore not a numeric index.
     * Code that maps a tab position to one of these styles needs an explicit table; for tab 2,
     * adding 2 to customTabLayout's value would give customTabLayout11.
     */
    public static final int customTabLayout = 2131952500;

    public static final int customTabLayout10 = 2131952501;

    public static final int customTabLayout11 = 2131952502;

    public static final int customTabLayout12 = 2131952503;

    public static final int customTabLayout13 = 2131952504;

    /**
     * customTabLayout2 (2131952505) is followed by customTabLayout21 (2131952506) and only then
     * customTabLayout3 (2131952507). customTabLayout3 to 9 take 2131952507 to 2131952513, and
     * custom_dialog2 closes the group at 2131952514.
     */
    public static final int customTabLayout2 = 2131952505;

    public static final int customTabLayout21 = 2131952506;

    public static final int customTabLayout3 = 2131952507;

    public static final int customTabLayout4 = 2131952508;

    public static final int customTabLayout5 = 2131952509;

    public static final int customTabLayout6 = 2131952510;

    public static final int customTabLayout7 = 2131952511;

    public static final int customTabLayout8 = 2131952512;

    public static final int customTabLayout9 = 2131952513;

    public static final int custom_dialog2 = 2131952514;

    /**
     * dialogStyle (2131952515) and dialogStyleDownUp (2131952516) are lower-case names with
     * capitalised relatives elsewhere, for example DialogAnimationUp at 2131951889. The case
     * difference alone separates them.
     */
    public static final int dialogStyle = 2131952515;

    public static final int dialogStyleDownUp = 2131952516;

    public static final int dropDownStyle = 2131952517;

    public static final int ec_sku_prerender_dialog_anim = 2131952518;

    public static final int editTextStyle = 2131952519;

    /**
     * The four ksad_ fields take 2131952520 to 2131952523. ksad_RewardCardTag (2131952522) and
     * ksad_RewardCardTagWhite (2131952523) differ by the White suffix and by one in value.
     */
    public static final int ksad_LiveSubscriberAvatar = 2131952520;

    public static final int ksad_RewardCardBtnInstall = 2131952521;

    public static final int ksad_RewardCardTag = 2131952522;

    public static final int ksad_RewardCardTagWhite = 2131952523;

    public static final int main_menu_animStyle = 2131952524;

    /**
     * materialButton (2131952525) and materialButton2 (2131952526) are adjacent.
     * materialTabLayoutStyle follows at 2131952527, a different field from
     * Widget_MaterialComponents_TabLayout (2131952446).
     */
    public static final int materialButton = 2131952525;

    public static final int materialButton2 = 2131952526;

    public static final int materialTabLayoutStyle = 2131952527;

    public static final int myTransparent = 2131952528;

    public static final int pickerview_dialogAnim = 2131952529;

    /**
     * questionTabLayoutTextStyle (2131952530) and questionTabLayoutTextStyle2 (2131952531) are
     * adjacent. SelfTestTabLayoutTextStyle (2131952003), SmallTabLayoutTextStyle (2131952026),
     * TabLayoutTextStyle (2131952031) and searchTabLayoutTextStyle (2131952535) share the suffix
     * but are spread through the table.
     */
    public static final int questionTabLayoutTextStyle = 2131952530;

    public static final int questionTabLayoutTextStyle2 = 2131952531;

    public static final int quick_option_dialog = 2131952532;

    /**
     * roundedCorner50ImageStyle (2131952533) comes one below roundedCornerImageStyle (2131952534).
     * The 50 is part of the name and has no bearing on the value.
     */
    public static final int roundedCorner50ImageStyle = 2131952533;

    public static final int roundedCornerImageStyle = 2131952534;

    public static final int searchTabLayoutTextStyle = 2131952535;

    public static final int slidingTabLayoutStyle = 2131952536;

    public static final int tablayoutStyle = 2131952537;

    public static final int taroEditText = 2131952538;

    /**
     * The sixteen tianmu_ fields take 2131952539 to 2131952554 in listing order. Their first three
     * names mirror adsuyi_gdt_DownloadConfirmDialogAnimationRight, _Up and _FullScreen (2131952484
     * to 2131952486), but the two sets hold separate values.
     */
    public static final int tianmu_DownloadConfirmDialogAnimationRight = 2131952539;

    public static final int tianmu_DownloadConfirmDialogAnimationUp = 2131952540;

    public static final int tianmu_DownloadConfirmDialogFullScreen = 2131952541;

    public static final int tianmu_ad_detail_activity = 2131952542;

    public static final int tianmu_ad_source_base_style = 2131952543;

    public static final int tianmu_ad_target_base_style = 2131952544;

    public static final int tianmu_alpha_enter_exit = 2131952545;

    public static final int tianmu_common_dialog = 2131952546;

    public static final int tianmu_interstitial_activity = 2131952547;

    public static final int tianmu_iv_video_mute_style = 2131952548;

    public static final int tianmu_notice_progress_bar = 2131952549;

    public static final int tianmu_reward_common_dialog = 2131952550;

    public static final int tianmu_translucent_activity = 2131952551;

    public static final int tianmu_video_no_status = 2131952552;

    public static final int tianmu_widget_interaction_tips_style = 2131952553;

    public static final int tianmu_widget_reward_action_bar_btn = 2131952554;

    /**
     * The tt_ fields take 2131952555 to 2131952573. They are separate from Theme_Dialog_TTDownload
     * (2131952160) despite the similar letters. tt_Widget_ProgressBar_Horizontal (2131952555) is
     * likewise distinct from Widget_AppCompat_ProgressBar_Horizontal (2131952326).
     */
    public static final int tt_Widget_ProgressBar_Horizontal = 2131952555;

    public static final int tt_adl_style_notification_text = 2131952556;

    public static final int tt_adl_style_notification_title = 2131952557;

    public static final int tt_animation = 2131952558;

    public static final int tt_appdownloader_style_detail_download_progress_bar = 2131952559;

    public static final int tt_appdownloader_style_notification_text = 2131952560;

    public static final int tt_appdownloader_style_notification_title = 2131952561;

    public static final int tt_appdownloader_style_progress_bar = 2131952562;

    public static final int tt_appdownloader_style_progress_bar_new = 2131952563;

    public static final int tt_back_view = 2131952564;

    public static final int tt_custom_dialog = 2131952565;

    public static final int tt_dialog_full = 2131952566;

    public static final int tt_full_screen = 2131952567;

    public static final int tt_full_screen_interaction = 2131952568;

    public static final int tt_full_screen_no_animation = 2131952569;

    public static final int tt_landing_page = 2131952570;

    public static final int tt_ss_popup_toast_anim = 2131952571;

    public static final int tt_wg_insert_dialog = 2131952572;

    public static final int tt_widget_gifView = 2131952573;

    /**
     * Highest value in the table, 2131952574, equal to the lowest (2131951616) plus 958. Any new
     * field whose value fell outside that span, or repeated one already used, would break the
     * one-to-one match between the 959 fields and the 959 numbers in the range.
     */
    public static final int ttdownloader_translucent_dialog = 2131952574;

    /**
     * The constructor is private and empty, so no instance can be created from outside the class,
     * and with no other constructor Java adds no public default one. Since every member is static,
     * an instance would carry no state anyway.
     */
    private R$style() {
    }
}
