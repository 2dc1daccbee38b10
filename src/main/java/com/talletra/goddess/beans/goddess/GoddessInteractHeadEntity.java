/*
 * Holds the header of an interaction thread: author details, counters, flags, two time strings and
 * an optional advert block in a nested type. It is not Parcelable, and every field is stored and
 * returned unchanged with no field updating another.
 */
package com.talletra.goddess.beans.goddess;

public class GoddessInteractHeadEntity {

    private int comment_num;// 评论数量
    private String avatar;// 用户头像
    private String content;// 内容
    private int user_type;// 用户类型
    private String nickname;// 用户昵称
    /**
     * is_collect is not linked to collect_num, and is_good is not linked to good_num. A caller
     * changing a flag must update the matching count itself.
     */
    private int is_collect;// 是否被收藏
    private int collect_num;// 收藏数量
    private String id;
    /**
     * Null until setAdv_info is called, so a header without an advert must be handled by readers.
     */
    private AdvInfoEntity adv_info;
    /**
     * release_time and time are separate strings with no conversion between them, and setting one
     * leaves the other untouched.
     */
    private String release_time;// 发布时间
    private int good_num;// 点赞数量
    private String time;// 显示时间
    private int is_good;// 是否被点赞
    private String avatar_adorn;// 用户头像挂件地址

    public String getNickname() {
        return nickname;
    }

    public int getComment_num() {
        return comment_num;
    }

    public AdvInfoEntity getAdv_info() {
        return adv_info;
    }

    public String getAvatar() {
        return avatar;
    }


    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getGood_num() {
        return good_num;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_good() {
        return is_good;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getRelease_time() {
        return release_time;
    }

    public String getTime() {
        return time;
    }

    public void setAdv_info(AdvInfoEntity adv_info) {
        this.adv_info = adv_info;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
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

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a hidden reference to its
     * enclosing head. Code elsewhere can only create one through an existing head, as head.new
     * AdvInfoEntity().
     */
    public class AdvInfoEntity {

        /**
         * All four advert fields are plain strings kept as set and null until assigned.
         */
        private String target;
        private String img;// 图片地址
        private String link;// 链接
        private String tips;// 提示

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getTarget() {
            return target;
        }

        public String getTips() {
            return tips;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
