/*
 * Connects ArchivesMultiChoiceActivity's annotated fields and click handlers to its inflated
 * layout. The constructor looks up each required view, casts it into the matching activity field
 * and attaches a debouncing click listener that forwards to onFinishClick, onDeleteClick or
 * onBackClick. unbind undoes all of this: it nulls the activity's fields, detaches the listeners
 * and clears its own references, and it may run only once.
 */
package com.talletra.goddess.ui.archives.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class ArchivesMultiChoiceActivity_ViewBinding implements Unbinder {
  private ArchivesMultiChoiceActivity target;

  /**
   * Holds the view that got a click listener, so unbind can detach it; the two fields below do the
   * same for the other clickable views.
   */
  private View view2131364138;

  private View view2131366260;

  private View view2131364075;

  @UiThread
  public ArchivesMultiChoiceActivity_ViewBinding(final ArchivesMultiChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The string is the message reported if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onFinishClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    view2131364138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick(p0);
      }
    });
    target.person_archives_search_text = Utils.findRequiredViewAsType(source, R.id.person_archives_search_text, "field 'person_archives_search_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.person_archives_delete_btn, "field 'person_archives_delete_btn' and method 'onDeleteClick'");
    target.person_archives_delete_btn = Utils.castView(view, R.id.person_archives_delete_btn, "field 'person_archives_delete_btn'", ImageView.class);
    view2131366260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.person_archives_recyclerView = Utils.findRequiredViewAsType(source, R.id.person_archives_recyclerView, "field 'person_archives_recyclerView'", RecyclerView.class);
    target.person_archives_letter_recyclerView = Utils.findRequiredViewAsType(source, R.id.person_archives_letter_recyclerView, "field 'person_archives_letter_recyclerView'", RecyclerView.class);
    // The back button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.normal_toolbar_backBtn, "method 'onBackClick'");
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesMultiChoiceActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, which is why its presenter callbacks check for
    // null before touching them.
    target.icon_save = null;
    target.person_archives_search_text = null;
    target.person_archives_delete_btn = null;
    target.person_archives_recyclerView = null;
    target.person_archives_letter_recyclerView = null;

    view2131364138.setOnClickListener(null);
    view2131364138 = null;
    view2131366260.setOnClickListener(null);
    view2131366260 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
