/*
 * Pairs a color string with a text string; both are read-only.
 */
package com.talletra.goddess.beans.archives

data class ColorData(val color:String, val text:String)
