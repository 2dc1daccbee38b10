/*
 * A tip banner on the order to place: its image, and the target and link that a tap opens.
 */
package com.talletra.goddess.beans.mine;

public class LinkTip {
    private String img;
    private String target;
    private String link;

    public LinkTip() {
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
