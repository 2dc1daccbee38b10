/*
 * Holds one house of a natal chart as parsed from JSON, together with screen-side state (centre
 * point, hit rectangle, click and highlight flags) used while the chart is drawn and touched.
 * Jackson fills it through the setters, and any JSON property with no matching field is skipped
 * because of the ignoreUnknown annotation. The same object can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order. Only the parsed data and centerPoint are carried across a parcel. The range and the three
 * flags stay in memory only.
 */
package com.talletra.goddess.beans.basedata;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 本命盘宫位基本数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoHouseEntity implements Parcelable {

    /**
     * 宫位的度数
     */
    private float deg;

    /**
     * 宫位所在的星座id
     */
    private int in_sign_id;

    /**
     * 宫位在所在星座的度数
     */
    private String in_sign_deg;

    /**
     * 宫位在星座系统的守护星
     */
    private int protect_id;

    /**
     * 宫位守护星所在的星座
     */
    private int protect_insign_id;

    /**
     * 宫位守护星在所在星座的度数
     */
    private String protect_insign_deg;

    /**
     * 宫位守护星所在的宫位id
     */
    private int protect_inhouse_id;

    /**
     * 宫位在古典系统的守护星
     */
    private int protect_ancient_id;

    /**
     * 宫位在古典系统守护星所在的星座
     */
    private int protect_ancient_insign_id;

    /**
     * 宫位在古典系统守护星在所在星座的度数
     */
    private String protect_ancient_insign_deg;

    /**
     * 古典系统守护星所在的宫位id
     */
    private int protect_ancient_inhouse_id;

    /**
     * 宫位中包含的行星列表
     */
    private List<BaseInfoHousePlanetEntity> in_house_area_planet_info;

    /**
     * 宫位中含有的星体的个数
     */
    private int have_planet_num;

    /**
     * 宫位的主宰星
     */
    private int house_almuten;

    /**
     * 本宫在星盘中心位置
     */
    private PointF centerPoint;
    /**
     * 本宫的范围
     */
    private Rect mRange;
    /**
     * 是否选中
     */
    private boolean isClick;
    /**
     * 是否高亮
     */
    private boolean isHighlight;
    /**
     * 是否在月份中选中
     */
    private boolean isMonthClick;

    public PointF getCenterPoint () {
        return centerPoint;
    }

    public float getDeg () {
        return deg;
    }

    /**
     * The stored count is kept apart from in_house_area_planet_info; nothing in this class keeps
     * it equal to that list's size.
     */
    public int getHave_planet_num () {
        return have_planet_num;
    }

    public int getHouse_almuten () {
        return house_almuten;
    }

    /**
     * Returns the held list itself, so edits by the caller change this entity. It is null on an
     * instance made with the no-argument constructor until the setter runs.
     */
    public List<BaseInfoHousePlanetEntity> getIn_house_area_planet_info () {
        return in_house_area_planet_info;
    }

    public String getIn_sign_deg () {
        return in_sign_deg;
    }

    public int getIn_sign_id () {
        return in_sign_id;
    }

    public int getProtect_ancient_id () {
        return protect_ancient_id;
    }

    public int getProtect_ancient_inhouse_id () {
        return protect_ancient_inhouse_id;
    }

    public String getProtect_ancient_insign_deg () {
        return protect_ancient_insign_deg;
    }

    public int getProtect_ancient_insign_id () {
        return protect_ancient_insign_id;
    }

    public int getProtect_id () {
        return protect_id;
    }

    public int getProtect_inhouse_id () {
        return protect_inhouse_id;
    }

    public String getProtect_insign_deg () {
        return protect_insign_deg;
    }

    public int getProtect_insign_id () {
        return protect_insign_id;
    }

    /**
     * Set only through setRange. It is not parcelled, so an instance rebuilt from a Parcel returns
     * null here.
     */
    public Rect getRange () {
        return mRange;
    }

    /**
     * Like isHighlight and isMonthClick, this flag is not written to the Parcel, so a rebuilt copy
     * always starts with false.
     */
    public boolean isClick () {
        return isClick;
    }

    public boolean isHighlight () {
        return isHighlight;
    }

    public boolean isMonthClick () {
        return isMonthClick;
    }

    /**
     * Allocates a fresh PointF on every call instead of changing the current one. A PointF got
     * earlier from getCenterPoint keeps its old coordinates.
     */
    public void setCenterPoint (float x, float y) {
        this.centerPoint = new PointF(x, y);
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that PointF show up here.
     */
    public void setCenterPoint (PointF centerPoint) {
        this.centerPoint = centerPoint;
    }

    public void setClick (boolean click) {
        isClick = click;
    }

    public void setDeg (float deg) {
        this.deg = deg;
    }

    public void setHave_planet_num (int have_planet_num) {
        this.have_planet_num = have_planet_num;
    }

    public void setHighlight (boolean highlight) {
        isHighlight = highlight;
    }

    public void setHouse_almuten (int house_almuten) {
        this.house_almuten = house_almuten;
    }

    public void setIn_house_area_planet_info (List<BaseInfoHousePlanetEntity> in_house_area_planet_info) {
        this.in_house_area_planet_info = in_house_area_planet_info;
    }

    public void setIn_sign_deg (String in_sign_deg) {
        this.in_sign_deg = in_sign_deg;
    }

    public void setIn_sign_id (int in_sign_id) {
        this.in_sign_id = in_sign_id;
    }

    public void setMonthClick (boolean monthClick) {
        isMonthClick = monthClick;
    }

    public void setProtect_ancient_id (int protect_ancient_id) {
        this.protect_ancient_id = protect_ancient_id;
    }

    public void setProtect_ancient_inhouse_id (int protect_ancient_inhouse_id) {
        this.protect_ancient_inhouse_id = protect_ancient_inhouse_id;
    }

    public void setProtect_ancient_insign_deg (String protect_ancient_insign_deg) {
        this.protect_ancient_insign_deg = protect_ancient_insign_deg;
    }

    public void setProtect_ancient_insign_id (int protect_ancient_insign_id) {
        this.protect_ancient_insign_id = protect_ancient_insign_id;
    }

    public void setProtect_id (int protect_id) {
        this.protect_id = protect_id;
    }

    public void setProtect_inhouse_id (int protect_inhouse_id) {
        this.protect_inhouse_id = protect_inhouse_id;
    }

    public void setProtect_insign_deg (String protect_insign_deg) {
        this.protect_insign_deg = protect_insign_deg;
    }

    public void setProtect_insign_id (int protect_insign_id) {
        this.protect_insign_id = protect_insign_id;
    }

    public void setRange (Rect range) {
        mRange = range;
    }

    @Override
    public int describeContents () {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor below. Adding, removing or
        // reordering a write without the matching read shifts every later value. For example, an
        // int read where a String was written puts garbage in each later field.
        dest.writeFloat(this.deg);
        dest.writeInt(this.in_sign_id);
        dest.writeString(this.in_sign_deg);
        dest.writeInt(this.protect_id);
        dest.writeInt(this.protect_insign_id);
        dest.writeString(this.protect_insign_deg);
        dest.writeInt(this.protect_inhouse_id);
        dest.writeInt(this.protect_ancient_id);
        dest.writeInt(this.protect_ancient_insign_id);
        dest.writeString(this.protect_ancient_insign_deg);
        dest.writeInt(this.protect_ancient_inhouse_id);
        // writeList stores each element as a generic value. BaseInfoHousePlanetEntity is
        // Serializable, so elements go through Java serialization here.
        dest.writeList(this.in_house_area_planet_info);
        dest.writeInt(this.have_planet_num);
        dest.writeInt(this.house_almuten);
        // A null centerPoint is allowed and comes back as null. mRange and the flags are
        // deliberately not written after it.
        dest.writeParcelable(this.centerPoint, flags);
    }

    public BaseInfoHouseEntity () {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Used only by CREATOR.
     */
    protected BaseInfoHouseEntity (Parcel in) {
        this.deg = in.readFloat();
        this.in_sign_id = in.readInt();
        this.in_sign_deg = in.readString();
        this.protect_id = in.readInt();
        this.protect_insign_id = in.readInt();
        this.protect_insign_deg = in.readString();
        this.protect_inhouse_id = in.readInt();
        this.protect_ancient_id = in.readInt();
        this.protect_ancient_insign_id = in.readInt();
        this.protect_ancient_insign_deg = in.readString();
        this.protect_ancient_inhouse_id = in.readInt();
        // The list is created before readList fills it in place, so after unparcelling this field
        // is never null.
        this.in_house_area_planet_info = new ArrayList<BaseInfoHousePlanetEntity>();
        in.readList(this.in_house_area_planet_info, BaseInfoHousePlanetEntity.class.getClassLoader());
        this.have_planet_num = in.readInt();
        this.house_almuten = in.readInt();
        // PointF's class loader is passed so readParcelable can find PointF's CREATOR.
        this.centerPoint = in.readParcelable(PointF.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * backs typed array reads.
     */
    public static final Creator<BaseInfoHouseEntity> CREATOR = new Creator<BaseInfoHouseEntity>() {
        @Override
        public BaseInfoHouseEntity createFromParcel (Parcel source) {
            return new BaseInfoHouseEntity(source);
        }

        @Override
        public BaseInfoHouseEntity[] newArray (int size) {
            return new BaseInfoHouseEntity[size];
        }
    };
}
