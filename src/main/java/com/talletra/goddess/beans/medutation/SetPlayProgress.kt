/*
 * Wraps one Int cid; unlike MeditationMyInfo, it is not Parcelable.
 */
package com.talletra.goddess.beans.medutation

data class SetPlayProgress(
    val cid: Int
)
