/*
 * Holds a notice: title, content, button text, link and target strings, an id, the ints type,
 * img_type and sep_day, and image data given as a url, a width, a height and a float
 * img_top_height. Only getters and setters are present; none of the image values are scaled or
 * checked.
 */
package com.talletra.goddess.beans.home;

public class HomeNoticeEntity {
    private String btn;
    private String content;
    /**
     * id is a String, unlike the many int fields, so equality checks need equals rather than ==.
     */
    private String id;
    /**
     * img_width and img_height are ints; a caller that derives an aspect ratio from them must
     * guard against a width of 0, the default when unset, before dividing.
     */
    private int img_height;
    /**
     * img_top_height is the only float field here, so it can hold fractional values such as 12.5
     * that the int sizes cannot.
     */
    private float img_top_height;
    private int img_type;
    private String img_url;
    private int img_width;
    private String link;
    private int sep_day;
    private String target;
    private String title;
    private int type;

    public String getBtn() {
        return this.btn;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public int getImg_height() {
        return this.img_height;
    }

    public float getImg_top_height() {
        return this.img_top_height;
    }

    public int getImg_type() {
        return this.img_type;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public int getImg_width() {
        return this.img_width;
    }

    public String getLink() {
        return this.link;
    }

    public int getSep_day() {
        return this.sep_day;
    }

    public String getTarget() {
        return this.target;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_height(int imgHeight) {
        this.img_height = imgHeight;
    }

    public void setImg_top_height(float imgTopHeight) {
        this.img_top_height = imgTopHeight;
    }

    public void setImg_type(int imgType) {
        this.img_type = imgType;
    }

    public void setImg_url(String imgUrl) {
        this.img_url = imgUrl;
    }

    public void setImg_width(int imgWidth) {
        this.img_width = imgWidth;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSep_day(int sepDay) {
        this.sep_day = sepDay;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
