/*
 * A place the user collected on the map: id, name, type, description and coordinates.
 */
package com.talletra.goddess.beans.acgmap;

public class MineCollectAddressEntity {
    /**
     * The id is a String rather than a number, so ids compare by equals on their text, not by
     * numeric value.
     */
    private String id;
    private String name;
    /**
     * type is an int that reads 0 when unset; nothing here limits its values.
     */
    private int type;
    private String des;
    /**
     * Longitude and latitude are doubles that read 0.0 when never set, which is a real point, so a
     * missing coordinate looks like one at zero.
     */
    private double longitude;
    private double latitude;

    public MineCollectAddressEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
