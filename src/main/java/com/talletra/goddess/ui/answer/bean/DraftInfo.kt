/*
 * A saved question draft: the question, its supplement, the picked image paths and archive ids.
 * SendQuestionVm.saveDraft stores it as JSON in MmKv and SendQuestionActivity restores it.
 */
package com.talletra.goddess.ui.answer.bean

data class DraftInfo(
    val question: String? = null,
    val supplement: String? = null,
    val imgList: MutableList<String>? = null,
    val archivesList: MutableList<String>? = null,
)
