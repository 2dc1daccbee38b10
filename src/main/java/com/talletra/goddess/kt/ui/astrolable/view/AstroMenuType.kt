/*
 * Lists three menu kinds as constants, with no fields or behaviour.
 */
package com.talletra.goddess.kt.ui.astrolable.view

enum class AstroMenuType{
    ASTROLABLE,
    COMPOSITE,
    HOROSCOPE
}
