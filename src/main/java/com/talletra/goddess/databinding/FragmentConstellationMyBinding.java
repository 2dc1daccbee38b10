/*
 * Binds a screen whose root is a FrameLayout to twenty typed view fields, mixing platform views
 * with library widgets such as a ComposeView, a CommonTabLayout, a MultiStateLayout and a
 * UIAvatar. bind looks up nineteen children by id, one after another, and takes the twentieth
 * field straight from the root itself. Either the constructor receives every view, or an exception
 * reports the first id that was absent. All fields are final and set once, so a binding stays tied
 * to the single view tree it was built from.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ui.UIAvatar;
import com.flyco.tablayout.CommonTabLayout;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public final class FragmentConstellationMyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView relationshipText;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final UIAvatar avatarView;

  /**
   * Private and only called by bind, after every argument has passed its null check; the
   * constructor itself checks nothing.
   */
  private FragmentConstellationMyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout menuLayout,
      @NonNull TextView nameText, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull MultiStateLayout stateLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView relationshipText, @NonNull TextView friendText,
      @NonNull TextView likesText, @NonNull UIAvatar avatarView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.composeView = composeView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.relationshipText = relationshipText;
    this.friendText = friendText;
    this.likesText = likesText;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of this layout; a root that is not a FrameLayout fails with
   * ClassCastException at the frameLayout cast, before the later lookups run.
   */
  @NonNull
  public static FragmentConstellationMyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block through break, so control reaches the return only when
    // all nineteen lookups found a view.
    missingId: {
      // id is assigned before every lookup rather than passed as a literal, because the error path
      // below reads it to report which view was missing.
      id = 2131362696;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362751;
      // ComposeView hosts Jetpack Compose content inside this view tree; here it is only located,
      // and nothing is set on it.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362757;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362758;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362785;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362833;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363993;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131365442;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131365451;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131365452;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131365648;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131366015;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Unlike its neighbours, this is a cast with no null check. The root always exists, so this
      // step can only fail by ClassCastException, never by breaking out of the block.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131366884;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367283;
      MultiStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131367340;
      // A plain SwipeRefreshLayout from androidx, unlike the custom refresh layout used by the
      // discussion binding.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131368108;
      TextView relationshipText = ViewBindings.findChildViewById(rootView, id);
      if (relationshipText == null) {
        break missingId;
      }

      id = 2131368270;
      TextView friendText = ViewBindings.findChildViewById(rootView, id);
      if (friendText == null) {
        break missingId;
      }

      id = 2131368273;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = 2131368436;
      UIAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and frameLayout, so the two
      // arguments are one object.
      return new FragmentConstellationMyBinding((FrameLayout) rootView, actionLayout, composeView,
          headerLayout, contentLayout, bottomLayout, tabLayout, scrollView, infoLayout,
          itemLayout, menuLayout, nameText, nestedScrollView, frameLayout, recyclerView,
          stateLayout, refreshLayout, relationshipText, friendText, likesText, avatarView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, for example when stateLayout is null, the name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
