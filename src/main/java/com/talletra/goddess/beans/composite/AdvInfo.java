/*
 * Holds promotion data for the composite chart: a background image, a gname with its gcolor, a
 * link and its target, a status code and an unlock_num count. It has no logic. Every field has a
 * getter and setter that keep the field's underscore spelling, so accessor-derived names match the
 * fields, for example bg_img from getBg_img. Unset ints read 0 and unset strings read null.
 */
package com.talletra.goddess.beans.composite;

//合盘推广
public class AdvInfo {
    private String bg_img;
    private String gcolor;
    private String gname;
    private String link;
    private int status;
    private String target;
    private int unlock_num;

    public String getBg_img() {
        return bg_img;
    }

    public String getGcolor() {
        return gcolor;
    }

    public String getGname() {
        return gname;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public int getUnlock_num() {
        return unlock_num;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setGcolor(String gcolor) {
        this.gcolor = gcolor;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUnlock_num(int unlock_num) {
        this.unlock_num = unlock_num;
    }
}
