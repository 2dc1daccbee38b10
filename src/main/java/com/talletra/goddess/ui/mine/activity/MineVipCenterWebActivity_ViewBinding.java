/*
 * Binds MineVipCenterWebActivity's back button and web view with ButterKnife, routes debounced
 * back clicks to onBackClick, and clears both fields and the listener in unbind(), which may run
 * only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.webview.CustomWebView;

public class MineVipCenterWebActivity_ViewBinding implements Unbinder {
    private MineVipCenterWebActivity target;

    private View iconBackView;

    @UiThread
    public MineVipCenterWebActivity_ViewBinding(final MineVipCenterWebActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is fetched untyped, cast, and
        // kept for unbind().
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        // The web view is required; a layout without the mWebView id, or with a view of another
        // class there, throws at bind time.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineVipCenterWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first, so a second unbind() throws IllegalStateException.
        this.target = null;

        target.icon_back = null;
        target.mWebView = null;

        // Removing the listener drops the back button's reference to the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
