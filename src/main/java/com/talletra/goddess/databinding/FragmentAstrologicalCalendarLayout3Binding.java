/*
 * Wraps a LinearLayout root together with bindings for two of its child subtrees, so callers reach
 * those views through fields instead of repeated lookups. The static bind method searches the root
 * for each required child by ID and builds the instance only when every child is found. Otherwise
 * it throws with the resource name of the first missing child. rootNest and getRoot both hand back
 * the same root object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class FragmentAstrologicalCalendarLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityAstroFortuneChangeHome2Binding fragmentHoroscopeBinding;

  @NonNull
  public final LayoutUnlockDailyFotuneView2Binding lock;

  @NonNull
  public final LinearLayout rootNest;

  private FragmentAstrologicalCalendarLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull ActivityAstroFortuneChangeHome2Binding fragmentHoroscopeBinding,
      @NonNull LayoutUnlockDailyFotuneView2Binding lock, @NonNull LinearLayout rootNest) {
    this.rootView = rootView;
    this.fragmentHoroscopeBinding = fragmentHoroscopeBinding;
    this.lock = lock;
    this.rootNest = rootNest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrologicalCalendarLayout3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so leaving this labelled block by break
    // leaves id naming the view that was absent. For example, if the lock child is missing, id
    // still holds R.id.lock when the message below is built.
    missingId: {
      id = 2131363601;
      View fragmentHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHoroscope == null) {
        break missingId;
      }
      // The child found here is passed to the nested binding's own bind, which wraps that subtree.
      // A failure inside that call comes from the nested class, not from this method's message.
      ActivityAstroFortuneChangeHome2Binding binding_fragmentHoroscope = ActivityAstroFortuneChangeHome2Binding.bind(fragmentHoroscope);

      id = R.id.lock;
      View lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }
      LayoutUnlockDailyFotuneView2Binding binding_lock = LayoutUnlockDailyFotuneView2Binding.bind(lock);

      // This is the same object as the root rather than a child. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootNest = (LinearLayout) rootView;

      return new FragmentAstrologicalCalendarLayout3Binding((LinearLayout) rootView, binding_fragmentHoroscope,
          binding_lock, rootNest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
