/*
 * One message of the message centre: title, content (replace_text marks a part to highlight),
 * icon, time, the target/link pair it opens, is_read and complain_status.
 */
package com.talletra.goddess.beans.mine;

/**
 * Each setter stores its argument unchanged and each getter returns it, so the bean keeps no rule
 * between fields; strings start as null and numbers as 0 until set.
 */
public class MessageItemEntity {
    private String id;
    private String title;
    private String content;
    /**
     * Kept apart from content; nothing here checks that this text occurs inside content.
     */
    private String replace_text;
    private String icon_url;
    /**
     * A long, unlike the String create_time of MineGrowupEntity and others in this package, so it
     * holds a number and reads 0 when unset.
     */
    private long create_time;
    /**
     * target and link are set on their own; either may be null without the other.
     */
    private String target;
    private String link;
    /**
     * Stored as an int, not a boolean, and it reads 0 until set; complain_status below works the
     * same way.
     */
    private int is_read;
    private int complain_status;

    public MessageItemEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getReplace_text() {
        return replace_text;
    }

    public void setReplace_text(String replace_text) {
        this.replace_text = replace_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getComplain_status() {
        return complain_status;
    }

    public void setComplain_status(int complain_status) {
        this.complain_status = complain_status;
    }
}
