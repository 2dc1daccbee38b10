/*
 * Holds references to a single EditText and to an included toolbar binding, both final and
 * non-null, set once by the constructor in that order.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalNameeditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  protected ActivityPersonalNameeditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEdit, LayoutBaseToolbarViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.toolbar = toolbar;
  }
}
