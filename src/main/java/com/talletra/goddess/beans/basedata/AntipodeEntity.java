/*
 * Holds two degree values, each paired with a list of integer ids, and carries them across Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order: both floats
 * first, then the two lists. CREATOR hands that constructor to the framework when an instance is
 * rebuilt.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

 public class AntipodeEntity implements Parcelable {
    private float antipode_deg;
    private List<Integer> antipode_planet;
    private float reflect_deg;
    private List<Integer> reflect_planet;

    public AntipodeEntity() {
    }

    public float getAntipode_deg() {
        return this.antipode_deg;
    }

    public List<Integer> getAntipode_planet() {
        return this.antipode_planet;
    }

    public float getReflect_deg() {
        return this.reflect_deg;
    }

    public List<Integer> getReflect_planet() {
        return this.reflect_planet;
    }

    public void setAntipode_deg(float f) {
        this.antipode_deg = f;
    }

    public void setAntipode_planet(List<Integer> list) {
        this.antipode_planet = list;
    }

    public void setReflect_deg(float f) {
        this.reflect_deg = f;
    }

    public void setReflect_planet(List<Integer> list) {
        this.reflect_planet = list;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire layout, since a Parcel carries no field names. Any field that is
     * added or moved must be mirrored in the Parcel constructor, or later reads pick up the wrong
     * values.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.antipode_deg);
        parcel.writeFloat(this.reflect_deg);
        parcel.writeList(this.antipode_planet);
        parcel.writeList(this.reflect_planet);
    }

    protected AntipodeEntity(Parcel parcel) {
        this.antipode_deg = parcel.readFloat();
        this.reflect_deg = parcel.readFloat();
        // readList fills the list passed in, so a fresh ArrayList is made before each read. The
        // field therefore comes back as an ArrayList whatever List type was set before parceling.
        this.antipode_planet = new ArrayList();
        parcel.readList(this.antipode_planet, Integer.class.getClassLoader());
        this.reflect_planet = new ArrayList();
        parcel.readList(this.reflect_planet, Integer.class.getClassLoader());
    }

    public static final Creator<AntipodeEntity> CREATOR = new Creator<AntipodeEntity>() {
        public AntipodeEntity createFromParcel(Parcel parcel) {
            return new AntipodeEntity(parcel);
        }

        public AntipodeEntity[] newArray(int i) {
            return new AntipodeEntity[i];
        }
    };
}
