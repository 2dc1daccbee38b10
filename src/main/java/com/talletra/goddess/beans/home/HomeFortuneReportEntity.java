/*
 * Groups a titled list of HomeFortuneToDayScoreEntity items with button info and extends
 * HomeFortuneLinkEntity. getList returns the stored list itself, so edits made through it change
 * this object, and it stays null until setList runs.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class HomeFortuneReportEntity extends HomeFortuneLinkEntity {
    private HomeFortuneBtnInfoEntity btn_info;
    private List<HomeFortuneToDayScoreEntity> list;
    private String title;

    public HomeFortuneBtnInfoEntity getBtn_info() {
        return this.btn_info;
    }

    public List<HomeFortuneToDayScoreEntity> getList() {
        return this.list;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBtn_info(HomeFortuneBtnInfoEntity homeFortuneBtnInfoEntity) {
        this.btn_info = homeFortuneBtnInfoEntity;
    }

    public void setList(List<HomeFortuneToDayScoreEntity> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
