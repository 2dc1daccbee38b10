package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

/**
 * 工具栏
 *
 */
val toolBarViewIndexChanged: (Int) -> Unit = { index ->

}
