/*
 * Binds DailyFortuneDayHintDialog's four views and two click handlers to the inflated dialog
 * layout. Clicks pass through ButterKnife's DebouncingOnClickListener, which drops repeated clicks
 * in quick succession, and then call onLookDetailClick or onCancelClick on the dialog. The
 * clickable views are kept in view2 and view3 so unbind can detach their listeners.
 */
package com.talletra.goddess.ui.home.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public class DailyFortuneDayHintDialog_ViewBinding implements Unbinder {
    private DailyFortuneDayHintDialog target;
    /**
     * view2 holds the cancel button and view3 the detail button. They are kept only so unbind can
     * remove their listeners.
     */
    private View view2;
    private View view3;

    @UiThread
    public DailyFortuneDayHintDialog_ViewBinding(final DailyFortuneDayHintDialog target2, View source) {
        this.target = target2;
        target2.fortune_hint_logo = Utils.findRequiredViewAsType(source, R.id.fortune_hint_logo, "field 'fortune_hint_logo'", GlideImageView.class);
        target2.fortune_hint_daytext = Utils.findRequiredViewAsType(source, R.id.fortune_hint_daytext, "field 'fortune_hint_daytext'", TextView.class);
        target2.fortune_day_ratingBar = Utils.findRequiredViewAsType(source, R.id.fortune_day_ratingBar, "field 'fortune_day_ratingBar'", RatingBar.class);
        target2.fortune_day_content = Utils.findRequiredViewAsType(source, R.id.fortune_day_content, "field 'fortune_day_content'", TextView.class);
        // A required lookup: a missing id throws from ButterKnife, and the message names the
        // handler method.
        View view = Utils.findRequiredView(source, R.id.daily_fortune_look_detail, "method 'onLookDetailClick'");
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onLookDetailClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onCancelClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyFortuneDayHintDialog target2 = this.target;
        if (target2 != null) {
            // Nulling target first makes a second unbind throw. Removing the listeners stops the
            // buttons from reaching the dialog object.
            this.target = null;
            target2.fortune_hint_logo = null;
            target2.fortune_hint_daytext = null;
            target2.fortune_day_ratingBar = null;
            target2.fortune_day_content = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
