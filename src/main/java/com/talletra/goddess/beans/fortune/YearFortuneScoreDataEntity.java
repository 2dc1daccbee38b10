/*
 * Groups one named, colored series of YearFortuneScoreListEntity values, built either empty and filled
 * by setters or all at once through the three-argument constructor.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity;

import java.util.List;

/**
 * @desc : 年运势分数
 */
public class YearFortuneScoreDataEntity {
    private String name;
    /**
     * color is an int here, unlike the String colors in the daily score and text entities.
     */
    private int color;
    private List<YearFortuneScoreListEntity> scoreList;

    public YearFortuneScoreDataEntity() {
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public List<YearFortuneScoreListEntity> getScoreList() {
        return scoreList;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScoreList(List<YearFortuneScoreListEntity> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * Assigns the given list reference directly, so later changes to the caller's list show in
     * getScoreList.
     */
    public YearFortuneScoreDataEntity(String name, int color, List<YearFortuneScoreListEntity> scoreList) {
        this.name = name;
        this.color = color;
        this.scoreList = scoreList;
    }
}
