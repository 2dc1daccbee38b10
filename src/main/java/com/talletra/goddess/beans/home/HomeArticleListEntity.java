/*
 * Describes one item in an article listing: author and avatar data, text fields, counters, flags
 * and a numeric type. Every field is a plain value set and read without checks.
 * HomeBottomContentEntity reads type: when it is 5 the item becomes a notice built only from
 * thumb, target and link, and the other fields are dropped; any other type keeps the whole object
 * as an article.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

/**
 * @Describe 订阅列表
 */
public class HomeArticleListEntity {

    private String author;
    private String avatar;
    private String avatar_adorn;
    /**
     * Returned as the same list reference that was set, so edits by the caller change this entity;
     * null if never set.
     */
    private List<String> badge;
    private String content;
    private int good_num;
    /**
     * Stored as text, unlike the int counters, so no numeric parsing happens here.
     */
    private String id;
    private String introduction;
    /**
     * Int flag that reads 0 when never set; no range is enforced, so any number is stored, and the
     * same holds for is_hot and is_read.
     */
    private int is_good;
    private int is_hot;
    private int is_read;
    private String link;
    private String name;
    /**
     * Raw string; no date parsing or formatting is done in this class.
     */
    private String publish_time;
    private int read_num;
    private String tag;
    private String target;
    /**
     * Together with target and link, the only data carried into a notice when type is 5.
     */
    private String thumb;
    private String title;
    /**
     * Value 5 is the one HomeBottomContentEntity checks to build a notice instead of an article;
     * other values are not interpreted in the code here.
     */
    private int type;
    private String user_des;
    private int user_type;

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public List<String> getBadge() {
        return badge;
    }

    public String getContent() {
        return content;
    }

    public int getGood_num() {
        return good_num;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_good() {
        return is_good;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public int getRead_num() {
        return read_num;
    }

    public String getTag() {
        return tag;
    }

    public String getTarget() {
        return target;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_des() {
        return user_des;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_des(String user_des) {
        this.user_des = user_des;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
