/*
 * Holds a list of ClearBtnInfo button entries and one tip string, both stored and returned as
 * given, so either reads null until its setter runs.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

/**
 * 克星接口
 */
public class ClearBadLuckEntity {

    private List<ClearBtnInfo> btn_info;
    private String tip;

    public List<ClearBtnInfo> getBtn_info() {
        return btn_info;
    }

    public String getTip() {
        return tip;
    }

    public void setBtn_info(List<ClearBtnInfo> btn_info) {
        this.btn_info = btn_info;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
