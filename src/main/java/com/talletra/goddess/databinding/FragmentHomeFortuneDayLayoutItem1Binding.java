/*
 * Binds one daily fortune item whose root is a RelativeLayout holding an image, a nested
 * RecyclerView, title and content text, and a divider line. inflate builds the view tree from the
 * layout resource and hands it to bind. bind finds the five children by id in a fixed order and
 * throws a NullPointerException naming the first missing one.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class FragmentHomeFortuneDayLayoutItem1Binding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private final RelativeLayout rootLayout;

  @NonNull public final TextView contentText;

  @NonNull public final ImageView image;

  @NonNull public final View dividerLine;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleText;

  /**
   * Arguments are positional and their order differs from the field order. titleText and
   * contentText are both TextViews, so a swap would compile and bind the wrong text.
   */
  private FragmentHomeFortuneDayLayoutItem1Binding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.image = image;
    this.dividerLine = dividerLine;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params. Attaching is done by hand
    // below, which is why a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(2131558884, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = 2131363051;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363063;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363066;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363079;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.line1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cast fails for a root that is not a RelativeLayout, and only after all children
      // have been found.
      return new FragmentHomeFortuneDayLayoutItem1Binding((RelativeLayout) rootView, image,
          recyclerView, titleText, contentText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
