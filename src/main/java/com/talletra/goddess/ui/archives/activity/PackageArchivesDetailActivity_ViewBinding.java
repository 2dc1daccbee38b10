/*
 * Binds PackageArchivesDetailActivity's menu button, title and back button on top of the bindings
 * made by the BaseFilterActivity binder. The constructor lets the parent bind its views first,
 * then finds these views and attaches debouncing listeners that forward to onMenuClick and
 * onBackClick. unbind clears this class's fields and listeners before handing over to the parent.
 */
package com.talletra.goddess.ui.archives.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFilterActivity_ViewBinding;

public class PackageArchivesDetailActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private PackageArchivesDetailActivity target;

  private View view2131364103;

  private View view2131364075;

  @UiThread
  public PackageArchivesDetailActivity_ViewBinding(final PackageArchivesDetailActivity target,
      View source) {
    // The parent binder handles the inherited views, so it runs before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onMenuClick'");
    target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    view2131364103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.package_title = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'package_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_toolbar_backBtn, "method 'onBackClick'");
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageArchivesDetailActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_image = null;
    target.package_title = null;

    view2131364103.setOnClickListener(null);
    view2131364103 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;

    // Called last, after this level's fields and listeners are released.
    super.unbind();
  }
}
