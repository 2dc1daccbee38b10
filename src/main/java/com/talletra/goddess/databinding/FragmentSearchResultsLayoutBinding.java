/*
 * Declares the views of a search-results layout as public final fields on a data-binding base
 * class; a subclass supplies them from a mapped view array and owns all rebinding logic.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;

public abstract class FragmentSearchResultsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView matchedContainerView;

  @NonNull
  public final RecyclerView matchingContainerView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final RelativeLayout searchResultsLayout;

  /**
   * _localFieldCount goes to the superclass unchanged. searchResultsLayout is the root, and
   * subclasses must pass views in exactly this order, since the two RecyclerViews share a type and
   * a swap would still compile.
   */
  protected FragmentSearchResultsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout searchResultsLayout,
      AVLoadingIndicatorView loadingView, RecyclerView matchedContainerView,
      RecyclerView matchingContainerView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsLayout = searchResultsLayout;
    this.loadingView = loadingView;
    this.matchedContainerView = matchedContainerView;
    this.matchingContainerView = matchingContainerView;
    this.messageTextView = messageTextView;
  }
}
