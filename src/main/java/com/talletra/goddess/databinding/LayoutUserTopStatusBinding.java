/*
 * Holds typed references to three TextViews and a GlideImageView for a data-bound layout. A
 * concrete subclass finds these views and passes them to the protected constructor, which stores
 * them as public final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class LayoutUserTopStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLiveStartTip;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final GlideImageView statusAvatar;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView statusLevel;

  /**
   * The binding component, root and observed-field count go to ViewDataBinding first, and then the
   * four views are stored.
   */
  protected LayoutUserTopStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusTitle, GlideImageView statusAvatar, TextView statusName, TextView statusLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveStartTip = _root.findViewById(com.talletra.goddess.R.id.tvLiveStartTip);
    this.statusTitle = statusTitle;
    this.statusAvatar = statusAvatar;
    this.statusName = statusName;
    this.statusLevel = statusLevel;
  }
}
