/*
 * One comment of a list: its author, text, time and badges, its like and reply counts, whether
 * the user liked it (is_good 1) or wrote it (is_owner 1), and the first replies.
 */
package com.talletra.goddess.beans.goddess.comment;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable and nests its first replies as CommentReplyItemEntity objects, each of
 * which writes its own fields into the same parcel.
 */
public class CommentListItemEntity implements Parcelable {
    private String id;
    private String nickname;
    private String avatar;
    private String avatar_adorn;
    private List<String> badge;
    private String time;
    private String content;
    private int good_num;
    private int reply_num;
    private int is_good;
    private int is_owner;
    /**
     * is_top has a getter but no setter. In this class only the parcel constructor assigns it, so
     * a new instance reports 0.
     */
    private int is_top;
    /**
     * reply_num is kept apart from this list and nothing here sets one from the other, so the list
     * size and reply_num need not match.
     */
    private List<CommentReplyItemEntity> reply_list;

    public CommentListItemEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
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

    public int getIs_top() {
        return is_top;
    }

    public List<CommentReplyItemEntity> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentReplyItemEntity> reply_list) {
        this.reply_list = reply_list;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, ending with reply_list.
     * Changing the order in one method without the other shifts every later field.
     */
    protected CommentListItemEntity(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        avatar_adorn = in.readString();
        // A null badge list comes back null and an empty one comes back empty.
        badge = in.createStringArrayList();
        time = in.readString();
        content = in.readString();
        good_num = in.readInt();
        reply_num = in.readInt();
        is_good = in.readInt();
        is_owner = in.readInt();
        is_top = in.readInt();
        // Rebuilds each reply with CommentReplyItemEntity.CREATOR and pairs with writeTypedList
        // below; a null reply_list comes back as null.
        reply_list = in.createTypedArrayList(CommentReplyItemEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(avatar_adorn);
        dest.writeStringList(badge);
        dest.writeString(time);
        dest.writeString(content);
        dest.writeInt(good_num);
        dest.writeInt(reply_num);
        dest.writeInt(is_good);
        dest.writeInt(is_owner);
        dest.writeInt(is_top);
        dest.writeTypedList(reply_list);
    }

    /**
     * Android reads this public static CREATOR field by name to rebuild the object, so it must
     * keep this name and type.
     */
    public static final Parcelable.Creator<CommentListItemEntity> CREATOR = new Parcelable.Creator<CommentListItemEntity>() {
        @Override
        public CommentListItemEntity createFromParcel(Parcel source) {
            return new CommentListItemEntity(source);
        }

        @Override
        public CommentListItemEntity[] newArray(int size) {
            return new CommentListItemEntity[size];
        }
    };
}
