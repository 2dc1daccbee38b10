/*
 * Holds profection data read from JSON with unknown properties ignored: a map of
 * ProfectionDetailEntity details keyed by string, and two house numbers. The class is Parcelable.
 * The details map is flattened as a count followed by key/value pairs, with each value stored
 * through Java serialization rather than as a Parcelable, and the two ints come after it. The
 * Parcel constructor reads the same sequence back.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoProfectionEntity implements Parcelable {

    private Map<String, ProfectionDetailEntity> details;
    /**
     * 流年所在宫位
     */
    private int year_house;
    /**
     * 月流入所在宫位
     */
    private int month_house;

    public Map<String, ProfectionDetailEntity> getDetails() {
        return details;
    }

    public void setDetails(Map<String, ProfectionDetailEntity> details) {
        this.details = details;
    }

    public int getYear_house() {
        return year_house;
    }

    public void setYear_house(int year_house) {
        this.year_house = year_house;
    }

    public int getMonth_house() {
        return month_house;
    }

    public void setMonth_house(int month_house) {
        this.month_house = month_house;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map writes count 0 and is rebuilt as an empty HashMap, so after a round trip
        // callers see an empty map rather than null.
        dest.writeInt(this.details == null ? 0 : this.details.size());

        if (this.details != null) {
            for (Map.Entry entry : this.details.entrySet()) {
                dest.writeString((String) entry.getKey());
                // ProfectionDetailEntity is passed where a Serializable is expected, so it is a
                // Serializable type. Each entry's whole object graph goes through Java
                // serialization.
                dest.writeSerializable((ProfectionDetailEntity) entry.getValue());
            }
        }

        dest.writeInt(this.year_house);
        dest.writeInt(this.month_house);
    }

    public BaseInfoProfectionEntity() {
    }

    protected BaseInfoProfectionEntity(Parcel in) {
        int detailsSize = in.readInt();
        this.details = new HashMap<>(detailsSize);
        for (int i = 0; i < detailsSize; i++) {
            String key = in.readString();
            // readSerializable returns a Serializable, hence the cast; it must match the type
            // written above.
            ProfectionDetailEntity entity = (ProfectionDetailEntity) in.readSerializable();
            this.details.put(key, entity);
        }
        // These two ints come after the map in the stream, so they are read only once every detail
        // entry has been consumed.
        this.year_house = in.readInt();
        this.month_house = in.readInt();
    }

    public static final Parcelable.Creator<BaseInfoProfectionEntity> CREATOR = new Parcelable.Creator<BaseInfoProfectionEntity>() {
        @Override
        public BaseInfoProfectionEntity createFromParcel(Parcel source) {
            return new BaseInfoProfectionEntity(source);
        }

        @Override
        public BaseInfoProfectionEntity[] newArray(int size) {
            return new BaseInfoProfectionEntity[size];
        }
    };
}
