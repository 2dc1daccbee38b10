/*
 * Describes one firdaria period: an id, a cross value, a year_min to year_max span held as floats,
 * and start and end text. It implements Parcelable so it can travel inside FirdariaDetailEntity,
 * which writes it with writeParcelable and reads it back through CREATOR. Only the six data fields
 * go into the parcel, while mRange and isClick stay on the instance alone.
 */
package com.talletra.goddess.beans.basedata;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class FirdariaMainEntity implements Parcelable {
    private int id;
    private float cross;
    private float year_min;
    private float year_max;
    private String start;
    private String end;
    /**
     * Set through setRange and read through getRange. It is not part of the parcel, so it is null
     * after unparceling.
     */
    private Rect mRange;
    /**
     * Also kept out of the parcel, so a rebuilt instance reads false here.
     */
    private boolean isClick;

    public FirdariaMainEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public float getCross() {
        return cross;
    }

    public String getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public Rect getRange() {
        return mRange;
    }

    public String getStart() {
        return start;
    }

    public float getYear_max() {
        return year_max;
    }

    public float getYear_min() {
        return year_min;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCross(float cross) {
        this.cross = cross;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRange(Rect range) {
        mRange = range;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setYear_max(float year_max) {
        this.year_max = year_max;
    }

    public void setYear_min(float year_min) {
        this.year_min = year_min;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, cross, year_min, year_max, start, end. A parcel carries no field
        // names, so the Parcel constructor must read in exactly this order.
        dest.writeInt(this.id);
        dest.writeFloat(this.cross);
        dest.writeFloat(this.year_min);
        dest.writeFloat(this.year_max);
        dest.writeString(this.start);
        dest.writeString(this.end);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. A new field must go at the same
     * position on both sides, or every later value shifts by one slot.
     */
    protected FirdariaMainEntity(Parcel in) {
        this.id = in.readInt();
        this.cross = in.readFloat();
        this.year_min = in.readFloat();
        this.year_max = in.readFloat();
        this.start = in.readString();
        this.end = in.readString();
    }

    public static final Parcelable.Creator<FirdariaMainEntity> CREATOR = new Parcelable.Creator<FirdariaMainEntity>() {
        @Override
        public FirdariaMainEntity createFromParcel(Parcel source) {
            return new FirdariaMainEntity(source);
        }

        @Override
        public FirdariaMainEntity[] newArray(int size) {
            return new FirdariaMainEntity[size];
        }
    };
}
