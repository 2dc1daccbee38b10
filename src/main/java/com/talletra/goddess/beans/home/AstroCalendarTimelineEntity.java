/*
 * One event of the astro calendar timeline: its time and text and the target/link it opens.
 */
package com.talletra.goddess.beans.home;

/**
 * All four fields are strings that start as null; time is kept as text, so no parsing or ordering
 * of events by time happens here.
 */
public class AstroCalendarTimelineEntity {
    private String time;
    private String astro_text;
    /**
     * target and link are set by separate setters, so nothing here keeps the two consistent with
     * each other, and one can be null while the other is set.
     */
    private String target;
    private String link;

    public AstroCalendarTimelineEntity() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAstro_text() {
        return astro_text;
    }

    public void setAstro_text(String astro_text) {
        this.astro_text = astro_text;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
