/*
 * Holds the home footer layout's RecyclerView and Button as public fields, which the generated
 * Impl subclass fills through the constructor.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMainHomeFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both view arguments are stored exactly as given, and the base constructor receives the rest.
   */
  protected LayoutMainHomeFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.button = button;
  }
}
