/*
 * Holds a Boolean callback; calling it has no effect.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

val pageContentFlagChanged: (Boolean) -> Unit = { flag -> }
