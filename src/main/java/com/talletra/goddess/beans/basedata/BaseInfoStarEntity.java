/*
 * Holds one star's chart data, read from JSON with unknown properties ignored and made Parcelable.
 * It also keeps a drawing position, starPoint, and a click flag, both set by view code.
 * writeToParcel and the Parcel constructor share one fixed field order that ends with starPoint.
 * isClick is not written, so a rebuilt object always starts unclicked. deg and influences are
 * stored as float but returned as double by their getters, which only widens the value.
 */
package com.talletra.goddess.beans.basedata;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoStarEntity implements Parcelable {

    /**
     * Stored as float and widened to double by getDeg. For example, 12.3f comes back as
     * 12.300000190734863, not exactly 12.3.
     */
    private float deg;
    private String name;
    private String belong_sign;
    private List<Integer> planet_attr;
    /**
     * Same float-to-double widening as deg, through getInfluences.
     */
    private float influences;
    private String description;
    private String auspicious;
    private String in_sign_deg;
    private int in_sign;
    private int con_planet_id;
    private boolean isClick;
    private PointF starPoint;
    public PointF getStarPoint() {
        return starPoint;
    }

    public void setStarPoint(PointF starPoint) {
        this.starPoint = starPoint;
    }
    /**
     * Always allocates a new PointF from the two coordinates, replacing any earlier point.
     */
    public void setStarPoint(float x,float y) {
        this.starPoint = new PointF(x,y);
    }
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public BaseInfoStarEntity() {
    }

    public double getDeg() {
        return deg;
    }

    public void setDeg(float deg) {
        this.deg = deg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBelong_sign() {
        return belong_sign;
    }

    public void setBelong_sign(String belong_sign) {
        this.belong_sign = belong_sign;
    }

    public List<Integer> getPlanet_attr() {
        return planet_attr;
    }

    public void setPlanet_attr(List<Integer> planet_attr) {
        this.planet_attr = planet_attr;
    }

    public double getInfluences() {
        return influences;
    }

    public void setInfluences(float influences) {
        this.influences = influences;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuspicious() {
        return auspicious;
    }

    public void setAuspicious(String auspicious) {
        this.auspicious = auspicious;
    }

    public String getIn_sign_deg() {
        return in_sign_deg;
    }

    public void setIn_sign_deg(String in_sign_deg) {
        this.in_sign_deg = in_sign_deg;
    }

    public int getIn_sign() {
        return in_sign;
    }

    public void setIn_sign(int in_sign) {
        this.in_sign = in_sign;
    }

    public int getCon_planet_id() {
        return con_planet_id;
    }

    public void setCon_planet_id(int con_planet_id) {
        this.con_planet_id = con_planet_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a partner at the same position in the Parcel constructor; keep both lists
        // in the same order.
        dest.writeFloat(this.deg);
        dest.writeString(this.name);
        dest.writeString(this.belong_sign);
        // writeList tags each element with its type. A null list is written as length -1, which
        // readList treats as no elements, so null comes back as an empty ArrayList.
        dest.writeList(this.planet_attr);
        dest.writeFloat(this.influences);
        dest.writeString(this.description);
        dest.writeString(this.auspicious);
        dest.writeString(this.in_sign_deg);
        dest.writeInt(this.in_sign);
        dest.writeInt(this.con_planet_id);
        dest.writeParcelable(this.starPoint,flags);
    }

    protected BaseInfoStarEntity(Parcel in) {
        this.deg = in.readFloat();
        this.name = in.readString();
        this.belong_sign = in.readString();
        // The list must exist before readList is called, because readList appends into it rather
        // than creating one. Integer's class loader is passed for element lookup.
        this.planet_attr = new ArrayList<Integer>();
        in.readList(this.planet_attr, Integer.class.getClassLoader());
        this.influences = in.readFloat();
        this.description = in.readString();
        this.auspicious = in.readString();
        this.in_sign_deg = in.readString();
        this.in_sign = in.readInt();
        this.con_planet_id = in.readInt();
        // The last read matches the last write; a null starPoint round-trips as null.
        this.starPoint = in.readParcelable(PointF.class.getClassLoader());
    }

    public static final Parcelable.Creator<BaseInfoStarEntity> CREATOR = new Parcelable.Creator<BaseInfoStarEntity>() {
        @Override
        public BaseInfoStarEntity createFromParcel(Parcel source) {
            return new BaseInfoStarEntity(source);
        }

        @Override
        public BaseInfoStarEntity[] newArray(int size) {
            return new BaseInfoStarEntity[size];
        }
    };
}
