/*
 * One goods line of an order: gid, sid, image, title, specification, price and number.
 */
package com.talletra.goddess.beans.mall;

/**
 * Each instance is one entry of GoodOrderDetailEntity.goods_data. price is text and num an int, so
 * a line total needs a parse first; for example, price "12.5" times num 2 gives 25. No such total
 * is kept here, and gid and sid are plain Strings.
 */
public class GoodsDataEntity {
    private String gid;
    private String sid;
    private String img;
    private String title;
    private String specification;
    private String price;
    private int num;

    public GoodsDataEntity() {
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
