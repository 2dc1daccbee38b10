/*
 * Holds possibly null answer content alongside an integer status code.
 */
package com.talletra.goddess.beans

data class GetAiAnswerContent(val content: String?, val status: Int)
