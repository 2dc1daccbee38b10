/*
 * Bundles the whole new settings table as one AstroDataNewSettingInfoEntity per section, from
 * four_axis and h_sys through arabic, planet, phase and bound_type, plus an is_default flag. Each
 * section is independent and null until set, so code that reads the response must check every
 * getter it uses. Getters and setters store and return references without copying, and nothing
 * checks one field against another.
 */
package com.talletra.goddess.beans.astrosetting.newdata;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 *  新设定表格总实体
 */
public class AstroDataNewSettingResponse {
    /**
     * Field names are snake_case, and Jackson matches them to JSON keys through the accessor
     * names; for example, getFour_axis yields the property four_axis, so renaming an accessor
     * changes the key that is read or written.
     */
    private AstroDataNewSettingInfoEntity four_axis;
    private AstroDataNewSettingInfoEntity location_use;
    private AstroDataNewSettingInfoEntity mid_type;
    private AstroDataNewSettingInfoEntity push_fortune;
    private AstroDataNewSettingInfoEntity planet_allowedness;
    private AstroDataNewSettingInfoEntity little_planet;
    /**
     * firdaria and h_sys here are whole section entities, whereas AstroSettingJsonEntity holds the
     * same names as an int and a String, so moving values between the two classes needs an
     * explicit conversion.
     */
    private AstroDataNewSettingInfoEntity firdaria;
    private AstroDataNewSettingInfoEntity h_sys;

    private AstroDataNewSettingInfoEntity arabic;
    private AstroDataNewSettingInfoEntity decanates;
    private AstroDataNewSettingInfoEntity profection_push_direction;
    private AstroDataNewSettingInfoEntity planet;
    private AstroDataNewSettingInfoEntity phase;
    /**
     * With Access.WRITE_ONLY, Jackson fills is_default from incoming JSON during deserialization
     * but leaves it out when this object is serialized. A response written back never contains the
     * flag, even though isIs_default still returns it to Java callers.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private boolean is_default;
    private AstroDataNewSettingInfoEntity bound_type;

    public AstroDataNewSettingInfoEntity getArabic() {
        return arabic;
    }

    public AstroDataNewSettingInfoEntity getBound_type() {
        return bound_type;
    }

    public AstroDataNewSettingInfoEntity getDecanates() {
        return decanates;
    }

    public AstroDataNewSettingInfoEntity getFirdaria() {
        return firdaria;
    }

    public AstroDataNewSettingInfoEntity getFour_axis() {
        return four_axis;
    }

    public AstroDataNewSettingInfoEntity getH_sys() {
        return h_sys;
    }

    public AstroDataNewSettingInfoEntity getLittle_planet() {
        return little_planet;
    }

    public AstroDataNewSettingInfoEntity getLocation_use() {
        return location_use;
    }

    public AstroDataNewSettingInfoEntity getMid_type() {
        return mid_type;
    }

    public AstroDataNewSettingInfoEntity getPhase() {
        return phase;
    }

    public AstroDataNewSettingInfoEntity getPlanet() {
        return planet;
    }

    public AstroDataNewSettingInfoEntity getPlanet_allowedness() {
        return planet_allowedness;
    }

    public AstroDataNewSettingInfoEntity getProfection_push_direction() {
        return profection_push_direction;
    }

    public AstroDataNewSettingInfoEntity getPush_fortune() {
        return push_fortune;
    }

    /**
     * Returns false when the JSON lacked the key, since the field is a primitive boolean.
     */
    public boolean isIs_default() {
        return is_default;
    }

    public void setArabic(AstroDataNewSettingInfoEntity arabic) {
        this.arabic = arabic;
    }

    public void setBound_type(AstroDataNewSettingInfoEntity bound_type) {
        this.bound_type = bound_type;
    }

    public void setDecanates(AstroDataNewSettingInfoEntity decanates) {
        this.decanates = decanates;
    }

    public void setFirdaria(AstroDataNewSettingInfoEntity firdaria) {
        this.firdaria = firdaria;
    }

    public void setFour_axis(AstroDataNewSettingInfoEntity four_axis) {
        this.four_axis = four_axis;
    }

    public void setH_sys(AstroDataNewSettingInfoEntity h_sys) {
        this.h_sys = h_sys;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setLittle_planet(AstroDataNewSettingInfoEntity little_planet) {
        this.little_planet = little_planet;
    }

    public void setLocation_use(AstroDataNewSettingInfoEntity location_use) {
        this.location_use = location_use;
    }

    public void setMid_type(AstroDataNewSettingInfoEntity mid_type) {
        this.mid_type = mid_type;
    }

    public void setPhase(AstroDataNewSettingInfoEntity phase) {
        this.phase = phase;
    }

    public void setPlanet(AstroDataNewSettingInfoEntity planet) {
        this.planet = planet;
    }

    public void setPlanet_allowedness(AstroDataNewSettingInfoEntity planet_allowedness) {
        this.planet_allowedness = planet_allowedness;
    }

    public void setProfection_push_direction(AstroDataNewSettingInfoEntity profection_push_direction) {
        this.profection_push_direction = profection_push_direction;
    }

    public void setPush_fortune(AstroDataNewSettingInfoEntity push_fortune) {
        this.push_fortune = push_fortune;
    }
}
