/*
 * Data binding class of the layout fragment_fortune_share_child_layout_1: the poster views the share page fills, looked up by id; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentFortuneShareChildLayout1BindingImpl that matches the root tag.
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
 * Each public view field is looked up once in the constructor and never reassigned. A binding
 * therefore stays tied to the view tree it was created for.
 */
public abstract class FragmentFortuneShareChildLayout1Binding extends ViewDataBinding {
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView imgBg;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView imgBgCrop;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView photoImage;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The lookups search the whole tree under _root, and findViewById returns null for any
   * id the inflated layout lacks.
   */
  protected FragmentFortuneShareChildLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = _root.findViewById(R.id.imgBg);
    this.imgBgCrop = _root.findViewById(R.id.imgBgCrop);
    this.photoImage = _root.findViewById(R.id.photoImage);
    this.scoreText = _root.findViewById(R.id.scoreText);
    this.ratingBar = _root.findViewById(R.id.ratingBar);
    this.tagText = _root.findViewById(R.id.tagText);
    this.contentText = _root.findViewById(R.id.contentText);
    this.footerText = _root.findViewById(R.id.footerText);
    this.nameText = _root.findViewById(R.id.nameText);
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static FragmentFortuneShareChildLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding the mapper creates for it. The type argument only fixes the return
    // type.
    return ViewDataBinding.<FragmentFortuneShareChildLayout1Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_1, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes get no container to build params from. The
    // caller must supply params when it adds the view somewhere.
    return ViewDataBinding.<FragmentFortuneShareChildLayout1Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_1, null, false,
        component);
  }

  /**
   * Meant for a view already inflated from this layout without a binding; its views are then found
   * from that root.
   */
  public static FragmentFortuneShareChildLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the mapper creates for this layout id and the
    // view's tag. The cast relies on the mapper mapping this layout to a subclass of this class.
    return (FragmentFortuneShareChildLayout1Binding) ViewDataBinding.bind(component, view,
        R.layout.fragment_fortune_share_child_layout_1);
  }
}
