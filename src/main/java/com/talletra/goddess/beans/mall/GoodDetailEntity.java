/*
 * A goods item's detail page: title, images, tags, price, vip price and label, the user's vip
 * level, the bundle ("merge") offer, status (1 on sale, 2 off), the specifications, tips, the html
 * content, recommended goods with their title, the recommendation banner and the contact entry.
 */
package com.talletra.goddess.beans.mall;

import java.util.List;

/**
 * Each setter stores exactly what it is given and nothing checks one field against another. For
 * example, is_merge, merge_price and merge_tip can be set to values that disagree. The no-argument
 * constructor leaves every int at 0 and every String, List and LinkData field null until it is
 * set. spect_list holds GoodSpectEntity items and recommend_goods holds GoodRecommendEntity items.
 * recommend_data and contact_info both use the nested LinkData.
 */
public class GoodDetailEntity {
    private String title;
    private List<String> img_list;
    private List<String> tag_list;
    /**
     * Prices are kept as String, so the text stays exactly as set and any arithmetic needs a parse
     * first. GoodOrderEnsureResponse.GoodInfo keeps its price as float instead.
     */
    private String price;
    private String vip_price;
    private String vip_desc;
    /**
     * vip, is_merge and status are ints with no range check. Unset, they read 0, which a caller
     * cannot tell apart from a 0 set on purpose.
     */
    private int vip;
    private int is_merge;
    private String merge_price;
    private String merge_tip;
    private int status;
    private List<GoodSpectEntity> spect_list;
    private String tip;
    private String tip1;
    private String tip2;
    private String content;
    private String recommend_title;
    private List<GoodRecommendEntity> recommend_goods;
    /**
     * recommend_data and contact_info share the LinkData type, so both carry the same img, target
     * and link trio. Nothing stops both fields from pointing at one instance.
     */
    private LinkData recommend_data;
    private LinkData contact_info;

    public GoodDetailEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this entity. The same holds for the tag_list, spect_list and recommend_goods
     * getters.
     */
    public List<String> getImg_list() {
        return img_list;
    }

    /**
     * Keeps the caller's list by reference, so a later change the caller makes to that list shows
     * through getImg_list.
     */
    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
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

    public String getMerge_tip() {
        return merge_tip;
    }

    public void setMerge_tip(String merge_tip) {
        this.merge_tip = merge_tip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GoodSpectEntity> getSpect_list() {
        return spect_list;
    }

    public void setSpect_list(List<GoodSpectEntity> spect_list) {
        this.spect_list = spect_list;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecommend_title() {
        return recommend_title;
    }

    public void setRecommend_title(String recommend_title) {
        this.recommend_title = recommend_title;
    }

    public List<GoodRecommendEntity> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<GoodRecommendEntity> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public LinkData getRecommend_data() {
        return recommend_data;
    }

    public void setRecommend_data(LinkData recommend_data) {
        this.recommend_data = recommend_data;
    }

    public LinkData getContact_info() {
        return contact_info;
    }

    public void setContact_info(LinkData contact_info) {
        this.contact_info = contact_info;
    }

    /*
     * An image and the target/link it opens.
     */
    public static class LinkData {
        /**
         * All three Strings start null. Being static, LinkData needs no enclosing GoodDetailEntity
         * instance, which lets GoodRecommendLayoutEntity use it for banner_data.
         */
        private String img;
        private String target;
        private String link;

        public LinkData() {
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
