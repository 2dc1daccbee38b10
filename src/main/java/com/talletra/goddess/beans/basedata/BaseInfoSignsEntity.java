/*
 * Plain bean holding a sign's two name strings, name and name_whole, with only getters and setters
 * and no Parcelable support.
 */
package com.talletra.goddess.beans.basedata;

public class BaseInfoSignsEntity {
    private String name;
    private String name_whole;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_whole() {
        return name_whole;
    }

    public void setName_whole(String name_whole) {
        this.name_whole = name_whole;
    }
}
