/*
 * Describes one group in the new settings table: a title, a select_status and an
 * allowedness_switch, all kept as Strings rather than booleans or ints, plus a list of
 * AstroDataNewSettingEntity rows. Every field is null until set, and setList keeps the caller's
 * list, so later changes to that list show up here.
 */
package com.talletra.goddess.beans.astrosetting.newdata;

import java.util.List;

public class AstroDataNewSettingInfoEntity {
    private String title;
    private String select_status;
    private String allowedness_switch;
    private List<AstroDataNewSettingEntity> list;

    public String getAllowedness_switch() {
        return allowedness_switch;
    }

    public List<AstroDataNewSettingEntity> getList() {
        return list;
    }

    public String getSelect_status() {
        return select_status;
    }

    public String getTitle() {
        return title;
    }

    public void setAllowedness_switch(String allowedness_switch) {
        this.allowedness_switch = allowedness_switch;
    }

    public void setList(List<AstroDataNewSettingEntity> list) {
        this.list = list;
    }

    public void setSelect_status(String select_status) {
        this.select_status = select_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
