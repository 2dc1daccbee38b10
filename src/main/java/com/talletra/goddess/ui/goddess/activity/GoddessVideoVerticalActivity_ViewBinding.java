/*
 * Binds GoddessVideoVerticalActivity to the views under a root view. The constructor stores the
 * header, pager, bottom-sheet and list views on the activity, and wires back, share, comment
 * background, comment and send taps to the matching activity handlers. Clickable views are kept in
 * private fields as well, which lets unbind remove each listener even after the activity's own
 * fields are nulled. Call order matters: the constructor runs first on the UI thread, and unbind
 * runs at most once.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class GoddessVideoVerticalActivity_ViewBinding implements Unbinder {
  private GoddessVideoVerticalActivity target;

  private View viewIconBack;

  private View viewIconShare;

  private View viewCommentBg;

  private View viewBtnCommentReply;

  private View viewBtnSend;

  @UiThread
  public GoddessVideoVerticalActivity_ViewBinding(final GoddessVideoVerticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    // icon_back is typed as ImageView here, so the activity's field must accept an ImageView.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'icon_share' and method 'onShareClick'");
    target.icon_share = Utils.castView(view, R.id.icon_share, "field 'icon_share'", ImageView.class);
    viewIconShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    // comment_bg is stored as the plain View from findRequiredView with no typed lookup, and the
    // same view routes taps to onCommentBgClick.
    view = Utils.findRequiredView(source, R.id.comment_bg, "field 'comment_bg' and method 'onCommentBgClick'");
    target.comment_bg = view;
    viewCommentBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentBgClick(v);
      }
    });
    target.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The id is btn_comment, but the activity field is btn_comment_reply. The description uses the
    // field name, so a missing-view error names btn_comment_reply.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btn_comment_reply' and method 'onCommentClick'");
    target.btn_comment_reply = Utils.castView(view, R.id.btn_comment, "field 'btn_comment_reply'", TextView.class);
    viewBtnCommentReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick(v);
      }
    });
    // The send button is both a field and the trigger for onSendClick, so the activity can change
    // it while taps still reach the handler.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onSendClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoddessVideoVerticalActivity target = this.target;
    // A second unbind call throws because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields set in the constructor are nulled, including comment_bg, which is also
    // held in viewCommentBg until the listener loop below.
    target.top_layout = null;
    target.icon_back = null;
    target.icon_share = null;
    target.mViewPager = null;
    target.comment_bg = null;
    target.bottom_sheet_layout = null;
    target.recyclerView = null;
    target.btn_comment_reply = null;
    target.btn_send = null;

    // Listeners are cleared after the fields because each listener captures the target, and the
    // private view fields are the only references still available.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewIconShare.setOnClickListener(null);
    viewIconShare = null;
    viewCommentBg.setOnClickListener(null);
    viewCommentBg = null;
    viewBtnCommentReply.setOnClickListener(null);
    viewBtnCommentReply = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
