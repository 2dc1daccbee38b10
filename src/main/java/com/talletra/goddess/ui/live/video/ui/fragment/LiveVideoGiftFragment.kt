/*
 * Shows the live room's gifts in a three-column grid and lets the user select one and send it,
 * paying with coins and, when the account has one, a coin password. Gift lists load through the
 * view model when the fragment becomes visible, on retry, or when the "18" bus key fires. The list
 * observer stores the coin balance and password flag, marks the preset gift, fills the adapter and
 * scrolls to it. Tapping a gift's give button runs sendGift, which checks login, then balance,
 * then password before calling sendGiftMode; the send observer then posts the selected gift's
 * animation url or reloads the list. coinBalance and hasCoinPwd stay 0 and false until the first
 * list load succeeds.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.bean.GiftBean
import com.talletra.goddess.ui.live.video.bean.GiftListBean
import com.talletra.goddess.ui.live.video.bean.GiftRules
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.popup.BottomSheetPopup
import com.talletra.goddess.ui.live.video.popup.GiftRulesPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.PayPasswordDialogs
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.view.PayPwdAlertDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.vmObserver
import win.regin.utils.MmKvUtils

/**
 * giftId defaults to -1, which means no gift is preselected. giftRules is only used to fill the
 * rules popup for type 1 gifts.
 */
class LiveVideoGiftFragment constructor(giftId: Int? = -1,
    private var giftRules: List<GiftRules>? = null) : BaseVmFragment() {

    /**
     * Written by give-button taps and long presses, so a later reload checks and scrolls back to
     * the same gift.
     */
    var giftId: Int? = giftId
        private set

    override val layoutId: Int
        get() = R.layout.fragment_live_video

    /**
     * Built with its constructor on first use, so each fragment instance holds its own view model.
     */
    private val viewModel by lazy {
        LiveVideoViewMode()
    }

    private val binding by viewBinding(FragmentLiveVideoBinding::bind)

    /**
     * Balance taken from the last successful list response. While it is 0, any gift costing more
     * than 0 coins opens the pay popup instead of sending.
     */
    private var coinBalance = 0
    /**
     * Captured from the password dialog's second callback and dismissed once a send succeeds.
     */
    private var payPwdDialog: PayPwdAlertDialog? = null

    private var adapter: LiveVideoGiftAdapter? = null

    /**
     * True only when the list response has has_coin_pwd equal to 1.
     */
    private var hasCoinPwd: Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = LiveVideoGiftAdapter(requireActivity())
        binding.videoList.layoutManager = GridLayoutManager(activity, 3)
        binding.videoList.adapter = adapter
        // The footer is added after the gift rows, so gift positions still match list indexes.
        adapter?.addFooterView(createFooterView(), 0)
        adapter?.setOnItemChildClickListener { adapter, view1, adapterPosition ->
            val data = adapter.data[adapterPosition] as GiftListBean

            when {
                view1.id == R.id.tv_give_gift -> {
                    // Type 1 gifts open the rules popup and are never sent. A null or other type
                    // goes down the send path.
                    if (data.type != null && data.type == 1) {
                        XPopup.Builder(context)
                                .popupAnimation(PopupAnimation.TranslateFromBottom)
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(false).isViewMode(true)
                                .asCustom(context?.let { GiftRulesPopup(it, giftRules?.toMutableList()) })
                                .show()
                    } else {
                        // giftId is recorded before the send so the reload that follows a success
                        // can reselect this gift.
                        giftId = data.id
                        MessageBus.get<String>("8")
                                .post("8")
                        sendGift(data)
                    }
                }
                view1.id == R.id.root -> {
                    val mData = adapter.data[adapterPosition] as GiftListBean
                    selectedGift = mData
                    // Single selection: every item's isCheck is set by comparing ids, so items
                    // that share an id would all show as checked.
                    if (this@LiveVideoGiftFragment.adapter != null && this@LiveVideoGiftFragment.adapter!!.data != null) {
                        for (mDatum in this@LiveVideoGiftFragment.adapter!!.data) {
                            mDatum.isCheck = mDatum.id == mData.id
                        }
                    }
                    MessageBus.get<String>("8")
                            .post("8")
                    this@LiveVideoGiftFragment.adapter?.notifyDataSetChanged()
                }
            }
        }

        // Long press only acts on a row whose gift costs under 500 coins. It copies the account's
        // password flag onto the item before posting it on key "7".
        adapter?.setOnItemChildLongClickListener { adapter, view1, adapterPosition ->
            val data = adapter.data[adapterPosition] as GiftListBean
            if (view1.id == R.id.root && data.coin < 500) {
                giftId = data.id
                data.has_coin_pwd = hasCoinPwd
                selectedGift = data

                if (this@LiveVideoGiftFragment.adapter != null && this@LiveVideoGiftFragment.adapter!!.data != null) {
                    for (mDatum in this@LiveVideoGiftFragment.adapter!!.data) {
                        mDatum.isCheck = mDatum.id == data.id
                    }
                }

                MessageBus.get<String>("8")
                        .post("8")

                this@LiveVideoGiftFragment.adapter?.notifyDataSetChanged()

                MessageBus.get<GiftListBean>("7").post(data)
            }

            // Returning true consumes every long press, including ones that do nothing.
            true
        }
    }

    /**
     * Reloads the list each time the page becomes visible, which also refreshes the balance.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        viewModel.getGiftList()
    }

    /**
     * Adapter index of the preset gift. If no item matches, it keeps its previous value.
     */
    private var scrollPosition = -1
    override fun onRetry() {
        super.onRetry()
        viewModel.getGiftList()
    }

    override fun createObserver() {
        viewModel.giftLiveData.vmObserver(this) {
            onLoading {
                // color resource
                showProgress(bgColor = 2131100078)
            }
            onSuccess { giftBean ->
                hideLoading()
                showLoading(false)
                coinBalance = giftBean.coin
                // Any value other than 1, null included, counts as having no coin password.
                hasCoinPwd = giftBean.has_coin_pwd == 1
                MessageBus.get<String>("5")
                    .post(coinBalance.toString())
                // i counts every item, matching or not, so it equals the adapter position. For
                // example, a giftId of 12 on the third item gives scrollPosition 2.
                var i = 0

                // A null giftId passes this check, but the inner null guard stops it from matching
                // anything.
                if (giftId != -1) {
                    giftBean.gift_list?.forEach {
                        val id = it.id
                        if (giftId != null && id == giftId) {
                            scrollPosition = i
                            it.isCheck = true
                        }
                        i++
                    }
                }
                adapter?.setList(giftBean.gift_list)
                if (giftId != -1) {
                    // The 300 ms delay gives the adapter time to lay out the new list before the
                    // scroll starts.
                    binding.videoList.postDelayed(
                        {
                            binding.videoList.smoothScrollToPosition(
                                scrollPosition
                            )
                        },
                        300
                    )
                }
            }
            onError {
                showProgress(false, 2131100078)
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()

                // On a 403 error, "4" is posted on the "" key after the toast.
                if (it.errorCode == 403) {
                    MessageBus.get("", String::class.java)
                        .post("4")
                }
            }
            onComplete {

            }
        }

        viewModel.wbsUserInfoLiveData.vmObserver(this) {
            onSuccess {
                // selectedGift is set only by a row tap or a long press, not by the give button.
                // When it has a lottie, its url is posted on key "0" and no reload happens;
                // otherwise the list reloads.
                if (selectedGift.lottie != null) {
                    MessageBus.get<String>("0").post("" + selectedGift.lottie?.url)
                    MessageBus.get("", String::class.java).post("")
                } else {
                    viewModel.getGiftList()
                }

                payPwdDialog?.dismiss()
            }

            onError {
                ToastUtils.showShort(it.errorMsg)

                // Error 410 opens the same pay popup used for an insufficient balance.
                if (it.errorCode == 410) {
                    XPopup.Builder(activity)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false).isViewMode(true)
                        .asCustom(LiveVideoPayPopup(requireContext()))
                        .show()
                }
            }
        }

        // Another screen can force a list reload by posting on key "18".
        MessageBus.get<Int>("18")
                .observe(this, Observer {
                    viewModel.getGiftList()
                })
    }

    private var payPassword: String = ""
    /**
     * Checks run in order: login, then balance, then password. For example, a 100-coin gift with
     * an 80-coin balance opens the pay popup and sends nothing.
     */
    private fun sendGift(item: GiftListBean) {
        if (isLogin()) {
            if (item.coin <= coinBalance) {
                if (hasCoinPwd) {
                    // A password saved under "liveVideoPayPwd" is reused without a prompt. Only an
                    // empty value shows the dialog.
                    payPassword = MmKvUtils.decodeStringOrEmpty("liveVideoPayPwd") ?: ""
                    if (payPassword.isNotEmpty()) {
                        viewModel.sendGiftMode(getLiveId(), getLiveRecordId(), item.id.toString(), "1",
                                payPassword, "1")
                    } else {
                        PayPasswordDialogs.showPayPasswordDialog(
                            requireActivity(), item.coin, {
                                // The dialog's value goes through BottomSheetPopup's
                                // signWithTimestamp before sending. It is not saved back to
                                // storage here.
                                payPassword = with(BottomSheetPopup) { it.signWithTimestamp() }
                                viewModel.sendGiftMode(getLiveId(), getLiveRecordId(), item.id.toString(),
                                        "1", payPassword, "1")
                            }, {
                                payPwdDialog = it
                            })
                    }
                } else {
                    // If the account has no coin password, no request is made; "9" and then "4"
                    // are posted on the "" key.
                    MessageBus.get("", String::class.java).post("9")
                    MessageBus.get("", String::class.java).post("4")
                }
            } else {
                XPopup.Builder(activity)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false).isViewMode(true)
                    .asCustom(LiveVideoPayPopup(requireContext()))
                    .show()
            }
        } else {
            // The live id and record id read from storage are passed as extras to the login
            // screen.
            val pairs = arrayOf<Pair<String, Any?>>("isRoomLiveVideo" to true,
                    "" to true,
                    "liveId" to MmKvUtils.decodeStringOrEmpty("live_id"),
                    "live_record_id" to MmKvUtils.decodeStringOrEmpty("live_record_id"))
            activity?.let {
                it.startActivity(IntentBuilder.putExtras(Intent(it, LoginActivity::class.java), *pairs))
            }
            // Posts "4" after starting login, the same value the no-password branch posts.
            MessageBus.get("", String::class.java).post("4")
        }
    }

    override fun initData() {

    }

    /**
     * Inflated with attachToRoot false, so the adapter decides where the footer goes. The link
     * drawables are cleared, leaving only the text.
     */
    fun createFooterView(): View {
        val view = layoutInflater.inflate(R.layout.popup_live_footer_view, binding.videoList, false)
        val textView = view.findViewById<TextView>(R.id.copy_link)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        textView.visibility = View.VISIBLE
        textView.text = getString(R.string.live_move_halfway)
        return view
    }

    /**
     * Starts as an empty bean until a row is tapped or long-pressed. Its lottie field decides what
     * happens after a send succeeds.
     */
    private var selectedGift: GiftListBean = GiftListBean()

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference so the fragment no longer holds it after it is destroyed.
        payPwdDialog = null
    }
}
