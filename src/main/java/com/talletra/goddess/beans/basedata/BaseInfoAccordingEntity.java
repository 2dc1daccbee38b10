/*
 * Carries two lists of integer lists, just and reverse, from JSON into Parcels. Jackson fills it
 * through the public no-arg constructor and setters. The class annotation makes unknown JSON keys
 * be skipped instead of failing the whole read.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoAccordingEntity implements Parcelable {
    private List<List<Integer>> just;
    private List<List<Integer>> reverse;

    public BaseInfoAccordingEntity() {
    }

    public List<List<Integer>> getJust() {
        return this.just;
    }

    public List<List<Integer>> getReverse() {
        return this.reverse;
    }

    public void setJust(List<List<Integer>> list) {
        this.just = list;
    }

    public void setReverse(List<List<Integer>> list) {
        this.reverse = list;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * just is written before reverse, and the Parcel constructor reads them in that same order.
     * Swapping the order on one side only would load each list into the other field, with no error
     * raised.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.just);
        parcel.writeList(this.reverse);
    }

    protected BaseInfoAccordingEntity(Parcel parcel) {
        this.just = new ArrayList();
        parcel.readList(this.just, Integer.class.getClassLoader());
        this.reverse = new ArrayList();
        parcel.readList(this.reverse, Integer.class.getClassLoader());
    }

    public static final Creator<BaseInfoAccordingEntity> CREATOR = new Creator<BaseInfoAccordingEntity>() {
        public BaseInfoAccordingEntity createFromParcel(Parcel parcel) {
            return new BaseInfoAccordingEntity(parcel);
        }

        public BaseInfoAccordingEntity[] newArray(int i) {
            return new BaseInfoAccordingEntity[i];
        }
    };
}
