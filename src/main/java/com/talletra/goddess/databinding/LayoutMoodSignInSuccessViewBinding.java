/*
 * Binds a LinearLayout-rooted layout to nine fields, one of which is not a view but a nested
 * LayoutMoodRankReportPosterItemBinding. bind walks the children in a fixed order. For the nested
 * part it first finds the container view by id, then hands that view to the other class's bind, so
 * the poster's twelve children are resolved during this same call. Any missing view, whether here
 * or inside the poster, ends the call with a NullPointerException that names that view's resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class LayoutMoodSignInSuccessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTopHint;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv2;

  /**
   * Created once inside bind and held for the life of this binding; its getRoot is the container
   * view found under this layout's root.
   */
  @NonNull
  public final LayoutMoodRankReportPosterItemBinding includeRankReportPoster;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  private LayoutMoodSignInSuccessViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTopHint, @NonNull TextView tv, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv, @NonNull TextView tv2,
      @NonNull LayoutMoodRankReportPosterItemBinding includeRankReportPoster,
      @NonNull RecyclerView rv, @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleTopHint = titleTopHint;
    this.tv = tv;
    this.cl = cl;
    this.iv = iv;
    this.tv2 = tv2;
    this.includeRankReportPoster = includeRankReportPoster;
    this.rv = rv;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodSignInSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363365;
      TextView titleTopHint = ViewBindings.findChildViewById(rootView, id);
      if (titleTopHint == null) {
        break missingId;
      }

      id = 2131363891;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = 2131363896;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = 2131365874;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = 2131365999;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131366522;
      // Looked up as a plain View because its concrete type is checked only by the nested bind,
      // whose cast requires a LinearLayout.
      View includeRankReportPoster = ViewBindings.findChildViewById(rootView, id);
      if (includeRankReportPoster == null) {
        break missingId;
      }
      // Runs before rv, layout and title are checked. A child missing inside the poster therefore
      // throws from the nested bind with the poster's id, and this method's own error path is
      // never reached for it.
      LayoutMoodRankReportPosterItemBinding binding_includeRankReportPoster = LayoutMoodRankReportPosterItemBinding.bind(includeRankReportPoster);

      id = 2131366651;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131367395;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from an R class rather than a literal; the lookup and
      // the failure handling are the same.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding object, not its root view, into the constructor.
      return new LayoutMoodSignInSuccessViewBinding((LinearLayout) rootView, titleTopHint, tv, cl,
          iv, tv2, binding_includeRankReportPoster, rv, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
