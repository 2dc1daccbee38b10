package com.talletra.goddess.listener;

/**
 * [[ 底部按钮回调 ]]
 */

public interface OnMenuClickListener {
    // 点击新增,显示 Dialog
    void onAddClick();

    // 邀请
    void onInviteClick();

    // 编辑
    void onEditClick();

    // 分享
    void onShareClick();

    // 兑换
    void onExchangeClick();
}
