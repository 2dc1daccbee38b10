/*
 * Carries a chart-settings payload mapped by Jackson. @JsonIgnoreProperties lets unknown JSON keys
 * be skipped instead of failing deserialization. @JsonFilter names the filter fieldFilter, so
 * serializing with a mapper that has no filter provider for that id raises an error. Getters and
 * setters store references without copying. Primitive ints and the boolean read as 0 and false
 * when the JSON omits them, while lists, maps and strings stay null.
 */
package com.talletra.goddess.beans.astrosetting;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonFilter("fieldFilter")
public class AstroSettingJsonEntity {
    private String h_sys;//宫位系统
    private List<AstroSettingArabicsEntity> arabics; //阿拉伯点位
    /**
     * These three are plain int codes, so a key missing from the JSON reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int firdaria;
    private int decanates;
    private int extent_type;

    private int profection_push_direction;//推运方向
    private List<Integer> asps_display; //显示相位
    private String planets_display;
    /**
     * Unlike asp_orb_all, which is keyed by String, planet orbs are held by position in a list, so
     * the order of entries carries meaning.
     */
    private List<Float> planet_orb_all;//行星容许度数设置
    private Map<String, Float> asp_orb_all;//相位容许度数设置

    /**
     * A primitive boolean, so a missing key reads as false.
     */
    private boolean is_default ;//是否为默认格式

    public List<AstroSettingArabicsEntity> getArabics() {
        return arabics;
    }

    public Map<String, Float> getAsp_orb_all() {
        return asp_orb_all;
    }

    public List<Integer> getAsps_display() {
        return asps_display;
    }

    public int getDecanates() {
        return decanates;
    }

    public int getExtent_type() {
        return extent_type;
    }

    public int getFirdaria() {
        return firdaria;
    }

    public String getH_sys() {
        return h_sys;
    }

    public List<Float> getPlanet_orb_all() {
        return planet_orb_all;
    }

    public String getPlanets_display() {
        return planets_display;
    }

    public int getProfection_push_direction() {
        return profection_push_direction;
    }

    /**
     * Jackson takes the property name is_default from isIs_default by stripping the is prefix and
     * lowercasing the next letter, which matches the field and setIs_default, so renaming this
     * getter would change the expected JSON key.
     */
    public boolean isIs_default() {
        return is_default;
    }

    public void setArabics(List<AstroSettingArabicsEntity> arabics) {
        this.arabics = arabics;
    }

    public void setAsp_orb_all(Map<String, Float> asp_orb_all) {
        this.asp_orb_all = asp_orb_all;
    }

    public void setAsps_display(List<Integer> asps_display) {
        this.asps_display = asps_display;
    }

    public void setDecanates(int decanates) {
        this.decanates = decanates;
    }

    public void setExtent_type(int extent_type) {
        this.extent_type = extent_type;
    }

    public void setFirdaria(int firdaria) {
        this.firdaria = firdaria;
    }

    public void setH_sys(String h_sys) {
        this.h_sys = h_sys;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setPlanet_orb_all(List<Float> planet_orb_all) {
        this.planet_orb_all = planet_orb_all;
    }

    public void setPlanets_display(String planets_display) {
        this.planets_display = planets_display;
    }

    public void setProfection_push_direction(int profection_push_direction) {
        this.profection_push_direction = profection_push_direction;
    }
}
