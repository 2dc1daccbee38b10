/*
 * Holds one planet's chart data, filled by Jackson from JSON with unknown properties ignored and
 * carried between Android components as a Parcelable. It also keeps view-side state set while
 * drawing: a hit Rect, two PointF positions and click and highlight flags. writeToParcel and the
 * Parcel constructor must walk the fields in exactly the same order. The phase map is flattened to
 * a count followed by key/value pairs. mRange, isClick and isHighlight are never written, so an
 * object rebuilt from a Parcel has a null range and both flags false.
 */
package com.talletra.goddess.beans.basedata;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoPlanetEntity implements Parcelable {
    private int id;
    private float speed;
    private float deg;
    private int in_sign_id;
    private String in_sign_deg;
    private float in_sign_deg_e;
    private int in_house_id;
    private boolean is_draw;
    private boolean is_kongwang;
    private BaseInfoAncientEntity ancient;
    private Map<String, BaseInfoPlanetPhaseEntity> phase;
    /**
     * Set through setRange and held by reference; it is not part of the Parcel layout.
     */
    private Rect mRange;
    private PointF startPoint;//起始点
    private PointF textCenterPoint;//文本中心坐标
    private boolean isClick;
    private boolean isHighlight;

    public PointF getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }
    /**
     * Convenience overload that always allocates a new PointF from the two coordinates, replacing
     * any earlier point.
     */
    public void setStartPoint(float x,float y) {
        this.startPoint = new PointF(x,y);
    }

    public PointF getTextCenterPoint() {
        return textCenterPoint;
    }

    public void setTextCenterPoint(PointF textCenterPoint) {
        this.textCenterPoint = textCenterPoint;
    }
    /**
     * Like setStartPoint(float, float), it always replaces the stored point with a newly allocated
     * PointF.
     */
    public void setTextCenterPoint(float x,float y) {
        this.textCenterPoint = new PointF(x,y);
    }
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public BaseInfoPlanetEntity() {
    }

    public Rect getRange() {
        return mRange;
    }

    public void setRange(Rect mRange) {
        this.mRange = mRange;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDeg() {
        return deg;
    }

    public void setDeg(float deg) {
        this.deg = deg;
    }

    public int getIn_sign_id() {
        return in_sign_id;
    }

    public void setIn_sign_id(int in_sign_id) {
        this.in_sign_id = in_sign_id;
    }

    public String getIn_sign_deg() {
        return in_sign_deg;
    }

    public void setIn_sign_deg(String in_sign_deg) {
        this.in_sign_deg = in_sign_deg;
    }

    public float getIn_sign_deg_e() {
        return in_sign_deg_e;
    }

    public void setIn_sign_deg_e(float in_sign_deg_e) {
        this.in_sign_deg_e = in_sign_deg_e;
    }

    public int getIn_house_id() {
        return in_house_id;
    }

    public void setIn_house_id(int in_house_id) {
        this.in_house_id = in_house_id;
    }

    public boolean isIs_draw() {
        return is_draw;
    }

    public void setIs_draw(boolean is_draw) {
        this.is_draw = is_draw;
    }

    public BaseInfoAncientEntity getAncient() {
        return ancient;
    }

    public void setAncient(BaseInfoAncientEntity ancient) {
        this.ancient = ancient;
    }

    public Map<String, BaseInfoPlanetPhaseEntity> getPhase() {
        return phase;
    }

    public void setPhase(Map<String, BaseInfoPlanetPhaseEntity> phase) {
        this.phase = phase;
    }

    public boolean isIs_kongwang() {
        return is_kongwang;
    }

    public void setIs_kongwang(boolean is_kongwang) {
        this.is_kongwang = is_kongwang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format, because a Parcel carries no field names. Each write here
        // has a matching read at the same position in the Parcel constructor, so adding, removing
        // or reordering a field must be done in both places.
        dest.writeInt(this.id);
        dest.writeFloat(this.speed);
        dest.writeFloat(this.deg);
        dest.writeInt(this.in_sign_id);
        dest.writeString(this.in_sign_deg);
        dest.writeFloat(this.in_sign_deg_e);
        dest.writeInt(this.in_house_id);
        dest.writeByte(this.is_draw ? (byte)1 : (byte)0);
        dest.writeParcelable(this.ancient, flags);
        // A null map is written as count 0 and comes back as an empty HashMap, not null. For
        // example, phase = null writes 0, and the constructor builds new HashMap(0) and reads no
        // entries.
        dest.writeInt(this.phase == null ? 0 : this.phase.size());

        if (this.phase != null) {
            // A raw Map.Entry is used, so key and value are cast back to String and Parcelable
            // before being written as one pair per entry.
            for (Map.Entry entry : this.phase.entrySet()) {
                dest.writeString((String) entry.getKey());
                dest.writeParcelable((Parcelable) entry.getValue(), flags);
            }
        }

        dest.writeByte(this.is_kongwang ? (byte)1 : (byte)0);
        // The points are written last with writeParcelable; a null point round-trips as null.
        dest.writeParcelable(startPoint,flags);
        dest.writeParcelable(textCenterPoint,flags);
    }

    /**
     * Reads back what writeToParcel wrote, field by field. It passes each nested type's class
     * loader so readParcelable can find that type's CREATOR.
     */
    protected BaseInfoPlanetEntity(Parcel in) {
        this.id = in.readInt();
        this.speed = in.readFloat();
        this.deg = in.readFloat();
        this.in_sign_id = in.readInt();
        this.in_sign_deg = in.readString();
        this.in_sign_deg_e = in.readFloat();
        this.in_house_id = in.readInt();
        this.is_draw = in.readByte() != 0;
        this.ancient = in.readParcelable(BaseInfoAncientEntity.class.getClassLoader());
        // The count written before the entries both sizes the HashMap and bounds the loop that
        // reads the key/value pairs.
        int phaseSize = in.readInt();
        this.phase = new HashMap(phaseSize);

        for (int i = 0; i < phaseSize; ++i) {
            String key = in.readString();
            BaseInfoPlanetPhaseEntity value = in.readParcelable(BaseInfoPlanetPhaseEntity.class.getClassLoader());
            this.phase.put(key, value);
        }

        this.is_kongwang = in.readByte() != 0;
        this.startPoint = in.readParcelable(PointF.class.getClassLoader());
        this.textCenterPoint = in.readParcelable(PointF.class.getClassLoader());
    }

    /**
     * Parcelable requires this static field; Android looks it up by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<BaseInfoPlanetEntity> CREATOR = new Creator<BaseInfoPlanetEntity>() {
        @Override
        public BaseInfoPlanetEntity createFromParcel(Parcel source) {
            return new BaseInfoPlanetEntity(source);
        }

        @Override
        public BaseInfoPlanetEntity[] newArray(int size) {
            return new BaseInfoPlanetEntity[size];
        }
    };
}
