/*
 * Fills a DialogController with the fragment's recodeOrders title and description in app colours,
 * adds a plain left button, and adds a centre button that runs ArchiveOrderClickAction for the
 * given row.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.DialogInterface
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.widget.dialog.DialogController

class RecodeOrdersDialogBuilder(private val fragment: ArchivesFragment, private val recyclerView: RecyclerView, private val position: Int,  private val archivesInfo: ArchivesInfo, private val archivesId: String) : (DialogController<out DialogInterface>) -> Unit {
    override fun invoke(alert: DialogController<out DialogInterface>) {
        alert.setTitle(
                fragment.recodeOrders.title,
                18.0f,
                textColor = recyclerView.resources.getColor(R.color.bg_0033CC),
                typeface = Typeface.DEFAULT_BOLD
        )
        alert.setMessage(fragment.recodeOrders.des, textSize = 16f, textColor = recyclerView.resources.getColor(R.color.text_666666))
        alert.setLeftButton("取消")
        // The centre button passes on the same fragment, position, archive and id, so confirming
        // opens that row's order list; the left button gets no handler here.
        alert.setCenterButton("确定", onClick = ArchiveOrderClickAction(fragment,position,archivesInfo,archivesId))
    }



    }
