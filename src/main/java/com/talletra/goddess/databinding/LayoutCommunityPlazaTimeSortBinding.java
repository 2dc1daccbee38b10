/*
 * Holds typed references to a LinearLayout with three option TextViews and a divider view. bind
 * resolves the four children by id in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

public final class LayoutCommunityPlazaTimeSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  private LayoutCommunityPlazaTimeSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstOption, @NonNull View divider, @NonNull TextView secondOption,
      @NonNull TextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.divider = divider;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPlazaTimeSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_option;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      // The divider's id comes from the butterknife library's R class rather than the app's own,
      // so the layout must carry that same id value for this lookup to succeed.
      id = butterknife.R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.second_option;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.third_option;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new LayoutCommunityPlazaTimeSortBinding((LinearLayout) rootView, firstOption, divider,
          secondOption, thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
