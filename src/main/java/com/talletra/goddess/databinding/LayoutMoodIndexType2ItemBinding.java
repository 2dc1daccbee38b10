/*
 * Binds a LinearLayout holding two labels, four images, a title, a LoopScaleView and a nested
 * poster layout. bind resolves the children by id one after another. When all are present, the
 * private constructor stores them as public final fields. On the first null, bind reports that
 * id's resource name in a NullPointerException. The poster child is passed to
 * LayoutMoodRankReportPosterItemBinding.bind, so its checks run inside this one.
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

import com.talletra.goddess.ui.home.view.ruler.LoopScaleView;

public final class LayoutMoodIndexType2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Nested binding for the included poster, which follows the same find-or-throw rule as this
   * class.
   */
  @NonNull
  public final LayoutMoodRankReportPosterItemBinding posterBinding;

  /**
   * A custom view from the ruler package, found by id in the same way as the plain widgets.
   */
  @NonNull
  public final LoopScaleView loopScaleView;

  @NonNull
  public final TextView textView3;

  private LayoutMoodIndexType2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LayoutMoodRankReportPosterItemBinding posterBinding,
      @NonNull LoopScaleView loopScaleView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.posterBinding = posterBinding;
    this.loopScaleView = loopScaleView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodIndexType2ItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception after the block names the exact missing view.
    int id;
    missingId: {
      id = 2131362997;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362998;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131364078;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131364487;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The same id is bound as iconView2 in LayoutMoodIndexSelectTagsItemBinding. Each binding
      // searches only under its own root, so the two lookups do not affect each other.
      id = 2131365874;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131366522;
      View posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }
      // If the poster's own children are missing, that bind throws first, and loopScaleView and
      // the title are never checked.
      LayoutMoodRankReportPosterItemBinding posterBinding =
          LayoutMoodRankReportPosterItemBinding.bind(posterView);

      id = 2131366866;
      LoopScaleView loopScaleView = ViewBindings.findChildViewById(rootView, id);
      if (loopScaleView == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title fills the field named textView3, since the field names are not derived from the
      // ids.
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout. Any other root type fails here
      // with ClassCastException after every lookup has succeeded.
      return new LayoutMoodIndexType2ItemBinding((LinearLayout) rootView, textView1, textView2,
          imageView1, imageView2, imageView3, imageView4, posterBinding, loopScaleView, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
