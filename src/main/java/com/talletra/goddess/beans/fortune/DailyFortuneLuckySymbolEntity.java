/*
 * Describes one lucky symbol with a name, a description and an icon URL string, all null until
 * set; instances sit in DailyFortuneDetailEntity's lucky_symbol list and are Serializable so that
 * list can be written with it.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

/**
 * @desc :幸运符号
 */
public class DailyFortuneLuckySymbolEntity implements Serializable {
    private String desc;
    private String icon_url;
    private String name;

    public String getDesc() {
        return desc;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
