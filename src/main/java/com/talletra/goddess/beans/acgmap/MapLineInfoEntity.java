/*
 * Mutable holder for one entry of the lines_list and tab_list lists in MapBaseInfoEntity. It mixes
 * boolean flags (is_check, is_unlock), an int flag (is_select) and mostly string text, and its
 * getters and setters store and return values unchanged with no checks.
 */
package com.talletra.goddess.beans.acgmap;

public class MapLineInfoEntity {

    private String color;
    private String description;
    private String gid;
    private String icon;
    private boolean is_check;
    /**
     * is_select is an int while its neighbours is_check and is_unlock are booleans, so the three
     * cannot be handled alike; when unset it reads 0.
     */
    private int is_select;
    private boolean is_unlock;
    private String name;
    /**
     * pid is an int but gid is a String, so the two identifiers are compared differently: pid with
     * ==, gid with equals.
     */
    private int pid;
    private String planet;
    private String point_des;
    private String point_title;
    /**
     * price is text, not a number, so totalling or comparing prices requires parsing and handling
     * null.
     */
    private String price;
    /**
     * Defaults to 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    private int type;

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_select() {
        return is_select;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public String getPlanet() {
        return planet;
    }

    public String getPoint_des() {
        return point_des;
    }

    public String getPoint_title() {
        return point_title;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public boolean isIs_unlock() {
        return is_unlock;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setIs_unlock(boolean is_unlock) {
        this.is_unlock = is_unlock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlanet(String planet) {
        this.planet = planet;
    }

    public void setPoint_des(String point_des) {
        this.point_des = point_des;
    }

    public void setPoint_title(String point_title) {
        this.point_title = point_title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
