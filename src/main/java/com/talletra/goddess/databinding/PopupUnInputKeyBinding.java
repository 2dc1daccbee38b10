/*
 * Binds the reply bar that is not an input itself: a LinearLayout root holding the text that shows
 * the reply hint. bind throws naming the id when the text is missing.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

/**
 * Binds exactly one child, etContent, which is a TextView rather than an editable field.
 */
public final class PopupUnInputKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etContent;

  private PopupUnInputKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnInputKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.popup_un_input_key, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnInputKeyBinding bind(@NonNull View rootView) {
    int id = R.id.etContent;
    TextView etContent = ViewBindings.findChildViewById(rootView, id);
    // On a missing child, the message is built from the same id that was searched.
    if (etContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new PopupUnInputKeyBinding((LinearLayout) rootView, etContent);
  }
}
