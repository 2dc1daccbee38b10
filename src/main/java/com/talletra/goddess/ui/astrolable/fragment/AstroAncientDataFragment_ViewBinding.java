/*
 * Connects the fragment's bound view fields to views found in its layout and clears them again on
 * unbind, following the ButterKnife binding pattern. The constructor fills every field at once, so
 * it must run before the fragment reads any of them. unbind may succeed only once per binding.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstroAncientDataFragment_ViewBinding implements Unbinder {
  private AstroAncientDataFragment target;

  /**
   * Must be called on the UI thread with the root view that contains every id below.
   */
  @UiThread
  public AstroAncientDataFragment_ViewBinding(AstroAncientDataFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type; the quoted field name goes into that error message.
    target.container_layout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'container_layout'", LinearLayout.class);
    target.ancient_whole1 = Utils.findRequiredViewAsType(source, R.id.ancient_whole1, "field 'ancient_whole1'", TextView.class);
    target.ancient_whole2 = Utils.findRequiredViewAsType(source, R.id.ancient_whole2, "field 'ancient_whole2'", TextView.class);
    target.ancient_whole3 = Utils.findRequiredViewAsType(source, R.id.ancient_whole3, "field 'ancient_whole3'", TextView.class);
    target.ancient_plan_layout = Utils.findRequiredViewAsType(source, R.id.ancient_plan_layout, "field 'ancient_plan_layout'", LinearLayout.class);
    target.ancient_plan1 = Utils.findRequiredViewAsType(source, R.id.ancient_plan1, "field 'ancient_plan1'", TextView.class);
    target.ancient_plan2 = Utils.findRequiredViewAsType(source, R.id.ancient_plan2, "field 'ancient_plan2'", TextView.class);
    target.ancient_plan3 = Utils.findRequiredViewAsType(source, R.id.ancient_plan3, "field 'ancient_plan3'", TextView.class);
    target.xiantian_recyclerview = Utils.findRequiredViewAsType(source, R.id.xiantian_recyclerview, "field 'xiantian_recyclerview'", RecyclerView.class);
    target.houtian_recyclerview = Utils.findRequiredViewAsType(source, R.id.houtian_recyclerview, "field 'houtian_recyclerview'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AstroAncientDataFragment target = this.target;
    // Clearing the target before nulling the fields makes a second call fail with this exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to its views after unbinding.
    target.container_layout = null;
    target.ancient_whole1 = null;
    target.ancient_whole2 = null;
    target.ancient_whole3 = null;
    target.ancient_plan_layout = null;
    target.ancient_plan1 = null;
    target.ancient_plan2 = null;
    target.ancient_plan3 = null;
    target.xiantian_recyclerview = null;
    target.houtian_recyclerview = null;
  }
}
