/*
 * Groups a list of BaseInfoPlanetPhaseEntity under one planet id and parcels them. The id is
 * written before the list, and the Parcel constructor reads them back in that same order.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

 public class AstroPlanetPhaseEntity implements Parcelable {
    private List<BaseInfoPlanetPhaseEntity> phaseList;
    private int planet_id;

    public AstroPlanetPhaseEntity() {
    }

    public List<BaseInfoPlanetPhaseEntity> getPhaseList() {
        return this.phaseList;
    }

    public int getPlanet_id() {
        return this.planet_id;
    }

    public void setPhaseList(List<BaseInfoPlanetPhaseEntity> list) {
        this.phaseList = list;
    }

    public void setPlanet_id(int i) {
        this.planet_id = i;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.planet_id);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so the reader must already know the type. The constructor pairs it with
        // createTypedArrayList and BaseInfoPlanetPhaseEntity.CREATOR.
        parcel.writeTypedList(this.phaseList);
    }

    protected AstroPlanetPhaseEntity(Parcel parcel) {
        this.planet_id = parcel.readInt();
        this.phaseList = parcel.createTypedArrayList(BaseInfoPlanetPhaseEntity.CREATOR);
    }

    public static final Creator<AstroPlanetPhaseEntity> CREATOR = new Creator<AstroPlanetPhaseEntity>() {
        public AstroPlanetPhaseEntity createFromParcel(Parcel parcel) {
            return new AstroPlanetPhaseEntity(parcel);
        }

        public AstroPlanetPhaseEntity[] newArray(int i) {
            return new AstroPlanetPhaseEntity[i];
        }
    };
}
