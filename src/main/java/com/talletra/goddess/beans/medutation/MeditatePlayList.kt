/*
 * Models a meditation playlist with a title, optional tags and chapters, and a background URL;
 * only ChapterList is Parcelable, so a chapter, not the whole playlist, can go into a Bundle.
 */
package com.talletra.goddess.beans.medutation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class MeditatePlayList(
        val title: String,
        val tag_list: List<TagList>? = null,
        val chapter_list: List<ChapterList>?,
        val recommend_vip: MeditateDetail.RecommendVip? = null,
        val sts_sign: String,
        val bg_url: String?
) {
    @Parcelize
    data class ChapterList(
            val id: Int,
            val title: String,
            val duration: Long,
            val audio: String
    ) : Parcelable

    /**
     * Plain data holder, not Parcelable, unlike ChapterList.
     */
    data class TagList(
            val icon: String,
            val name: String
    )
}
