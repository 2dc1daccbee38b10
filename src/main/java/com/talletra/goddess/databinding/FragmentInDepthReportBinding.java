/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a banner, a Compose host, a header row
 * and a divider. bind finds the four children by id and stops at the first missing one with a
 * NullPointerException that names it. It stores the root twice, as rootView and as refreshLayout,
 * so both refer to one object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.youth.banner.Banner;

public final class FragmentInDepthReportBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentInDepthReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner banner, @NonNull ComposeView composeView, @NonNull LinearLayout headerLayout,
      @NonNull View divider, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.composeView = composeView;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the root's descendants; the four ids are checked in field order before
   * the root is cast.
   */
  @NonNull
  public static FragmentInDepthReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362316;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362880;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This id is taken from the Material library's R class, so the header row must use that id
      // to be found.
      id = R.id.layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The line id comes from the model_bean module's R class, and the view is typed as plain
      // View, so any view class matches.
      id = com.talletra.goddess.model_bean.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reused rather than searched, so no id is set for this step. The root must be a
      // SwipeRefreshLayout or this cast throws a ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentInDepthReportBinding((SwipeRefreshLayout) rootView, banner, composeView,
          headerLayout, divider, refreshLayout);
    }
    // Only a failed lookup reaches here. The id set just before the failed lookup is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
