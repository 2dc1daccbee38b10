/*
 * The recommended goods block: its title, a banner and the goods list.
 */
package com.talletra.goddess.beans.mall;

import java.util.List;

/**
 * Uses GoodDetailEntity.LinkData for banner_data instead of a type of its own, so the banner has
 * the same img, target and link trio. good_list reuses GoodRecommendEntity. All three fields start
 * null.
 */
public class GoodRecommendLayoutEntity {
    private String title;
    private GoodDetailEntity.LinkData banner_data;
    private List<GoodRecommendEntity> good_list;

    public GoodRecommendLayoutEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GoodDetailEntity.LinkData getBanner_data() {
        return banner_data;
    }

    public void setBanner_data(GoodDetailEntity.LinkData banner_data) {
        this.banner_data = banner_data;
    }

    public List<GoodRecommendEntity> getGood_list() {
        return good_list;
    }

    public void setGood_list(List<GoodRecommendEntity> good_list) {
        this.good_list = good_list;
    }
}
