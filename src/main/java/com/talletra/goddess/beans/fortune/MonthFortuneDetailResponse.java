/*
 * Holds a monthly fortune result: stage lists split into completed, underway and predicted groups,
 * a time list and range, unlock count, status and tips, an activity switch and an update-logic
 * object. All three stage lists reuse YearFortuneStageEntity. Accessors only store and return
 * references, with no copying or validation.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.model_bean.report.FortuneUnlockTipsEntity;
import com.talletra.goddess.model_bean.report.TimeRangeEntity;
import com.talletra.goddess.beans.UpdateLogicEntity;

import java.util.List;

public class MonthFortuneDetailResponse {
    private FortuneActiveEntity active_switch;
    /**
     * completed_fortune, predicted_fortune and underway_fortune share one element type; which list
     * an entry sits in is the only thing marking its group, and nothing here stops the same entry
     * appearing in more than one.
     */
    private List<YearFortuneStageEntity> completed_fortune;
    private List<YearFortuneStageEntity> predicted_fortune;
    private String self_rid;
    /**
     * time holds Strings here, while DailyFortuneDetailEntity keeps time as Integers, so values
     * cannot move between the two without conversion.
     */
    private List<String> time;
    private TimeRangeEntity time_range;
    private List<YearFortuneStageEntity> underway_fortune;
    /**
     * unlock_num is a String while unlock_status is an int defaulting to 0; they are set
     * separately and never checked against each other.
     */
    private String unlock_num;
    private int unlock_status;
    private FortuneUnlockTipsEntity unlock_tips;
    private UpdateLogicEntity update_logic;


    public FortuneActiveEntity getActive_switch() {
        return active_switch;
    }

    public List<YearFortuneStageEntity> getCompleted_fortune() {
        return completed_fortune;
    }

    public List<YearFortuneStageEntity> getPredicted_fortune() {
        return predicted_fortune;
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

    public List<YearFortuneStageEntity> getUnderway_fortune() {
        return underway_fortune;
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

    public void setCompleted_fortune(List<YearFortuneStageEntity> completed_fortune) {
        this.completed_fortune = completed_fortune;
    }

    public void setPredicted_fortune(List<YearFortuneStageEntity> predicted_fortune) {
        this.predicted_fortune = predicted_fortune;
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

    public void setUnderway_fortune(List<YearFortuneStageEntity> underway_fortune) {
        this.underway_fortune = underway_fortune;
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
