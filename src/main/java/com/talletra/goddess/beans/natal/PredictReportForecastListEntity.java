/*
 * Describes one forecast entry: string fields for identity, colour, name, text, image references
 * and a link, plus int status, unlock_num and score and a long active_time. It is a plain getter
 * and setter bean with no Parcel support and no checks, and it appears as the element type of
 * lists in PredictReportEntity and SinglePredictionReportUnlockEntity.
 */
package com.talletra.goddess.beans.natal;

public class PredictReportForecastListEntity {

    private String gid;
    private String target;
    /**
     * Kept as a string; nothing here checks its format, so any parsing happens wherever it is
     * used.
     */
    private String gcolor;
    private String gname;
    private String intro;
    private String text;
    private String intro_img;
    private String bg_img;
    private String link;
    private String title_img;
    /**
     * status and status_img are separate fields, and setting one never updates the other.
     */
    private int status;
    private String status_img;
    private String alert_bg_img1;
    private String alert_bg_img2;
    /**
     * Unset ints start at 0, so a missing unlock_num or score looks the same as a real zero.
     */
    private int unlock_num;
    /**
     * active_time is a long and can hold values beyond the int range; this class does not define
     * its unit.
     */
    private long active_time;
    private int score;

    public String getGid() {
        return gid;
    }

    public String getTarget() {
        return target;
    }

    public String getGcolor() {
        return gcolor;
    }

    public String getGname() {
        return gname;
    }

    public String getIntro() {
        return intro;
    }

    public String getText() {
        return text;
    }

    public String getIntro_img() {
        return intro_img;
    }

    public String getBg_img() {
        return bg_img;
    }

    public String getLink() {
        return link;
    }

    public String getTitle_img() {
        return title_img;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_img() {
        return status_img;
    }

    public String getAlert_bg_img1() {
        return alert_bg_img1;
    }

    public String getAlert_bg_img2() {
        return alert_bg_img2;
    }

    public int getUnlock_num() {
        return unlock_num;
    }

    public long getActive_time() {
        return active_time;
    }

    public int getScore() {
        return score;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setGcolor(String gcolor) {
        this.gcolor = gcolor;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIntro_img(String intro_img) {
        this.intro_img = intro_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_img(String status_img) {
        this.status_img = status_img;
    }

    public void setAlert_bg_img1(String alert_bg_img1) {
        this.alert_bg_img1 = alert_bg_img1;
    }

    public void setAlert_bg_img2(String alert_bg_img2) {
        this.alert_bg_img2 = alert_bg_img2;
    }

    public void setUnlock_num(int unlock_num) {
        this.unlock_num = unlock_num;
    }

    public void setActive_time(long active_time) {
        this.active_time = active_time;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
