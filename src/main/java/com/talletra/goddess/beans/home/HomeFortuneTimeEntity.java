/*
 * The fortune of one period of the sign page: its publish time, the four scores (health, career,
 * love, money), the introduction and the content.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneTimeEntity {
    /**
     * publish_time is kept as an unparsed string, so any date handling is left to the reader.
     */
    private String publish_time;
    /**
     * The four scores are ints that start at 0 and take any value from their setters, so a missing
     * score reads the same as a score of 0 and no range is enforced here.
     */
    private int health;
    private int career;
    private int love;
    private int money;
    /**
     * introduction and content are independent strings that start as null, so either may be absent
     * while the other is set.
     */
    private String introduction;
    private String content;

    public HomeFortuneTimeEntity() {
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getCareer() {
        return career;
    }

    public void setCareer(int career) {
        this.career = career;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
