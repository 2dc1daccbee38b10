/*
 * Plain data holder: a top-level object of private fields, each read and written only through its
 * own getter and setter. It has four static nested classes (AlertInfo, PackAndUnlock, PopInfo,
 * TipsInfo) and lists of MapLineInfoEntity, MapFateCityEntity and city entries. No method computes
 * anything or validates input. Every setter stores the reference it receives and every getter
 * hands back that same reference, so a list obtained from a getter and then modified changes what
 * this object holds. Fields never set keep Java defaults: null for objects, false for booleans and
 * 0 for ints.
 */
package com.talletra.goddess.beans.acgmap;

import com.talletra.goddess.beans.AstroACGMapCityEntity;

import java.util.ArrayList;
import java.util.Map;

public class MapBaseInfoEntity {
    private MapBaseInfoAdvertisingEntity advertising;
    private AlertInfo alert_info;
    private ArrayList<AstroACGMapCityEntity.CityList> city_list;
    private int ew;
    /**
     * java.util.List is written in full here because only ArrayList and Map are imported; inside
     * PackAndUnlock the simple name List means the nested PackAndUnlock.List class instead.
     */
    private java.util.List<MapFateCityEntity> fate_city;
    private String help_url;
    /**
     * Unlike is_first and is_underway, this flag is a boolean; under JavaBeans naming its accessor
     * pair isIs_alert and setIs_alert exposes a property named is_alert, matching the field.
     */
    private boolean is_alert;
    /**
     * Stored as an int rather than a boolean, so code reads it by comparing values; it is 0
     * whenever nothing has set it.
     */
    private int is_first;
    private int is_underway;
    private String key;
    /**
     * Coordinate parts are kept as strings, so any arithmetic on lat_deg, lat_min, long_deg or
     * long_min must parse them first and handle null or non-numeric text.
     */
    private String lat_deg;
    private String lat_min;
    /**
     * lines_list is declared as any List, while tab_list below requires an ArrayList, so
     * setTab_list rejects at compile time other List implementations that setLines_list accepts.
     */
    private java.util.List<MapLineInfoEntity> lines_list;
    private String long_deg;
    private String long_min;
    private PackAndUnlock pack_and_unlock;
    /**
     * Maps Integer keys to Double values; get returns null for an absent key, and unboxing that
     * null into a double throws NullPointerException, so check containsKey or keep the result as a
     * Double.
     */
    private Map<Integer,Double> planet1;
    private Map<Integer,Double> planet2;
    private PopInfo pop_info;
    private ArrayList<MapLineInfoEntity> tab_list;
    private TipsInfo tips_info;

    public MapBaseInfoAdvertisingEntity getAdvertising() {
        return advertising;
    }

    public AlertInfo getAlert_info() {
        return alert_info;
    }

    public ArrayList<AstroACGMapCityEntity.CityList> getCity_list() {
        return city_list;
    }

    public int getEw() {
        return ew;
    }

    public java.util.List<MapFateCityEntity> getFate_city() {
        return fate_city;
    }

    public String getHelp_url() {
        return help_url;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getIs_underway() {
        return is_underway;
    }

    public String getKey() {
        return key;
    }

    public String getLat_deg() {
        return lat_deg;
    }

    public String getLat_min() {
        return lat_min;
    }

    public java.util.List<MapLineInfoEntity> getLines_list() {
        return lines_list;
    }

    public String getLong_deg() {
        return long_deg;
    }

    public String getLong_min() {
        return long_min;
    }

    public PackAndUnlock getPack_and_unlock() {
        return pack_and_unlock;
    }

    public Map<Integer,Double> getPlanet1() {
        return planet1;
    }

    public Map<Integer,Double> getPlanet2() {
        return planet2;
    }

    public PopInfo getPop_info() {
        return pop_info;
    }

    public ArrayList<MapLineInfoEntity> getTab_list() {
        return tab_list;
    }

    public TipsInfo getTips_info() {
        return tips_info;
    }

    public boolean isIs_alert() {
        return is_alert;
    }

    public void setAdvertising(MapBaseInfoAdvertisingEntity advertising) {
        this.advertising = advertising;
    }

    public void setAlert_info(AlertInfo alert_info) {
        this.alert_info = alert_info;
    }

    public void setCity_list(ArrayList<AstroACGMapCityEntity.CityList> city_list) {
        this.city_list = city_list;
    }

    public void setEw(int ew) {
        this.ew = ew;
    }

    public void setFate_city(java.util.List<MapFateCityEntity> fate_city) {
        this.fate_city = fate_city;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public void setIs_alert(boolean is_alert) {
        this.is_alert = is_alert;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public void setIs_underway(int is_underway) {
        this.is_underway = is_underway;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLat_deg(String lat_deg) {
        this.lat_deg = lat_deg;
    }

    public void setLat_min(String lat_min) {
        this.lat_min = lat_min;
    }

    public void setLines_list(java.util.List<MapLineInfoEntity> lines_list) {
        this.lines_list = lines_list;
    }

    public void setLong_deg(String long_deg) {
        this.long_deg = long_deg;
    }

    public void setLong_min(String long_min) {
        this.long_min = long_min;
    }

    public void setPack_and_unlock(PackAndUnlock pack_and_unlock) {
        this.pack_and_unlock = pack_and_unlock;
    }

    public void setPlanet1(Map<Integer,Double> planet1) {
        this.planet1 = planet1;
    }

    public void setPlanet2(Map<Integer,Double> planet2) {
        this.planet2 = planet2;
    }

    public void setPop_info(PopInfo pop_info) {
        this.pop_info = pop_info;
    }

    public void setTab_list(ArrayList<MapLineInfoEntity> tab_list) {
        this.tab_list = tab_list;
    }

    public void setTips_info(TipsInfo tips_info) {
        this.tips_info = tips_info;
    }

    /**
     * Nested record of title, content, btn_msg and an int status; like its siblings it is static,
     * so it can be created without an outer MapBaseInfoEntity instance.
     */
    public static class AlertInfo {

        private String btn_msg;
        private String content;
        private int status;
        private String title;

        public String getBtn_msg() {
            return btn_msg;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBtn_msg(String btn_msg) {
            this.btn_msg = btn_msg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Groups a title with a list of PackAndUnlock.List entries; every use of the simple name List
     * inside this class refers to that nested class, not java.util.List, even if java.util.List
     * were imported.
     */
    public static class PackAndUnlock {
        private ArrayList<List> list;
        private String title;

        public ArrayList<List> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Entry of a PackAndUnlock list; its status is a String, unlike the int status of
         * AlertInfo and PopInfo, so comparing it to a number needs parsing or a string comparison.
         */
        public static class List {
            private String status;
            private String title;

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Carries two button texts, btn_title and btn_txt, besides title, content and an int status
     * that defaults to 0.
     */
    public static class PopInfo {

        private String btn_title;
        private String btn_txt;
        private String content;
        private int status;
        private String title;

        public String getBtn_title() {
            return btn_title;
        }

        public String getBtn_txt() {
            return btn_txt;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBtn_title(String btn_title) {
            this.btn_title = btn_title;
        }

        public void setBtn_txt(String btn_txt) {
            this.btn_txt = btn_txt;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds only strings: alert_title and alert_content alongside icon, tip1 and tip2. Any field
     * never set reads back as null.
     */
    public static class TipsInfo {

        private String alert_content;
        private String alert_title;
        private String icon;
        private String tip1;
        private String tip2;

        public String getAlert_content() {
            return alert_content;
        }

        public String getAlert_title() {
            return alert_title;
        }

        public String getIcon() {
            return icon;
        }

        public String getTip1() {
            return tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }

        public void setAlert_title(String alert_title) {
            this.alert_title = alert_title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }
    }
}
