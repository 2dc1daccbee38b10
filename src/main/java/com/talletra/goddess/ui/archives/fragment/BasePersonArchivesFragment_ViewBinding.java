/*
 * Looks up the person-archives screen's views in an inflated root view, assigns them to a
 * BasePersonArchivesFragment's fields, and sends clicks on five of them to the fragment's handler
 * methods. Each lookup is required, so the constructor fails if the root view lacks any of these
 * views. The five clickable views are also kept in this object's own fields. That lets unbind
 * remove their listeners after it has already cleared the fragment's fields. unbind can run only
 * once, because it clears target first and rejects a second call.
 */
package com.talletra.goddess.ui.archives.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BasePersonArchivesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private BasePersonArchivesFragment target;

  /**
   * This field and the four that follow keep the clickable views. unbind can still reach them
   * after it has set the fragment's matching fields to null.
   */
  private View searchLayoutView;

  private View deleteBtnView;

  private View searchBtnView;

  private View orderView;

  private View saveBtnView;

  @UiThread
  public BasePersonArchivesFragment_ViewBinding(final BasePersonArchivesFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the fragment field, kept
    // in this object's own field, and then given its listener.
    View view;
    target.person_archives_layout = Utils.findRequiredViewAsType(source, 2131366270, "field 'person_archives_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131366281, "field 'person_archives_search_layout' and method 'onTouchSearchClick'");
    target.person_archives_search_layout = Utils.castView(view, 2131366281, "field 'person_archives_search_layout'", LinearLayout.class);
    searchLayoutView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier one is still
    // pending, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchSearchClick(v);
      }
    });
    target.person_archives_search_icon = Utils.findRequiredViewAsType(source, 2131366280, "field 'person_archives_search_icon'", ImageView.class);
    target.person_archives_search_text = Utils.findRequiredViewAsType(source, 2131366282, "field 'person_archives_search_text'", TextView.class);
    target.person_archives_search_edit_layout = Utils.findRequiredViewAsType(source, 2131366278, "field 'person_archives_search_edit_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131366260, "field 'person_archives_delete_btn' and method 'onSearchDeleteClick'");
    target.person_archives_delete_btn = Utils.castView(view, 2131366260, "field 'person_archives_delete_btn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchDeleteClick(v);
      }
    });
    target.person_archives_search_edittext = Utils.findRequiredViewAsType(source, 2131366279, "field 'person_archives_search_edittext'", EditText.class);
    view = Utils.findRequiredView(source, 2131366277, "field 'person_archives_search_btn' and method 'onSearchClick'");
    target.person_archives_search_btn = Utils.castView(view, 2131366277, "field 'person_archives_search_btn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    // Clicks on the order text view go to onFilterClick, so a change to the ordering behaviour
    // belongs in that handler.
    view = Utils.findRequiredView(source, 2131366275, "field 'person_archives_order' and method 'onFilterClick'");
    target.person_archives_order = Utils.castView(view, 2131366275, "field 'person_archives_order'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.person_archives_recyclerView = Utils.findRequiredViewAsType(source, 2131366276, "field 'person_archives_recyclerView'", RecyclerView.class);
    target.person_archives_letter_recyclerView = Utils.findRequiredViewAsType(source, 2131366271, "field 'person_archives_letter_recyclerView'", RecyclerView.class);
    target.bottom_save_layout = Utils.findRequiredViewAsType(source, 2131362445, "field 'bottom_save_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131362568, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = Utils.castView(view, 2131362568, "field 'btn_save'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    target.deleteHint = Utils.findRequiredViewAsType(source, 2131363124, "field 'deleteHint'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BasePersonArchivesFragment target = this.target;
    // A second unbind throws here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_archives_layout = null;
    target.person_archives_search_layout = null;
    target.person_archives_search_icon = null;
    target.person_archives_search_text = null;
    target.person_archives_search_edit_layout = null;
    target.person_archives_delete_btn = null;
    target.person_archives_search_edittext = null;
    target.person_archives_search_btn = null;
    target.person_archives_order = null;
    target.refresh_layout = null;
    target.person_archives_recyclerView = null;
    target.person_archives_letter_recyclerView = null;
    target.bottom_save_layout = null;
    target.btn_save = null;
    target.deleteHint = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listeners capture the fragment and would keep it reachable through the views.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
