/*
 * One life-line explanation of the map: name, icon and description.
 */
package com.talletra.goddess.beans.acgmap;

/**
 * Holds name, icon and description strings with no checks; each stays null until its setter is
 * called, so readers must allow for null.
 */
public class MapLifeCityExplainEntity {
    private String name;
    private String icon;
    private String description;

    /**
     * Leaves all three fields null.
     */
    public MapLifeCityExplainEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
