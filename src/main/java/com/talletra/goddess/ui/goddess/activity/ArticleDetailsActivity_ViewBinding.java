/*
 * Connects an ArticleDetailsActivity to its layout. The constructor looks up each required view
 * under source, stores typed references in the activity's fields, and sends clicks on five views
 * to the activity's handler methods. The five clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once after construction, because a second call
 * throws.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  /**
   * Kept only so unbind can clear the listener. The activity has no field for the back, comment or
   * share views.
   */
  private View viewBack;

  private View viewBtnComment;

  private View viewBtnShare;

  private View viewBtnCollect;

  private View viewBtnSupport;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.article_comment_title_layout = Utils.findRequiredViewAsType(source, R.id.article_comment_title_layout, "field 'article_comment_title_layout'", RelativeLayout.class);
    target.article_comment_num1 = Utils.findRequiredViewAsType(source, R.id.article_comment_num1, "field 'article_comment_num1'", TextView.class);
    target.article_collect_num1 = Utils.findRequiredViewAsType(source, R.id.article_collect_num1, "field 'article_collect_num1'", TextView.class);
    target.article_support_num1 = Utils.findRequiredViewAsType(source, R.id.article_support_num1, "field 'article_support_num1'", TextView.class);
    // btn_collect and btn_support each need both a field and a click handler, so the view found
    // once is cast into the field and also remembered for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onCollectClick'");
    target.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", ImageButton.class);
    viewBtnCollect = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so rapid taps across these buttons do not fire several handlers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'btn_support' and method 'onSupportClick'");
    target.btn_support = Utils.castView(view, R.id.btn_support, "field 'btn_support'", ImageButton.class);
    viewBtnSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick(p0);
      }
    });
    // back, comment and share have handlers but no field, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onCommentClick'");
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before the views are cleared, so any later
    // unbind call fails fast with the exception below.
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.recyclerView = null;
    target.article_comment_title_layout = null;
    target.article_comment_num1 = null;
    target.article_collect_num1 = null;
    target.article_support_num1 = null;
    target.btn_collect = null;
    target.btn_support = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through its view.
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
