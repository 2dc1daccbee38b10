/*
 * Holds three strings (des, leading_prefix, leading) and flattens them to a Parcel in that order,
 * so it can be nested inside NatalExplainPlanetPowerEntity and travel with it.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

public class NatalExplainPlanetTextEntity implements Parcelable {

    private String des;
    private String leading_prefix;
    private String leading;

    public String getDes() {
        return des;
    }

    public String getLeading() {
        return leading;
    }

    public String getLeading_prefix() {
        return leading_prefix;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLeading(String leading) {
        this.leading = leading;
    }

    public void setLeading_prefix(String leading_prefix) {
        this.leading_prefix = leading_prefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, because writeString marks a null and readString returns
        // null again.
        dest.writeString(this.des);
        dest.writeString(this.leading_prefix);
        dest.writeString(this.leading);
    }

    public NatalExplainPlanetTextEntity() {
    }

    /**
     * Reads the three strings in the same order as writeToParcel; swapping any two lines would
     * swap those values without an error.
     */
    protected NatalExplainPlanetTextEntity(Parcel in) {
        this.des = in.readString();
        this.leading_prefix = in.readString();
        this.leading = in.readString();
    }

    public static final Creator<NatalExplainPlanetTextEntity> CREATOR = new Creator<NatalExplainPlanetTextEntity>() {
        @Override
        public NatalExplainPlanetTextEntity createFromParcel(Parcel source) {
            return new NatalExplainPlanetTextEntity(source);
        }

        @Override
        public NatalExplainPlanetTextEntity[] newArray(int size) {
            return new NatalExplainPlanetTextEntity[size];
        }
    };
}
