/*
 * Serializable holder for location details: a double allowedness with an allowed_color string, a
 * collection state (is_collect and collect_id), a boolean named type, and lists of explain,
 * recommend, score and hint entries. It also holds a SpecificImpact tree of Items and ListScore.
 * Every nested class also implements Serializable, so the whole object graph can be written with
 * Java serialization as long as the element classes in explain_list, recommend_list and score_list
 * and the runtime list implementations are serializable too. Accessors only store and return
 * references, without checks or copies.
 */
package com.talletra.goddess.beans.acgmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The serialized form's version id is computed from the class structure, so adding, removing or
 * renaming a field makes instances serialized earlier fail to deserialize.
 */
public class MapLocationDetailsEntity implements Serializable{

    private String allowed_color;
    /**
     * A double that defaults to 0.0 when unset, so an unset value and a genuine zero look the
     * same.
     */
    private double allowedness;
    private String collect_id;
    private boolean is_collect;//是否收藏
    /**
     * A boolean despite its name; under JavaBeans naming its getter isType exposes a boolean
     * property called type, unlike the int type in TopHintList.
     */
    private boolean  type;
    /**
     * Declared with the List interface, so serialization succeeds only if the list object assigned
     * at runtime is itself serializable, as ArrayList is.
     */
    private List<MapLifeCityExplainEntity> explain_list;
    private List<MapLocationRecommendEntity> recommend_list;
    private List<MapLocationScoreEntity> score_list;
    private SpecificImpact specific_impact;
    /**
     * Unlike the three lists above, this field requires an ArrayList, so setTop_hint_list will not
     * accept other List implementations.
     */
    private ArrayList<TopHintList> top_hint_list;


    public String getAllowed_color() {
        return allowed_color;
    }

    public double getAllowedness() {
        return allowedness;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public List<MapLifeCityExplainEntity> getExplain_list() {
        return explain_list;
    }

    public List<MapLocationRecommendEntity> getRecommend_list() {
        return recommend_list;
    }

    public List<MapLocationScoreEntity> getScore_list() {
        return score_list;
    }


    public SpecificImpact getSpecific_impact() {
        return specific_impact;
    }

    public ArrayList<TopHintList> getTop_hint_list() {
        return top_hint_list;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isType() {
        return type;
    }

    public void setAllowed_color(String allowed_color) {
        this.allowed_color = allowed_color;
    }

    public void setAllowedness(double allowedness) {
        this.allowedness = allowedness;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public void setExplain_list(List<MapLifeCityExplainEntity> explain_list) {
        this.explain_list = explain_list;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setRecommend_list(List<MapLocationRecommendEntity> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public void setScore_list(List<MapLocationScoreEntity> score_list) {
        this.score_list = score_list;
    }

    public void setSpecific_impact(SpecificImpact specific_impact) {
        this.specific_impact = specific_impact;
    }

    public void setTop_hint_list(ArrayList<TopHintList> top_hint_list) {
        this.top_hint_list = top_hint_list;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public static class SpecificImpact implements Serializable {

        /**
         * status is an int that defaults to 0; items stays null until setItems is called, so
         * iterate it only after a null check.
         */
        private int status;
        private ArrayList<Items> items;

        public int getStatus() {
            return status;
        }

        public ArrayList<Items> getItems() {
            return items;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setItems(ArrayList<Items> items) {
            this.items = items;
        }

        /**
         * One impact item: an int score with icon and title, plus its own list of ListScore rows.
         */
        public static class Items implements Serializable{

            private String icon;
            private int score;
            private String title;
            private ArrayList<ListScore> list;

            public String getIcon() {
                return icon;
            }

            public ArrayList<ListScore> getList() {
                return list;
            }

            public int getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setList(ArrayList<ListScore> list) {
                this.list = list;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ListScore implements Serializable{

                /**
                 * Spelled socre, with getter getSocre and setter setSocre, so any rename must
                 * change all three together. It is a String, unlike the int score of Items, so
                 * numeric use requires parsing.
                 */
                private String socre;
                private String title;

                public String getSocre() {
                    return socre;
                }

                public String getTitle() {
                    return title;
                }

                public void setSocre(String socre) {
                    this.socre = socre;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * Hint entry with display texts (title, des, tips), alert texts, an int type, and link and
     * target strings; all are null or 0 until set.
     */
    public static class TopHintList implements Serializable{

        private String alert_title;
        private String icon;
        private String alert_content;
        private String title;
        private String des;
        private String tips;
        private int type;
        private String link;
        private String target;

        public String getAlert_title() {
            return alert_title;
        }

        public String getIcon() {
            return icon;
        }

        public String getAlert_content() {
            return alert_content;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getTarget() {
            return target;
        }

        public void setAlert_title(String alert_title) {
            this.alert_title = alert_title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setAlert_content(String alert_content) {
            this.alert_content = alert_content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
