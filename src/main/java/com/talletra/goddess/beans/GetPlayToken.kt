/*
 * A playback token paired with its expiry, held as a float.
 */
package com.talletra.goddess.beans

data class GetPlayToken(val expire: Float, val token: String)
