package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

/**
 * 页面内容
 *
 */
val pageContentIndexChanged: (Int) -> Unit = { }
