/*
 * Binds a chat top bar rooted in a ConstraintLayout by finding a back button, a status row, a dot
 * icon, a divider, a shadow, a title, a type icon and a status text by id. bind checks them in a
 * fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. The root fills three fields: rootView, layout, and toolbar, which the
 * constructor sets from rootView rather than from an argument of its own.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

/**
 * A view containing a [ConstraintLayout]
 */
public final class LayoutChatTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChatBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linUserStatus;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarDotIv;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final ImageView tvChatType;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * The parameter order differs from the order the fields are declared in: linUserStatus comes
   * before layout, and toolbar has no parameter. A caller must follow this list, not the field
   * list.
   */
  private LayoutChatTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChatBack,
      @NonNull LinearLayout linUserStatus, @NonNull ConstraintLayout layout,
      @NonNull ImageView toolbarDotIv, @NonNull View toolbarLine, @NonNull View toolbarShadow,
      @NonNull TextView tvChatTitle, @NonNull ImageView tvChatType, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.ivChatBack = ivChatBack;
    this.linUserStatus = linUserStatus;
    this.layout = layout;
    this.toolbar = rootView;
    this.toolbarDotIv = toolbarDotIv;
    this.toolbarLine = toolbarLine;
    this.toolbarShadow = toolbarShadow;
    this.tvChatTitle = tvChatTitle;
    this.tvChatType = tvChatType;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so after a break id holds the id that
    // failed, and that id is turned into a resource name below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBack == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (linUserStatus == null) {
        break missingId;
      }

      // The root itself serves as layout, with no lookup, so this step cannot fail.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.right_toolbar_iv;
      ImageView toolbarDotIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDotIv == null) {
        break missingId;
      }

      id = com.talletra.goddess.model_bean.R.id.line;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageView tvChatType = ViewBindings.findChildViewById(rootView, id);
      if (tvChatType == null) {
        break missingId;
      }

      // This id is read from butterknife's R class instead of the imported one, but it is still
      // searched for inside the same root view.
      id = butterknife.R.id.title;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      return new LayoutChatTopBarBinding((ConstraintLayout) rootView, ivChatBack, linUserStatus,
          layout, toolbarDotIv, toolbarLine, toolbarShadow, tvChatTitle, tvChatType, tvUserStatus);
    }
    // getResourceName throws its own exception if the id is not a known resource; otherwise the
    // message names the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
