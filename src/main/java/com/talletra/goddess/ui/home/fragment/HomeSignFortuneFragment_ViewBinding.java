/*
 * Connects HomeSignFortuneFragment's view fields to the inflated layout and later releases them.
 * The constructor looks up each view by id in source and assigns it directly to the fragment's
 * package-visible fields. unbind nulls the same fields so the fragment no longer holds the views.
 * Each binding can be released once, and a second unbind throws.
 */
package com.talletra.goddess.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class HomeSignFortuneFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the marker that the binding is already released.
     */
    private HomeSignFortuneFragment target;

    /**
     * Every lookup is required: ButterKnife throws if an id is missing from source or the view is
     * not of the requested type. The layout must therefore keep all these ids and view types. The
     * quoted strings only name the field in that error message.
     */
    @UiThread
    public HomeSignFortuneFragment_ViewBinding(HomeSignFortuneFragment target, View source) {
        this.target = target;
        target.fortune_layout = Utils.findRequiredViewAsType(source, R.id.fortune_layout, "field 'fortune_layout'", LinearLayout.class);
        target.sign_year1 = Utils.findRequiredViewAsType(source, R.id.sign_year1, "field 'sign_year1'", TextView.class);
        target.sign_time1 = Utils.findRequiredViewAsType(source, R.id.sign_time1, "field 'sign_time1'", TextView.class);
        target.sign_timg_bg1 = Utils.findRequiredViewAsType(source, R.id.sign_timg_bg1, "field 'sign_timg_bg1'", ImageView.class);
        target.sign_time_line1 = Utils.findRequiredViewAsType(source, R.id.sign_time_line1, "field 'sign_time_line1'", ImageView.class);
        target.sign_time_line3 = Utils.findRequiredViewAsType(source, R.id.sign_time_line3, "field 'sign_time_line3'", ImageView.class);
        target.crad1_num = Utils.findRequiredViewAsType(source, R.id.crad1_num, "field 'crad1_num'", TextView.class);
        target.card1_progressbar = Utils.findRequiredViewAsType(source, R.id.card1_progressbar, "field 'card1_progressbar'", ProgressBar.class);
        target.crad2_num = Utils.findRequiredViewAsType(source, R.id.crad2_num, "field 'crad2_num'", TextView.class);
        target.card2_progressbar = Utils.findRequiredViewAsType(source, R.id.card2_progressbar, "field 'card2_progressbar'", ProgressBar.class);
        target.crad3_num = Utils.findRequiredViewAsType(source, R.id.crad3_num, "field 'crad3_num'", TextView.class);
        target.card3_progressbar = Utils.findRequiredViewAsType(source, R.id.card3_progressbar, "field 'card3_progressbar'", ProgressBar.class);
        target.crad4_num = Utils.findRequiredViewAsType(source, R.id.crad4_num, "field 'crad4_num'", TextView.class);
        target.card4_progressbar = Utils.findRequiredViewAsType(source, R.id.card4_progressbar, "field 'card4_progressbar'", ProgressBar.class);
        target.sign_year2 = Utils.findRequiredViewAsType(source, R.id.sign_year2, "field 'sign_year2'", TextView.class);
        target.sign_time2 = Utils.findRequiredViewAsType(source, R.id.sign_time2, "field 'sign_time2'", TextView.class);
        target.sign_timg_bg2 = Utils.findRequiredViewAsType(source, R.id.sign_timg_bg2, "field 'sign_timg_bg2'", ImageView.class);
        target.sign_time_line2 = Utils.findRequiredViewAsType(source, R.id.sign_time_line2, "field 'sign_time_line2'", ImageView.class);
        target.sign_time_line4 = Utils.findRequiredViewAsType(source, R.id.sign_time_line4, "field 'sign_time_line4'", ImageView.class);
        target.fortune_detail_title = Utils.findRequiredViewAsType(source, R.id.fortune_detail_title, "field 'fortune_detail_title'", TextView.class);
        target.fortune_detail_content = Utils.findRequiredViewAsType(source, R.id.fortune_detail_content, "field 'fortune_detail_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first marks the binding as released
        // before the fragment's fields are cleared.
        HomeSignFortuneFragment target2 = this.target;
        if (target2 != null) {
            this.target = null;
            // Clears exactly the fields bound in the constructor. A field added to one list has to
            // be added to the other as well.
            target2.fortune_layout = null;
            target2.sign_year1 = null;
            target2.sign_time1 = null;
            target2.sign_timg_bg1 = null;
            target2.sign_time_line1 = null;
            target2.sign_time_line3 = null;
            target2.crad1_num = null;
            target2.card1_progressbar = null;
            target2.crad2_num = null;
            target2.card2_progressbar = null;
            target2.crad3_num = null;
            target2.card3_progressbar = null;
            target2.crad4_num = null;
            target2.card4_progressbar = null;
            target2.sign_year2 = null;
            target2.sign_time2 = null;
            target2.sign_timg_bg2 = null;
            target2.sign_time_line2 = null;
            target2.sign_time_line4 = null;
            target2.fortune_detail_title = null;
            target2.fortune_detail_content = null;
            return;
        }
        // Reached only on a second unbind, because the first call sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
