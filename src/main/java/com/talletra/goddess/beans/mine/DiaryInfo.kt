/*
 * Holds one diary entry as mutable properties. Most are nullable and default to null. Tags are
 * kept as a list of Serializable DiaryTags objects.
 */
package com.talletra.goddess.beans.mine

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Also Parcelable, as the diary screens pass it (putParcelable / getParcelableExtra); the parcel
 * carries its Serializable form.
 */
class DiaryInfo : Serializable, Parcelable {
    var update_time: String? = null
    var create_time: String? = null
    var mood_name: String? = null
    var mood_id: String? = null
    var mood: Int = 0
    var mood_icon: String? = null
    var content: String? = null
    var tags: ArrayList<DiaryTags>? = null
    var link: String? = null
    var from: DiaryItemFromEntity? = null
    /**
     * Unlike mood and recode_is_del, which default to 0, state is a nullable Int and stays null
     * until assigned.
     */
    var state: Int? = null
    var target: String? = null
    var desire: String? = null  // 日记的期许
    var id: String? = null
    var recode_is_del: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object CREATOR : Parcelable.Creator<DiaryInfo> {
        override fun createFromParcel(source: Parcel): DiaryInfo = source.readSerializable() as DiaryInfo
        override fun newArray(size: Int): Array<DiaryInfo?> = arrayOfNulls(size)
    }
}
