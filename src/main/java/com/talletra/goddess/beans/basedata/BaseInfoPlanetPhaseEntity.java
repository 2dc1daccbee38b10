/*
 * Holds one phase entry of a planet: seven plain number and string fields with getters and
 * setters. It is made Parcelable so it can travel as a value in BaseInfoPlanetEntity's phase map.
 * writeToParcel writes int, float, float, int, int, int, String, and the Parcel constructor reads
 * them in the same sequence. The two sequences must stay in step, since a Parcel carries no field
 * names and a mismatch shifts every later value.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfoPlanetPhaseEntity implements Parcelable {
    private int phase_e;
    private float phase_or_orb;
    private float phase_orb;
    private int phase_change;
    private int id;
    private int phase_type;
    private String phase_proess;

    public int getPhase_e() {
        return phase_e;
    }

    public void setPhase_e(int phase_e) {
        this.phase_e = phase_e;
    }

    public float getPhase_or_orb() {
        return phase_or_orb;
    }

    public void setPhase_or_orb(float phase_or_orb) {
        this.phase_or_orb = phase_or_orb;
    }

    public float getPhase_orb() {
        return phase_orb;
    }

    public void setPhase_orb(float phase_orb) {
        this.phase_orb = phase_orb;
    }

    public int getPhase_change() {
        return phase_change;
    }

    public void setPhase_change(int phase_change) {
        this.phase_change = phase_change;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhase_type() {
        return phase_type;
    }

    public void setPhase_type(int phase_type) {
        this.phase_type = phase_type;
    }

    public String getPhase_proess() {
        return phase_proess;
    }

    public void setPhase_proess(String phase_proess) {
        this.phase_proess = phase_proess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping an int read with a float read would not throw; the same four bytes would simply
        // be decoded as the other type, and every later value would be wrong.
        dest.writeInt(this.phase_e);
        dest.writeFloat(this.phase_or_orb);
        dest.writeFloat(this.phase_orb);
        dest.writeInt(this.phase_change);
        dest.writeInt(this.id);
        dest.writeInt(this.phase_type);
        // phase_proess may be null; writeString stores a null marker and readString returns null.
        dest.writeString(this.phase_proess);
    }

    public BaseInfoPlanetPhaseEntity() {
    }

    /**
     * Called by CREATOR below; it mirrors writeToParcel step for step and must change whenever
     * that method does.
     */
    protected BaseInfoPlanetPhaseEntity(Parcel in) {
        this.phase_e = in.readInt();
        this.phase_or_orb = in.readFloat();
        this.phase_orb = in.readFloat();
        this.phase_change = in.readInt();
        this.id = in.readInt();
        this.phase_type = in.readInt();
        this.phase_proess = in.readString();
    }

    public static final Creator<BaseInfoPlanetPhaseEntity> CREATOR = new Creator<BaseInfoPlanetPhaseEntity>() {
        @Override
        public BaseInfoPlanetPhaseEntity createFromParcel(Parcel source) {
            return new BaseInfoPlanetPhaseEntity(source);
        }

        @Override
        public BaseInfoPlanetPhaseEntity[] newArray(int size) {
            return new BaseInfoPlanetPhaseEntity[size];
        }
    };
}
