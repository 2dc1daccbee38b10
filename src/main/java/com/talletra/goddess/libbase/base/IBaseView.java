/*
 * Contract a screen implements to supply its layout, parameters, loading target and view model, to
 * set up observers and data, and to react to network state, failed requests and an expired login.
 */
package com.talletra.goddess.libbase.base;

import android.view.View;

public interface IBaseView<VM> {


    /**
     * 获取layout的id
     */
    int getContentViewLayoutID();


    /**
     * 初始化所需要的数据参数
     * 在本方法中实现接收参数初始化，标记参数等
     */
    void initParam();


    /**
     * 恢复加载界面的绑定目标，通常不需要用到
     */
    View getLoadingTargetView();


    /**
     * 初始化mViewModel
     */
    VM initViewModel();



    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 是否显示无网络状态视图
     */
    boolean isShowNetworkUnConnectView();

    /**
     * 请求数据失败
     */
    void requestDataFailed(String errorMsg);

    /**
     * 展示登陆过期弹窗
     * @param msg 展示消息
     */
    void showExpireDialog(String msg);

}
