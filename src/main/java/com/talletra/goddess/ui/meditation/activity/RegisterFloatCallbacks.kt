/*
 * Registers three handlers on the a_2.a_3 builder. The b and c handlers only log a message, while
 * the k handler calls EasyFloat.show().
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.libbase.utils.LogUtils
import com.lzf.easyfloat.EasyFloat
import app.floatwindow.a_2

internal object RegisterFloatCallbacks : (a_2.a_3) -> Unit {
    override fun invoke(registerCallback: a_2.a_3) {
        registerCallback.b {
            LogUtils.e("dismiss")
        }
        registerCallback.k {
            EasyFloat.show()
        }
        registerCallback.c {
            LogUtils.e("dragEnd")
        }
    }
}
