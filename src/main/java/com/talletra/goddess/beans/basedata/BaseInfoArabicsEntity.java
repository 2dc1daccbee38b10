/*
 * Holds one entry meant for Jackson binding: an id, two names, a degree, a draw flag and a sign
 * placement. The same object also keeps drawing state: a click flag, a hit rectangle and two
 * screen points. Only the seven data fields go through the Parcel. On an instance rebuilt by
 * CREATOR the drawing state is left at false or null, so it has to be set again before use.
 */
package com.talletra.goddess.beans.basedata;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoArabicsEntity implements Parcelable {
    private String abbreviation;
    private float deg;
    private int id;
    private boolean is_draw;
    private String in_sign_deg;
    private int in_sign_id;
    /**
     * isClick, mRange, startPoint and textCenterPoint are never written to the Parcel; they exist
     * only in memory.
     */
    private boolean isClick;
    private Rect mRange;
    private String name;
    private PointF startPoint;
    private PointF textCenterPoint;

    public BaseInfoArabicsEntity() {
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public float getDeg() {
        return this.deg;
    }

    public int getId() {
        return this.id;
    }

    public String getIn_sign_deg() {
        return this.in_sign_deg;
    }

    public int getIn_sign_id() {
        return this.in_sign_id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored Rect itself, so a caller that changes it also changes this entity's
     * range.
     */
    public Rect getRange() {
        return this.mRange;
    }

    public PointF getStartPoint() {
        return this.startPoint;
    }

    public PointF getTextCenterPoint() {
        return this.textCenterPoint;
    }

    public boolean isClick() {
        return this.isClick;
    }

    public boolean isIs_draw() {
        return this.is_draw;
    }

    public void setAbbreviation(String str) {
        this.abbreviation = str;
    }

    public void setClick(boolean z) {
        this.isClick = z;
    }

    public void setDeg(float f) {
        this.deg = f;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setIn_sign_deg(String str) {
        this.in_sign_deg = str;
    }

    public void setIn_sign_id(int i) {
        this.in_sign_id = i;
    }

    public void setIs_draw(boolean z) {
        this.is_draw = z;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setRange(Rect rect) {
        this.mRange = rect;
    }

    public void setStartPoint(PointF pointF) {
        this.startPoint = pointF;
    }

    public void setTextCenterPoint(PointF pointF) {
        this.textCenterPoint = pointF;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.abbreviation);
        parcel.writeFloat(this.deg);
        // is_draw travels as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.is_draw ? (byte) 1 : 0);
        parcel.writeString(this.in_sign_deg);
        parcel.writeInt(this.in_sign_id);
    }

    protected BaseInfoArabicsEntity(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.abbreviation = parcel.readString();
        this.deg = parcel.readFloat();
        this.is_draw = parcel.readByte() != (byte) 0;
        this.in_sign_deg = parcel.readString();
        this.in_sign_id = parcel.readInt();
    }

    public static final Creator<BaseInfoArabicsEntity> CREATOR = new Creator<BaseInfoArabicsEntity>() {
        public BaseInfoArabicsEntity createFromParcel(Parcel parcel) {
            return new BaseInfoArabicsEntity(parcel);
        }

        public BaseInfoArabicsEntity[] newArray(int i) {
            return new BaseInfoArabicsEntity[i];
        }
    };

    /**
     * Convenience overload that builds a new PointF from the two coordinates, replacing any point
     * already stored rather than changing it. For example, (10f, 20f) gives a point with x 10 and
     * y 20.
     */
    public void setStartPoint(float f, float f2) {
        this.startPoint = new PointF(f, f2);
    }

    public void setTextCenterPoint(float f, float f2) {
        this.textCenterPoint = new PointF(f, f2);
    }

}
