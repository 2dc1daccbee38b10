/*
 * Wraps one String-to-String map, type_map. It is stored and returned by reference and is null
 * until set.
 */
package com.talletra.goddess.beans.rectification;

import java.util.Map;

public class RectificationTypeEntity {

    private Map<String, String> type_map;

    public Map<String, String> getType_map() {
        return type_map;
    }

    public void setType_map(Map<String, String> type_map) {
        this.type_map = type_map;
    }
}
