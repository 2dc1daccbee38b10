/*
 * One entry of the user's growth record: its type, icon, name, time and the stars it gave.
 */
package com.talletra.goddess.beans.mine;

/**
 * Fields start as null or 0 and the setters store values without checking them.
 */
public class MineGrowupEntity {
    private int type;
    private String icon;
    private String name;
    /**
     * Held as text, not a number, so it comes back exactly as given and nothing here parses it.
     */
    private String create_time;
    /**
     * A plain int count with no bound, so whatever value is set, negative included, is kept.
     */
    private int star_num;

    public MineGrowupEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStar_num() {
        return star_num;
    }

    public void setStar_num(int star_num) {
        this.star_num = star_num;
    }
}
