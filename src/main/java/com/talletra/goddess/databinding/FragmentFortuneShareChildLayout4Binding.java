/*
 * Data binding class of the layout fragment_fortune_share_child_layout_4: the views that FragmentFortuneShareChildLayout4BindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentFortuneShareChildLayout4BindingImpl that matches the root tag.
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
 * Views reach their fields by two paths. Eleven fields are filled from constructor arguments, and
 * contentText, dateText, scoreText, tagText and clickEdit are looked up by id under the root. A
 * new view field must be added to one of these paths, or it stays unset.
 */
public abstract class FragmentFortuneShareChildLayout4Binding extends ViewDataBinding {
  @NonNull
  public final com.talletra.goddess.libbase.view.image.RCRelativeLayout cardLayout;

  @NonNull
  public final android.widget.TextView id7f0a03f6;

  @NonNull
  public final android.widget.TextView id7f0a04cb;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView avatarImage;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView id7f0a04d3;

  @NonNull
  public final android.widget.TextView id7f0a04d4;

  @NonNull
  public final android.widget.TextView id7f0a0710;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView imgBg;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView imgBgCrop;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView clickEdit;

  /**
   * The eleven view parameters are stored exactly as passed, with no check that they belong to
   * _root. _localFieldCount only sizes the observed-field table in ViewDataBinding.
   */
  protected FragmentFortuneShareChildLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talletra.goddess.libbase.view.image.RCRelativeLayout cardLayout,
      android.widget.TextView id7f0a03f6,
      android.widget.TextView id7f0a04cb,
      com.talletra.goddess.libbase.view.image.GlideImageView avatarImage,
      android.widget.RatingBar ratingBar,
      android.widget.TextView id7f0a04d3,
      android.widget.TextView id7f0a04d4,
      android.widget.TextView id7f0a0710,
      com.talletra.goddess.libbase.view.image.GlideImageView imgBg,
      com.talletra.goddess.libbase.view.image.GlideImageView imgBgCrop,
      View verticalLine2) {
    // Java requires super first. After it, the five lookups and the eleven assignments do not read
    // one another, so their order does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    // Each findViewById searches the whole tree under _root and returns null for an id that tree
    // lacks.
    this.contentText = _root.findViewById(R.id.contentText);
    this.dateText = _root.findViewById(R.id.dateText);
    this.scoreText = _root.findViewById(R.id.scoreText);
    this.tagText = _root.findViewById(R.id.tagText);
    this.clickEdit = _root.findViewById(R.id.clickEdit);
    this.cardLayout = cardLayout;
    this.id7f0a03f6 = id7f0a03f6;
    this.id7f0a04cb = id7f0a04cb;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.id7f0a04d3 = id7f0a04d3;
    this.id7f0a04d4 = id7f0a04d4;
    this.id7f0a0710 = id7f0a0710;
    this.imgBg = imgBg;
    this.imgBgCrop = imgBgCrop;
    this.verticalLine2 = verticalLine2;
  }

  @NonNull
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true. It
    // returns the binding the mapper creates for it, so the eleven constructor views come from
    // that binding's constructor.
    return ViewDataBinding.<FragmentFortuneShareChildLayout4Binding>inflateInternal(inflater, R.layout.fragment_fortune_share_child_layout_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout attributes have no container to build params from. The
    // caller sets params when adding the view.
    return ViewDataBinding.<FragmentFortuneShareChildLayout4Binding>inflateInternal(inflater, R.layout.fragment_fortune_share_child_layout_4, null, false, component);
  }

  /**
   * For a view already inflated from this layout without a binding.
   */
  public static FragmentFortuneShareChildLayout4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the mapper for the binding matching this layout id and the view's
    // tag. The cast relies on that binding being a subclass of this class.
    return (FragmentFortuneShareChildLayout4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_fortune_share_child_layout_4);
  }
}
