/*
 * Binds a toolbar layout by looking up a back button, a centre title text and a right-side text
 * under the given root. It fails fast, naming the first view not found. The root itself is cast to
 * Toolbar, so any other root type fails with a ClassCastException once all three children are
 * found.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBackCenterTitleTextToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final TextView rightText;

  private LayoutBackCenterTitleTextToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton backButton, @NonNull TextView centerTitleText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.centerTitleText = centerTitleText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackCenterTitleTextToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup breaks out of this labelled block and skips the remaining lookups; reaching
    // the return means all three views were found.
    missingId: {
      id = 2131364075;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131364138;
      TextView centerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      id = 2131364147;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new LayoutBackCenterTitleTextToolbarBinding((Toolbar) rootView, backButton,
          centerTitleText, rightText);
    }
    // getResourceName turns the stored numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
