/*
 * Represents one item in a feed list and implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter can choose a layout for each item. The
 * view type the adapter sees is the type field, which means setType records the item kind and also
 * changes the layout used. The nested hot reply and the avatar and badge lists are held by
 * reference, and no field is checked or converted.
 */
package com.talletra.goddess.beans.goddess;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GoddessAreaEntity implements MultiItemEntity {

    private String content;
    private String id;
    /**
     * Doubles as the adapter view type through getItemType. Any int is accepted, and one with no
     * matching layout in the adapter is not caught here.
     */
    private int type;
    private String avatar;
    private String nickname;
    private String time;
    private int interaction_num;
    /**
     * An int flag rather than a boolean, stored exactly as received.
     */
    private int is_hot;
    private String thumb;
    private int user_type;
    private String target;
    private String link;
    /**
     * Stays null until setReply_hot is called, so readers must allow for an item without a hot
     * reply.
     */
    private GoddessHotReplyEntity reply_hot;
    private String avatar_adorn;
    /**
     * Both lists are kept and returned by reference. An unset list stays null and is never
     * replaced by an empty one.
     */
    private List<String> reply_avatars;
    private List<String> badge;

    /**
     * The adapter calls this, not getType, to pick the layout. The two return the same field, so
     * they always agree.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public int getInteraction_num() {
        return interaction_num;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public String getThumb() {
        return thumb;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getTarget() {
        return target;
    }

    public String getLink() {
        return link;
    }

    public GoddessHotReplyEntity getReply_hot() {
        return reply_hot;
    }

    public List<String> getReply_avatars() {
        return reply_avatars;
    }

    public List<String> getBadge() {
        return badge;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_adorn(String avatar_adorn) {
        this.avatar_adorn = avatar_adorn;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setInteraction_num(int interaction_num) {
        this.interaction_num = interaction_num;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setReply_hot(GoddessHotReplyEntity reply_hot) {
        this.reply_hot = reply_hot;
    }

    public void setReply_avatars(List<String> reply_avatars) {
        this.reply_avatars = reply_avatars;
    }


}
