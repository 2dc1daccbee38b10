// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: what a
// DslTabLayout tells when its selected tab changes.
package com.angcyo.tablayout

class DslTabLayoutConfig {
    internal var selectAction: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** action gets (fromIndex, selectIndexList, reselect, fromUser). */
    fun onSelectIndexChange(action: (Int, List<Int>, Boolean, Boolean) -> Unit) {
        selectAction = action
    }
}
