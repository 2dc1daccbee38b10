/*
 * The summary of the year fortune card: its name, keyword line and text.
 */
package com.talletra.goddess.beans.home;

/**
 * Three strings that start as null; the setters store them as given, with no trimming or checks,
 * so a reader must cope with any of them being null.
 */
public class HomeFortuneYearSummarizeEntity {
    private String name;
    /**
     * keyword_des holds a single string rather than a list.
     */
    private String keyword_des;
    private String text;

    public HomeFortuneYearSummarizeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyword_des() {
        return keyword_des;
    }

    public void setKeyword_des(String keyword_des) {
        this.keyword_des = keyword_des;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
