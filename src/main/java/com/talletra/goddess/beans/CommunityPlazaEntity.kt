/*
 * Holds the parsed data for a community plaza screen: selectable tabs, one paged list of feed
 * items, a new-message count and an avatar. Nested classes describe each feed item with its
 * optional article, tags, comments, astronomy block and record data. Classes marked @Parcelize get
 * generated Parcelable code built from their primary constructor properties, so they can be passed
 * between screens.
 */
package com.talletra.goddess.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Default values let callers leave out new_msg_num and avatar when they create an instance.
 */
data class CommunityPlazaEntity(
    val tabs: List<Tab>?,
    val data_list: DataList?,
    val new_msg_num: Int = 0,
    val avatar: String? = null,
) {
    /**
     * per_page, current_page and last_page are var, so paging state can change in place while
     * total and data stay fixed; DataList is not Parcelable.
     */
    data class DataList(
        val total: Int,
        var per_page: Int,
        var current_page: Int,
        var last_page: Int,
        val data: MutableList<DataItem>?,
        val new_msg_num: Int,
        val auth: Int,
        val user_info: UserInfo?
    )
    @Parcelize
    data class Tab(
        var title:String?,
        val in_sign: Int? = null,
        val relation_id: Int? = null,
        var isCheck:Boolean = false,
        ) : Parcelable

    /**
     * UserInfo is not Parcelable, so unlike Tab and DataItem it cannot go into a Bundle as it is.
     */
    data class UserInfo(
        val nickname: String?,
        val avatar: String?,
        val address: String,
        val age_des: String,
        val sex: Int,
        val user_des: String?,
        val avatar_adorn: String?,
        val tag: String,
        val badge: List<String>?
    )

    @Parcelize
    data class DataItem(
        val id: String,
        val data_type: Int,
        val nickname: String? = null,
        val avatar: String? = null,
        val create_time: String? = null,
        val user_des: String? = null,
        val title: String? = null,
        var comment_num: Int = 0,
        val photo_list: List<String>? = null,
        val isself: Int = 0,
        val avatar_adorn: String? = null,
        val tag: String? = null,
        val badge: List<String>? = null,
        val article_data: ArticleData? = null,
        val tag_list: TagList? = null,
        val comment_list: List<Comment>? = null,
        val astronomy_info: AstronomyInfo? = null,
        val recode_data: RecodeData? = null,
        var zan_num: Int = 0,
        var zan_num2: Int = 0,
        var is_zan: Int = 0,
        val read_num: Int = 0,
        val text_placeholder: String? = null,
        val astr_reply_num: Int = 0,
    ) : Parcelable

    @Parcelize
    data class ArticleData(
        val type: Int,
        val thumb: String?,
        val thumb_width: Int,
        val thumb_height: Int,
        val target: String?,
        val link: String?,
        val title: String?,
        val introduction : String?
    ) : Parcelable

    @Parcelize
    data class TagList(
        val tag_info: List<TagInfo>?,
        val tag_search: TagSearch?,
        val tag_img : List<String>?
    ) : Parcelable

    @Parcelize
    data class TagInfo(
        val title: String?,
        val color: String?
    ) : Parcelable

    @Parcelize
    data class TagSearch(
        val in_sign: Int,
        val relation_id: Int
    ) : Parcelable

    @Parcelize
    data class Comment(
        val avatar: String?,
        val content: String?
    ) : Parcelable

    /**
     * tag_list is the only non-nullable list among these classes, so an AstronomyInfo cannot be
     * built with null there.
     */
    @Parcelize
    data class AstronomyInfo(
        val title: String?,
        val content: String?,
        val tag_list: List<AstronomyInfoTagList>
    ) : Parcelable {
        @Parcelize
        data class AstronomyInfoTagList(
            val name: String?,
            val color: String?
        ) : Parcelable
    }

    /**
     * All four properties are non-nullable Strings.
     */
    @Parcelize
    data class RecodeData(
        val icon: String,
        val name: String,
        val target: String,
        val link: String
    ) : Parcelable
}
