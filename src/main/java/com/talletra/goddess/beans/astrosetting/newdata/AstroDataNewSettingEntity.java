/*
 * One option of the chart settings: id, name, title, thumb, status and select_status, the orb
 * allowedness, and its sub-options.
 */
package com.talletra.goddess.beans.astrosetting.newdata;

import java.util.List;

/**
 * All scalar fields are Strings, so status, select_status and allowedness hold text rather than
 * numbers. Any of them left unset stays null, not zero.
 */
public class AstroDataNewSettingEntity {
    private String id;
    private String name;
    private String title;
    private String thumb;
    private String status;
    private String select_status;
    private String allowedness;
    /**
     * Each option holds children of its own type, so options can nest to any depth. A leaf may
     * carry null or an empty list, and code walking the tree has to handle both.
     */
    private List<AstroDataNewSettingEntity> list;

    public AstroDataNewSettingEntity() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSelect_status() {
        return select_status;
    }

    public void setSelect_status(String select_status) {
        this.select_status = select_status;
    }

    public String getAllowedness() {
        return allowedness;
    }

    public void setAllowedness(String allowedness) {
        this.allowedness = allowedness;
    }

    public List<AstroDataNewSettingEntity> getList() {
        return list;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getList.
     */
    public void setList(List<AstroDataNewSettingEntity> list) {
        this.list = list;
    }
}
