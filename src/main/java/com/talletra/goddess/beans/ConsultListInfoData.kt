/*
 * Titled ConsultInfo list with identity fields; every property defaults to null, allowing a
 * no-argument constructor.
 */
package com.talletra.goddess.beans

data class ConsultListInfoData(
    val title: String? = null,
    val id: String? = null,
    val avatar: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val list: List<ConsultInfo>? = null
)
