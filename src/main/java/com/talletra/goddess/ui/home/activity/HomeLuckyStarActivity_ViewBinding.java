/*
 * Connects the lucky-star activity to its layout. The constructor looks up each view by id, casts
 * it, stores it in the activity's fields, and routes clicks on the back, history and claim views
 * to onBackClick, onMineLuckyClick and onGetStarClick. unbind reverses this: it clears the fields
 * and the three listeners, and a second call throws.
 */
package com.talletra.goddess.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.view.CustomScrollView;

public class HomeLuckyStarActivity_ViewBinding implements Unbinder {
    private HomeLuckyStarActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewIconBack;

    private View viewIconImage;

    private View viewGetLuckyStar;

    @UiThread
    public HomeLuckyStarActivity_ViewBinding(final HomeLuckyStarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names what was being bound in that error.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
        viewIconBack = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so onBackClick is not called more
        // than once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onMineLuckyClick'");
        target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        viewIconImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMineLuckyClick(p0);
            }
        });
        target.lucky_result_recyclerview = Utils.findRequiredViewAsType(source, R.id.lucky_result_recyclerview, "field 'lucky_result_recyclerview'", RecyclerView.class);
        target.icon_lucky_bg_icon3 = Utils.findRequiredViewAsType(source, R.id.icon_lucky_bg_icon3, "field 'icon_lucky_bg_icon3'", ImageView.class);
        target.lucky_star_hint = Utils.findRequiredViewAsType(source, R.id.lucky_star_hint, "field 'lucky_star_hint'", TextView.class);
        target.lucky_star_scrollview = Utils.findRequiredViewAsType(source, R.id.lucky_star_scrollview, "field 'lucky_star_scrollview'", CustomScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_getlucky_star, "field 'btn_getlucky_star' and method 'onGetStarClick'");
        target.btn_getlucky_star = Utils.castView(view, R.id.btn_getlucky_star, "field 'btn_getlucky_star'", Button.class);
        viewGetLuckyStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetStarClick(p0);
            }
        });
        target.lucky_star_img1 = Utils.findRequiredViewAsType(source, R.id.lucky_star_img1, "field 'lucky_star_img1'", ImageView.class);
        target.lucky_star_img2 = Utils.findRequiredViewAsType(source, R.id.lucky_star_img2, "field 'lucky_star_img2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeLuckyStarActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds its views. Callbacks such as
        // LuckyStarHandler check btn_getlucky_star for null for this reason.
        target.icon_back = null;
        target.icon_title = null;
        target.icon_image = null;
        target.lucky_result_recyclerview = null;
        target.icon_lucky_bg_icon3 = null;
        target.lucky_star_hint = null;
        target.lucky_star_scrollview = null;
        target.btn_getlucky_star = null;
        target.lucky_star_img1 = null;
        target.lucky_star_img2 = null;

        // The listeners are removed so later clicks cannot call back into the detached activity.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewIconImage.setOnClickListener(null);
        viewIconImage = null;
        viewGetLuckyStar.setOnClickListener(null);
        viewGetLuckyStar = null;
    }
}
