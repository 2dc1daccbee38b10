/*
 * Binds a ConstraintLayout-rooted layout holding a text view and two image views, one of them a
 * GlideImageView. The static bind method resolves each child by its resource id and then passes
 * them to the private constructor, so an instance only ever exists with all three views present.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class LayoutDailyUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final GlideImageView ivUserIcon;

  @NonNull
  public final ImageView imageView;

  private LayoutDailyUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtUserName,
      @NonNull GlideImageView ivUserIcon, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.txtUserName = txtUserName;
    this.ivUserIcon = ivUserIcon;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyUserInfoBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; because lookups run in this order, text_view is reported first
    // if several views are missing.
    missingId: {
      id = R.id.text_view;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The vip_iv_ view is stored in the ivUserIcon field, and vip_phone_iv_ below is stored
      // in imageView.
      id = R.id.vip_iv_;
      GlideImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.vip_phone_iv_;
      ImageView vipPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (vipPhoneIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutDailyUserInfoBinding((ConstraintLayout) rootView, txtUserName, vipIv,
          vipPhoneIv);
    }
    // The id is turned into its full resource name so the exception message points to the exact
    // view, for example a missing vip_iv_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
