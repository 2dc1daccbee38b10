/*
 * Data binding class of the layout activity_mine_wallet_kt_layout: the views that ActivityMineWalletKtLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivityMineWalletKtLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;

/**
 * Besides nine views, it declares two bindable variables, activity and viewModel. Their getters
 * are here, while their setters are left abstract for the generated subclass.
 */
public abstract class ActivityMineWalletKtLayoutBinding extends ViewDataBinding {
  /**
   * A Button held under this name. Like every view field here, it is set once from the
   * constructor.
   */
  @NonNull
  public final android.widget.Button id7f0a0320;

  /**
   * The binding of the included toolbar layout, not a View. Its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar;

  /**
   * A plain View, with no narrower type declared in the layout.
   */
  @NonNull
  public final android.view.View viewBelowToolbar;

  @NonNull
  public final android.widget.TextView walletAccountDetail;

  @NonNull
  public final android.widget.TextView walletBalance;

  @NonNull
  public final android.widget.TextView walletBalanceText;

  @NonNull
  public final android.widget.Button walletBtn;

  @NonNull
  public final android.widget.TextView walletDepositProtocol;

  @NonNull
  public final android.widget.TextView pwdStatusText;

  @Bindable
  protected com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity mActivity;

  /**
   * Same pattern as mActivity: written by the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel mViewModel;

  /**
   * The view parameters must match, in order, the objects the subclass takes from its bindings
   * array. Toolbar is a binding rather than a view.
   */
  protected ActivityMineWalletKtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button id7f0a0320,
      com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar,
      android.view.View viewBelowToolbar,
      android.widget.TextView walletAccountDetail,
      android.widget.TextView walletBalance,
      android.widget.TextView walletBalanceText,
      android.widget.Button walletBtn,
      android.widget.TextView walletDepositProtocol,
      android.widget.TextView pwdStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id7f0a0320 = id7f0a0320;
    this.toolbar = toolbar;
    this.viewBelowToolbar = viewBelowToolbar;
    this.walletAccountDetail = walletAccountDetail;
    this.walletBalance = walletBalance;
    this.walletBalanceText = walletBalanceText;
    this.walletBtn = walletBtn;
    this.walletDepositProtocol = walletDepositProtocol;
    this.pwdStatusText = pwdStatusText;
  }

  /**
   * Implemented by the generated subclass. getActivity reads mActivity, so it returns whatever
   * that subclass stores.
   */
  public abstract void setActivity(@Nullable com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity activity);

  /**
   * Returns null until a value has been stored.
   */
  @Nullable
  public com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity. getViewModel reflects only what the subclass writes into
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel viewModel);

  /**
   * Returns null before any view model has been stored.
   */
  @Nullable
  public com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's current default component. With attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityMineWalletKtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWalletKtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_wallet_kt_layout and lets DataBindingUtil
    // build the binding that matches the root's tag.
    return ViewDataBinding.<ActivityMineWalletKtLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_wallet_kt_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout params apply and nothing is attached.
   */
  @NonNull
  public static ActivityMineWalletKtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWalletKtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false as attach, which is the same as the no-parent overload but
    // with an explicit component.
    return ViewDataBinding.<ActivityMineWalletKtLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_wallet_kt_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, using the current default component.
   */
  public static ActivityMineWalletKtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWalletKtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ActivityMineWalletKtLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_wallet_kt_layout);
  }
}
