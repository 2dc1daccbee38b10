/*
 * Groups the base lookup tables as five maps keyed by String: planet, sign, arabics and phase hold
 * AstroBasePlanetInfo entries, while house holds AstroBaseHouseInfo entries that carry only a name
 * and a color. Setters keep the map reference passed in and getters hand that same map back, so
 * callers share it and can change it. Any map is null until its setter runs.
 */
package com.talletra.goddess.beans.astrosetting;

import java.util.Map;

/**
 * 推运设置基础数据
 */

public class AstroBaseSettingInfoEntity {
    private Map<String, AstroBasePlanetInfo> planet;
    private Map<String, AstroBaseHouseInfo> house;
    private Map<String, AstroBasePlanetInfo> sign;
    private Map<String, AstroBasePlanetInfo> arabics;
    private Map<String, AstroBasePlanetInfo> phase;

    public Map<String, AstroBasePlanetInfo> getArabics() {
        return arabics;
    }

    public Map<String, AstroBaseHouseInfo> getHouse() {
        return house;
    }

    public Map<String, AstroBasePlanetInfo> getPhase() {
        return phase;
    }

    public Map<String, AstroBasePlanetInfo> getPlanet() {
        return planet;
    }

    public Map<String, AstroBasePlanetInfo> getSign() {
        return sign;
    }

    public void setArabics(Map<String, AstroBasePlanetInfo> arabics) {
        this.arabics = arabics;
    }

    public void setHouse(Map<String, AstroBaseHouseInfo> house) {
        this.house = house;
    }

    public void setPhase(Map<String, AstroBasePlanetInfo> phase) {
        this.phase = phase;
    }

    public void setPlanet(Map<String, AstroBasePlanetInfo> planet) {
        this.planet = planet;
    }

    public void setSign(Map<String, AstroBasePlanetInfo> sign) {
        this.sign = sign;
    }
}
