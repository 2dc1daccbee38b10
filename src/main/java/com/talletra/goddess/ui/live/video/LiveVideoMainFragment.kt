/*
 * Runs the overlay of a live video room: chat, likes, gift banners and Lottie effects, arrival
 * labels, header notices, lottery countdowns, coupons, recommended goods, camera and microphone
 * state, and the link-mic (RTC) panel. initView prepares bitmaps and the gift control, requests
 * room data and starts the socket client after a short delay. createObserver subscribes to
 * message-bus channels and to the view model's LiveData; handleWebSocketData applies the room
 * result. Queues of gift animations, user arrivals, header notices and pending likes are each
 * drained one item at a time by a method that calls itself again when the current animation or
 * delay ends. Timers and jobs held in fields are cancelled before they are replaced, and again in
 * onDestroy.
 */
package com.talletra.goddess.ui.live.video

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.goddess.api.InteractionInfoHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.ClearBtnInfo
import com.talletra.goddess.databinding.FragmentLiveVideoMainBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.PopAnswerRefresh
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.FloatingService
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.ChangeCameraRadio
import com.talletra.goddess.ui.live.video.bean.CouponActive
import com.talletra.goddess.ui.live.video.bean.DesInfo
import com.talletra.goddess.ui.live.video.bean.GiftModelBean
import com.talletra.goddess.ui.live.video.bean.GiftRules
import com.talletra.goddess.ui.live.video.bean.GiveCouponBean
import com.talletra.goddess.ui.live.video.bean.InteractionInfoBean
import com.talletra.goddess.ui.live.video.bean.ListRules
import com.talletra.goddess.ui.live.video.bean.LoginInfo
import com.talletra.goddess.ui.live.video.bean.LotteryList
import com.talletra.goddess.ui.live.video.bean.LottieBean
import com.talletra.goddess.ui.live.video.bean.OnlineInfo
import com.talletra.goddess.ui.live.video.bean.PopAwardEnd
import com.talletra.goddess.ui.live.video.bean.PopAwardStart
import com.talletra.goddess.ui.live.video.bean.PopGift
import com.talletra.goddess.ui.live.video.bean.PopHeader
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.bean.PopMsgRtc
import com.talletra.goddess.ui.live.video.bean.PopRecommend
import com.talletra.goddess.ui.live.video.bean.PopUserCome
import com.talletra.goddess.ui.live.video.bean.PullUrlDefinitionList
import com.talletra.goddess.ui.live.video.bean.ShareInfo
import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean
import com.talletra.goddess.ui.live.video.popup.BottomSheetPopup
import com.talletra.goddess.ui.live.video.popup.LiveRtcPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoLotteryPopup
import com.talletra.goddess.ui.live.video.socket.WbsClient
import com.talletra.goddess.ui.live.video.ui.activity.LiveVideoEndActivity
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.ChildViewAnimator
import com.talletra.goddess.ui.live.video.utils.DialogUtils
import com.talletra.goddess.ui.live.video.utils.PayPasswordDialogs
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.ui.live.video.view.LiveBottomLayout
import com.talletra.goddess.ui.live.video.view.LiveRtcLayout
import com.talletra.goddess.ui.live.video.widget.DivergeView
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.ImageSaver
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ServiceUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.dync.giftlibrary.GiftControl
import org.dync.giftlibrary.widget.GiftModel
import org.dync.giftlibrary.widget.CustormAnim
import com.talletra.goddess.ui.consult.popup.BaseRtcPopup
import rtc.RtcEngineManager
import app.ui.setGone
import app.ui.setVisiable
import app.ui.clickNoRepeat
import win.regin.base.ActivityStack as AppActivityManager
import win.regin.base.BaseVmFragment
import win.regin.base.common.fillExtras
import win.regin.base.ext.ActivityExt
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2 as DensityUtils
import win.regin.utils.MmKvUtils
import com.talletra.goddess.libbase.utils.NetworkUtils
import win.regin.utils.countDownCoroutines
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The lint suppression covers the whole fragment, including the Vibrator calls in vibrate().
 */
@SuppressLint("MissingPermission")
class LiveVideoMainFragment : BaseVmFragment() {

    /**
     * Count of remote like animations still to play. The pop_zan_sign observer raises it only
     * while it is below 10, and each giveLike step lowers it by one.
     */
    private var likeCount: Int = 0
    /**
     * Created in setupGiftControl during initView and null before that, so showGift is a no-op
     * until the view exists.
     */
    private var giftControl: GiftControl? = null
    /**
     * Countdown of the running lottery, started by award(). It is cancelled before being replaced
     * and in onDestroy, so at most one running-lottery countdown is active.
     */
    private var awardJob: Job? = null
    /**
     * Hides the coupon card when it expires. updateCouponView cancels the previous timer first, so
     * only the newest coupon counts down.
     */
    private var couponTimer: CountDownTimer? = null
    /**
     * Countdown that follows an ended lottery. When it finishes it hides the lottery container and
     * clears isWinner.
     */
    private var award2Job: Job? = null
    /**
     * Ten-second timer that collapses the RTC panel into the small clPackRtc cover once it
     * expires.
     */
    private var rtcTimer: CountDownTimer? = null
    /**
     * Last value reported by the award countdown's onCurrentNum, handed to the lottery popup as a
     * snapshot.
     */
    private var awardCount: Int = 0
    /**
     * True once the running countdown finishes, or when room data describes an already-ended
     * award. award() and a running award in room data set it back to false.
     */
    private var awardEnded = false
    /**
     * True when the current user's uen appears in award_users. It picks the winner mode of the
     * lottery popup and is cleared when the end countdown finishes or when room data reloads a
     * running award.
     */
    private var isWinner = false
    internal var liveVideoPopup: BasePopupView? = null
    /**
     * Link-mic popup opened from the bottom bar. Every pop_msg_rtc event dismisses it.
     */
    private var rtcPopup: BasePopupView? = null
    /**
     * Most recent bottom sheet. handleRtcPopMsg dismisses it when a type 1 RTC message targets the
     * current user.
     */
    private var bottomPopup: BasePopupView? = null
    /**
     * Last RTC message seen. Leaving pure mode or tapping the collapsed cover re-renders it, while
     * the cover is not shown.
     */
    private var rtcPopMsg: PopMsgRtc? = null
    /**
     * True once the RTC panel has been collapsed into clPackRtc, either by the timer or by
     * accepting a request. It decides whether restoring the UI shows the cover or re-renders
     * rtcPopMsg, and a new pop_msg_rtc resets it.
     */
    private var rtcCoverShown = false

    // 当前星座编号
    private var signId: Int = 0

    /**
     * Bound lazily to the view whose id is root, so it is only usable while the fragment's view
     * exists.
     */
    private val binding: FragmentLiveVideoMainBinding by viewBinding(FragmentLiveVideoMainBinding::bind, R.id.root)
    /**
     * Nullable so that onDestroy can clear it and drop the reference. After that, DivergeProvider
     * returns null instead of a bitmap.
     */
    private var bitmapList: MutableList<Bitmap>? = arrayListOf()
    /**
     * Pull icons shown by heartLayout: three resource bitmaps from loadPullDrawables, followed by
     * the sign bitmap that refreshRtcBitmap appends.
     */
    private var bitmapList2: MutableList<Bitmap> = arrayListOf()
    private val mViewMode: LiveVideoViewMode by lazy { LiveVideoViewMode() }
    /**
     * Stream definitions from the latest room data. The "more" button passes them to the bottom
     * sheet.
     */
    private var pullUrlList: List<PullUrlDefinitionList> = arrayListOf()
    /**
     * A single Intent reused to start and stop FloatingService, so the extras put in
     * updateFloatingPlay stay on it. It calls requireActivity on first use, so the fragment must
     * be attached by then.
     */
    private val floatingIntent: Intent by lazy {
        Intent(
            requireActivity(),
            FloatingService::class.java
        )
    }
    /**
     * Route handed to the floating-window dialog and used by its left button.
     */
    private var link: String? = ""
    private var target: String? = ""
    /**
     * Current user's id, taken from the login event. Gifts, awards and RTC messages compare their
     * uen against it to detect the user's own items.
     */
    private var userUen = ""
    /**
     * Text of the message being sent. Cleared when the send request completes.
     */
    private var msgContent = ""
    /**
     * Scratch objects rebuilt before each locally echoed message and each room load, so earlier
     * messages in the list are not mutated.
     */
    private var popMsg: PopMsg? = null
    private var wbsMsgInfo: WbsMsgInfo? = null
    /**
     * Pending header notices. The head entry is the one on screen, shown for ten seconds.
     */
    private var popHeaders: ArrayList<PopHeader> = arrayListOf()
    /**
     * Pending arrival notices. The observer caps the queue at 20; the constructor argument only
     * sets the initial capacity.
     */
    private var popUserComes: ArrayList<PopUserCome> = ArrayList(20)
    /**
     * Queue of gift Lottie animations. Index 0 is the one currently playing and is removed when
     * its animation ends.
     */
    private var lottieList: MutableList<LottieBean> = mutableListOf()
    /**
     * False from the start of a Lottie animation until its end handler removes the queue head.
     * sendSocketAngle only starts playback while it is true.
     */
    private var animationReady = true
    /**
     * Current user's info from the login event. It is attached to locally echoed messages and
     * supplies the route for the header avatar click.
     */
    private var wbsUserInfo = WbsUserInfo()
    /**
     * Reused template for every gift banner; showGift passes a clone to the gift control.
     */
    private var giftModel: GiftModelBean = GiftModelBean()
    /**
     * Latest lottery start and end data, passed together to the lottery popup.
     */
    private var awardStart: PopAwardStart = PopAwardStart()
    private var awardEnd: PopAwardEnd = PopAwardEnd()
    /**
     * Id of the coupon last announced. It is sent when claiming and stored once the claim
     * completes.
     */
    private var couponId = ""
    /**
     * Result of the last coupon claim. It supplies the route of the "use coupon" button.
     */
    private var giveCouponBean: GiveCouponBean = GiveCouponBean()
    /**
     * Latest recommended product. Its btn_info supplies the route for both recommend buttons.
     */
    private var popRecommend: PopRecommend = PopRecommend()
    private var shareInfo: ShareInfo = ShareInfo()
    /**
     * Gift rules from room data, passed to the bottom sheet's share tab.
     */
    private var giftRules: List<GiftRules> = arrayListOf()
    /**
     * Avatar of the other participant in a link-mic, drawn on the collapsed cover.
     */
    private var avatar: String? = ""
    private var anchorAvatar: String? = ""

    private var answerIndex: Int = 1
    /**
     * Kept so that every path that shows liveAnswer again can reapply the same buttons.
     */
    private var answerBtns: List<InteractionInfoBean> = arrayListOf()

    /**
     * Handles a local like. It records a tracking event, vibrates, reloads signId from the cache,
     * sends the like over the socket, and plays the local animation 150 ms later.
     */
    private fun clickGive(likeWay: String) {
        track2(
            "LiveLikeClick",
            "hoster_name" to UserInstance.userSign,
            "live_id" to getLiveId().toInt(),
            "live_record_id" to getLiveRecordId().toInt(),
            "like_way" to likeWay
        )
        vibrate()
        // Reading the cached value here means a sign received from a remote like does not change
        // the icon of the user's own likes.
        signId = cachedSignId()
        LogUtils.e("====clickGive当前星座编号：" + signId)
        WbsClient.instance.sendZan(signId, getLiveId())
        lifecycleScope.launch {
            delay(150)
            binding.divergeView.startDiverge(signId)
        }
    }

    /**
     * Order matters here. The bitmaps must exist before setupDivergeView installs the provider,
     * and the socket restart is launched without blocking, so refreshLiveInfo's room request goes
     * out before the delayed reconnect.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.color_19146C).init()
        prepareBitmaps()
        loadPullDrawables()
        setupDivergeView()
        setupGiftControl()
        // The reconnect waits 200 ms, then runs on lifecycleScope, so it is dropped if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(200)
            restartLiveSocket()
        }
        refreshLiveInfo()
    }

    /**
     * 0..1 + 11 is the range 0..12, so 13 position bitmaps are loaded, indexed by sign id.
     */
    private fun prepareBitmaps() {
        bitmapList?.let {
            for (i in 0..1 + 11) {
                it.add(with(LiveUiHelper) { requireContext().loadPositionBitmap(i) })
            }
        }
    }

    /**
     * Each drawable is cast to BitmapDrawable. A resource that is not a bitmap would throw
     * ClassCastException here.
     */
    private fun loadPullDrawables() {
        bitmapList2.add((ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_live_pull_1) as BitmapDrawable).bitmap)
        bitmapList2.add((ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_live_pull_2) as BitmapDrawable).bitmap)
        bitmapList2.add((ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_live_pull_3) as BitmapDrawable).bitmap)
    }

    /**
     * The end point needs the measured width, which is 0 before layout, so it is set inside post.
     * For a width of 1080 px the end point is (540, 0): top centre.
     */
    private fun setupDivergeView() {
        binding.heartLayout.setList(bitmapList2)
        // The provider is installed in the same posted block, so divergence started before the
        // first layout has no bitmaps yet.
        binding.divergeView.post {
            binding.divergeView.setEndPoint(PointF(binding.divergeView.measuredWidth / 2.0f, 0.0f))
            binding.divergeView.setDivergeViewProvider(DivergeProvider())
        }
    }

    /**
     * The gift banners are laid out in llGift with hide mode and a custom animation. This must run
     * before any pop_gift event reaches showGift.
     */
    private fun setupGiftControl() {
        giftControl = GiftControl(activity).apply {
            setGiftLayout(binding.llGift, 2).setHideMode(true).setCustormAnim(CustormAnim())
        }
    }

    /**
     * Waits 100 ms so that the new message or keyboard change is laid out before scrolling to the
     * last item. It runs on the activity's scope.
     */
    private fun delayScrollPosition() {
        requireActivity().lifecycleScope.launch {
            delay(100)
            binding.msgDataLayout.scrollToLast()
        }
    }

    /**
     * A double tap on the heart layout counts as a like, the same as the bottom-bar like button.
     */
    private fun onDoubleTap(view: View) {
        LogUtils.e("")
        clickGive("")
    }

    /**
     * Vibrates for 30 ms. From API 26 it uses a one-shot VibrationEffect with amplitude 1, the
     * lowest non-zero value on the 1 to 255 scale.
     */
    private fun vibrate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(30)
        } else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val vibrationEffect = VibrationEffect.createOneShot(30, 1)
            vibrator.vibrate(vibrationEffect)
        }
    }

    // 依次播放剩余的点赞动画
    private fun giveLike() {
        // Each step waits 120 ms, plays one animation, lowers the count and recurses until the
        // count is 0. Every pop_zan_sign event starts its own chain, so several chains can drain
        // the counter at the same time.
        if (likeCount > 0) {
            lifecycleScope.launch {
                delay(120)
                binding.divergeView.startDiverge(signId)
                likeCount -= 1
                giveLike()
            }
        }
    }

    /**
     * Fills the shared template from the gift event and queues a clone, so banners already queued
     * keep their own values. Prefixing with "" turns a null field into the text "null".
     */
    private fun showGift(it: PopGift) {
        giftModel.setGiftId(it.gift_info?.id.toString())
        giftModel.setGiftName("" + it.gift_info?.name?.replace("\n", ""))
        giftModel.setGiftCount(1)
        giftModel.setCount(it.gift_info?.count ?: 0)
        giftModel.setGiftPic("" + it.gift_info?.img)
        giftModel.setSendUserId(it.user_info?.uen)
        giftModel.setSendUserName(it.user_info?.name)
        giftModel.setSendUserPic("" + it.user_info?.avatar)
        giftModel.setSendGiftTime(System.currentTimeMillis())
        giftModel.setCurrentStart(false)
        // clone returns a copy typed as GiftModel, which is what loadGift takes.
        val model = giftModel.clone() as GiftModel
        giftControl?.loadGift(model)
    }

    // 播放礼物动画队列中的第一个
    private fun sendSocketAngle() {
        // Clears the Lottie cache on each call, then plays the queue head only when no animation
        // is running. The animator listener removes the head when it ends and calls this again, so
        // gifts play one after another in arrival order. A failed load is printed, and the item
        // stays at the head.
        LottieCompositionFactory.clearCache(requireContext())
        if (lottieList.size > 0) {
            try {
                if (animationReady) {
                    binding.animationView.setAnimationFromUrl("" + lottieList[0].url)
                    binding.animationView.playAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows at most two arrival labels at a time. Each label slides in and is then removed, and
     * its callback calls this method again to pull the next queued arrival.
     */
    private fun userToLiveVideo() {
        if (popUserComes.size > 0 && !ActivityExt.isDestroyed(activity)) {
            if (binding.llUserInVideoLabel.childCount < 2) {
                val inflate2: View = createUserLabelView(nextUserCome())
                binding.llUserInVideoLabel.addView(inflate2)
                ChildViewAnimator.slideInThenRemove(inflate2, binding.llUserInVideoLabel) {
                    userToLiveVideo()
                }
                inflate2.animation
            }
        }
    }

    /**
     * Appends the bitmap for the cached sign id after the resource icons in bitmapList2.
     */
    private fun refreshRtcBitmap() {
        val bitmap = with(LiveUiHelper) { requireContext().loadPositionBitmap(cachedSignId()) }
        for (i in bitmapList2.indices) {
            if (i > 2) {
                bitmapList2.removeAt(i)
            }
        }
        bitmapList2.add(bitmap)
    }

    /**
     * An empty stored string gives 0, and a missing one parses "0". Any other value must be a
     * decimal integer, or Integer.parseInt throws NumberFormatException.
     */
    private fun cachedSignId(): Int {
        val value = MmKvUtils.getString("")
        return if (value != null && value.isEmpty()) 0 else Integer.parseInt(value ?: "0")
    }

    /**
     * Synchronized take from the head of the arrival queue. An empty queue yields a new, empty
     * PopUserCome instead of throwing.
     */
    @Synchronized
    private fun nextUserCome(): PopUserCome {
        var popUserCome = PopUserCome()
        if (popUserComes.size != 0) {
            popUserCome = popUserComes[0]
            popUserComes.removeAt(0)
        }
        return popUserCome
    }

    /**
     * Builds one arrival label. It is a span made of an optional rank segment, an optional VIP
     * segment, the user's name in a fixed colour, and a fixed closing segment, inside a padded,
     * rounded 12 sp TextView.
     */
    private fun createUserLabelView(itemUser: PopUserCome): View {
        val tv_come_msg = TextView(requireActivity())
        tv_come_msg.setTextSize(12.0f)
        tv_come_msg.setBackgroundResource(R.drawable.bg_live_come)
        tv_come_msg.setPadding(
            DensityUtils.dp2px(12, requireActivity()),
            DensityUtils.dp2px(6, requireActivity()),
            DensityUtils.dp2px(12, requireActivity()),
            DensityUtils.dp2px(6, requireActivity())
        )
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DensityUtils.dp2px(8, requireActivity())
        tv_come_msg.layoutParams = layoutParams

        val labelBuilder = SpanTextBuilder.create("")
        // The rank segment is left out only when rankLevelDrawable equals 11. A null user_info
        // does not equal 11, so it still adds the text "null".
        val shouldHideRank = itemUser.user_info?.rankLevelDrawable == 11
        if (!shouldHideRank) {
            val rankIndex = itemUser.user_info?.rank_index.toString()
            labelBuilder.setText(rankIndex)
            itemUser.user_info?.rankLevelDrawable?.let { labelBuilder.setDrawableResource(it) }
        }

        // A null vipDrawable also differs from 0, so the VIP segment is added whenever the
        // drawable is not exactly 0.
        if (itemUser.user_info?.vipDrawable != 0) {
            labelBuilder.setText(itemUser.user_info?.vip_level.toString())
            itemUser.user_info?.vipDrawable?.let { labelBuilder.setDrawableResource(it) }
        }

        // Line breaks are removed from the name so that the label stays on one line.
        if (itemUser.user_info != null && itemUser.user_info?.name?.isNotEmpty() == true) {
            itemUser.user_info?.name?.replace("\n", "")?.let { labelBuilder.setText(it) }
            labelBuilder.setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.color_73AFFF))
        }

        labelBuilder.setText("")
        labelBuilder.setForegroundColor(Color.parseColor(""))
        labelBuilder.applyTo(tv_come_msg)

        return tv_come_msg
    }

    /**
     * Shows one header notice at a time. After ten seconds it removes the view and the queue head,
     * then recurses to show the next notice. Calls made while a notice is on screen do nothing,
     * because the child count is already 1.
     */
    private fun notificationLabel() {
        if (popHeaders.size > 0) {
            if (binding.videoHeader.linearHolder2.childCount < 1) {
                binding.videoHeader.linearHolder2.addView(createNotificationView())
                lifecycleScope.launch {
                    delay(10000)
                    binding.videoHeader.linearHolder2.removeViewAt(0)
                    popHeaders.removeAt(0)
                    notificationLabel()
                }
            }
        }
    }

    /**
     * Builds the notice view: a rotation animation kept at its final state by fillAfter, white 12
     * sp text, and a span of an icon followed by the title with line breaks removed.
     */
    private fun createNotificationView(): View {
        val tv_title = TextView(requireActivity())
        tv_title.setTextSize(12.0f)
        tv_title.setLineSpacing(10.0f, 1.0f)
        tv_title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        val rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotte)
        rotate.fillAfter = true
        tv_title.startAnimation(rotate)
        tv_title.setBackgroundResource(R.drawable.bg_main_live)
        tv_title.setPadding(
            DensityUtils.dp2px(12, requireActivity()),
            DensityUtils.dp2px(4, requireActivity()),
            DensityUtils.dp2px(10, requireActivity()),
            DensityUtils.dp2px(4, requireActivity())
        )
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            DensityUtils.dp2px(16, requireActivity()),
            DensityUtils.dp2px(16, requireActivity()),
            DensityUtils.dp2px(16, requireActivity()),
            0
        )
        tv_title.layoutParams = layoutParams

        val builder = SpanTextBuilder.create("")
        builder.setText("1")
        builder.setDrawableResource(R.drawable.icon_live_main_notification)

        val userNameWithoutLineBreak = popHeaders[0].title?.replace("\n", "")
        builder.setText("   $userNameWithoutLineBreak")
        builder.applyTo(tv_title)

        return tv_title
    }

    /**
     * Starts the running-lottery state. It cancels any previous countdown, stores the data for the
     * popup and clears awardEnded. When continue_second is present it shows the container and
     * counts down: each tick writes label2, and the finish clears the text and sets awardEnded.
     * The job runs on the activity's lifecycleScope.
     */
    private fun award(start: PopAwardStart) {
        if (start != null) {
            if (awardJob != null) {
                awardJob?.cancel()
                awardJob = null
            }
            awardStart = start
            awardEnded = false
            start.continue_second?.let { second ->
                binding.videoHeader.constraintContainer.visibility = View.VISIBLE
                awardJob = countDownCoroutines(
                    second,
                    onTick = {
                        binding.videoHeader.label2.text = it
                    },
                    onFinish = {
                        binding.videoHeader.label2.text = ""
                        awardEnded = true
                    },
                    scope = requireActivity().lifecycleScope,
                    onCurrentNum = { awardCount = it })
            }
        } else {
            binding.videoHeader.constraintContainer.visibility = View.GONE
        }
    }

    /**
     * Stores the avatar only for another user, because the collapsed cover shows the other
     * participant.
     */
    private fun updateRtcAvatar(it: WbsUserInfo) {
        if (it.uen != userUen) {
            avatar = it.avatar
        }
    }

    /**
     * Shows the coupon card and hides the claim-result card. The card hides itself after
     * continue_sencond seconds: 30 gives a 30000 ms timer ticking each second, with no work on
     * ticks.
     */
    private fun updateCouponView(it: CouponActive) {
        binding.clCouponFinish.setGone()
        binding.clCoupon.setVisiable()
        binding.tvCouponTitle.text = it.title
        binding.tvCouponName.text = it.name
        if (!ActivityExt.isDestroyed(requireActivity())) {
            Glide.with(requireActivity()).load("" + it.img).centerInside().into(binding.ivCoupon)
        }
        val millis = it.continue_sencond * 1000L
        // The previous timer is cancelled so that an older coupon's expiry cannot hide the newer
        // card.
        couponTimer?.cancel()
        couponTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.clCoupon.setGone()
            }
        }.start()
    }

    /**
     * Claims the current coupon for a logged-in user; otherwise opens login.
     */
    private fun showLiveStatusOrLogin() {
        if (isLogin())
            mViewMode.giveCoupon(couponId, getLiveId(), getLiveRecordId())
        else
            openLoginActivity()
    }

    /**
     * Uses the cached sign only when the user is logged in with a non-empty access token,
     * otherwise 0. It then hides both RTC views and requests the room data that
     * handleWebSocketData applies.
     */
    private fun refreshLiveInfo() {
        refreshRtcBitmap()
        val id = if (isLogin() && UserInfoUtils.getAccessToken()?.isNotEmpty() == true) cachedSignId() else 0
        signId = id
        LogUtils.e("========onResume当前星座编号：" + id)
        binding.rtcLayout.setGone()
        binding.clPackRtc.setGone()
        mViewMode.room(getLiveId(), getLiveRecordId(), "0")
        LogUtils.e("" + MmKvUtils.getString(""))
    }

    /**
     * Reconnects the socket, disconnecting first only when the stored value is empty. If
     * FloatingService is running, it is stopped through the same floatingIntent used to start it.
     */
    private fun restartLiveSocket() {
        if (MmKvUtils.getString("") == "") {
            WbsClient.instance.disconnect()
        }
        WbsClient.instance.connect()
        val popupState = BottomSheetPopup.Companion
        if (!popupState.pageFlag) {
            popupState.pageFlag = false
        }
        if (ServiceUtils.isServiceRunning(requireActivity(), "com.talletra.goddess.ui.live.FloatingService")) {
            requireActivity().stopService(floatingIntent)
        }
    }

    /**
     * Registers every message-bus observer used by the room. createObserver calls it once.
     */
    private fun liveSocketObserver() {
        observeLoginEvents()
        observePopMessageEvents()
        observeLiveStatusAndWbs()
        observeAwardEvents()
        observeCouponEvents()
        observeRtcAndAnswerEvents()
    }

    /**
     * Opens login with the room ids read from storage, so LoginActivity receives the room being
     * watched.
     */
    private fun openLoginActivity() {
        val activity = activity
        activity?.let {
            val startIntent = Intent(it, LoginActivity::class.java).fillExtras(
                "isRoomLiveVideo" to true,
                "" to true,
                "liveId" to MmKvUtils.getString("live_id"),
                "live_record_id" to MmKvUtils.getString("live_record_id")
            )
            it.startActivity(startIntent)
        }
    }

    /**
     * A login event stores the user's info and uen. A null event clears the stored value. These
     * observers are tied to the activity's lifecycle rather than the fragment's.
     */
    private fun observeLoginEvents() {
        eventbus.MessageBus.get<LoginInfo>("login").observe(requireActivity()) {
            if (it != null) {
                it.user_info?.also { info -> wbsUserInfo = info }
                userUen = it.user_info?.uen ?: ""
                MmKvUtils.put("", userUen)
            } else {
                MmKvUtils.put("", "")
            }
        }
    }

    /**
     * Incoming chat is appended and scrolled inside a coroutine on the fragment's lifecycleScope.
     */
    private fun observePopMessageEvents() {
        eventbus.MessageBus.get<PopMsg>("pop_msg").observe(requireActivity()) { msg ->
            lifecycleScope.launch {
                binding.msgDataLayout.addMsg(msg)
                binding.msgDataLayout.scrollToLast()
            }
        }
    }

    /**
     * hot_num and online_num are turned to text with toString, so a null event shows "null".
     */
    private fun observeLiveStatusAndWbs() {
        eventbus.MessageBus.get<OnlineInfo>("online_info").observe(requireActivity()) {
            binding.videoHeader.label1.text = it?.hot_num.toString()
            binding.videoHeader.label4.text = String.format("", it?.online_num.toString())
        }

        // Each notice is queued, and notificationLabel shows it at once only if no notice is on
        // screen.
        eventbus.MessageBus.get<PopHeader>("pop_header").observe(requireActivity()) {
            it?.also {
                popHeaders.add(it)
                notificationLabel()
            }
        }

        // Arrivals beyond 20 pending ones are dropped rather than queued.
        eventbus.MessageBus.get<PopUserCome>("pop_user_come").observe(requireActivity()) {
            it?.also {
                if (popUserComes.size < 20) {
                    popUserComes.add(it)
                    userToLiveVideo()
                }
            }
        }

        // Remote likes beyond 10 pending ones are dropped. Each accepted like also replaces
        // signId, so remote likes use the sender's icon.
        eventbus.MessageBus.get<Int>("pop_zan_sign").observe(requireActivity()) {
            if (likeCount < 10) {
                signId = it
                likeCount += 1
                giveLike()
            }
        }

        // With effects on (the default), every gift's Lottie is queued. With effects off, only the
        // current user's own gifts are. The banner is shown in both cases.
        eventbus.MessageBus.get<PopGift>("pop_gift").observe(requireActivity()) { gift ->
            if (MmKvUtils.getBoolean("effects", true)) {
                gift?.gift_info?.lottie?.let { lottieList.add(it) }
            } else {
                if (gift.user_info?.uen == userUen) {
                    gift.gift_info?.lottie?.let { lottieList.add(it) }
                }
            }
            sendSocketAngle()
            showGift(gift)
        }
    }

    private fun observeAwardEvents() {
        eventbus.MessageBus.get<PopAwardStart>("pop_award_start").observe(requireActivity()) {
            award(it)
        }

        // An award end shows the container and marks the user as winner if their uen is among
        // award_users, opening the winner popup. It then starts the end countdown with
        // continue_second.
        eventbus.MessageBus.get<PopAwardEnd>("pop_award_end").observe(requireActivity()) {
            it?.let {
                awardEnd = it
                binding.videoHeader.constraintContainer.visibility = View.VISIBLE
                it.award_users?.forEach { user ->
                    if (user.uen == userUen) {
                        isWinner = true
                    }
                }
                if (isWinner) {
                    showLotteryPopup(LiveVideoLotteryPopup.LotteryMode.winner)
                }

                openAward(it.continue_second)
            }
        }
    }

    /**
     * Replaces any previous end countdown. Only a positive duration starts one: null or 0 leaves
     * the container visible and isWinner unchanged.
     */
    private fun openAward(continueSecond: Int?) {
        if (award2Job != null) {
            award2Job?.cancel()
            award2Job = null
        }
        if (continueSecond != null && continueSecond > 0) {
            award2Job = countDownCoroutines(
                continueSecond,
                onTick = {},
                onFinish = {
                    binding.videoHeader.constraintContainer.visibility = View.GONE
                    isWinner = false
                },
                scope = requireActivity().lifecycleScope
            )
        }
    }

    /**
     * A coupon event records its id for claiming and shows the card.
     */
    private fun observeCouponEvents() {
        eventbus.MessageBus.get<CouponActive>("pop_coupon").observe(requireActivity()) {
            it?.let {
                couponId = it.id.toString()
                updateCouponView(it)
            }
        }

        // A recommendation with a non-empty original_price_des uses the second layout; any other
        // uses the first. The two layouts are never visible together.
        eventbus.MessageBus.get<PopRecommend>("pop_recommend").observe(requireActivity()) {
            it?.let {
                popRecommend = it
                if (it.original_price_des.length > 0) {
                    binding.clBest1.setGone()
                    binding.clBest2.setVisiable()
                    binding.tvTitle2.text = it.title
                    if (!ActivityExt.isDestroyed(requireActivity())) {
                        Glide.with(requireActivity()).load("" + it.img).transform(CenterCrop(), RoundedCorners(8)).centerInside().into(binding.ivData2)
                    }
                    binding.tvCloseRecommend2.text = it.btn_info?.name
                } else {
                    binding.clBest1.setVisiable()
                    binding.clBest2.setGone()
                    binding.tipText.text = it.title
                    if (!ActivityExt.isDestroyed(requireActivity())) {
                        Glide.with(requireActivity()).load("" + it.img).transform(CenterCrop(), RoundedCorners(8)).centerInside().into(binding.ivData)
                    }
                    binding.tvCloseRecommend.text = it.btn_info?.name
                }
            }
        }

        // Only the value 1 hides both recommendation layouts.
        eventbus.MessageBus.get<Int>("close_recommend_goods").observe(requireActivity()) {
            if (it == 1) {
                binding.clBest1.setGone()
                binding.clBest2.setGone()
            }
        }
    }

    /**
     * Any live_status value posts to channel "10" and opens the end screen, with no check on the
     * status value.
     */
    private fun observeRtcAndAnswerEvents() {
        eventbus.MessageBus.get<Int>("live_status").observe(requireActivity()) {
            LogUtils.e("")
            eventbus.MessageBus.get<String>("10").post("")
            activity?.let { context ->
                context.startActivity(Intent(context, LiveVideoEndActivity::class.java).fillExtras())
            }
        }
        eventbus.MessageBus.get<Any>("liver_status").observe(requireActivity()) {
        }
        eventbus.MessageBus.get<ChangeCameraRadio>("change_camera_radio").observe(requireActivity()) { radio ->
            updateCameraRadio(radio.camera_status ?: 0, radio.radio_status ?: 0)
        }
        // The bottom bar always takes the status. Status 2 records the other user's avatar, and
        // every other status collapses the cover.
        eventbus.MessageBus.get<WebSocketDataBean>("rtc_status").observe(requireActivity()) { bean ->
            binding.bottomLayout.setRtc(bean.rtc_status)
            if (bean.rtc_status == 2) {
                bean.pop_msg_rtc?.user_info?.let { updateRtcAvatar(it) }
            } else {
                resetPackRtc()
            }
        }
        // A new RTC message closes any LiveDialogActivity, replaces the stored message, resets the
        // cover flag, dismisses the link-mic popup and renders the panel. For status 1 from
        // another user, the ten-second collapse timer starts.
        eventbus.MessageBus.get<PopMsgRtc>("pop_msg_rtc").observe(requireActivity()) { rtc ->
            AppActivityManager.getInstance().finishActivities(LiveDialogActivity::class.java)
            if (rtcPopMsg == null) {
                rtcPopMsg = PopMsgRtc()
            }
            rtcCoverShown = false
            rtcPopMsg = rtc
            rtcPopup?.dismiss()
            handleRtcPopMsg(rtc)
            if (rtc.user_info?.status == 1) {
                if (rtc.user_info?.uen != userUen) {
                    startCountdownRtc()
                }
            }
        }
        // With force_open 1, the answer link opens before the refresh is posted. Both branches
        // post the refresh and request room data again.
        eventbus.MessageBus.get<PopAnswerRefresh>("pop_answer_refresh").observe(requireActivity()) { refresh ->
            if (refresh.force_open == 1) {
                openAnswerLink(refresh.target, refresh.link)
                eventbus.MessageBus.get<String?>("refresh").post(null)
            } else {
                eventbus.MessageBus.get<String?>("refresh").post(null)
            }
            mViewMode.room(getLiveId(), getLiveRecordId(), "0")
        }
        eventbus.MessageBus.get<Any>("pop_live_answer_open").observe(requireActivity()) {
        }
    }

    /**
     * Posts to a bus channel, then navigates to the given route.
     */
    private fun openAnswerLink(target: String?, link: String?) {
        eventbus.MessageBus.get("", String::class.java).post("")
        RouteUtils.jump(requireActivity(), target, link)
    }

    /**
     * Requires login. The dialog's left button clears the floating flag and navigates with a
     * bundle. Its custom callback sets the flag and starts floating playback, passing on whether
     * the room should close.
     */
    private fun openFloatingWindow() {
        if (!isLogin()) {
            openLoginActivity()
            return
        }
        DialogUtils.openFloatingWindow(
            requireActivity(),
            link = link ?: "",
            target = target ?: "",
            message = getString(R.string.str_artical_float_window4),
            leftButtonTxt = getString(R.string.txt_live_fffb),
            onLeftButton = {
                LiveRoomActivity.isFloating = false
                val bundle = Bundle()
                bundle.putString("forward_address_name", "")
                RouteUtils.jumpWithBundle(requireContext(), link, target, bundle)
            },
            onCustomCallback = {
                LiveRoomActivity.isFloating = true
                requireActivity().lifecycleScope.launch {
                    updateFloatingPlay(it)
                }
            }
        )
    }

    // 开启悬浮窗播放服务
    private fun updateFloatingPlay(isFinish: Boolean) {
        // Returns early when the service is already running, so the service is never started
        // twice.
        if (ServiceUtils.isServiceRunning(requireActivity(), "com.talletra.goddess.ui.live.FloatingService")) {
            return
        }
        // The extras carry the stream url, both room ids and live_native 1. They stay on the
        // shared Intent for later starts.
        floatingIntent.putExtra("url", getLiveUrl())
        floatingIntent.putExtra("live_id", getLiveId())
        floatingIntent.putExtra("live_record_id", getLiveRecordId())
        floatingIntent.putExtra("live_native", 1)
        requireActivity().startService(floatingIntent)
        // When isFinish is true, the room activity is closed after floating playback starts.
        if (isFinish) {
            AppActivityManager.getInstance().finishActivities(LiveRoomActivity::class.java)
        }
    }

    private fun openFloatingWindowCloseAc() {
        link = ""
        target = ""
        DialogUtils.openFloatingWindow(
            requireActivity(),
            link = link ?: "",
            target = target ?: "",
            onLeftButton = {
            },
            onCustomCallback = {
                LiveRoomActivity.isFloating = true
                updateFloatingPlay(it)
            }
        )
    }

    /**
     * Restarts the ten-second collapse timer, which ticks every second. On finish it loads the
     * other user's avatar as a circle into the cover, marks the cover as shown, hides the panel,
     * and shows the cover unless pure mode is on.
     */
    private fun startCountdownRtc() {
        rtcTimer?.cancel()
        rtcTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // 10秒倒计时
                LogUtils.e("=====rtc窗口折叠countDownCoroutines： " + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                LogUtils.e("" + binding.bottomLayout.mPure)
                if (!ActivityExt.isDestroyed(activity)) {
                    activity?.let {
                        Glide.with(it).load("" + avatar).transform(CircleCrop()).error(R.mipmap.icon_live_main_define_avatar).into(binding.rtcMain.avatarIv)
                    }
                }
                rtcCoverShown = true
                binding.rtcLayout.setGone()
                binding.clPackRtc.visibility = if (binding.bottomLayout.mPure) View.GONE else View.VISIBLE
            }
        }.start()
    }

    /**
     * Both 0 shows only the radio layout and posts true on "14". Both 1 hides all parts and posts
     * false. Mixed values run the camera branch, then the radio branch. Example: camera 1, radio 0
     * hides the title and posts false, then shows actions and status. Camera 0, radio 1 shows
     * actions and title and posts true, then hides status. Values other than 0 or 1 match no
     * branch.
     */
    private fun updateCameraRadio(cameraStatus: Int, radioStatus: Int) {
        if (cameraStatus == 0 && radioStatus == 0) {
            binding.cameraRadio.actionsLayout.setGone()
            binding.cameraRadio.radioLayout.setVisiable()
            eventbus.MessageBus.get<Boolean>("14").post(true)
            return
        }
        if (radioStatus == 1 && cameraStatus == 1) {
            binding.cameraRadio.actionsLayout.setGone()
            binding.cameraRadio.statusText.setGone()
            binding.cameraRadio.titleText.setGone()
            binding.cameraRadio.radioLayout.setGone()
            eventbus.MessageBus.get<Boolean>("14").post(false)
            return
        }

        when (cameraStatus) {
            0 -> {
                binding.cameraRadio.actionsLayout.setVisiable()
                binding.cameraRadio.titleText.setVisiable()
                binding.cameraRadio.statusText.setGone()
                binding.cameraRadio.radioLayout.setGone()
                eventbus.MessageBus.get<Boolean>("14").post(true)
            }

            1 -> {
                binding.cameraRadio.titleText.setGone()
                eventbus.MessageBus.get<Boolean>("14").post(false)
            }
        }

        when (radioStatus) {
            0 -> {
                binding.cameraRadio.actionsLayout.setVisiable()
                binding.cameraRadio.statusText.setVisiable()
                binding.cameraRadio.titleText.setGone()
                binding.cameraRadio.radioLayout.setGone()
            }

            1 -> {
                binding.cameraRadio.statusText.setGone()
            }
        }
    }

    /**
     * Every click here ignores repeats within 1000 ms.
     */
    private fun bindClicks() {
        with(binding) {
            ivClose.clickNoRepeat(1000L) {
                clBest1.setGone()
            }
            ivClose2.clickNoRepeat(1000L) {
                clBest2.setGone()
            }
            tvCloseRecommend.clickNoRepeat(1000L) {
                RouteUtils.jump(requireActivity(), popRecommend.btn_info?.target, popRecommend.btn_info?.link)
            }
            tvCloseRecommend2.clickNoRepeat(1000L) {
                RouteUtils.jump(requireActivity(), popRecommend.btn_info?.target, popRecommend.btn_info?.link)
            }
            ivCloseJ.clickNoRepeat(1000L) {
                clCoupon.setGone()
            }
            // Tapping the coupon card claims it, or asks the user to log in.
            clCoupon.clickNoRepeat(1000L) {
                showLiveStatusOrLogin()
            }
            ivCouponFinishClose.clickNoRepeat(1000L) {
                clCouponFinish.setGone()
            }
            // The use button follows the route returned by the last successful claim.
            tvUseCoupon.clickNoRepeat(1000L) {
                clCouponFinish.setGone()
                RouteUtils.jump(requireActivity(), giveCouponBean.target, giveCouponBean.link)
            }
        }
    }

    override fun onClickListener() {
        bindClicks()
        // Runs when pure mode ends. It shows the cover if the RTC panel was collapsed, otherwise
        // re-renders the stored RTC message, then shows the hidden overlay parts and reapplies the
        // answer buttons.
        binding.bottomLayout.myPure = {
            if (rtcCoverShown) {
                binding.rtcLayout.setGone()
                binding.clPackRtc.setVisiable()
            } else {
                rtcPopMsg?.let { handleRtcPopMsg(it) }
            }
            binding.heartLayout.setVisiable()
            binding.videoHeader.icon2.setVisiable()
            binding.constraintLayout.setVisiable()
            binding.videoHeader.liveAnswer.setVisiable()
            binding.videoHeader.liveAnswer.setAnswers(answerBtns)
        }
        binding.bottomLayout.setBottomListener(object : LiveBottomLayout.BottomListener {
            override fun onLinkMicRequest() {
                // The link-mic popup is destroyed on dismiss, and the reference is kept so that a
                // pop_msg_rtc event can close it.
                rtcPopup = XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom).isDestroyOnDismiss(true)
                    .hasShadowBg(false).isViewMode(true).asCustom(LiveRtcPopup(requireContext())).show()
            }

            override fun onMoreClick() {
                // BottomSheetPopup reads these companion fields, so they must be set before
                // showBottomSheet. The more button uses tab 1 with the stream definitions.
                BottomSheetPopup.Companion.let {
                    it.tabMode = 1
                    it.highlightTheme = true
                    it.groupVisible = false
                }
                showBottomSheet(pullList = pullUrlList)
            }

            override fun onEmojiClick() {
                // The emoji button uses tab 2 with no extra data.
                BottomSheetPopup.Companion.let {
                    it.tabMode = 2
                    it.highlightTheme = false
                    it.groupVisible = true
                }
                showBottomSheet()
            }

            override fun onInputClick() {
                // A guest is sent to login with the room ids from the getters, and the input is
                // not opened.
                if (!isLogin()) {
                    val activity = context as Activity
                    activity.startActivity(
                        Intent(activity, LoginActivity::class.java).fillExtras(
                            "isRoomLiveVideo" to true,
                            "" to true,
                            "liveId" to getLiveId(),
                            "live_record_id" to getLiveRecordId()
                        )
                    )
                    return
                }
                delayScrollPosition()
            }

            // The close callback sends a like, the same as a double tap.
            override fun onCloseClick() {
                LogUtils.e("")
                clickGive("")
            }

            override fun onShareClick() {
                // The share button uses tab 3 with the gift rules.
                BottomSheetPopup.Companion.let {
                    it.tabMode = 3
                    it.highlightTheme = true
                    it.groupVisible = true
                }
                showBottomSheet(giftRules = giftRules)
            }

            // Empty content is ignored. Otherwise the message is echoed locally with the user's
            // info before the send request, so it appears without waiting for the server.
            override fun onSendMessage(content: String) {
                delayScrollPosition()
                LiveUiHelper.hideKeyboardForActivity(requireActivity())
                if (content != "") {
                    msgContent = content
                    popMsg = PopMsg()
                    wbsMsgInfo = WbsMsgInfo()
                    wbsMsgInfo?.content = msgContent
                    popMsg?.msg_info = wbsMsgInfo
                    popMsg?.user_info = wbsUserInfo
                    popMsg?.let { binding.msgDataLayout.addMsg(it) }
                    mViewMode.sendMessage(getLiveId(), getLiveRecordId(), content)
                }
            }
        })
        binding.rtcLayout.setBottomListener(object : LiveRtcLayout.BottomListener {
            override fun onSecondaryClick() {
                // Rejecting, after the confirm dialog, sends action "3".
                DialogUtils.rejectRtcJoin(requireContext()) {
                    performRtcAction("3")
                }
            }

            // Action 1 accepts: it vibrates, marks the cover as shown and asks for audio
            // permission, starting the RTC session on grant. Actions 2 and 3 close RTC in the host
            // activity and send "3" and "2" respectively. The cast throws if the host is not
            // LiveRoomActivity.
            override fun onPrimaryClick(action: Int) {
                LogUtils.e("" + action)
                when (action) {
                    1 -> {
                        vibrate()
                        rtcCoverShown = true
                        DialogUtils.openAudioPermission(requireActivity(), { startRtcSession() }, { sendRtcAction("") })
                    }
                    2 -> {
                        val activity = activity as LiveRoomActivity
                        activity.closeRtc(true)
                        performRtcAction("3")
                        sendRtcAction("")
                    }
                    3 -> {
                        val activity = activity as LiveRoomActivity
                        activity.closeRtc(true)
                        performRtcAction("2")
                        sendRtcAction("")
                    }
                }
            }
        })
        binding.heartLayout.setOnDoubleClickListener { onDoubleTap(it) }
        // The header avatar follows the current user's route from the login event.
        binding.videoHeader.constraintHolder1.clickNoRepeat(1000L) {
            RouteUtils.jump(
                requireActivity(),
                wbsUserInfo.target,
                wbsUserInfo.link
            )
        }
        binding.videoHeader.icon2.clickNoRepeat(1000L) {
            showLiveStatusOrLogin()
        }
        binding.videoHeader.icon3.setOnClickListener(UserInfoClickListener(binding.videoHeader.icon3, 1000L, this))
        binding.videoHeader.icon1.setOnClickListener(BangPopupClickListener(binding.videoHeader.icon1, 1000L, this))
        // The lottery popup opens in winner mode for a winner and in the default mode for everyone
        // else.
        binding.videoHeader.constraintContainer.clickNoRepeat(1000L) {
            if (isWinner) {
                showLotteryPopup(LiveVideoLotteryPopup.LotteryMode.winner)
            } else {
                showLotteryPopup(LiveVideoLotteryPopup.LotteryMode.mode)
            }
        }
        binding.videoHeader.icon4.clickNoRepeat(1000L) {
            RouteUtils.jump(requireActivity(), shareInfo.target, shareInfo.link)
        }
        binding.videoHeader.icon5.clickNoRepeat(1000L) {
            openFloatingWindow()
        }
        // While the cover is shown, a tap expands the panel again; otherwise it re-renders the
        // stored RTC message.
        binding.clPackRtc.clickNoRepeat(1000L) {
            if (rtcCoverShown) {
                binding.rtcLayout.setVisiable()
                binding.clPackRtc.setGone()
            } else {
                rtcPopMsg?.let {
                    handleRtcPopMsg(it)
                }
            }
        }
        // The queue head is removed only when an end follows a start, which set animationReady to
        // false. It then marks the view ready and plays the next gift.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (lottieList.size > 0 && !animationReady) {
                    lottieList.removeAt(0)
                    animationReady = true
                    sendSocketAngle()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                animationReady = false
            }

            override fun onAnimationCancel(animation: Animator) {
                animationReady = false
            }
        })
    }

    inner class DivergeProvider : DivergeView.DivergeViewProvider {
        /**
         * The object is cast to an Int index into bitmapList. Null is returned once onDestroy has
         * released the list.
         */
        override fun getBitmap(obj: Any?): Bitmap? {
            return bitmapList?.let { bitmapList?.get(obj as Int) }
        }
    }

    /**
     * Room data shows progress while loading and is applied on success. Error 403 posts "4" to a
     * bus channel, and any other error hides the progress.
     */
    override fun createObserver() {
        liveSocketObserver()
        mViewMode.webSocketDataLiveData.vmObserver(requireActivity()) {
            onAppLoading {
                showProgress()
            }
            onAppSuccess {
                handleWebSocketData(it)
            }
            onAppComplete { }
            onAppError {
                if (it.errorCode == 403) {
                    eventbus.MessageBus.get("", String::class.java).post("4")
                } else {
                    showProgress(false)
                }
            }
        }
        observeSendMsgData()
        observeCouponData()
        observeRtcData()
        observeMiscEvents()
    }

    /**
     * Applies a full room load: header and recommendation, gift rules, stream definition, chat
     * history, lottery state, list rules, share route, coupon, answer buttons and RTC panel, in
     * that order.
     */
    private fun handleWebSocketData(it: WebSocketDataBean) {
        hideLoading()
        handleLiveInfo(it)
        it.gift_rules?.also {
            giftRules = it
        }
        popMsg = PopMsg()
        wbsMsgInfo = WbsMsgInfo()
        binding.groupVideo.setVisiable()

        // 画质选择
        LogUtils.e("==========当前推流地址数量：---" + it.pull_url_definition_list?.size.toString())
        // When no definition title is stored, one picked by connection type is stored and used;
        // otherwise the stored title wins. The url of the last definition with a matching title is
        // stored and posted, and with no match an empty url is stored.
        it.pull_url_definition_list?.also { data ->
            pullUrlList = data
            val networkType = NetworkUtils.getConnectionType(requireContext())
            var mCurrentPosition: CharSequence = if (networkType != 4) {
                if (networkType != 5 && networkType != 6) "" else ""
            } else {
                ""
            }
            val title = MmKvUtils.getString("definitionTitle", "")
            if (title.isNullOrEmpty()) {
                MmKvUtils.put("definitionTitle", mCurrentPosition)
            } else {
                mCurrentPosition = title
            }
            var liveUrl = ""
            data.filter {
                it.title == mCurrentPosition
            }.forEach {
                LogUtils.e("==========当前推流地址---" + mCurrentPosition + "----" + it.url)
                liveUrl = it.url ?: ""
            }
            MmKvUtils.put("live_url", liveUrl)
            eventbus.MessageBus.get("", String::class.java).post(liveUrl)
            // Camera and microphone state are applied only when the definition list is present.
            updateCameraRadio(it.camera_status, it.microphone_status)
        }

        //聊天
        wbsMsgInfo?.content = it.msg_info?.content
        wbsMsgInfo?.color = it.msg_info?.color
        popMsg?.msg_info = wbsMsgInfo
        popMsg?.let { msg -> it.send_msg_record?.add(0, msg) }
        binding.msgDataLayout.setReversed(true)
        binding.msgDataLayout.setMsgList(it.send_msg_record)
        binding.msgDataLayout.scrollToLast()

        // A non-null award list means a running lottery: it is rebuilt into PopAwardStart and its
        // countdown started. Otherwise a positive continue_second means an ended lottery, which
        // starts the end countdown and checks for a win. Null or 0 hides the container.
        val listInfo = it.award_active?.award_info
        if (listInfo?.list != null) {
            awardEnded = false
            isWinner = false
            it.award_active?.let {
                awardStart = PopAwardStart()
                awardStart.id = it.award_info?.id?.toString()
                awardStart.title = it.award_info?.title
                awardStart.continue_second = it.award_info?.continue_second
                val lotterys: MutableList<LotteryList> = arrayListOf()
                it.award_info?.list?.forEach {
                    val desInfo: DesInfo = DesInfo()
                    val lottery = LotteryList()
                    lottery.title = it.title
                    // is_show_left_time is converted with toInt to fit DesInfo's type.
                    desInfo.is_show_left_time = it.des_info?.is_show_left_time?.toInt()
                    desInfo.name = it.des_info?.name
                    desInfo.link = it.des_info?.link
                    desInfo.target = it.des_info?.target
                    lottery.des_info = desInfo
                    lotterys.add(lottery)
                }
                awardStart.list = lotterys
                award(awardStart)
            }
        } else {
            if ((it.award_active?.award_info?.continue_second ?: 0) > 0) {
                binding.videoHeader.constraintContainer.visibility = View.VISIBLE
                binding.videoHeader.label2.text = ""
                awardEnded = true
                openAward(it.award_active?.award_info?.continue_second)
                it.award_active?.award_info?.award_users?.forEach {
                    if (it.uen == userUen) {
                        isWinner = true
                    }
                }
                awardEnd = PopAwardEnd()
                awardEnd.award_name = it.award_active?.award_info?.award_name
                awardEnd.continue_second = it.award_active?.award_info?.continue_second
                awardEnd.id = it.award_active?.award_info?.id.toString()
                awardEnd.link = it.award_active?.award_info?.link
                awardEnd.target = it.award_active?.award_info?.target
                awardEnd.award_users = it.award_active?.award_info?.award_users
            } else {
                awardEnded = false
                binding.videoHeader.constraintContainer.visibility = View.GONE
            }
        }

        it.list_rules?.let { eventbus.MessageBus.get<ListRules>("list_rules").post(it) }

        // 分享
        it.share_info?.also { shareInfo = it }

        //优惠券
        it.coupon_active?.let {
            // The coupon is shown only when its id differs from the id stored after the last
            // claim, so a claimed coupon is not offered again on reload.
            if (MmKvUtils.getString("6") != it.id) {
                updateCouponView(it)
            }
        }
        //直播间按钮
        it.answer_btns?.let { answerBtns ->
            this.answerBtns = answerBtns
            // The buttons are also stored in InteractionInfoHolder for use outside this fragment.
            InteractionInfoHolder.setInteractionInfoList(answerBtns)
            binding.videoHeader.liveAnswer.setVisiable()
            binding.videoHeader.liveAnswer.setAnswers(answerBtns)
        }
        //连麦
        binding.bottomLayout.setRtc(it.rtc_status)
        // Only type 1 is handled on load. It stores the message and shows the panel, and for
        // another user it records the avatar and starts the collapse timer.
        if (it.pop_msg_rtc != null) {
            if (it.pop_msg_rtc?.type == 1) {
                rtcPopMsg = it.pop_msg_rtc
                if (it.pop_msg_rtc?.user_info?.uen != userUen) {
                    avatar = it.pop_msg_rtc?.user_info?.avatar
                    startCountdownRtc()
                }
                binding.rtcLayout.setVisiable()
                binding.rtcLayout.setModel(it.pop_msg_rtc)
            }
        }
    }

    private fun observeSendMsgData() {
        // Sending hides the keyboard, and completion clears the pending text.
        mViewMode.wbsMsgInfoLiveData.vmObserver(requireActivity()) {
            onAppLoading {
                LiveUiHelper.hideKeyboardForActivity(requireActivity())
            }
            onAppSuccess { }
            onAppComplete {
                msgContent = ""
            }
            onAppError { }
        }
    }

    private fun observeCouponData() {
        // Success shows the claim result and hides the coupon card. Failure shows the error with
        // the expired icon. Completion stores couponId, which the room-data check compares
        // against.
        mViewMode.giveCouponLiveData.vmObserver(requireActivity()) {
            onAppSuccess {
                binding.tvCouponResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FB4040))
                binding.ivCouponStatus.setImageResource(R.mipmap.icon_live_redpacket_usehelp)
                binding.tvCouponHint.text = "可在个人中心卡卷中查看"
                giveCouponBean = it
                binding.tvUseCoupon.setVisiable()
                binding.clCouponFinish.setVisiable()
                binding.clCoupon.setGone()
                binding.tvCouponResult.text = it.cname
            }
            onAppComplete {
                MmKvUtils.put("6", couponId)
            }
            onAppError {
                binding.tvUseCoupon.setGone()
                binding.clCoupon.setGone()
                binding.clCouponFinish.setVisiable()
                binding.tvCouponResult.text = it.errorMsg
                binding.tvCouponResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF4A37))
                binding.ivCouponStatus.setImageResource(R.mipmap.icon_live_redpacket_expired)
                binding.tvCouponHint.text = ""
            }
        }
    }

    private fun observeRtcData() {
        // A successful RTC action returns a message that is rendered like a pushed pop_msg_rtc.
        mViewMode.rtcInteractionLiveData.vmObserver(requireActivity()) {
            onAppSuccess {
                handleRtcPopMsg(it)
            }
            onAppComplete { }
        }
    }

    private fun observeMiscEvents() {
        // These observers use the fragment as lifecycle owner, unlike the socket observers, which
        // use the activity.
        eventbus.MessageBus.get<String>("9").observe(this) {
            PayPasswordDialogs.showSetPasswordDialog(requireActivity())
        }
        eventbus.MessageBus.get<String>("11").observe(this) {
            binding.bottomLayout.setMsgTxt(it)
        }
        // Opens the share tab with the given gift id preselected.
        eventbus.MessageBus.get<Int>("12").observe(this) {
            BottomSheetPopup.Companion.let {
                it.tabMode = 3
                it.highlightTheme = true
                it.groupVisible = true
            }
            showBottomSheet(giftId = it)
        }
        // "left" enters pure mode and hides the overlay. Any other value leaves it, restoring the
        // cover, or re-rendering the stored RTC message without the vibration, toast or sheet
        // dismissal that handleRtcPopMsg adds.
        eventbus.MessageBus.get<String>("13").observe(this) {
            if (it == "left") {
                binding.videoHeader.liveAnswer.setGone()
                binding.clPackRtc.setGone()
                binding.heartLayout.setGone()
                binding.videoHeader.icon2.setGone()
                binding.constraintLayout.setGone()
                binding.bottomLayout.setPureMode(true)
            } else {
                binding.heartLayout.setVisiable()
                binding.videoHeader.icon2.setVisiable()
                binding.constraintLayout.setVisiable()
                binding.bottomLayout.setPureMode(false)
                if (rtcCoverShown) {
                    binding.rtcLayout.setGone()
                    binding.clPackRtc.setVisiable()
                } else {
                    rtcPopMsg?.also { rtc ->
                        binding.rtcLayout.resetAction()
                        when (rtc.type) {
                            0 -> {
                                resetPackRtc()
                                binding.rtcLayout.setGone()
                            }
                            1 -> {
                                if (rtc.user_info?.status == 1) {
                                    rtc.user_info?.let { info -> updateRtcAvatar(info) }
                                }
                                binding.rtcLayout.setVisiable()
                                binding.rtcLayout.setModel(rtc)
                            }
                            2 -> {
                                resetPackRtc()
                                binding.rtcLayout.setGone()
                            }
                        }
                    }
                }
                binding.videoHeader.liveAnswer.setVisiable()
                binding.videoHeader.liveAnswer.setAnswers(answerBtns)
            }
        }
        eventbus.MessageBus.get<Boolean>("hideKey").observe(this) {
            binding.bottomLayout.setInputVisible(false)
            delayScrollPosition()
        }
        // Values 3 and 2 close RTC and send the same action code. Any other value asks for audio
        // permission and starts the session.
        eventbus.MessageBus.get<Int>("16").observe(this) {
            if (it == 3) {
                val activity = activity as LiveRoomActivity
                activity.closeRtc(true)
                performRtcAction("3")
            } else if (it == 2) {
                val activity = activity as LiveRoomActivity
                activity.closeRtc(true)
                performRtcAction("2")
            } else {
                DialogUtils.openAudioPermission(requireActivity(), { startRtcSession() }, { sendRtcAction("") })
            }
        }
        eventbus.MessageBus.get<Int>("17").observe(this) {
            answerIndex = it
        }
        // Lets other screens force a socket reconnect.
        eventbus.MessageBus.get<Int>("24").observe(this) {
            restartLiveSocket()
        }
    }

    override fun initData() {
        popMsg = PopMsg()
        wbsMsgInfo = WbsMsgInfo()
        binding.msgDataLayout.setAnimationFirstOnly(false)
    }

    override val layoutId: Int = R.layout.fragment_live_video_main

    /**
     * Releases the bitmaps, disconnects the socket, and cancels every timer and job so no callback
     * touches the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        bitmapList?.run {
            clear()
        }
        bitmapList = null
        WbsClient.instance.disconnect()
        if (couponTimer != null) {
            couponTimer?.cancel()
            couponTimer = null
        }
        if (awardJob != null) {
            awardJob?.cancel()
            awardJob = null
        }
        if (award2Job != null) {
            award2Job?.cancel()
            award2Job = null
        }
        if (rtcTimer != null) {
            rtcTimer?.cancel()
            rtcTimer = null
        }
    }

    //处理 WebSocket 成功时的数据
    private fun handleLiveInfo(it: WebSocketDataBean) {
        // The anchor avatar is loaded as a circle bitmap into the header and saved as a JPEG. The
        // file path is stored for later use.
        if (!ActivityExt.isDestroyed(requireActivity())) {
            anchorAvatar = it.avatar.toString()
            Glide.with(requireActivity()).asBitmap().load(anchorAvatar).error(R.mipmap.icon_live_main_define_avatar).transform(CircleCrop()).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.videoHeader.icon3.setImageBitmap(resource)
                    // 保存直播人头像
                    val filePath = ImageSaver.saveJpegToAppDir(requireContext(), resource, "avatar", "avatarAnchor")
                    MmKvUtils.put("anchor_picture", filePath)
                }
            })
        }
        binding.videoHeader.label3.text = it.nickname
        UserInstance.userSign = it.nickname
        binding.videoHeader.label1.text = it.hot_num.toString()
        binding.videoHeader.label4.text = String.format("", it.online_num.toString())
        //推荐商品
        val btnInfo = ClearBtnInfo()
        btnInfo.target = it.recommend_good?.btn_info?.target
        btnInfo.link = it.recommend_good?.btn_info?.link
        popRecommend.btn_info = btnInfo
        // Same layout choice as the pop_recommend observer: a non-empty original price selects the
        // second layout.
        it.recommend_good?.let {
            if (it.original_price_des?.isNotEmpty() == true) {
                loadCoverImage(it.img ?: "", binding.ivData2)
                binding.tvTitle2.text = it.title
                binding.tvCloseRecommend2.text = it.btn_info?.name
                binding.clBest1.setGone()
                binding.clBest2.setVisiable()
            } else {
                binding.clBest1.setVisiable()
                binding.clBest2.setGone()
                loadCoverImage(it.img ?: "", binding.ivData)
                binding.tipText.text = it.title
                binding.tvCloseRecommend.text = it.btn_info?.name
            }
        }
    }

    /**
     * Skips loading once the activity is destroyed, since Glide needs a living activity.
     */
    private fun loadCoverImage(url: String, targetView: ImageView) {
        if (!ActivityExt.isDestroyed(requireActivity())) {
            Glide.with(requireActivity()).load("" + url).transform(CenterCrop(), RoundedCorners(8)).into(targetView)
        }
    }

    private fun showLotteryPopup(modeType: LiveVideoLotteryPopup.LotteryMode) {
        // The popup receives the current award data and countdown value at the moment it opens; it
        // is not updated afterwards.
        XPopup.Builder(requireActivity()).borderRadius(20.0f).hasShadowBg(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(LiveVideoLotteryPopup(requireActivity(), modeType, awardStart, awardEnd, awardCount)).show()
    }

    // 底部弹窗
    private fun showBottomSheet(giftId: Int = -1, giftRules: List<GiftRules>? = null, pullList: List<PullUrlDefinitionList>? = null) {
        // The sheet is destroyed on dismiss. Its tab and theme come from the companion fields set
        // by the caller.
        bottomPopup = XPopup.Builder(requireContext()).popupAnimation(PopupAnimation.TranslateFromBottom).isDestroyOnDismiss(true)
            .hasShadowBg(false).isViewMode(true).asCustom(
                BottomSheetPopup(
                    requireContext(), giftId,
                    giftRules, pullList
                )
            ).show()
    }

    private fun startRtcSession() {
        LogUtils.e("=====rtcStart=====")
        // The listener is set before entering the seat, so callbacks from entering reach it.
        RtcEngineManager.getInstance().setListener(BaseRtcPopup.RtcRoomDelegate("RTCVideoLiveRoomImpl---CustomWebView"))
        RtcEngineManager.getInstance().enterSeat(getLiveRecordId())
    }

    /**
     * Type 0 ends the link-mic and collapses the cover. Type 1 shows the panel, closing the sheet
     * and vibrating if the message targets the current user. Type 2 vibrates, collapses and shows
     * a centred toast. Any other type only resets the panel's actions.
     */
    private fun handleRtcPopMsg(it: PopMsgRtc) {
        binding.rtcLayout.resetAction()
        when (it.type) {
            0 -> {
                LogUtils.e("")
                resetPackRtc()
                binding.rtcLayout.setGone()
            }
            1 -> {
                LogUtils.e("")
                if (it.user_info?.uen == userUen) {
                    bottomPopup?.dismiss()
                    vibrate()
                }
                if (it.user_info?.status == 1) {
                    it.user_info?.let { info -> updateRtcAvatar(info) }
                }
                binding.rtcLayout.setVisiable()
                binding.rtcLayout.setModel(it)
            }
            2 -> {
                LogUtils.e("")
                vibrate()
                resetPackRtc()
                binding.rtcLayout.setGone()
                ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                ToastUtils.showShort(it.toast)
            }
        }
    }

    private fun resetPackRtc() {
        LogUtils.e("=====rtc,resetPackRtc")
        // After 20 ms it cancels the collapse timer and hides the cover, so a pending timer cannot
        // reopen it.
        requireActivity().lifecycleScope.launch {
            delay(20)
            rtcTimer?.cancel()
            binding.clPackRtc.setGone()
        }
    }

    /**
     * Records a tracking event with the room ids, login state and chosen option.
     */
    private fun sendRtcAction(optionName: String) {
        track2(
            "LiveRtcAction",
            "hoster_name" to UserInstance.userSign,
            "live_id" to getLiveId().toInt(),
            "live_record_id" to getLiveRecordId().toInt(),
            "is_login" to UserInfoUtils.isLoggedIn(),
            "option_name" to optionName
        )
    }

    private fun performRtcAction(action: String) {
        // Sends the action code ("2" or "3" in the calls here) with the record id; observeRtcData
        // renders the reply.
        mViewMode.rtcInteraction(action, getLiveRecordId())
    }

    /**
     * Both RTC views are hidden on pause. They reappear through the RTC events, pure-mode restore
     * or cover clicks.
     */
    override fun onPause() {
        super.onPause()
        binding.rtcLayout.setGone()
        binding.clPackRtc.setGone()
    }
}
