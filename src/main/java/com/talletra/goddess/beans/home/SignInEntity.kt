/*
 * Holds four required, non-null text fields for a sign-in entry.
 */
package com.talletra.goddess.beans.home

data class SignInEntity(
    val title: String,

    val img: String,

    val name: String,

    val des: String
)
