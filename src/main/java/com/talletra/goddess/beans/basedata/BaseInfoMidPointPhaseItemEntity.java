/*
 * Describes one phase entry between ids id1 and id2, with an integer phase_deg and a textual
 * allowedness. It is parcelled as three ints and then one string. The read order in the Parcel
 * constructor mirrors the write order exactly.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfoMidPointPhaseItemEntity implements Parcelable {

    private int phase_deg;
    private int id1;
    private int id2;
    /**
     * Kept as a String, not a number. A null value survives a parcel round trip as null.
     */
    private String allowedness;

    public String getAllowedness () {
        return allowedness;
    }

    public int getId1 () {
        return id1;
    }

    public int getId2 () {
        return id2;
    }

    public int getPhase_deg () {
        return phase_deg;
    }

    public void setAllowedness (String allowedness) {
        this.allowedness = allowedness;
    }

    public void setId1 (int id1) {
        this.id1 = id1;
    }

    public void setId2 (int id2) {
        this.id2 = id2;
    }

    public void setPhase_deg (int phase_deg) {
        this.phase_deg = phase_deg;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // phase_deg, id1, id2, allowedness: keep this order identical in the Parcel constructor,
        // or id1 would receive phase_deg and so on.
        dest.writeInt(this.phase_deg);
        dest.writeInt(this.id1);
        dest.writeInt(this.id2);
        dest.writeString(this.allowedness);
    }

    public BaseInfoMidPointPhaseItemEntity () {
    }

    protected BaseInfoMidPointPhaseItemEntity (Parcel in) {
        this.phase_deg = in.readInt();
        this.id1 = in.readInt();
        this.id2 = in.readInt();
        // readString returns null when null was written, so callers of getAllowedness must handle
        // null.
        this.allowedness = in.readString();
    }

    /**
     * Also used by BaseInfoMidPointPhaseEntity through createTypedArrayList to rebuild each
     * element of its list.
     */
    public static final Creator<BaseInfoMidPointPhaseItemEntity> CREATOR = new Creator<BaseInfoMidPointPhaseItemEntity>() {
        @Override
        public BaseInfoMidPointPhaseItemEntity createFromParcel (Parcel source) {
            return new BaseInfoMidPointPhaseItemEntity(source);
        }

        @Override
        public BaseInfoMidPointPhaseItemEntity[] newArray (int size) {
            return new BaseInfoMidPointPhaseItemEntity[size];
        }
    };
}
