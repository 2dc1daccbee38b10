/*
 * Shows a bottom recharge popup on a live video screen. On creation it records a tracking event,
 * subscribes to the view model's goods-payment result and requests it. It then fills a
 * three-column grid of goods with a balance header and a footer holding the pay button and
 * agreement link. The success handler and item clicks share the price, gid and num fields that
 * hold the current selection, and the pay button hands that selection to
 * LiveVideoSelectPayModePopup. Every close path runs the optional dismiss callback.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupLivePayBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.GoodsData
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoPayAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.mine.activity.MineWalletAccountDetailActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import eventbus.MessageBus
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.vmObserver
import win.regin.base.popou.BaseBottomPopupView
import win.regin.user.UserInfoUtils

class LiveVideoPayPopup(val mContext: Context, val dismiss: (() -> Unit)? = null) :
    BaseBottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_pay
    }

    private val binding: PopupLivePayBinding by viewBinding(PopupLivePayBinding::bind, R.id.root)

    private val mViewMode: LiveVideoViewMode by lazy {
        LiveVideoViewMode()
    }

    /**
     * Current selection passed to the pay-mode popup; set by the success handler and by item
     * clicks, and price stays null until one of them assigns it.
     */
    private var price: String? = null
    private var gid: Int = 0
    private var num: Int = 0
    private var adapter: LiveVideoPayAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Assigned only when getHeaderView inflates the header, so the balance text is written only
     * after onCreate has added the header.
     */
    private var balanceView: TextView? = null
    private var detailView: TextView? = null

    fun createObserver() {
        mViewMode.goodsPayLiveData.vmObserver(this) {
            onAppLoading {
                showProgress(bgColor = R.color.transparent)
            }
            onAppSuccess { result ->
                dismissProgress()
                val list = mutableListOf<GoodsData>()
                result.goods_data?.let { goodsList ->
                    goodsList.forEachIndexed { index, goodsData ->
                        // Goods with num 600 or 2980 are not listed here
                        if (goodsData.num != 600 && goodsData.num != 2980) {
                            // The first goods entry that passes the filter starts checked and
                            // supplies the default price.
                            if (list.isEmpty()) {
                                price = goodsData.price
                                goodsData.isCheck = true
                            }
                            list.add(goodsData)
                        }
                    }
                    // gid and num come from the first entry shown in the grid.
                    list.firstOrNull()?.let { gid = it.gid }
                }
                // Falls back to 0 when no goods are listed.
                num = list.firstOrNull()?.num ?: 0
                // adapter is assigned in onCreate after the request is sent, so the safe call
                // skips the update if a result arrives before that.
                adapter?.setList(list)
                // The coin count is passed as a format argument to a text built from the diamond
                // unit string.
                balanceView?.text =
                    String.format("余额：${mContext.getString(R.string.unit_diamond_name)}", result.coin_num.toString())
            }
            onAppError {
                showProgress(false, R.color.transparent)
            }
            onAppComplete { }
        }

        MessageBus.get("19").observe(this, Observer<String> {
            dismiss()
        })
    }

    override fun onCreate() {
        super.onCreate()
        track2(
            "LiveCoinRechargeView",
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt()
        )
        // The observer is registered before requestGoodsPay so the loading and success states of
        // this request are handled.
        createObserver()
        binding.titleText.text = mContext.getString(R.string.recharge_game)
        mViewMode.goods()

        adapter = LiveVideoPayAdapter(mContext)
        layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter?.run {
            addHeaderView(getHeaderView())
            addFooterView(getFootView())
            // The click position is used as an index into the adapter's data in onGoodsItemClick.
            setOnItemClickListener { adapter, _, position ->
                onGoodsItemClick(adapter, position)
            }
        }

        binding.backgroundImage.setOnClickListener {
            onCloseClick()
        }
    }

    /**
     * Both the background tap and the observer set up in createObserver route through here, so the
     * caller's callback runs after every close.
     */
    override fun dismiss() {
        super.dismiss()
        dismiss?.invoke()
    }

    private fun onCloseClick() {
        dismiss()
    }

    fun getHeaderView(): View {
        val headerView = LayoutInflater.from(mContext)
            .inflate(R.layout.header_live_pay_view, binding.recyclerView, false)
        balanceView = headerView.findViewById(R.id.balance_text)
        detailView = headerView.findViewById(R.id.detail_button)
        detailView?.let { detail ->
            detail.setOnClickListener {
                // Disabling the view for 1000 ms ignores repeated taps that would open the detail
                // screen more than once.
                detail.isClickable = false
                val intent = Intent(context, MineWalletAccountDetailActivity::class.java)
                intent.putExtras(Bundle().apply { putString("referName", "账户明细") })
                // The popup's context need not be an Activity, and starting an activity from a
                // non-Activity context needs a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                detail.postDelayed({
                    detail.isClickable = true
                }, 1000)
            }
        }
        return headerView
    }

    fun getFootView(): View {
        val footView = LayoutInflater.from(mContext).inflate(R.layout.footer_live_pay, binding.recyclerView, false)
        val tvPay = footView.findViewById<TextView>(R.id.pay_btn)
        val tvAgreement = footView.findViewById<TextView>(R.id.version_text_textview)
        tvPay.setOnClickListener {
            tvPay.isClickable = false
            LogUtils.e("======当前商品gid=$num")
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .asCustom(LiveVideoSelectPayModePopup(context, price, gid, num)).show()
            tvPay.postDelayed({
                tvPay.isClickable = true
            }, 1000)
        }
        tvAgreement.setOnClickListener {
            tvAgreement.isClickable = false
            // This cast throws if the popup was built with a non-Activity context.
            val activity = mContext as Activity
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java).fillIntentArguments(
                    "address" to "https://app.example/web/logout_account/recharge_agreement.html"
                )
            )
            tvAgreement.postDelayed({
                tvAgreement.isClickable = true
            }, 1000)
        }
        return footView
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Cast succeeds only because the adapter holds GoodsData items.
        val item = adapter.data[position] as GoodsData
        price = item.price
        gid = item.gid
        num = item.num
        // Only the tapped item becomes checked and every other item is unchecked.
        this.adapter?.data?.forEach {
            it.isCheck = it === item
        }
        // A full refresh is used because any number of items may have changed their check state.
        this.adapter?.notifyDataSetChanged()
    }
}
