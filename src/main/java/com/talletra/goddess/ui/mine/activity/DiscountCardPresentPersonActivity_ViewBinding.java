package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class DiscountCardPresentPersonActivity_ViewBinding implements Unbinder {
    private DiscountCardPresentPersonActivity target;

    private View searchClickView;
    private View giveClickView;
    private View backClickView;

    @UiThread
    public DiscountCardPresentPersonActivity_ViewBinding(final DiscountCardPresentPersonActivity target, View source) {
        this.target = target;

        View view;
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onSearchClick'");
        target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick(v);
            }
        });
        target.search_failed_hint = Utils.findRequiredViewAsType(source, R.id.search_failed_hint, "field 'search_failed_hint'", TextView.class);
        target.search_result_layout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'search_result_layout'", RelativeLayout.class);
        target.search_result_check = Utils.findRequiredViewAsType(source, R.id.search_result_check, "field 'search_result_check'", CheckBox.class);
        target.search_result_avatar = Utils.findRequiredViewAsType(source, R.id.search_result_avatar, "field 'search_result_avatar'", GlideImageView.class);
        target.search_result_vip = Utils.findRequiredViewAsType(source, R.id.search_result_vip, "field 'search_result_vip'", ImageView.class);
        target.search_result_nickname = Utils.findRequiredViewAsType(source, R.id.search_result_nickname, "field 'search_result_nickname'", TextView.class);
        target.search_result_id = Utils.findRequiredViewAsType(source, R.id.search_result_id, "field 'search_result_id'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_give, "field 'btn_give' and method 'onGiveClick'");
        target.btn_give = Utils.castView(view, R.id.btn_give, "field 'btn_give'", Button.class);
        giveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGiveClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_image_view_left, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountCardPresentPersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_title = null;
        target.icon_image = null;
        target.search_edittext = null;
        target.search_btn = null;
        target.search_failed_hint = null;
        target.search_result_layout = null;
        target.search_result_check = null;
        target.search_result_avatar = null;
        target.search_result_vip = null;
        target.search_result_nickname = null;
        target.search_result_id = null;
        target.btn_give = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;
        giveClickView.setOnClickListener(null);
        giveClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
