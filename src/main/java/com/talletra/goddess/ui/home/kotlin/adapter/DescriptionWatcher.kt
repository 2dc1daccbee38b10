/*
 * Keeps the character counter beside the description field in step and copies the text into the
 * adapter's selected event after every edit; only afterTextChanged does any work.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo

class DescriptionWatcher(private val view: TextView, private val adapter: RectificationEventAdapter) :
        TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        LogUtils.i("==生时校正事件介绍：$s==")
        val num =  if (s.isNullOrEmpty()) 0 else s.toString().length
        view.text = num.toString()
        // If nothing is selected, a new RectificationEventInfo is created so the typed text is not
        // lost.
        if (adapter.selectedEvent == null) {
            adapter.selectedEvent = RectificationEventInfo()
        }
        adapter.selectedEvent!!.desc = s.toString()
    }
}
