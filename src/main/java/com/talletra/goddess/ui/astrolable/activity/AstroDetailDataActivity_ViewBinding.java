/*
 * Connects the activity's annotated view fields and its back-button handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor fills each field by id, then wraps
 * onBackClick in a debouncing click listener on the back view. unbind clears the target reference
 * first, so a second call fails, then nulls every field and detaches the listener. The expand
 * label's click handler is not wired here; the activity attaches it itself when building the
 * archive header.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;
import com.google.android.material.tabs.TabLayout;

public class AstroDetailDataActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null on unbind and marks the bindings as cleared.
     */
    private AstroDetailDataActivity target;

    /**
     * Kept only so unbind can detach the listener it set.
     */
    private View backView;

    @UiThread
    public AstroDetailDataActivity_ViewBinding(final AstroDetailDataActivity target, View source) {
        this.target = target;

        // ButterKnife throws if a view with this id is missing or has the wrong type. The
        // description string names the field in that error.
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageView.class);

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.personInfoView = Utils.findRequiredViewAsType(source, R.id.personInfoView, "field 'personInfoView'", ConstraintLayout.class);
        target.archives_info_sex = Utils.findRequiredViewAsType(source, R.id.archives_info_sex, "field 'archives_info_sex'", TextView.class);
        target.archives_info_birthtime = Utils.findRequiredViewAsType(source, R.id.archives_info_birthtime, "field 'archives_info_birthtime'", TextView.class);
        target.archives_info_timezone = Utils.findRequiredViewAsType(source, R.id.archives_info_timezone, "field 'archives_info_timezone'", TextView.class);
        target.archives_info_birthloc_text = Utils.findRequiredViewAsType(source, R.id.archives_info_birthloc_text, "field 'archives_info_birthloc_text'", TextView.class);
        target.archives_info_latlng = Utils.findRequiredViewAsType(source, R.id.archives_info_latlng, "field 'archives_info_latlng'", TextView.class);
        target.archives_info_nowloc_text = Utils.findRequiredViewAsType(source, R.id.archives_info_nowloc_text, "field 'archives_info_nowloc_text'", TextView.class);
        target.archives_info_otherinfo = Utils.findRequiredViewAsType(source, R.id.archives_info_otherinfo, "field 'archives_info_otherinfo'", TextView.class);
        target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
        target.archives_info = Utils.findRequiredViewAsType(source, R.id.archives_info, "field 'archives_info'", ConstraintLayout.class);

        // The back view is required as well, and its description names the handler method it
        // feeds.
        backView = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        // The debouncing listener ignores a click arriving right after another, so a quick double
        // tap reaches onBackClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AstroDetailDataActivity target = this.target;
        // A second unbind fails here because the target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_title = null;
        target.icon_image = null;

        target.tab_layout = null;
        target.viewpager = null;
        target.personInfoView = null;
        target.archives_info_sex = null;
        target.archives_info_birthtime = null;
        target.archives_info_timezone = null;
        target.archives_info_birthloc_text = null;
        target.archives_info_latlng = null;
        target.archives_info_nowloc_text = null;
        target.archives_info_otherinfo = null;
        target.expand = null;
        target.archives_info = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // click handler.
        backView.setOnClickListener(null);
        backView = null;
    }
}
