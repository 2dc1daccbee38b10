/*
 * One reply under a course comment: who wrote it and the text.
 */
package com.talletra.goddess.beans.course;

public class CourseCommentReplyItemEntity {
    private String name;
    private String content;

    public CourseCommentReplyItemEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
