/*
 * A delivery address of the list: receiver, phone, address and is_default (1 the default one).
 */
package com.talletra.goddess.beans.mall;

/**
 * Fields start as null, with is_default at 0; no setter checks its input, so nothing here stops
 * two addresses in one list from both having is_default set to 1.
 */
public class GoodAddressListEntity {
    private String name;
    /**
     * phone is a string, so leading zeros and signs such as a plus are kept exactly as given.
     */
    private String phone;
    private String address_desc;
    private int is_default;

    public GoodAddressListEntity() {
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

    public String getAddress_desc() {
        return address_desc;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
