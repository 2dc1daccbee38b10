/*
 * Carries three lists of integer ids named continues, angular and apoklimas, parcelled one after
 * another as generic lists. Each list is written with writeList, and the Parcel constructor
 * rebuilds them in the same order into new ArrayLists. Each list is therefore non-null after
 * unparcelling even when no setter was called before writing.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoInfluenceItemEntity implements Parcelable {

    private List<Integer> continues;
    private List<Integer> angular;
    private List<Integer> apoklimas;

    /**
     * Returns the held list itself; callers that change it change this entity.
     */
    public List<Integer> getAngular () {
        return angular;
    }

    public List<Integer> getApoklimas () {
        return apoklimas;
    }

    public List<Integer> getContinues () {
        return continues;
    }

    public void setAngular (List<Integer> angular) {
        this.angular = angular;
    }

    public void setApoklimas (List<Integer> apoklimas) {
        this.apoklimas = apoklimas;
    }

    public void setContinues (List<Integer> continues) {
        this.continues = continues;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Order continues, angular, apoklimas must match the reads below, because the Parcel
        // carries no names.
        dest.writeList(this.continues);
        dest.writeList(this.angular);
        dest.writeList(this.apoklimas);
    }

    public BaseInfoInfluenceItemEntity () {
    }

    protected BaseInfoInfluenceItemEntity (Parcel in) {
        // A new ArrayList is made first because readList appends into an existing list rather than
        // returning one.
        this.continues = new ArrayList<Integer>();
        // Integer's class loader lets readList rebuild the boxed values. Each value comes back as
        // an Integer, matching the declared element type.
        in.readList(this.continues, Integer.class.getClassLoader());
        this.angular = new ArrayList<Integer>();
        in.readList(this.angular, Integer.class.getClassLoader());
        this.apoklimas = new ArrayList<Integer>();
        in.readList(this.apoklimas, Integer.class.getClassLoader());
    }

    public static final Creator<BaseInfoInfluenceItemEntity> CREATOR = new Creator<BaseInfoInfluenceItemEntity>() {
        @Override
        public BaseInfoInfluenceItemEntity createFromParcel (Parcel source) {
            return new BaseInfoInfluenceItemEntity(source);
        }

        @Override
        public BaseInfoInfluenceItemEntity[] newArray (int size) {
            return new BaseInfoInfluenceItemEntity[size];
        }
    };
}
