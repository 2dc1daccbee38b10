/*
 * Binds ArchivesMenuView's two TextView fields and links their clicks to onToTop and onMoveClick.
 * Each view serves as both a field and a click source, so it is looked up once, cast into the
 * field and kept for unbind. unbind clears the fields and the listeners and may be called only
 * once.
 */
package com.talletra.goddess.ui.archives.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArchivesMenuView_ViewBinding implements Unbinder {
  private ArchivesMenuView target;

  private View view7f0a1182;

  private View view7f0a1181;

  @UiThread
  public ArchivesMenuView_ViewBinding(final ArchivesMenuView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler named in the description string.
    view = Utils.findRequiredView(source, 0x7f0a1182, "field 'person_archives_menu_totop' and method 'onToTop'");
    target.person_archives_menu_totop = Utils.castView(view, 0x7f0a1182, "field 'person_archives_menu_totop'", TextView.class);
    view7f0a1182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTop(p0);
      }
    });
    view = Utils.findRequiredView(source, 0x7f0a1181, "field 'person_archives_menu_move' and method 'onMoveClick'");
    target.person_archives_menu_move = Utils.castView(view, 0x7f0a1181, "field 'person_archives_menu_move'", TextView.class);
    view7f0a1181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the target's fields are nulled.
    ArchivesMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the fields stops the target from holding views after unbind; a later access to them
    // would be null.
    target.person_archives_menu_totop = null;
    target.person_archives_menu_move = null;

    view7f0a1182.setOnClickListener(null);
    view7f0a1182 = null;
    view7f0a1181.setOnClickListener(null);
    view7f0a1181 = null;
  }
}
