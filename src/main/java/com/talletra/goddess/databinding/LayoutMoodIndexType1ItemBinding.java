/*
 * Binds a LinearLayout holding an icon, a text view and a nested poster layout. bind finds each
 * child by id and wraps the poster view in its own LayoutMoodRankReportPosterItemBinding. It
 * throws a NullPointerException naming the first id not found, and the constructor only stores the
 * results.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class LayoutMoodIndexType1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * The included poster section, bound separately so its children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutMoodRankReportPosterItemBinding posterBinding;

  @NonNull
  public final TextView textView;

  private LayoutMoodIndexType1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull LayoutMoodRankReportPosterItemBinding posterBinding,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.posterBinding = posterBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodIndexType1ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131366522;
      // Looked up as a plain View because it is the root of an included layout, not a single
      // widget.
      View posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }
      // The nested bind runs its own id checks and may throw before the text lookup below runs.
      LayoutMoodRankReportPosterItemBinding posterBinding =
          LayoutMoodRankReportPosterItemBinding.bind(posterView);

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutMoodIndexType1ItemBinding((LinearLayout) rootView, iconView, posterBinding,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
