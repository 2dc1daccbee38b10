/*
 * The own archive as the server returns it after its birth time or birth place was changed: the
 * person, birth time and zone, birth and present place with coordinates, and the planet signs.
 * The personal info screen copies it into the local ArchivesInfo.
 */
package com.talletra.goddess.mvvm;

/**
 * There are getters but no setters and no constructor besides the default, so the fields get
 * values only from something that writes private fields directly, as reflection does.
 */
public class PersonArchivesDatabaseInfo {
    private String id;
    private String name;
    /**
     * The int fields default to 0 when nothing sets them, while the String fields stay null, so a
     * caller cannot tell a missing number from a real 0.
     */
    private int type;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Kept as sent, next to is_summer; no offset arithmetic is done on the birth time here.
     */
    private int timezone;
    private String birth_country;
    private String birth_province;
    private String birth_city;
    private String live_country;
    private String live_province;
    private String live_city;
    private String comments;
    private int isself;
    /**
     * Longitude is degrees plus minutes with ew giving the side, and latitude likewise with ns;
     * these are the same six names ArchivesInfoParam sends.
     */
    private int long_deg;
    private int long_min;
    private int ew;
    private int lat_deg;
    private int lat_min;
    private int ns;
    private String avatar;
    /**
     * The adornment is a separate string from avatar, with its own getter, and can be null when
     * the avatar is set.
     */
    private String avatar_adorn;
    private int is_summer;
    private String uid;
    /**
     * The planet and point fields from sun to mc are plain strings, one per point, handed on
     * unchanged.
     */
    private String sun;
    private String moon;
    private String merc;
    private String venu;
    private String mars;
    private String jupi;
    private String satu;
    private String non;
    private String lili;
    private String juno;
    private String asc;
    private String mc;
    private String channel_des;

    public String getId() { return id; }
    public String getName() { return name; }
    public int getType() { return type; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getTimezone() { return timezone; }
    public String getBirth_country() { return birth_country; }
    public String getBirth_province() { return birth_province; }
    public String getBirth_city() { return birth_city; }
    public String getLive_country() { return live_country; }
    public String getLive_province() { return live_province; }
    public String getLive_city() { return live_city; }
    public String getComments() { return comments; }
    public int getIsself() { return isself; }
    public int getLong_deg() { return long_deg; }
    public int getLong_min() { return long_min; }
    public int getEw() { return ew; }
    public int getLat_deg() { return lat_deg; }
    public int getLat_min() { return lat_min; }
    public int getNs() { return ns; }
    public String getAvatar() { return avatar; }
    public String getAvatar_adorn() { return avatar_adorn; }
    /**
     * Both is_summer() and getIs_summer() return the same int field, so either name gives the same
     * value.
     */
    public int is_summer() { return is_summer; }
    public int getIs_summer() { return is_summer; }
    public String getUid() { return uid; }
    public String getSun() { return sun; }
    public String getMoon() { return moon; }
    public String getMerc() { return merc; }
    public String getVenu() { return venu; }
    public String getMars() { return mars; }
    public String getJupi() { return jupi; }
    public String getSatu() { return satu; }
    public String getNon() { return non; }
    public String getLili() { return lili; }
    public String getJuno() { return juno; }
    public String getAsc() { return asc; }
    public String getMc() { return mc; }
    public String getChannel_des() { return channel_des; }
}
