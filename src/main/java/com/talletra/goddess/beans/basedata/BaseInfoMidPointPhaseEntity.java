/*
 * Groups the phase items for one planet id. The list of BaseInfoMidPointPhaseItemEntity is
 * parcelled as a typed list, so each element is written and rebuilt through that item's own
 * CREATOR. planet_id is written first and read first.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseInfoMidPointPhaseEntity implements Parcelable {

    private int planet_id;

    private List<BaseInfoMidPointPhaseItemEntity> phase_info;

    public List<BaseInfoMidPointPhaseItemEntity> getPhase_info () {
        return phase_info;
    }

    public int getPlanet_id () {
        return planet_id;
    }

    public void setPhase_info (List<BaseInfoMidPointPhaseItemEntity> phase_info) {
        this.phase_info = phase_info;
    }

    public void setPlanet_id (int planet_id) {
        this.planet_id = planet_id;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeInt(this.planet_id);
        // writeTypedList writes a length and then each element's fields with no class name. A null
        // list is written as length -1.
        dest.writeTypedList(this.phase_info);
    }

    public BaseInfoMidPointPhaseEntity () {
    }

    protected BaseInfoMidPointPhaseEntity (Parcel in) {
        this.planet_id = in.readInt();
        // createTypedArrayList returns a new ArrayList built with the item CREATOR. A list written
        // as null comes back as null, unlike readList-based fields elsewhere, which always end up
        // non-null.
        this.phase_info = in.createTypedArrayList(BaseInfoMidPointPhaseItemEntity.CREATOR);
    }

    public static final Creator<BaseInfoMidPointPhaseEntity> CREATOR = new Creator<BaseInfoMidPointPhaseEntity>() {
        @Override
        public BaseInfoMidPointPhaseEntity createFromParcel (Parcel source) {
            return new BaseInfoMidPointPhaseEntity(source);
        }

        @Override
        public BaseInfoMidPointPhaseEntity[] newArray (int size) {
            return new BaseInfoMidPointPhaseEntity[size];
        }
    };
}
