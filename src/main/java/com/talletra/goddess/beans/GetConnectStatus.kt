/*
 * Gson maps a connection status response into this, with a required status plus optional timing
 * values and optional record lists.
 */
package com.talletra.goddess.beans

import com.google.gson.annotations.SerializedName

/**
 * Only status is non-null, so callers must handle every other field being absent.
 */
data class GetConnectStatus(
    val status: Int,
    val duration: Int?,
    @SerializedName("test_duration")
    val testDuration: Int?,
    @SerializedName("max_duration")
    val maxDuration: Int?,
    @SerializedName("dice_datas")
    val diceData: List<DiceDatum>?,
    @SerializedName("recode_datas")
    val recodeData: List<RecodeDatum>?,
    @SerializedName("tarot_datas")
    val tarotData: List<TarotDatum>?,
    val list: List<EndOfConnection>?
)
