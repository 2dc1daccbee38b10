/*
 * Data binding class of the layout fragment_apply_for_astro_layout: the views that FragmentApplyForAstroLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentApplyForAstroLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

/**
 * Most views are handed in by FragmentApplyForAstroLayoutBindingImpl. `tvSelectArchives` and
 * `tvSelectArchivesHint` are the exception: this class looks those two up itself.
 */
public abstract class FragmentApplyForAstroLayoutBinding extends ViewDataBinding {
  /**
   * Not a constructor argument. The constructor finds this with `findViewById` on the root.
   */
  @NonNull
  public final android.widget.TextView tvSelectArchives;

  /**
   * Found the same way as `tvSelectArchives`, from the root after `super` returns.
   */
  @NonNull
  public final android.widget.TextView tvSelectArchivesHint;

  /**
   * The layout root is passed in as an RCRelativeLayout, so the layout must declare that class
   * there.
   */
  @NonNull
  public final RCRelativeLayout rootLayout;

  @NonNull
  public final TextView commentEt;

  @NonNull
  public final RelativeLayout layoutSingleDesc;

  @NonNull
  public final TextView id7f0a064d;

  /**
   * A binding object for an included layout, not a view: its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutArchivesSelectBinding layoutArchivesSelect;

  @NonNull
  public final TextView id7f0a1255;

  @NonNull
  public final TextView id7f0a1256;

  @NonNull
  public final TextView id7f0a125b;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final ImageView id7f0a1397;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ConstraintLayout id7f0a1592;

  @NonNull
  public final TextView wordLimitTv;

  /**
   * The binding of the included dialog toolbar layout. Its views are reached through this object.
   */
  @NonNull
  public final LayoutDialogToolbarBinding toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The Impl passes arguments by position, so this order must match the order the Impl casts its
   * binding slots. Many neighbours are TextViews, and a swap between them would not fail.
   */
  protected FragmentApplyForAstroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout rootLayout,
      TextView commentEt,
      RelativeLayout layoutSingleDesc,
      TextView id7f0a064d,
      LayoutArchivesSelectBinding layoutArchivesSelect,
      TextView id7f0a1255,
      TextView id7f0a1256,
      TextView id7f0a125b,
      TextView seventhTextView,
      ImageView id7f0a1397,
      TextView tvDesc,
      TextView tvBottom,
      ConstraintLayout id7f0a1592,
      TextView wordLimitTv,
      LayoutDialogToolbarBinding toolbar,
      TextView tvComment,
      TextView tvConfirm) {
    // Runs first so that `_root` is set up as the binding root before the extra lookups below.
    super(_bindingComponent, _root, _localFieldCount);
    // `findViewById` searches `_root` and all its descendants and returns null when no view has
    // the id.
    this.tvSelectArchives = _root.findViewById(com.talletra.goddess.R.id.tvSelectArchives);
    this.tvSelectArchivesHint = _root.findViewById(com.talletra.goddess.R.id.tvSelectArchivesHint);
    // Each field is assigned once here, and the final fields never change afterwards.
    this.rootLayout = rootLayout;
    this.commentEt = commentEt;
    this.layoutSingleDesc = layoutSingleDesc;
    this.id7f0a064d = id7f0a064d;
    this.layoutArchivesSelect = layoutArchivesSelect;
    this.id7f0a1255 = id7f0a1255;
    this.id7f0a1256 = id7f0a1256;
    this.id7f0a125b = id7f0a125b;
    this.seventhTextView = seventhTextView;
    this.id7f0a1397 = id7f0a1397;
    this.tvDesc = tvDesc;
    this.tvBottom = tvBottom;
    this.id7f0a1592 = id7f0a1592;
    this.wordLimitTv = wordLimitTv;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentApplyForAstroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyForAstroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `fragment_apply_for_astro_layout` and binds it through
    // DataBindingUtil. With `attachToRoot` true the result is added to `root`.
    return ViewDataBinding.<FragmentApplyForAstroLayoutBinding>inflateInternal(inflater, R.layout.fragment_apply_for_astro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyForAstroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyForAstroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root later.
    return ViewDataBinding.<FragmentApplyForAstroLayoutBinding>inflateInternal(inflater, R.layout.fragment_apply_for_astro_layout, null, false, component);
  }

  public static FragmentApplyForAstroLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyForAstroLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns the Impl that matches this layout id and the root tag, and the cast holds
    // because that Impl extends this class.
    return (FragmentApplyForAstroLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_apply_for_astro_layout);
  }
}
