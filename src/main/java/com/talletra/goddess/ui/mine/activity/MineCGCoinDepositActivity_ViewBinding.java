/*
 * Binds MineCGCoinDepositActivity's five view fields and its back click to views under source, and
 * undoes both in unbind. Each required lookup throws from ButterKnife's Utils when the view is
 * missing or of another type. Only the back view is kept in a field, since its listener is the one
 * unbind has to remove.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineCGCoinDepositActivity_ViewBinding implements Unbinder {
  private MineCGCoinDepositActivity target;

  private View backView;

  @UiThread
  public MineCGCoinDepositActivity_ViewBinding(final MineCGCoinDepositActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.insufficient_balance_deposit_word = Utils.findRequiredViewAsType(source, R.id.insufficient_balance_deposit_word, "field 'insufficient_balance_deposit_word'", TextView.class);
    target.mine_cg_coin_balance_word = Utils.findRequiredViewAsType(source, R.id.mine_cg_coin_balance_word, "field 'mine_cg_coin_balance_word'", TextView.class);
    // The back view is looked up by the same literal id used in the activity's @OnClick, and has
    // no field behind it.
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCGCoinDepositActivity target = this.target;
    // Clearing target first turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_save = null;
    target.icon_title = null;
    target.recyclerView = null;
    target.insufficient_balance_deposit_word = null;
    target.mine_cg_coin_balance_word = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
