/*
 * Binds a popup whose LinearLayout root holds a CustomSingleAstroView, an ImageView, a TextView
 * and two plain Views. bind looks up the children one by one and either builds the holder or
 * throws with the resource name of the first id not found. contentLayout is the root itself,
 * obtained by a cast.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

public final class PopupAstroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final CustomSingleAstroView astroView;

  @NonNull
  public final ImageView astroIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View secondDivider;

  private PopupAstroViewBinding(@NonNull LinearLayout rootView, @NonNull View firstDivider,
      @NonNull CustomSingleAstroView astroView, @NonNull ImageView astroIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.astroView = astroView;
    this.astroIcon = astroIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAstroViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362235;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // firstDivider is checked before astroView, so when both are absent the error names
      // firstDivider's id.
      id = 2131362220;
      CustomSingleAstroView astroView = ViewBindings.findChildViewById(rootView, id);
      if (astroView == null) {
        break missingId;
      }

      id = 2131364400;
      ImageView astroIcon = ViewBindings.findChildViewById(rootView, id);
      if (astroIcon == null) {
        break missingId;
      }

      // contentLayout is the root cast to LinearLayout, the same object getRoot returns. The cast
      // comes after the icon lookup, so a wrong root type is reported only once the first three
      // children have been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This literal id also serves as firstDivider in PopupConventionBinding. Each bind searches
      // only its own root, so the same id in two layouts does not clash.
      id = 2131368590;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      return new PopupAstroViewBinding((LinearLayout) rootView, firstDivider, astroView, astroIcon,
          contentLayout, titleText, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
