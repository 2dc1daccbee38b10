/*
 * The live room's chat list: a RecyclerView of LiveVideoMessageAdapter lines. setMsgList shows the
 * room's message record (reversed first when setReversed(true), as the record comes newest first),
 * addMsg appends one message at the bottom and scrollToLast moves to it. A line's icon opens the
 * report popup for that message.
 */
package com.talletra.goddess.ui.live.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.popup.LiveVideoReportPopup
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoMessageAdapter

class LiveMsgDataLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adapter = LiveVideoMessageAdapter(context)
    private val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var reversed = false

    init {
        // A tap on a line's icon offers to report that message.
        adapter.setOnItemChildClickListener { _, _, position ->
            val msg = adapter.data[position].msg_info
            XPopup.Builder(context).asCustom(LiveVideoReportPopup(context, msg?.content, msg?.msg_id, null)).show()
        }
    }

    fun setReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    fun setAnimationFirstOnly(firstOnly: Boolean) {
        adapter.isAnimationFirstOnly = firstOnly
    }

    fun setMsgList(list: List<PopMsg>?) {
        val msgs = list.orEmpty()
        adapter.setList(if (reversed) msgs.reversed() else msgs)
    }

    fun addMsg(msg: PopMsg) {
        adapter.addData(msg)
    }

    fun scrollToLast() {
        if (adapter.itemCount > 0) recyclerView.scrollToPosition(adapter.itemCount - 1)
    }
}
