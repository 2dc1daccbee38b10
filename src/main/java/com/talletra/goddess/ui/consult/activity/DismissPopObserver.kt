/*
 * Reacts only to the value 4 by posting true on the dismissPop channel and refreshing
 * ConsultFragment; null and any other value do nothing.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.lifecycle.Observer
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import eventbus.MessageBus
internal object DismissPopObserver : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == 4) {
            MessageBus.get<Boolean>("dismissPop").post(true)
            ConsultFragment.refresh()
        }
    }
}
