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
    public final TextView buyText;
    @NonNull
    public final ConstraintLayout personLayout;
    @NonNull
    public final ImageView detailTopIcon;
    @NonNull
    public final ImageView detailBottomIcon;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Space headerSpace;
    /**
     * Declared as GlideImageView, like the two avatar images, so callers get that subtype's
     * methods without casting.
     */
    @NonNull
    public final GlideImageView headerImage;
    @NonNull
    public final ImageView matchIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView scoreTitleText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final LinearLayout reportLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final GlideImageView firstAvatarImage;
    @NonNull
    public final LinearLayout firstPersonLayout;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView firstInfoText;
    @NonNull
    public final GlideImageView secondAvatarImage;
    @NonNull
    public final LinearLayout secondPersonLayout;
    @NonNull
    public final TextView secondNameText;
    @NonNull
    public final TextView secondInfoText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView detailTitleText;
    @NonNull
    public final LinearLayout detailContentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView rankTitleText;
    @NonNull
    public final ImageView detailArrowIcon;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tipTitleText;
    /**
     * Typed as CountDownTextView rather than TextView. The implementation's cast of its array slot
     * must match the view class used in the layout, or construction fails with ClassCastException.
     */
    @NonNull
    public final CountDownTextView countDownView;
    @NonNull
    public final RelativeLayout titleBarLayout;
    /**
     * Held only as a View, so nothing beyond View methods is available without a cast.
     */
    @NonNull
    public final View bottomDivider;

    @Bindable
    protected CompositePredictionReportViewModel viewModel;

    /**
     * Parameters follow the field order exactly, and many neighbours share a type; buyText and
     * titleText, for example, are both TextView. Swapping two same-typed arguments still compiles
     * and silently binds the wrong view to a field.
     */
    protected ActivityCompositePredictionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buyText, ConstraintLayout personLayout, ImageView detailTopIcon, ImageView detailBottomIcon,
            ImageButton backButton, TextView titleText, Space headerSpace, GlideImageView headerImage,
            ImageView matchIcon, ImageView bottomIcon, NestedScrollView scrollContainer, TextView priceText,
            TextView scoreTitleText, TextView originalPriceText, RecyclerView reportList, LinearLayout reportLayout,
            RelativeLayout bottomLayout, GlideImageView firstAvatarImage, LinearLayout firstPersonLayout,
            TextView firstNameText, TextView firstInfoText, GlideImageView secondAvatarImage,
            LinearLayout secondPersonLayout, TextView secondNameText, TextView secondInfoText, TextView detailText,
            TextView detailTitleText, LinearLayout detailContentLayout, SwipeRefreshLayout refreshLayout,
            TextView scoreText, LinearLayout scoreLayout, TextView rankText, TextView rankTitleText,
            ImageView detailArrowIcon, RelativeLayout detailLayout, TextView tipText, TextView tipTitleText,
            CountDownTextView countDownView, RelativeLayout titleBarLayout, View bottomDivider) {
        // The binding component, root and local field count go to ViewDataBinding first, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyText = buyText;
        this.personLayout = personLayout;
        this.detailTopIcon = detailTopIcon;
        this.detailBottomIcon = detailBottomIcon;
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerSpace = headerSpace;
        this.headerImage = headerImage;
        this.matchIcon = matchIcon;
        this.bottomIcon = bottomIcon;
        this.scrollContainer = scrollContainer;
        this.priceText = priceText;
        this.scoreTitleText = scoreTitleText;
        this.originalPriceText = originalPriceText;
        this.reportList = reportList;
        this.reportLayout = reportLayout;
        this.bottomLayout = bottomLayout;
        this.firstAvatarImage = firstAvatarImage;
        this.firstPersonLayout = firstPersonLayout;
        this.firstNameText = firstNameText;
        this.firstInfoText = firstInfoText;
        this.secondAvatarImage = secondAvatarImage;
        this.secondPersonLayout = secondPersonLayout;
        this.secondNameText = secondNameText;
        this.secondInfoText = secondInfoText;
        this.detailText = detailText;
        this.detailTitleText = detailTitleText;
        this.detailContentLayout = detailContentLayout;
        this.refreshLayout = refreshLayout;
        this.scoreText = scoreText;
        this.scoreLayout = scoreLayout;
        this.rankText = rankText;
        this.rankTitleText = rankTitleText;
        this.detailArrowIcon = detailArrowIcon;
        this.detailLayout = detailLayout;
        this.tipText = tipText;
        this.tipTitleText = tipTitleText;
        this.countDownView = countDownView;
        this.titleBarLayout = titleBarLayout;
        this.bottomDivider = bottomDivider;
    }
}
