/*
 * View binding of the layout activity_consult_astrolable, which AstrolableActivity shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind,
 * which takes an already inflated root; no inflate method is offered here.
 */
public final class ActivityConsultAstrolableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbGuoxue;

  @NonNull
  public final RadioButton rbZiwei;

  @NonNull
  public final TextView tvChooseArchives;

  @NonNull
  public final RecyclerView rvArchives;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final ConstraintLayout clAddArchives;

  @NonNull
  public final TextView btnLook;

  /**
   * Lookups run in field order and the first failure throws, so no binding object is returned; a
   * layout lacking both tvHint and tvPay reports tvHint.
   */
  private ActivityConsultAstrolableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The type parameter of find is inferred from the field being assigned, so a view of another
    // class under the id, say a TextView under ivBack, makes this assignment throw
    // ClassCastException.
    this.ivBack = find(rootView, R.id.ivBack);
    this.tvTimer = find(rootView, R.id.tvTimer);
    this.llHint = find(rootView, R.id.llHint);
    this.tvHint = find(rootView, R.id.tvHint);
    this.tvPay = find(rootView, R.id.tvPay);
    this.scrollView = find(rootView, R.id.scrollView);
    this.rbSingle = find(rootView, R.id.rbSingle);
    this.rbDouble = find(rootView, R.id.rbDouble);
    this.rbGuoxue = find(rootView, R.id.rbGuoxue);
    this.rbZiwei = find(rootView, R.id.rbZiwei);
    this.tvChooseArchives = find(rootView, R.id.tvChooseArchives);
    this.rvArchives = find(rootView, R.id.rvArchives);
    this.llAddView = find(rootView, R.id.llAddView);
    this.clAddArchives = find(rootView, R.id.clAddArchives);
    this.btnLook = find(rootView, R.id.btnLook);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityConsultAstrolableBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast with ClassCastException before any id is
    // looked up.
    return new ActivityConsultAstrolableBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself, so an id set on the root never matches.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
