/*
 * Holds one settings record keyed by an int tid: the house system string, planet orbs as a
 * positional list, aspect orbs as a String-keyed map, the list of displayed aspect ids and a
 * planets_display string. These fields mirror the same-named ones in AstroSettingJsonEntity but
 * carry no Jackson annotations.
 */
package com.talletra.goddess.beans.astrosetting;

import java.util.List;
import java.util.Map;

public class AstroTypeSettingEntity {
    /**
     * tid reads as 0 when never set, so 0 cannot be told apart from an unset value.
     */
    private int tid;
    private String h_sys;
    private List<Float> planet_orb_all;
    private List<Integer> asps_display;
    private String planets_display;
    private Map<String, Float> asp_orb_all;

    public Map<String, Float> getAsp_orb_all() {
        return asp_orb_all;
    }

    public List<Integer> getAsps_display() {
        return asps_display;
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

    public int getTid() {
        return tid;
    }

    public void setAsp_orb_all(Map<String, Float> asp_orb_all) {
        this.asp_orb_all = asp_orb_all;
    }

    public void setAsps_display(List<Integer> asps_display) {
        this.asps_display = asps_display;
    }

    public void setH_sys(String h_sys) {
        this.h_sys = h_sys;
    }

    public void setPlanet_orb_all(List<Float> planet_orb_all) {
        this.planet_orb_all = planet_orb_all;
    }

    public void setPlanets_display(String planets_display) {
        this.planets_display = planets_display;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
