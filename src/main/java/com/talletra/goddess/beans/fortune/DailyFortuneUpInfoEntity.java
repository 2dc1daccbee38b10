/*
 * Carries a title, a description and a list of text segments, each segment pairing a text string
 * with a color string. Both the outer class and the segment type are Serializable, so the whole
 * structure can be written along with DailyFortuneDetailEntity's fortune_up_info.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;
import java.util.List;

/**
 * @desc :官方运势提升
 */
public class DailyFortuneUpInfoEntity implements Serializable {
    private String desc;
    private List<textList> text_list;
    private String title;

    public String getDesc() {
        return desc;
    }

    public List<textList> getText_list() {
        return text_list;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setText_list(List<textList> text_list) {
        this.text_list = text_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The lowercase name textList is used as it stands; being static, segments can be created
     * without an outer instance.
     */
    public static class textList implements Serializable {
        private String color;
        private String text;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
