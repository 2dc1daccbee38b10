/*
 * Holds a note attached to a divination and implements Parcelable so it can travel through an
 * Android Parcel; writeToParcel and the Parcel constructor must agree on field order.
 */
package com.talletra.goddess.beans.divination;

import android.os.Parcel;
import android.os.Parcelable;

public class DivinationNoteEntity implements Parcelable {

    private String id;
    private String did;
    private String content;
    private String create_time;

    @Override
    public int describeContents() {
        // 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDid() {
        return did;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, did, content, then create_time; the Parcel constructor reads them back in
        // that same order, so reordering either side swaps values between fields.
        dest.writeString(this.id);
        dest.writeString(this.did);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public DivinationNoteEntity() {
    }

    protected DivinationNoteEntity(Parcel in) {
        this.id = in.readString();
        this.did = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild notes from a Parcel; newArray supports arrays of
     * them.
     */
    public static final Parcelable.Creator<DivinationNoteEntity> CREATOR = new Parcelable.Creator<DivinationNoteEntity>() {
        @Override
        public DivinationNoteEntity createFromParcel(Parcel source) {
            return new DivinationNoteEntity(source);
        }

        @Override
        public DivinationNoteEntity[] newArray(int size) {
            return new DivinationNoteEntity[size];
        }
    };
}
