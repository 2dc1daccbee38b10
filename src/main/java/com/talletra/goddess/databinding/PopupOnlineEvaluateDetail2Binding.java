/*
 * View binding of the layout popup_online_evaluate_detail2, which OnLineEvaluateDetailPopup2 shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

public final class PopupOnlineEvaluateDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llBottom;

  private PopupOnlineEvaluateDetail2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = find(rootView, R.id.ivClose);
    this.tvDuration = find(rootView, R.id.tvDuration);
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.llBottom = find(rootView, R.id.llBottom);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOnlineEvaluateDetail2Binding bind(@NonNull View rootView) {
    return new PopupOnlineEvaluateDetail2Binding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
