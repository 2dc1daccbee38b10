/*
 * Data binding class of the layout fragment_fortune_share_child_layout_2: the poster views the share page fills, looked up by id; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentFortuneShareChildLayout2BindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Each public view field is found once in the constructor and never reassigned. The binding stays
 * tied to the tree it was built from and holds no other state.
 */
public abstract class FragmentFortuneShareChildLayout2Binding extends ViewDataBinding {
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView bgImage;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView iconImage;

  @NonNull
  public final android.widget.TextView dailyFortuneTitle;

  @NonNull
  public final android.widget.TextView dailyFortuneStateTitle;

  @NonNull
  public final android.widget.TextView dailyFortuneDate;

  @NonNull
  public final android.widget.TextView slashText;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView tipsText;

  @NonNull
  public final android.widget.LinearLayout upInfoLayout;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observed-field table from
   * it. Each lookup searches the whole tree under _root, and findViewById gives null for an id the
   * inflated layout does not contain.
   */
  protected FragmentFortuneShareChildLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = _root.findViewById(R.id.bgImage);
    this.iconImage = _root.findViewById(R.id.iconImage);
    this.dailyFortuneTitle = _root.findViewById(R.id.dailyFortuneTitle);
    this.dailyFortuneStateTitle = _root.findViewById(R.id.dailyFortuneStateTitle);
    this.dailyFortuneDate = _root.findViewById(R.id.dailyFortuneDate);
    this.slashText = _root.findViewById(R.id.slashText);
    this.ratingBar = _root.findViewById(R.id.ratingBar);
    this.tipsText = _root.findViewById(R.id.tipsText);
    this.upInfoLayout = _root.findViewById(R.id.upInfoLayout);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true. It
    // returns whatever binding the mapper creates for it, typed by the generic argument.
    return ViewDataBinding.<FragmentFortuneShareChildLayout2Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_2, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes have no container to build params from.
    // Whoever adds the view later must give it params.
    return ViewDataBinding.<FragmentFortuneShareChildLayout2Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_2, null, false,
        component);
  }

  /**
   * For a view already inflated from this layout without a binding; the views are found from that
   * root.
   */
  public static FragmentFortuneShareChildLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind asks the mapper for the binding that matches this layout id and the
    // view's tag. The cast holds only if the mapper maps this layout to a subclass of this class.
    return (FragmentFortuneShareChildLayout2Binding) ViewDataBinding.bind(component, view,
        R.layout.fragment_fortune_share_child_layout_2);
  }
}
