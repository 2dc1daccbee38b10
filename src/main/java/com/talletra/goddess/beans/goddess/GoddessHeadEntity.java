/*
 * Holds header data for a page and implements Parcelable so it can be passed in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle fields in exactly the same order,
 * which here differs from the order of the field declarations.
 */
package com.talletra.goddess.beans.goddess;

import android.os.Parcel;
import android.os.Parcelable;

public class GoddessHeadEntity implements Parcelable {

    private String title;//标题
    /**
     * Written to the parcel as a single byte because the code uses writeByte for it.
     */
    private boolean lucky_planet_switch;
    private int lucky_need_auth;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public int getLucky_need_auth() {
        return lucky_need_auth;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLucky_planet_switch() {
        return lucky_planet_switch;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLucky_need_auth(int lucky_need_auth) {
        this.lucky_need_auth = lucky_need_auth;
    }

    public void setLucky_planet_switch(boolean lucky_planet_switch) {
        this.lucky_planet_switch = lucky_planet_switch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is title, avatar, the switch byte, then lucky_need_auth. Changing this
        // order without changing the constructor to match shifts every later field on read.
        dest.writeString(this.title);
        dest.writeString(this.avatar);
        // true is written as 1 and false as 0. On read, any non-zero byte counts as true.
        dest.writeByte(this.lucky_planet_switch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lucky_need_auth);
    }

    public GoddessHeadEntity() {
    }

    /**
     * Reads back in the same order writeToParcel writes. A new field has to be added at the same
     * position in both methods.
     */
    protected GoddessHeadEntity(Parcel in) {
        this.title = in.readString();
        this.avatar = in.readString();
        this.lucky_planet_switch = in.readByte() != 0;
        this.lucky_need_auth = in.readInt();
    }

    /**
     * Parcel looks up this public static final field named CREATOR to rebuild instances. newArray
     * supports unparceling arrays of this type.
     */
    public static final Parcelable.Creator<GoddessHeadEntity> CREATOR = new Parcelable.Creator<GoddessHeadEntity>() {
        @Override
        public GoddessHeadEntity createFromParcel(Parcel source) {
            return new GoddessHeadEntity(source);
        }

        @Override
        public GoddessHeadEntity[] newArray(int size) {
            return new GoddessHeadEntity[size];
        }
    };
}
