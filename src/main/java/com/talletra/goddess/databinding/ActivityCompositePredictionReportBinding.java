/*
 * Declares typed public references to forty views of one data-binding layout, plus a bindable view
 * model slot. The class is abstract. An implementation class maps the inflated views into an array
 * and passes each one, already cast, to the protected constructor. The constructor stores each
 * view in a final field that callers then use directly. The view model lives in a protected field
 * that the implementation's setter writes, and this class only holds it.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositePredictionReportViewModel;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;

public abstract class ActivityCompositePredictionReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final ConstraintLayout personLayout;
    @NonNull
    public final ImageView detailTopIcon;
    @NonNull
    public final ImageView detailBottomIcon;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final Space headerSpace;
    /**
     * Declared as GlideImageView, like the two avatar images, so callers get that subtype's
     * methods without casting.
     */
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final ImageView matchIcon;
    @NonNull
    public final ImageView liveLimitedTimeMark;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreTitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final LinearLayout otherReportTitle;
    @NonNull
    public final RelativeLayout payContentLayout;
    @NonNull
    public final GlideImageView person1Icon;
    @NonNull
    public final LinearLayout firstPersonLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView person1SignInfo;
    @NonNull
    public final GlideImageView person2Icon;
    @NonNull
    public final LinearLayout secondPersonLayout;
    @NonNull
    public final TextView adviceText;
    @NonNull
    public final TextView person2SignInfo;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final LinearLayout detailContentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout relationshipSelectLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rankTitleText;
    @NonNull
    public final ImageView sampleGraph;
    @NonNull
    public final RelativeLayout sampleLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipTitleText;
    /**
     * Typed as CountDownTextView rather than TextView. The implementation's cast of its array slot
     * must match the view class used in the layout, or construction fails with ClassCastException.
     */
    @NonNull
    public final CountDownTextView singleReportBargainTime;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Held only as a View, so nothing beyond View methods is available without a cast.
     */
    @NonNull
    public final View bottomDivider;

    @Bindable
    protected CompositePredictionReportViewModel viewModel;

    /**
     * Parameters follow the field order exactly, and many neighbours share a type; btnPay and
     * headerText, for example, are both TextView. Swapping two same-typed arguments still compiles
     * and silently binds the wrong view to a field.
     */
    protected ActivityCompositePredictionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPay, ConstraintLayout personLayout, ImageView detailTopIcon, ImageView detailBottomIcon,
            ImageButton menuButton, TextView headerText, Space headerSpace, GlideImageView avatarImage,
            ImageView matchIcon, ImageView liveLimitedTimeMark, NestedScrollView scrollContainer, TextView nameText,
            TextView scoreTitleText, TextView summaryText, RecyclerView reportList, LinearLayout otherReportTitle,
            RelativeLayout payContentLayout, GlideImageView person1Icon, LinearLayout firstPersonLayout,
            TextView titleText, TextView person1SignInfo, GlideImageView person2Icon,
            LinearLayout secondPersonLayout, TextView adviceText, TextView person2SignInfo, TextView noteText,
            TextView extraText, LinearLayout detailContentLayout, SwipeRefreshLayout refreshLayout,
            TextView emptyText, LinearLayout relationshipSelectLayout, TextView priceText, TextView rankTitleText,
            ImageView sampleGraph, RelativeLayout sampleLayout, TextView hintText, TextView tipTitleText,
            CountDownTextView singleReportBargainTime, RelativeLayout toolbar, View bottomDivider) {
        // The binding component, root and local field count go to ViewDataBinding first, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.personLayout = personLayout;
        this.detailTopIcon = detailTopIcon;
        this.detailBottomIcon = detailBottomIcon;
        this.menuButton = menuButton;
        this.headerText = headerText;
        this.headerSpace = headerSpace;
        this.avatarImage = avatarImage;
        this.matchIcon = matchIcon;
        this.liveLimitedTimeMark = liveLimitedTimeMark;
        this.scrollContainer = scrollContainer;
        this.nameText = nameText;
        this.scoreTitleText = scoreTitleText;
        this.summaryText = summaryText;
        this.reportList = reportList;
        this.otherReportTitle = otherReportTitle;
        this.payContentLayout = payContentLayout;
        this.person1Icon = person1Icon;
        this.firstPersonLayout = firstPersonLayout;
        this.titleText = titleText;
        this.person1SignInfo = person1SignInfo;
        this.person2Icon = person2Icon;
        this.secondPersonLayout = secondPersonLayout;
        this.adviceText = adviceText;
        this.person2SignInfo = person2SignInfo;
        this.noteText = noteText;
        this.extraText = extraText;
        this.detailContentLayout = detailContentLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.relationshipSelectLayout = relationshipSelectLayout;
        this.priceText = priceText;
        this.rankTitleText = rankTitleText;
        this.sampleGraph = sampleGraph;
        this.sampleLayout = sampleLayout;
        this.hintText = hintText;
        this.tipTitleText = tipTitleText;
        this.singleReportBargainTime = singleReportBargainTime;
        this.toolbar = toolbar;
        this.bottomDivider = bottomDivider;
    }
}
