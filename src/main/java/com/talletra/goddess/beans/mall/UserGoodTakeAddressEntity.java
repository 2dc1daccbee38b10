/*
 * A delivery address of the user: receiver name and phone, country/province/city and the street
 * in address_desc, whether it is the default one (1) or not (0) and whether it lies in a far-away region.
 */
package com.talletra.goddess.beans.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel flattens all nine fields into an Android Parcel, and CREATOR rebuilds them through
 * the protected Parcel constructor, so the object comes back from a Parcel as a separate instance.
 */
public class UserGoodTakeAddressEntity implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String country;
    private String province;
    private String city;
    private String address_desc;
    private int is_default;
    private boolean is_faraway;

    public UserGoodTakeAddressEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: seven Strings, then the int is_default,
     * then one byte for is_faraway. A new field must go at the same position in both methods, or
     * every later read picks up the wrong value.
     */
    protected UserGoodTakeAddressEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        address_desc = in.readString();
        is_default = in.readInt();
        // The flag travels as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        is_faraway = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling. newArray only allocates
     * an array of the requested size with null slots.
     */
    public static final Creator<UserGoodTakeAddressEntity> CREATOR = new Creator<UserGoodTakeAddressEntity>() {
        @Override
        public UserGoodTakeAddressEntity createFromParcel(Parcel in) {
            return new UserGoodTakeAddressEntity(in);
        }

        @Override
        public UserGoodTakeAddressEntity[] newArray(int size) {
            return new UserGoodTakeAddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel carries no file descriptors. Only Strings, an int and a
        // byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(address_desc);
        dest.writeInt(is_default);
        dest.writeByte((byte) (is_faraway ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    /**
     * Returns the raw int is_default, not a boolean, so callers compare it with a number.
     */
    public int isIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isIs_faraway() {
        return is_faraway;
    }

    public void setIs_faraway(boolean is_faraway) {
        this.is_faraway = is_faraway;
    }
}
