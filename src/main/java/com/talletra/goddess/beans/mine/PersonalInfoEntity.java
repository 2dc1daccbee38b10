/*
 * Holds a user's personal settings: profile and contact details, birth and residence places, birth
 * date and time, coordinates and timezone. Every getter and setter passes its value straight
 * through, with no parsing, validation or cross-field checks. Date and time are split into
 * separate int fields. Each coordinate is split into degrees, minutes and a direction flag, so any
 * consumer has to recombine them itself.
 */
package com.talletra.goddess.beans.mine;

/**
 * 个人设置实体类
 */
public class PersonalInfoEntity {
    //头像
    private String avatar;
    //年
    private int year;
    //月
    private int month;
    //天
    private int day;
    //性别 1=男 2=女
    private int sex;
    //出生城市
    private String birth_city;
    //出生国家
    private String birth_country;
    //出生省份
    private String birth_province;
    //居住城市
    private String live_city;
    //居住国家
    private String live_country;
    //居住省份
    private String live_province;
    //QQ绑定名字
    private String qq_name;
    //东西经
    private int ew;
    //姓名
    private String name;
    //昵称
    private String nickname;
    //国家代码
    private String area_code;
    //手机号
    private String tel;
    private String wb_name;
    //小时
    private int hour;
    //lat分
    private int lat_min;
    //纬度
    private int lat_deg;
    //经度
    private int long_deg;
    //long分
    private int long_min;
    //南北纬
    private int ns;
    //所在时区
    private int timezone;
    //分钟
    private int minute;
    //是否完成真太阳时设置，1设置，2未设置
    private int is_rectification;
    //手机号是否是临时，1临时，0不是
    private int is_temporary_tel;

    /**
     * Area code is kept as text apart from tel, so a leading plus sign or leading zeros survive
     * unchanged.
     */
    public String getArea_code() {
        return area_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirth_city() {
        return birth_city;
    }

    public String getBirth_country() {
        return birth_country;
    }

    public String getBirth_province() {
        return birth_province;
    }

    public int getDay() {
        return day;
    }

    public int getEw() {
        return ew;
    }

    public int getHour() {
        return hour;
    }

    /**
     * Reads 0 when never set, which matches neither documented value 1 nor 2.
     */
    public int getIs_rectification() {
        return is_rectification;
    }

    /**
     * Reads 0, the documented not-temporary value, when never set.
     */
    public int getIs_temporary_tel() {
        return is_temporary_tel;
    }

    public int getLat_deg() {
        return lat_deg;
    }

    public int getLat_min() {
        return lat_min;
    }

    public String getLive_city() {
        return live_city;
    }

    public String getLive_country() {
        return live_country;
    }

    public String getLive_province() {
        return live_province;
    }

    public int getLong_deg() {
        return long_deg;
    }

    public int getLong_min() {
        return long_min;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNs() {
        return ns;
    }

    public String getQq_name() {
        return qq_name;
    }

    /**
     * Reads 0 when never set, which matches neither documented code 1 nor 2.
     */
    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public int getTimezone() {
        return timezone;
    }

    public String getWb_name() {
        return wb_name;
    }

    public int getYear() {
        return year;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth_city(String birth_city) {
        this.birth_city = birth_city;
    }

    public void setBirth_country(String birth_country) {
        this.birth_country = birth_country;
    }

    public void setBirth_province(String birth_province) {
        this.birth_province = birth_province;
    }

    /**
     * Year, month, day, hour and minute each accept any int. Nothing here checks ranges, so month
     * 13 or day 0 is stored as given.
     */
    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Direction flag paired with long_deg and long_min; its encoding is not defined here.
     */
    public void setEw(int ew) {
        this.ew = ew;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIs_rectification(int is_rectification) {
        this.is_rectification = is_rectification;
    }

    public void setIs_temporary_tel(int is_temporary_tel) {
        this.is_temporary_tel = is_temporary_tel;
    }

    /**
     * Latitude is whole degrees plus whole minutes, with ns for direction. For example, 31°14' is
     * stored as lat_deg 31 and lat_min 14, and no seconds or fractions are kept.
     */
    public void setLat_deg(int lat_deg) {
        this.lat_deg = lat_deg;
    }

    public void setLat_min(int lat_min) {
        this.lat_min = lat_min;
    }

    public void setLive_city(String live_city) {
        this.live_city = live_city;
    }

    public void setLive_country(String live_country) {
        this.live_country = live_country;
    }

    public void setLive_province(String live_province) {
        this.live_province = live_province;
    }

    /**
     * Longitude follows the same degrees-plus-minutes split as latitude, with ew giving the
     * direction.
     */
    public void setLong_deg(int long_deg) {
        this.long_deg = long_deg;
    }

    public void setLong_min(int long_min) {
        this.long_min = long_min;
    }

    /**
     * Minute and hour are separate ints, so 14:05 is stored as hour 14 and minute 5.
     */
    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNs(int ns) {
        this.ns = ns;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Int with no stated unit; nothing here converts or validates it.
     */
    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setWb_name(String wb_name) {
        this.wb_name = wb_name;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
