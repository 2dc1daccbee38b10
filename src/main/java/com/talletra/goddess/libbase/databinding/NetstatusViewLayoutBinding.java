/*
 * Binds the network status layout, a LinearLayout root holding a retry control, a message icon and
 * a message text. Callers reach the object through inflate or bind, and bind checks all three
 * children before constructing it.
 */
package com.talletra.goddess.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.R;

public final class NetstatusViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so the retry control is whatever TextView the
   * layout gives the ID btn_again.
   */
  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageText;

  private NetstatusViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgain,
      @NonNull ImageView messageIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetstatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetstatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. If attachToParent is true with a null
    // parent, addView is called on null.
    View root = inflater.inflate(R.layout.netstatus_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetstatusViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If message_icon is missing, the loop of checks
    // stops there, and the exception names message_icon even when message_text is missing too.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new NetstatusViewLayoutBinding((LinearLayout) rootView, btnAgain, messageIcon,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
