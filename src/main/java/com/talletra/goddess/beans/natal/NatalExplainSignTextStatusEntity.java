/*
 * Pairs an int id with a boolean status and flattens both to a Parcel, writing the boolean as a
 * single byte.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

public class NatalExplainSignTextStatusEntity implements Parcelable {

    private int id;
    private boolean status;

    public int getId() {
        return id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The boolean is stored as byte 1 or 0 so that the constructor can read it back with
        // readByte.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    public NatalExplainSignTextStatusEntity() {
    }

    protected NatalExplainSignTextStatusEntity(Parcel in) {
        this.id = in.readInt();
        // Any nonzero byte reads as true, so only 0 gives false; true written as 1 comes back as
        // true.
        this.status = in.readByte() != 0;
    }

    public static final Creator<NatalExplainSignTextStatusEntity> CREATOR = new Creator<NatalExplainSignTextStatusEntity>() {
        @Override
        public NatalExplainSignTextStatusEntity createFromParcel(Parcel source) {
            return new NatalExplainSignTextStatusEntity(source);
        }

        @Override
        public NatalExplainSignTextStatusEntity[] newArray(int size) {
            return new NatalExplainSignTextStatusEntity[size];
        }
    };
}
