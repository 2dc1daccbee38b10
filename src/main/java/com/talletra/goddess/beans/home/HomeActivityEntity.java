/*
 * An activity banner of a fortune page: shown while is_open, with its banner and icon images and
 * the target/link pair it opens.
 */
package com.talletra.goddess.beans.home;

public class HomeActivityEntity {
    private boolean is_open;
    private String banner;
    private String icon;
    private String target;
    private String link;

    public HomeActivityEntity() {
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
