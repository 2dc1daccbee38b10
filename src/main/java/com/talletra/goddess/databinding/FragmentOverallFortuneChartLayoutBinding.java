/*
 * Binds an already inflated fortune chart layout using plain view binding, with no observable
 * state or rebinds. bind looks up each required child by ID, fails fast with a named ID if any is
 * absent, and reuses the root ConstraintLayout as contentLayout. The private constructor only
 * stores the references, and getRoot returns the same root.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.composite.view.CustomRandarView2;

/**
 * Final and built only through bind, so every instance has all four references resolved and
 * non-null.
 */
public final class FragmentOverallFortuneChartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CustomRandarView2 chartView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private FragmentOverallFortuneChartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull CustomRandarView2 chartView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.chartView = chartView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverallFortuneChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each lookup, it always holds the ID that failed.
    missingId: {
      // The first ID comes from the model_bean module's R class; the later two are literal
      // resource ids.
      id = R.id.img;
      // findChildViewById searches rootView's descendants and returns null if nothing matches,
      // which the next check turns into a break.
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131364188;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131366518;
      // The cast requires the view with this ID to be a CustomRandarView2; any other view type
      // throws a ClassCastException here instead of the missing-view error.
      CustomRandarView2 chartView = (CustomRandarView2) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the content layout. The same object is
      // stored as both rootView and contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FragmentOverallFortuneChartLayoutBinding((ConstraintLayout) rootView, firstImage,
          secondImage, chartView, contentLayout);
    }
    // Reached only by a break. Example: if the second lookup returns null, id still holds
    // 2131364188, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks a
    // required child fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
