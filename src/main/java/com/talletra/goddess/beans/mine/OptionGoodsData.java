/*
 * A titled set of goods to choose from on the order page.
 */
package com.talletra.goddess.beans.mine;

import java.util.List;

public class OptionGoodsData {
    private String title;
    private List<PlaceOrderGoodInfoEntity.GoodInfo> list;

    public OptionGoodsData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PlaceOrderGoodInfoEntity.GoodInfo> getList() {
        return list;
    }

    public void setList(List<PlaceOrderGoodInfoEntity.GoodInfo> list) {
        this.list = list;
    }
}
