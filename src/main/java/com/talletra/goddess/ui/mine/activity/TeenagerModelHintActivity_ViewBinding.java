/*
 * Connects TeenagerModelHintActivity to its inflated layout. It finds the back button, save text,
 * status label and mode button and stores them in the activity's fields. Clicks on the back and
 * mode buttons go to onBackClick and onTeenagerClick through debouncing listeners. unbind nulls
 * the fields, detaches both listeners, and throws if called a second time.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class TeenagerModelHintActivity_ViewBinding implements Unbinder {
  private TeenagerModelHintActivity target;

  /**
   * The back button, kept so that unbind can detach its listener.
   */
  private View view2131364075;

  /**
   * The mode button, kept so that unbind can detach its listener.
   */
  private View view2131367468;

  @UiThread
  public TeenagerModelHintActivity_ViewBinding(final TeenagerModelHintActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.teenager_hint_status = Utils.findRequiredViewAsType(source, R.id.teenager_hint_status, "field 'teenager_hint_status'", TextView.class);
    // The mode button is both a field and a click source, so it is looked up once and cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.teenager_hint_btn, "field 'teenager_hint_btn' and method 'onTeenagerClick'");
    target.teenager_hint_btn = Utils.castView(view, R.id.teenager_hint_btn, "field 'teenager_hint_btn'", Button.class);
    view2131367468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeenagerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModelHintActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icon_back = null;
    target.icon_save = null;
    target.teenager_hint_status = null;
    target.teenager_hint_btn = null;

    // Detaching both listeners releases the anonymous listeners that point at the activity.
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
    view2131367468.setOnClickListener(null);
    view2131367468 = null;
  }
}
