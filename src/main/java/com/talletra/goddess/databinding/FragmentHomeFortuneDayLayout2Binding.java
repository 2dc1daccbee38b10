/*
 * Binds the second daily fortune layout: a FrameLayout root with a content frame, a LinearLayout,
 * a lock overlay that gets its own nested binding, and a RecyclerView. bind checks the children in
 * a fixed order and throws a NullPointerException naming the first missing one. overlayFrame is
 * simply the root itself.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class FragmentHomeFortuneDayLayout2Binding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final LayoutUnlockDailyFotuneView2Binding lockView;

  @NonNull public final FrameLayout overlayFrame;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Arguments are positional. contentFrame and overlayFrame are both FrameLayouts, so swapping
   * them would compile silently.
   */
  private FragmentHomeFortuneDayLayout2Binding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout linearLayout,
      @NonNull LayoutUnlockDailyFotuneView2Binding lockView, @NonNull FrameLayout overlayFrame,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.linearLayout = linearLayout;
    this.lockView = lockView;
    this.overlayFrame = overlayFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131365438;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.talletra.goddess.model_bean.R.id.lock;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }
      // The lock subtree is wrapped in its own binding as soon as it is found, so lockView exposes
      // that binding rather than the raw view.
      LayoutUnlockDailyFotuneView2Binding lockViewBinding = LayoutUnlockDailyFotuneView2Binding.bind(lockView);

      // Taken from the root rather than looked up, so it can never be the missing view. The cast
      // fails for a root that is not a FrameLayout.
      FrameLayout overlayFrame = (FrameLayout) rootView;

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeFortuneDayLayout2Binding((FrameLayout) rootView, contentFrame,
          linearLayout, lockViewBinding, overlayFrame, recyclerView);
    }
    // Builds the error message from the name of the id that was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
