/*
 * Holds typed references to a common dialog layout rooted in a LinearLayout, with six TextViews,
 * two LinearLayouts and two plain Views. bind looks up each child by id in a fixed order, stops at
 * the first one it cannot find, and throws a NullPointerException naming that resource. Otherwise
 * it hands every view to the private constructor. The ids come from literals and from several
 * packages' R classes, so each must resolve to a child of this root.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class DialogCommonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftBtn;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout twoBtn;

  @NonNull
  public final View bottomDivider;

  /**
   * Only bind calls this, once every view is found, so all fields are non-null.
   */
  private DialogCommonPopBinding(@NonNull LinearLayout rootView, @NonNull TextView centerBtn,
      @NonNull TextView contentText, @NonNull TextView leftBtn, @NonNull View dividerView,
      @NonNull TextView rightBtn, @NonNull TextView title, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout twoBtn, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.centerBtn = centerBtn;
    this.contentText = contentText;
    this.leftBtn = leftBtn;
    this.dividerView = dividerView;
    this.rightBtn = rightBtn;
    this.title = title;
    this.leftLayout = leftLayout;
    this.twoBtn = twoBtn;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, because the final cast throws ClassCastException otherwise.
   * Only the first missing view is reported, and later ones are never checked.
   */
  @NonNull
  public static DialogCommonPopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported below when it is missing.
    int id;
    missingId: {
      id = 2131362661;
      TextView centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      // This id and the ones for the divider and footer come from R classes of other packages
      // instead of literals. They are still searched only under this root.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131365326;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.talletra.goddess.model_bean.R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131366809;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131367866;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131368413;
      LinearLayout twoBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoBtn == null) {
        break missingId;
      }

      id = 2131368517;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new DialogCommonPopBinding((LinearLayout) rootView, centerBtn, contentText,
          leftBtn, dividerView, rightBtn, title, leftLayout, twoBtn, bottomDivider);
    }
    // Reached only through a break. For example, if the left layout is absent, id is 2131367866,
    // and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
