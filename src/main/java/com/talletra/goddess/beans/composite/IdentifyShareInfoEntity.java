/*
 * Holds the three text values for sharing an identification result: share_img, share_introduction
 * and share_title. It has no logic, and each String stays null until its setter runs.
 */
package com.talletra.goddess.beans.composite;

public class IdentifyShareInfoEntity {
    private String share_img;
    private String share_introduction;
    private String share_title;

    public String getShare_img() {
        return share_img;
    }

    public String getShare_introduction() {
        return share_introduction;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_introduction(String share_introduction) {
        this.share_introduction = share_introduction;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
}
