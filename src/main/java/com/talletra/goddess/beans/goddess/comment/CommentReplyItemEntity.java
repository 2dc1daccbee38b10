/*
 * One reply under a comment: who replied to whom (nickname1 to nickname2) and the text.
 */
package com.talletra.goddess.beans.goddess.comment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds four strings, any of which may be null. CommentListItemEntity nests this type in its
 * reply_list, so this parcel layout is also part of the parent's parcel.
 */
public class CommentReplyItemEntity implements Parcelable {
    private String id;
    private String nickname1;
    private String nickname2;
    private String content;

    public CommentReplyItemEntity() {
    }

    /**
     * Sets all four fields at once, taking the arguments in the same order the fields are
     * parceled.
     */
    public CommentReplyItemEntity(String id, String nickname1, String nickname2, String content) {
        this.id = id;
        this.nickname1 = nickname1;
        this.nickname2 = nickname2;
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Must read id, nickname1, nickname2 and content in the order writeToParcel writes them.
     * Because a parent comment writes these records inline, a mismatch here also garbles the later
     * replies in that parent's list.
     */
    protected CommentReplyItemEntity(Parcel in) {
        id = in.readString();
        nickname1 = in.readString();
        nickname2 = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname1);
        dest.writeString(nickname2);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<CommentReplyItemEntity> CREATOR = new Parcelable.Creator<CommentReplyItemEntity>() {
        @Override
        public CommentReplyItemEntity createFromParcel(Parcel source) {
            return new CommentReplyItemEntity(source);
        }

        @Override
        public CommentReplyItemEntity[] newArray(int size) {
            return new CommentReplyItemEntity[size];
        }
    };
}
