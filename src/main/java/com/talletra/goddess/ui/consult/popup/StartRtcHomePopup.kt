/*
 * Shows a consultation popup for one astrologer, through which the user requests, watches and
 * cancels a voice connection. updateUI renders an AstrInfoEntity into the binding and sets the
 * submit and cancel buttons from its status. onCreate renders the entity that was set before
 * showing and wires the click handlers, and createObserver subscribes to MessageBus keys and to
 * the results of mode and model. Requests go out through mode (askAstr, requestRtcInteraction,
 * rtcCancel, getRtcConsultStatusInfo) and come back through the matching observers, which update
 * entity, astrId, apply and selectedGift. The consult id is kept under the "consultId" key of
 * MmKvUtils and is reset to "0" after a successful cancel.
 */
package com.talletra.goddess.ui.consult.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.AstrUsableGift
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.databinding.PopupStartRtcHomeBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.consult.TimerState
import com.talletra.goddess.ui.consult.CountDownTimerEx
import com.talletra.goddess.ui.consult.WbsClient
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import com.talletra.goddess.ui.consult.vm.MineModule
import com.talletra.goddess.ui.live.video.bean.PopConsultMsg
import com.talletra.goddess.ui.live.video.utils.DialogUtils
import com.talletra.goddess.util.FlutterBridge
import com.talletra.goddess.util.ServiceUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import rtc.RtcEngineManager
import app.ui.disable
import app.ui.enable
import app.ui.gone
import app.ui.show
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2
import win.regin.utils.MmKvUtils
import java.io.Serializable

/**
 * init copies type and has_astro_skill into the mutable fields of the same name. Type 0 makes
 * tvChange visible, and type 1 makes a "18" bus update refresh the consult status instead of
 * asking for the astrologer again.
 */
class StartRtcHomePopup(
    context: Context, type: Int, has_astro_skill: Boolean
) : BaseRtcPopup(context) {

    /**
     * Bound lazily to the view with id root of popup_start_rtc_home, so it must not be read before
     * the popup content exists.
     */
    private val binding by viewBinding(PopupStartRtcHomeBinding::bind, R.id.root)

    /**
     * model only loads coupons and discount cards; every RTC request goes through the inherited
     * mode.
     */
    private val model: MineModule by lazy { MineModule() }

    /**
     * Set through setEntity before showing so that onCreate can render it, then replaced by every
     * non-null result passed to updateUI. toVoice reads the coin balance, price and free duration
     * from it.
     */
    private var entity: AstrInfoEntity? = null
    private var type = 0
    private var chatDetail: ChatDetailList.ChatDetailsEntity? = null
    private var closeIsPop = 0
    /**
     * Becomes true once the server reports an applied consult (updateUI status 12 or 13, or
     * consult_info status 1 or 2). A successful cancel sets it back to false.
     */
    private var apply = false
    private var has_astro_skill = false
    private var liveOpen: Boolean = false
    /**
     * Chosen through the "selectedGift" bus message. It lets toVoice skip the balance check, its
     * gift_id (0 when null) is sent with the request, and it is cleared when a connection detail
     * arrives.
     */
    private var selectedGift: AstrUsableGift.AstrUsableGiftList? = null

    init {
        this.type = type
        this.has_astro_skill = has_astro_skill
    }

    fun getEntity(): AstrInfoEntity? {
        return entity
    }

    fun setEntity(value: AstrInfoEntity?) {
        entity = value
    }

    fun isApply(): Boolean {
        return apply
    }

    fun setApply(value: Boolean) {
        apply = value
    }

    fun setLiveOpen(value: Boolean) {
        liveOpen = value
    }

    fun getHas_astro_skill(): Boolean {
        return has_astro_skill
    }

    fun setHas_astro_skill(value: Boolean) {
        has_astro_skill = value
    }

    /**
     * Starts as "0". updateUI only overwrites it with a non-null astr_id, while the astrInfo
     * observer writes "" when astr_id is null. askAstr sends it from tvChange and from the "18"
     * handler.
     */
    private var astrId = "0"

    fun getType(): Int {
        return type
    }

    fun setType(value: Int) {
        this.type = value
    }

    /**
     * 检测是否添加档案
     */
    private fun archivesCheck(): Boolean {
        // Returns false with no UI when an archive exists. Otherwise it shows a dialog and returns
        // true, so the caller skips its own toVoice call. The dialog's confirm button then starts
        // toVoice itself, and its cancel button opens AddArchivesActivity in a new task and
        // dismisses this popup.
        var status = false
        if (UserInstance.archivesInfo == null) {
            //没添加档案
            CommonPopDialog(
                mContext, "检测到你还未添加个人档案，建议你完成添加档案后发起连线。", "稍后添加",
                leftTextClick = {
                    toVoice()
                }, rightText = "现在添加", rightTextClick = {
                    val ctx = mContext
                    val intent = Intent(ctx, AddArchivesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(intent)
                    dismiss()
                }).showPopup()
            status = true
        }
        return status
    }

    /**
     * userGift true means a gift is selected. In that case the coupon row says coupons cannot be
     * combined with a gift, loses its trailing arrow and is disabled, so CouponPopup cannot open.
     * False restores the clickable auto-use state. Only the gift observer calls it, always with
     * true.
     */
    private fun settingTvCouponStatus(userGift: Boolean) {
        binding.tvCoupon.text = if (!userGift) "符合条件自动使用" else "不可和礼包同时使用"
        binding.tvCoupon.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (userGift) 0 else R.drawable.next_black,
            0
        )
        binding.tvCoupon.isEnabled = !userGift
        binding.tvCoupon.setTextColor(if (!userGift) 0xFF00D8D3.toInt() else 0xFF9FA1AA.toInt())

    }

    /**
     * Runs the lambda if it is not null; toVoice passes the code that sends the request.
     */
    private fun invokeCallback(isGranted: (() -> Unit)?) {
        isGranted?.invoke()
    }

    private fun toVoice() {
        // Blocks the request when the balance covers less than five minutes at the listed price,
        // unless free duration remains or a gift is selected. For example, price_coin 10 and
        // user_coin 40 gives 40 < 50, so with free_rtc_duration 0 and no gift the pay popup opens.
        // When entity is null every value falls back to 0, and 0 < 0 is false, so the check
        // passes.
        if ((entity?.user_coin ?: 0) < (entity?.price_coin ?: 0) * 5 && (entity?.free_rtc_duration ?: 0) <= 0 && selectedGift == null) {
            ToastUtils.showShort("余额不足,余额至少满足连线5分钟")
            XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(true).enableDrag(false)
                .isDestroyOnDismiss(true).asCustom(PayPopup(mContext)).show()
            return
        }
        // tvChange is hidden as soon as a request gets past the balance check, even before
        // permission is granted.
        binding.tvChange.gone()
        // The request is sent only from the permission-granted lambda, and only while entity
        // status is 0; the trailing lambda does nothing. The progress shown here is closed by the
        // complete handler of chatDetailResult.
        DialogUtils.openAudioPermission(mContext as Activity, {
            invokeCallback {
                if (entity?.status == 0) {
                    showProgress()
                    mode.rtcInteraction(UserInfoUtils.getAstrId(), selectedGift?.gift_id ?: 0)
                }
            }
        }) {

        }
    }

    /**
     * A null input leaves the view untouched. Repeated calls are expected: the tag containers are
     * emptied before refilling, and the button states are set again from status.
     */
    private fun updateUI(result: AstrInfoEntity?) {
        if (result == null) return
        entity = result
        if (result.astr_id != null)
            // When astr_id is null the previous astrId is kept.
            astrId = result.astr_id!!
        closeIsPop = result.close_is_pop
        with(binding) {
            Glide.with(mContext).load(StringUtil.getWholeUrl(result.avatar))
                .error(R.drawable.avatar).into(ivAvatar)

            // Names of five characters or fewer are shown as they are. Longer ones go through
            // StringUtil.substring with 10, and an ellipsis is appended only if that changed the
            // text.
            tvName.text = if (result.name != null && result.name.length > 5) StringUtil.substring(
                result.name,
                10
            ) else result.name
            if (tvName.text != result.name) {
                tvName.text = "${tvName.text}..."
            }
            tvNotice.text = result.notice
            tvDescription.text = result.des
            tvAbstract.text = result.tip
            // Shows the coin balance; the "18" bus handler later overwrites it with the value it
            // receives.
            tvUserThree.text = result.user_coin.toString()

            tvAgreement.text = "${result.price_coin}准币/分钟"
            // Coupons are loaded only when the entity has a coupon and UserInfoUtils.isShowCard()
            // is true. The discount card observer then clears that flag, so later calls do not
            // load them again.
            if (result.has_coupon == 1) {
                if (UserInfoUtils.isShowCard()) {
                    model.couponIndex(1, -1)
                }
                textview6.show()
                tvCoupon.show()
                view3.show()
            } else {
                textview6.gone()
                tvCoupon.gone()
                view3.gone()
            }


            // Each icon URL becomes a 73 by 16 dp image with a 6 dp end margin, added in list
            // order.
            llTags.removeAllViews()
            result.tags_icon?.forEach {
                val imageView = ImageView(mContext)
                val layoutParams = LinearLayout.LayoutParams(
                    DisplayUtils2.dp2px(73, mContext),
                    DisplayUtils2.dp2px(16, mContext)
                )
                layoutParams.marginEnd = DisplayUtils2.dp2px(6, mContext)
                imageView.layoutParams = layoutParams
                Glide.with(mContext).load(StringUtil.getWholeUrl(it) ?: "").into(imageView)
                llTags.addView(imageView)
            }

            llNotInRtcTags.removeAllViews()
            // Levels 2 to 6 each have their own badge. Any other value, including 0 or 1, gets the
            // level 1 badge.
            when (result.level) {
                2 -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level2)
                3 -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level3)
                4 -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level4)
                5 -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level5)
                6 -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level6)
                else -> ivNotInRtcLvBadge.setImageResource(R.drawable.ic_rtc_icon_level1)
            }
            result.tags?.forEach {
                val tv = TextView(mContext)
                tv.setTextSizePx(10f)
                tv.setTextColorRes(R.color.white)
                tv.text = it
                tv.setBackgroundResource(R.drawable.shape_tag_cl)
                tv.setPadding(
                    DisplayUtils2.dp2px(6, mContext),
                    DisplayUtils2.dp2px(1, mContext),
                    DisplayUtils2.dp2px(6, mContext),
                    DisplayUtils2.dp2px(1, mContext)
                )
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.marginEnd = DisplayUtils2.dp2px(6, mContext)
                tv.layoutParams = layoutParams
                llNotInRtcTags.addView(tv)
            }
        }
        // Statuses other than 0, 1, 12 and 13 leave the buttons as they were.
        when (result.status) {
            0 -> {
                // 可发起连线
                EasyFloat.dismiss(null, true)
                CountDownTimerEx.stop()
                TimerState.reset()
                with(binding) {
                    tvSubmitVoice.enable()
                    tvSubmitVoice.show()
                    tvSubmitVoice.text = result.btn_text
                    tvCancelVoice.gone()
                    gifOnline.gone()
                }
            }

            1 -> {
                with(binding) {
                    tvCancelVoice.gone()
                    tvSubmitVoice.disable()
                    tvSubmitVoice.text = result.btn_text
                }
            }

            12 -> {
                apply = true
                // Written to the same "consultId" key that chatDetailResult writes and that a
                // successful cancel resets to "0".
                MmKvUtils.putString("consultId", result.id.toString())
                //已申请
                with(binding) {
                    tvSubmitVoice.disable()
                    tvSubmitVoice.text = result.btn_text
                    tvCancelVoice.show()
                }
            }

            13 -> {
                apply = true
                with(binding) {
                    tvSubmitVoice.disable()
                    tvSubmitVoice.text = result.btn_text
                    tvCancelVoice.show()
                }
            }
        }
        with(binding) {
            //是否展示平台礼包
            if (result.has_gift_pack == 1) {
                giftGroup.show()
                if (UserInfoUtils.isShowGiftGuide())
                    giftGuideImg.show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_start_rtc_home
    }

    override fun createObserver() {
        super.createObserver()
        // Picking a gift stores it, shows its title and locks the coupon row through
        // settingTvCouponStatus(true).
        MessageBus.get("selectedGift").observe(this) { result: AstrUsableGift.AstrUsableGiftList ->
            binding.tvGift.text = result.title
            selectedGift = result
            settingTvCouponStatus(true)
        }
        // Status 4 tears the connection down in a fixed order: clear state, stop the countdown,
        // disconnect WbsClient, release the engine if a call is active, then dismiss.
        MessageBus.get("pop_consult_msg_status").observe(this) { status: Int? ->
            if (status == 4) {
                //关闭连线
                TimerState.reset()
                CountDownTimerEx.stop()
                WbsClient.instance.disconnect()
                if (RtcEngineManager.getInstance().isInCall) {
                    RtcEngineManager.getInstance().release()
                }
                dismiss()
            }

        }
        MessageBus.get("dismissPop").observe(this) { _: Boolean? ->
            dismiss()
        }
        // Re-requests the consult status using the stored consult id and astrologer id.
        MessageBus.get("refreshConsult").observe(this) { _: Any? ->
            mode.getRtcConsultStatusInfo(UserInfoUtils.getConsultId(), UserInfoUtils.getAstrId())
        }
        // The posted value replaces the balance text. Type 1 then refreshes the consult status;
        // any other type asks for the astrologer again, but only when no call is active.
        MessageBus.get("18").observe(this) { status: Int? ->
            LogUtils.e("LiveDataConstant.updateCon")
            binding.tvUserThree.text = "${status}"

            if (type == 1) {
                mode.getRtcConsultStatusInfo(UserInfoUtils.getConsultId(), UserInfoUtils.getAstrId())
            } else {
                if (!RtcEngineManager.getInstance().isInCall) {
                    mode.askAstr(astrId)
                }
            }
        }
        // A successful cancel resets apply, stops pbRtc, disconnects WbsClient, resets the stored
        // consult id to "0", posts the result on "rtc_cancel_refresh", releases the engine if a
        // call is active, and dismisses. The complete handler releases the engine again if a call
        // is still active.
        mode.cancelResult.vmObserver(this) {
            setOnLoading { }
            setOnSuccess { result ->
                apply = false
                binding.pbRtc.stop()
                WbsClient.instance.disconnect()
                ToastUtils.showShort(result?.consult_info?.tip)
                MmKvUtils.putString("consultId", "0")
                MessageBus.get("rtc_cancel_refresh").post(result)
                if (RtcEngineManager.getInstance().isInCall) {
                    RtcEngineManager.getInstance().release()
                }
                dismiss()

            }
            setOnError {
                EasyFloat.dismiss(null, true)
                ToastUtils.showShort(it.message)
            }
            setOnComplete {
                if (RtcEngineManager.getInstance().isInCall) {
                    RtcEngineManager.getInstance().release()
                }
            }
        }
        // On success the steps below run in order. Status 4 dismisses the popup and stops there.
        // A null result only clears the gift and reconnects WbsClient.
        mode.chatDetailResult.vmObserver(this) {
            setOnSuccess { result ->
                selectedGift = null
                WbsClient.instance.connect("login")
                if (result != null) {
                    chatDetail = result
                    MmKvUtils.putString("consultId", chatDetail?.id.toString())
                    binding.pbRtc.start(this@StartRtcHomePopup)
                    binding.gifOnline.show()
                    binding.tvSubmitVoice.gone()
                    // Consult status 1 or 2 counts as applied, which shows the cancel button.
                    if (chatDetail?.consult_info?.status == 1 || chatDetail?.consult_info?.status == 2) {
                        apply = true
                        binding.tvCancelVoice.show()
                    }
                    if (chatDetail?.consult_info?.status == 4) {
                        //关闭连线
                        ConsultFragment.exitConsult()
                        ToastUtils.showShort(chatDetail?.consult_info?.tip)
                        MessageBus.get("pop_consult_msg").post(
                            PopConsultMsg(
                                "1", UserInfoUtils.getAstrId(),
                                result
                            )
                        )
                        dismiss()
                        return@setOnSuccess
                    }
                    // If LivePlayService is running, the popup closes, AudioChatDetailsActivity
                    // opens in a new task with showDialog true and the astrologer id, and a finish
                    // event is sent to the flutter engine.
                    if (ServiceUtils.isServiceRunning(
                            context,
                            "com.talletra.goddess.ui.consult.live.LivePlayService"
                        )
                    ) {
                        dismiss()
                        val ctx = mContext
                        val pairs = arrayOf<Pair<String, Any>>(
                            "showDialog" to true,
                            "id" to UserInfoUtils.getAstrId().toInt()
                        )
                        val intent = Intent(ctx, AudioChatDetailsActivity::class.java)
                        val bundle = Bundle()
                        // 按值的类型放入 Bundle
                        for (pair in pairs) {
                            val key = pair.first
                            when (val value = pair.second) {
                                is Int -> bundle.putInt(key, value)
                                is Float -> bundle.putFloat(key, value)
                                is Double -> bundle.putDouble(key, value)
                                is Long -> bundle.putLong(key, value)
                                is Boolean -> bundle.putBoolean(key, value)
                                is String -> bundle.putString(key, value)
                                is Array<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArray(key, value as Array<String>)
                                is List<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArrayList(key, value as ArrayList<String>)
                                is Serializable -> bundle.putSerializable(key, value)
                                is Parcelable -> bundle.putParcelable(key, value)
                            }
                        }
                        intent.putExtras(bundle)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ctx.startActivity(intent)
                        FlutterBridge.sendEvent("flutter_engine_common", "function", "finish")
                    }
                    // The service is stopped whether or not it was running. After that the
                    // "floating" window is dismissed and rtc_auth is posted on
                    // "pop_consult_rtc_join" to join the call.
                    ServiceUtils.stopService(
                        UserInfoUtils.getApplicationContext(),
                        "com.talletra.goddess.ui.consult.live.LivePlayService"
                    )
                    EasyFloat.dismiss("floating")
                    MessageBus.get("pop_consult_rtc_join").post(result.rtc_auth)
                }
            }
            setOnComplete {
                dismissProgress()
            }
            setOnError {
                ToastUtils.showShort(it.message)
            }
        }
        mode.feedbackResult.vmObserver(this) {
            setOnSuccess {
                dismiss()
            }
        }
        // astrId becomes "" when astr_id is null here, unlike in updateUI, which keeps the old
        // value. has_astro_skill is true only for 1, and that flag decides whether tvSubmitVoice
        // runs archivesCheck.
        mode.astrAskResult.vmObserver(this) {
            setOnSuccess { result ->
                astrId = if (result.astr_id != null) result.astr_id!! else ""

                MmKvUtils.putString("astr_id", result.astr_id)
                has_astro_skill = result.has_astro_skill == 1

                updateUI(result)
            }
            setOnComplete {
                dismissProgress()
            }
        }
        // Shows progress while loading, renders the result through updateUI, and closes the
        // progress on completion.
        mode.astrInfoResult.vmObserver(this) {
            setOnLoading {
                showProgress()
            }
            setOnSuccess { result ->
                updateUI(result)
            }
            setOnComplete {
                dismissProgress()
            }
            setOnError {
                ToastUtils.showShort(it.message)
            }
        }

        // The card popup appears once per flag, because clearing setShowCard stops updateUI from
        // loading coupons again.
        model.discountCardLiveData.vmObserver(this) {
            setOnSuccess {
                UserInfoUtils.setShowCard(false)
                CardPop(mContext, it.size, it.toMutableList()).showPopup(enableDrag = false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate() {
        super.onCreate()
        with(binding) {
            // tvChange is visible only for type 0, and toVoice hides it again.
            tvChange.visibility = if (type == 0) View.VISIBLE else View.GONE
            //是否显示导航栏
            if (ActivityUtils.getTopActivity() is AudioChatDetailsActivity) {
                // When the top activity is AudioChatDetailsActivity, the root gets bottom padding
                // equal to the navigation bar height plus 10 dp.
                llRoot.setPadding(
                    0,
                    0,
                    0,
                    DisplayUtils.getNavigationBarHeight(mContext) + DisplayUtils.dp2px(10f)
                )
            }

            // Renders the entity that was set before showing; does nothing when it is null.
            updateUI(entity)

            // This handler and those below make their view unclickable for 1000 ms to drop
            // repeated taps.
            tvPay.setOnClickListener {
                binding.tvPay.let {
                    it.isClickable = false
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
                XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(true).enableDrag(false)
                    .isDestroyOnDismiss(true).asCustom(PayPopup(mContext)).show()
            }

            /**
             * 申请连线
             */
            tvSubmitVoice.setOnClickListener {
                tvSubmitVoice.let {
                    it.isClickable = false
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
                // Short-circuit evaluation applies: without astro skill the archive check is
                // skipped, and with it, toVoice runs here only when an archive exists. tvGift is
                // disabled so the gift cannot change while a request is pending; cancel enables it
                // again.
                if (!has_astro_skill || !archivesCheck()) {
                    binding.tvGift.isEnabled = false
                    toVoice()
                }
            }
            /**
             * 取消连线
             */
            tvCancelVoice.setOnClickListener {
                tvCancelVoice.let {
                    it.isClickable = false
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
                // Sends rtcCancel with the stored consult id; cancelResult handles the outcome.
                mode.rtcCancel(UserInfoUtils.getConsultId(), "", 2)
                binding.tvGift.isEnabled = true
            }
            /**
             * 选择优惠券
             */
            tvCoupon.setOnClickListener {
                it.isClickable = false
                XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(true).asCustom(CouponPopup(mContext))
                    .show()
                it.postDelayed({ it.isClickable = true }, 1000)
            }

            tvChange.setOnClickListener {
                tvChange.let {
                    it.isClickable = false
                    // Requests the astrologer info again with the current astrId. The astrInfo
                    // observer renders the result and closes the progress shown here.
                    showProgress()
                    mode.askAstr(astrId)
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            }

            //选择礼包
            tvGift.setOnClickListener {
                it.isClickable = false
                // Opening the gift list turns the guide flag off for good and hides the guide
                // image, and "getGiftPop" is posted with the astrologer id.
                UserInfoUtils.setShowGiftGuide(false)
                GiftPop(ActivityUtils.getTopActivity(), selectedGift).showPopup(isDestroyOnDismiss = true)
                MessageBus.get("getGiftPop").post(UserInfoUtils.getAstrId())
                giftGuideImg.gone()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }

    /**
     * Stops pbRtc, which chatDetailResult starts when a connection detail arrives.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding.pbRtc.stop()
    }

    /**
     * Public entry point for callers that fetched an entity themselves; it renders the entity
     * exactly as the observers do.
     */
    fun updateAstrInfo(result: AstrInfoEntity) = updateUI(result)
}
