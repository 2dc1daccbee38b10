/*
 * Wraps a ConstraintLayout holding four option TextViews, so callers get typed access to them
 * without repeated findViewById calls. A caller passes an inflated view to bind, which looks up
 * each child in order. It either returns a binding holding all five views or throws, naming the
 * first child that is absent.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveOptionNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionFourText;

  private LayoutLiveOptionNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionOneText, @NonNull TextView optionTwoText,
      @NonNull TextView optionThreeText, @NonNull TextView optionFourText) {
    this.rootView = rootView;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOptionNumberBinding bind(@NonNull View rootView) {
    // Looks up the required child views; a missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the value of the view not found.
    missingId: {
      id = 2131368132;
      TextView optionOneText = ViewBindings.findChildViewById(rootView, id);
      if (optionOneText == null) {
        break missingId;
      }

      id = 2131368133;
      TextView optionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = 2131368134;
      TextView optionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeText == null) {
        break missingId;
      }

      // If the first three lookups succeed and this one returns null, id keeps this value, and the
      // exception names this view.
      id = 2131368135;
      TextView optionFourText = ViewBindings.findChildViewById(rootView, id);
      if (optionFourText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutLiveOptionNumberBinding((ConstraintLayout) rootView, optionOneText,
          optionTwoText, optionThreeText, optionFourText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
