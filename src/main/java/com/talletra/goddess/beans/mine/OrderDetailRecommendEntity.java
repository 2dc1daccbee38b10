/*
 * Carries one recommendation for the order-detail page: a title, a description, a link with its
 * target, and an integer goods_type. Every accessor stores or returns its field unchanged, so
 * unset strings stay null.
 */
package com.talletra.goddess.beans.mine;

/**
 * 订单详情页推荐
 */
public class OrderDetailRecommendEntity {

    private String                                              title;
    private String                                              des;
    private String                                              link;
    private String                                              target;
    /**
     * Plain int with no parsing or range check; when unset it reads as 0.
     */
    private int                                                 goods_type;

    public String getDes() {
        return des;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
