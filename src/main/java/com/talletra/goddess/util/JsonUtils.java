/*
 * Converts between JSON text and Java objects, maps and lists. Most methods share one Jackson
 * ObjectMapper held in a static field and created lazily by whichever method runs first. Every
 * lazy creation disables failure on unknown properties, so extra JSON fields are ignored. Failures
 * are printed and turned into null rather than thrown.
 */
package com.talletra.goddess.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Public and mutable: the inclusion rule set by either serializing method stays on this
     * instance and applies to later serialization until the other method changes it.
     */
    public static ObjectMapper mapper;

    /**
     * Builds a parameterized type, such as ArrayList<Foo> from (ArrayList.class, Foo.class).
     * Jackson needs this because a raw Class loses the element type.
     */
    public static JavaType getJavaType(Class<?> collectionClass, Class<?>... elementClasses) {
        if (mapper == null) {
            mapper = new ObjectMapper();
            //属性不存在忽略不抛异常
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        }
        return mapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    /**
     * 解析json转换为map
     *
     * @param jsonString json
     * @return map
     */
    public static Map<String, Object> parseJsonToMap(String jsonString) {
        Map<String, Object> map;
        try {
            // Uses org.json, not Jackson, and stores values as returned: nested objects stay
            // JSONObject, arrays stay JSONArray, and JSON null appears as JSONObject.NULL.
            // Malformed input returns null.
            JSONObject jsonObj = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObj.keys();
            String key;
            Object value;
            map = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObj.get(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * 将json数组转换为list
     *
     * @param jsonString json
     * @return List
     */
    public static <T> List<T> parseJsonToList(String jsonString, Class<T> tClass) {
        // Passing tClass through getJavaType makes each entry deserialize as that class rather
        // than as a generic map. Invalid input leaves list null.
        JavaType javaType = getJavaType(ArrayList.class, tClass);
        if (mapper == null) {
            mapper = new ObjectMapper();
            //属性不存在忽略不抛异常
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        }
        List<T> list = null;
        try {
            list = mapper.readValue(jsonString, javaType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * json转对象
     */
    public static <T> T parseJsonToObject(String jsonString, Class<T> clazz) {
        if (mapper == null) {
            mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
        T t = null;
        try {
            t = mapper.readValue(jsonString, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
    /**
     * 对象转json 排除掉null
     */
    public static synchronized String toJsonExcludingNull(Object obj) {
        if (mapper == null) {
            mapper = new ObjectMapper();
            //属性不存在忽略不抛异常
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        }
        // Sets the rule on the shared mapper, so NON_NULL stays in effect for later calls. Null
        // fields are omitted, but empty strings and collections are kept.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 对象转json 排除掉null和空值
     */
    public static synchronized String toJsonExcludingEmpty(Object obj) {
        if (mapper == null) {
            mapper = new ObjectMapper();
            //属性不存在忽略不抛异常
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        }
        // NON_EMPTY also drops empty strings, collections, maps and arrays, and it persists on the
        // shared mapper in the same way.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 对象转json，null和空值都保留
     */
    public static synchronized String toJson(Object obj) {
        if (mapper == null) {
            mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        }
        // ALWAYS writes every field, and like the other rules it persists on the shared mapper.
        mapper.setSerializationInclusion(JsonInclude.Include.ALWAYS);
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The same as parseJsonToObject. */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        return parseJsonToObject(jsonString, clazz);
    }

    /**
     * A JSON object as a map whose nested objects are maps and arrays lists, so that Jackson can
     * write it again; null for null or unreadable text.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        return parseJsonToObject(jsonString, Map.class);
    }
}
