/*
 * Groups one named, colored series of YearFortuneScoreEntity values, built either empty and filled
 * by setters or all at once through the three-argument constructor.
 */
package com.talletra.goddess.beans.fortune;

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
    private List<YearFortuneScoreEntity> scoreList;

    public YearFortuneScoreDataEntity() {
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public List<YearFortuneScoreEntity> getScoreList() {
        return scoreList;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScoreList(List<YearFortuneScoreEntity> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * Assigns the given list reference directly, so later changes to the caller's list show in
     * getScoreList.
     */
    public YearFortuneScoreDataEntity(String name, int color, List<YearFortuneScoreEntity> scoreList) {
        this.name = name;
        this.color = color;
        this.scoreList = scoreList;
    }
}
