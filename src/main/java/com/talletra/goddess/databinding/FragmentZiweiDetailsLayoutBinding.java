/*
 * Wraps an inflated FrameLayout in a ViewBinding that exposes a content area, two scroll panels
 * each with a RecyclerView, a NestedScrollView, and header views for title, birth time, time, user
 * name and avatar. The static bind method looks up each required child by id in a fixed order. The
 * first null result breaks out of the labelled block, and the method throws NullPointerException
 * naming that id. The root is stored twice, as rootView and as frameLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.example.module_ui.UIAvatar;

public final class FragmentZiweiDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout leftScrollContent;

  @NonNull
  public final LinearLayout rightScrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView scrollViewLeftRecyclerView;

  @NonNull
  public final RecyclerView scrollViewRightRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView birthTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UIAvatar avatar;

  private FragmentZiweiDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout leftScrollContent,
      @NonNull LinearLayout rightScrollContent, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView scrollViewLeftRecyclerView,
      @NonNull RecyclerView scrollViewRightRecyclerView, @NonNull FrameLayout frameLayout,
      @NonNull TextView title, @NonNull TextView birthTime, @NonNull TextView time,
      @NonNull TextView userName, @NonNull UIAvatar avatar) {
    this.rootView = rootView;
    this.content = content;
    this.leftScrollContent = leftScrollContent;
    this.rightScrollContent = rightScrollContent;
    this.scrollView = scrollView;
    this.scrollViewLeftRecyclerView = scrollViewLeftRecyclerView;
    this.scrollViewRightRecyclerView = scrollViewRightRecyclerView;
    this.frameLayout = frameLayout;
    this.title = title;
    this.birthTime = birthTime;
    this.time = time;
    this.userName = userName;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiweiDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on failure, it holds the id that was not found.
      id = 2131362768;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131365439;
      LinearLayout leftScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (leftScrollContent == null) {
        break missingId;
      }

      id = 2131365442;
      LinearLayout rightScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (rightScrollContent == null) {
        break missingId;
      }

      id = 2131366015;
      // findChildViewById returns the generic type, so a view of another class under this id fails
      // with ClassCastException rather than NullPointerException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131366562;
      RecyclerView scrollViewLeftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeftRecyclerView == null) {
        break missingId;
      }

      id = 2131366563;
      RecyclerView scrollViewRightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRightRecyclerView == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail for a missing view; a root that is not a FrameLayout
      // throws ClassCastException at this point instead.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // This id comes from the imported R class, unlike the numeric ids around it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131368108;
      TextView birthTime = ViewBindings.findChildViewById(rootView, id);
      if (birthTime == null) {
        break missingId;
      }

      id = 2131368270;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131368273;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = 2131368436;
      // The last required child. If it is missing, every earlier view has already been found.
      UIAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // frameLayout is passed both as rootView and as the frameLayout field, so getRoot and
      // frameLayout return the same object.
      return new FragmentZiweiDetailsLayoutBinding(frameLayout, content, leftScrollContent,
          rightScrollContent, scrollView, scrollViewLeftRecyclerView, scrollViewRightRecyclerView,
          frameLayout, title, birthTime, time, userName, avatar);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
