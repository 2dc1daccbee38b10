/*
 * Data binding class of the layout activity_custom_report_layout: the views that ActivityCustomReportLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivityCustomReportLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.report.CustomReportResultEntity;
import com.talletra.goddess.view.OnlyClickRatingBar;

/**
 * Besides the views, this class carries one data variable, result, stored in mResult; the Impl
 * subclass implements setResult and supplies every view to the constructor.
 */
public abstract class ActivityCustomReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button contactCustomerService;

  @NonNull
  public final TextView contactCustomerServiceHint;

  /**
   * contentFailLayout and contentResultLayout are both held as fields and this class sets no
   * visibility on either.
   */
  @NonNull
  public final ConstraintLayout contentFailLayout;

  @NonNull
  public final ConstraintLayout contentResultLayout;

  /**
   * failedQuestionDescView and successQuestionDescView share the type
   * LayoutQuestionDescViewBinding, so the two are told apart only by field name.
   */
  @NonNull
  public final LayoutQuestionDescViewBinding failedQuestionDescView;

  /**
   * layoutBaseToolbarView is typed LayoutBaseToolbarViewBinding, not a View, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding layoutBaseToolbarView;

  @NonNull
  public final NestedScrollView reportScrollView;

  @NonNull
  public final EditText reportCommentEdittext;

  @NonNull
  public final ConstraintLayout id7f0a1358;

  @NonNull
  public final TextView reportCommentEdittextNum;

  /**
   * reportCommentRatingBar is typed OnlyClickRatingBar, so the Impl must pass a view of that class
   * or a subclass, not a plain RatingBar.
   */
  @NonNull
  public final OnlyClickRatingBar reportCommentRatingBar;

  @NonNull
  public final Button reportCommentSubmit;

  /**
   * This class sets no adapter or layout manager on reportCommentTagList, and a RecyclerView shows
   * no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView reportCommentTagList;

  @NonNull
  public final TextView reportCommentTextBtn;

  @NonNull
  public final TextView reportTypeText;

  @NonNull
  public final TextView questionNameText;

  @NonNull
  public final TextView id7f0a1364;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView id7f0a1367;

  @NonNull
  public final TextView dalsariaText;

  @NonNull
  public final TextView failMsgText;

  @NonNull
  public final TextView id7f0a136a;

  @NonNull
  public final TextView failTimeText;

  @NonNull
  public final TextView id7f0a136c;

  @NonNull
  public final TextView astrologerName;

  @NonNull
  public final GlideImageView headerBanner;

  @NonNull
  public final TextView archivesNameText;

  @NonNull
  public final TextView resultContentText;

  @NonNull
  public final TextView resultQuestionNameText;

  @NonNull
  public final GlideImageView astrologerAvatar;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final LayoutQuestionDescViewBinding successQuestionDescView;

  @NonNull
  public final TextView violationReminder;

  @Bindable
  protected CustomReportResultEntity mResult;

  /**
   * Views are assigned by parameter position; with nineteen TextView parameters in the list, two
   * swapped arguments compile and tie fields to the wrong views.
   */
  protected ActivityCustomReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactCustomerService,
      TextView contactCustomerServiceHint,
      ConstraintLayout contentFailLayout,
      ConstraintLayout contentResultLayout,
      LayoutQuestionDescViewBinding failedQuestionDescView,
      LayoutBaseToolbarViewBinding layoutBaseToolbarView,
      NestedScrollView reportScrollView,
      EditText reportCommentEdittext,
      ConstraintLayout id7f0a1358,
      TextView reportCommentEdittextNum,
      OnlyClickRatingBar reportCommentRatingBar,
      Button reportCommentSubmit,
      RecyclerView reportCommentTagList,
      TextView reportCommentTextBtn,
      TextView reportTypeText,
      TextView questionNameText,
      TextView id7f0a1364,
      TextView createTimeText,
      TextView tipsText,
      TextView id7f0a1367,
      TextView dalsariaText,
      TextView failMsgText,
      TextView id7f0a136a,
      TextView failTimeText,
      TextView id7f0a136c,
      TextView astrologerName,
      GlideImageView headerBanner,
      TextView archivesNameText,
      TextView resultContentText,
      TextView resultQuestionNameText,
      GlideImageView astrologerAvatar,
      MultiStateLayout multiStateLayout,
      LayoutQuestionDescViewBinding successQuestionDescView,
      TextView violationReminder) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its list of observed local fields
    // from it before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCustomerService = contactCustomerService;
    this.contactCustomerServiceHint = contactCustomerServiceHint;
    this.contentFailLayout = contentFailLayout;
    this.contentResultLayout = contentResultLayout;
    this.failedQuestionDescView = failedQuestionDescView;
    this.layoutBaseToolbarView = layoutBaseToolbarView;
    this.reportScrollView = reportScrollView;
    this.reportCommentEdittext = reportCommentEdittext;
    this.id7f0a1358 = id7f0a1358;
    this.reportCommentEdittextNum = reportCommentEdittextNum;
    this.reportCommentRatingBar = reportCommentRatingBar;
    this.reportCommentSubmit = reportCommentSubmit;
    this.reportCommentTagList = reportCommentTagList;
    this.reportCommentTextBtn = reportCommentTextBtn;
    this.reportTypeText = reportTypeText;
    this.questionNameText = questionNameText;
    this.id7f0a1364 = id7f0a1364;
    this.createTimeText = createTimeText;
    this.tipsText = tipsText;
    this.id7f0a1367 = id7f0a1367;
    this.dalsariaText = dalsariaText;
    this.failMsgText = failMsgText;
    this.id7f0a136a = id7f0a136a;
    this.failTimeText = failTimeText;
    this.id7f0a136c = id7f0a136c;
    this.astrologerName = astrologerName;
    this.headerBanner = headerBanner;
    this.archivesNameText = archivesNameText;
    this.resultContentText = resultContentText;
    this.resultQuestionNameText = resultQuestionNameText;
    this.astrologerAvatar = astrologerAvatar;
    this.multiStateLayout = multiStateLayout;
    this.successQuestionDescView = successQuestionDescView;
    this.violationReminder = violationReminder;
  }

  /**
   * Abstract here, so what storing a result triggers is defined by the Impl; getResult only reads
   * mResult back.
   */
  public abstract void setResult(@Nullable CustomReportResultEntity result);

  @Nullable
  public CustomReportResultEntity getResult() {
    // Returns null until a result is stored, since an object field starts as null; nothing in this
    // class writes mResult.
    return mResult;
  }

  @NonNull
  public static ActivityCustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one via setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_report_layout; with attachToRoot true and a non-null root the tree
    // is added to root, and with a null root it is returned detached.
    return ViewDataBinding.<ActivityCustomReportLayoutBinding>inflateInternal(inflater, R.layout.activity_custom_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_width and layout_height are not turned into
    // LayoutParams at inflation.
    return ViewDataBinding.<ActivityCustomReportLayoutBinding>inflateInternal(inflater, R.layout.activity_custom_report_layout, null, false, component);
  }

  public static ActivityCustomReportLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, and the ViewDataBinding result is narrowed to this class by the
    // cast.
    return (ActivityCustomReportLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_custom_report_layout);
  }
}
