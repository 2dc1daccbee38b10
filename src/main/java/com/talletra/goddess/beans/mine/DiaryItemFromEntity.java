/*
 * Where a diary entry came from: an icon, a remark and a time.
 */
package com.talletra.goddess.beans.mine;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so Java computes one from the class shape.
 * Adding or removing a field changes it, and an earlier serialized form then fails to read back
 * with InvalidClassException.
 */
public class DiaryItemFromEntity implements Serializable {
    private String icon_url;
    private String remark;
    private String time;

    public DiaryItemFromEntity() {
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
