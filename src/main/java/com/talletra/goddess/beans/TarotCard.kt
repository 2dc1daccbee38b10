/*
 * Holds one tarot card's image, description, keyword and name as strings.
 */
package com.talletra.goddess.beans

data  class TarotCard(
    val card_img:String,
    val desc:String,
    val keyword:String,
    val name:String
)
