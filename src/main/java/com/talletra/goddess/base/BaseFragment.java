/*
 * Fragment counterpart of BaseActivity, built on a lazy-loading parent. ButterKnife binds the view
 * returned by the parent's onCreateView, and when isBindEventBusHere is true the fragment
 * registers in onViewCreated and unregisters in onDestroyView, so registration follows the view's
 * lifetime rather than the fragment's. Incoming events go through onEventMainThread to
 * onEventComming, which only acts on code 403. Page-state methods forward to the parent's toggles,
 * and retry taps go to updateData.
 */
package com.talletra.goddess.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import eventbus.EventBusHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.talletra.goddess.libbase.before_base.BaseLazyFragment;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.CustomAlertDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BaseLazyFragment implements BasePagerView {
    private Unbinder binder;
    private AlertDialog expireDialog;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows view creation, and unregistering happens in onDestroyView, so a
        // recreated view registers again only after the previous registration was removed.
        if (isBindEventBusHere()) {
            //绑定到事件中心
            EventBusHelper.getDefault().register(this);
        }
        // Called after the bus registration, so events posted during view setup are already
        // delivered.
        initViewsAndEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent returns no view, nothing is bound and binder keeps its earlier value.
        if (view != null) {
            //绑定Butterknife
            binder = ButterKnife.bind(this, view);
        }
        return view;
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 页面网络视图
     */
    @Override
    public void showNetworkUnconnect() {
        toggleNetworkError(true);
    }

    @Override
    public void showView(View view) {
        toggleShowView(true, view);
    }

    @Override
    public void hideView() {
        toggleShowView(false, null);
    }

    @Override
    public void showLoading() {
        toggleShowLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowLoading(false);
    }

    @Override
    public void showEmpty(String tip) {
        toggleShowEmpty(true, tip);
    }

    @Override
    public void showEmpty(@DrawableRes int iconRes, String tip) {
        toggleShowEmpty(true, iconRes, tip);
    }

    @Override
    public void hideEmpty() {
        toggleShowEmpty(false, null);
    }

    @Override
    public void showGetDataError(String msg) {
        toggleGetDataError(true, R.drawable.icon_page_getdata_failed, msg);
    }

    @Override
    public void showGetDataError(@DrawableRes int iconRes, String msg) {
        toggleGetDataError(true, iconRes, msg);
    }

    /**
     * 事件总线回调处理
     */
    protected void onEventComming(EventCenter event) {
        // Code 403 expects non-null data, because its string form is passed to the dialog helper.
        if (event.getEventCode() == 403) {
            LogUtils.e("fragment");
            expireDialog = RouteUtils.showExpireDialog(mContext, event.getData().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event != null) {
            onEventComming(event);
        }
    }

    @Override
    public void onDestroy() {

        // Dismissed before super.onDestroy so the dialog does not outlive the fragment's host.
        if (expireDialog != null && expireDialog.isShowing()) {
            expireDialog.dismiss();
        }

        super.onDestroy();


    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * super is not called, so nothing is written to outState by this class or its parent.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isBindEventBusHere()) {
            EventBusHelper.getDefault().unregister(this);
        }
        if (binder != null) binder.unbind();
        // Pauses this fragment's own Glide requests; its next start resumes them.
        Glide.with(this).pauseRequests();
    }

    @Override
    protected boolean isApplyTransition() {
        return false;
    }

    /**
     * 获取页面视图
     */

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 获取页面网络视图
     */
    @Override
    public View.OnClickListener getNetworkViewListener() {
        // Retry taps call updateData, which is empty here; subclasses override it to reload.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData();
            }
        };
    }


    @Override
    protected boolean hasNetworkCache() {
        return false;
    }

    /**
     * 加载数据，展示网络错误，数据为空，加载错误时，点击重新连接
     */
    public void updateData() {

    }

    @Override
    protected void showWebViewExceptionDialog() {
        new CustomAlertDialog(mContext)
                .setTitle("提示")
                .setTitleTextSize(17)
                .setContent("您的设备WebView组件安装异常，不能正确加载页面，请稍后重试或升级WebView组件！")
                .setContentTextSize(14)
                .setButtonsTextSize(16)
                .setCancelable(false)
                .setCancelText(null, null)
                .setEnsureText("关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the dialog finishes the whole host activity, not just this
                        // fragment.
                        getActivity().finish();
                    }
                }).show();
    }
}
