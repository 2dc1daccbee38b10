/*
 * Extends the comment list item with an optional goddess_reply while keeping Parcelable working
 * for the subclass. The parent writes and reads its own fields first, then this class appends the
 * reply, so the parent's parcel layout must stay fixed for the reply to line up.
 */
package com.talletra.goddess.beans.goddess;

import android.os.Parcel;
import android.os.Parcelable;

import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

public class GoddessInteractCommentItemEntity extends CommentListItemEntity {


    private GoddessInteractGoddessReplyEntity goddess_reply;


    public GoddessInteractGoddessReplyEntity getGoddess_reply() {
        return goddess_reply;
    }

    public void setGoddess_reply(GoddessInteractGoddessReplyEntity goddess_reply) {
        this.goddess_reply = goddess_reply;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the only added field is a Parcelable with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written before the reply. This matches the constructor, which
        // calls super(in) before reading the reply.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.goddess_reply, flags);
    }

    public GoddessInteractCommentItemEntity() {
    }

    protected GoddessInteractCommentItemEntity(Parcel in) {
        super(in);
        // Passing the reply type's class loader lets readParcelable find its CREATOR. A null reply
        // written by writeParcelable reads back as null.
        this.goddess_reply = in.readParcelable(GoddessInteractGoddessReplyEntity.class.getClassLoader());
    }

    /**
     * Declaring CREATOR here makes Parcel rebuild this subclass, so goddess_reply survives the
     * round trip instead of being dropped.
     */
    public static final Parcelable.Creator<GoddessInteractCommentItemEntity> CREATOR = new Parcelable.Creator<GoddessInteractCommentItemEntity>() {
        @Override
        public GoddessInteractCommentItemEntity createFromParcel(Parcel source) {
            return new GoddessInteractCommentItemEntity(source);
        }

        @Override
        public GoddessInteractCommentItemEntity[] newArray(int size) {
            return new GoddessInteractCommentItemEntity[size];
        }
    };
}
