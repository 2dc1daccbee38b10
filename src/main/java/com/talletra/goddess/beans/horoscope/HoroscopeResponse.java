/*
 * The Chinese horoscope (bazi) of an archive: sex, birth time, the four pillars, the start of the
 * luck cycles with the age, the luck pillars (dayun), the ten gods of stems and branches, hidden
 * stems, growth stages, nayin, void branches, the pattern (geju) and the five-element counts.
 */
package com.talletra.goddess.beans.horoscope;

import java.util.List;
import java.util.Map;

/**
 * Lists and maps are held by reference: the setters store and the getters return the same objects,
 * so a change made through a getter's result changes this response.
 */
public class HoroscopeResponse {
    /**
     * sex is an int that starts at 0; no mapping of its values happens here.
     */
    private int sex;
    private String birth_time;
    /**
     * bazi maps string keys to string values; which keys exist depends on whoever fills it, and
     * looking up a missing key returns null.
     */
    private Map<String, String> bazi;
    private String start_time;
    /**
     * start_year_old is a float, so an age can carry a fraction such as 3.5; it reads 0.0 until
     * set.
     */
    private float start_year_old;
    /**
     * dayun nests lists of HoroscopeDayunEntity, so entries come in groups; inner lists may differ
     * in length and nothing here checks them.
     */
    private List<List<HoroscopeDayunEntity>> dayun;
    /**
     * shishen1 and shishen2 are separate lists, and nothing here makes their lengths match each
     * other.
     */
    private List<String> shishen1;
    private List<String> shishen2;
    /**
     * canggan is a list of string lists, so each entry carries its own list of values of any
     * length, possibly empty.
     */
    private List<List<String>> canggan;
    private List<String> changsheng;
    private List<String> nayin;
    private List<String> kongwang;
    /**
     * geju, like birth_time and start_time, is a single string that starts as null.
     */
    private String geju;
    /**
     * wuxing holds boxed Integer values, so reading a missing key gives null, and unboxing that
     * null to int throws NullPointerException; check for null before using the value as a number.
     */
    private Map<String, Integer> wuxing;

    public HoroscopeResponse() {
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth_time() {
        return birth_time;
    }

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
    }

    public Map<String, String> getBazi() {
        return bazi;
    }

    public void setBazi(Map<String, String> bazi) {
        this.bazi = bazi;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public float getStart_year_old() {
        return start_year_old;
    }

    public void setStart_year_old(float start_year_old) {
        this.start_year_old = start_year_old;
    }

    public List<List<HoroscopeDayunEntity>> getDayun() {
        return dayun;
    }

    public void setDayun(List<List<HoroscopeDayunEntity>> dayun) {
        this.dayun = dayun;
    }

    public List<String> getShishen1() {
        return shishen1;
    }

    public void setShishen1(List<String> shishen1) {
        this.shishen1 = shishen1;
    }

    public List<String> getShishen2() {
        return shishen2;
    }

    public void setShishen2(List<String> shishen2) {
        this.shishen2 = shishen2;
    }

    public List<List<String>> getCanggan() {
        return canggan;
    }

    public void setCanggan(List<List<String>> canggan) {
        this.canggan = canggan;
    }

    public List<String> getChangsheng() {
        return changsheng;
    }

    public void setChangsheng(List<String> changsheng) {
        this.changsheng = changsheng;
    }

    public List<String> getNayin() {
        return nayin;
    }

    public void setNayin(List<String> nayin) {
        this.nayin = nayin;
    }

    public List<String> getKongwang() {
        return kongwang;
    }

    public void setKongwang(List<String> kongwang) {
        this.kongwang = kongwang;
    }

    public String getGeju() {
        return geju;
    }

    public void setGeju(String geju) {
        this.geju = geju;
    }

    public Map<String, Integer> getWuxing() {
        return wuxing;
    }

    public void setWuxing(Map<String, Integer> wuxing) {
        this.wuxing = wuxing;
    }
}
