/*
 * Describes a single comment: its text, the author's avatar and name, a creation time kept as an
 * unparsed string, a score, two CourseCommentSupportEntity objects for good and bad, and a list of
 * CourseCommentReplyItemEntity replies. Every getter returns its field as stored, and only the
 * is_self setter converts its input.
 */
package com.talletra.goddess.beans.course;

import java.util.List;

public class CourseCommentItemEntity {

    private String id;
    private String content;
    private String create_time;
    private String avatar;
    private String name;
    private CourseCommentSupportEntity good;
    private CourseCommentSupportEntity bad;
    /**
     * setIs_self(int) makes this true only when it receives 1.
     */
    private boolean is_self;
    private int score;
    /**
     * Stays null until setReply_list is called; the getter returns the same list reference, so
     * changes made through it affect this object.
     */
    private List<CourseCommentReplyItemEntity> reply_list;

    public String getAvatar() {
        return avatar;
    }

    public CourseCommentSupportEntity getBad() {
        return bad;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public CourseCommentSupportEntity getGood() {
        return good;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CourseCommentReplyItemEntity> getReply_list() {
        return reply_list;
    }

    public int getScore() {
        return score;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBad(CourseCommentSupportEntity bad) {
        this.bad = bad;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGood(CourseCommentSupportEntity good) {
        this.good = good;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes an int rather than a boolean: 1 gives true, while 0, 2 or -1 all give false.
     */
    public void setIs_self(int is_self) {
        this.is_self = is_self == 1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReply_list(List<CourseCommentReplyItemEntity> reply_list) {
        this.reply_list = reply_list;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
