/*
 * Holds one record as mutable, nullable properties that all default to null, so an instance can be
 * created empty and filled in field by field. Structured values are held in the nested data
 * classes declared inside it.
 */
package com.talletra.goddess.beans.home

import java.io.Serializable

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * The generated equals, hashCode and copy cover all twenty-five properties, and copy is shallow,
 * so lists are shared between copies.
 */
data class CommunityArticle(
    var id: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var create_time: String? = null,
    var user_des: String? = null,
    var title: String? = null,
    var comment_num: Int? = null,
    var photo_list: ArrayList<String>? = null,
    var isself: Int? = null,
    var avatar_adorn: String? = null,
    var tag: String? = null,
    var badge: ArrayList<String>? = null,
    var sign_name: String? = null,
    var relation_name: String? = null,
    var zan_num: Int? = null,
    var zan_num2: Int? = null,
    var is_zan: Int? = null,
    var in_sign: Int? = null,
    var relation_id: Int? = null,
    var text_placeholder: String? = null,
    var read_num: Int? = null,
    var recode_data: RecodeData? = null,
    var astronomy_info: AstronomyInfo? = null,
    var comment_list: List<CommentList>? = null,
    var tag_list : TagList? = null
) : Serializable {

    /**
     * Unlike the outer class, the nested classes use non-null vals with no defaults, so every
     * field must be supplied when one is created.
     */
    data class AstronomyInfo(
        val title: String,
        val content: String,
        val tag_list: List<AstronomyInfoTagList>
    ) : Serializable

    data class AstronomyInfoTagList(
        val name: String,
        val color: String
    ) : Serializable

    data class CommentList(
        val avartar: String,
        val content: String
    ) : Serializable

    data class RecodeData(
        val icon: String,
        val name: String,
        val target: String,
        val link: String
    ) : Serializable

    data class TagInfo(
        val title: String,
        val color: String
    ) : Serializable

    data class TagList(
        val tag_info: List<TagInfo>,
        val tag_search: TagSearch,
        val tag_img: List<String>
    ) : Serializable

    /**
     * These fields share names with the outer in_sign and relation_id, but no code here keeps the
     * two sets in step.
     */
    data class TagSearch(
        val in_sign: Int,
        val relation_id: Int
    ) : Serializable
}
