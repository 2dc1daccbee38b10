/*
 * A delivery address of the user: receiver name and phone, country/province/city and the street
 * in address_desc, whether it is the default one (1) or not (0) and whether it lies in a far-away region.
 */
package com.talletra.goddess.beans.mall;

import java.io.Serializable;

public class UserGoodTakeAddressEntity implements Serializable {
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
