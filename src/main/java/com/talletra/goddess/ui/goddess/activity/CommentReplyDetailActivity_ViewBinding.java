/*
 * Binds CommentReplyDetailActivity to the views under a root view. The constructor fills the
 * activity's view fields and sends taps on three views to the activity's handlers. Each clickable
 * view is also kept in a private field so that unbind can detach its listener later. unbind may
 * run only once, and after it the activity's bound fields are null.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class CommentReplyDetailActivity_ViewBinding implements Unbinder {
  private CommentReplyDetailActivity target;

  private View viewToReplyText;

  private View viewBtnSupport;

  /**
   * The back icon has no matching activity field, so this is the only reference unbind can use to
   * clear its listener.
   */
  private View viewIconBack;

  @UiThread
  public CommentReplyDetailActivity_ViewBinding(final CommentReplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws when source has no view with this id, and its error message names
    // the field and method in this description.
    view = Utils.findRequiredView(source, R.id.to_reply_text, "field 'to_reply_text' and method 'onReplyClick'");
    target.to_reply_text = Utils.castView(view, R.id.to_reply_text, "field 'to_reply_text'", TextView.class);
    viewToReplyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'btn_support' and method 'onSupportClick'");
    target.btn_support = Utils.castView(view, R.id.btn_support, "field 'btn_support'", ImageButton.class);
    viewBtnSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail at the check above, so
    // views are never cleared twice.
    this.target = null;

    target.recyclerView = null;
    target.to_reply_text = null;
    target.btn_support = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable after unbind.
    viewToReplyText.setOnClickListener(null);
    viewToReplyText = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
