/*
 * Groups a title, a list of BaseInfoAstroResponse entries, a list of BtnListBean buttons and a
 * list of RecodeData records into one response object. It is not Parcelable and only stores what
 * its setters are given. Its getters hand back the same list references that were set.
 */
package com.talletra.goddess.beans.basedata;

import com.talletra.goddess.beans.BtnListBean;

import java.util.List;

import record.RecodeData;

public class BaseInfoAstroCompareResponse {
    private List<BaseInfoAstroResponse> astro_list;
    private List<BtnListBean> btn_list;
    private List<RecodeData> recode_datas;
    private String title;

    public List<BaseInfoAstroResponse> getAstro_list() {
        return this.astro_list;
    }

    public List<BtnListBean> getBtn_list() {
        return this.btn_list;
    }

    public List<RecodeData> getRecode_datas() {
        return this.recode_datas;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAstro_list(List<BaseInfoAstroResponse> list) {
        this.astro_list = list;
    }

    public void setBtn_list(List<BtnListBean> list) {
        this.btn_list = list;
    }

    public void setRecode_datas(List<RecodeData> list) {
        this.recode_datas = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
