/*
 * The notices of the ask-a-question page: one for each question kind (astro, tarot, dice) and one
 * shown before publishing, each a title, a description and an attention line.
 */
package com.talletra.goddess.ui.answer.bean

data class NoticeInfo(
    val astro: Notice? = null,
    val tarot: Notice? = null,
    val dice: Notice? = null,
    val publish: Notice? = null,
) {
    data class Notice(
        val title: String? = null,
        val des: String? = null,
        val attention: String? = null,
    )
}
