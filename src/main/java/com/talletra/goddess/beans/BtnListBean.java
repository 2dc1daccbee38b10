/*
 * A button under a chart or report: its name, icons, and the target/link pair it opens.
 */
package com.talletra.goddess.beans;

/**
 * Holds values only; getters return and setters overwrite fields without checks.
 */
public class BtnListBean {
    private String name;
    private String icon;
    private String tip_icon;
    /**
     * target and link are kept as a pair of strings; nothing here checks that either one is set.
     */
    private String target;
    private String link;
    /**
     * Has a getter but no setter in this class, so through its methods it can only be read, and it
     * reads 0 when never assigned.
     */
    private int is_new;

    public BtnListBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTip_icon() {
        return tip_icon;
    }

    public void setTip_icon(String tip_icon) {
        this.tip_icon = tip_icon;
    }

    public int getIs_new() {
        return is_new;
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
