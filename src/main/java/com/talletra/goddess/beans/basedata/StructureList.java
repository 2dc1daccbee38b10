/*
 * A list of BaseInfoStructureItemEntity that is itself Parcelable, so the whole list can be passed
 * as one value. writeToParcel stores the items with writeTypedList, and the Parcel constructor
 * restores them with readTypedList using the element type's CREATOR.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class StructureList extends ArrayList<BaseInfoStructureItemEntity> implements Parcelable{
    public StructureList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    protected StructureList(Parcel in) {
        // Fills this newly built, empty list, so the items come back in the order they were
        // written.
        in.readTypedList(this, BaseInfoStructureItemEntity.CREATOR);
    }

    public static final Creator<StructureList> CREATOR = new Creator<StructureList>() {
        @Override
        public StructureList createFromParcel(@NonNull Parcel source) {
            return new StructureList(source);
        }

        @Override
        public StructureList[] newArray(int size) {
            return new StructureList[size];
        }
    };
}
