/*
 * Pairs a page of comment items, wrapped in HomePageArticleListResponse, with a
 * CourseCommentSummaryEntity for the course. Both fields start null until set, and the getters
 * return them exactly as stored.
 */
package com.talletra.goddess.beans.course;

import com.talletra.goddess.beans.HomePageArticleListResponse;

public class CourseCommentInfoEntity {

    private HomePageArticleListResponse<CourseCommentItemEntity> comment_info;
    private CourseCommentSummaryEntity course_info;

    public HomePageArticleListResponse<CourseCommentItemEntity> getComment_info() {
        return comment_info;
    }

    public void setComment_info(HomePageArticleListResponse<CourseCommentItemEntity> comment_info) {
        this.comment_info = comment_info;
    }

    public CourseCommentSummaryEntity getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseCommentSummaryEntity course_info) {
        this.course_info = course_info;
    }
}
