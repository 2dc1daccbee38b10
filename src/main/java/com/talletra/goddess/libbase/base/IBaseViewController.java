/*
 * Switches a screen between loading, normal, network-error, data-error, empty and custom-view
 * states; one data-error form also takes hint text and a drawable.
 */
package com.talletra.goddess.libbase.base;

import android.view.View;

import androidx.annotation.DrawableRes;

public interface IBaseViewController {

    void showLoading();

    void showNormalView();

    void showNetworkErrorView();

    void showGetDataError();

    void showGetDataError(String hint,@DrawableRes int resId);

    void showEmptyView(String msg);

    void showOtherView(View view);


}
