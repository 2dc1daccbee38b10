/*
 * Shows a bottom sheet that lists gift rules. When the sheet is created, it sends a view-tracking
 * event and makes the background image close the sheet. It then feeds the constructor's rules into
 * a vertical list through an adapter that is built on first use. The giftRules property is read
 * only in onCreate, so assigning a new list to it afterwards leaves the shown rows unchanged.
 */
package com.talletra.goddess.ui.live.video.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.GiftRules
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftRulesAdapter
import com.lxj.xpopup.core.BottomPopupView
import win.regin.user.UserInfoUtils

/**
 *  fun：礼物规则
 */
@SuppressLint("ViewConstructor")
class GiftRulesPopup(
    val mContext: Context, var giftRules: MutableList<GiftRules>?
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_gift_rules
    }

    private val rulesAdapter by lazy {
        LiveVideoGiftRulesAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        track2(
            "LiveFreeGiftRuleView",
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt()
        )

        findViewById<ImageView>(R.id.backgroundImage).setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = rulesAdapter
        // The list is filled once, with whatever giftRules holds at creation, including null.
        rulesAdapter.setList(giftRules)


    }


}
