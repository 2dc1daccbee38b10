/*
 * Plain holder for two maps, ptolemy and egyptian. Each is keyed by string and gives a list of
 * AstroExtentItemEntity entries, a degree and a planet id each. Unlike several neighbouring
 * entities, it does not implement Parcelable.
 */
package com.talletra.goddess.beans.basedata;

import java.util.List;
import java.util.Map;

 public class AstroExtentInfoEntity {
    private Map<String, List<AstroExtentItemEntity>> ptolemy;
    private Map<String, List<AstroExtentItemEntity>> egyptian;

    public Map<String, List<AstroExtentItemEntity>> getEgyptian() {
        return this.egyptian;
    }

    public Map<String, List<AstroExtentItemEntity>> getPtolemy() {
        return this.ptolemy;
    }

    public void setEgyptian(Map<String, List<AstroExtentItemEntity>> map) {
        this.egyptian = map;
    }

    public void setPtolemy(Map<String, List<AstroExtentItemEntity>> map) {
        this.ptolemy = map;
    }

}
