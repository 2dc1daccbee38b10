/*
 * Holds one reply attached to a comment and implements Parcelable, so it can travel inside
 * GoddessInteractCommentItemEntity's parcel. Fields are written and read in declaration order, and
 * the read order in the Parcel constructor must mirror writeToParcel exactly or every later value
 * lands in the wrong field.
 */
package com.talletra.goddess.beans.goddess;

import android.os.Parcel;
import android.os.Parcelable;

public class GoddessInteractGoddessReplyEntity implements Parcelable {

    private String id;// 评论ID
    private String avatar;// 用户头像
    private String nickname;// 用户昵称
    /**
     * Flag and type fields are bare ints with no conversion or range check.
     */
    private int content_type;// 评论类型
    private String content;// 评论内容
    private int duration;// 时长
    /**
     * good_num and is_good are independent, so setting one never adjusts the other.
     */
    private int good_num;// 点赞数量
    private int is_good;// 是否被点赞
    private int user_type;// 用户类型

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public int getDuration() {
        return duration;
    }

    public int getGood_num() {
        return good_num;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is id, avatar, nickname, content_type, content, duration, good_num,
        // is_good, user_type, with strings and ints interleaved. Because of this, a swapped line
        // would misread types, not only values.
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeInt(this.content_type);
        // writeString accepts null, and readString returns it as null, so unset strings survive
        // the round trip.
        dest.writeString(this.content);
        dest.writeInt(this.duration);
        dest.writeInt(this.good_num);
        dest.writeInt(this.is_good);
        dest.writeInt(this.user_type);
    }

    public GoddessInteractGoddessReplyEntity() {
    }

    /**
     * Mirrors writeToParcel one field at a time. A field added to one method must be added at the
     * same position in the other.
     */
    protected GoddessInteractGoddessReplyEntity(Parcel in) {
        this.id = in.readString();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.content_type = in.readInt();
        this.content = in.readString();
        this.duration = in.readInt();
        this.good_num = in.readInt();
        this.is_good = in.readInt();
        this.user_type = in.readInt();
    }

    /**
     * Used by readParcelable in the comment item's constructor to rebuild the reply from the
     * parcel.
     */
    public static final Parcelable.Creator<GoddessInteractGoddessReplyEntity> CREATOR = new Parcelable.Creator<GoddessInteractGoddessReplyEntity>() {
        @Override
        public GoddessInteractGoddessReplyEntity createFromParcel(Parcel source) {
            return new GoddessInteractGoddessReplyEntity(source);
        }

        @Override
        public GoddessInteractGoddessReplyEntity[] newArray(int size) {
            return new GoddessInteractGoddessReplyEntity[size];
        }
    };
}
