/*
 * Holds one chart result as a plain data holder: an id string, a single summary entry, a map of
 * house entries keyed by string and a list of planet entries of the same type as the summary.
 * Setters store the given references as they are and getters return them unchanged, so callers
 * share the same map and list.
 */
package com.talletra.goddess.beans.divination;

import java.util.List;
import java.util.Map;

/**
 * @desc : 星盘
 */
public class DivinationSpecialtyResponse {
    private String did;
    private DivinationSpecialtyEntity divination;
    private Map<String, DivinationHouseEntity> house;
    private List<DivinationSpecialtyEntity> planets;

    public String getDid() {
        return did;
    }

    public DivinationSpecialtyEntity getDivination() {
        return divination;
    }

    public Map<String, DivinationHouseEntity> getHouse() {
        return house;
    }

    public List<DivinationSpecialtyEntity> getPlanets() {
        return planets;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setDivination(DivinationSpecialtyEntity divination) {
        this.divination = divination;
    }

    public void setHouse(Map<String, DivinationHouseEntity> house) {
        this.house = house;
    }

    public void setPlanets(List<DivinationSpecialtyEntity> planets) {
        this.planets = planets;
    }
}
