/*
 * Wraps a single paged collection of GoddessDynamicEntity items under state_content; the getter
 * returns the stored wrapper itself, which stays null until the setter runs.
 */
package com.talletra.goddess.beans.home;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;

/**
 * @Describe 首页订阅
 */
public class HomeArticleCategoryEntity {

    private BaseMultiPageEntity<GoddessDynamicEntity> state_content;

    public BaseMultiPageEntity<GoddessDynamicEntity> getState_content() {
        return state_content;
    }

    public void setState_content(BaseMultiPageEntity<GoddessDynamicEntity> state_content) {
        this.state_content = state_content;
    }
}
