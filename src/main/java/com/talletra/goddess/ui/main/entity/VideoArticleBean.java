/*
 * A page of the video and article list: the same page as GoodsStateList (data, current_page, last_page).
 */
package com.talletra.goddess.ui.main.entity;

import com.talletra.goddess.beans.home.GoodsStateList;

public class VideoArticleBean extends GoodsStateList {

    public VideoArticleBean() {
    }
}
