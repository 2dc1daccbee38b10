/*
 * A titled text block of the astro calendar day.
 */
package com.talletra.goddess.beans.home;

/**
 * Both fields start as null and the setters store whatever they receive, so a reader must handle a
 * missing title or content.
 */
public class AstroCalendarInfoEntity {
    private String title;
    private String content;

    public AstroCalendarInfoEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
