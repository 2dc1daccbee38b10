/*
 * Connects CreateCommentActivity's view fields and click handlers to the views inside source. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. It also
 * attaches debouncing click listeners that call onBackClick and onSaveClick. unbind undoes this
 * once: it nulls the fields, detaches both listeners, and throws if it is called again.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class CreateCommentActivity_ViewBinding implements Unbinder {
  private CreateCommentActivity target;

  private View viewIconBack;

  private View viewIconSave;

  @UiThread
  public CreateCommentActivity_ViewBinding(final CreateCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // this view fails at bind time.
    view = Utils.findRequiredView(source, 2131364075, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, 2131364075, "field 'icon_back'", ImageButton.class);
    // Kept so unbind can remove the listener after the target's fields have been cleared.
    viewIconBack = view;
    // DebouncingOnClickListener drops a second click that comes in immediately after the first, so
    // a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, 2131364138, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, 2131364138, "field 'icon_save'", TextView.class);
    viewIconSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    target.icon_thumb = Utils.findRequiredViewAsType(source, 2131364146, "field 'icon_thumb'", GlideImageView.class);
    target.text_title = Utils.findRequiredViewAsType(source, 2131367535, "field 'text_title'", TextView.class);
    target.text_desc = Utils.findRequiredViewAsType(source, 2131367516, "field 'text_desc'", TextView.class);
    target.score_title = Utils.findRequiredViewAsType(source, 2131366919, "field 'score_title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, 2131366547, "field 'ratingBar'", RatingBar.class);
    target.edittext = Utils.findRequiredViewAsType(source, 2131363374, "field 'edittext'", EditText.class);
    target.text_number = Utils.findRequiredViewAsType(source, 2131367528, "field 'text_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCommentActivity target = this.target;
    // A second unbind reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.icon_title = null;
    target.icon_save = null;
    target.icon_thumb = null;
    target.text_title = null;
    target.text_desc = null;
    target.score_title = null;
    target.ratingBar = null;
    target.edittext = null;
    target.text_number = null;

    // Detaching the listeners drops their references to the activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewIconSave.setOnClickListener(null);
    viewIconSave = null;
  }
}
