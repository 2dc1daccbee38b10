/*
 * View binding of the layout bazi_liuyun_layout: the BaZi luck panel (start time, the dayun, year and month grids), under the names BaZiFragment uses.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Keeps references found once in `bind`. It does not fill the lists; callers set adapters and text
 * on the exposed views.
 */
public final class BaziLiuyunLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final View topBgView;

  @NonNull
  public final RecyclerView dayunRecycler;

  @NonNull
  public final RecyclerView liuyearRecycler;

  @NonNull
  public final TextView liuyueTitle;

  @NonNull
  public final RecyclerView liuyueRecycler;

  /**
   * Private, and only reached from `bind` after all six views are known to be non-null.
   */
  private BaziLiuyunLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView startTimeText, @NonNull View topBgView, @NonNull RecyclerView dayunRecycler, @NonNull RecyclerView liuyearRecycler, @NonNull TextView liuyueTitle, @NonNull RecyclerView liuyueRecycler) {
    this.rootView = rootView;
    this.startTimeText = startTimeText;
    this.topBgView = topBgView;
    this.dayunRecycler = dayunRecycler;
    this.liuyearRecycler = liuyearRecycler;
    this.liuyueTitle = liuyueTitle;
    this.liuyueRecycler = liuyueRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziLiuyunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziLiuyunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case so that `bind` gets the layout root. Adding the root by
    // hand afterwards gives the same attach result. A true `attachToParent` with a null `parent`
    // fails at `addView`.
    View root = inflater.inflate(R.layout.bazi_liuyun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziLiuyunLayoutBinding bind(@NonNull View rootView) {
    // Each lookup searches below `rootView` by id and yields null if the id is absent. Each result
    // is cast to the declared type, so `startTimeText` and `liuyueTitle` must be TextViews in the
    // layout.
    TextView startTimeText = ViewBindings.findChildViewById(rootView, R.id.startTimeText);
    View topBgView = ViewBindings.findChildViewById(rootView, R.id.topBgView);
    RecyclerView dayunRecycler = ViewBindings.findChildViewById(rootView, R.id.dayunRecycler);
    RecyclerView liuyearRecycler = ViewBindings.findChildViewById(rootView, R.id.liuyearRecycler);
    TextView liuyueTitle = ViewBindings.findChildViewById(rootView, R.id.liuyueTitle);
    RecyclerView liuyueRecycler = ViewBindings.findChildViewById(rootView, R.id.liuyueRecycler);
    // All six lookups are checked together, and the first missing one ends the bind with a generic
    // message.
    if (startTimeText == null || topBgView == null || dayunRecycler == null || liuyearRecycler == null || liuyueTitle == null || liuyueRecycler == null) {
      throw new NullPointerException("Missing a required view in bazi_liuyun_layout");
    }
    // The root must be a LinearLayout, or this cast throws before any binding object exists.
    return new BaziLiuyunLayoutBinding((LinearLayout) rootView, startTimeText, topBgView, dayunRecycler, liuyearRecycler, liuyueTitle, liuyueRecycler);
  }
}
