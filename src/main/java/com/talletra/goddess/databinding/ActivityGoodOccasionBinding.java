/*
 * View binding of the layout activity_good_occasion: the good-occasion finder's header, date range,
 * profile pickers, matter tabs and tags, result panels and day rows, under the names
 * GoodOccasionActivity uses.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Exposes each view as a public final field. Callers reach views through these fields instead of
 * calling findViewById themselves.
 */
public final class ActivityGoodOccasionBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the view it is given to NestedScrollView,
   * so binding a view of another class throws ClassCastException, but only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Bound from R.id.luckyRed but typed as a plain View, so code using it gets only View methods
   * unless it casts.
   */
  @NonNull
  public final View luckyRed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTips;

  /**
   * rvTab and rvTabLabel are two separate RecyclerViews. Nothing here gives either one an adapter
   * or a layout manager, so the owner must attach both before either shows items.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTabLabel;

  @NonNull
  public final LinearLayout llRecord1;

  @NonNull
  public final ImageView ciHeader1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final LinearLayout llRecord2;

  @NonNull
  public final ImageView ciHeader2;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final LinearLayout llStartTime1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout llEndTime2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvSubmit;

  /**
   * clUnunLock and clUnLock are two distinct ConstraintLayout fields bound from the ids
   * R.id.clUnunLock and R.id.clUnLock. Because both have the same type, swapping them in bind
   * would compile and run with each name pointing at the other view.
   */
  @NonNull
  public final ConstraintLayout clUnunLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelayDes;

  @NonNull
  public final TextView tvUnlockCount;

  @NonNull
  public final LinearLayout llUnLock;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final ConstraintLayout clUnLock;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvUnLockExpand;

  @NonNull
  public final LinearLayout containerTab;

  @NonNull
  public final LinearLayout llDays;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order must match the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityGoodOccasionBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvPageTitle, @NonNull TextView tvRightTitle, @NonNull View luckyRed, @NonNull ImageView ivBack, @NonNull TextView tvTips, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvTabLabel, @NonNull LinearLayout llRecord1, @NonNull ImageView ciHeader1, @NonNull TextView tvName1, @NonNull LinearLayout llRecord2, @NonNull ImageView ciHeader2, @NonNull TextView tvName2, @NonNull LinearLayout llStartTime1, @NonNull TextView tvStartTime, @NonNull LinearLayout llEndTime2, @NonNull TextView tvEndTime, @NonNull TextView tvDateRange, @NonNull TextView tvSubmit, @NonNull ConstraintLayout clUnunLock, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvDay, @NonNull TextView tvDelayDes, @NonNull TextView tvUnlockCount, @NonNull LinearLayout llUnLock, @NonNull TextView tvBtn, @NonNull TextView tvBtn2, @NonNull ConstraintLayout clUnLock, @NonNull TextView tvTitle2, @NonNull TextView tvDay2, @NonNull TextView tvCount, @NonNull TextView tvDesc2, @NonNull TextView tvUnLockExpand, @NonNull LinearLayout containerTab, @NonNull LinearLayout llDays) {
    this.rootView = rootView;
    this.tvPageTitle = tvPageTitle;
    this.tvRightTitle = tvRightTitle;
    this.luckyRed = luckyRed;
    this.ivBack = ivBack;
    this.tvTips = tvTips;
    this.rvTab = rvTab;
    this.rvTabLabel = rvTabLabel;
    this.llRecord1 = llRecord1;
    this.ciHeader1 = ciHeader1;
    this.tvName1 = tvName1;
    this.llRecord2 = llRecord2;
    this.ciHeader2 = ciHeader2;
    this.tvName2 = tvName2;
    this.llStartTime1 = llStartTime1;
    this.tvStartTime = tvStartTime;
    this.llEndTime2 = llEndTime2;
    this.tvEndTime = tvEndTime;
    this.tvDateRange = tvDateRange;
    this.tvSubmit = tvSubmit;
    this.clUnunLock = clUnunLock;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvDay = tvDay;
    this.tvDelayDes = tvDelayDes;
    this.tvUnlockCount = tvUnlockCount;
    this.llUnLock = llUnLock;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.clUnLock = clUnLock;
    this.tvTitle2 = tvTitle2;
    this.tvDay2 = tvDay2;
    this.tvCount = tvCount;
    this.tvDesc2 = tvDesc2;
    this.tvUnLockExpand = tvUnLockExpand;
    this.containerTab = containerTab;
    this.llDays = llDays;
  }

  /**
   * Returns the NestedScrollView that bind was given. This is the view to hand to setContentView
   * or to add to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent used only as the source of layout params (attachToRoot false), then adds
   * the root itself when attachToParent is true. A null parent with attachToParent true fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityGoodOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so an inflated layout missing any id fails here exactly as a direct bind
    // call would.
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from activity_good_occasion. Each lookup
   * searches the root's descendants. If a found view's class differs from the declared type,
   * ClassCastException is thrown on that assignment.
   */
  @NonNull
  public static ActivityGoodOccasionBinding bind(@NonNull View rootView) {
    // All lookups run before any check, so a single missing id is reported only after the whole
    // set of searches.
    TextView tvPageTitle = ViewBindings.findChildViewById(rootView, R.id.tvPageTitle);
    TextView tvRightTitle = ViewBindings.findChildViewById(rootView, R.id.tvRightTitle);
    View luckyRed = ViewBindings.findChildViewById(rootView, R.id.luckyRed);
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tvTips);
    RecyclerView rvTab = ViewBindings.findChildViewById(rootView, R.id.rvTab);
    RecyclerView rvTabLabel = ViewBindings.findChildViewById(rootView, R.id.rvTabLabel);
    LinearLayout llRecord1 = ViewBindings.findChildViewById(rootView, R.id.llRecord1);
    ImageView ciHeader1 = ViewBindings.findChildViewById(rootView, R.id.ciHeader1);
    TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tvName1);
    LinearLayout llRecord2 = ViewBindings.findChildViewById(rootView, R.id.llRecord2);
    ImageView ciHeader2 = ViewBindings.findChildViewById(rootView, R.id.ciHeader2);
    TextView tvName2 = ViewBindings.findChildViewById(rootView, R.id.tvName2);
    LinearLayout llStartTime1 = ViewBindings.findChildViewById(rootView, R.id.llStartTime1);
    TextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tvStartTime);
    LinearLayout llEndTime2 = ViewBindings.findChildViewById(rootView, R.id.llEndTime2);
    TextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tvEndTime);
    TextView tvDateRange = ViewBindings.findChildViewById(rootView, R.id.tvDateRange);
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
    ConstraintLayout clUnunLock = ViewBindings.findChildViewById(rootView, R.id.clUnunLock);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
    TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
    TextView tvDelayDes = ViewBindings.findChildViewById(rootView, R.id.tvDelayDes);
    TextView tvUnlockCount = ViewBindings.findChildViewById(rootView, R.id.tvUnlockCount);
    LinearLayout llUnLock = ViewBindings.findChildViewById(rootView, R.id.llUnLock);
    TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tvBtn);
    TextView tvBtn2 = ViewBindings.findChildViewById(rootView, R.id.tvBtn2);
    ConstraintLayout clUnLock = ViewBindings.findChildViewById(rootView, R.id.clUnLock);
    TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
    TextView tvDay2 = ViewBindings.findChildViewById(rootView, R.id.tvDay2);
    TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
    TextView tvDesc2 = ViewBindings.findChildViewById(rootView, R.id.tvDesc2);
    TextView tvUnLockExpand = ViewBindings.findChildViewById(rootView, R.id.tvUnLockExpand);
    LinearLayout containerTab = ViewBindings.findChildViewById(rootView, R.id.containerTab);
    LinearLayout llDays = ViewBindings.findChildViewById(rootView, R.id.llDays);
    // One combined test: if any view is absent, the exception names only the layout, not the
    // missing id. ActivityInDepthReportBinding.bind, by contrast, names the id.
    if (tvPageTitle == null || tvRightTitle == null || luckyRed == null || ivBack == null || tvTips == null || rvTab == null || rvTabLabel == null || llRecord1 == null || ciHeader1 == null || tvName1 == null || llRecord2 == null || ciHeader2 == null || tvName2 == null || llStartTime1 == null || tvStartTime == null || llEndTime2 == null || tvEndTime == null || tvDateRange == null || tvSubmit == null || clUnunLock == null || tvTitle == null || tvDesc == null || tvDay == null || tvDelayDes == null || tvUnlockCount == null || llUnLock == null || tvBtn == null || tvBtn2 == null || clUnLock == null || tvTitle2 == null || tvDay2 == null || tvCount == null || tvDesc2 == null || tvUnLockExpand == null || containerTab == null || llDays == null) {
      throw new NullPointerException("Missing a required view in activity_good_occasion");
    }
    // The root cast comes after the null test, so a missing child is reported in preference to a
    // wrong root type.
    return new ActivityGoodOccasionBinding((NestedScrollView) rootView, tvPageTitle, tvRightTitle, luckyRed, ivBack, tvTips, rvTab, rvTabLabel, llRecord1, ciHeader1, tvName1, llRecord2, ciHeader2, tvName2, llStartTime1, tvStartTime, llEndTime2, tvEndTime, tvDateRange, tvSubmit, clUnunLock, tvTitle, tvDesc, tvDay, tvDelayDes, tvUnlockCount, llUnLock, tvBtn, tvBtn2, clUnLock, tvTitle2, tvDay2, tvCount, tvDesc2, tvUnLockExpand, containerTab, llDays);
  }
}
