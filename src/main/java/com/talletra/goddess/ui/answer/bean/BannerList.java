/*
 * A header card of the answer page: a "#" in colour followed by text, a tip line and an image.
 */
package com.talletra.goddess.ui.answer.bean;

public class BannerList {
    private String text;
    private String color;
    private String tip;
    private String img;
    private String target;
    private String link;

    public BannerList() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public String getLink() {
        return link;
    }
}
