/*
 * Holds a birth place as country, province and city names plus a longitude and latitude in degrees
 * and minutes, with hemisphere signs and an hour-based timezone, and turns them into display text.
 * getBirthLocation prefers the three names and falls back to the coordinates, while getNowLocation
 * uses the names only. Every constructor except the ten-argument one sets timezone to 8, and copy
 * duplicates all fields into a new object.
 */
package com.talletra.goddess.mvvm.bean.params;

import android.text.TextUtils;

public class BirthLocationParams {
    // 出生地址
    private String birth_country;
    private String birth_province;
    private String birth_city;

    /**
     * ew and ns act as hemisphere signs in getBirthLocation: 0 means unknown, -1 means W or S, and
     * any other value means E or N.
     */
    private int ew;
    private int long_deg;
    private int long_min;
    private int ns;
    private int lat_deg;
    private int lat_min;

    private int timezone;

    /**
     * Coordinates stay 0 here, so ns and ew are 0 and getBirthLocation yields "未知" until names or
     * coordinates are set.
     */
    public BirthLocationParams() {
        this.timezone = 8;
    }

    /**
     * Copies field by field into a fresh object; the String fields are shared, which is harmless
     * because Strings are immutable. A null argument throws NullPointerException on the first
     * field read.
     */
    public static BirthLocationParams copy(BirthLocationParams params) {
        BirthLocationParams locationParams = new BirthLocationParams();
        locationParams.birth_country = params.birth_country;
        locationParams.birth_province = params.birth_province;
        locationParams.birth_city = params.birth_city;
        locationParams.ew = params.ew;
        locationParams.long_deg = params.long_deg;
        locationParams.long_min = params.long_min;
        locationParams.ns = params.ns;
        locationParams.lat_deg = params.lat_deg;
        locationParams.lat_min = params.lat_min;
        locationParams.timezone = params.timezone;
        return locationParams;
    }

    public String getBirthLocation() {
        StringBuilder builder = new StringBuilder();
        // All three names must be non-empty; a single missing name drops the whole text to the
        // coordinate form.
        if (!TextUtils.isEmpty(birth_country) && !TextUtils.isEmpty(birth_province) && !TextUtils.isEmpty(birth_city)) {
            builder.append(birth_country);
            // Skips the province when it equals the country, so country "A", province "A", city
            // "B" gives "A B" rather than "A A B". The comparison is exact and case-sensitive.
            if (!birth_country.equals(birth_province)) {
                builder.append(" ");
                builder.append(birth_province);
            }
            builder.append(" ");
            builder.append(birth_city);
        } else {
            // Either sign being 0 is treated as having no coordinates.
            if (ns == 0) {
                return "未知";
            }
            if (ew == 0) {
                return "未知";
            }
            if (ew == -1) {
                builder.append("W");
            } else {
                builder.append("E");
            }
            // Degrees and minutes are appended as plain ints without padding. For example, ew=1
            // with 116 and 5, and ns=1 with 39 and 54, gives "E116°5'  N39°54'", with two spaces
            // between the parts.
            builder.append(long_deg).append("°");
            builder.append(long_min).append("'");
            builder.append("  ");
            if (ns == -1) {
                builder.append("S");
            } else {
                builder.append("N");
            }
            builder.append(lat_deg).append("°");
            builder.append(lat_min).append("'");
        }
        return builder.toString();
    }

    public String getNowLocation() {
        // Uses the same name rule as getBirthLocation but has no coordinate fallback, so any empty
        // name returns "未知".
        if (!TextUtils.isEmpty(birth_country) && !TextUtils.isEmpty(birth_province) && !TextUtils.isEmpty(birth_city)) {
            StringBuilder builder = new StringBuilder();
            builder.append(birth_country);
            if (!birth_country.equals(birth_province)) {
                builder.append(" ");
                builder.append(birth_province);
            }
            builder.append(" ");
            builder.append(birth_city);
            return builder.toString();
        }
        return "未知";
    }

    public String getBirth_country() {
        return birth_country;
    }

    public void setBirth_country(String birth_country) {
        this.birth_country = birth_country;
    }

    public String getBirth_province() {
        return birth_province;
    }

    public void setBirth_province(String birth_province) {
        this.birth_province = birth_province;
    }

    public String getBirth_city() {
        return birth_city;
    }

    public void setBirth_city(String birth_city) {
        this.birth_city = birth_city;
    }

    public int getEw() {
        return ew;
    }

    public void setEw(int ew) {
        this.ew = ew;
    }

    public int getLong_deg() {
        return long_deg;
    }

    public void setLong_deg(int long_deg) {
        this.long_deg = long_deg;
    }

    public int getLong_min() {
        return long_min;
    }

    public void setLong_min(int long_min) {
        this.long_min = long_min;
    }

    public int getNs() {
        return ns;
    }

    public void setNs(int ns) {
        this.ns = ns;
    }

    public int getLat_deg() {
        return lat_deg;
    }

    public void setLat_deg(int lat_deg) {
        this.lat_deg = lat_deg;
    }

    public int getLat_min() {
        return lat_min;
    }

    public void setLat_min(int lat_min) {
        this.lat_min = lat_min;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public BirthLocationParams(String birth_country, String birth_province, String birth_city, int ew, int long_deg, int long_min, int ns, int lat_deg, int lat_min) {
        this.timezone = 8;
        this.birth_country = birth_country;
        this.birth_province = birth_province;
        this.birth_city = birth_city;
        this.ew = ew;
        this.long_deg = long_deg;
        this.long_min = long_min;
        this.ns = ns;
        this.lat_deg = lat_deg;
        this.lat_min = lat_min;
    }

    /**
     * Leaves ew and ns at 0, so a missing name makes getBirthLocation return "未知" rather than
     * coordinates.
     */
    public BirthLocationParams(String birth_country, String birth_province, String birth_city) {
        this.timezone = 8;
        this.birth_country = birth_country;
        this.birth_province = birth_province;
        this.birth_city = birth_city;
    }

    /**
     * The only constructor that takes timezone from the caller instead of defaulting to 8.
     */
    public BirthLocationParams(String birth_country, String birth_province, String birth_city, int ew, int long_deg, int long_min, int ns, int lat_deg, int lat_min, int timezone) {
        this.birth_country = birth_country;
        this.birth_province = birth_province;
        this.birth_city = birth_city;
        this.ew = ew;
        this.long_deg = long_deg;
        this.long_min = long_min;
        this.ns = ns;
        this.lat_deg = lat_deg;
        this.lat_min = lat_min;
        this.timezone = timezone;
    }

    /**
     * Names are set to null, so getNowLocation returns "未知" and getBirthLocation uses the
     * coordinates unless the names are set later.
     */
    public BirthLocationParams(int ew, int long_deg, int long_min, int ns, int lat_deg, int lat_min) {
        this.timezone = 8;
        this.ew = ew;
        this.long_deg = long_deg;
        this.long_min = long_min;
        this.ns = ns;
        this.lat_deg = lat_deg;
        this.lat_min = lat_min;
        this.birth_country = null;
        this.birth_province = null;
        this.birth_city = null;
    }
}
