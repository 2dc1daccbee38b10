/*
 * Carries one result record as named fields: date parts, an is_summer flag, a rid, and string
 * values for asc, mc, sun, moon, merc, venu, mars, jupi, satu, juno, lili and non. Every field is
 * stored as given and starts as null or 0. There is no conversion or validation.
 */
package com.talletra.goddess.beans.rectification;

public class RectificationUseResultInfoEntity {

    /**
     * The named body fields are kept as strings. Any numeric use requires parsing them elsewhere,
     * and a null means that field was never set.
     */
    private String asc;
    private String day;
    private String hour;
    /**
     * is_summer is an int rather than a boolean, so any int is accepted. This class gives no
     * meaning to any particular value.
     */
    private int is_summer;
    private String juno;
    private String jupi;
    private String lili;
    private String mars;
    private String mc;
    private String merc;
    /**
     * Minute, hour, day and month are strings, while year is an int. Building a date therefore
     * needs both parsing and conversion.
     */
    private String minute;
    private String month;
    private String moon;
    private String non;
    private String rid;
    private String satu;
    private String sun;
    private String venu;
    /**
     * year is a plain int with no range check, and it defaults to 0 when unset.
     */
    private int year;

    /**
     * The getters return the stored references and values directly.
     */
    public String getAsc() {
        return asc;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public int getIs_summer() {
        return is_summer;
    }

    public String getJuno() {
        return juno;
    }

    public String getJupi() {
        return jupi;
    }

    public String getLili() {
        return lili;
    }

    public String getMars() {
        return mars;
    }

    public String getMc() {
        return mc;
    }

    public String getMerc() {
        return merc;
    }

    public String getMinute() {
        return minute;
    }

    public String getMonth() {
        return month;
    }

    public String getMoon() {
        return moon;
    }

    public String getNon() {
        return non;
    }

    public String getRid() {
        return rid;
    }

    public String getSatu() {
        return satu;
    }

    public String getSun() {
        return sun;
    }

    public String getVenu() {
        return venu;
    }

    public int getYear() {
        return year;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * Stores any int, including values other than 0 or 1.
     */
    public void setIs_summer(int is_summer) {
        this.is_summer = is_summer;
    }

    public void setJuno(String juno) {
        this.juno = juno;
    }

    public void setJupi(String jupi) {
        this.jupi = jupi;
    }

    public void setLili(String lili) {
        this.lili = lili;
    }

    public void setMars(String mars) {
        this.mars = mars;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setMerc(String merc) {
        this.merc = merc;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMoon(String moon) {
        this.moon = moon;
    }

    public void setNon(String non) {
        this.non = non;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSatu(String satu) {
        this.satu = satu;
    }

    public void setSun(String sun) {
        this.sun = sun;
    }

    public void setVenu(String venu) {
        this.venu = venu;
    }

    /**
     * Accepts any int, including 0 or negative values.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
