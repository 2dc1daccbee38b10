package com.talletra.goddess.beans.goddess;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Describes one post in a feed and implements MultiItemEntity, so a multi-type adapter uses the
 * type field as its view type. It is a flat holder: counters, flags, media size and display
 * strings are kept exactly as set, and no field updates another.
 */
public class GoddessDynamicEntity implements MultiItemEntity {

    private String id;
    /**
     * Returned by getItemType, so changing it changes the layout an adapter uses for this item.
     * data_type is a separate int and plays no part in that choice.
     */
    private int type;
    private String tag;
    private String title;
    /**
     * Width and height are independent ints that default to 0. A caller deriving an aspect ratio,
     * for example 600 / 400 = 1.5, must guard against a 0 height before dividing.
     */
    private int thumb_width;
    private int thumb_height;
    private String thumb;
    /**
     * The counters accept any int with no clamping. A negative or decremented-past-zero value is
     * stored as given.
     */
    private int comment_num;
    private int good_num;
    private int collect_num;
    /**
     * is_collect, is_read and is_good are int flags, not booleans. They are not linked to
     * collect_num, read_num or good_num, so toggling a flag leaves its count unchanged unless the
     * caller sets both.
     */
    private int is_collect;
    private int read_num;
    private String name;
    private String author;
    private String time;
    private String introduction;
    private String url;
    private String avatar;
    private String avatar_adorn;
    private String user_des;
    private int is_read;
    private String link;
    private int is_good;
    private int data_type;
    /**
     * Stored as a bare int with no unit or range enforced here.
     */
    private int duration;
    private String target;
    /**
     * Kept and returned by reference, and null until set.
     */
    private List<String> badge;

    /**
     * The adapter reads this rather than getType. Both return the same field.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getThumb_width() {
        return thumb_width;
    }

    public int getThumb_height() {
        return thumb_height;
    }

    public String getThumb() {
        return thumb;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getUrl() {
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public int getRead_num() {
        return read_num;
    }

    public String getUser_des() {
        return user_des;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getLink() {
        return link;
    }

    public int getDuration() {
        return duration;
    }

    public String getTarget() {
        return target;
    }

    public int getIs_good() {
        return is_good;
    }

    public List<String> getBadge() {
        return badge;
    }

    public int getData_type() {
        return data_type;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb_width(int thumb_width) {
        this.thumb_width = thumb_width;
    }

    public void setThumb_height(int thumb_height) {
        this.thumb_height = thumb_height;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public void setUser_des(String user_des) {
        this.user_des = user_des;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }
}
