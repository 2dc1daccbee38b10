/*
 * Holds a yearly fortune result: nested score series, outline entries, stage entries and a
 * summary, plus the same unlock, time, activity-switch and update-logic fields as the monthly
 * response. Setters store references as given and getters return them, with no copying or
 * validation.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity;
import com.talletra.goddess.model_bean.report.YearFortuneOutlineEntity;
import com.talletra.goddess.model_bean.report.FortuneUnlockTipsEntity;
import com.talletra.goddess.model_bean.report.TimeRangeEntity;
import com.talletra.goddess.beans.UpdateLogicEntity;

import java.util.List;

/**
 * @desc : 年运势
 */
public class YearFortuneDetailResponse {
    private FortuneActiveEntity active_switch;
    /**
     * A list of lists where each inner list is one series of YearFortuneScoreListEntity values; for
     * example, two series of three points give an outer size of 2 and inner sizes of 3, and
     * nothing here requires the inner lists to be equal in length.
     */
    private List<List<YearFortuneScoreListEntity>> fortune_year_change;
    private List<YearFortuneOutlineEntity> fortune_year_outline;
    /**
     * Uses the same YearFortuneStageEntity type as the monthly response's stage lists.
     */
    private List<YearFortuneStageEntity> fortune_year_stage;
    private YearFortuneSummaryEntity fortune_year_summarize;
    private String self_rid;
    /**
     * time is a list of Strings, matching the monthly response rather than the Integer list in the
     * daily detail.
     */
    private List<String> time;
    private TimeRangeEntity time_range;
    /**
     * unlock_num is a String and unlock_status an int that reads 0 when unset; no code here
     * relates them or checks their values.
     */
    private String unlock_num;
    private int unlock_status;
    private FortuneUnlockTipsEntity unlock_tips;
    private UpdateLogicEntity update_logic;


    public FortuneActiveEntity getActive_switch() {
        return active_switch;
    }

    public List<List<YearFortuneScoreListEntity>> getFortune_year_change() {
        return fortune_year_change;
    }

    public List<YearFortuneOutlineEntity> getFortune_year_outline() {
        return fortune_year_outline;
    }

    public List<YearFortuneStageEntity> getFortune_year_stage() {
        return fortune_year_stage;
    }

    public YearFortuneSummaryEntity getFortune_year_summarize() {
        return fortune_year_summarize;
    }

    public String getSelf_rid() {
        return self_rid;
    }

    public List<String> getTime() {
        return time;
    }

    public TimeRangeEntity getTime_range() {
        return time_range;
    }

    public String getUnlock_num() {
        return unlock_num;
    }

    public int getUnlock_status() {
        return unlock_status;
    }

    public FortuneUnlockTipsEntity getUnlock_tips() {
        return unlock_tips;
    }

    public UpdateLogicEntity getUpdate_logic() {
        return update_logic;
    }

    public void setActive_switch(FortuneActiveEntity active_switch) {
        this.active_switch = active_switch;
    }

    public void setFortune_year_change(List<List<YearFortuneScoreListEntity>> fortune_year_change) {
        this.fortune_year_change = fortune_year_change;
    }

    public void setFortune_year_outline(List<YearFortuneOutlineEntity> fortune_year_outline) {
        this.fortune_year_outline = fortune_year_outline;
    }

    public void setFortune_year_stage(List<YearFortuneStageEntity> fortune_year_stage) {
        this.fortune_year_stage = fortune_year_stage;
    }

    public void setFortune_year_summarize(YearFortuneSummaryEntity fortune_year_summarize) {
        this.fortune_year_summarize = fortune_year_summarize;
    }

    public void setSelf_rid(String self_rid) {
        this.self_rid = self_rid;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public void setTime_range(TimeRangeEntity time_range) {
        this.time_range = time_range;
    }

    public void setUnlock_num(String unlock_num) {
        this.unlock_num = unlock_num;
    }

    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status;
    }

    public void setUnlock_tips(FortuneUnlockTipsEntity unlock_tips) {
        this.unlock_tips = unlock_tips;
    }

    public void setUpdate_logic(UpdateLogicEntity update_logic) {
        this.update_logic = update_logic;
    }
}
