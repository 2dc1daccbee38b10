/*
 * Binds a popup whose root is a LinearLayout, collecting a ComposeView, an EditText, two inner
 * LinearLayouts, a ConstraintLayout and two TextViews into final fields. bind checks each child in
 * turn and throws with the name of the first missing id; when all are present it builds the holder
 * through the private constructor. thirdLinearLayout is not a child but the root itself, so it and
 * getRoot return the same object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class PopupAddIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private PopupAddIssueBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull EditText inputEditText, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.inputEditText = inputEditText;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.constraintContainer = constraintContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast for thirdLinearLayout sits between the second LinearLayout lookup and the
   * ConstraintLayout lookup. A root that is not a LinearLayout therefore throws ClassCastException
   * only after the first four children are found, and a missing one among those four is reported
   * first.
   */
  @NonNull
  public static PopupAddIssueBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362218;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131363399;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131365456;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131365506;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // No id and no null check here. findChildViewById searches the root's children rather than
      // the root itself, so the root is reached by a cast instead of a lookup.
      LinearLayout thirdLinearLayout = (LinearLayout) rootView;

      id = 2131367866;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131368209;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is fetched with R.id.tvTitle and titleText with a literal id, so match fields
      // to ids by the lookup, not by their names.
      id = R.id.tvTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new PopupAddIssueBinding((LinearLayout) rootView, composeView, inputEditText,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, constraintContainer, titleText,
          subtitleText);
    }
    // Reached only through a break, so id holds the lookup that returned null; it is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
