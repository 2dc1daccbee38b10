/*
 * Looks up the child views of a ConstraintLayout-rooted layout by id and hands them out as final,
 * non-null fields. bind searches for each view in a fixed order and wraps the included bottom
 * layout in its own LayoutBottomPayBinding. The private constructor is called only once every
 * lookup has succeeded. The first missing id stops the search and becomes a NullPointerException
 * naming that resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class ActivityLiveSelectPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object that LayoutBottomPayBinding.bind returns for the included view's id,
   * not the raw View.
   */
  @NonNull
  public final LayoutBottomPayBinding bottomPay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout flowItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View view;

  private ActivityLiveSelectPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomPayBinding bottomPay, @NonNull ImageView imageView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButtonFirst,
      @NonNull RadioButton radioButtonSecond, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout flowItem, @NonNull TextView tvTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvDesc, @NonNull TextView tvAction,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomPay = bottomPay;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.flowItem = flowItem;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.tvAction = tvAction;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSelectPayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the single throw below while id still
    // holds the id being searched for. For example, if the ImageView is absent, id is still
    // 2131364400 when the break happens.
    missingId: {
      id = 2131364218;
      View bottomPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPay == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before the remaining lookups.
      // If a later view is missing, this binding is simply dropped when the exception is thrown.
      LayoutBottomPayBinding bindingBottomPay = LayoutBottomPayBinding.bind(bottomPay);

      id = 2131364400;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131366515;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131366549;
      RadioButton radioButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirst == null) {
        break missingId;
      }

      id = 2131366559;
      RadioButton radioButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSecond == null) {
        break missingId;
      }

      // The root is cast directly rather than searched, so this step cannot reach the missing-view
      // exception. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This id is read from a field of the imported R class rather than written as a literal, so
      // its value is whatever that class defines.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131367866;
      ConstraintLayout flowItem = ViewBindings.findChildViewById(rootView, id);
      if (flowItem == null) {
        break missingId;
      }

      id = 2131367955;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131367978;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvDesc is found with the tvTitle field of the model_bean R class, not with a literal id.
      id = com.talletra.goddess.model_bean.R.id.tvTitle;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131368265;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = 2131368590;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again to ConstraintLayout, the
      // same object already held in contentLayout.
      return new ActivityLiveSelectPayBinding((ConstraintLayout) rootView, bindingBottomPay, imageView, radioGroup, radioButtonFirst, radioButtonSecond, contentLayout, scrollView, flowItem, tvTitle, tvPrice, tvDesc, tvAction, view);
    }

    // Reached with the id of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
