/*
 * One specification (sku) of a goods item: id, title, image, stock num, prices (vip and bundle
 * "merge" price with its tip and merge id), whether it is bundled (is_merge 1), for vips (vip) or
 * has a live-room offer (have_live_active 1).
 */
package com.talletra.goddess.beans.mall;

/**
 * One instance per entry of GoodDetailEntity.spect_list. The flags vip, is_merge and
 * have_live_active are ints rather than booleans, with no range check, and read 0 until set.
 */
public class GoodSpectEntity {
    private String id;
    private String title;
    private String img;
    /**
     * Stored as set. Nothing here lowers it when an item is ordered or rejects a negative value.
     */
    private int num;
    /**
     * Prices are Strings, so price and vip_price compare as text unless parsed. For example,
     * "9.9".compareTo("10") is positive because '9' comes after '1'.
     */
    private String price;
    private String vip_price;
    private String vip_desc;
    private int vip;
    private int is_merge;
    /**
     * merge_price, merge_discount_tip and merge_id are independent of is_merge, so they can hold
     * values while is_merge is 0. merge_id is an int, unlike the String id.
     */
    private String merge_price;
    private String merge_discount_tip;
    private int merge_id;
    private int have_live_active;

    public GoodSpectEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIs_merge() {
        return is_merge;
    }

    public void setIs_merge(int is_merge) {
        this.is_merge = is_merge;
    }

    public String getMerge_price() {
        return merge_price;
    }

    public void setMerge_price(String merge_price) {
        this.merge_price = merge_price;
    }

    public String getMerge_discount_tip() {
        return merge_discount_tip;
    }

    public void setMerge_discount_tip(String merge_discount_tip) {
        this.merge_discount_tip = merge_discount_tip;
    }

    public int getMerge_id() {
        return merge_id;
    }

    public void setMerge_id(int merge_id) {
        this.merge_id = merge_id;
    }

    public int getHave_live_active() {
        return have_live_active;
    }

    public void setHave_live_active(int have_live_active) {
        this.have_live_active = have_live_active;
    }
}
