/*
 * View binding of the layout activity_consult_detail, which ConsultDetailActivity shows: the views it reads, each found under the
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

public final class ActivityConsultDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llFeedback;

  private ActivityConsultDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = find(rootView, R.id.tvTitle);
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.llFeedback = find(rootView, R.id.llFeedback);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    return new ActivityConsultDetailBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
