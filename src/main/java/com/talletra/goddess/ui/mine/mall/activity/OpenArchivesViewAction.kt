/*
 * Opens MineOrderArchivesViewActivity and passes the record's archive entries to it as a
 * parcelable list extra.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.ui.mine.activity.MineOrderArchivesViewActivity

class OpenArchivesViewAction(
    private val recodeData: MallOrderDetailEntity.RecodeData,
    private val activity: MallOrderDetailActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        // ArrayList(recodeData.info) copies the entries into the concrete ArrayList type that
        // putParcelableArrayList requires. The receiving screen must read them under the same
        // "archive_info" key, or it gets nothing.
        bundle.putParcelableArrayList(
            "archive_info",
            ArrayList(recodeData.info)
        )
        val intent = Intent(context, MineOrderArchivesViewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
