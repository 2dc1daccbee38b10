/*
 * A note on a chart: id, content, the chart it was written from, the event time, and the creation
 * and last edit times.
 */
package com.talletra.goddess.beans.astrosetting;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes the stream id from the
 * class's shape; adding, removing or renaming a field changes it, and notes serialized before the
 * change no longer read back.
 */
public class AstroNoteResponse implements java.io.Serializable {
    private String id;
    private String content;
    private String from;
    /**
     * The event, creation and last edit times are plain strings; nothing here parses them, so
     * ordering them compares text, which matches time order only if all share one fixed format.
     */
    private String event_time;
    private String create_time;
    private String last_time;

    public AstroNoteResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
