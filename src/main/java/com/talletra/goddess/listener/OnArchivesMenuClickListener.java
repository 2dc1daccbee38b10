package com.talletra.goddess.listener;

/**
 * [[ 档案界面右上角菜单点击回调 ]]
 */

public interface OnArchivesMenuClickListener {
    /**
     * [[ 显示创建档案类型 dialog ]]
     */
    void onCreateClick();

    /**
     * [[ 进入档案编辑模式 ]]
     */
    void onMoveClick();
}
