/*
 * Binds a share dialog layout by looking up its views in a fixed order beneath a FrameLayout root.
 * These are an included bottom share layout, a title text, a divider, two content layouts and two
 * texts. The included layout is found as a plain view and then wrapped by its own binding. Lookup
 * stops at the first missing view and throws with that view's resource name.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

/**
 * * 八字取名分享弹窗
 */
public final class LayoutBaziNameShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomShareLayoutBinding shareLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout firstContentLayout;

  @NonNull
  public final TextView firstContentText;

  @NonNull
  public final FrameLayout shareContentLayout;

  @NonNull
  public final TextView shareContentText;

  @NonNull
  public final LinearLayout secondContentLayout;

  private LayoutBaziNameShareDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BottomShareLayoutBinding shareLayout, @NonNull TextView titleText,
      @NonNull View dividerLine, @NonNull LinearLayout firstContentLayout,
      @NonNull TextView firstContentText, @NonNull FrameLayout shareContentLayout,
      @NonNull TextView shareContentText, @NonNull LinearLayout secondContentLayout) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
    this.firstContentLayout = firstContentLayout;
    this.firstContentText = firstContentText;
    this.shareContentLayout = shareContentLayout;
    this.shareContentText = shareContentText;
    this.secondContentLayout = secondContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaziNameShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = 2131362415;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and the result is stored as
      // shareLayout.
      BottomShareLayoutBinding binding_shareLayout = BottomShareLayoutBinding.bind(shareLayout);

      id = 2131364045;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Ids come from three sources: literal numbers, this module's R class and an external R
      // class. The lookup treats them all alike.
      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = 2131365912;
      LinearLayout firstContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContentLayout == null) {
        break missingId;
      }

      id = 2131366164;
      TextView firstContentText = ViewBindings.findChildViewById(rootView, id);
      if (firstContentText == null) {
        break missingId;
      }

      // No lookup happens here: the share content layout is the root itself, so it and rootView
      // are the same FrameLayout and this step cannot fail.
      FrameLayout shareContentLayout = (FrameLayout) rootView;

      id = 2131366907;
      TextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      // This id comes from a class outside the app's packages; if no child carries it, binding
      // fails here with that id's name.
      id = com.kwad.sdk.R.id.screen;
      LinearLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      // All seven views were found; the root is cast again to FrameLayout, which throws if the
      // layout root is of another type.
      return new LayoutBaziNameShareDialogBinding((FrameLayout) rootView, binding_shareLayout,
          titleText, dividerLine, firstContentLayout, firstContentText, shareContentLayout,
          shareContentText, secondContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
