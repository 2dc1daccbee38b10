/*
 * A notice card of the goddess area: its image (img_type tells how it is shown) and the
 * target/link pair it opens.
 */
package com.talletra.goddess.beans.goddess;

public class GoddessNoticeEntity {
    private String img;
    private int img_type;
    private String target;
    private String link;

    public GoddessNoticeEntity() {
    }

    public GoddessNoticeEntity(String img, String target, String link) {
        this.img = img;
        this.target = target;
        this.link = link;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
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
