/*
 * Keeps one shared composable lambda that renders a SelfTest.AttrList item through
 * FourElephantItem.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.home.SelfTest

internal object ComposableSingletonsFragmentConstellationMyKt1{
    val lambda: @Composable (SelfTest.AttrList) -> Unit = { FourElephantItem(it) }
}
