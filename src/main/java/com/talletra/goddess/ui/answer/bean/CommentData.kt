/*
 * One question, answer, article or comment post as the server sends it: the author, the counts,
 * the question text and its tarot, dice and chart data, the answer, the follow-ups and the
 * follow-up bar. question_data holds the question part of an answer post in the same shape. A
 * posted comment reply comes back in the same type, with its id and the replier's fields.
 */
package com.talletra.goddess.ui.answer.bean

data class CommentData(
    val question_data: CommentData? = null,
    val answer_data: AnswerData? = null,
    // A question's detail: the consultant's answer, and the tips shown while there is none.
    val answer_data1: AnswerData? = null,
    val answer_data2: AnswerData? = null,
    val superaddition_list: ArrayList<CommentDetail>? = null,
    val bottom_data: BottomData? = null,
    val adv: ADView? = null,
    val astr_avatar_target: TargetLink? = null,
    val isself: Int? = null,
    val is_complete: Int? = null,
    val question_type: Int? = null,
    val status: Int? = null,
    val same_num: Int? = null,
    val comment_num: Int? = null,
    val view_num: Int? = null,
    val question: String? = null,
    val question_des: String? = null,
    val content: String? = null,
    // Seconds of an audio question; its content is then the audio path.
    val duration: Int? = null,
    val tips: String? = null,
    val create_time: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val avatar_adorn: String? = null,
    // A comment reply as posted back after sending it: its id, the replier and the replied-to user.
    val id: String? = null,
    val qid: String? = null,
    val avatar1: String? = null,
    val avatar_adorn1: String? = null,
    val nickname1: String? = null,
    val nickname2: String? = null,
    val is_owner: Int? = null,
    val owner_id: String? = null,
    var is_good: Int? = null,
    var good_num: Int? = null,
    val reply_num: Int? = null,
    val user_tag: Int? = null,
    // A sign discussion article: its author, sign and relation, title, photos and votes
    // (is_zan 1 agree, 2 oppose; zan_num agrees, zan_num2 opposes).
    val author_id: String? = null,
    val sign_name: String? = null,
    val relation_name: String? = null,
    val title: String? = null,
    val photo_list: List<String>? = null,
    val is_zan: Int? = null,
    val zan_num: Int? = null,
    val zan_num2: Int? = null,
    val user_des: String? = null,
    val badge: List<String>? = null,
    val tag_list: List<Int>? = null,
    val tarot_data: List<AnswerTarotData>? = null,
    val dice_data: AnswerDiceData? = null,
    val astro_data: List<AstroData>? = null,
    private val tag: String? = null,
) {
    /** The tag image path, read as getTag() by the list rows. */
    fun getTag(): String? = tag
}
