/*
 * One lucky-star draw of the user: the question and answer, the prize, planets won, status and a
 * tip; expand is the list row's open state.
 */
package com.talletra.goddess.beans.mine;

/**
 * Every setter stores its value unchecked; strings start null, planet_num and status start 0, and
 * expand starts false.
 */
public class MineLuckyStarEntity {
    private String id;
    private String question;
    private String answer;
    private String prize;
    /**
     * planet_num and status are plain ints; nothing here ties status to whether a prize or planets
     * are present.
     */
    private int planet_num;
    private int status;
    private String tip;
    private String create_time;
    /**
     * Unlike the other fields, expand holds list-row state rather than record data, so a fresh
     * instance always starts collapsed (false) until setExpand(true) is called.
     */
    private boolean expand;

    public MineLuckyStarEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getPlanet_num() {
        return planet_num;
    }

    public void setPlanet_num(int planet_num) {
        this.planet_num = planet_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Changes only the field; any redraw of the row is left to the caller.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
