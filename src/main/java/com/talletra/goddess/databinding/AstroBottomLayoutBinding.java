/*
 * Abstract data-binding base that exposes an image view, a LinearLayout container and a text view
 * as public final fields. Subclasses supply all three through the protected constructor once
 * ViewDataBinding is set up, and in the concrete binding the container is the layout root itself.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class AstroBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  protected AstroBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView imageView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }
}
