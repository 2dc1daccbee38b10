/*
 * Declares the view callbacks a paged screen implements to switch between loading, content, empty,
 * error and no-network states, with optional drawables and a retry listener.
 */
package com.talletra.goddess.base;

import android.view.View;

import androidx.annotation.DrawableRes;

public interface BasePagerView {
    void showNetworkUnconnect();

    void showGetDataError(String hint);

    void showGetDataError(@DrawableRes int drawableId, String hint);

    void showEmpty(String hint);

    void showEmpty(@DrawableRes int drawableId, String hint);

    void showLoading();

    void hideLoading();

    void hideView();

    void showView(View view);

    void hideEmpty();

    View.OnClickListener getNetworkViewListener();
}
