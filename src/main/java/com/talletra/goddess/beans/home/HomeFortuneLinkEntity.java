/*
 * The target/link pair that a fortune card opens; the card entities extend it.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneLinkEntity {
    private String target;
    private String link;

    public HomeFortuneLinkEntity() {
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
