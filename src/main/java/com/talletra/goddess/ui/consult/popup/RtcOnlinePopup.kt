/*
 * Shows the in-call panel of a paid voice consult and keeps it in step with AstrInfoEntity status
 * data. updateUI takes an entity that was set before onCreate, passed to refreshEntity, or
 * delivered through the astrInfoResult observer. From its duration, trial, free, gift and coin
 * fields it chooses either a trial countdown or a normal call with a per-second elapsed ticker.
 * calcCoinCost, isBalanceInsufficient and getGiftTipText do the balance arithmetic that decides
 * which pay notice or one-minute hang-up countdown appears. CountDownTimerEx and TimerState are
 * shared objects, so every state change stops and resets them first, and onDismiss cancels the
 * ticker.
 */
package com.talletra.goddess.ui.consult.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.databinding.PopupRtcOnlineBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.consult.CountDownTimerEx
import com.talletra.goddess.ui.consult.TimerState
import com.talletra.goddess.ui.consult.activity.AstrolableActivity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.DiceActivity
import com.talletra.goddess.ui.consult.activity.TarrowActivity
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rtc.RtcEngineManager
import app.ui.enable
import app.ui.gone
import app.ui.visible
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils

@SuppressLint("SetTextI18n")
class RtcOnlinePopup(context: Context) : BaseRtcPopup(context) {
    private val binding by viewBinding(PopupRtcOnlineBinding::bind, R.id.root)

    /**
     * Set only by updateUI, and only for status 21: 1 when duration has reached test_duration, 2
     * while still inside the trial window.
     */
    var onlineRunning = 0 // 1-正常语音，2-试麦
    /**
     * Kept so that onCreate can render an entity assigned before the popup is shown. updateUI
     * never clears it, because a null argument leaves the previous value in place.
     */
    var entity: AstrInfoEntity? = null
    /**
     * Overwritten from two places: updateUI copies entity.duration, and setTimeCount stores the
     * trial tick value (0..60), so its meaning depends on which path ran last.
     */
    var duration = 0

    private var isChecking = false
    private var isWaiting = false
    private var hasShownPay = false

    /**
     * The malfunction popup, built lazily on the first tag-1 click and reused afterwards. It is
     * dismissed when the trial countdown ends or a normal call starts.
     */
    private var popupView: BasePopupView? = null
    /**
     * Passed to the archive, dice and tarot screens as the isTime3m extra. Only the no-gift branch
     * of updateUI sets it to true or false.
     */
    private var isLowBalance = false
    /**
     * The per-second elapsed-time coroutine. It is cancelled before a new one starts and in
     * onDismiss; otherwise the loop never ends on its own.
     */
    private var updateJob: Job? = null

    /**
     * All durations are in seconds. The result is an empty string during the trial, when there is
     * no free or gift time, or when free time still exceeds duration. Otherwise giftMin is the
     * gift seconds left after free (or trial) time. Example: duration 600, free 300, gift 600
     * gives giftMin = 600 - 300 = 300, so the text reports 300 / 60 = 5 minutes. A giftMin of
     * 1..60 gives the nearly-used-up text, and 0 gives the coins spent so far from calcCoinCost.
     */
    private fun getGiftTipText(it: AstrInfoEntity): String {
        LogUtils.e("getGifTipText=====")
        LogUtils.e(
            "getUserCoinNum:${
                calcCoinCost(it)
            }"
        )
        return if (it.duration >= it.test_duration) {
            if (it.free_rtc_duration == 0 && it.gift_duration == 0) {
                LogUtils.e("getGifTipText=====没免费 没礼包")
                ""
            } else { // 免费时长大于0 优先免费时长
                if (it.free_rtc_duration > 0) {
                    if (it.free_rtc_duration > it.duration) {
                        LogUtils.e("getGifTipText=====it.free_rtc_duration > it.duratio")
                        ""
                    } else {
                        if (it.gift_duration > 0) {
                            val giftMin = if (it.duration - it.free_rtc_duration < it.gift_duration) {
                                it.gift_duration - (it.duration - it.free_rtc_duration)
                            } else 0
                            LogUtils.e("getGifTipText=====it.gift_duration > 0:=====$giftMin")
                            if (giftMin > 60) {
                                "，礼包还剩${giftMin / 60}分钟"
                            } else if (1 <= giftMin && giftMin < 61) {
                                "，礼包即将用尽"
                            } else {
                                "，已消耗${
                                    calcCoinCost(
                                        it
                                    )
                                }准币"
                            }
                        } else {
                            ""
                        }
                    }
                } else {
                    // With no free time, the trial seconds take the place of free time before gift
                    // seconds are counted.
                    if (it.gift_duration > 0) {
                        val giftMin = if (it.duration - it.test_duration < it.gift_duration) {
                            it.gift_duration - (it.duration - it.test_duration)
                        } else 0
                        LogUtils.e("时间计算是====it.duration:${it.duration}  it.test_duration:${it.test_duration}  it.gift_duration:${it.gift_duration}")
                        LogUtils.e("getGifTipText=====it.gift_duration > 0:=====$giftMin")
                        if (giftMin > 60) {
                            "，礼包还剩${giftMin / 60}分钟"
                        } else if (1 <= giftMin && giftMin < 61) {
                            "，礼包即将用尽"
                        } else {
                            "，已消耗${
                                calcCoinCost(
                                    it
                                )
                            }准币"
                        }
                    } else {
                        ""
                    }
                }
            }
        } else ""
    }

    /**
     *
     * 返回可用时长（秒）是否小于min
     */
    private fun isBalanceInsufficient(it: AstrInfoEntity, min: Int): Boolean {
        // Integer division comes before the multiplication, so only whole purchasable minutes
        // count: 250 / 100 gives 2, which is 120 s, not 150.
        var totalTime = it.user_coin / it.price_coin * 60 // 余额可购买的时间
        LogUtils.e("purchasableTime:$totalTime it.user_coin:${it.user_coin} it.price_coin:${it.price_coin}")
        if (it.free_rtc_duration == 0 && it.gift_duration == 0) {
            // 没免费时长和礼包时长，只算准币可用时长
        } else if (it.free_rtc_duration > 0) { // 免费时长还剩
            val leftFree = if (it.free_rtc_duration + it.gift_duration > it.duration) {
                (it.free_rtc_duration + it.gift_duration) - it.duration
            } else 0
            LogUtils.e("免费时长还剩：${leftFree}")
            totalTime += leftFree
        } else if (it.gift_duration > 0) {
            val leftGift = if (it.test_duration + it.gift_duration > it.duration) {
                (it.test_duration + it.gift_duration) - it.duration
            } else 0
            LogUtils.e("礼包时长还剩：${leftGift}")
            totalTime += leftGift
        } else {
            totalTime = 0
        }
        // it.used_coin / it.price_coin 表示花准币买的时间
        // timeLeft 为超出免费（或试麦）时长与礼包时长后的用时，不大于0时按0计算
        var timeLeft = it.duration - if (it.free_rtc_duration > 0) it.free_rtc_duration else it.test_duration
        timeLeft -= it.gift_duration
        // Negative timeLeft (still inside free or gift time) counts as 0, and a negative diff is
        // dropped on the next line, so this part never lowers the total.
        val diff = it.used_coin / it.price_coin * 60 - if (timeLeft > 0) timeLeft else 0 // 准币买的时间还剩
        LogUtils.e("用户买了${timeLeft} 秒")
        LogUtils.e("用户花准币买的还剩${diff} 分钟")
        totalTime += if (diff > 0) diff else 0
        return totalTime < min
    }

    /**
     * Bills per started minute. Paid seconds are duration minus free (or trial) seconds minus gift
     * seconds. Example: 130 paid seconds gives 2 + 1 = 3 minutes, and at price 100 that is 300.
     * Any zero or negative value gives 0.
     */
    private fun calcCoinCost(it: AstrInfoEntity): Int {
        var timeLeft = it.duration - if (it.free_rtc_duration > 0) it.free_rtc_duration else it.test_duration
        timeLeft -= it.gift_duration
        LogUtils.e("h:$timeLeft")
        // 计算规则：每一分钟为一次计费 不够一分钟按一分钟算
        return if (timeLeft >= 0) {
            (timeLeft / 60 + if (timeLeft % 60 > 0) 1 else 0) * it.price_coin
        } else 0
    }

    /**
     * Called when less than a minute of usable time is left. It replaces any running shared
     * countdown, vibrates for one second, shows the pay row, and counts down the seconds already
     * bought with used_coin that are not yet consumed.
     */
    private fun oneMinuteCountdown(hasGift: Boolean, it: AstrInfoEntity) {
        CountDownTimerEx.stop()
        VibrateUtils.vibrate(1000L)
        Handler().postDelayed({ VibrateUtils.cancel() }, 1000L)
        binding.llPay.visible()
        binding.tvInsufficientBalance.visible()
        var timeLeft = it.duration - if (it.free_rtc_duration > 0) it.free_rtc_duration else it.test_duration
        timeLeft -= it.gift_duration
        // Unlike isBalanceInsufficient, timeLeft is not clamped here. Only a result at or below
        // zero is turned into a zero-length countdown on the next call.
        val diff = it.used_coin / it.price_coin * 60 - timeLeft // 准币买的时间还剩

        // Each tick redraws the notice. With a gift, the label depends on whether calcCoinCost is
        // already above zero. The seconds appear after "00:", so 45 shows as 00:45.
        CountDownTimerEx.start(
            if (diff <= 0) 0 else diff,
            { i -> // 倒计时剩余秒数
                SpanTextBuilder.create("")
                    .setText(if (hasGift) if (calcCoinCost(it) > 0) "礼包已用完" else "礼包剩余：" else "倒计时：")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                    .setText(String.format("00:%02d秒后自动挂断", i))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.tipRed))
                    .setText("\n请合理安排咨询进度或尽快充值")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                    .applyTo(binding.tvInsufficientBalance)

                MessageBus.get<String>("onTimer1").post(String.format("%02d", i))
            },
            {
                // When the countdown runs out, the shared timer state is reset and the popup
                // closes itself.
                TimerState.reset()
                CountDownTimerEx.stop()
                LogUtils.e("dismiss 倒计时结束")
                dismiss()
            })
    }

    /**
     * Runs the trial window of t seconds on the shared timer. When it finishes, it calls
     * mode.getRtcConsultStatusInfo for the stored ids and closes the malfunction popup if one
     * exists.
     */
    private fun openTestDuration(tvTime: TextView, t: Int) {
        CountDownTimerEx.start(t, { i ->
            tvTime.text = String.format("00:%02d", i)
            // Posts the seconds elapsed in the current minute, not the remaining ones. For
            // example, i = 45 gives 60 - 45 = 15, shown as 00:15.
            setTimeCount((60 - i % 60).toLong())
        }, {
            CountDownTimerEx.stop()
            mode.getRtcConsultStatusInfo(
                UserInfoUtils.getConsultId(),
                UserInfoUtils.getAstrId()
            )
            popupView?.dismiss()
        })
    }

    /**
     * Splits seconds into minutes and seconds within the hour (for example, 75 gives 01:15), posts
     * the result on onTimerTick, and stores the raw value in duration.
     */
    private fun setTimeCount(time: Long) {
        val minute = time % 3600 / 60 // 分钟
        val second = time % 60 // 秒
        MessageBus.get<String>("onTimerTick").post(String.format("%02d:%02d", minute, second))
        LogUtils.e("试麦倒计时：" + String.format("%02d:%02d", minute, second))
        duration = time.toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rtc_online
    }

    /**
     * Clears the per-session flags. It is used before re-rendering from a fresh entity and when
     * the "18" event arrives.
     */
    fun resetState() {
        isChecking = false
        isWaiting = false
        hasShownPay = false
        isLowBalance = false
    }

    fun refreshEntity(entity: AstrInfoEntity) {
        resetState()
        updateUI(entity)
    }

    /**
     * A null entity skips all rendering except stopping the shared timers. Anything other than
     * status 21 also leaves the call controls unchanged.
     */
    private fun updateUI(it: AstrInfoEntity?) {
        it?.let {
            entity = it
        }
        it?.let { e ->
            binding.llPay.gone()
            duration = e.duration
            binding.tvGiftTip.text = getGiftTipText(e) // 礼包
        }
        // Each detail type reveals one card: 1, 2 and 3 fill the views bound as archives, dice and
        // tarot. Other types are ignored. A null icon is loaded as an empty path through
        // StringUtil.getWholeUrl.
        it?.details?.forEach { d ->
            when (d.type) {
                1 -> {
                    binding.clArchives.visible()
                    binding.tvArchivesTitle.text = d.title
                    binding.tvArchivesDes.text = d.des

                    Glide.with(mContext).load(StringUtil.getWholeUrl(d.icon ?: ""))
                        .into(binding.ivArchives)
                }
                2 -> {
                    binding.clDice.visible()
                    binding.tvDiceTitle.text = d.title
                    binding.tvDiceDes.text = d.des

                    Glide.with(mContext).load(StringUtil.getWholeUrl(d.icon ?: ""))
                        .into(binding.ivDice)
                }
                3 -> {
                    binding.clTarot.visible()
                    binding.tvTarotTitle.text = d.title
                    binding.tvTarotDes.text = d.des

                    Glide.with(mContext).load(StringUtil.getWholeUrl(d.icon ?: ""))
                        .into(binding.ivTarot)
                }
            }
        }

        // Stopped before branching, so a countdown left over from a previous entity never runs
        // alongside the one chosen below.
        CountDownTimerEx.stop()
        TimerState.reset()
        updateJob?.cancel()

        if (it?.status != null && it.status == 21) {
            if (it.duration >= it.test_duration) { // 正常语音
                onlineRunning = 1
                // Gift seconds left after the normal-call time. Example: gift 600, trial 60,
                // duration 580 gives 600 - 520 = 80. That value is neither in 1..60 nor below 1,
                // so the notice text is left as it was.
                val gifTime = it.gift_duration -
                        // 正常语音时间 = duration - (免费时长 ?: 试麦时长)
                        (it.duration - if (it.free_rtc_duration > 0) it.free_rtc_duration else it.test_duration)

                if (it.gift_duration > 0) { // 礼包
                    LogUtils.e("礼包剩余时间${gifTime}")
                    // Whole minutes the balance can buy. Together with used_coin, this decides
                    // whether coins take over once the gift runs out.
                    val coinTime = it.user_coin / it.price_coin
                    LogUtils.e("用户可购买：${coinTime}")
                    if (coinTime > 0 || it.used_coin > 0) { // 还可购买或者用过准币
                        if (gifTime in 1..60) { // 礼包即将用尽
                            binding.llPay.visible()
                            SpanTextBuilder.create("")
                                .setText("礼包即将用尽：")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                .setText("将继续使用准币")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.tipRed))
                                .setText("\n请合理安排咨询进度或尽快充值")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                .applyTo(binding.tvInsufficientBalance)
                        } else if (gifTime < 1) {
                            // Two thresholds in seconds: under 60 starts the hang-up countdown,
                            // and 60..179 only shows the under-three-minutes notice.
                            if (isBalanceInsufficient(it, 180)) { // 可用时间不足3分钟
                                // 不足1分钟则开始倒计时
                                if (isBalanceInsufficient(it, 60)) {
                                    oneMinuteCountdown(true, it)
                                } else {
                                    binding.llPay.visible()
                                    SpanTextBuilder.create("")
                                        .setText("礼包已用完，")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                        .setText("余额已不足连线3分钟")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.tipRed))
                                        .setText("\n请合理安排咨询进度或尽快充值")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                        .applyTo(binding.tvInsufficientBalance)
                                }
                            } else {
                                binding.llPay.visible()
                                SpanTextBuilder.create("")
                                    .setText("礼包已用完，正在消耗准币")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                    .setText("\n请合理安排咨询进度或尽快充值")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                    .applyTo(binding.tvInsufficientBalance)
                            }
                        }
                    } else { // 提示余额不足及开启礼包倒计时功能
                        // No coins are available or spent, so only the remaining gift seconds
                        // matter. At 180 or more, nothing is shown.
                        if (gifTime < 180) { // 礼包剩余不足3分钟
                            // 不足1分钟则开始倒计时
                            if (isBalanceInsufficient(it, 60)) {
                                oneMinuteCountdown(true, it)
                            } else {
                                binding.llPay.visible()
                                SpanTextBuilder.create("")
                                    .setText("礼包已")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                    .setText("不足连线三分钟")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.tipRed))
                                    .setText("\n请合理安排咨询进度或尽快充值")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                                    .applyTo(binding.tvInsufficientBalance)
                            }
                        }
                    }
                } else if (isBalanceInsufficient(it, 180)) { // 可用时间不足180秒
                    // 不足1分钟则开始倒计时，否则提示不足三分钟
                    if (isBalanceInsufficient(it, 60)) {
                        LogUtils.e("余额不足1分钟：${it.user_coin} --- ${it.price_coin}")
                        oneMinuteCountdown(false, it)
                    } else { // 提示不足三分钟
                        binding.llPay.visible()
                        LogUtils.e("余额不足3分钟：${it.user_coin} --- ${it.price_coin}")
                        SpanTextBuilder.create("")
                            .setText("余额已")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                            .setText("不足连线3分钟")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.tipRed))
                            .setText("\n请合理安排咨询进度或尽快充值")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                            .applyTo(binding.tvInsufficientBalance)
                        // Only this branch and the healthy-balance branch below publish onTimer3
                        // and set isLowBalance. The gift branches leave both as they were.
                        MessageBus.get<Boolean>("onTimer3").post(true)
                        isLowBalance = true
                    }
                } else {
                    isLowBalance = false
                    MessageBus.get<Boolean>("onTimer3").post(false)
                    LogUtils.e("余额正常：${it.user_coin} --- ${it.price_coin}")
                    // 余额正常
                    SpanTextBuilder.create("")
                        .setText("请准备好咨询师可能需要的档案信息～")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                        .applyTo(binding.tvInsufficientBalance)
                }

                // 咨询计时
                var i = it.duration
                // The previous ticker must be cancelled first, or two loops would write the clock
                // and post ticks at the same time.
                updateJob?.cancel()
                updateJob = lifecycleScope.launch {
                    while (true) {
                        // The status call fires when the elapsed count is one past a minute
                        // boundary. Starting from duration 59, the first call happens at 61 and
                        // then every 60 seconds.
                        if (i % 60 == 1) { // 每分钟刷新一次状态
                            mode.getRtcConsultStatusInfo(UserInfoUtils.getConsultId(), UserInfoUtils.getAstrId())
                        }
                        withContext(kotlinx.coroutines.Dispatchers.Main) {
                            binding.chronmeterTimeDate.text = formatTime(i)
                            MessageBus.get<String>("onTimerTick").post(formatTime(i))
                        }
                        delay(1000L)
                        i++
                    }
                }

                binding.tvStatusTip.text = "正在连线中…\n请按照咨询师要求提供信息"
                binding.tvStatus.text = "已连线"
                binding.ivStatus.setImageResource(R.drawable.ic_dot_on)
                binding.chronmeterTimeDate.setTextColorRes(R.color.theme_red_1)
                binding.tvSubmitVoice.apply {
                    // The tag is the only state the click handler reads: 2 opens the end-consult
                    // confirmation.
                    this.tag = 2
                    enable()
                    text = "结束咨询"
                }
                // A malfunction popup left over from the trial is closed once the normal call
                // starts.
                popupView?.dismiss()
            } else {
                onlineRunning = 2
                LogUtils.e("试麦时间:${it.test_duration - 1 - it.duration}")
                (mContext as Activity).runOnUiThread {
                    SpanTextBuilder.create("")
                        .setText("请准备好咨询师可能需要的档案信息～")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.sub_return))
                        .applyTo(binding.tvInsufficientBalance)
                    // The trial countdown length is test_duration - 1 - duration seconds. For
                    // example, trial 60 at duration 10 gives 49 seconds.
                    openTestDuration(binding.chronmeterTimeDate, it.test_duration - 1 - it.duration)
                }
                binding.ivStatus.setImageResource(R.drawable.ic_dot_wait)
                binding.tvStatus.text = "试麦准备时间还剩 "
                binding.tvStatusTip.text = "咨询师已接听，请测试声音是否正常，如影响正常对话请及时点击故障挂断。"
                binding.chronmeterTimeDate.setTextColor(ContextCompat.getColor(mContext, R.color.tipRed))
                binding.tvSubmitVoice.apply {
                    // Tag 1 makes the button open the malfunction popup instead of the end-consult
                    // confirmation.
                    this.tag = 1
                    enable()
                    text = "故障挂断"
                }
            }
        }
    }

    /**
     * 格式化时间
     * @param seconds 秒数
     * @return 满1小时返回00:00:00，否则返回00:00
     */
    private fun formatTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%02d:%02d", minutes, secs)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Lets other screens close this popup through MessageBus.
        MessageBus.get<Boolean>("dismissPop").observe(this) {
            LogUtils.e("dismiss dismissPop")
            dismiss()
        }

        // The flags are cleared before the status call so the next entity renders from a clean
        // state.
        MessageBus.get<Int>("18").observe(this) {
            resetState()
            mode.getRtcConsultStatusInfo(UserInfoUtils.getConsultId(), UserInfoUtils.getAstrId())
        }

        val cancelVmResult = VmResult<ChatDetailList.ChatDetailsEntity>()
        // After a successful cancel, the popup tears everything down: it removes the float window,
        // stops the shared timers, posts the returned details and a minimal entity, releases the
        // RTC engine if isInCall, finishes the three tool activities, and dismisses itself.
        cancelVmResult.onSuccess {
            EasyFloat.dismiss(force = true)
            CountDownTimerEx.stop()
            TimerState.reset()

            MessageBus.get<ChatDetailList.ChatDetailsEntity>("rtc_cancel_refresh")
                .post(it)

            MessageBus.get<AstrInfoEntity>("30").post(AstrInfoEntity().apply {
                astr_id = UserInfoUtils.getAstrId()
                // An empty or non-numeric consultId becomes id 0 instead of throwing.
                id = if (UserInfoUtils.getConsultId().isEmpty()) 0 else try {
                    UserInfoUtils.getConsultId().toInt()
                } catch (e: Exception) {
                    0
                }
            })

            if (RtcEngineManager.getInstance().isInCall) {
                RtcEngineManager.getInstance().release()
            }
            LogUtils.e("关闭连麦（取消接口）：${cancelVmResult.javaClass.name}")
            ActivityUtils.finishActivity(AstrolableActivity::class.java)
            ActivityUtils.finishActivity(DiceActivity::class.java)
            ActivityUtils.finishActivity(TarrowActivity::class.java)
            LogUtils.e("dismiss 关闭连麦（取消接口）}")
            dismiss()
        }

        cancelVmResult.onError {
            EasyFloat.dismiss(force = true)
            ToastUtils.showShort(it.message)
        }

        cancelVmResult.onComplete {
        }

        // Loading, success and error states are routed into the VmResult blocks. completeBlock
        // runs after both success and error.
        mode.cancelResult.observe(this) { state ->
            when (state) {
                is VmState.Loading -> cancelVmResult.loadingBlock()
                is VmState.Success -> {
                    cancelVmResult.successBlock(state.data)
                    cancelVmResult.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.log("error:${state.error}")
                    cancelVmResult.errorBlock(state.error)
                    cancelVmResult.completeBlock()
                }
            }
        }

        val astrInfoVmResult = VmResult<AstrInfoEntity>()
        // Every successful status result re-renders the whole panel through updateUI.
        astrInfoVmResult.onSuccess {
            updateUI(it)
        }

        mode.astrInfoResult.observe(this) { state ->
            when (state) {
                is VmState.Loading -> astrInfoVmResult.loadingBlock()
                is VmState.Success -> {
                    astrInfoVmResult.successBlock(state.data)
                    astrInfoVmResult.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.log("error:${state.error}")
                    astrInfoVmResult.errorBlock(state.error)
                    astrInfoVmResult.completeBlock()
                }
            }
        }

        MessageBus.get<Int>("updateRtcConsultArchivesLength").observe(this) {
            // A count of 0 falls back to the default label. Any other count is shown as that
            // number of archives.
            binding.tvSelectArchives.text = if (it == 0) "选择档案" else "${it}个档案"
        }
    }

    override fun onCreate() {
        super.onCreate()
        EasyFloat.dismiss()
        hasShownPay = false
        isLowBalance = false

        // Extra bottom padding (navigation bar height plus 10 dp) is added only when
        // AudioChatDetailsActivity is on top.
        if (ActivityUtils.getTopActivity() is AudioChatDetailsActivity) {
            binding.layoutContent.setPadding(
                0, 0, 0,
                DisplayUtils.getNavigationBarHeight(mContext) + DisplayUtils.dp2px(
                    10f
                )
            )
        }
        // Renders whatever entity was assigned before showing. The click handlers below depend on
        // the button tag this sets.
        updateUI(entity)

        // 点击后1秒内不可再次点击
        val tvSubmitVoice = binding.tvSubmitVoice
        // The button is disabled on every click and re-enabled after one second, even when its tag
        // is neither 1 nor 2.
        tvSubmitVoice.setOnClickListener {
            tvSubmitVoice.isClickable = false
            if (binding.tvSubmitVoice.tag == 1) {
                if (popupView == null) {
                    popupView = XPopup.Builder(ActivityUtils.getTopActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .enableDrag(false)
                        .asCustom(MalfunctionPopup(ActivityUtils.getTopActivity()))
                        .show()
                } else {
                    popupView?.show()
                }
            } else if (binding.tvSubmitVoice.tag == 2) {
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .enableDrag(false)
                    .asConfirm("", "确定要结束连线吗？", "取消", "确认", {
                        // Confirming calls mode.rtcCancel with the stored consultId, an empty
                        // second argument and 1.
                        mode.rtcCancel(UserInfoUtils.getConsultId(), "", 1)
                    }, {
                    }, false, R.layout.custom_popup_layout)
                    .show()
            }
            tvSubmitVoice.postDelayed({ tvSubmitVoice.isClickable = true }, 1000L)
        }

        val tvSelectArchives = binding.tvSelectArchives
        tvSelectArchives.setOnClickListener {
            tvSelectArchives.isClickable = false
            // Assumes mContext is an Activity. isLowBalance is read at click time, so the target
            // screen sees the latest value.
            val activity = mContext as Activity
            val intent = Intent(activity, AstrolableActivity::class.java)
            intent.putExtras(Bundle().apply { putBoolean("isTime3m", isLowBalance) })
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            tvSelectArchives.postDelayed({ tvSelectArchives.isClickable = true }, 1000L)
        }

        val tvSelectDice = binding.tvSelectDice
        tvSelectDice.setOnClickListener {
            tvSelectDice.isClickable = false
            val activity = mContext as Activity
            val intent = Intent(activity, DiceActivity::class.java)
            intent.putExtras(Bundle().apply { putBoolean("isTime3m", isLowBalance) })
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            tvSelectDice.postDelayed({ tvSelectDice.isClickable = true }, 1000L)
        }

        val tvSelectTarot = binding.tvSelectTarot
        tvSelectTarot.setOnClickListener {
            tvSelectTarot.isClickable = false
            val activity = mContext as Activity
            val intent = Intent(activity, TarrowActivity::class.java)
            intent.putExtras(Bundle().apply { putBoolean("isTime3m", isLowBalance) })
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            tvSelectTarot.postDelayed({ tvSelectTarot.isClickable = true }, 1000L)
        }

        val llPay = binding.llPay
        // Opens the pay popup over the current top activity, again with a one-second click lock.
        llPay.setOnClickListener {
            llPay.isClickable = false
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(PayPopup(ActivityUtils.getTopActivity()))
                .show()
            llPay.postDelayed({ llPay.isClickable = true }, 1000L)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The ticker would otherwise keep updating views and calling the status endpoint after
        // dismissal.
        updateJob?.cancel()
        MessageBus.get<Boolean>("setRtcOnlinePopupNull()").post(true)
    }
}
