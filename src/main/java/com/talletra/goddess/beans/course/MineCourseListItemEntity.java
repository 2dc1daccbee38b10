/*
 * A course of the user's course list: the course item with how much of it was watched.
 */
package com.talletra.goddess.beans.course;

public class MineCourseListItemEntity extends CourseListItemEntity {
    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
