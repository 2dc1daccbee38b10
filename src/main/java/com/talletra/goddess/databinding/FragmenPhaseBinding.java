/*
 * Wraps a LinearLayout-rooted layout that holds an MPAndroidChart LineChart and two title
 * TextViews. bind finds each child by id in order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it casts the root to LinearLayout for getRoot.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmenPhaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * tvTitles and tvTitle are separate views with different ids, and the second takes its id from
   * the imported R class.
   */
  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTitle;

  private FragmenPhaseBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvTitles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvTitles = tvTitles;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmenPhaseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = 2131362693;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131368208;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after all three
      // children are found.
      return new FragmenPhaseBinding((LinearLayout) rootView, chart, tvTitles, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
