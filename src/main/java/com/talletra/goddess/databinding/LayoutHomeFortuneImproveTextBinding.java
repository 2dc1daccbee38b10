/*
 * Binds a RelativeLayout root to two TextViews and two LinearLayouts found by ID. bind looks the
 * children up one after another and builds the binding only when all four exist; otherwise it
 * throws, naming the resource of the first ID that was not found. The binding keeps final
 * references to these views, so callers use the fields instead of repeating the lookups.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

public final class LayoutHomeFortuneImproveTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondTextView;

  private LayoutHomeFortuneImproveTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFortuneImproveTextBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // failed.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. Lookup order
    // decides which ID gets reported: if first_layout and second_layout are both absent,
    // first_layout is named.
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast assumes the given view is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutHomeFortuneImproveTextBinding((RelativeLayout) rootView, firstTextView,
          firstLayout, secondLayout, secondTextView);
    }
    // Reached only through a break, when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
