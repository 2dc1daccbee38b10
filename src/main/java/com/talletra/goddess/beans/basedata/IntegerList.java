/*
 * A list of Integer values that can also be handed over wherever Android expects a Parcelable. It
 * keeps all ArrayList behavior unchanged, and CREATOR builds instances through the protected
 * Parcel constructor.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class IntegerList extends ArrayList<Integer> implements Parcelable{

    public IntegerList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IntegerList(Parcel in) {

    }

    /**
     * Android requires this static field on a Parcelable to recreate the type.
     */
    public static final Creator<IntegerList> CREATOR = new Creator<IntegerList>() {
        @Override
        public IntegerList createFromParcel(@NonNull Parcel source) {
            return new IntegerList(source);
        }

        @Override
        public IntegerList[] newArray(int size) {
            return new IntegerList[size];
        }
    };
}
