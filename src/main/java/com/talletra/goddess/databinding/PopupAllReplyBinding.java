/*
 * Binds a popup with a ConstraintLayout root holding a nested binding, a close ImageView, two
 * LinearLayouts, a ReplyLayout, a RecyclerView, another ConstraintLayout and two TextViews. bind
 * resolves them in field order and stops at the first missing id with a NullPointerException that
 * names it. One child is not kept as a raw view: the view found at the first id is handed to
 * PopupUnInputKeyBinding.bind, and the resulting binding is stored instead. rootContainer and
 * getRoot both return the root object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ui.ReplyLayout;

public final class PopupAllReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from a child view rather than the view itself, so its own children are
   * reached through this object.
   */
  @NonNull
  public final PopupUnInputKeyBinding unInputKey;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout rlCommMsg;

  @NonNull
  public final ReplyLayout replyLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView secondTitle;

  private PopupAllReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopupUnInputKeyBinding unInputKey, @NonNull ImageView closeIcon,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout rlCommMsg,
      @NonNull ReplyLayout replyLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView replyList, @NonNull ConstraintLayout bottomContainer,
      @NonNull TextView tvCommentEmpty, @NonNull TextView secondTitle) {
    this.rootView = rootView;
    this.unInputKey = unInputKey;
    this.closeIcon = closeIcon;
    this.firstLinearLayout = firstLinearLayout;
    this.rlCommMsg = rlCommMsg;
    this.replyLayout = replyLayout;
    this.rootContainer = rootContainer;
    this.replyList = replyList;
    this.bottomContainer = bottomContainer;
    this.tvCommentEmpty = tvCommentEmpty;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllReplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131364214;
      View unInputKey = ViewBindings.findChildViewById(rootView, id);
      if (unInputKey == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the close icon lookup.
      // Whatever that call does with its subtree therefore happens before any later child here is
      // examined.
      PopupUnInputKeyBinding binding_unInputKey = PopupUnInputKeyBinding.bind(unInputKey);

      id = 2131364412;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131365370;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131366829;
      LinearLayout rlCommMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCommMsg == null) {
        break missingId;
      }

      id = 2131366832;
      ReplyLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // rootContainer is the root cast, not a looked-up child. It is the same object that getRoot
      // returns, and the cast throws ClassCastException for any other root type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = 2131366871;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = 2131367361;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131368009;
      TextView tvCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = 2131368173;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      return new PopupAllReplyBinding((ConstraintLayout) rootView, binding_unInputKey, closeIcon,
          firstLinearLayout, rlCommMsg, replyLayout, rootContainer, replyList,
          bottomContainer, tvCommentEmpty, secondTitle);
    }
    // Reached only through a break, so id always holds the lookup that returned null, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
