/*
 * Holds one member of a structure pattern: an id, sign and house numbers, and a top flag. It is
 * made Parcelable by writing three ints and one byte in a fixed order that the Parcel constructor
 * reads back the same way.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfoStructureItemEntity implements Parcelable {

    private int id;
    private int in_sign_id;
    private int in_house_id;
    private boolean top;

    public BaseInfoStructureItemEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIn_sign_id() {
        return in_sign_id;
    }

    public void setIn_sign_id(int in_sign_id) {
        this.in_sign_id = in_sign_id;
    }

    public int getIn_house_id() {
        return in_house_id;
    }

    public void setIn_house_id(int in_house_id) {
        this.in_house_id = in_house_id;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.in_sign_id);
        dest.writeInt(this.in_house_id);
        // The boolean travels as a byte: true writes 1 and false writes 0, and the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads id, in_sign_id and in_house_id in the order they were written; swapping two of them
     * would not throw but would silently exchange the values.
     */
    protected BaseInfoStructureItemEntity(Parcel in) {
        this.id = in.readInt();
        this.in_sign_id = in.readInt();
        this.in_house_id = in.readInt();
        this.top = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when rebuilding items from a Parcel, whether
     * singly or through typed-list helpers.
     */
    public static final Parcelable.Creator<BaseInfoStructureItemEntity> CREATOR = new Parcelable.Creator<BaseInfoStructureItemEntity>() {
        @Override
        public BaseInfoStructureItemEntity createFromParcel(Parcel source) {
            return new BaseInfoStructureItemEntity(source);
        }

        @Override
        public BaseInfoStructureItemEntity[] newArray(int size) {
            return new BaseInfoStructureItemEntity[size];
        }
    };
}
