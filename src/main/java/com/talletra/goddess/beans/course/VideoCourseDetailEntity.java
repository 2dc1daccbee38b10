/*
 * Gathers what a video course detail needs: the video id and cover image, an unlock flag, a
 * time-limit description, the course introduction as a VideoIntroductionInfoEntity and the lesson
 * list as VideoCourseItemInfoEntity objects. The nested object and the list start null, so reading
 * them before they are set yields null.
 */
package com.talletra.goddess.beans.course;

import java.util.List;

public class VideoCourseDetailEntity {
    /**
     * 视频id
     */
    private String play_video_id;
    /**
     * 视频封面图
     */
    private String video_thumb;
    /**
     * 解锁状态
     */
    private boolean unlock_status;
    /**
     * 限时信息
     */
    private String time_limit_des;

    private VideoIntroductionInfoEntity introduction_info;
    /**
     * The list reference is stored and returned as is, so edits made through the getter change
     * this object.
     */
    private List<VideoCourseItemInfoEntity> course_info;

    public List<VideoCourseItemInfoEntity> getCourse_info() {
        return course_info;
    }

    public VideoIntroductionInfoEntity getIntroduction_info() {
        return introduction_info;
    }

    public String getPlay_video_id() {
        return play_video_id;
    }

    public String getTime_limit_des() {
        return time_limit_des;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public boolean isUnlock_status() {
        return unlock_status;
    }

    public void setCourse_info(List<VideoCourseItemInfoEntity> course_info) {
        this.course_info = course_info;
    }

    public void setIntroduction_info(VideoIntroductionInfoEntity introduction_info) {
        this.introduction_info = introduction_info;
    }

    public void setPlay_video_id(String play_video_id) {
        this.play_video_id = play_video_id;
    }

    public void setTime_limit_des(String time_limit_des) {
        this.time_limit_des = time_limit_des;
    }

    /**
     * Converts the int flag: 1 gives true, any other value false.
     */
    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status == 1;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }
}
