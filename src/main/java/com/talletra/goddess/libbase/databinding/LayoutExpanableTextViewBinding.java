/*
 * Gives typed access to the four required views of the layout_expanable_text_view layout: two text
 * views, an image view and a linear layout. Either inflate overload creates the tree and passes
 * its root to bind, or bind is called on an existing root. bind resolves each child by id and
 * throws on the first one absent. The root must be a RelativeLayout. The fields are final and are
 * set only after every lookup has succeeded.
 */
package com.talletra.goddess.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.R;

public final class LayoutExpanableTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expandContent;

  @NonNull
  public final TextView expandState;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final LinearLayout stateLayout;

  private LayoutExpanableTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expandContent, @NonNull TextView expandState, @NonNull ImageView iconState,
      @NonNull LinearLayout stateLayout) {
    this.rootView = rootView;
    this.expandContent = expandContent;
    this.expandState = expandState;
    this.iconState = iconState;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpanableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpanableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can build the root's layout params. Attaching is a
    // separate step taken only when attachToParent is true, which is also the only time parent is
    // dereferenced.
    View root = inflater.inflate(R.layout.layout_expanable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpanableTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. The order
    // is expandContent, expandState, iconState, stateLayout; for example, if both iconState and
    // stateLayout are absent, the message names icon_state.
    missingId: {
      id = R.id.expand_content;
      TextView expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.expand_state;
      TextView expandState = ViewBindings.findChildViewById(rootView, id);
      if (expandState == null) {
        break missingId;
      }

      id = R.id.icon_state;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutExpanableTextViewBinding((RelativeLayout) rootView, expandContent,
          expandState, iconState, stateLayout);
    }
    // Turns the id left by the failed step into its resource name, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
