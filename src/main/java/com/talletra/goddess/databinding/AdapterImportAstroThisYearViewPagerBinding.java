/*
 * Binds a LinearLayout item that holds two TextViews: bind looks up each child by id below the
 * given root, and if either is absent it breaks out of the labelled block and throws with the
 * resource name of that id. The root serves as both rootView and itemLayout, so the passed view
 * has to be a LinearLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class AdapterImportAstroThisYearViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout itemLayout;

  private AdapterImportAstroThisYearViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView secondaryText,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.content = content;
    this.secondaryText = secondaryText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportAstroThisYearViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A view found under this id but of another type fails the implicit cast with
      // ClassCastException, not the missing-view error.
      id = 2131364594;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;
      return new AdapterImportAstroThisYearViewPagerBinding(itemLayout, content,
          secondaryText, itemLayout);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
