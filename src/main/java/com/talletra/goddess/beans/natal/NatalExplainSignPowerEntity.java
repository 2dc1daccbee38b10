/*
 * Describes one scored entry with an id, several name strings, a type string, float value and
 * percent, a percent string, a list of string tags and a list of NatalExplainSignTextStatusEntity,
 * and copies it all through a Parcel. The write and read methods walk the fields in the same
 * order, and the nested status list is handled by that type's CREATOR.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NatalExplainSignPowerEntity implements Parcelable {

    private int id;
    private String name_glyph;
    private String name_en;
    private String name_cn;
    private String name;
    private String type;
    /**
     * value and percent are floats and go through the Parcel exactly as stored; this class does
     * not check their range or keep percent in step with percent_cn.
     */
    private float value;
    private float percent;
    private String percent_cn;
    private List<String> tags;
    private List<NatalExplainSignTextStatusEntity> in_sign;

    public int getId() {
        return id;
    }

    public List<NatalExplainSignTextStatusEntity> getIn_sign() {
        return in_sign;
    }

    public String getName() {
        return name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_glyph() {
        return name_glyph;
    }

    public float getPercent() {
        return percent;
    }

    public String getPercent_cn() {
        return percent_cn;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn_sign(List<NatalExplainSignTextStatusEntity> in_sign) {
        this.in_sign = in_sign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setName_glyph(String name_glyph) {
        this.name_glyph = name_glyph;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setPercent_cn(String percent_cn) {
        this.percent_cn = percent_cn;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, name_glyph, name_en, name_cn, name, type, value, percent, percent_cn, tags,
        // in_sign, and the Parcel constructor must read the same sequence.
        dest.writeInt(this.id);
        dest.writeString(this.name_glyph);
        dest.writeString(this.name_en);
        dest.writeString(this.name_cn);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeFloat(this.value);
        dest.writeFloat(this.percent);
        dest.writeString(this.percent_cn);
        // A null tags list is written as length -1 and createStringArrayList then returns null, so
        // a missing list stays distinct from an empty one.
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.in_sign);
    }

    public NatalExplainSignPowerEntity() {
    }

    protected NatalExplainSignPowerEntity(Parcel in) {
        this.id = in.readInt();
        this.name_glyph = in.readString();
        this.name_en = in.readString();
        this.name_cn = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.value = in.readFloat();
        this.percent = in.readFloat();
        this.percent_cn = in.readString();
        // The rebuilt tags list is always an ArrayList, holding the strings in their original
        // order.
        this.tags = in.createStringArrayList();
        // Each element is rebuilt by NatalExplainSignTextStatusEntity.CREATOR; no class names are
        // stored, so the element type must match the one written.
        this.in_sign = in.createTypedArrayList(NatalExplainSignTextStatusEntity.CREATOR);
    }

    public static final Creator<NatalExplainSignPowerEntity> CREATOR = new Creator<NatalExplainSignPowerEntity>() {
        @Override
        public NatalExplainSignPowerEntity createFromParcel(Parcel source) {
            return new NatalExplainSignPowerEntity(source);
        }

        @Override
        public NatalExplainSignPowerEntity[] newArray(int size) {
            return new NatalExplainSignPowerEntity[size];
        }
    };
}
