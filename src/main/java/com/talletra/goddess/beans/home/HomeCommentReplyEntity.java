/*
 * Holds one reply to a comment, filled through setters and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types (id, content, status, create_time, pid, avatar, nickname1, nickname2,
 * vip) because a Parcel is read back sequentially, so a field added to one must be added at the
 * same position in the other. The public no-argument constructor gives an empty instance for the
 * setters to fill, while CREATOR rebuilds instances from a Parcel.
 */
package com.talletra.goddess.beans.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeCommentReplyEntity implements Parcelable {

    private String avatar;
    private String content;
    private int create_time;
    private String id;
    private String nickname1;
    private String nickname2;
    private String pid;
    private int status;
    private int vip;

    public HomeCommentReplyEntity() {

    }

    /**
     * Returns 0 because no field written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getNickname1() {
        return nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public String getPid() {
        return pid;
    }

    public int getStatus() {
        return status;
    }

    public int getVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, so null values come back as null from readString; unset
        // ints are written as 0.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.status);
        dest.writeInt(this.create_time);
        dest.writeString(this.pid);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname1);
        dest.writeString(this.nickname2);
        dest.writeInt(this.vip);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; newArray
     * returns a typed array of nulls of the requested size.
     */
    public static final Creator<HomeCommentReplyEntity> CREATOR = new Creator<HomeCommentReplyEntity>() {
        @Override
        public HomeCommentReplyEntity createFromParcel(Parcel source) {
            return new HomeCommentReplyEntity(source);
        }

        @Override
        public HomeCommentReplyEntity[] newArray(int size) {
            return new HomeCommentReplyEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads, such as status and
     * content, would misread that value and every later one.
     */
    protected HomeCommentReplyEntity(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
        this.create_time = in.readInt();
        this.pid = in.readString();
        this.avatar = in.readString();
        this.nickname1 = in.readString();
        this.nickname2 = in.readString();
        this.vip = in.readInt();
    }
}
