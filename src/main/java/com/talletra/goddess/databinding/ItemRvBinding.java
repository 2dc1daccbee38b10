/*
 * Binds a layout whose LinearLayout root also serves as listContainer and which must contain one
 * RecyclerView. bind finds that view by id or throws a NullPointerException naming the missing
 * resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listContainer is the root itself, so it and rootView are the same object. A root that is
      // not a LinearLayout fails here with ClassCastException before any lookup runs.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemRvBinding((LinearLayout) rootView, listContainer, recyclerView);
    }
    // Reached only when the RecyclerView lookup broke out, so id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
