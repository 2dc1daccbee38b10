/*
 * Binds an already inflated screen layout to typed, final references, so callers reach each view
 * through a field instead of repeated lookups. The static method bind walks the tree under a given
 * root and fetches every required child by resource id in a fixed order. It stops at the first
 * child that is absent and reports it by resource name in a NullPointerException. Four included
 * sub-layouts are found as plain views and at once passed to their own binding classes, and the
 * objects those return are kept in place of the raw views. When every lookup succeeds, bind hands all
 * references to the private constructor, which only stores them; nothing here inflates views,
 * attaches listeners or changes any state afterwards.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.home.fortune.fortunekotlin.YearFortuneChartView;
import com.talletra.goddess.ui.home.fortune.view.YearChartLeftTextView;
import com.talletra.goddess.ui.mine.composite.view.CustomRandarView2;
import com.google.android.material.tabs.TabLayout;

/**
 * 功能说明：年度运势布局
 */
public final class ActivityYearFortuneDetailLayoutBinding implements ViewBinding {

    /**
     * Holds the same FrameLayout instance as flAnalyzeBgAnim, because bind passes the cast root view
     * into both constructor slots; getRoot returns this reference.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivHelp;

    /**
     * Both shadow fields hold ComposeView hosts found as ordinary children, so they are located
     * here like any other view and nothing about their content is set by this binding.
     */
    @NonNull
    public final ComposeView layoutTopShadow;

    @NonNull
    public final ComposeView layoutBottomShadow;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final YearFortuneChartView chartView;

    @NonNull
    public final TextView tvContainerTitle;

    @NonNull
    public final View tvLine;

    @NonNull
    public final TextView tvTotalRate;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTotalDescription;

    @NonNull
    public final LinearLayout layoutDetailOne;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final LinearLayout layoutDetailTwo;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final LinearLayout layoutDetailThree;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final LinearLayout layoutDetailFour;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvAdvice;

    @NonNull
    public final HorizontalScrollView hline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final YearChartLeftTextView tvMonthChart;

    @NonNull
    public final View horizontalView;

    @NonNull
    public final View verticalView;

    @NonNull
    public final ImageView ivChartClue;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvChartRate;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView tvContainerBottomTitle;

    @NonNull
    public final RecyclerView bottomRecycle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAdviceHint;

    @NonNull
    public final TextView tvDivinationTip;

    @NonNull
    public final LinearLayout layoutTip;

    /**
     * Filled from the local named tvDiv in bind, looked up as a plain View, so any view class placed
     * under that id satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView rightLabel;

    @NonNull
    public final ImageView leftLabelArrow;

    @NonNull
    public final ImageView rightLabelArrow;

    /**
     * Holds a binding object rather than a view: bind finds the included layout's root as a plain
     * View and stores whatever LayoutFortuneYearFeedbackBinding.bind returns for it.
     */
    @NonNull
    public final LayoutFortuneYearFeedbackBinding layoutFeedback;

    /**
     * Built the same way as layoutFeedback, from a separate included root found under its own id.
     */
    @NonNull
    public final LayoutFortuneYearFeedbackCompleteBinding layoutFeedbackComplete;

    /**
     * Another nested binding, built from the included root found just before the scroll view
     * lookup in bind.
     */
    @NonNull
    public final LayoutUnlockRecodeInfoViewBinding layoutUnlockRecord;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Despite the name, the type is a binding class, not a pager widget; bind builds it from a plain
     * View found under its id, so anything inside is reached through this object.
     */
    @NonNull
    public final LayoutNewYearFortunePagerBinding viewPager;

    @NonNull
    public final CustomRandarView2 radarView;

    @NonNull
    public final TextView radarLabel;

    @NonNull
    public final TextView bottomLabel;

    /**
     * Not a separate child: bind assigns the cast root itself here, so this and getRoot return the
     * identical object.
     */
    @NonNull
    public final FrameLayout flAnalyzeBgAnim;

    /**
     * Looked up as a descendant of the root, so it is never the root itself; the root is the
     * FrameLayout stored in rootView.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Found under the title id from the butterknife library's R class instead of an id literal of
     * this app, so a layout must use that id for this lookup to succeed.
     */
    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final FrameLayout vAnalysis;

    /**
     * Private, so the only way to get an instance from outside the class is through bind, which
     * guarantees every argument has been checked for null before it arrives here.
     */
    private ActivityYearFortuneDetailLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull ImageView ivShare,
            @NonNull TextView tvTitle,
            @NonNull ImageView ivHelp,
            @NonNull ComposeView layoutTopShadow,
            @NonNull ComposeView layoutBottomShadow,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView tvYear,
            @NonNull YearFortuneChartView chartView,
            @NonNull TextView tvContainerTitle,
            @NonNull View tvLine,
            @NonNull TextView tvTotalRate,
            @NonNull TextView tvDescribe,
            @NonNull TextView tvTotalDescription,
            @NonNull LinearLayout layoutDetailOne,
            @NonNull TextView tvTitle1,
            @NonNull LinearLayout layoutDetailTwo,
            @NonNull TextView tvTitle2,
            @NonNull LinearLayout layoutDetailThree,
            @NonNull TextView tvTitle3,
            @NonNull LinearLayout layoutDetailFour,
            @NonNull TextView tvTitle4,
            @NonNull TextView tvAdvice,
            @NonNull HorizontalScrollView hline,
            @NonNull ConstraintLayout rootLayout,
            @NonNull YearChartLeftTextView tvMonthChart,
            @NonNull View horizontalView,
            @NonNull View verticalView,
            @NonNull ImageView ivChartClue,
            @NonNull TextView tvMonth,
            @NonNull TextView tvChartRate,
            @NonNull TextView rateText,
            @NonNull ImageView ivLevel,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView tvContainerBottomTitle,
            @NonNull RecyclerView bottomRecycle,
            @NonNull TabLayout tabLayout,
            @NonNull TextView tvAdviceHint,
            @NonNull TextView tvDivinationTip,
            @NonNull LinearLayout layoutTip,
            @NonNull View vDivider,
            @NonNull TextView leftLabel,
            @NonNull TextView rightLabel,
            @NonNull ImageView leftLabelArrow,
            @NonNull ImageView rightLabelArrow,
            @NonNull LayoutFortuneYearFeedbackBinding layoutFeedback,
            @NonNull LayoutFortuneYearFeedbackCompleteBinding layoutFeedbackComplete,
            @NonNull LayoutUnlockRecodeInfoViewBinding layoutUnlockRecord,
            @NonNull NestedScrollView scrollView,
            @NonNull LayoutNewYearFortunePagerBinding viewPager,
            @NonNull CustomRandarView2 radarView,
            @NonNull TextView radarLabel,
            @NonNull TextView bottomLabel,
            @NonNull FrameLayout flAnalyzeBgAnim,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView tvAnalysis,
            @NonNull FrameLayout vAnalysis) {
        // Stores each argument unchanged and in the same order as the parameter list; no copying
        // or validation happens here, since bind has already done the null checks.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
        this.ivHelp = ivHelp;
        this.layoutTopShadow = layoutTopShadow;
        this.layoutBottomShadow = layoutBottomShadow;
        this.topLayout = topLayout;
        this.tvYear = tvYear;
        this.chartView = chartView;
        this.tvContainerTitle = tvContainerTitle;
        this.tvLine = tvLine;
        this.tvTotalRate = tvTotalRate;
        this.tvDescribe = tvDescribe;
        this.tvTotalDescription = tvTotalDescription;
        this.layoutDetailOne = layoutDetailOne;
        this.tvTitle1 = tvTitle1;
        this.layoutDetailTwo = layoutDetailTwo;
        this.tvTitle2 = tvTitle2;
        this.layoutDetailThree = layoutDetailThree;
        this.tvTitle3 = tvTitle3;
        this.layoutDetailFour = layoutDetailFour;
        this.tvTitle4 = tvTitle4;
        this.tvAdvice = tvAdvice;
        this.hline = hline;
        this.rootLayout = rootLayout;
        this.tvMonthChart = tvMonthChart;
        this.horizontalView = horizontalView;
        this.verticalView = verticalView;
        this.ivChartClue = ivChartClue;
        this.tvMonth = tvMonth;
        this.tvChartRate = tvChartRate;
        this.rateText = rateText;
        this.ivLevel = ivLevel;
        this.bottomLayout = bottomLayout;
        this.tvContainerBottomTitle = tvContainerBottomTitle;
        this.bottomRecycle = bottomRecycle;
        this.tabLayout = tabLayout;
        this.tvAdviceHint = tvAdviceHint;
        this.tvDivinationTip = tvDivinationTip;
        this.layoutTip = layoutTip;
        this.vDivider = vDivider;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.leftLabelArrow = leftLabelArrow;
        this.rightLabelArrow = rightLabelArrow;
        this.layoutFeedback = layoutFeedback;
        this.layoutFeedbackComplete = layoutFeedbackComplete;
        this.layoutUnlockRecord = layoutUnlockRecord;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.radarView = radarView;
        this.radarLabel = radarLabel;
        this.bottomLabel = bottomLabel;
        this.flAnalyzeBgAnim = flAnalyzeBgAnim;
        this.refreshLayout = refreshLayout;
        this.tvAnalysis = tvAnalysis;
        this.vAnalysis = vAnalysis;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use
     * FrameLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an existing tree and never inflates: rootView must be a FrameLayout whose descendants
     * include every required id, or bind throws. Lookups run in a fixed order and the first miss
     * wins; for example, if btnBack and ivShare exist but tvTitle does not, id holds the value set
     * just before the tvTitle lookup when the loop breaks, so the exception names that resource.
     * The cast of the root to FrameLayout comes after most lookups, so a root of another type
     * throws ClassCastException only once all earlier children were found.
     */
    @NonNull
    public static ActivityYearFortuneDetailLayoutBinding bind(@NonNull View rootView) {
        // Starts at the first lookup's id so that a failure on the very first child still reports
        // the correct resource name, even though the lookup itself repeats the literal.
        int id = 2131362481;
        // Each lookup records its id first, so a missing view can be reported by name below.
        missing:
        {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when none matches. Its result is an unchecked generic, so a
            // view of the wrong class under a matching id throws ClassCastException at this
            // assignment instead of taking the missing-view path.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, 2131362481);
            // Breaking out of the labelled block skips every later lookup and the return, so
            // control lands on the resource name lookup after the block with id still holding this
            // lookup's value.
            if (btnBack == null) break missing;
            // Each id must be updated before its lookup; if this assignment were dropped, a
            // missing ivShare would be reported under the previous id and name the wrong view.
            id = 2131362725;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, 2131362725);
            if (ivShare == null) break missing;
            id = 2131362726;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, 2131362726);
            if (tvTitle == null) break missing;
            id = 2131362727;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, 2131362727);
            if (ivHelp == null) break missing;
            id = 2131362880;
            ComposeView layoutTopShadow = ViewBindings.findChildViewById(rootView, 2131362880);
            if (layoutTopShadow == null) break missing;
            id = 2131362881;
            ComposeView layoutBottomShadow = ViewBindings.findChildViewById(rootView, 2131362881);
            if (layoutBottomShadow == null) break missing;
            id = 2131363690;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, 2131363690);
            if (topLayout == null) break missing;
            id = 2131363691;
            TextView tvYear = ViewBindings.findChildViewById(rootView, 2131363691);
            if (tvYear == null) break missing;
            id = 2131363697;
            YearFortuneChartView chartView = ViewBindings.findChildViewById(rootView, 2131363697);
            if (chartView == null) break missing;
            id = 2131363700;
            TextView tvContainerTitle = ViewBindings.findChildViewById(rootView, 2131363700);
            if (tvContainerTitle == null) break missing;
            id = 2131363701;
            // Typed as plain View, so whatever class is placed under this id is accepted; only its
            // presence is checked.
            View tvLine = ViewBindings.findChildViewById(rootView, 2131363701);
            if (tvLine == null) break missing;
            id = 2131363702;
            TextView tvTotalRate = ViewBindings.findChildViewById(rootView, 2131363702);
            if (tvTotalRate == null) break missing;
            id = 2131363703;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, 2131363703);
            if (tvDescribe == null) break missing;
            id = 2131363704;
            TextView tvTotalDescription = ViewBindings.findChildViewById(rootView, 2131363704);
            if (tvTotalDescription == null) break missing;
            id = 2131363705;
            LinearLayout layoutDetailOne = ViewBindings.findChildViewById(rootView, 2131363705);
            if (layoutDetailOne == null) break missing;
            id = 2131363706;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, 2131363706);
            if (tvTitle1 == null) break missing;
            id = 2131363707;
            LinearLayout layoutDetailTwo = ViewBindings.findChildViewById(rootView, 2131363707);
            if (layoutDetailTwo == null) break missing;
            id = 2131363708;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, 2131363708);
            if (tvTitle2 == null) break missing;
            // The ids here need not be consecutive: each assignment simply matches the literal in
            // the lookup that follows, and order follows the statements, not the numeric values.
            id = 2131363713;
            LinearLayout layoutDetailThree = ViewBindings.findChildViewById(rootView, 2131363713);
            if (layoutDetailThree == null) break missing;
            id = 2131363714;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, 2131363714);
            if (tvTitle3 == null) break missing;
            id = 2131363715;
            LinearLayout layoutDetailFour = ViewBindings.findChildViewById(rootView, 2131363715);
            if (layoutDetailFour == null) break missing;
            id = 2131363716;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, 2131363716);
            if (tvTitle4 == null) break missing;
            id = 2131363717;
            TextView tvAdvice = ViewBindings.findChildViewById(rootView, 2131363717);
            if (tvAdvice == null) break missing;
            id = 2131363718;
            // Found as a descendant of the root like all the others, so it may sit inside any
            // container, including the refresh or scroll containers found later.
            HorizontalScrollView hline = ViewBindings.findChildViewById(rootView, 2131363718);
            if (hline == null) break missing;
            id = 2131363719;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, 2131363719);
            if (rootLayout == null) break missing;
            id = 2131363720;
            YearChartLeftTextView tvMonthChart = ViewBindings.findChildViewById(rootView, 2131363720);
            if (tvMonthChart == null) break missing;
            id = 2131363721;
            View horizontalView = ViewBindings.findChildViewById(rootView, 2131363721);
            if (horizontalView == null) break missing;
            id = 2131363722;
            View verticalView = ViewBindings.findChildViewById(rootView, 2131363722);
            if (verticalView == null) break missing;
            id = 2131363723;
            ImageView ivChartClue = ViewBindings.findChildViewById(rootView, 2131363723);
            if (ivChartClue == null) break missing;
            id = 2131363724;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, 2131363724);
            if (tvMonth == null) break missing;
            id = 2131363725;
            TextView tvChartRate = ViewBindings.findChildViewById(rootView, 2131363725);
            if (tvChartRate == null) break missing;
            id = 2131363728;
            TextView rateText = ViewBindings.findChildViewById(rootView, 2131363728);
            if (rateText == null) break missing;
            id = 2131363729;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, 2131363729);
            if (ivLevel == null) break missing;
            id = 2131363730;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, 2131363730);
            if (bottomLayout == null) break missing;
            id = 2131363731;
            TextView tvContainerBottomTitle = ViewBindings.findChildViewById(rootView, 2131363731);
            if (tvContainerBottomTitle == null) break missing;
            id = 2131363732;
            RecyclerView bottomRecycle = ViewBindings.findChildViewById(rootView, 2131363732);
            if (bottomRecycle == null) break missing;
            id = 2131363733;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131363733);
            if (tabLayout == null) break missing;
            id = 2131363734;
            TextView tvAdviceHint = ViewBindings.findChildViewById(rootView, 2131363734);
            if (tvAdviceHint == null) break missing;
            id = 2131363736;
            TextView tvDivinationTip = ViewBindings.findChildViewById(rootView, 2131363736);
            if (tvDivinationTip == null) break missing;
            id = 2131363737;
            LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, 2131363737);
            if (layoutTip == null) break missing;
            id = 2131363738;
            // The local name differs from the field it fills: the constructor call passes tvDiv
            // into the vDivider slot.
            View tvDiv = ViewBindings.findChildViewById(rootView, 2131363738);
            if (tvDiv == null) break missing;
            id = 2131363740;
            TextView leftLabel = ViewBindings.findChildViewById(rootView, 2131363740);
            if (leftLabel == null) break missing;
            id = 2131363741;
            TextView rightLabel = ViewBindings.findChildViewById(rootView, 2131363741);
            if (rightLabel == null) break missing;
            id = 2131363876;
            ImageView leftLabelArrow = ViewBindings.findChildViewById(rootView, 2131363876);
            if (leftLabelArrow == null) break missing;
            id = 2131364056;
            ImageView rightLabelArrow = ViewBindings.findChildViewById(rootView, 2131364056);
            if (rightLabelArrow == null) break missing;
            id = 2131365306;
            // The included layout's root is fetched as a plain View and checked for null before
            // wrapping, so the nested binder never receives null from this method.
            View layoutFeedback = ViewBindings.findChildViewById(rootView, 2131365306);
            if (layoutFeedback == null) break missing;
            // The nested binding is built immediately, before later lookups; any exception it
            // throws propagates out of bind at this point, without the resource name report below.
            LayoutFortuneYearFeedbackBinding layoutFeedbackBinding = LayoutFortuneYearFeedbackBinding.bind(layoutFeedback);
            id = 2131365307;
            View layoutFeedbackComplete = ViewBindings.findChildViewById(rootView, 2131365307);
            if (layoutFeedbackComplete == null) break missing;
            // Same pattern as the feedback include: check the included root, then wrap it at once.
            LayoutFortuneYearFeedbackCompleteBinding layoutFeedbackCompleteBinding = LayoutFortuneYearFeedbackCompleteBinding.bind(layoutFeedbackComplete);
            id = 2131365590;
            View layoutUnlockRecord = ViewBindings.findChildViewById(rootView, 2131365590);
            if (layoutUnlockRecord == null) break missing;
            LayoutUnlockRecodeInfoViewBinding layoutUnlockRecordBinding = LayoutUnlockRecodeInfoViewBinding.bind(layoutUnlockRecord);
            id = 2131365936;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131365936);
            if (scrollView == null) break missing;
            id = 2131366183;
            // Fetched as a plain View and passed to its own binding class; the local name does not
            // mean the view is a pager.
            View viewPager = ViewBindings.findChildViewById(rootView, 2131366183);
            if (viewPager == null) break missing;
            LayoutNewYearFortunePagerBinding viewPagerBinding = LayoutNewYearFortunePagerBinding.bind(viewPager);
            id = 2131366518;
            CustomRandarView2 radarView = ViewBindings.findChildViewById(rootView, 2131366518);
            if (radarView == null) break missing;
            id = 2131366519;
            TextView radarLabel = ViewBindings.findChildViewById(rootView, 2131366519);
            if (radarLabel == null) break missing;
            id = 2131366814;
            TextView bottomLabel = ViewBindings.findChildViewById(rootView, 2131366814);
            if (bottomLabel == null) break missing;
            // The root view itself doubles as the animation background container.
            FrameLayout flAnalyzeBgAnim = (FrameLayout) rootView;
            // The cast just above takes no id and has no null check, so id keeps the value from
            // the bottomLabel lookup while the cast runs.
            id = 2131367338;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131367338);
            if (refreshLayout == null) break missing;
            // Taking the id from the butterknife R class keeps the reporting path working:
            // getResourceName resolves a library id the same way as one of this app's ids.
            id = butterknife.R.id.title;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
            if (tvAnalysis == null) break missing;
            id = 2131367848;
            FrameLayout vAnalysis = ViewBindings.findChildViewById(rootView, 2131367848);
            if (vAnalysis == null) break missing;
            // Argument order must match the constructor parameter order exactly; many slots share
            // the TextView or View type, so swapping two of them would still compile and silently
            // bind the wrong views. The cast root appears twice, first as rootView and again as
            // flAnalyzeBgAnim, and the three nested bindings plus the pager binding go in place of
            // their raw include roots.
            return new ActivityYearFortuneDetailLayoutBinding(flAnalyzeBgAnim, btnBack, ivShare, tvTitle, ivHelp, layoutTopShadow, layoutBottomShadow, topLayout, tvYear, chartView, tvContainerTitle, tvLine, tvTotalRate, tvDescribe, tvTotalDescription, layoutDetailOne, tvTitle1, layoutDetailTwo, tvTitle2, layoutDetailThree, tvTitle3, layoutDetailFour, tvTitle4, tvAdvice, hline, rootLayout, tvMonthChart, horizontalView, verticalView, ivChartClue, tvMonth, tvChartRate, rateText, ivLevel, bottomLayout, tvContainerBottomTitle, bottomRecycle, tabLayout, tvAdviceHint, tvDivinationTip, layoutTip, tvDiv, leftLabel, rightLabel, leftLabelArrow, rightLabelArrow, layoutFeedbackBinding, layoutFeedbackCompleteBinding, layoutUnlockRecordBinding, scrollView, viewPagerBinding, radarView, radarLabel, bottomLabel, flAnalyzeBgAnim, refreshLayout, tvAnalysis, vAnalysis);
        }
        // Reached only through bind break, with id holding the last value assigned before the failed
        // lookup. getResourceName turns it into the full package, type and entry form, and throws
        // Resources.NotFoundException if the id is unknown to the root's resources, which would
        // replace the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object;
        // every public field of bind returned instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
