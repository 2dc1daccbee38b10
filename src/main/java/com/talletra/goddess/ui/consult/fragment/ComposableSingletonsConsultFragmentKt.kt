/*
 * Holds one composable lazy-list item lambda that ignores its index and draws the loading placeholder row.
 */
package com.talletra.goddess.ui.consult.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsConsultFragmentKt {
    var `lambda-1`: @Composable() LazyItemScope.(index:Int) -> Unit = {
        DataLoadingInForListLayout()
    }
}
