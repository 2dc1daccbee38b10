/*
 * Reacts to an unlock-count result for one archive by showing a title-and-message dialog on the
 * list's context. The count is stored on the fragment first. A positive count then opens a dialog
 * built by UnlockConfirmAction with the archive, its id and the adapter position. Zero or less
 * opens a styled dialog whose confirm button deletes the archive.
 */
package com.talletra.goddess.kt.ui.fragment

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.home.RecodeOrdersNum
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import eventbus.MessageBus

internal class RecodeOrdersHandler(
    private val fragment: ArchivesFragment,
    private val view: RecyclerView,
    private val archivesInfo: ArchivesInfo
) : (String, Int, RecodeOrdersNum) -> Unit {
    override fun invoke(archivesId: String, adapterPosition: Int, recodeOrdersNum: RecodeOrdersNum) {
        // This must come before either dialog, because both branches read title and des back from
        // fragment.recodeOrders rather than from the argument.
        fragment.recodeOrders = recodeOrdersNum
        if (recodeOrdersNum.unlock_num > 0) {
            //有解锁次数
            fragment.dialog =
                view.context?.newTitleMessageDialog(
                    message = fragment.recodeOrders.des,
                    title = fragment.recodeOrders.title,
                    builder = UnlockConfirmAction(
                        fragment,
                        view = view,
                        position = adapterPosition,
                        archivesInfo = archivesInfo,
                        archivesId = archivesId
                    )
                )?.show()
        } else {
            //没有了
            view.context?.newTitleMessageDialog(
                message = fragment.recodeOrders.des,
                title = fragment.recodeOrders.title,
                builder = {
                    setTitle(
                        fragment.recodeOrders.title,
                        18f,
                        textColor = view.resources.getColor(R.color.textColor20),
                        typeface = Typeface.DEFAULT_BOLD
                    )
                    setMessage(
                        fragment.recodeOrders.des,
                        textSize = 16f,
                        textColor = view.resources.getColor(R.color.textColor7)
                    )
                    setLeftButton("取消")
                    setCenterButton("确定") {
                        // On confirm, this posts a string on the update_gender bus after 2000 ms,
                        // asks the view model to delete by archivesInfo.id, redraws the whole
                        // adapter and then closes the dialog.
                        MessageBus.get<String>("update_gender").postDelay("123", 2000L)
                        fragment.viewModel.deleteArchives(archivesInfo.id)
                        fragment.archivesAdapter.notifyDataSetChanged()
                        dismiss()
                    }
                }
            )?.show()
        }
    }
}
