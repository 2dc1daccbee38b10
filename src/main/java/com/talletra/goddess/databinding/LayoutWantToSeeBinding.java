/*
 * An abstract data-binding base holding final references to a layout's two RecyclerViews, two
 * TextViews, an ImageView, a loading indicator and a ConstraintLayout container, so screens reach
 * them without searching the hierarchy. It declares no binding variables. The generated subclass
 * decides which inflated view fills each field and passes them all to the protected constructor.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;

public abstract class LayoutWantToSeeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  protected LayoutWantToSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout contentLayout, TextView titleText,
      AVLoadingIndicatorView loadingIndicator, RecyclerView secondRecyclerView,
      TextView subtitleText, ImageView imageView) {
    // ViewDataBinding must be initialised before the fields are stored; _localFieldCount sizes its
    // observable-field tracking, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.loadingIndicator = loadingIndicator;
    this.secondRecyclerView = secondRecyclerView;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }
}
