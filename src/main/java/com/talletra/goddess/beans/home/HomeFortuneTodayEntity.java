/*
 * Holds today's fortune block: a title, an int fortune_up_status, change tips, scored list items,
 * luck-adversity entries and a HomeReviceDayEntity. Every list and object field starts null and is
 * replaced wholesale by its setter, never merged.
 */
package com.talletra.goddess.beans.home;

import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity;

import java.util.List;

public class HomeFortuneTodayEntity extends HomeFortuneLinkEntity {
    private List<String> change_tips;
    private int fortune_up_status;
    private List<HomeFortuneToDayScoreEntity> list;
    /**
     * The element type comes from com.talletra.goddess.beans.fortune, the only import from
     * another package among these home beans.
     */
    private List<DailyFortuneAdversityEntity> luck_adversity;
    /**
     * revive_day has the same type as HomeInfoResponse.today_revive_day, so both carry identical
     * fields.
     */
    private HomeReviceDayEntity revive_day;
    private String title;

    public List<String> getChange_tips() {
        return this.change_tips;
    }

    public int getFortune_up_status() {
        return this.fortune_up_status;
    }

    public List<HomeFortuneToDayScoreEntity> getList() {
        return this.list;
    }

    public List<DailyFortuneAdversityEntity> getLuck_adversity() {
        return this.luck_adversity;
    }

    public HomeReviceDayEntity getRevive_day() {
        return this.revive_day;
    }

    public String getTitle() {
        return this.title;
    }

    public void setChange_tips(List<String> list) {
        this.change_tips = list;
    }

    public void setFortune_up_status(int fortuneUpStatus) {
        this.fortune_up_status = fortuneUpStatus;
    }

    public void setList(List<HomeFortuneToDayScoreEntity> list) {
        this.list = list;
    }

    public void setLuck_adversity(List<DailyFortuneAdversityEntity> list) {
        this.luck_adversity = list;
    }

    public void setRevive_day(HomeReviceDayEntity homeReviceDayEntity) {
        this.revive_day = homeReviceDayEntity;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
