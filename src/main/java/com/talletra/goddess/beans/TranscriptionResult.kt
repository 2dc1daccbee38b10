/*
 * Immutable holders for one speech recognition response: a Header with status and identifiers, and
 * a Payload with the recognized text, its confidence and timed words.
 */
package com.talletra.goddess.beans

/**
 * 语音识别模型对象
 */
data class TranscriptionResult(
    val header: Header,
    val payload: Payload
) {
    /**
     * status is a plain Int that no code here interprets.
     */
    data class Header(
        val namespace: String,
        val name: String,
        val status: Int,
        val message_id: String,
        val task_id: String,
        val status_text: String
    )

    data class Payload(
        val index: Int,
        val time: Int,
        val result: String,
        val confidence: Double,
        val words: List<Word>
    )

    data class Word(
        val text: String,
        val startTime: Int,
        val endTime: Int
    )
}
