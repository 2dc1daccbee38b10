/*
 * View binding of the layout activity_good_occasion_record2: the scrolling container that
 * GoodOccasionRecordDetailActivity fills with a record's header, months and days.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

public final class ActivityGoodOccasionRecord2Binding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so a root of any other class throws
   * ClassCastException once the child lookup has passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only child this binding exposes. It is found among the root's descendants by
   * R.id.container, and bind throws NullPointerException when the layout lacks it.
   */
  @NonNull
  public final LinearLayout container;

  private ActivityGoodOccasionRecord2Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent serves only for layout params during inflation. The root is added to it just when
   * attachToParent is true, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static ActivityGoodOccasionRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_occasion_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodOccasionRecord2Binding bind(@NonNull View rootView) {
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing a required view in activity_good_occasion_record2");
    }
    // Nothing else is held, so the binding is just the root and this one container.
    return new ActivityGoodOccasionRecord2Binding((NestedScrollView) rootView, container);
  }
}
