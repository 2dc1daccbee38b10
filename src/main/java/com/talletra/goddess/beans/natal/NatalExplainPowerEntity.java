/*
 * Holds six integer scores (love, work, health, money, home, study), each paired with a text
 * string, and flattens them to a Parcel. Both Parcel methods handle all six ints first and then
 * the six strings, with the categories in the same order in each group, so writeToParcel and the
 * Parcel constructor must change together.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

public class NatalExplainPowerEntity implements Parcelable {

    /**
     * The six ints default to 0 when never set, and a 0 is parcelled like any other value.
     */
    private int love;
    private int work;
    private int health;
    private int money;
    private int home;
    private int study;
    /**
     * Each text field pairs with the int of the same prefix; the strings may be null and stay null
     * after a Parcel round trip.
     */
    private String love_text;
    private String work_text;
    private String health_text;
    private String money_text;
    private String home_text;
    private String study_text;

    public int getHealth() {
        return health;
    }

    public String getHealth_text() {
        return health_text;
    }

    public int getHome() {
        return home;
    }

    public String getHome_text() {
        return home_text;
    }

    public int getLove() {
        return love;
    }

    public String getLove_text() {
        return love_text;
    }

    public int getMoney() {
        return money;
    }

    public String getMoney_text() {
        return money_text;
    }

    public int getStudy() {
        return study;
    }

    public String getStudy_text() {
        return study_text;
    }

    public int getWork() {
        return work;
    }

    public String getWork_text() {
        return work_text;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void setHealth_text(String health_text) {
        this.health_text = health_text;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public void setHome_text(String home_text) {
        this.home_text = home_text;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setLove_text(String love_text) {
        this.love_text = love_text;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMoney_text(String money_text) {
        this.money_text = money_text;
    }

    public void setStudy(int study) {
        this.study = study;
    }

    public void setStudy_text(String study_text) {
        this.study_text = study_text;
    }

    public void setWork(int work) {
        this.work = work;
    }

    public void setWork_text(String work_text) {
        this.work_text = work_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Category order is love, work, health, money, home, study, first for the ints and then
        // repeated for the strings.
        dest.writeInt(this.love);
        dest.writeInt(this.work);
        dest.writeInt(this.health);
        dest.writeInt(this.money);
        dest.writeInt(this.home);
        dest.writeInt(this.study);
        dest.writeString(this.love_text);
        dest.writeString(this.work_text);
        dest.writeString(this.health_text);
        dest.writeString(this.money_text);
        dest.writeString(this.home_text);
        dest.writeString(this.study_text);
    }

    public NatalExplainPowerEntity() {
    }

    /**
     * Mirrors writeToParcel's order exactly; changing work and health in only one of the two
     * methods would silently exchange those two categories' values.
     */
    protected NatalExplainPowerEntity(Parcel in) {
        this.love = in.readInt();
        this.work = in.readInt();
        this.health = in.readInt();
        this.money = in.readInt();
        this.home = in.readInt();
        this.study = in.readInt();
        this.love_text = in.readString();
        this.work_text = in.readString();
        this.health_text = in.readString();
        this.money_text = in.readString();
        this.home_text = in.readString();
        this.study_text = in.readString();
    }

    public static final Creator<NatalExplainPowerEntity> CREATOR = new Creator<NatalExplainPowerEntity>() {
        @Override
        public NatalExplainPowerEntity createFromParcel(Parcel source) {
            return new NatalExplainPowerEntity(source);
        }

        @Override
        public NatalExplainPowerEntity[] newArray(int size) {
            return new NatalExplainPowerEntity[size];
        }
    };
}
