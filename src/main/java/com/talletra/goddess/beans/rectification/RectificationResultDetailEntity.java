/*
 * Bundles one result: start, end and recode_time strings, a list of RectificationEventInfo events,
 * and a list of RectificationResultTimeEntity results. Every field is null until its setter runs.
 */
package com.talletra.goddess.beans.rectification;

import com.talletra.goddess.model_bean.rectification.RectificationEventInfo;

import java.util.List;

public class RectificationResultDetailEntity {

    /**
     * The times are plain strings. No check keeps start_time before end_time.
     */
    private String end_time;
    /**
     * The lists are stored and returned by reference, with no copy. A caller changing a returned
     * list also changes what this object holds.
     */
    private List<RectificationEventInfo> events;
    private String recode_time;
    private List<RectificationResultTimeEntity> result;
    private String start_time;

    public String getEnd_time() {
        return end_time;
    }

    public List<RectificationEventInfo> getEvents() {
        return events;
    }

    public String getRecode_time() {
        return recode_time;
    }

    public List<RectificationResultTimeEntity> getResult() {
        return result;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEvents(List<RectificationEventInfo> events) {
        this.events = events;
    }

    public void setRecode_time(String recode_time) {
        this.recode_time = recode_time;
    }

    /**
     * Replaces the whole result list. It does not merge with the old one, and null is accepted.
     */
    public void setResult(List<RectificationResultTimeEntity> result) {
        this.result = result;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
