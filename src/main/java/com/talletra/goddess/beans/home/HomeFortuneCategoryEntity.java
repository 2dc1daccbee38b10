/*
 * Bundles the fortune category tabs with the content for one of them: list holds the category
 * items, selected_index marks one position in it, and content holds a HomeFortuneResponse.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

/**
 * @ClassName HomeFortuneCategoryEntity
 * @Description 首页运势分类参数
 */
public class HomeFortuneCategoryEntity {

    private HomeFortuneResponse content;
    private List<HomeFortuneCategoryItemEntity> list;
    /**
     * Plain int that reads 0 when unset; nothing checks it against the size of list.
     */
    private int selected_index;

    public HomeFortuneResponse getContent() {
        return content;
    }

    public List<HomeFortuneCategoryItemEntity> getList() {
        return list;
    }

    public int getSelected_index() {
        return selected_index;
    }

    public void setContent(HomeFortuneResponse content) {
        this.content = content;
    }

    public void setList(List<HomeFortuneCategoryItemEntity> list) {
        this.list = list;
    }

    public void setSelected_index(int selected_index) {
        this.selected_index = selected_index;
    }
}
