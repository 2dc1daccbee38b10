/*
 * Aggregates the home page payload: banners in slides, button lists, a notice, search terms, astro
 * calendar and tips, mood and lucky data, category entities, int and boolean flags, and date and
 * week strings. Nothing is computed; each getter returns the reference or value its setter last
 * stored, and setters never copy lists. Object and list fields default to null, int flags to 0 and
 * the boolean to false, so a missing section looks like either an absent object or an off flag,
 * and callers must handle both.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class HomeInfoResponse {
    private HomeActivityEntity active_switch;
    private ADButton ad_btn;
    /**
     * ai_pop_switch and the other int flags here (astro_calendar_need_auth, consult_tab_new_msg,
     * has_bind_tel, is_young_model, lucky_need_auth, year_fortune_new_icon_is_show) are plain ints
     * with no named constants, so their meanings are set by the code that reads them; an unset one
     * reads as 0.
     */
    private int ai_pop_switch;
    private List<TopicList> area_list;
    private HomeArticleCategoryEntity article_category;
    /**
     * astro_calendar holds a single HomeTodayAstroEntity while today_astro_tips holds a list of
     * the same type, so changes to that class affect both.
     */
    private HomeTodayAstroEntity astro_calendar;
    private int astro_calendar_need_auth;
    /**
     * buttons and change_data share the HomeButtonEntity element type but are separate lists;
     * setting one never touches the other.
     */
    private List<HomeButtonEntity> buttons;
    private List<HomeButtonEntity> change_data;
    private int consult_tab_new_msg;
    /**
     * date and week are kept as text; this class neither parses nor checks them.
     */
    private String date;
    private HomeFortuneCategoryEntity fortune_category;
    private int has_bind_tel;
    private int is_young_model;
    private LuckyInfo lucky_info;
    private int lucky_need_auth;
    /**
     * The only boolean field; its getter is named isLucky_planet_switch rather than get...,
     * following the JavaBeans rule for boolean properties, which matters to any tool that finds
     * properties by accessor name.
     */
    private boolean lucky_planet_switch;
    private MoodData mood_data;
    private NavRightBtn nav_right_btn;
    private HomeNoticeEntity notice;
    private List<RecommendBtns> recommend_btns;
    /**
     * search_list holds plain Strings, the only list here without a bean element type.
     */
    private List<String> search_list;
    private List<HomeBannerEntity> slides;
    private List<HomeTodayAstroEntity> today_astro_tips;
    /**
     * Same type as HomeFortuneTodayEntity.revive_day, so both expose identical fields.
     */
    private HomeReviceDayEntity today_revive_day;
    private String week;
    private int year_fortune_new_icon_is_show;

    /**
     * Static nested holder for an icon, link and target string; because it is static it needs no
     * enclosing HomeInfoResponse instance, so it can be built and filled on its own before being
     * passed to setNav_right_btn.
     */
    public static class NavRightBtn {
        private String icon;
        /**
         * link and target are stored as given; neither is checked for format.
         */
        private String link;
        private String target;

        public String getIcon() {
            return this.icon;
        }

        public String getLink() {
            return this.link;
        }

        public String getTarget() {
            return this.target;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    public HomeActivityEntity getActive_switch() {
        return this.active_switch;
    }

    public ADButton getAd_btn() {
        return this.ad_btn;
    }

    public int getAi_pop_switch() {
        return this.ai_pop_switch;
    }

    public List<TopicList> getArea_list() {
        return this.area_list;
    }

    public HomeArticleCategoryEntity getArticle_category() {
        return this.article_category;
    }

    public HomeTodayAstroEntity getAstro_calendar() {
        return this.astro_calendar;
    }

    public int getAstro_calendar_need_auth() {
        return this.astro_calendar_need_auth;
    }

    public List<HomeButtonEntity> getButtons() {
        return this.buttons;
    }

    public List<HomeButtonEntity> getChange_data() {
        return this.change_data;
    }

    public int getConsult_tab_new_msg() {
        return this.consult_tab_new_msg;
    }

    public String getDate() {
        return this.date;
    }

    public HomeFortuneCategoryEntity getFortune_category() {
        return this.fortune_category;
    }

    public int getHas_bind_tel() {
        return this.has_bind_tel;
    }

    public int getIs_young_model() {
        return this.is_young_model;
    }

    public LuckyInfo getLucky_info() {
        return this.lucky_info;
    }

    public int getLucky_need_auth() {
        return this.lucky_need_auth;
    }

    public MoodData getMood_data() {
        return this.mood_data;
    }

    public NavRightBtn getNav_right_btn() {
        return this.nav_right_btn;
    }

    public HomeNoticeEntity getNotice() {
        return this.notice;
    }

    public List<RecommendBtns> getRecommend_btns() {
        return this.recommend_btns;
    }

    public List<String> getSearch_list() {
        return this.search_list;
    }

    public List<HomeBannerEntity> getSlides() {
        return this.slides;
    }

    public List<HomeTodayAstroEntity> getToday_astro_tips() {
        return this.today_astro_tips;
    }

    public HomeReviceDayEntity getToday_revive_day() {
        return this.today_revive_day;
    }

    public String getWeek() {
        return this.week;
    }

    public int getYear_fortune_new_icon_is_show() {
        return this.year_fortune_new_icon_is_show;
    }

    /**
     * Returns false when the flag was never set, the Java default for a boolean field.
     */
    public boolean isLucky_planet_switch() {
        return this.lucky_planet_switch;
    }

    public void setActive_switch(HomeActivityEntity homeActivityEntity) {
        this.active_switch = homeActivityEntity;
    }

    public void setAd_btn(ADButton aDButton) {
        this.ad_btn = aDButton;
    }

    public void setAi_pop_switch(int aiPopSwitch) {
        this.ai_pop_switch = aiPopSwitch;
    }

    public void setArea_list(List<TopicList> list) {
        this.area_list = list;
    }

    public void setArticle_category(HomeArticleCategoryEntity homeArticleCategoryEntity) {
        this.article_category = homeArticleCategoryEntity;
    }

    public void setAstro_calendar(HomeTodayAstroEntity homeTodayAstroEntity) {
        this.astro_calendar = homeTodayAstroEntity;
    }

    public void setAstro_calendar_need_auth(int astroCalendarNeedAuth) {
        this.astro_calendar_need_auth = astroCalendarNeedAuth;
    }

    public void setButtons(List<HomeButtonEntity> list) {
        this.buttons = list;
    }

    public void setChange_data(List<HomeButtonEntity> list) {
        this.change_data = list;
    }

    public void setConsult_tab_new_msg(int consultTabNewMsg) {
        this.consult_tab_new_msg = consultTabNewMsg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFortune_category(HomeFortuneCategoryEntity homeFortuneCategoryEntity) {
        this.fortune_category = homeFortuneCategoryEntity;
    }

    public void setHas_bind_tel(int hasBindTel) {
        this.has_bind_tel = hasBindTel;
    }

    public void setIs_young_model(int isYoungModel) {
        this.is_young_model = isYoungModel;
    }

    public void setLucky_info(LuckyInfo luckyInfo) {
        this.lucky_info = luckyInfo;
    }

    public void setLucky_need_auth(int luckyNeedAuth) {
        this.lucky_need_auth = luckyNeedAuth;
    }

    public void setLucky_planet_switch(boolean luckyPlanetSwitch) {
        this.lucky_planet_switch = luckyPlanetSwitch;
    }

    public void setMood_data(MoodData moodData) {
        this.mood_data = moodData;
    }

    public void setNav_right_btn(NavRightBtn navRightBtn) {
        this.nav_right_btn = navRightBtn;
    }

    public void setNotice(HomeNoticeEntity homeNoticeEntity) {
        this.notice = homeNoticeEntity;
    }

    public void setRecommend_btns(List<RecommendBtns> list) {
        this.recommend_btns = list;
    }

    public void setSearch_list(List<String> list) {
        this.search_list = list;
    }

    public void setSlides(List<HomeBannerEntity> list) {
        this.slides = list;
    }

    public void setToday_astro_tips(List<HomeTodayAstroEntity> list) {
        this.today_astro_tips = list;
    }

    public void setToday_revive_day(HomeReviceDayEntity homeReviceDayEntity) {
        this.today_revive_day = homeReviceDayEntity;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Like every other setter here it overwrites without validation, so any int, including a
     * negative one, is accepted.
     */
    public void setYear_fortune_new_icon_is_show(int yearFortuneNewIconIsShow) {
        this.year_fortune_new_icon_is_show = yearFortuneNewIconIsShow;
    }
}
