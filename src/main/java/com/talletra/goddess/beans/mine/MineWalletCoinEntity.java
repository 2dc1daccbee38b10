/*
 * The coin wallet: the balance and the coin packages that can be bought.
 */
package com.talletra.goddess.beans.mine;

import java.util.List;

/**
 * coin_num is a String while each package's num is an int, so the balance and a package size need
 * different handling before they can be compared.
 */
public class MineWalletCoinEntity {
    private String coin_num;
    private List<CGCoin> goods_data;

    public MineWalletCoinEntity() {
    }

    public String getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setGoods_data is called.
     */
    public List<CGCoin> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<CGCoin> goods_data) {
        this.goods_data = goods_data;
    }

    /*
     * A coin package: gid, number of coins and price.
     */
    public static class CGCoin {
        /**
         * Package fields start as null or 0; price, like coin_num, is text and is not parsed here.
         */
        private String gid;
        private int num;
        private String price;

        public CGCoin() {
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
