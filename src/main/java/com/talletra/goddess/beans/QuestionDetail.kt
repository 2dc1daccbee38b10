/*
 * Holds the tarot data type of a question's details; no screen reads its fields.
 */
package com.talletra.goddess.beans

class QuestionDetail {
    class TarotData
}
