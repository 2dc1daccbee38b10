/*
 * Maps the seven classical bodies to a position index and a drawable icon resource id;
 * getPlanetName resolves a position to its icon by scanning all constants.
 */
package com.talletra.goddess.util;

import com.talletra.goddess.R;

public enum PlanetEnum {
    // 太阳、月亮、水星、金星、火星、木星、土星
    SUN(0, R.drawable.icon_orb_sun),
    MOON(1, R.drawable.icon_orb_moon),
    MERCURY(2, R.drawable.icon_orb_mercury),
    VENUS(3, R.drawable.icon_orb_venus),
    MARS(4, R.drawable.icon_orb_mars),
    JUPITER(5, R.drawable.icon_orb_jupiter),
    SATURN(6, R.drawable.icon_orb_saturn);
    private int pos;
    private int plantName;

    PlanetEnum(int pos, int plantName) {
        this.pos = pos;
        this.plantName = plantName;
    }

    /**
     * Returns -1 when no constant has the given position, so callers must check the result before
     * using it as a resource id.
     */
    public static int getPlanetName(int pos) {
        for (PlanetEnum planet : values()) {
            if (planet.getPos() == pos) {
                return planet.getPlantName();
            }
        }
        return -1;
    }

    public int getPlantName() {
        return plantName;
    }


    public int getPos() {
        return pos;
    }

    /**
     * Enum constants are single shared instances, so these setters change the values every caller
     * sees, including the lookup in getPlanetName.
     */
    public void setPlantName(int plantName) {
        this.plantName = plantName;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
