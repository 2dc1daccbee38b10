/*
 * Shows a bottom sheet with a two-page ViewPager and a tab strip. The companion's tabMode decides
 * the pages, the height and the colours, so it must be set before the popup is created. onCreate
 * binds the views, builds the tabs, wires the clicks and then subscribes to message-bus keys and
 * the view model's user-info LiveData. The title text doubles as the coin balance. Quick-pay
 * buttons parse that balance and compare it with the selected gift's coin price times the count.
 * They then open a top-up popup, send the gift through the view model or post a bus message. On
 * success the callback shows the remaining balance from the balance and totalCost values that pay
 * stored.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.CustomBottomPopupBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.GiftListBean
import com.talletra.goddess.ui.live.video.bean.GiftRules
import com.talletra.goddess.ui.live.video.bean.PullUrlDefinitionList
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoBagInfoFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoGiftFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoMoreFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoMoreSecondLevelFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoProductFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoStoreFragment
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.DialogUtils
import com.talletra.goddess.ui.live.video.utils.PayPasswordDialogs
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MineOrderActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.view.PayPwdAlertDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.util.LogUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.ui.hide
import app.ui.show
import win.regin.base.common.IntentBuilder.fillIntentArguments
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.styleTabs
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2
import win.regin.utils.MmKvUtils

/**
 * In gift mode, giftId and giftRules go to the gift fragment. In more-options mode,
 * mPullUrlDefinitionList goes to the second-level fragment.
 */
class BottomSheetPopup(
    val mContext: Context,
    var giftId: Int,
    var giftRules: List<GiftRules>?,
    var mPullUrlDefinitionList: List<PullUrlDefinitionList>?,
)  : BaseBottomPopupView(mContext) {

    /**
     * Taken from the context in onCreate before initViews runs. initViews needs it non-null for
     * the fragment manager, and the click handlers use it to start activities.
     */
    var activity: FragmentActivity? = null
    private var binding: CustomBottomPopupBinding? = null
    private lateinit var adapter: MyPagerAdapter
    /**
     * Captured from the ViewPager in initViews before setupTabs runs. setupTabs changes its height
     * per mode and assigns it back to apply it.
     */
    private var layoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * pay writes balance and totalCost, and the success callback reads them. For example, a
     * balance of 1000 and a 10-coin gift sent 66 times gives a totalCost of 660, so the title then
     * shows 340.
     */
    private var balance = 0
    private var totalCost = 0
    /**
     * Filled by the password dialog's callback so that a successful result can close the dialog.
     */
    private var payPwdDialog: PayPwdAlertDialog? = null
    /**
     * These companion values are static and shared by every instance. initViews and setupTabs read
     * them, so callers set them before showing the popup.
     */
    companion object {
        var pageFlag = false
        // 1: more options, 2: goods, 3: gifts
        var tabMode = 1
        /**
         * When true, the selected tab text is white on an error-coloured strip. Otherwise it is
         * primary-coloured on white.
         */
        var highlightTheme = false
        var groupVisible = false
        /**
         * Appends a colon and a 14-digit UTC+8 timestamp (yyyyMMddHHmmss) to the string, then
         * passes the joined text to AstroResourceUtils.encrypt. The result changes each second, so
         * it cannot be stored and reused.
         */
        fun String.signWithTimestamp(): String {
            val timestamp = DateTime()
                .withZone(DateTimeZone.forID("+08:00"))
                .toString("yyyyMMddHHmmss")
            return AstroResourceUtils.encrypt("$this:$timestamp")
        }
    }
    /**
     * The adapter receives this same list, and getInternalFragmentNames reports its class names,
     * so setupTabs must fill it before the adapter is built.
     */
    private val fragments = arrayListOf<Fragment>()
    private var payPassword = ""

    /**
     * Clears and refills both titles and fragments for the current tabMode. Any other mode leaves
     * the two empty titles and no fragments, which gives the pager nothing to show.
     */
    private fun setupTabs(titles: ArrayList<String>) {
        when(tabMode){
            // Uses blank titles and a zero-height indicator, so the tab strip shows nothing.
            // Swiping is turned off, so only the bus events "2" and "3" move between the two
            // levels.
            1 ->{
                binding?.tabLayout?.setIndicatorHeight(0f)
                titles.clear()
                titles.add("")
                titles.add("")
                fragments.clear()
                fragments.add(LiveVideoMoreFragment())
                fragments.add(LiveVideoMoreSecondLevelFragment(mPullUrlDefinitionList?.toMutableList()))
                layoutParams?.height = DisplayUtils2.dpToPx(200, mContext)
                binding?.viewPager?.layoutParams = layoutParams
                binding?.viewPager?.setCanSwipe(false)
                binding?.viewPager?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_top_radius17)
            }
            2 ->{
                titles.clear()
                titles.add(mContext.getString(R.string.tab_title))
                titles.add(mContext.getString(R.string.tab_store_title))
                fragments.clear()
                fragments.add(LiveVideoProductFragment())
                fragments.add(LiveVideoStoreFragment())
                trackEvent("LiveGoodsListView","")
                trackEvent("LiveGoodsListView","")
                layoutParams?.height = DisplayUtils2.dpToPx(347, mContext)
                binding?.viewPager?.layoutParams = layoutParams
                binding?.firstImage?.setImageResource(R.drawable.icon_shop_close)
                binding?.tabLayout?.setIndicatorColor(ContextCompat.getColor(mContext, R.color.primary_600))
                binding?.bottomLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_top_radius15)
                binding?.viewPager?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                // When logged out, applyGiftStyle has already shown the login prompt and returns
                // false. When logged in, this block restores the balance icon and the goods-mode
                // colours.
                if (applyGiftStyle()) {
                    binding?.secondImage?.visibility = View.VISIBLE
                    binding?.secondImage?.setImageResource(R.drawable.icon_picture_ganghou)
                    binding?.titleText?.text = mContext.getString(R.string.my_coins)
                    binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding?.titleText?.setTextColorRes(R.color.primary_800)
                }
            }
            3 ->{
                titles.clear()
                titles.add(mContext.getString(R.string.gift))
                titles.add(mContext.getString(R.string.pack))
                fragments.clear()
                fragments.add(LiveVideoGiftFragment(giftId, giftRules))
                fragments.add(LiveVideoBagInfoFragment())
                trackEvent("LiveGiftListView",mContext.getString(R.string.gift))
                trackEvent("LiveGiftListView",mContext.getString(R.string.pack))
                layoutParams?.height = DisplayUtils2.dpToPx(300, mContext)
                binding?.viewPager?.layoutParams = layoutParams
                binding?.firstImage?.setImageResource(R.drawable.icon_wbs_rounded_rectangle)
                binding?.tabLayout?.setIndicatorColor(ContextCompat.getColor(mContext, R.color.semantic_error))
                binding?.bottomLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_top_radius17)
                binding?.viewPager?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.error_500))
                // Gift-mode styling for a logged-in user: a red arrow and a rounded background on
                // the bottom button. applyGiftStyle cleared that background a moment earlier.
                if (applyGiftStyle()){
                    binding?.secondImage?.visibility = View.VISIBLE
                    binding?.secondImage?.setImageResource(R.mipmap.live_examine_issue)
                    binding?.titleText?.compoundDrawablePadding = 2
                    binding?.linearLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.rectangle_f37b2d_radius100)
                    binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.icon_right_red,0)
                    binding?.titleText?.setTextColorRes(R.color.white)
                }
            }
        }
    }

    /**
     * Every subscription uses the popup as its lifecycle owner. Key "5" carries the balance text
     * and is ignored while logged out, so the login prompt stays. Keys "2" and "3" switch pages.
     * Key "7" stores the chosen gift for pay and swaps group3 for group2, and "8" swaps them back.
     */
    private fun observeEvents() {
        eventbus.MessageBus.get<String>("4").observe(this) {
            dismiss()
        }
        eventbus.MessageBus.get<String>("5").observe(this) {
            if (isLoggedIn()) {
                binding?.titleText?.text = it
            }
        }
        eventbus.MessageBus.get<String>("2").observe(this) {
            binding?.viewPager?.currentItem = 1
        }
        eventbus.MessageBus.get<String>("3").observe(this) {
            binding?.viewPager?.currentItem = 0
        }
        eventbus.MessageBus.get<GiftListBean>("7").observe(this) {
            giftListBean = it
            binding?.group2?.show()
            binding?.group3?.hide()
        }
        eventbus.MessageBus.get<String>("8").observe(this) {
            binding?.group2?.hide()
            binding?.group3?.show()
        }
    }

    private fun createObserver() {
        observeEvents()
        val result = VmResult<WbsUserInfo>()
        // Shows the balance minus the cost of the last pay call, both stored locally. The user
        // data passed to the callback is not used here.
        result.onSuccess = {
            val remainingBalance = balance - totalCost
            binding?.titleText?.text = remainingBalance.toString()
            payPwdDialog?.dismiss()
        }

        result.onError = {
            ToastUtils.showShort(it.errorMsg)
        }
        // A Loading state triggers only onLoading. Success and Error each run their handler and
        // then onComplete.
        mViewModel.wbsUserInfoLiveData.observe(this) { state ->
            when (state) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        }
    }

    /**
     * The order matters: the binding and layoutParams must exist before setupTabs, and setupTabs
     * must fill the lists before the adapter is created. The defaults set first, such as swiping
     * on and a 3f indicator, let mode 1 override them.
     */
    private fun initViews() {
        binding = CustomBottomPopupBinding.bind(popupImplView)
        layoutParams = binding?.viewPager?.layoutParams as ConstraintLayout.LayoutParams?
        val titles = arrayListOf("","")

        binding?.group1?.visibility = if (groupVisible) View.VISIBLE else View.GONE
        binding?.viewPager?.setCanSwipe(true)
        binding?.tabLayout?.setIndicatorHeight(3f)
        binding?.tabLayout?.setIndicatorWidth(14f)
        // Starts with group3 visible and group2 hidden, the same state that bus event "8"
        // restores.
        binding?.group3?.show()
        binding?.group2?.hide()
        setupTabs(titles)
        // Throws if activity is null, which is why onCreate sets activity before calling
        // initViews.
        adapter = MyPagerAdapter(fragments, titles, activity?.supportFragmentManager!!)
        // ViewPager treats any value below 1 as 1, so neighbouring pages are still kept.
        binding?.viewPager?.offscreenPageLimit = 0
        binding?.viewPager?.adapter = adapter
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.setTextSelectColor(if (highlightTheme) ContextCompat.getColor(mContext, R.color.white) else ContextCompat.getColor(mContext, R.color.primary_600))
        binding?.tabLayout?.setTextUnselectColor(ContextCompat.getColor(mContext, R.color.primary_800))
        binding?.tabLayout?.setBackgroundColor(ContextCompat.getColor(mContext, if (highlightTheme) R.color.error_500 else R.color.white))
        binding?.divider?.setBackgroundColor(ContextCompat.getColor(mContext, if (highlightTheme) R.color.tertiary else R.color.outline))
        binding?.tabLayout?.styleTabs(0)

        // Both tab taps and page swipes call styleTabs, so the tab styling follows the page either
        // way.
        binding?.tabLayout?.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                binding?.tabLayout?.styleTabs(position)
                when(tabMode){
                    1 -> {
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding?.viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding?.tabLayout?.styleTabs(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Returns true only when logged in. When logged out, it changes the title to a login prompt
     * styled for goods or gift mode and hides the balance icon. The bottom-button background is
     * cleared in both cases.
     */
    private fun applyGiftStyle(): Boolean {
        binding?.linearLayout?.background = null
        if (!isLoggedIn()) {
            when (tabMode) {
                2 -> {
                    binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding?.titleText?.setTextColorRes(R.color.primary_600)
                }
                3 -> {
                    binding?.titleText?.compoundDrawablePadding = 2
                    binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        R.drawable.icon_right_red, 0
                    )
                    binding?.titleText?.setTextColorRes(R.color.white)
                }
            }
            binding?.titleText?.text = mContext.getString(R.string.login_now)
            binding?.secondImage?.visibility = View.GONE
            return false
        }
        return true
    }

    /**
     * The option views map to 10, 66, 188 and 520 coins. The view names do not follow that order:
     * option four is 66, option two is 188 and option three is 520.
     */
    private fun bindClicks() {
        binding?.firstImage?.setOnClickListener (::onCloseClick)
        binding?.linearLayout?.setOnClickListener (::onBottomButtonClick)
        binding?.optionNumberLayout?.optionOneText?.setOnClickListener(::onQuickPay10)
        binding?.optionNumberLayout?.optionFourText?.setOnClickListener(::onQuickPay66)
        binding?.optionNumberLayout?.optionTwoText?.setOnClickListener(::onQuickPay188)
        binding?.optionNumberLayout?.optionThreeText?.setOnClickListener(::onQuickPay520)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * When logged out, opens the login screen with the live ids stored in MmKv and closes the
     * sheet. When logged in, gift mode opens the payment popup and other modes ask about the
     * floating window.
     */
    private fun onBottomButtonClick(view: View) {
        if (!isLoggedIn()){
            activity?.let {
                it.startActivity(
                    fillIntentArguments(
                        Intent(it, LoginActivity::class.java),
                        "isRoomLiveVideo" to true,
                        "" to true,
                        "liveId" to MmKvUtils.decodeStringOrEmpty("live_id"),
                        "live_record_id" to MmKvUtils.decodeStringOrEmpty("live_record_id")
                    )
                )
            }
            dismiss()
        }else {
            if (tabMode == 3) {
                XPopup.Builder(mContext)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .asCustom(LiveVideoPayPopup(mContext))
                    .show()
            } else {
                openFloatingWindow()
            }
        }
    }

    private fun onQuickPay10(view: View) {
        pay(10)
    }

    private fun onQuickPay66(view: View) {
        pay(66)
    }

    private fun onQuickPay188(view: View) {
        pay(188)
    }

    private fun onQuickPay520(view: View) {
        pay(520)
    }

    /**
     * Both choices open the order screen and close the sheet. Only the second sets the
     * diamond-window flag and starts the floating playback service before navigating.
     */
    private fun openFloatingWindow() {
        DialogUtils.openFloatingWindow(context, "", "", context.getString(com.talletra.goddess.R.string.str_show_frame),context.getString(R.string.take_order_goods), {
            LiveRoomActivity.isDiamondWindow = false
            activity?.let { it.startActivity(fillIntentArguments(Intent(it, MineOrderActivity::class.java))) }
            dismiss()
        }) {
            LiveRoomActivity.isDiamondWindow = true
            openFloatingService()
            activity?.let { it.startActivity(fillIntentArguments(Intent(it, MineOrderActivity::class.java))) }
            dismiss()
        }
    }

    /**
     * Requires a logged-in user; otherwise the context is cast to Activity to open the login
     * screen. Nothing happens when the title text is empty.
     */
    private fun pay(number: Int) {
        if (!UserInfoUtils.isLoggedIn()) {
            (context as Activity).let {
                it.startActivity(
                    fillIntentArguments(
                        Intent(it, LoginActivity::class.java),
                        "isRoomLiveVideo" to true,
                        "" to true,
                        "liveId" to UserInfoUtils.getLiveId(),
                        "live_record_id" to UserInfoUtils.getLiveRecordId()
                    )
                )
            }
            dismiss()
            return
        }
        try {
            if ((binding?.titleText?.text?.length ?: 0) > 0) {
                // While the title holds non-numeric text, toInt throws. The catch below then
                // closes the sheet and logs the message.
                balance = binding?.titleText?.text.toString().toInt()

                // For example, a gift costing 10 coins sent 66 times gives 660. A balance of 500
                // is short, so the top-up popup opens and this sheet closes.
                totalCost = giftListBean.coin * number
                if (balance < totalCost) {
                    ToastUtils.showShort("")
                    XPopup.Builder(activity)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .isViewMode(true)
                        .asCustom(LiveVideoPayPopup(context))
                        .show()
                    dismiss()
                } else if (giftListBean.has_coin_pwd) {
                    // A stored password is sent as stored. Only a newly entered one is signed with
                    // signWithTimestamp before sending.
                    payPassword = MmKvUtils.decodeStringOrEmpty("liveVideoPayPwd") ?: ""
                    if (payPassword.isNotEmpty()) {
                        mViewModel.sendGiftMode(
                            mLiveId, mLiveRecordId, giftListBean.id.toString(),
                            number.toString(), payPassword, "1"
                        )
                    } else {
                        PayPasswordDialogs.showPayPasswordDialog(
                            activity!!,
                            amount = giftListBean.coin * number,
                            inputFinish = {
                                payPassword = it.signWithTimestamp()
                                mViewModel.sendGiftMode(
                                    mLiveId, mLiveRecordId, giftListBean.id.toString(),
                                    number.toString(), payPassword, "1"
                                )
                            },
                            payPwdAlertDialog = {
                                payPwdDialog = it
                            }
                        )
                    }
                } else {
                    // For gifts without a coin password, the sheet posts "9" on the bus and
                    // closes, and does not send the gift itself.
                    eventbus.MessageBus.get("", String::class.java).post("9")
                    dismiss()
                }
            }
        } catch (e: Exception) {
            dismiss()
            LogUtils.e(e.message)
        }
    }

    private fun openFloatingService() {
        DialogUtils.startFloatingService(mContext, false, mLiveVideoUrl, mLiveId, mLiveRecordId, 1)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bottom_popup
    }

    /**
     * Gives the simple class names of the current pages, in pager order.
     */
    override fun getInternalFragmentNames(): List<String> {
        val list = arrayListOf<String>()
        fragments.forEach {
            list.add(it.javaClass.simpleName)
        }
        return list
    }

    /**
     * Sets activity first because initViews depends on it. bindClicks and createObserver then run
     * against the finished binding.
     */
    override fun onCreate() {
        activity = context as FragmentActivity
        initViews()
        bindClicks()
        createObserver()
    }
    /**
     * Created directly and lazily, so each popup instance has its own view model.
     */
    private val mViewModel: LiveVideoViewMode by lazy { LiveVideoViewMode() }
    /**
     * Sends a tracking event with the user sign, the live ids converted to Int and the login
     * state. If a stored id is not numeric, toInt throws here.
     */
    fun trackEvent(key: String, operation_type: String) {
        track2(
            key,
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
            "is_login" to UserInfoUtils.isLoggedIn(),
            "operation_type" to operation_type
        )
    }
    final fun isLoggedIn() = UserInfoUtils.isLoggedIn()
    /**
     * Both ids are read from MmKv on every access, so they reflect the latest stored values, or an
     * empty string when a value is missing.
     */
    val mLiveId: String get() = MmKvUtils.decodeStringOrEmpty("live_id") ?: ""
    val mLiveRecordId: String get() = MmKvUtils.decodeStringOrEmpty("live_record_id") ?: ""
    /**
     * Holds a default GiftListBean until bus event "7" supplies the chosen gift. pay reads its
     * coin price, password flag and id.
     */
    private var giftListBean = GiftListBean()
}
