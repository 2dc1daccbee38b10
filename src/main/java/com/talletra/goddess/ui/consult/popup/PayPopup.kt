/*
 * Shows a bottom popup where the user picks a coin package from a three-column grid and pays for
 * it with WeChat or Alipay. On creation it registers observers on a ConsultMode, requests the
 * goods list, and wraps the adapter with a header and a footer. The header shows the balance and a
 * wallet link; the footer holds the pay button, the agreement link and the payment radio group.
 * The goods result preselects the first item, and each item tap replaces selectedGid and
 * selectedNum. The pay button uses that shared selection to request an order, and the order
 * observers pass the result to the matching payment helper. A success callback adds selectedNum to
 * coinBalance, redraws the header and dismisses the popup.
 */
package com.talletra.goddess.ui.consult.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.GoodsPayBean
import com.talletra.goddess.databinding.PopupPayBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.PopupPayAdapter
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.mine.activity.MineWalletAccountDetailActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AppInstallChecker
import eventbus.MessageBus
import pay.AliPayHelper
import pay.WechatPayHelper
import win.regin.base.ext.vmObserver
import win.regin.base.popou.BaseBottomPopupView

/**
 * 描述:支付弹窗
 */
class PayPopup(
    val mContext: Context,
    val dismiss: (() -> Unit)? = null
) : BaseBottomPopupView(mContext) {
    private var payAdapter: PopupPayAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var selectedPrice: String? = null
    /**
     * Goods id sent with either deposit request. It holds 0 until the goods list arrives, takes
     * the first item's gid then, and is replaced on each item tap.
     */
    private var selectedGid = 0
    /**
     * Coin count of the chosen item, added to coinBalance when the payment success callback fires.
     */
    private var selectedNum = 0
    private var balanceView: TextView? = null
    private var walletView: TextView? = null
    /**
     * Seeded from coin_num in the goods result, then raised locally on each payment success
     * instead of being fetched again.
     */
    private var coinBalance = 0
    private val consultMode = ConsultMode()
    /**
     * Order id from the latest WeChat or Alipay order result; each new order overwrites it.
     */
    private var orderId = ""

    private var payType = 1// 1：微信支付，2：支付宝

    /**
     * Bound through the R.id.root view of the popup_pay layout, so it is only used from onCreate
     * onward, after getImplLayoutId's layout exists.
     */
    private val binding: PopupPayBinding by viewBinding(PopupPayBinding::bind, R.id.root)

    //底部弹框头部
    private fun getHeaderView(): View {
        // Inflated against rvData without being attached, so the adapter can place it as its first
        // row; its TextViews are kept in fields so the observers can write the balance later.
        val headerView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_goods_header, binding.rvData, false)
        balanceView = headerView.findViewById<TextView>(R.id.text_balance)
        walletView = headerView.findViewById(R.id.text_wallet)
        walletView?.let { it.setOnClickListener(WalletDetailClickListener(it, 1000, this)) }
        return headerView
    }

    /**
     * Opens the wallet detail screen and makes the view unclickable for delay milliseconds (1000
     * as passed here), so a quick double tap starts only one activity.
     */
    private class WalletDetailClickListener(private val clickedView: View,
                                            private val delay: Long,
                                            private val popup: PayPopup) : View.OnClickListener {
        override fun onClick(v: View) {
            clickedView.isClickable = false
            val context = popup.context
            val intent = Intent(context, MineWalletAccountDetailActivity::class.java)
            // NEW_TASK lets startActivity work even when popup.context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            clickedView.postDelayed({ clickedView.isClickable = true }, delay)
        }
    }

    //底部弹框脚部
    private fun getFootView(): View {
        val footView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_goods_footer, binding.rvData, false)
        val amountPay = footView.findViewById<TextView>(R.id.amount_pay)
        val textAgreement = footView.findViewById<TextView>(R.id.text_agreement)
        val radioGroup = footView.findViewById<RadioGroup>(R.id.pay_rg)
        val radioWechat = footView.findViewById<RadioButton>(R.id.radio_wechat)
        val radioAlipay = footView.findViewById<RadioButton>(R.id.radio_alipay)

        // 设置支付按钮点击事件
        amountPay.setOnClickListener(PayButtonListener(amountPay, 1000, radioWechat, this, radioAlipay))

        // 设置协议文本点击事件
        textAgreement.setOnClickListener(AgreementClickListener(textAgreement, 1000, this))

        // 监听支付方式切换
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            updatePayChoice(radioWechat, radioAlipay, group, checkedId)
        }

        return footView
    }

    /**
     * Requests a deposit order for the checked payment method using popup.selectedGid and records
     * the method in payType first. The order itself comes back later through the observers in
     * createObserver.
     */
    private class PayButtonListener(private val clickedView: View,
                                    private val delay: Long,
                                    private val wechatButton: RadioButton,
                                    private val popup: PayPopup,
                                    private val alipayButton: RadioButton) : View.OnClickListener {
        override fun onClick(v: View) {
            clickedView.isClickable = false

            run payCheck@{
                when {
                    wechatButton.isChecked -> {
                        // Without WeChat installed, it shows a toast and leaves the labelled block
                        // early, so the Alipay branch is skipped too.
                        if (!MyApp.wxApi.isWXAppInstalled) {
                            ToastUtils.showShort("您还没有安装微信客户端")
                            return@payCheck
                        } else {
                            popup.payType = 1
                            popup.consultMode.depositByWechat(popup.selectedGid)
                        }
                    }
                }

                when {
                    alipayButton.isChecked -> {
                        if (!AppInstallChecker.isAliPayInstalled(popup.context)) {
                            ToastUtils.showShort("您还没有安装支付宝客户端")
                        } else {
                            popup.payType = 2
                            popup.consultMode.depositByAli(popup.selectedGid)
                        }
                    }
                }
            }
            // Sits outside the labelled block, so the tap lock is released even after the early
            // return.
            clickedView.postDelayed({ clickedView.isClickable = true }, delay)
        }
    }

    /**
     * Opens the recharge agreement in WebViewActivity, passing the page under the "address" key.
     * The cast requires mContext to be an Activity; any other context throws ClassCastException on
     * the first tap.
     */
    private class AgreementClickListener(private val clickedView: View,
                                         private val delay: Long,
                                         private val popup: PayPopup) : View.OnClickListener {
        override fun onClick(v: View) {
            clickedView.isClickable = false
            val context = popup.mContext as Activity
            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("address", "https://h5.app.example/web/logout_account/recharge_agreement.html")
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            clickedView.postDelayed({ clickedView.isClickable = true }, delay)
        }
    }

    // 选择的方法
    private fun updatePayChoice(radioWechat: RadioButton,
                                radioAlipay: RadioButton,
                                radioGroup: RadioGroup?,
                                checkedId: Int) {
        // Keeps the two buttons exclusive by hand and resets their left and right compound
        // drawables. Any checkedId other than the WeChat button's id takes the Alipay branch.
        if (checkedId == radioWechat.id) {
            radioWechat.isChecked = true
            radioAlipay.isChecked = false

            radioWechat.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mine_detail_choice,
                0,
                R.drawable.icon_wechat,
                0
            )
            radioAlipay.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.consult_choice,
                0,
                R.drawable.icon_alipay_right,
                0
            )
        } else {
            radioWechat.isChecked = false
            radioAlipay.isChecked = true

            radioAlipay.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mine_detail_choice,
                0,
                R.drawable.icon_alipay_right,
                0
            )
            radioWechat.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.consult_choice,
                0,
                R.drawable.icon_wechat,
                0
            )
        }
    }

    /**
     * Runs the optional callback after the base dismissal, so both the close button and payment
     * success notify the caller.
     */
    override fun dismiss() {
        super.dismiss()
        dismiss?.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay
    }

    /**
     * Observers are registered before the goods request is sent. The header and footer are added
     * only after the adapter is attached to rvData.
     */
    override fun onCreate() {
        super.onCreate()
        createObserver()
        binding.tvTitle.text = mContext.getString(R.string.mine_buy_goddess_coin)
        consultMode.requestGoods()
        payAdapter = PopupPayAdapter(mContext)

        // 每行展示三个item
        layoutManager = GridLayoutManager(mContext, 3)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.adapter = payAdapter
        payAdapter?.addHeaderView(getHeaderView())
        payAdapter?.addFooterView(getFootView())
        payAdapter?.setOnItemClickListener { adapter, _, position ->
            onGoodsClick(adapter, position)
        }
        binding.ivClose.setOnClickListener { onDismissClick(it) }
    }

    private fun onGoodsClick(adapter: BaseQuickAdapter<*, *>, position: Int) {

        // Only the tapped item's price, gid and num become the selection.
        val fruitBean = adapter.data[position] as GoodsPayBean.GoodsData
        selectedPrice = fruitBean.price
        selectedGid = fruitBean.gid
        selectedNum = fruitBean.num
        LogUtils.e("num:$selectedNum")
        // Only the tapped item becomes checked and every other item is unchecked.
        payAdapter?.data?.forEach {
            (it as GoodsPayBean.GoodsData).isCheck = it === fruitBean
        }
        // Full refresh so every cell redraws its check state.
        payAdapter?.notifyDataSetChanged()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun createObserver() {
        //支付成功回调
        MessageBus.get("19").observe(this) {
            // Adds the purchased amount to the local balance, for example 100 + 60 = 160, and
            // posts the new total before updating the header.
            coinBalance += selectedNum
            // 支付成功后，将新的 coinBalance 发送出去
            MessageBus.get("18").post(coinBalance)
            LogUtils.e("打点num：${selectedNum}")
            balanceView?.let {
                // The amount_coin string serves as a format pattern that receives the balance.
                var text = "余额：${mContext.getString(R.string.amount_coin)}"
                text = String.format(text, coinBalance)
                it.text = text
            }
            // Closing here also runs the dismiss callback passed to the constructor.
            dismiss()
        }

        //支付定单id
        consultMode.aliPayOrder.vmObserver(this) {
            onSuccess {
                orderId = it.order_id
                // The helper is built with the current context cast to Activity and the server's
                // pay_url.
                AliPayHelper(context as Activity, it.pay_url)
            }
            onComplete {
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        consultMode.wechatPayOrder.vmObserver(this) {
            onSuccess {
                this@PayPopup.orderId = it.order_id

                WechatPayHelper.pay(it)
                // Unlike the Alipay branch, this one posts a true flag right after the WeChat
                // payment starts.
                MessageBus.get("update_pay_amount").post(true)
            }
            onComplete {
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        consultMode.goodsPay.vmObserver(this) {
            onLoading = {
                showProgress()
            }
            // Builds the list that the adapter shows, making the first item the default.
            onSuccess = { result ->
                dismissProgress()
                val newList = ArrayList<GoodsPayBean.GoodsData>()
                //第一个加载字段
                result.goods_data?.let {
                    // loadFirst is true only on the first pass, so only element 0 has its price
                    // stored and its check flag set; the rest are added unchanged.
                    var loadFirst = true
                    for (e in it) {
                        //数据处理
                        if (loadFirst) {
                            //默认选择
                            selectedPrice = e.price
                            e.isCheck = loadFirst
                        }
                        loadFirst = false
                        newList.add(e)
                    }
                    // Takes the default gid from element 0. When goods_data is null, this block is
                    // skipped and selectedGid keeps its previous value.
                    selectedGid = it[0].gid
                }

                selectedNum = result.goods_data?.get(0)?.num ?: 0
                coinBalance = result.coin_num ?: 0
                payAdapter?.setList(newList)
                balanceView?.let { view ->
                    var text = "余额：${mContext.getString(R.string.amount_coin)}"
                    // The balance text uses coin_num from the result rather than coinBalance.
                    text = String.format(text, result.coin_num.toString())
                    view.text = text
                }
            }
            onError = {
                dismissProgress()
            }
            onComplete = {
            }
        }
    }
}
