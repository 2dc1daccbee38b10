/*
 * Holds one response object that Jackson decodes through the public setters, skipping any JSON
 * keys it does not know, and lets that object travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor follow one fixed order: the three maps are written as a
 * count followed by key/value pairs, then the typed lists and nested Parcelable entities, then the
 * scalars. Only the fields written there survive a parcel round trip. The Parcel constructor
 * leaves recode_datas, question_info, tagged_element_list, icon_info, btn_list, natal_report_name
 * and title null. The two nested classes are plain JSON holders and are not Parcelable.
 */
package com.talletra.goddess.beans.basedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.talletra.goddess.beans.BtnListBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import record.RecodeData;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseInfoAstroResponse implements Parcelable {
    private List<RecodeData> recode_datas;
    /**
     * Keyed by the JSON object's own keys. It is parceled as a count and then key/value pairs, so
     * a null map comes back from a parcel as an empty HashMap rather than null.
     */
    private Map<String, BaseInfoPlanetEntity> planets;
    private List<BaseInfoStarEntity> star;
    private Map<String, BaseInfoHouseEntity> houses;
    private List<BaseInfoArabicsEntity> arabics;
    /**
     * Each key holds a whole list of entries. In the parcel, every map entry becomes its key
     * followed by a typed list of BaseInfoCharacterEntity.
     */
    private Map<String, List<BaseInfoCharacterEntity>> characteristic;
    private QuestionInfoBanner question_info;
    private BaseInfoFortuneEntity fortune;
    private BaseInfoStructureEntity structure;
    private BaseInfoInfluenceEntity influence;

    private BaseInfoAccordingEntity according;

    /**
     * A primitive, so a key missing from the JSON leaves it at 0, and it always takes part in the
     * parcel.
     */
    private int extent_type;

    private String push_base_point_name;
    private int main_hour_planet;
    private int note_count;

    private String return_time;

    private BaseInfoFirdariaEntity firdaria;
    private BaseInfoProfectionEntity profection;

    private TaggedElemenList tagged_element_list;

    private AstrolableIconInfoEntity icon_info;
    private List<BtnListBean> btn_list;
    private String natal_report_name;

    private String title;

    public BaseInfoAccordingEntity getAccording() {
        return according;
    }

    public List<BaseInfoArabicsEntity> getArabics() {
        return arabics;
    }

    /**
     * Like the other getters, this returns the stored reference itself and not a copy, so a caller
     * that changes the list changes this response too.
     */
    public List<BtnListBean> getBtn_list() {
        return btn_list;
    }

    public Map<String, List<BaseInfoCharacterEntity>> getCharacteristic() {
        return characteristic;
    }

    public int getExtent_type() {
        return extent_type;
    }

    public BaseInfoFirdariaEntity getFirdaria() {
        return firdaria;
    }

    public BaseInfoFortuneEntity getFortune() {
        return fortune;
    }

    public Map<String, BaseInfoHouseEntity> getHouses() {
        return houses;
    }

    public AstrolableIconInfoEntity getIcon_info() {
        return icon_info;
    }

    public BaseInfoInfluenceEntity getInfluence() {
        return influence;
    }

    public int getMain_hour_planet() {
        return main_hour_planet;
    }

    public String getNatal_report_name() {
        return natal_report_name;
    }

    public int getNote_count() {
        return note_count;
    }

    public Map<String, BaseInfoPlanetEntity> getPlanets() {
        return planets;
    }

    public BaseInfoProfectionEntity getProfection() {
        return profection;
    }

    public String getPush_base_point_name() {
        return push_base_point_name;
    }

    public QuestionInfoBanner getQuestion_info() {
        return question_info;
    }

    public List<RecodeData> getRecode_datas() {
        return recode_datas;
    }

    public String getReturn_time() {
        return return_time;
    }

    public List<BaseInfoStarEntity> getStar() {
        return star;
    }

    public BaseInfoStructureEntity getStructure() {
        return structure;
    }

    public TaggedElemenList getTagged_element_list() {
        return tagged_element_list;
    }

    public String getTitle() {
        return title;
    }

    public void setAccording(BaseInfoAccordingEntity according) {
        this.according = according;
    }

    public void setArabics(List<BaseInfoArabicsEntity> arabics) {
        this.arabics = arabics;
    }

    public void setBtn_list(List<BtnListBean> btn_list) {
        this.btn_list = btn_list;
    }

    public void setCharacteristic(Map<String, List<BaseInfoCharacterEntity>> characteristic) {
        this.characteristic = characteristic;
    }

    public void setExtent_type(int extent_type) {
        this.extent_type = extent_type;
    }

    public void setFirdaria(BaseInfoFirdariaEntity firdaria) {
        this.firdaria = firdaria;
    }

    public void setFortune(BaseInfoFortuneEntity fortune) {
        this.fortune = fortune;
    }

    public void setHouses(Map<String, BaseInfoHouseEntity> houses) {
        this.houses = houses;
    }

    public void setIcon_info(AstrolableIconInfoEntity icon_info) {
        this.icon_info = icon_info;
    }

    public void setInfluence(BaseInfoInfluenceEntity influence) {
        this.influence = influence;
    }

    public void setMain_hour_planet(int main_hour_planet) {
        this.main_hour_planet = main_hour_planet;
    }

    public void setNatal_report_name(String natal_report_name) {
        this.natal_report_name = natal_report_name;
    }

    public void setNote_count(int note_count) {
        this.note_count = note_count;
    }

    public void setPlanets(Map<String, BaseInfoPlanetEntity> planets) {
        this.planets = planets;
    }

    public void setProfection(BaseInfoProfectionEntity profection) {
        this.profection = profection;
    }

    public void setPush_base_point_name(String push_base_point_name) {
        this.push_base_point_name = push_base_point_name;
    }

    public void setQuestion_info(QuestionInfoBanner question_info) {
        this.question_info = question_info;
    }

    public void setRecode_datas(List<RecodeData> recode_datas) {
        this.recode_datas = recode_datas;
    }

    public void setReturn_time(String return_time) {
        this.return_time = return_time;
    }

    public void setStar(List<BaseInfoStarEntity> star) {
        this.star = star;
    }

    public void setStructure(BaseInfoStructureEntity structure) {
        this.structure = structure;
    }

    public void setTagged_element_list(TaggedElemenList tagged_element_list) {
        this.tagged_element_list = tagged_element_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A Jackson-only holder. It does not implement Parcelable and writeToParcel never writes it,
     * so a copy rebuilt from a parcel has no question_info.
     */
    public static class QuestionInfoBanner {
        private String link;
        private String target;
        private ArrayList<String> list;

        public String getLink() {
            return link;
        }

        public ArrayList<String> getList() {
            return list;
        }

        public String getTarget() {
            return target;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setList(ArrayList<String> list) {
            this.list = list;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    /**
     * Another Jackson-only holder of four string lists. It is not parceled either, so
     * tagged_element_list is null after unparceling.
     */
    public static class TaggedElemenList {
        private List<String> h_list;
        private List<String> p_list;
        private List<String> ps_list;
        private List<String> s_list;

        public List<String> getH_list() {
            return h_list;
        }

        public List<String> getP_list() {
            return p_list;
        }

        public List<String> getPs_list() {
            return ps_list;
        }

        public List<String> getS_list() {
            return s_list;
        }

        public void setH_list(List<String> h_list) {
            this.h_list = h_list;
        }

        public void setP_list(List<String> p_list) {
            this.p_list = p_list;
        }

        public void setPs_list(List<String> ps_list) {
            this.ps_list = ps_list;
        }

        public void setS_list(List<String> s_list) {
            this.s_list = s_list;
        }
    }

    /**
     * Jackson calls this no-arg constructor before the setters, so every reference field starts
     * null and every int starts at 0 until the matching JSON key appears.
     */
    public BaseInfoAstroResponse() {
    }


    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as count 0, so the reader cannot tell null from empty. For
        // example, two planets produce the int 2, then key, value, key, value.
        dest.writeInt(this.planets == null ? 0 : this.planets.size());
        if (this.planets != null) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : this.planets.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable stores the value's class name in front of its data and accepts a
                // null value, which is why the reader must use readParcelable with a class loader.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null. Elements carry no class name, so they can only be rebuilt through
        // BaseInfoStarEntity.CREATOR.
        dest.writeTypedList(this.star);
        dest.writeInt(this.houses == null ? 0 : this.houses.size());
        if (this.houses != null) {
            for (Map.Entry<String, BaseInfoHouseEntity> entry : this.houses.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeTypedList(this.arabics);
        // Uses the same count-then-pairs layout as planets and houses, again turning a null map
        // into an empty one on the reading side.
        dest.writeInt(this.characteristic != null ? this.characteristic.size() : 0);
        if (this.characteristic != null) {
            for (Map.Entry<String, List<BaseInfoCharacterEntity>> entry : this.characteristic.entrySet()) {
                dest.writeString(entry.getKey());
                // Each value list is written without element class names. A null list under a key
                // is read back as null under that same key.
                dest.writeTypedList(entry.getValue());
            }
        }
        // Any of these nested entities may be null, because writeParcelable records null and
        // readParcelable returns it.
        dest.writeParcelable(this.fortune, flags);
        dest.writeParcelable(this.structure, flags);
        dest.writeParcelable(this.influence, flags);
        dest.writeParcelable(this.according, flags);
        // The scalars follow the nested objects. A new field must go into this method and the
        // Parcel constructor at the same position, or every later read is shifted.
        dest.writeInt(this.extent_type);
        dest.writeString(this.push_base_point_name);
        dest.writeInt(this.main_hour_planet);
        dest.writeInt(this.note_count);
        dest.writeString(this.return_time);
        dest.writeParcelable(this.firdaria, flags);
        dest.writeParcelable(this.profection, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any mismatch misaligns every field after
     * it, giving wrong values or a read failure.
     */
    protected BaseInfoAstroResponse(Parcel in) {
        int planetsSize = in.readInt();
        // The HashMap is sized from the stored count. The original map's iteration order is not
        // kept.
        this.planets = new HashMap<String, BaseInfoPlanetEntity>(planetsSize);
        for (int i = 0; i < planetsSize; i++) {
            String key = in.readString();
            BaseInfoPlanetEntity value = in.readParcelable(BaseInfoPlanetEntity.class.getClassLoader());
            this.planets.put(key, value);
        }
        // Returns null when -1 was written for a null star list.
        this.star = in.createTypedArrayList(BaseInfoStarEntity.CREATOR);
        int housesSize = in.readInt();
        this.houses = new HashMap<String, BaseInfoHouseEntity>(housesSize);
        for (int i = 0; i < housesSize; i++) {
            String key = in.readString();
            BaseInfoHouseEntity value = in.readParcelable(BaseInfoHouseEntity.class.getClassLoader());
            this.houses.put(key, value);
        }
        this.arabics = in.createTypedArrayList(BaseInfoArabicsEntity.CREATOR);
        int characteristicSize = in.readInt();
        this.characteristic = new HashMap<String, List<BaseInfoCharacterEntity>>(characteristicSize);
        for (int i = 0; i < characteristicSize; i++) {
            String key = in.readString();
            List<BaseInfoCharacterEntity> value = in.createTypedArrayList(BaseInfoCharacterEntity.CREATOR);
            this.characteristic.put(key, value);
        }
        this.fortune = in.readParcelable(BaseInfoFortuneEntity.class.getClassLoader());
        this.structure = in.readParcelable(BaseInfoStructureEntity.class.getClassLoader());
        this.influence = in.readParcelable(BaseInfoInfluenceEntity.class.getClassLoader());
        this.according = in.readParcelable(BaseInfoAccordingEntity.class.getClassLoader());
        this.extent_type = in.readInt();
        this.push_base_point_name = in.readString();
        this.main_hour_planet = in.readInt();
        this.note_count = in.readInt();
        this.return_time = in.readString();
        // Firdaria and profection are the last items in the stream. Fields not read here keep
        // their Java defaults.
        this.firdaria = in.readParcelable(BaseInfoFirdariaEntity.class.getClassLoader());
        this.profection = in.readParcelable(BaseInfoProfectionEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field to rebuild the object from a Parcel. newArray
     * supplies typed arrays when responses are parceled in bulk.
     */
    public static final Creator<BaseInfoAstroResponse> CREATOR = new Creator<BaseInfoAstroResponse>() {
        @Override
        public BaseInfoAstroResponse createFromParcel(Parcel source) {
            return new BaseInfoAstroResponse(source);
        }

        @Override
        public BaseInfoAstroResponse[] newArray(int size) {
            return new BaseInfoAstroResponse[size];
        }
    };
}
