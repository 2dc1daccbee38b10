/*
 * Wraps two BaseInfoInfluenceItemEntity groups, p and w, parsed from JSON (unknown keys ignored)
 * and parcelled as nested Parcelables. writeToParcel writes p then w, and the Parcel constructor
 * reads them back in that order. Either may be null and round-trips as null.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoInfluenceEntity implements Parcelable {

    private BaseInfoInfluenceItemEntity p;
    private BaseInfoInfluenceItemEntity w;

    public BaseInfoInfluenceItemEntity getP () {
        return p;
    }

    public BaseInfoInfluenceItemEntity getW () {
        return w;
    }

    public void setP (BaseInfoInfluenceItemEntity p) {
        this.p = p;
    }

    public void setW (BaseInfoInfluenceItemEntity w) {
        this.w = w;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // flags are passed down so each nested item can honour them in its own writeToParcel.
        dest.writeParcelable(this.p, flags);
        dest.writeParcelable(this.w, flags);
    }

    public BaseInfoInfluenceEntity () {
    }

    protected BaseInfoInfluenceEntity (Parcel in) {
        // The item class loader is needed so readParcelable can find BaseInfoInfluenceItemEntity's
        // CREATOR. Swapping these two reads would exchange p and w.
        this.p = in.readParcelable(BaseInfoInfluenceItemEntity.class.getClassLoader());
        this.w = in.readParcelable(BaseInfoInfluenceItemEntity.class.getClassLoader());
    }

    public static final Creator<BaseInfoInfluenceEntity> CREATOR = new Creator<BaseInfoInfluenceEntity>() {
        @Override
        public BaseInfoInfluenceEntity createFromParcel (Parcel source) {
            return new BaseInfoInfluenceEntity(source);
        }

        @Override
        public BaseInfoInfluenceEntity[] newArray (int size) {
            return new BaseInfoInfluenceEntity[size];
        }
    };
}
