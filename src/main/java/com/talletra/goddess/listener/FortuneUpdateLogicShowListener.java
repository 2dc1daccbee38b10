package com.talletra.goddess.listener;

import com.talletra.goddess.beans.fortune.FortuneActiveEntity;

/**
 * [[ 运势 showUpdateLogic 的时候,点击切换 tab ]]
 */

public interface FortuneUpdateLogicShowListener {
    // 是否显示 showUpdateLogic 按钮
    void showUpdateLogicButton(boolean isShow);

    // 显示当前应该被激活的 tab
    void showActiveTabTag(FortuneActiveEntity entity);
}
