/*
 * Binds the calendar_week_bar layout, which has no views looked up by id, so the binding holds
 * only its root. inflate adds the layout's views into the required parent and binds that parent as
 * the root; bind only rejects a null root.
 */
package com.talletra.goddess.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.R;

public final class CalendarWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.calendar_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarWeekBarBinding bind(@NonNull View rootView) {
    // With no child lookups to do, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarWeekBarBinding(rootView);
  }
}
