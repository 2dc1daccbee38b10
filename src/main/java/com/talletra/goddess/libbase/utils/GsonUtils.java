/*
 * Reads a JSON object whose keys and values are whole numbers, such as {"3":5}, back into a map,
 * as the ideal-type screen restores its saved tag choices.
 */
package com.talletra.goddess.libbase.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class GsonUtils {
    private GsonUtils() {
    }

    public static HashMap<Integer, Integer> jsonToMap(String json) {
        return new Gson().fromJson(json, new TypeToken<HashMap<Integer, Integer>>() {
        }.getType());
    }
}
