/*
 * A goods card of the mall lists: gid, title, image, price and the vip price with its label.
 */
package com.talletra.goddess.beans.mall;

/**
 * Serves as the item type of both GoodDetailEntity.recommend_goods and
 * GoodRecommendLayoutEntity.good_list, so a field change here alters the items of both. gid and
 * the prices are Strings held as given text, and all six fields start null.
 */
public class GoodRecommendEntity {
    private String gid;
    private String title;
    private String img;
    private String price;
    private String vip_price;
    private String vip_desc;

    public GoodRecommendEntity() {
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }
}
