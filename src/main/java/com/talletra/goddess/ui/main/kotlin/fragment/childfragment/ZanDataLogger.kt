/*
 * Writes any received value, null included, to LogUtils.d with a fixed prefix.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.libbase.utils.LogUtils

object ZanDataLogger : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        LogUtils.d("zan data : ", p1)
    }

}
