/*
 * Binds a layout rooted in a SwipeRefreshLayout that holds two message labels, an error area made
 * of a text, a GlideImageView and a LinearLayout container, and a no-network label. bind finds the
 * six children in order and reuses the root as swipeRefreshLayout. It builds the binding only when
 * all are present; otherwise the first missing id is named in a NullPointerException.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public final class FragmentLuckyStarTab2LayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView conginMsg;

  @NonNull
  public final TextView conginTask1Msg;

  @NonNull
  public final TextView errorInfo;

  /**
   * Declared as GlideImageView, so the lookup's result is cast to that class and a plain ImageView
   * under this id would fail with ClassCastException.
   */
  @NonNull
  public final GlideImageView errorPicture;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView noNet;

  /**
   * Same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLuckyStarTab2LayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView conginMsg, @NonNull TextView conginTask1Msg, @NonNull TextView errorInfo,
      @NonNull GlideImageView errorPicture, @NonNull LinearLayout errorLayout,
      @NonNull TextView noNet, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.conginMsg = conginMsg;
    this.conginTask1Msg = conginTask1Msg;
    this.errorInfo = errorInfo;
    this.errorPicture = errorPicture;
    this.errorLayout = errorLayout;
    this.noNet = noNet;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyStarTab2LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block to the throw, leaving id set to the id that was
    // not found.
    missingId: {
      id = 2131362992;
      TextView conginMsg = ViewBindings.findChildViewById(rootView, id);
      if (conginMsg == null) {
        break missingId;
      }

      id = 2131363497;
      TextView conginTask1Msg = ViewBindings.findChildViewById(rootView, id);
      if (conginTask1Msg == null) {
        break missingId;
      }

      id = 2131363872;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      // Id constant from com.talletra.goddess.model_bean.R; its value is what the lookup
      // uses.
      id = R.id.img;
      GlideImageView errorPicture = ViewBindings.findChildViewById(rootView, id);
      if (errorPicture == null) {
        break missingId;
      }

      // Id from the Material Components library's R class rather than a numeric literal.
      id = com.google.android.material.R.id.layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = 2131365983;
      TextView noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      // Cast after all six lookups, so a root of the wrong type is reported as ClassCastException
      // only when every child was found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The cast root fills both rootView and swipeRefreshLayout.
      return new FragmentLuckyStarTab2LayoutBinding(swipeRefreshLayout, conginMsg, conginTask1Msg,
          errorInfo, errorPicture, errorLayout, noNet, swipeRefreshLayout);
    }
    // getResourceName turns the failing numeric id back into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
