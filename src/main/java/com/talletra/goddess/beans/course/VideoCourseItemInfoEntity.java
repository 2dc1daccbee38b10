/*
 * Describes one lesson in a video course: id, title, video id, progress and duration as ints, an
 * exercise status int, an audition name, plus two flags. Two setters turn int inputs into
 * booleans, while exercise_status keeps its raw int.
 */
package com.talletra.goddess.beans.course;

public class VideoCourseItemInfoEntity {
    private String id;
    private String title;
    /**
     * Stored as given with no range check, so any value passed in, negative included, comes back
     * unchanged.
     */
    private int progress;
    private int video_duration;
    /**
     * Unlike the two flags, kept as a plain int, so callers compare it against specific values
     * themselves.
     */
    private int exercise_status;
    private boolean is_audition;
    private boolean is_have_exercise;
    private String audition_name;
    private String video_id;

    public String getAudition_name() {
        return audition_name;
    }

    public int getExercise_status() {
        return exercise_status;
    }

    public String getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getVideo_id() {
        return video_id;
    }

    public boolean isIs_audition() {
        return is_audition;
    }

    public boolean isIs_have_exercise() {
        return is_have_exercise;
    }

    public void setAudition_name(String audition_name) {
        this.audition_name = audition_name;
    }

    public void setExercise_status(int exercise_status) {
        this.exercise_status = exercise_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 1 yields true and every other int false; setIs_have_exercise uses the same rule.
     */
    public void setIs_audition(int is_audition) {
        this.is_audition = is_audition == 1;
    }

    public void setIs_have_exercise(int is_have_exercise) {
        this.is_have_exercise = is_have_exercise == 1;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
