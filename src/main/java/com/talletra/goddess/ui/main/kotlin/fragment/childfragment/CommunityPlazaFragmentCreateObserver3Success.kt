/*
 * Success callback that ignores its result and shows a fixed short toast confirming the complaint.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.libbase.utils.ToastUtils

internal object CommunityPlazaFragmentCreateObserver3Success : Function1<Any?, kotlin.Unit> {
    override fun invoke(result: Any?) {
        ToastUtils.showShort("投诉成功")
    }
}
