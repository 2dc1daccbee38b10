/*
 * One reply in a comment's detail: from nickname1 to nickname2, its content (text, or an audio
 * url with its duration when content_type is 2), time and badges, likes (is_good 1 liked) and
 * whether it is the user's own (is_owner 1) or the goddess's (is_goddess 1).
 */
package com.talletra.goddess.beans.goddess.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable, so a reply can be written to and read back from an Android Parcel.
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
public class CommentDetailReplyEntity implements Parcelable {
    private String id;
    private String nickname1;
    private String nickname2;
    private String avatar;
    private String avatar_adorn;
    private List<String> badge;
    private String content;
    /**
     * content_type is the only thing that tells text from audio. Nothing here checks that content
     * and duration agree with it, so a type of 2 with a duration of 0 passes through unchanged.
     */
    private int content_type;
    private int duration;
    private String time;
    private int good_num;
    private int is_good;
    private int is_owner;
    private int is_goddess;

    public CommentDetailReplyEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname1() {
        return nickname1;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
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

    public List<String> getBadge() {
        return badge;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public int getIs_goddess() {
        return is_goddess;
    }

    public void setIs_goddess(int is_goddess) {
        this.is_goddess = is_goddess;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, nickname1, nickname2,
     * avatar, avatar_adorn, badge, content, content_type, duration, time, good_num, is_good,
     * is_owner, is_goddess. A new field must be added at the same position in both methods, or
     * every later field is read from the wrong bytes.
     */
    protected CommentDetailReplyEntity(Parcel in) {
        id = in.readString();
        nickname1 = in.readString();
        nickname2 = in.readString();
        avatar = in.readString();
        avatar_adorn = in.readString();
        // createStringArrayList gives back null when a null list was written, so badge keeps the
        // difference between null and empty across the round trip.
        badge = in.createStringArrayList();
        content = in.readString();
        content_type = in.readInt();
        duration = in.readInt();
        time = in.readString();
        good_num = in.readInt();
        is_good = in.readInt();
        is_owner = in.readInt();
        is_goddess = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname1);
        dest.writeString(nickname2);
        dest.writeString(avatar);
        dest.writeString(avatar_adorn);
        dest.writeStringList(badge);
        dest.writeString(content);
        dest.writeInt(content_type);
        dest.writeInt(duration);
        dest.writeString(time);
        dest.writeInt(good_num);
        dest.writeInt(is_good);
        dest.writeInt(is_owner);
        dest.writeInt(is_goddess);
    }

    /**
     * Android looks up this public static field by the name CREATOR; renaming or removing it stops
     * the class from being read back from a parcel.
     */
    public static final Parcelable.Creator<CommentDetailReplyEntity> CREATOR = new Parcelable.Creator<CommentDetailReplyEntity>() {
        @Override
        public CommentDetailReplyEntity createFromParcel(Parcel source) {
            return new CommentDetailReplyEntity(source);
        }

        @Override
        public CommentDetailReplyEntity[] newArray(int size) {
            return new CommentDetailReplyEntity[size];
        }
    };
}
