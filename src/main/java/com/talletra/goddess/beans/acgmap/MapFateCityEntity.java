/*
 * A fate city of the map: name, icon and map icon, description, the point's title and text, and
 * its coordinates.
 */
package com.talletra.goddess.beans.acgmap;

/**
 * Holds values only, with no checks: setters store whatever they get and getters return it
 * unchanged.
 */
public class MapFateCityEntity {
    private String name;
    private String icon;
    private String loc_icon;
    private String description;
    private String point_title;
    private String point_des;
    /**
     * Doubles default to 0.0 when never set, which is itself a valid point on the map, so an unset
     * coordinate cannot be told apart from one at zero latitude or longitude.
     */
    private double latitude;
    private double longitude;

    public MapFateCityEntity() {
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

    public String getLoc_icon() {
        return loc_icon;
    }

    public void setLoc_icon(String loc_icon) {
        this.loc_icon = loc_icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPoint_title() {
        return point_title;
    }

    public void setPoint_title(String point_title) {
        this.point_title = point_title;
    }

    public String getPoint_des() {
        return point_des;
    }

    public void setPoint_des(String point_des) {
        this.point_des = point_des;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Latitude is declared before longitude here, while MineCollectAddressEntity declares them the
     * other way round; only the getter and setter names tell the two apart, so match them by name,
     * not by position.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
