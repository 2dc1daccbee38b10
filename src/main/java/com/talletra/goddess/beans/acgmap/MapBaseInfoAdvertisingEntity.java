/*
 * Holds a text content value together with an is_open boolean flag, which stays false until
 * setIs_open is called.
 */
package com.talletra.goddess.beans.acgmap;

public class MapBaseInfoAdvertisingEntity {

    private String content;
    private boolean is_open;

    public String getContent() {
        return content;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }
}
