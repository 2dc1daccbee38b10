/*
 * The head of a goddess post's detail page: the post itself (title, author, introduction, content,
 * thumb and video url, times, category) with its counters and the user's like/collect flags (1 set).
 */
package com.talletra.goddess.beans.goddess;

/**
 * Mutable holder with a setter for every field and no checks. All counters are ints, so a missing
 * count reads as 0, while a missing string reads as null.
 */
public class GoddessDynamicHeadEntity {
    private String id;
    private String title;
    private String author;
    private String avatar;
    private String avatar_adorn;
    private String introduction;
    private String content;
    private String content_category;
    private String thumb;
    private String url;
    /**
     * time and release_time are kept as strings exactly as received; nothing here parses or
     * compares them as dates.
     */
    private String time;
    private String release_time;
    /**
     * The four counters are independent fields. Setting is_good or is_collect does not change
     * good_num or collect_num here, so code that toggles a flag must adjust the matching count
     * itself to keep them in step.
     */
    private int good_num;
    private int comment_num;
    private int collect_num;
    /**
     * reply_num is a separate count next to comment_num; neither one is derived from the other in
     * this class.
     */
    private int reply_num;
    /**
     * The flags are ints, not booleans. Only 1 means set, and 0 is both the default for an absent
     * field and the not-set value.
     */
    private int is_good;
    private int is_collect;

    public GoddessDynamicHeadEntity() {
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_category() {
        return content_category;
    }

    public void setContent_category(String content_category) {
        this.content_category = content_category;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
