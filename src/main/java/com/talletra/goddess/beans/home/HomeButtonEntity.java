/*
 * A button of the home page: name, title, icon and colour, corner tip icon with its type (3-5 show
 * a badge), is_new, a time and the target/link it opens.
 */
package com.talletra.goddess.beans.home;

/**
 * Eight fields are strings that start as null and two are ints that start at 0; each setter stores
 * its value without checks.
 */
public class HomeButtonEntity {
    private String name;
    private String title;
    private String icon;
    /**
     * color is kept as a string; any parsing into a real colour value happens outside this class.
     */
    private String color;
    private String tip_icon;
    /**
     * tip_icon_type is a bare int with no range check, so any value passed to the setter is kept
     * and its meaning is left to whatever reads it.
     */
    private int tip_icon_type;
    /**
     * is_new is an int rather than a boolean, so readers compare it with a number; it reads 0
     * until set.
     */
    private int is_new;
    /**
     * time is stored as text and is neither parsed nor compared here.
     */
    private String time;
    private String target;
    private String link;

    public HomeButtonEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTip_icon() {
        return tip_icon;
    }

    public void setTip_icon(String tip_icon) {
        this.tip_icon = tip_icon;
    }

    public int getTip_icon_type() {
        return tip_icon_type;
    }

    public void setTip_icon_type(int tip_icon_type) {
        this.tip_icon_type = tip_icon_type;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
