/*
 * Holds five int values filled by Jackson and parceled as five ints in declaration order, which
 * the Parcel constructor reads back in the same order.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoFortuneEntity implements Parcelable {
    /**
     * These are primitives, so a key missing from the JSON stays 0, and that 0 is what gets
     * parceled.
     */
    private int ecliptic;
    private int house;
    private int phase;
    private int star;
    private int total;

    public int getEcliptic() {
        return ecliptic;
    }

    public int getHouse() {
        return house;
    }

    public int getPhase() {
        return phase;
    }

    public int getStar() {
        return star;
    }

    public int getTotal() {
        return total;
    }

    public void setEcliptic(int ecliptic) {
        this.ecliptic = ecliptic;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BaseInfoFortuneEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ecliptic, house, phase, star, total. Any new field must be added at
        // the same point in both this method and the Parcel constructor.
        dest.writeInt(this.ecliptic);
        dest.writeInt(this.house);
        dest.writeInt(this.phase);
        dest.writeInt(this.star);
        dest.writeInt(this.total);
    }

    /**
     * All five reads are ints, so a wrong order raises no error. It would only swap values, for
     * example placing house in ecliptic.
     */
    protected BaseInfoFortuneEntity(Parcel in) {
        this.ecliptic = in.readInt();
        this.house = in.readInt();
        this.phase = in.readInt();
        this.star = in.readInt();
        this.total = in.readInt();
    }

    /**
     * Rebuilds the entity when BaseInfoAstroResponse reads it with readParcelable.
     */
    public static final Parcelable.Creator<BaseInfoFortuneEntity> CREATOR = new Parcelable.Creator<BaseInfoFortuneEntity>() {
        @Override
        public BaseInfoFortuneEntity createFromParcel(Parcel source) {
            return new BaseInfoFortuneEntity(source);
        }

        @Override
        public BaseInfoFortuneEntity[] newArray(int size) {
            return new BaseInfoFortuneEntity[size];
        }
    };
}
