/*
 * One video of the goddess video list: aid, title, author, intro, thumb, video url, duration and
 * release time, counters, the user's like/collect flags (1 set), its type and an optional ad.
 */
package com.talletra.goddess.beans.goddess;

/**
 * Flat holder for one list row. ad_info is a single nested object rather than a list, so one video
 * carries at most one ad.
 */
public class GoddessVideoDetailListEntity {
    private String aid;
    private String title;
    private String author;
    private String avatar;
    private String avatar_adorn;
    private String intro;
    private String thumb;
    private String video_url;
    /**
     * duration is a bare int that this class neither formats nor checks; an absent value reads as
     * 0.
     */
    private int duration;
    private String release_time;
    /**
     * type is a plain int that the class does not interpret; an absent value reads as 0.
     */
    private int type;
    private int good_num;
    private int comment_num;
    private int collect_num;
    /**
     * 1 means set, anything else means not set. Toggling is_good or is_collect does not touch
     * good_num or collect_num, so a caller has to change each flag and its count together.
     */
    private int is_good;
    private int is_collect;
    /**
     * Null when no ad was given, so readers must check it before calling its getters.
     */
    private AdInfo ad_info;

    public GoddessVideoDetailListEntity() {
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public AdInfo getAd_info() {
        return ad_info;
    }

    /**
     * Stores the given AdInfo itself, not a copy.
     */
    public void setAd_info(AdInfo ad_info) {
        this.ad_info = ad_info;
    }

    /*
     * The ad under a video: image, title and the target/link it opens.
     */
    public static class AdInfo {
        /**
         * target and link travel as a pair, as in GoddessNoticeEntity and GuessList; this class
         * stores both without checking either.
         */
        private String img;
        private String title;
        private String target;
        private String link;

        /**
         * Leaves all four strings null until they are set.
         */
        public AdInfo() {
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
