/*
 * Holds one relation entry with Chinese and English names and a float per value. It implements
 * Parcelable so the relations listed in CompositeExplainResultResponse can be passed between
 * Android components one at a time.
 */
package com.talletra.goddess.beans.composite;

import android.os.Parcel;
import android.os.Parcelable;

public class CompositeRelationEntity implements Parcelable {
    private String name_cn;
    private String name_en;
    private float per;

    public CompositeRelationEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public float getPer() {
        return per;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPer(float per) {
        this.per = per;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is per, name_cn, name_en, which differs from the declaration order. The
        // Parcel constructor reads in this same sequence, so a change on one side must be matched
        // on the other.
        dest.writeFloat(this.per);
        dest.writeString(this.name_cn);
        dest.writeString(this.name_en);
    }

    protected CompositeRelationEntity(Parcel in) {
        this.per = in.readFloat();
        this.name_cn = in.readString();
        this.name_en = in.readString();
    }

    public static final Parcelable.Creator<CompositeRelationEntity> CREATOR = new Parcelable.Creator<CompositeRelationEntity>() {
        @Override
        public CompositeRelationEntity createFromParcel(Parcel source) {
            return new CompositeRelationEntity(source);
        }

        @Override
        public CompositeRelationEntity[] newArray(int size) {
            return new CompositeRelationEntity[size];
        }
    };
}
