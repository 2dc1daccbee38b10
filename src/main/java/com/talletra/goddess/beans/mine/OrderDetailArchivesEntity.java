/*
 * One birth archive attached to an order, as shown in the order's archive list.
 */
package com.talletra.goddess.beans.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so it can travel in a Bundle or Intent; the Parcel constructor and writeToParcel
 * must handle the same nine fields in the same order.
 */
public class OrderDetailArchivesEntity implements Parcelable {
    private String name;
    private String avatar;
    private String sex;
    private int isself;
    private String recode_time;
    private String birth_address;
    private String live_address;
    private String long_lat;
    private String timezone;

    public OrderDetailArchivesEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, avatar, sex, isself,
     * recode_time, birth_address, live_address, long_lat, timezone. A new field must go in at the
     * same position in both methods, or every later value is read from the wrong slot.
     */
    protected OrderDetailArchivesEntity(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        sex = in.readString();
        // isself is the only int; reading it with readString here, or moving it, would shift every
        // field after it.
        isself = in.readInt();
        recode_time = in.readString();
        birth_address = in.readString();
        live_address = in.readString();
        long_lat = in.readString();
        timezone = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel;
     * without it unparcelling fails.
     */
    public static final Creator<OrderDetailArchivesEntity> CREATOR = new Creator<OrderDetailArchivesEntity>() {
        @Override
        public OrderDetailArchivesEntity createFromParcel(Parcel in) {
            return new OrderDetailArchivesEntity(in);
        }

        @Override
        public OrderDetailArchivesEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OrderDetailArchivesEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a null field is written and later read back as null.
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(sex);
        dest.writeInt(isself);
        dest.writeString(recode_time);
        dest.writeString(birth_address);
        dest.writeString(live_address);
        dest.writeString(long_lat);
        dest.writeString(timezone);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Despite the is prefix, this returns the raw int as stored, not a boolean.
     */
    public int isIsself() {
        return isself;
    }

    public void setIsself(int isself) {
        this.isself = isself;
    }

    public String getRecode_time() {
        return recode_time;
    }

    public void setRecode_time(String recode_time) {
        this.recode_time = recode_time;
    }

    public String getBirth_address() {
        return birth_address;
    }

    public void setBirth_address(String birth_address) {
        this.birth_address = birth_address;
    }

    public String getLive_address() {
        return live_address;
    }

    public void setLive_address(String live_address) {
        this.live_address = live_address;
    }

    public String getLong_lat() {
        return long_lat;
    }

    public void setLong_lat(String long_lat) {
        this.long_lat = long_lat;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
