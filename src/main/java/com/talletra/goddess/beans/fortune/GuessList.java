/*
 * An entry of the daily fortune's guess list: the text the daily page rotates and the target/link
 * pair that RouteUtils opens when it is tapped.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class GuessList implements Serializable {
    private String text;
    private String target;
    private String link;

    public GuessList() {
    }

    public String getText() {
        return text;
    }

    public String getTarget() {
        return target;
    }

    public String getLink() {
        return link;
    }
}
