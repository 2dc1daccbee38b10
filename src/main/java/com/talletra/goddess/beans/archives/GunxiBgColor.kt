/*
 * Holds two background color strings, bg1 and bg2, as immutable values.
 */
package com.talletra.goddess.beans.archives

data class GunxiBgColor(val bg1: String, val bg2: String)
