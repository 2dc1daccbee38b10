/*
 * Gives typed access to a ScrollView popup holding a confirm button and an AppCompatEditText key
 * input. bind requires both children, throwing with the missing view's resource name otherwise,
 * and exposes the root both via getRoot and as scrollContainer.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class PopupInputkeyHeight30dpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatEditText keyInput;

  @NonNull
  public final ScrollView scrollContainer;

  private PopupInputkeyHeight30dpBinding(@NonNull ScrollView rootView,
      @NonNull Button confirmButton, @NonNull AppCompatEditText keyInput,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.keyInput = keyInput;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputkeyHeight30dpBinding bind(@NonNull View rootView) {
    // Keeps the id last tried so a failed lookup can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.keyInput;
      AppCompatEditText keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, since the child search does not include
      // the root; a non-ScrollView root throws ClassCastException.
      ScrollView scrollContainer = (ScrollView) rootView;

      return new PopupInputkeyHeight30dpBinding((ScrollView) rootView, confirmButton, keyInput,
          scrollContainer);
    }
    // Reached only via break; for example, with keyInput missing, the message names R.id.keyInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
