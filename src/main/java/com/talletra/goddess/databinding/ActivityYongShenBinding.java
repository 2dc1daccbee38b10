/*
 * View binding of activity_yong_shen (the useful-god screen), under the field names its activity
 * reads: the tag grids and buttons of the selection mode, the notice, the record-change panel and
 * the included result layout j.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

public final class ActivityYongShenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Bad-year group, good-year group, the record-change panel, the button row, the selection. */
  @NonNull
  public final LinearLayout b, c, d, e, f;

  /** Back, notice icon, loading spinner, record-change close. */
  @NonNull
  public final ImageView g, h, i, l;

  /** The result sections. */
  @NonNull
  public final LayoutYongShenResultBinding j;

  /** Bad-year and good-year tag grids. */
  @NonNull
  public final RecyclerView t, u;

  /** Archive link, modify link, intro, change desc/title, skip, submit, year titles/descs, notice. */
  @NonNull
  public final TextView q, v, w, x, y, z, A, B, C, D, E, F;

  private ActivityYongShenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    b = rootView.findViewById(R.id.llBadYear);
    c = rootView.findViewById(R.id.clInfo);
    d = rootView.findViewById(R.id.llGoodYear);
    e = rootView.findViewById(R.id.llBottom);
    f = rootView.findViewById(R.id.llSelect);
    g = rootView.findViewById(R.id.ivBack);
    h = rootView.findViewById(R.id.ivRiskIcon);
    i = rootView.findViewById(R.id.ivLoading);
    l = rootView.findViewById(R.id.ivChangeClose);
    j = LayoutYongShenResultBinding.bind(rootView.findViewById(R.id.layoutResult));
    t = rootView.findViewById(R.id.rvBadYear);
    u = rootView.findViewById(R.id.rvGoodYear);
    q = rootView.findViewById(R.id.tvArchives);
    v = rootView.findViewById(R.id.tvChangeModify);
    w = rootView.findViewById(R.id.tvIntro);
    x = rootView.findViewById(R.id.tvChangeDesc);
    y = rootView.findViewById(R.id.tvChangeTitle);
    z = rootView.findViewById(R.id.tvSkip);
    A = rootView.findViewById(R.id.tvSubmit);
    B = rootView.findViewById(R.id.tvGoodYearTitle);
    C = rootView.findViewById(R.id.tvGoodYearDes);
    D = rootView.findViewById(R.id.tvBadYearTitle);
    E = rootView.findViewById(R.id.tvBadYearDes);
    F = rootView.findViewById(R.id.tvRisk);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYongShenBinding bind(@NonNull View rootView) {
    return new ActivityYongShenBinding((LinearLayout) rootView);
  }
}
