/*
 * Data binding class of the layout fragment_trao_home_layout: the views that FragmentTraoHomeLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentTraoHomeLayoutBindingImpl that matches the root tag.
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

public abstract class FragmentTraoHomeLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once, from the matching constructor argument; names made of ids
   * stay as given.
   */
  @NonNull
  public final android.widget.Button id7f0a030e;

  @NonNull
  public final android.widget.EditText id7f0a0627;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0ad8;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView id7f0a126a;

  /**
   * refreshLayout and the RecyclerView field are bound like any other view; this class sets no
   * adapter or listener on them.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView id7f0a15b7;

  @NonNull
  public final android.widget.TextView id7f0a1664;

  @NonNull
  public final android.widget.TextView id7f0a1667;

  @NonNull
  public final android.widget.TextView id7f0a197e;

  @NonNull
  public final android.widget.TextView id7f0a197f;

  @NonNull
  public final android.widget.TextView id7f0a1980;

  @Bindable
  protected com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel mViewModel;

  /**
   * The thirteen view arguments are stored in the order they are declared, and the subclass must
   * pass them in that order. Five of them are TextViews and two are plain Views, so a swapped
   * argument still compiles but binds the wrong view.
   */
  protected FragmentTraoHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button id7f0a030e,
      android.widget.EditText id7f0a0627,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0ad8,
      android.view.View line1,
      android.view.View separatorView,
      androidx.recyclerview.widget.RecyclerView id7f0a126a,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.TextView id7f0a15b7,
      android.widget.TextView id7f0a1664,
      android.widget.TextView id7f0a1667,
      android.widget.TextView id7f0a197e,
      android.widget.TextView id7f0a197f,
      android.widget.TextView id7f0a1980) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id7f0a030e = id7f0a030e;
    this.id7f0a0627 = id7f0a0627;
    this.id7f0a0ad8 = id7f0a0ad8;
    this.line1 = line1;
    this.separatorView = separatorView;
    this.id7f0a126a = id7f0a126a;
    this.refreshLayout = refreshLayout;
    this.id7f0a15b7 = id7f0a15b7;
    this.id7f0a1664 = id7f0a1664;
    this.id7f0a1667 = id7f0a1667;
    this.id7f0a197e = id7f0a197e;
    this.id7f0a197f = id7f0a197f;
    this.id7f0a1980 = id7f0a1980;
  }

  /**
   * Abstract here, so what storing the view model refreshes is decided by the subclass; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel viewModel);

  @Nullable
  public com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentTraoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTraoHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_trao_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTraoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated root without layout parameters from a container.
    return ViewDataBinding.<FragmentTraoHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_trao_home_layout, null, false, component);
  }

  public static FragmentTraoHomeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTraoHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of fragment_trao_home_layout, since the layout id selects
    // the binding class.
    return (FragmentTraoHomeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_trao_home_layout);
  }
}
