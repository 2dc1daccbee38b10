/*
 * View binding of the layout bazi_shensha_layout: the BaZi shensha panel's two rows, under the names BaZiFragment uses.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Holds the two recyclers found in `bind`. Callers supply their adapters and layout managers.
 */
public final class BaziShenshaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ziZuoRecycler;

  @NonNull
  public final RecyclerView shenShaRecycler;

  /**
   * Only `bind` calls this, once both recyclers are known to be non-null.
   */
  private BaziShenshaLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ziZuoRecycler, @NonNull RecyclerView shenShaRecycler) {
    this.rootView = rootView;
    this.ziZuoRecycler = ziZuoRecycler;
    this.shenShaRecycler = shenShaRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziShenshaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziShenshaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that `bind` receives the layout root, then attaches only when asked.
    // Passing true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.bazi_shensha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziShenshaLayoutBinding bind(@NonNull View rootView) {
    // Both ids are searched below `rootView`, not on the root itself.
    RecyclerView ziZuoRecycler = ViewBindings.findChildViewById(rootView, R.id.ziZuoRecycler);
    RecyclerView shenShaRecycler = ViewBindings.findChildViewById(rootView, R.id.shenShaRecycler);
    // A layout without either id fails here instead of handing back a binding with a null field.
    if (ziZuoRecycler == null || shenShaRecycler == null) {
      throw new NullPointerException("Missing a required view in bazi_shensha_layout");
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new BaziShenshaLayoutBinding((LinearLayout) rootView, ziZuoRecycler, shenShaRecycler);
  }
}
