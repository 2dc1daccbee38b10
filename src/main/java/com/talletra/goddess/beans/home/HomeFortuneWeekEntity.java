/*
 * Describes one text entry with a title, second title, content, a create_time string and a sign id
 * and name; HomeFortuneResponse uses it for its week section and for all three article sections.
 * Each getter returns exactly what its setter last stored.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneWeekEntity extends HomeFortuneLinkEntity {
    private String content;
    /**
     * create_time is stored as raw text; nothing here parses or formats it.
     */
    private String create_time;
    private String second_title;
    private int sign_id;
    private String sign_name;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getSecond_title() {
        return this.second_title;
    }

    public int getSign_id() {
        return this.sign_id;
    }

    public String getSign_name() {
        return this.sign_name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String createTime) {
        this.create_time = createTime;
    }

    public void setSecond_title(String secondTitle) {
        this.second_title = secondTitle;
    }

    public void setSign_id(int signId) {
        this.sign_id = signId;
    }

    public void setSign_name(String signName) {
        this.sign_name = signName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
