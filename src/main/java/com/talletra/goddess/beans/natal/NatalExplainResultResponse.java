/*
 * Groups one NatalExplainPowerEntity with a list of NatalExplainPlanetPowerEntity and a list of
 * NatalExplainSignPowerEntity, and parcels the whole tree. The single object is written with its
 * class name while the lists use typed-list calls, so each nested type's own writeToParcel and
 * CREATOR run as part of this one.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NatalExplainResultResponse implements Parcelable {

    private NatalExplainPowerEntity total_power;
    private List<NatalExplainPlanetPowerEntity> planet_power;
    private List<NatalExplainSignPowerEntity> sign_score;

    public List<NatalExplainPlanetPowerEntity> getPlanet_power() {
        return planet_power;
    }

    public List<NatalExplainSignPowerEntity> getSign_score() {
        return sign_score;
    }

    public NatalExplainPowerEntity getTotal_power() {
        return total_power;
    }

    public void setPlanet_power(List<NatalExplainPlanetPowerEntity> planet_power) {
        this.planet_power = planet_power;
    }

    public void setSign_score(List<NatalExplainSignPowerEntity> sign_score) {
        this.sign_score = sign_score;
    }

    public void setTotal_power(NatalExplainPowerEntity total_power) {
        this.total_power = total_power;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name, which is why the constructor needs a class loader
        // for this field.
        dest.writeParcelable(this.total_power, flags);
        // writeTypedList stores no class names, so reading needs the element CREATOR; a null list
        // is written as length -1 and comes back as null, and an empty list comes back empty.
        dest.writeTypedList(this.planet_power);
        dest.writeTypedList(this.sign_score);
    }

    public NatalExplainResultResponse() {
    }

    protected NatalExplainResultResponse(Parcel in) {
        this.total_power = in.readParcelable(NatalExplainPowerEntity.class.getClassLoader());
        // createTypedArrayList always yields an ArrayList, whatever List type was set before
        // parcelling.
        this.planet_power = in.createTypedArrayList(NatalExplainPlanetPowerEntity.CREATOR);
        this.sign_score = in.createTypedArrayList(NatalExplainSignPowerEntity.CREATOR);
    }

    public static final Creator<NatalExplainResultResponse> CREATOR = new Creator<NatalExplainResultResponse>() {
        @Override
        public NatalExplainResultResponse createFromParcel(Parcel source) {
            return new NatalExplainResultResponse(source);
        }

        @Override
        public NatalExplainResultResponse[] newArray(int size) {
            return new NatalExplainResultResponse[size];
        }
    };
}
