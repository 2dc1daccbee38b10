/*
 * Gathers everything for one sign's daily reading into a single object: tips, lucky and forbidden
 * names, scored items, advice and several nested info objects. Every accessor just reads or writes
 * a field, with no validation, copying or defaulting, so reference fields stay null and int fields
 * stay 0 until set. The class is Serializable with no declared serialVersionUID, so the JVM
 * derives one from the class shape, and adding or removing fields changes it. Serializing an
 * instance also writes each non-null referenced object, which must itself be serializable.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.beans.UnlockRecodeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 星座每日运势详情
 */
public class DailyFortuneDetailEntity implements Serializable {


    /**
     * Refers to a FortuneActiveEntity, which holds separate day, month and year activity entries;
     * only that one container object is kept here.
     */
    private FortuneActiveEntity active_switch;
    private String astro_icon_url;
    private String astro_name;
    private List<String> astro_tips;
    private List<String> forbid_name;
    /**
     * Integer list with the same element type as time below and as the two lists in
     * DailyFortuneDateTagsEntity; nothing here ties their lengths together.
     */
    private List<Integer> fortune;
    private List<DailyFortuneAdviceEntity> fortune_advice;
    /**
     * Elements are DailyFortuneScoreEntity, whose compareTo orders by pid, so sorting this list
     * with Collections.sort puts the lower pid first, e.g. pids 4, 1, 3 become 1, 3, 4; the list
     * is stored as given and never sorted here.
     */
    private List<DailyFortuneScoreEntity> fortune_list;
    /**
     * Plain int, so it reads 0 when never set; the class gives no meaning to any value.
     */
    private int fortune_up_btn_show;
    private DailyFortuneUpInfoEntity fortune_up_info;
    private DailyFortuneGoddessEntity goddess_list;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList and a caller
     * holding some other List must copy it first.
     */
    private ArrayList<GuessList> guess_list;
    private List<DailyFortuneAdversityEntity> luck_adversity;
    private List<String> lucky_name;
    private List<DailyFortuneLuckySymbolEntity> lucky_symbol;
    private int note_status;
    /**
     * Uses the nested PosterData type below, separate from poster_title, which is a plain string
     * on this class; the two are set independently.
     */
    private PosterData poster_data;
    private String poster_title;
    /**
     * Each DailyFortuneReviveDayEntity carries its own expand flag, so expanded state lives on the
     * list elements, not on this object.
     */
    private List<DailyFortuneReviveDayEntity> revive_day;
    private String self_rid;
    private List<Integer> time;
    private TransportTool transport_tool;
    private UnlockRecodeInfo unlock_recode_info;


    public FortuneActiveEntity getActive_switch() {
        return active_switch;
    }

    public String getAstro_icon_url() {
        return astro_icon_url;
    }

    public String getAstro_name() {
        return astro_name;
    }

    /**
     * Like every getter here, returns the stored list itself, so a caller that adds or removes
     * items changes this object's contents.
     */
    public List<String> getAstro_tips() {
        return astro_tips;
    }

    public List<String> getForbid_name() {
        return forbid_name;
    }

    public List<Integer> getFortune() {
        return fortune;
    }

    public List<DailyFortuneAdviceEntity> getFortune_advice() {
        return fortune_advice;
    }

    public List<DailyFortuneScoreEntity> getFortune_list() {
        return fortune_list;
    }

    public int getFortune_up_btn_show() {
        return fortune_up_btn_show;
    }

    public DailyFortuneUpInfoEntity getFortune_up_info() {
        return fortune_up_info;
    }

    public DailyFortuneGoddessEntity getGoddess_list() {
        return goddess_list;
    }

    public ArrayList<GuessList> getGuess_list() {
        return guess_list;
    }

    public List<DailyFortuneAdversityEntity> getLuck_adversity() {
        return luck_adversity;
    }

    public List<String> getLucky_name() {
        return lucky_name;
    }

    public List<DailyFortuneLuckySymbolEntity> getLucky_symbol() {
        return lucky_symbol;
    }

    public int getNote_status() {
        return note_status;
    }

    public PosterData getPoster_data() {
        return poster_data;
    }

    public String getPoster_title() {
        return poster_title;
    }

    public List<DailyFortuneReviveDayEntity> getRevive_day() {
        return revive_day;
    }

    public String getSelf_rid() {
        return self_rid;
    }

    public List<Integer> getTime() {
        return time;
    }

    public TransportTool getTransport_tool() {
        return transport_tool;
    }

    public UnlockRecodeInfo getUnlock_recode_info() {
        return unlock_recode_info;
    }

    public void setActive_switch(FortuneActiveEntity active_switch) {
        this.active_switch = active_switch;
    }

    public void setAstro_icon_url(String astro_icon_url) {
        this.astro_icon_url = astro_icon_url;
    }

    public void setAstro_name(String astro_name) {
        this.astro_name = astro_name;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show through
     * getAstro_tips.
     */
    public void setAstro_tips(List<String> astro_tips) {
        this.astro_tips = astro_tips;
    }

    public void setForbid_name(List<String> forbid_name) {
        this.forbid_name = forbid_name;
    }

    public void setFortune(List<Integer> fortune) {
        this.fortune = fortune;
    }

    public void setFortune_advice(List<DailyFortuneAdviceEntity> fortune_advice) {
        this.fortune_advice = fortune_advice;
    }

    public void setFortune_list(List<DailyFortuneScoreEntity> fortune_list) {
        this.fortune_list = fortune_list;
    }

    public void setFortune_up_btn_show(int fortune_up_btn_show) {
        this.fortune_up_btn_show = fortune_up_btn_show;
    }

    public void setFortune_up_info(DailyFortuneUpInfoEntity fortune_up_info) {
        this.fortune_up_info = fortune_up_info;
    }

    public void setGoddess_list(DailyFortuneGoddessEntity goddess_list) {
        this.goddess_list = goddess_list;
    }

    public void setGuess_list(ArrayList<GuessList> guess_list) {
        this.guess_list = guess_list;
    }

    public void setLuck_adversity(List<DailyFortuneAdversityEntity> luck_adversity) {
        this.luck_adversity = luck_adversity;
    }

    public void setLucky_name(List<String> lucky_name) {
        this.lucky_name = lucky_name;
    }

    public void setLucky_symbol(List<DailyFortuneLuckySymbolEntity> lucky_symbol) {
        this.lucky_symbol = lucky_symbol;
    }

    public void setNote_status(int note_status) {
        this.note_status = note_status;
    }

    public void setPoster_data(PosterData poster_data) {
        this.poster_data = poster_data;
    }

    public void setPoster_title(String poster_title) {
        this.poster_title = poster_title;
    }

    public void setRevive_day(List<DailyFortuneReviveDayEntity> revive_day) {
        this.revive_day = revive_day;
    }

    public void setSelf_rid(String self_rid) {
        this.self_rid = self_rid;
    }

    public void setTime(List<Integer> time) {
        this.time = time;
    }

    public void setTransport_tool(TransportTool transport_tool) {
        this.transport_tool = transport_tool;
    }

    public void setUnlock_recode_info(UnlockRecodeInfo unlock_recode_info) {
        this.unlock_recode_info = unlock_recode_info;
    }

    /**
     * Static nested, so it can be built without an outer instance; it is Serializable on its own,
     * which lets poster_data be written along with the outer object.
     */
    public static class PosterData implements Serializable {
        private String desc;
        private int is_new;
        private String title;

        public String getDesc() {
            return desc;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
