/*
 * Today's sky line of the home page and the target/link it opens.
 */
package com.talletra.goddess.beans.home;

/**
 * text, target and link are independent strings that start as null; no setter keeps target and
 * link in step, so one can be set while the other stays null.
 */
public class HomeTodayAstroEntity {
    private String text;
    private String target;
    private String link;

    public HomeTodayAstroEntity() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
