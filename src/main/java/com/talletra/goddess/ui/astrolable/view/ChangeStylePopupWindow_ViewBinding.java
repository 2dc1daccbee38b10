/*
 * Connects ChangeStylePopupWindow to the views inside its inflated content view. It looks up each
 * view by id, casts it to the field's type and stores it in the target's package-visible field. It
 * also hooks the four text options to their click handlers. ButterKnife.bind creates this object
 * inside the popup's constructor, so every field is set before the popup touches it. References to
 * the clickable views are kept here so unbind can detach their listeners; the recycler view and
 * the extent switch get no listeners from this class.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

public class ChangeStylePopupWindow_ViewBinding implements Unbinder {
  private ChangeStylePopupWindow target;

  private View styleChView;

  private View styleIconView;

  private View typeClassicView;

  private View typeMajorView;

  @UiThread
  public ChangeStylePopupWindow_ViewBinding(final ChangeStylePopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the message, so a layout missing any of these ids fails at binding time.
    view = Utils.findRequiredView(source, R.id.style_ch, "field 'style_ch' and method 'onStyleChClick'");
    target.style_ch = Utils.castView(view, R.id.style_ch, "field 'style_ch'", TextView.class);
    styleChView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap calls onStyleChClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleChClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_icon, "field 'style_icon' and method 'onStyleIconClick'");
    target.style_icon = Utils.castView(view, R.id.style_icon, "field 'style_icon'", TextView.class);
    styleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleIconClick(p0);
      }
    });
    target.style_astro_recyclerview = Utils.findRequiredViewAsType(source, R.id.style_astro_recyclerview, "field 'style_astro_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.type_classic, "field 'type_classic' and method 'onTypeClassicClick'");
    target.type_classic = Utils.castView(view, R.id.type_classic, "field 'type_classic'", TextView.class);
    typeClassicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClassicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_major, "field 'type_major' and method 'onTypeMajorClick'");
    target.type_major = Utils.castView(view, R.id.type_major, "field 'type_major'", TextView.class);
    typeMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeMajorClick(p0);
      }
    });
    target.extent_show_layout = Utils.findRequiredViewAsType(source, R.id.extent_show_layout, "field 'extent_show_layout'", RelativeLayout.class);
    target.extent_show_switch = Utils.findRequiredViewAsType(source, R.id.extent_show_switch, "field 'extent_show_switch'", CustomTextSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind throw instead
    // of clearing twice.
    ChangeStylePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.style_ch = null;
    target.style_icon = null;
    target.style_astro_recyclerview = null;
    target.type_classic = null;
    target.type_major = null;
    target.extent_show_layout = null;
    target.extent_show_switch = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the popup.
    styleChView.setOnClickListener(null);
    styleChView = null;
    styleIconView.setOnClickListener(null);
    styleIconView = null;
    typeClassicView.setOnClickListener(null);
    typeClassicView = null;
    typeMajorView.setOnClickListener(null);
    typeMajorView = null;
  }
}
