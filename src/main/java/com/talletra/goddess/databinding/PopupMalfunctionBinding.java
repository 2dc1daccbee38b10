/*
 * View binding of the layout popup_malfunction, which MalfunctionPopup shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

public final class PopupMalfunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvSubmit;

  private PopupMalfunctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rvData = find(rootView, R.id.rvData);
    this.btnCancel = find(rootView, R.id.btnCancel);
    this.tvSubmit = find(rootView, R.id.tvSubmit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMalfunctionBinding bind(@NonNull View rootView) {
    return new PopupMalfunctionBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
