/*
 * Data binding class of the layout layout_archives_select: the views that LayoutArchivesSelectBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutArchivesSelectBindingImpl that matches the root tag.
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

public abstract class LayoutArchivesSelectBinding extends ViewDataBinding {
  /**
   * Each field is a separate view stored once by the constructor; the numbered names are not
   * linked to each other by any code in this class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout compositeArchivesSelectLayout1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout compositeArchivesSelectLayout2;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0447;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0448;

  @NonNull
  public final android.widget.ImageView compositeClose;

  @NonNull
  public final android.widget.TextView id7f0a044a;

  @NonNull
  public final android.widget.TextView id7f0a044b;

  @NonNull
  public final android.widget.TextView id7f0a044c;

  @NonNull
  public final android.widget.TextView id7f0a044d;

  /**
   * ivSwitch, ivSwitch2 and ivSwitch3 are three distinct ImageViews; the unnumbered name is simply
   * the first of them.
   */
  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivSwitch2;

  @NonNull
  public final android.widget.ImageView ivSwitch3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectArchives1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectArchives2;

  /**
   * singleArchivesSelectLayout is a ConstraintLayout like the four select and unselect containers,
   * so it can only be told apart from them by its position in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singleArchivesSelectLayout;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a152f;

  @NonNull
  public final android.widget.TextView id7f0a1530;

  @NonNull
  public final android.widget.TextView id7f0a1532;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout unSelectArchives1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout unSelectArchives2;

  @NonNull
  public final android.widget.ImageView unSelectArchivesAdd1;

  @NonNull
  public final android.widget.ImageView unSelectArchivesAdd2;

  /**
   * The twenty-two arguments are stored in the order they are declared, and the subclass must pass
   * them in that order. Seven are ConstraintLayouts, six ImageViews, six TextViews and three
   * GlideImageViews, so within any one type a swapped pair still compiles. For example, exchanging
   * selectArchives1 and unSelectArchives1 would make each name point at the other container with
   * no error.
   */
  protected LayoutArchivesSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout compositeArchivesSelectLayout1,
      androidx.constraintlayout.widget.ConstraintLayout compositeArchivesSelectLayout2,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0447,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0448,
      android.widget.ImageView compositeClose,
      android.widget.TextView id7f0a044a,
      android.widget.TextView id7f0a044b,
      android.widget.TextView id7f0a044c,
      android.widget.TextView id7f0a044d,
      android.widget.ImageView ivSwitch,
      android.widget.ImageView ivSwitch2,
      android.widget.ImageView ivSwitch3,
      androidx.constraintlayout.widget.ConstraintLayout selectArchives1,
      androidx.constraintlayout.widget.ConstraintLayout selectArchives2,
      androidx.constraintlayout.widget.ConstraintLayout singleArchivesSelectLayout,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a152f,
      android.widget.TextView id7f0a1530,
      android.widget.TextView id7f0a1532,
      androidx.constraintlayout.widget.ConstraintLayout unSelectArchives1,
      androidx.constraintlayout.widget.ConstraintLayout unSelectArchives2,
      android.widget.ImageView unSelectArchivesAdd1,
      android.widget.ImageView unSelectArchivesAdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compositeArchivesSelectLayout1 = compositeArchivesSelectLayout1;
    this.compositeArchivesSelectLayout2 = compositeArchivesSelectLayout2;
    this.id7f0a0447 = id7f0a0447;
    this.id7f0a0448 = id7f0a0448;
    this.compositeClose = compositeClose;
    this.id7f0a044a = id7f0a044a;
    this.id7f0a044b = id7f0a044b;
    this.id7f0a044c = id7f0a044c;
    this.id7f0a044d = id7f0a044d;
    this.ivSwitch = ivSwitch;
    this.ivSwitch2 = ivSwitch2;
    this.ivSwitch3 = ivSwitch3;
    this.selectArchives1 = selectArchives1;
    this.selectArchives2 = selectArchives2;
    this.singleArchivesSelectLayout = singleArchivesSelectLayout;
    this.id7f0a152f = id7f0a152f;
    this.id7f0a1530 = id7f0a1530;
    this.id7f0a1532 = id7f0a1532;
    this.unSelectArchives1 = unSelectArchives1;
    this.unSelectArchives2 = unSelectArchives2;
    this.unSelectArchivesAdd1 = unSelectArchivesAdd1;
    this.unSelectArchivesAdd2 = unSelectArchivesAdd2;
  }

  @NonNull
  public static LayoutArchivesSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchivesSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters. Returns the binding of the inflated root.
    return ViewDataBinding.<LayoutArchivesSelectBinding>inflateInternal(inflater, R.layout.layout_archives_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArchivesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchivesSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<LayoutArchivesSelectBinding>inflateInternal(inflater, R.layout.layout_archives_select, null, false, component);
  }

  public static LayoutArchivesSelectBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArchivesSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // layout_archives_select.
    return (LayoutArchivesSelectBinding) ViewDataBinding.bind(component, view, R.layout.layout_archives_select);
  }
}
