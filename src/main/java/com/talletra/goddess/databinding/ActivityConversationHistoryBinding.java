/*
 * Binds a layout whose root is a LinearLayout. bind finds a ComposeView, a RecyclerView and a
 * SwipeRefreshLayout among the root's children by fixed IDs and wraps them, with the root, in a
 * new instance. containerLayout and getRoot both return that same root object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConversationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout containerLayout;

  private ActivityConversationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Looks up the required child views; throws if any of them is missing.
  @NonNull
  public static ActivityConversationHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup returns null, the code after
    // the labelled block can name the missing view.
    int id;
    // Any break leaves this block and falls through to the throw below; the method returns only
    // when all three children are found.
    missingId: {
      id = 2131363380;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131366658;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366667;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root itself serves as containerLayout. If the root is not a LinearLayout, this cast
      // throws ClassCastException rather than the NullPointerException used for missing children.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ActivityConversationHistoryBinding((LinearLayout) rootView, composeView,
          recyclerView, swipeRefreshLayout, containerLayout);
    }
    // getResourceName turns the failing ID into its resource name, so the message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
