/*
 * Wraps an inflated LinearLayout in a ViewBinding that exposes the root and two required
 * TextViews. The static bind method looks up each child by id in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it breaks out of the labelled block and throws
 * an error that names the first missing id.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentXxxYearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private FragmentXxxYearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXxxYearLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException before any lookup. The same object later serves as both rootView and
      // firstLayout.
      LinearLayout view = (LinearLayout) rootView;

      id = 2131367544;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131368772;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. A null result at the first id means the
      // second id is never looked up.
      return new FragmentXxxYearLayoutBinding((LinearLayout) rootView, view, firstText, secondText);
    }
    // id still holds the id that failed, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
