/*
 * Binds the conversation mode popup: a LinearLayout root holding the mode list and the confirm
 * button. bind throws naming the first child id it cannot find.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

/**
 * Unlike the bindings that use a find helper, this one checks each child inline. It also offers
 * inflate, so callers need not inflate popup_select_conversation_mode themselves.
 */
public final class PopupSelectConversationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureBtn;

  private PopupSelectConversationModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectConversationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout root itself rather
    // than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.popup_select_conversation_mode, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so calling with attachToParent true and a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectConversationModeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failure it still holds the missing id. That
    // is recyclerView when the list is absent, otherwise sureBtn.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PopupSelectConversationModeBinding((LinearLayout) rootView, recyclerView, sureBtn);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
