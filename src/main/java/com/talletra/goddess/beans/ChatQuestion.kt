/*
 * Wraps one question string; var lets it be reassigned after construction.
 */
package com.talletra.goddess.beans

data class ChatQuestion(var question: String)
