/*
 * Carries an id, a level, four integer scores (active, stabilize, lucky, burn), name and text
 * strings and a nested NatalExplainPlanetTextEntity, and copies them through an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair that must read and write the same fields in
 * the same order, and the CREATOR ties them together for the framework.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

public class NatalExplainPlanetPowerEntity implements Parcelable {

    private int id;
    private int lv;
    private String name;
    private int active;
    private int stabilize;
    private int lucky;
    private int burn;
    private String power_text;
    /**
     * Can be null: writeParcelable records a null marker and readParcelable then returns null, so
     * callers must check before reading its text.
     */
    private NatalExplainPlanetTextEntity planet_text;

    public NatalExplainPlanetPowerEntity() {
    }

    public int getActive() {
        return active;
    }

    public int getBurn() {
        return burn;
    }

    public String getDescription() {
        return description;
    }

    private String description;

    public int getId() {
        return id;
    }

    public int getLucky() {
        return lucky;
    }

    public int getLv() {
        return lv;
    }

    public String getName() {
        return name;
    }

    public NatalExplainPlanetTextEntity getPlanet_text() {
        return planet_text;
    }

    public String getPower_text() {
        return power_text;
    }

    public int getStabilize() {
        return stabilize;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setBurn(int burn) {
        this.burn = burn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLucky(int lucky) {
        this.lucky = lucky;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanet_text(NatalExplainPlanetTextEntity planet_text) {
        this.planet_text = planet_text;
    }

    public void setPower_text(String power_text) {
        this.power_text = power_text;
    }

    public void setStabilize(int stabilize) {
        this.stabilize = stabilize;
    }

    /**
     * Returning 0 declares that no file descriptors are carried in this object's flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as id, lv, name, active, stabilize, lucky, burn, power_text,
        // planet_text, description, and the Parcel constructor reads them back in that order; a
        // new field must be added at the same position in both.
        dest.writeInt(this.id);
        dest.writeInt(this.lv);
        dest.writeString(this.name);
        dest.writeInt(this.active);
        dest.writeInt(this.stabilize);
        dest.writeInt(this.lucky);
        dest.writeInt(this.burn);
        dest.writeString(this.power_text);
        // Passing the caller's flags on gives the nested text entity the same write flags as this
        // object.
        dest.writeParcelable(this.planet_text, flags);
        dest.writeString(this.description);
    }

    /**
     * A Parcel stores no field names, so the values are matched only by position; reading one int
     * too many or too few shifts every later value.
     */
    protected NatalExplainPlanetPowerEntity(Parcel in) {
        this.id = in.readInt();
        this.lv = in.readInt();
        this.name = in.readString();
        this.active = in.readInt();
        this.stabilize = in.readInt();
        this.lucky = in.readInt();
        this.burn = in.readInt();
        this.power_text = in.readString();
        // The nested type's class loader is given so that readParcelable can find the
        // NatalExplainPlanetTextEntity CREATOR from the class name stored by writeParcelable.
        this.planet_text = in.readParcelable(NatalExplainPlanetTextEntity.class.getClassLoader());
        this.description = in.readString();
    }

    /**
     * The framework looks up this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<NatalExplainPlanetPowerEntity> CREATOR = new Creator<NatalExplainPlanetPowerEntity>() {
        @Override
        public NatalExplainPlanetPowerEntity createFromParcel(Parcel source) {
            return new NatalExplainPlanetPowerEntity(source);
        }

        @Override
        public NatalExplainPlanetPowerEntity[] newArray(int size) {
            return new NatalExplainPlanetPowerEntity[size];
        }
    };
}
