/*
 * One rectification of the user's list: reid, title, two description lines, status and time.
 */
package com.talletra.goddess.beans.rectification;

/**
 * Six fields set one by one; strings start null and status 0, and no setter checks its input.
 */
public class RectificationResultsEntity {
    /**
     * reid is the only identifier kept, held as a String and returned exactly as given.
     */
    private String reid;
    private String title;
    /**
     * des1 and des2 are separate lines; either may be null without the other.
     */
    private String des1;
    private String des2;
    private int status;
    /**
     * Text, not a number; nothing here parses it.
     */
    private String create_time;

    public RectificationResultsEntity() {
    }

    public String getReid() {
        return reid;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes1() {
        return des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
