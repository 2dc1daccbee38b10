/*
 * The name and target/link pair of a button that opens a page.
 */
package com.talletra.goddess.beans.home;

public class ClearBtnInfo {
    private String target;
    private String link;
    private String name;

    public ClearBtnInfo() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
