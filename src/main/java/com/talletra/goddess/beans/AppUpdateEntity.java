/*
 * The startup configuration: the newest version (code, name, changes, download link, whether the
 * update is forced, silent mode) and the switches and settings the app keeps from it (chart data
 * source, pay type texts, ads, logo type, review flags, widget help url, ad and AI tip info, hg,
 * data collection).
 */
package com.talletra.goddess.beans;

/**
 * Plain holder with no logic: each getter returns the stored field and each setter overwrites it
 * without checks, so any rule about these values lives in the code that reads them.
 */
public class AppUpdateEntity {
    /**
     * The version as an int, which can be ordered numerically, while version_name below carries
     * only its text.
     */
    private int version;
    private String version_name;
    private String update_content;
    private String channel_link;
    /**
     * Unlike the int switches around it, force is a boolean, so when it is never set it reads
     * false rather than 0.
     */
    private boolean force;
    /**
     * The int switches from here on (silent_mode, the is_ fields, logo_type, hg, is_open_collect)
     * all read 0 when never set, so a zero cannot be told apart from an absent value.
     */
    private int silent_mode;
    private int is_astro_data_from_local;
    /**
     * pay_type_data and coin_pay_type_data are kept as raw strings; nothing here parses them, so
     * any structure inside them is left to the reader.
     */
    private String pay_type_data;
    private String coin_pay_type_data;
    private int is_open_ad;
    private int logo_type;
    private int is_android_check;
    private int is_android_show_bazi;
    private String component_help_url;
    /**
     * ad_info and ai_tip_info are object references that stay null unless set, so callers of their
     * getters must check for null before reading their fields.
     */
    private AdInfo ad_info;
    private AiTipInfo ai_tip_info;
    private int hg;
    private int is_open_collect;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public AppUpdateEntity() {
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public String getChannel_link() {
        return channel_link;
    }

    public void setChannel_link(String channel_link) {
        this.channel_link = channel_link;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getSilent_mode() {
        return silent_mode;
    }

    public void setSilent_mode(int silent_mode) {
        this.silent_mode = silent_mode;
    }

    public int getIs_astro_data_from_local() {
        return is_astro_data_from_local;
    }

    public void setIs_astro_data_from_local(int is_astro_data_from_local) {
        this.is_astro_data_from_local = is_astro_data_from_local;
    }

    public String getPay_type_data() {
        return pay_type_data;
    }

    public void setPay_type_data(String pay_type_data) {
        this.pay_type_data = pay_type_data;
    }

    public String getCoin_pay_type_data() {
        return coin_pay_type_data;
    }

    public void setCoin_pay_type_data(String coin_pay_type_data) {
        this.coin_pay_type_data = coin_pay_type_data;
    }

    public int getIs_open_ad() {
        return is_open_ad;
    }

    public void setIs_open_ad(int is_open_ad) {
        this.is_open_ad = is_open_ad;
    }

    public int getLogo_type() {
        return logo_type;
    }

    public void setLogo_type(int logo_type) {
        this.logo_type = logo_type;
    }

    public int getIs_android_check() {
        return is_android_check;
    }

    public void setIs_android_check(int is_android_check) {
        this.is_android_check = is_android_check;
    }

    public int getIs_android_show_bazi() {
        return is_android_show_bazi;
    }

    public void setIs_android_show_bazi(int is_android_show_bazi) {
        this.is_android_show_bazi = is_android_show_bazi;
    }

    public String getComponent_help_url() {
        return component_help_url;
    }

    public void setComponent_help_url(String component_help_url) {
        this.component_help_url = component_help_url;
    }

    /**
     * Returns the stored object itself, so changes made through it are seen by every holder of
     * this entity.
     */
    public AdInfo getAd_info() {
        return ad_info;
    }

    public void setAd_info(AdInfo ad_info) {
        this.ad_info = ad_info;
    }

    public AiTipInfo getAi_tip_info() {
        return ai_tip_info;
    }

    public void setAi_tip_info(AiTipInfo ai_tip_info) {
        this.ai_tip_info = ai_tip_info;
    }

    public int getHg() {
        return hg;
    }

    public void setHg(int hg) {
        this.hg = hg;
    }

    public int getIs_open_collect() {
        return is_open_collect;
    }

    public void setIs_open_collect(int is_open_collect) {
        this.is_open_collect = is_open_collect;
    }
}
