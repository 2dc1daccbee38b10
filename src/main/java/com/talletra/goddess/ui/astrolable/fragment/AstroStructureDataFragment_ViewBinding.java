/*
 * Connects the structure fragment to its layout. It looks up sixteen views by id into the
 * fragment's fields and puts click listeners on the three midpoint title layouts that call the
 * fragment's expand handlers. The constructor must run on the UI thread after the layout is
 * inflated. unbind nulls every field and removes the three listeners, and a second unbind throws.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstroStructureDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the sign that bindings were
   * already cleared.
   */
  private AstroStructureDataFragment target;

  /**
   * The three title views are kept only so unbind can remove their listeners; the fragment holds
   * no field for them.
   */
  private View expand2View;

  private View expand3View;

  private View expand4View;

  @UiThread
  public AstroStructureDataFragment_ViewBinding(final AstroStructureDataFragment target,
      View source) {
    this.target = target;

    // Reused for each of the three click targets in turn.
    View view;
    target.structure_recyclerview = Utils.findRequiredViewAsType(source, R.id.structure_recyclerview, "field 'structure_recyclerview'", RecyclerView.class);
    target.aratics_title = Utils.findRequiredViewAsType(source, R.id.aratics_title, "field 'aratics_title'", TextView.class);
    target.aratics_title_layout = Utils.findRequiredViewAsType(source, R.id.aratics_title_layout, "field 'aratics_title_layout'", LinearLayout.class);
    // Looked up without a type because the fragment declares this field as a plain View.
    target.aratics_title_line = Utils.findRequiredView(source, R.id.aratics_title_line, "field 'aratics_title_line'");
    target.aratics_recyclerview = Utils.findRequiredViewAsType(source, R.id.aratics_recyclerview, "field 'aratics_recyclerview'", RecyclerView.class);
    target.midphase_title = Utils.findRequiredViewAsType(source, R.id.midphase_title, "field 'midphase_title'", TextView.class);
    target.midphase_container = Utils.findRequiredViewAsType(source, R.id.midphase_container, "field 'midphase_container'", LinearLayout.class);
    target.binary_midpoint_expand_text = Utils.findRequiredViewAsType(source, R.id.binary_midpoint_expand_text, "field 'binary_midpoint_expand_text'", TextView.class);
    target.binary_midpoint_arrow = Utils.findRequiredViewAsType(source, R.id.binary_midpoint_arrow, "field 'binary_midpoint_arrow'", ImageView.class);
    target.binary_midpoint_container = Utils.findRequiredViewAsType(source, R.id.binary_midpoint_container, "field 'binary_midpoint_container'", LinearLayout.class);
    target.trisection_midpoint_expand_text = Utils.findRequiredViewAsType(source, R.id.trisection_midpoint_expand_text, "field 'trisection_midpoint_expand_text'", TextView.class);
    target.trisection_midpoint_arrow = Utils.findRequiredViewAsType(source, R.id.trisection_midpoint_arrow, "field 'trisection_midpoint_arrow'", ImageView.class);
    target.trisection_midpoint_container = Utils.findRequiredViewAsType(source, R.id.trisection_midpoint_container, "field 'trisection_midpoint_container'", LinearLayout.class);
    target.quartered_midpoint_expand_text = Utils.findRequiredViewAsType(source, R.id.quartered_midpoint_expand_text, "field 'quartered_midpoint_expand_text'", TextView.class);
    target.quartered_midpoint_arrow = Utils.findRequiredViewAsType(source, R.id.quartered_midpoint_arrow, "field 'quartered_midpoint_arrow'", ImageView.class);
    target.quartered_midpoint_container = Utils.findRequiredViewAsType(source, R.id.quartered_midpoint_container, "field 'quartered_midpoint_container'", LinearLayout.class);
    // The description names the handler, so a missing id reports which click method could not be
    // connected.
    view = Utils.findRequiredView(source, R.id.binary_midpoint_title_layout, "method 'onExpand2Click'");
    expand2View = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable queued by the previous one, so a fast double tap toggles a section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpand2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trisection_midpoint_title_layout, "method 'onExpand3Click'");
    expand3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpand3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quartered_midpoint_title_layout, "method 'onExpand4Click'");
    expand4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpand4Click(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    AstroStructureDataFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.structure_recyclerview = null;
    target.aratics_title = null;
    target.aratics_title_layout = null;
    target.aratics_title_line = null;
    target.aratics_recyclerview = null;
    target.midphase_title = null;
    target.midphase_container = null;
    target.binary_midpoint_expand_text = null;
    target.binary_midpoint_arrow = null;
    target.binary_midpoint_container = null;
    target.trisection_midpoint_expand_text = null;
    target.trisection_midpoint_arrow = null;
    target.trisection_midpoint_container = null;
    target.quartered_midpoint_expand_text = null;
    target.quartered_midpoint_arrow = null;
    target.quartered_midpoint_container = null;

    // Listeners are removed before the references are dropped, so the title views no longer call
    // back into the fragment.
    expand2View.setOnClickListener(null);
    expand2View = null;
    expand3View.setOnClickListener(null);
    expand3View = null;
    expand4View.setOnClickListener(null);
    expand4View = null;
  }
}
