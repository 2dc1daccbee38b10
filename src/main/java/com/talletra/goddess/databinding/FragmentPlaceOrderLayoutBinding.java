/*
 * Data binding class of the layout fragment_place_order_layout: the views that FragmentPlaceOrderLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentPlaceOrderLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;

public abstract class FragmentPlaceOrderLayoutBinding extends ViewDataBinding {
  /**
   * loadingViewLayout and the six fields after it are not constructor arguments; the constructor
   * looks them up by id under the root, while every other field takes a view that the subclass
   * passes in.
   */
  @NonNull
  public final android.widget.FrameLayout loadingViewLayout;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView ivGoodImg;

  @NonNull
  public final android.widget.TextView tvAstroName;

  @NonNull
  public final android.widget.TextView tvGoodTotal;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * bi is an ImageView found by id under the root, like the six fields above it.
   */
  @NonNull
  public final android.widget.ImageView bi;

  @NonNull
  public final TextView id7f0a022d;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CountDownTextView cdv;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GlideImageView id7f0a0e1b;

  @NonNull
  public final TextView id7f0a0e1c;

  @NonNull
  public final TextView id7f0a0e1d;

  @NonNull
  public final TextView id7f0a0e1f;

  @NonNull
  public final TextView id7f0a0e20;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout id7f0a0eea;

  /**
   * payViewBinding and toolbar hold the bindings of nested layouts, not views; the views inside
   * those layouts are reached through their own fields.
   */
  @NonNull
  public final LayoutPayViewBinding payViewBinding;

  @NonNull
  public final LayoutDialogToolbarBinding toolbar;

  @NonNull
  public final TextView id7f0a17cf;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks for the
   * subclass. The sixteen view arguments are stored in the order they are declared, and the
   * subclass must pass them in that order. Seven of them are TextViews, so swapping two of those
   * still compiles but attaches the wrong view to a name.
   */
  protected FragmentPlaceOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView id7f0a022d,
      Button btnPay,
      CountDownTextView cdv,
      LinearLayout countDownLayout,
      View line,
      View separatorView,
      GlideImageView id7f0a0e1b,
      TextView id7f0a0e1c,
      TextView id7f0a0e1d,
      TextView id7f0a0e1f,
      TextView id7f0a0e20,
      AVLoadingIndicatorView loadingView,
      LinearLayout id7f0a0eea,
      LayoutPayViewBinding payViewBinding,
      LayoutDialogToolbarBinding toolbar,
      TextView id7f0a17cf) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and its descendants and returns the first view that has the id,
    // or null when none has it, so these seven values depend on those ids being present in the
    // inflated layout.
    this.loadingViewLayout = _root.findViewById(com.talletra.goddess.R.id.loadingViewLayout);
    this.tvQuestion = _root.findViewById(com.talletra.goddess.R.id.tvQuestion);
    this.ivGoodImg = _root.findViewById(com.talletra.goddess.R.id.ivGoodImg);
    this.tvAstroName = _root.findViewById(com.talletra.goddess.R.id.tvAstroName);
    this.tvGoodTotal = _root.findViewById(com.talletra.goddess.R.id.tvGoodTotal);
    this.tvTotal = _root.findViewById(com.talletra.goddess.R.id.tvTotal);
    this.bi = _root.findViewById(com.talletra.goddess.R.id.bi);
    // From here on, each field takes its constructor argument unchanged.
    this.id7f0a022d = id7f0a022d;
    this.btnPay = btnPay;
    this.cdv = cdv;
    this.countDownLayout = countDownLayout;
    this.line = line;
    this.separatorView = separatorView;
    this.id7f0a0e1b = id7f0a0e1b;
    this.id7f0a0e1c = id7f0a0e1c;
    this.id7f0a0e1d = id7f0a0e1d;
    this.id7f0a0e1f = id7f0a0e1f;
    this.id7f0a0e20 = id7f0a0e20;
    this.loadingView = loadingView;
    this.id7f0a0eea = id7f0a0eea;
    this.payViewBinding = payViewBinding;
    this.toolbar = toolbar;
    this.id7f0a17cf = id7f0a17cf;
  }

  @NonNull
  public static FragmentPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component that DataBindingUtil holds as its default, which may be null, to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_place_order_layout; when attachToRoot is true the new view is added to
    // root, and when it is false root only supplies layout parameters. Returns the binding of the
    // inflated root.
    return ViewDataBinding.<FragmentPlaceOrderLayoutBinding>inflateInternal(inflater, R.layout.fragment_place_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPlaceOrderLayoutBinding>inflateInternal(inflater, R.layout.fragment_place_order_layout, null, false, component);
  }

  public static FragmentPlaceOrderLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view passed must be the root of
    // fragment_place_order_layout.
    return (FragmentPlaceOrderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_place_order_layout);
  }
}
