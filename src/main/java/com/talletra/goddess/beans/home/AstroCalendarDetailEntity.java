/*
 * Groups what one astro calendar detail view shows: lists of info, birthday, ad and underway-event
 * entities, one current-astro object and a title string. Fields are filled only through the
 * setters and read through the matching getters, with no validation, defaults or copying, so any
 * field left unset reads as null.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

/**
 * @Describe 天文历// 详情
 */
public class AstroCalendarDetailEntity {

    // 今日天象信息
    private List<AstroCalendarInfoEntity> astro_info_list;
    // 当前日期生日列表
    private List<AstroCalendarBirthEntity> birthday_list;
    // 广告位
    private List<AstroCalendarAdsEntity> goods_data;
    // 当前日期当前天文信息
    private AstroCalendarNowAstroEntity now_astro;
    // 进行中的天文事件
    private List<AstroCalendarTimelineEntity> underway_astro;
    // 进行中的天文事件标题
    private String underway_astro_title;

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list
     * changes this object's state too.
     */
    public List<AstroCalendarInfoEntity> getAstro_info_list() {
        return astro_info_list;
    }

    public List<AstroCalendarBirthEntity> getBirthday_list() {
        return birthday_list;
    }

    public List<AstroCalendarAdsEntity> getGoods_data() {
        return goods_data;
    }

    public AstroCalendarNowAstroEntity getNow_astro() {
        return now_astro;
    }

    /**
     * Set independently of underway_astro_title, so a title may be present while this list is null
     * or empty.
     */
    public List<AstroCalendarTimelineEntity> getUnderway_astro() {
        return underway_astro;
    }

    public String getUnderway_astro_title() {
        return underway_astro_title;
    }

    public void setAstro_info_list(List<AstroCalendarInfoEntity> astro_info_list) {
        this.astro_info_list = astro_info_list;
    }

    public void setBirthday_list(List<AstroCalendarBirthEntity> birthday_list) {
        this.birthday_list = birthday_list;
    }

    public void setGoods_data(List<AstroCalendarAdsEntity> goods_data) {
        this.goods_data = goods_data;
    }

    public void setNow_astro(AstroCalendarNowAstroEntity now_astro) {
        this.now_astro = now_astro;
    }

    public void setUnderway_astro(List<AstroCalendarTimelineEntity> underway_astro) {
        this.underway_astro = underway_astro;
    }

    public void setUnderway_astro_title(String underway_astro_title) {
        this.underway_astro_title = underway_astro_title;
    }
}
