/*
 * Data binding base class that LayoutRelationKeywordsItemBindingImpl extends: it holds the views
 * that the Impl finds in the layout, named after their ids, and passes the rest on to
 * ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps eight views of one layout as public final fields that the protected constructor sets once.
 * A subclass looks the views up and hands them in, while the binding component, the root and the
 * count of observed fields go straight to ViewDataBinding. Callers then read the views directly,
 * and no field can be reassigned.
 */
public abstract class LayoutRelationKeywordsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timezoneHint;

  @NonNull
  public final android.widget.TextView id7f0a0af3;

  @NonNull
  public final android.widget.TextView id7f0a0af4;

  @NonNull
  public final android.widget.TextView id7f0a0af5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a0af6;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final android.widget.TextView title;

  protected LayoutRelationKeywordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView timezoneHint,
      android.widget.TextView id7f0a0af3,
      android.widget.TextView id7f0a0af4,
      android.widget.TextView id7f0a0af5,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a0af6,
      android.view.View line1,
      android.view.View separatorView,
      android.widget.TextView title) {
    // Java requires super to run first, so ViewDataBinding holds the root and component before any
    // view field is assigned. Each final field is set here exactly once, so the views can never be
    // swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.timezoneHint = timezoneHint;
    this.id7f0a0af3 = id7f0a0af3;
    this.id7f0a0af4 = id7f0a0af4;
    this.id7f0a0af5 = id7f0a0af5;
    this.id7f0a0af6 = id7f0a0af6;
    this.line1 = line1;
    this.separatorView = separatorView;
    this.title = title;
  }
}
