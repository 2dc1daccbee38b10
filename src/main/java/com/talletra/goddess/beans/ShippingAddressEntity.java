/*
 * One place of the province -> city -> district tree of the address picker: its name and children.
 */
package com.talletra.goddess.beans;

import java.util.List;

public class ShippingAddressEntity {
    private String name;
    private List<ShippingAddressEntity> children;

    public ShippingAddressEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShippingAddressEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ShippingAddressEntity> children) {
        this.children = children;
    }
}
