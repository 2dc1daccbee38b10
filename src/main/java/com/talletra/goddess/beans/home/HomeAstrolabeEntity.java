/*
 * Models the home-page astrolabe card: an explain link, button texts and four nested sections,
 * namely natal report, planet power list, sign info and sign score breakdown, each a static nested
 * class of plain fields. The outer object only holds references to nested objects created by
 * whoever calls the setters, and it never builds or checks them. The only conversion anywhere is
 * SignIngredientListEntity.setPercent, which turns a fraction string into a whole-number
 * percentage stored as a float.
 */
package com.talletra.goddess.beans.home;

import com.talletra.goddess.beans.natal.NatalExplainPlanetPowerEntity;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;

import java.util.List;

public class HomeAstrolabeEntity {

    private String astro_explain_url;
    private String button_des;
    private String button_title;
    private NatalReport natal_report;
    private PlanetEnergyEntity planet_power;
    private SignInfo sign_info;
    private SignIngredient sign_score;

    public String getAstro_explain_url() {
        return astro_explain_url;
    }

    public String getButton_des() {
        return button_des;
    }

    public String getButton_title() {
        return button_title;
    }

    public NatalReport getNatal_report() {
        return natal_report;
    }

    public PlanetEnergyEntity getPlanet_power() {
        return planet_power;
    }

    public SignInfo getSign_info() {
        return sign_info;
    }

    public SignIngredient getSign_score() {
        return sign_score;
    }

    public void setAstro_explain_url(String astro_explain_url) {
        this.astro_explain_url = astro_explain_url;
    }

    public void setButton_des(String button_des) {
        this.button_des = button_des;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setNatal_report(NatalReport natal_report) {
        this.natal_report = natal_report;
    }

    public void setPlanet_power(PlanetEnergyEntity planet_power) {
        this.planet_power = planet_power;
    }

    public void setSign_info(SignInfo sign_info) {
        this.sign_info = sign_info;
    }

    public void setSign_score(SignIngredient sign_score) {
        this.sign_score = sign_score;
    }

    /**
     * Three text fields about the sign and birth date, stored as given with no parsing of the date
     * string.
     */
    public static class SignInfo {


        private String birth_date_info;
        private String sign_info_text;
        private String sun_in_sign;

        public String getBirth_date_info() {
            return birth_date_info;
        }

        public String getSign_info_text() {
            return sign_info_text;
        }

        public String getSun_in_sign() {
            return sun_in_sign;
        }

        public void setBirth_date_info(String birth_date_info) {
            this.birth_date_info = birth_date_info;
        }

        public void setSign_info_text(String sign_info_text) {
            this.sign_info_text = sign_info_text;
        }

        public void setSun_in_sign(String sun_in_sign) {
            this.sun_in_sign = sun_in_sign;
        }
    }

    /**
     * Report section: a title, an intro line and a list of PredictReportForecastListEntity items,
     * all null until set.
     */
    public static class NatalReport {

        private List<PredictReportForecastListEntity> info_list;
        private String title;
        private String title_intro;

        public List<PredictReportForecastListEntity> getInfo_list() {
            return info_list;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_intro() {
            return title_intro;
        }

        public void setInfo_list(List<PredictReportForecastListEntity> info_list) {
            this.info_list = info_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_intro(String title_intro) {
            this.title_intro = title_intro;
        }
    }

    /**
     * Score section: a title plus a list of SignIngredientListEntity entries; nothing checks that
     * the entries' percent values add up to any total.
     */
    public static class SignIngredient {

        private List<SignIngredientListEntity> score;
        private String title;

        public List<SignIngredientListEntity> getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public void setScore(List<SignIngredientListEntity> score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of the score breakdown: a sign id, planet names, tags and a percentage that only
     * setPercent can change.
     */
    public static class SignIngredientListEntity {

        /**
         * Holds a whole-number percentage in float form, always truncated by setPercent, for
         * example 25.0 rather than 25.6.
         */
        private float percent;
        private List<String> planets_name_list;
        private int sign_id;
        private List<String> tags;

        public float getPercent() {
            return percent;
        }

        public List<String> getPlanets_name_list() {
            return planets_name_list;
        }

        public int getSign_id() {
            return sign_id;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Takes text rather than a float, so reading getPercent and passing that value back in as
         * a string scales it a second time: 25.0 would become 2500.
         */
        public void setPercent(String percent) {
            float scorePercent = 0.0f;
            // Float.valueOf throws on null or unparsable text; the catch covers both, prints the
            // trace and leaves scorePercent at 0, so bad input stores 0 instead of failing.
            try {
                scorePercent = Float.valueOf(percent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scales the fraction to a percentage and casts to int, which drops the fractional
            // part toward zero: "0.256" gives 25.6 then 25, "-0.5" gives -50, and "NaN" casts to
            // 0.
            this.percent = (int)(scorePercent * 100.0f);
        }

        public void setPlanets_name_list(List<String> planets_name_list) {
            this.planets_name_list = planets_name_list;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * Planet power section: a title and a list of NatalExplainPlanetPowerEntity items, both held
     * by reference.
     */
    public static class PlanetEnergyEntity {

        private List<NatalExplainPlanetPowerEntity> list;
        private String title;

        public List<NatalExplainPlanetPowerEntity> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<NatalExplainPlanetPowerEntity> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
