/*
 * Holds one firdaria entry as a main period plus a list of sub periods, both of type
 * FirdariaMainEntity, and carries it between Android components as a Parcelable. Jackson fills it
 * from JSON through the setters and skips any key that matches no property. Parceling writes main
 * and then sub, and the Parcel constructor reads them back in that same order.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

//法达里详细的主副道星
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirdariaDetailEntity implements Parcelable {
    private FirdariaMainEntity main;
    private List<FirdariaMainEntity> sub;
    /**
     * This flag is not written to the parcel, so an instance rebuilt through CREATOR always starts
     * with false.
     */
    private boolean isClick;


    public FirdariaDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FirdariaMainEntity getMain() {
        return main;
    }

    public List<FirdariaMainEntity> getSub() {
        return sub;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setMain(FirdariaMainEntity main) {
        this.main = main;
    }

    public void setSub(List<FirdariaMainEntity> sub) {
        this.sub = sub;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.main, flags);
        dest.writeList(this.sub);
    }

    protected FirdariaDetailEntity(Parcel in) {
        this.main = in.readParcelable(FirdariaMainEntity.class.getClassLoader());
        // The list is created before readList fills it, so sub is never null on an unparceled
        // instance.
        this.sub = new ArrayList<FirdariaMainEntity>();
        in.readList(this.sub, FirdariaMainEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<FirdariaDetailEntity> CREATOR = new Parcelable.Creator<FirdariaDetailEntity>() {
        @Override
        public FirdariaDetailEntity createFromParcel(Parcel source) {
            return new FirdariaDetailEntity(source);
        }

        @Override
        public FirdariaDetailEntity[] newArray(int size) {
            return new FirdariaDetailEntity[size];
        }
    };
}
