/*
 * Holds one scored entry: a display colour and name, an integer score and start_num, and four
 * toast_* texts, exposed through plain getters and setters with no checks or derived values. An
 * unset int reads as 0 and an unset String as null, so callers cannot tell a zero score from a
 * missing one.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneDayScoreEntity {
    private String color;
    private String name;
    private int score;
    private int start_num;
    private String toast_name;
    /**
     * toast_num and toast_price are kept as Strings, unlike score and start_num, so any arithmetic
     * on them needs parsing first.
     */
    private String toast_num;
    private String toast_price;
    private String toast_type;

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public int getStart_num() {
        return start_num;
    }

    public String getToast_name() {
        return toast_name;
    }

    public String getToast_num() {
        return toast_num;
    }

    public String getToast_price() {
        return toast_price;
    }

    public String getToast_type() {
        return toast_type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStart_num(int start_num) {
        this.start_num = start_num;
    }

    public void setToast_name(String toast_name) {
        this.toast_name = toast_name;
    }

    public void setToast_num(String toast_num) {
        this.toast_num = toast_num;
    }

    public void setToast_price(String toast_price) {
        this.toast_price = toast_price;
    }

    public void setToast_type(String toast_type) {
        this.toast_type = toast_type;
    }
}
