/*
 * Holds a list of detail entries, two ints and a float, all filled by Jackson. It is parceled as
 * the list first, then the scalars in a fixed order that the Parcel constructor reads back in the
 * same sequence.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoFirdariaEntity implements Parcelable {
    private List<FirdariaDetailEntity> details;
    private int main_luck;
    private int sub_luck;
    private float years_alive;

    public List<FirdariaDetailEntity> getDetails() {
        return details;
    }

    public int getMain_luck() {
        return main_luck;
    }

    public int getSub_luck() {
        return sub_luck;
    }

    public float getYears_alive() {
        return years_alive;
    }

    public void setDetails(List<FirdariaDetailEntity> details) {
        this.details = details;
    }

    public void setMain_luck(int main_luck) {
        this.main_luck = main_luck;
    }

    public void setSub_luck(int sub_luck) {
        this.sub_luck = sub_luck;
    }

    public void setYears_alive(float years_alive) {
        this.years_alive = years_alive;
    }

    public BaseInfoFirdariaEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes a count and then each element with a type tag, so FirdariaDetailEntity
        // values must be of a type Parcel can write as a value. A null list is written as -1.
        dest.writeList(this.details);
        dest.writeInt(this.main_luck);
        dest.writeInt(this.sub_luck);
        dest.writeFloat(this.years_alive);
    }

    protected BaseInfoFirdariaEntity(Parcel in) {
        // The list must exist before readList fills it. A details list that was null when written
        // therefore comes back empty, not null.
        this.details = new ArrayList<FirdariaDetailEntity>();
        in.readList(this.details, FirdariaDetailEntity.class.getClassLoader());
        this.main_luck = in.readInt();
        this.sub_luck = in.readInt();
        // The float is read last, matching the last write. Moving any step breaks every value
        // after it.
        this.years_alive = in.readFloat();
    }

    public static final Parcelable.Creator<BaseInfoFirdariaEntity> CREATOR = new Parcelable.Creator<BaseInfoFirdariaEntity>() {
        @Override
        public BaseInfoFirdariaEntity createFromParcel(Parcel source) {
            return new BaseInfoFirdariaEntity(source);
        }

        @Override
        public BaseInfoFirdariaEntity[] newArray(int size) {
            return new BaseInfoFirdariaEntity[size];
        }
    };
}
