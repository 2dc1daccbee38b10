/*
 * One place of the location tree (country, province, city): its name in text, its children, and
 * for a city the longitude/latitude degrees and minutes, the hemisphere signs ew and ns, and the
 * timezone.
 */
package com.talletra.goddess.beans;

import java.util.List;

public class BaseLocationResponse {
    private String text;
    private String value;
    /**
     * Nodes nest through children to any depth; a node whose children were never set holds null
     * here, not an empty list.
     */
    private List<BaseLocationResponse> children;
    private int ew;
    /**
     * Degrees and minutes are stored apart as ints; a decimal value is long_deg + long_min / 60.0,
     * e.g. 116 and 24 give 116.4, and the 60.0 matters because the int division 24 / 60 yields 0.
     */
    private int long_deg;
    private int long_min;
    private int ns;
    /**
     * lat_deg and lat_min follow the same degree-and-minute split as the longitude pair above.
     */
    private int lat_deg;
    private int lat_min;
    private int timezone;

    public BaseLocationResponse() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * node's tree.
     */
    public List<BaseLocationResponse> getChildren() {
        return children;
    }

    public void setChildren(List<BaseLocationResponse> children) {
        this.children = children;
    }

    public int getEw() {
        return ew;
    }

    public void setEw(int ew) {
        this.ew = ew;
    }

    public int getLong_deg() {
        return long_deg;
    }

    public void setLong_deg(int long_deg) {
        this.long_deg = long_deg;
    }

    public int getLong_min() {
        return long_min;
    }

    public void setLong_min(int long_min) {
        this.long_min = long_min;
    }

    public int getNs() {
        return ns;
    }

    public void setNs(int ns) {
        this.ns = ns;
    }

    public int getLat_deg() {
        return lat_deg;
    }

    public void setLat_deg(int lat_deg) {
        this.lat_deg = lat_deg;
    }

    public int getLat_min() {
        return lat_min;
    }

    public void setLat_min(int lat_min) {
        this.lat_min = lat_min;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }
}
