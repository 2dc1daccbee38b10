/*
 * View binding of the layout activity_good_occasion_record: the good-occasion unlock records'
 * warning line and refreshable list, under the names GoodOccasionRecordActivity uses.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

public final class ActivityGoodOccasionRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another class throws
   * ClassCastException after the three lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarning;

  /**
   * swipeRefreshLayout and recyclerView are each looked up from the root independently. bind
   * therefore works however they are nested, provided both lie below the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * No layout manager or adapter is set here, so the owner must supply both before the list can
   * show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGoodOccasionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWarning,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodOccasionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_good_occasion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodOccasionRecordBinding bind(@NonNull View rootView) {
    TextView tvWarning = ViewBindings.findChildViewById(rootView, R.id.tvWarning);
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    // Any one absent view makes bind throw, and the message names only the layout, not the missing
    // id.
    if (tvWarning == null || swipeRefreshLayout == null || recyclerView == null) {
      throw new NullPointerException("Missing a required view in activity_good_occasion_record");
    }
    // The root cast runs last, so a missing child is reported before a wrong root type.
    return new ActivityGoodOccasionRecordBinding((LinearLayout) rootView, tvWarning, swipeRefreshLayout, recyclerView);
  }
}
