/*
 * Binds the four views of AstroBaseDetailDataFragment from an inflated layout and releases them
 * again. The constructor looks up each id in source and stores the view in the matching fragment
 * field, failing if an id is absent or has another type. unbind may be called only once; after it,
 * the fragment's fields are null.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstroBaseDetailDataFragment_ViewBinding implements Unbinder {
  private AstroBaseDetailDataFragment target;

  @UiThread
  public AstroBaseDetailDataFragment_ViewBinding(AstroBaseDetailDataFragment target, View source) {
    this.target = target;

    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.planet_recyclerview = Utils.findRequiredViewAsType(source, R.id.planet_recyclerview, "field 'planet_recyclerview'", RecyclerView.class);
    target.house_recyclerview = Utils.findRequiredViewAsType(source, R.id.house_recyclerview, "field 'house_recyclerview'", RecyclerView.class);
    target.phase_recyclerview = Utils.findRequiredViewAsType(source, R.id.phase_recyclerview, "field 'phase_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstroBaseDetailDataFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_layout = null;
    target.planet_recyclerview = null;
    target.house_recyclerview = null;
    target.phase_recyclerview = null;
  }
}
