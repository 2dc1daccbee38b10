/*
 * Holds the data for placing an order: user info, coin balance, coupon, goods, optional goods,
 * notices and a package price. Setters mostly store their argument as given. coin_num and
 * pack_price are read from text and fall back to zero, and GoodInfo does the same for its price.
 * GoodInfo entries each carry their own ActiveData, a separate type from
 * OrderDetailEntity.ActiveData despite the same fields.
 */
package com.talletra.goddess.beans.mine;

import com.talletra.goddess.model_bean.report.TimeRangeEntity;

import java.util.List;

public class PlaceOrderGoodInfoEntity {
    private String avatar;
    /**
     * Filled only through setCoin_num(String), so it reads 0 whenever the text was missing or not
     * a whole number.
     */
    private int coin_num;
    private int coin_pwd_status;
    private MineOrderDiscountData coupon_data;
    private TimeRangeEntity fortune_time_range;
    private List<GoodInfo> goods_data;
    private int has_mobile;
    private ImgInfo img_info;
    /**
     * Boxed Boolean, so it stays null until set; unboxing the result of getIs_vip without a null
     * check would throw NullPointerException.
     */
    private Boolean is_vip;
    private LinkTip link_tip;
    private String nickname;
    private String notice;
    private String notice2;
    private List<OptionGoodsData> option_goods_data;
    /**
     * Derived by setPack_price from text; both null and unparseable input leave it at 0.
     */
    private float pack_price;
    private String pay_pop_tips;

    public String getAvatar() {
        return avatar;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public int getCoin_pwd_status() {
        return coin_pwd_status;
    }

    public MineOrderDiscountData getCoupon_data() {
        return coupon_data;
    }

    public TimeRangeEntity getFortune_time_range() {
        return fortune_time_range;
    }

    public List<GoodInfo> getGoods_data() {
        return goods_data;
    }

    public int getHas_mobile() {
        return has_mobile;
    }

    public ImgInfo getImg_info() {
        return img_info;
    }

    /**
     * May return null, because the field is a Boolean object rather than a primitive.
     */
    public Boolean getIs_vip() {
        return is_vip;
    }

    public LinkTip getLink_tip() {
        return link_tip;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice2() {
        return notice2;
    }

    public List<OptionGoodsData> getOption_goods_data() {
        return option_goods_data;
    }

    public float getPack_price() {
        return pack_price;
    }

    public String getPay_pop_tips() {
        return pay_pop_tips;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Integer.valueOf needs whole-number text: "120" stores 120, while "120.5", "" or null throws,
     * is printed, and stores 0.
     */
    public void setCoin_num(String coin_num) {
        int num;
        try {
            num = Integer.valueOf(coin_num);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        this.coin_num = num;
    }

    public void setCoin_pwd_status(int coin_pwd_status) {
        this.coin_pwd_status = coin_pwd_status;
    }

    public void setCoupon_data(MineOrderDiscountData coupon_data) {
        this.coupon_data = coupon_data;
    }

    public void setFortune_time_range(TimeRangeEntity fortune_time_range) {
        this.fortune_time_range = fortune_time_range;
    }

    public void setGoods_data(List<GoodInfo> goods_data) {
        this.goods_data = goods_data;
    }

    public void setHas_mobile(int has_mobile) {
        this.has_mobile = has_mobile;
    }

    public void setLink_tip(LinkTip link_tip) {
        this.link_tip = link_tip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNotice2(String notice2) {
        this.notice2 = notice2;
    }

    public void setOption_goods_data(List<OptionGoodsData> option_goods_data) {
        this.option_goods_data = option_goods_data;
    }

    /**
     * Checks for null before parsing, so null skips the try block and stores 0 with nothing
     * printed. Other text goes through Float.valueOf: "29.9" stores 29.9f, while "free" prints a
     * stack trace and keeps the preset 0.
     */
    public void setPack_price(String pack_price) {
        float num = 0;
        if (pack_price != null) {
            try {
                num = Float.valueOf(pack_price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.pack_price = num;
    }

    public void setPay_pop_tips(String pay_pop_tips) {
        this.pay_pop_tips = pay_pop_tips;
    }

    /**
     * An image address plus a link and target, all kept as raw strings.
     */
    public static class ImgInfo {
        private String link;
        private String target;
        private String url;

        public String getLink() {
            return link;
        }

        public String getTarget() {
            return target;
        }

        public String getUrl() {
            return url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Same fields as OrderDetailEntity.ActiveData but a separate class, so instances of one cannot
     * be passed where the other is expected; prices stay as unparsed strings.
     */
    public static class ActiveData {
        private String discount_price;
        private String name;
        private String now_price;
        private int type;

        public String getDiscount_price() {
            return discount_price;
        }

        public String getName() {
            return name;
        }

        public String getNow_price() {
            return now_price;
        }

        public int getType() {
            return type;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * One purchasable item. or_price stays as text while price is a float parsed from text, so the
     * two are read differently.
     */
    public static class GoodInfo {
        private ActiveData active_data;
        private String des;
        private String gid;
        private String img;
        /**
         * Plain int with no meaning defined here; reads 0 when unset.
         */
        private int is_unlock;
        private String name;
        private String or_price;
        private float price;
        //标签
        private String tag_des;
        private String vip_expired_des;

        public ActiveData getActive_data() {
            return active_data;
        }

        public String getDes() {
            return des;
        }

        public String getGid() {
            return gid;
        }

        public String getImg() {
            return img;
        }

        public int getIs_unlock() {
            return is_unlock;
        }

        public String getName() {
            return name;
        }

        public String getOr_price() {
            return or_price;
        }

        public float getPrice() {
            return price;
        }

        public String getTag_des() {
            return tag_des;
        }

        public String getVip_expired_des() {
            return vip_expired_des;
        }

        public void setActive_data(ActiveData active_data) {
            this.active_data = active_data;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOr_price(String or_price) {
            this.or_price = or_price;
        }

        /**
         * Parse-or-zero: "6.6" stores 6.6f, while null or non-numeric text is caught, printed, and
         * stores 0, so a bad value reads the same as a zero price.
         */
        public void setPrice(String price) {
            float num;
            try {
                num = Float.valueOf(price);
            } catch (Exception e) {
                e.printStackTrace();
                num = 0;
            }
            this.price = num;
        }

        public void setTag_des(String tag_des) {
            this.tag_des = tag_des;
        }

        public void setVip_expired_des(String vip_expired_des) {
            this.vip_expired_des = vip_expired_des;
        }

    }

}
