/*
 * Stores one midpoint record of nine integers: id1, id2, deg, grade, sign_id, extent, two, three
 * and four. It is filled by setters and copied across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor use the same fixed order of nine ints, so each read
 * lines up with its write. There is no Jackson annotation here, so any ignoring of unknown JSON
 * keys depends on the mapper's configuration.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfoMidPointEntity implements Parcelable {

    private int id1;

    private int id2;

    /**
     * Held as int, so any fractional degree is lost. For example, a value of 12.7 given through
     * JSON could not be stored without truncation or a parse error, depending on the mapper.
     */
    private int deg;

    private int grade;

    private int sign_id;

    private int extent;

    private int two;

    private int three;

    private int four;

    public int getDeg () {
        return deg;
    }

    public int getExtent () {
        return extent;
    }

    public int getFour () {
        return four;
    }

    public int getGrade () {
        return grade;
    }

    public int getId1 () {
        return id1;
    }

    public int getId2 () {
        return id2;
    }

    public int getSign_id () {
        return sign_id;
    }

    public int getThree () {
        return three;
    }

    public int getTwo () {
        return two;
    }

    public void setDeg (int deg) {
        this.deg = deg;
    }

    public void setExtent (int extent) {
        this.extent = extent;
    }

    public void setFour (int four) {
        this.four = four;
    }

    public void setGrade (int grade) {
        this.grade = grade;
    }

    public void setId1 (int id1) {
        this.id1 = id1;
    }

    public void setId2 (int id2) {
        this.id2 = id2;
    }

    public void setSign_id (int sign_id) {
        this.sign_id = sign_id;
    }

    public void setThree (int three) {
        this.three = three;
    }

    public void setTwo (int two) {
        this.two = two;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Nine plain ints in a fixed order. Every field is primitive, so no null handling is
        // needed, and a default instance round-trips as all zeros.
        dest.writeInt(this.id1);
        dest.writeInt(this.id2);
        dest.writeInt(this.deg);
        dest.writeInt(this.grade);
        dest.writeInt(this.sign_id);
        dest.writeInt(this.extent);
        dest.writeInt(this.two);
        dest.writeInt(this.three);
        dest.writeInt(this.four);
    }

    public BaseInfoMidPointEntity () {
    }

    /**
     * Reads the nine ints in the order they were written. Inserting a new field means adding its
     * write and read at the same position in both methods.
     */
    protected BaseInfoMidPointEntity (Parcel in) {
        this.id1 = in.readInt();
        this.id2 = in.readInt();
        this.deg = in.readInt();
        this.grade = in.readInt();
        this.sign_id = in.readInt();
        this.extent = in.readInt();
        this.two = in.readInt();
        this.three = in.readInt();
        this.four = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor when Android unparcels this
     * type.
     */
    public static final Creator<BaseInfoMidPointEntity> CREATOR = new Creator<BaseInfoMidPointEntity>() {
        @Override
        public BaseInfoMidPointEntity createFromParcel (Parcel source) {
            return new BaseInfoMidPointEntity(source);
        }

        @Override
        public BaseInfoMidPointEntity[] newArray (int size) {
            return new BaseInfoMidPointEntity[size];
        }
    };
}
