/*
 * Groups the chart's structural patterns, each a list of StructureList, with midpoint and
 * midpoint-phase lists and a string-keyed map of StructureList lists. All of it is filled from
 * JSON with unknown properties ignored and made Parcelable. The Parcel layout does not follow
 * field declaration order: first the seven pattern lists from trine to envelop, then the asterism
 * map as a count and key/list pairs, then finger, midpoint and midpoint_phase. The constructor
 * reads in exactly that order, so any new field must go in at the same position on both sides.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoStructureEntity implements Parcelable {
    private List<StructureList> trine;//星座三合
    private List<StructureList> small_triangle;//小三角
    private List<StructureList> kite;//风筝
    private List<StructureList> t_square;//T型
    private List<StructureList> cross;//大十字
    private List<StructureList> bridge_triangle;//亚奇桥
    private List<StructureList> envelop;
    private List<StructureList> finger;//食指
    private List<BaseInfoMidPointEntity> midpoint;//中点
    private List<BaseInfoMidPointPhaseEntity> midpoint_phase;//中点相位
    //恒星带
    private Map<String,List<StructureList>> asterism;

    public List<StructureList> getTrine() {
        return trine;
    }

    public void setTrine(List<StructureList> trine) {
        this.trine = trine;
    }

    public List<StructureList> getSmall_triangle() {
        return small_triangle;
    }

    public void setSmall_triangle(List<StructureList> small_triangle) {
        this.small_triangle = small_triangle;
    }

    public List<StructureList> getKite() {
        return kite;
    }

    public void setKite(List<StructureList> kite) {
        this.kite = kite;
    }

    public List<StructureList> getT_square() {
        return t_square;
    }

    public void setT_square(List<StructureList> t_square) {
        this.t_square = t_square;
    }

    public List<StructureList> getCross() {
        return cross;
    }

    public void setCross(List<StructureList> cross) {
        this.cross = cross;
    }

    public List<StructureList> getBridge_triangle() {
        return bridge_triangle;
    }

    public void setBridge_triangle(List<StructureList> bridge_triangle) {
        this.bridge_triangle = bridge_triangle;
    }

    public List<StructureList> getEnvelop() {
        return envelop;
    }

    public void setEnvelop(List<StructureList> envelop) {
        this.envelop = envelop;
    }

    public List<StructureList> getFinger() {
        return finger;
    }

    public void setFinger(List<StructureList> finger) {
        this.finger = finger;
    }

    public List<BaseInfoMidPointEntity> getMidpoint() {
        return midpoint;
    }

    public void setMidpoint(List<BaseInfoMidPointEntity> midpoint) {
        this.midpoint = midpoint;
    }

    public List<BaseInfoMidPointPhaseEntity> getMidpoint_phase() {
        return midpoint_phase;
    }

    public void setMidpoint_phase(List<BaseInfoMidPointPhaseEntity> midpoint_phase) {
        this.midpoint_phase = midpoint_phase;
    }

    public Map<String, List<StructureList>> getAsterism() {
        return asterism;
    }

    public void setAsterism(Map<String, List<StructureList>> asterism) {
        this.asterism = asterism;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns -1 back into
        // null. These lists therefore keep null apart from empty across a Parcel, unlike asterism.
        dest.writeTypedList(trine);
        dest.writeTypedList(this.small_triangle);
        dest.writeTypedList(this.kite);
        dest.writeTypedList(this.t_square);
        dest.writeTypedList(this.cross);
        dest.writeTypedList(this.bridge_triangle);
        dest.writeTypedList(this.envelop);
        // asterism sits between envelop and finger in the stream. A null map writes 0 and is
        // rebuilt as an empty HashMap.
        dest.writeInt(this.asterism == null ? 0 : this.asterism.size());

        if (this.asterism != null) {
            for (Map.Entry entry : this.asterism.entrySet()) {
                dest.writeString((String) entry.getKey());
                // A raw List cast lets the map value go to writeTypedList; its items are read back
                // with StructureList.CREATOR, so they must be StructureList.
                dest.writeTypedList((List) entry.getValue());
            }
        }

        dest.writeTypedList(this.finger);
        dest.writeTypedList(this.midpoint);
        dest.writeTypedList(this.midpoint_phase);
    }

    public BaseInfoStructureEntity() {
    }

    /**
     * Must consume the stream in the writeToParcel order above. Reading midpoint before finger,
     * for instance, would hand StructureList bytes to BaseInfoMidPointEntity.CREATOR.
     */
    protected BaseInfoStructureEntity(Parcel in) {
        this.trine = in.createTypedArrayList(StructureList.CREATOR);
        this.small_triangle = in.createTypedArrayList(StructureList.CREATOR);
        this.kite = in.createTypedArrayList(StructureList.CREATOR);
        this.t_square = in.createTypedArrayList(StructureList.CREATOR);
        this.cross = in.createTypedArrayList(StructureList.CREATOR);
        this.bridge_triangle = in.createTypedArrayList(StructureList.CREATOR);
        this.envelop = in.createTypedArrayList(StructureList.CREATOR);
        // For example, a map with keys a and b writes 2, then a and its list, then b and its list.
        // This loop reads those two pairs back into a HashMap sized 2, and a count of 0 leaves the
        // map empty.
        int astsize = in.readInt();
        this.asterism = new HashMap<>(astsize);
        if (astsize > 0) {
            for (int i = 0; i < astsize; i++) {
                String key = in.readString();
                List<StructureList> list = in.createTypedArrayList(StructureList.CREATOR);
                this.asterism.put(key, list);
            }
        }
        this.finger = in.createTypedArrayList(StructureList.CREATOR);
        // The midpoint lists use their own types' CREATORs, which must match the element types
        // written into these slots.
        this.midpoint = in.createTypedArrayList(BaseInfoMidPointEntity.CREATOR);
        this.midpoint_phase = in.createTypedArrayList(BaseInfoMidPointPhaseEntity.CREATOR);
    }

    public static final Parcelable.Creator<BaseInfoStructureEntity> CREATOR = new Parcelable.Creator<BaseInfoStructureEntity>() {
        @Override
        public BaseInfoStructureEntity createFromParcel(Parcel source) {
            return new BaseInfoStructureEntity(source);
        }

        @Override
        public BaseInfoStructureEntity[] newArray(int size) {
            return new BaseInfoStructureEntity[size];
        }
    };
}
