/*
 * Holds direct, typed references to every view of the "mine" screen layout that carries an ID,
 * along with a slot for a MainMineFragmentViewModel. The subclass FragmentMineLayoutNewBindingImpl
 * fills these fields. It walks the inflated tree once, casts each found view to its declared type,
 * and hands them to the protected constructor in one fixed order. After that, callers read the
 * public final fields instead of searching the view tree. The fields never change once the
 * constructor returns.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.ui.main.kotlin.vm.MainMineFragmentViewModel;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

/**
 * Abstract so that only the Impl, which knows how the views map to positions in the bindings
 * array, can build an instance.
 */
public abstract class FragmentMineLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView iconWallet;

  @NonNull
  public final ImageView iconOrder;

  @NonNull
  public final ImageView iconCoupon;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconStar;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final ImageView iconBadge;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RelativeLayout rechargeLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final RelativeLayout fortuneLayout;

  @NonNull
  public final RelativeLayout tarotLayout;

  @NonNull
  public final RelativeLayout coinLayout;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  /**
   * UIAvatar and UIImgLabelList are custom widgets from com.example.module_ui. The Impl casts
   * bindings[2] and bindings[8] to them, so the layout must declare those exact classes or
   * construction fails with a ClassCastException.
   */
  @NonNull
  public final UIAvatar avatarView;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconDecor;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView iconGender;

  @NonNull
  public final ImageView iconVerified;

  /**
   * The Impl passes bindings[0] here, which is the root view of the layout. Its tag is cleared
   * after construction.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final UIImgLabelList labelList;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView iconMore;

  @Bindable
  protected MainMineFragmentViewModel mViewModel;

  /**
   * The parameter order is a contract with the Impl, which passes the casts in exactly this
   * sequence. If a parameter is reordered or a type is changed here, the matching bindings index
   * in the Impl must change too; otherwise views land in the wrong fields or the cast throws.
   */
  protected FragmentMineLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSettings, ImageView iconMessage, ImageView iconWallet, ImageView iconOrder,
      ImageView iconCoupon, ImageView iconHelp, ImageView iconFavorite, ImageView iconHistory,
      ImageView iconShare, ImageView iconStar, ImageView iconGift, ImageView iconBadge,
      ImageView iconVip, RelativeLayout orderLayout, ImageView iconArrow,
      RelativeLayout rechargeLayout, RelativeLayout reportLayout, RelativeLayout couponLayout,
      ImageView iconCard, RelativeLayout fortuneLayout, RelativeLayout tarotLayout,
      RelativeLayout coinLayout, View divider, RelativeLayout vipLayout,
      RelativeLayout inviteLayout, RelativeLayout feedbackLayout, RelativeLayout aboutLayout,
      ImageView iconLevel, ImageView iconTag, RelativeLayout followLayout,
      RelativeLayout fansLayout, RelativeLayout likeLayout, ImageView iconBanner,
      RelativeLayout noticeLayout, RelativeLayout helpLayout, UIAvatar avatarView,
      CardView profileCard, TextView nicknameText, LinearLayout infoContainer, TextView ageText,
      TextView cityText, LinearLayout tagContainer, RelativeLayout headerLayout, ImageView iconDecor,
      TextView signatureText, ImageView iconGender, ImageView iconVerified,
      SwipeRefreshLayout refreshLayout, UIImgLabelList labelList, TextView followCountText,
      TextView fansCountText, TextView likeCountText, ImageView iconMore) {
    // The base ViewDataBinding keeps the binding component, the root view and the number of
    // observed local fields. The Impl passes 0 as that count, because this layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference unchanged, so a field and the view in the tree are the
    // same object.
    this.iconSettings = iconSettings;
    this.iconMessage = iconMessage;
    this.iconWallet = iconWallet;
    this.iconOrder = iconOrder;
    this.iconCoupon = iconCoupon;
    this.iconHelp = iconHelp;
    this.iconFavorite = iconFavorite;
    this.iconHistory = iconHistory;
    this.iconShare = iconShare;
    this.iconStar = iconStar;
    this.iconGift = iconGift;
    this.iconBadge = iconBadge;
    this.iconVip = iconVip;
    this.orderLayout = orderLayout;
    this.iconArrow = iconArrow;
    this.rechargeLayout = rechargeLayout;
    this.reportLayout = reportLayout;
    this.couponLayout = couponLayout;
    this.iconCard = iconCard;
    this.fortuneLayout = fortuneLayout;
    this.tarotLayout = tarotLayout;
    this.coinLayout = coinLayout;
    this.divider = divider;
    this.vipLayout = vipLayout;
    this.inviteLayout = inviteLayout;
    this.feedbackLayout = feedbackLayout;
    this.aboutLayout = aboutLayout;
    this.iconLevel = iconLevel;
    this.iconTag = iconTag;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
    this.iconBanner = iconBanner;
    this.noticeLayout = noticeLayout;
    this.helpLayout = helpLayout;
    this.avatarView = avatarView;
    this.profileCard = profileCard;
    this.nicknameText = nicknameText;
    this.infoContainer = infoContainer;
    this.ageText = ageText;
    this.cityText = cityText;
    this.tagContainer = tagContainer;
    this.headerLayout = headerLayout;
    this.iconDecor = iconDecor;
    this.signatureText = signatureText;
    this.iconGender = iconGender;
    this.iconVerified = iconVerified;
    this.refreshLayout = refreshLayout;
    this.labelList = labelList;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.iconMore = iconMore;
  }
}
