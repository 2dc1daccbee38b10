/*
 * Hosts an astrology chart screen built on four chart views: a single chart, a composite chart,
 * firda and profection. Only one of them is shown at a time, chosen by viewModel.textColorRes.
 * Arguments packed by newInstance are copied into the view model in initView. initViews then wires
 * the clicks, the banner and a draggable tip. Every LiveData observer set up in createObserver
 * redraws through showAstroView. The host calls update to supply archive info and a chart type;
 * that triggers requestAstroViewInfo and, for the "天象" type, a coarse-location permission request
 * followed by an AMap location fix.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.PopupStateCallback
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.BtnListBean
import com.talletra.goddess.beans.basedata.AstroPlanetPhaseEntity
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.databinding.AstroBottomLayoutBinding
import com.talletra.goddess.databinding.FragmentAstroViewLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.astrolable.view.AstroStylePopup
import com.talletra.goddess.kt.ui.astrolable.view.AstroTimeUnitPopup
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.kt.ui.popup.AstroGuidePop
import com.talletra.goddess.libbase.utils.CommonUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.timepicker.TimePickerView
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView
import com.talletra.goddess.ui.main.kotlin.adapter.AstroViewVerticalBannerAdapter
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity
import com.talletra.goddess.util.ApkInstallPrefs
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.DateTimeUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.runByHuawei
import com.talletra.goddess.view.AskUserChoiceDialog
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.permission.DSLPermissionManager
import com.mivizo.project.mvvm.core.permission.PermissionRequest
import com.mivizo.project.mvvm.core.permission.PermissionResult
import com.mivizo.project.mvvm.core.util.DeviceUtils
import com.mivizo.project.mvvm.core.util.SnackbarHelper
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.visible
import app.ui.gone
import win.regin.base.BaseVmFragment
import kotlin.math.abs

class AstroViewFragment : BaseVmFragment() {

    /**
     * Resolved lazily through Koin. It holds all chart state, which the observers below, the touch
     * handlers and update read and change.
     */
    internal val viewModel: AstroViewViewModel by viewModel()

    // 以布局根视图 id 进行绑定
    private val binding by viewBinding(FragmentAstroViewLayoutBinding::bind, 2131362783)

    private var pageType = 1

    /**
     * Read from the arguments on first access, and false when the arguments or the key are
     * missing. When true, initView forces astroType to "比较1", and update skips both the archive
     * fetch and the location request.
     */
    private val isCompositePage by lazy { arguments?.getBoolean("isCompositePage", false) ?: false }

    /**
     * Parsed by initDateTime with the pattern "yyyy-MM-dd HH:mm". A null or empty value means the
     * chart starts at the current time.
     */
    private val dateTime by lazy { arguments?.getString("dateTime") }

    /**
     * When true, initViews hides the natal layout and the infoList observer hides all three bottom
     * buttons.
     */
    private val isConsult by lazy { arguments?.getBoolean("isConsult", false) ?: false }

    /**
     * A new popup is built on every tap of textView2 and kept here. textView7 does the same with
     * astroCallback.
     */
    private var astroListener: AstroStylePopup? = null

    internal var timePicker: TimePickerView? = null

    private var astroCallback: AstroTimeUnitPopup? = null

    /**
     * -轮播图
     */
    private var bannerAdapter: AstroViewVerticalBannerAdapter? = null

    /**
     * touchX and touchY hold the pointer's raw position at the last drag event, so each
     * ACTION_MOVE shifts textView3 only by the delta since the previous event.
     */
    private var touchY = 0f
    private var touchX = 0f

    /**
     * downX and downY hold the raw position at ACTION_DOWN. ACTION_UP compares them with the last
     * position to tell a tap from a drag.
     */
    private var downY = 0f
    private var downX = 0f

    //屏幕宽高
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0

    /**
     * This is an instance member, so it is called on an existing fragment and returns a new one.
     * The keys written here must match the ones read by the lazy fields and by initView, or those
     * reads fall back to their defaults.
     */
    fun newInstance(
        isCompositePage: Boolean,
        dateTime: String?,
        isConsult: Boolean,
        aId: String?,
        aType: Int,
        rid1: String?,
        rid2: String?,
    ) =
        AstroViewFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isCompositePage", isCompositePage)
                putString("dateTime", dateTime)
                putBoolean("isConsult", isConsult)
                putString("aId", aId)
                putInt("aType", aType)
                putString("rid1", rid1)
                putString("rid2", rid2)
            }
        }

    /**
     * A null btnInfo leaves the button's text and listener as they were. Otherwise a click hands
     * target and link to JumpUtils.
     */
    private fun setupBottomButton(btnInfo: BtnListBean?, button: Button) {
        btnInfo?.run {
            button.text = name
            button.setOnClickListener {
                RouteUtils.jumpTo(button.context, target, link)
            }
        }
    }

    /**
     * The arguments are copied into the view model before initViews runs, so the first requests
     * already see aId, aType and both rid values. A missing aType becomes 0.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel.astroId = arguments?.getString("aId")
        viewModel.astroKind = arguments?.getInt("aType", 0) ?: 0
        viewModel.archivesId1 = arguments?.getString("rid1")
        viewModel.archivesId2 = arguments?.getString("rid2")
        if (isCompositePage) {
            viewModel.astroType = "比较1"
        }
        LogUtils.e(">>> astro style init === model.archivesId1:${viewModel.archivesId1} == model.archivesId2:${viewModel.archivesId2} aid:${viewModel.astroId} <<<")
        initViews()
    }

    private fun initDateTime() {
        // An empty or missing dateTime uses now. Otherwise the string is parsed with 8 passed as
        // the offset argument.
        viewModel.currentTime = (if (dateTime.isNullOrEmpty()) {
            val now = DateTime.now()
            now
        } else {
            DateTimeUtils.parseDateWithOffset(dateTime, "yyyy-MM-dd HH:mm", 8)
        })
    }


    private fun showGuidePopup() {
        val context = context ?: return
        val showedGuideKey = "astrolable_tips3"
        // Shown only when the "astrolable_tips3" preference is false and the device is not a pad.
        if (!ApkInstallPrefs.getBoolean2(context, showedGuideKey) && !DeviceUtils.isPadDevice(context)) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .setPopupCallback(PopupStateCallback(null, 0))
                .asCustom(AstroGuidePop(context))
                .show()
        }
    }

    /**
     * Anchored on astroView. The message depends on UserInstance.isAndroidCheck, and the "去设置"
     * action opens this package's app-details settings page, where the user can grant location by
     * hand.
     */
    private fun showPermissionTip() {
        val snackbarHelper = SnackbarHelper(
            anchorView = binding.singleAstroView,
            message = getString(
                if (UserInstance.isAndroidCheck()) R.string.check_open_gps_location_coarse3
                else R.string.astrolable_permission_hint
            ),
            backgroundColor = -1441794,
            textColor = -16721709,
            actionTextColor = CommonUtils.getColor(R.color.red_level_3),
            actionText = "去设置",
            actionListener = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:${this@AstroViewFragment.activity?.packageName}")
                intent.data = uri
                startActivity(intent)
            })
        snackbarHelper.show()
    }

    /**
     * Runs one drawing callback against whichever chart view matches viewModel.textColorRes and
     * hides the other three. A null composite, firda or profection callback falls back to single.
     * resetAstroViews runs first so stale click highlights are cleared. If textColorRes matches
     * none of the four ids, no callback runs and visibility stays as it was.
     */
    private fun showAstroView(
        single: (View) -> Unit,
        composite: ((View) -> Unit)? = null,
        firda: ((View) -> Unit)? = null,
        profection: ((View) -> Unit)? = null
    ) {
        resetAstroViews()
        when (viewModel.textColorRes) {
            R.id.mezaView -> {
                binding.singleAstroView.apply {
                    single.invoke(this)
                }
                binding.doubleAstroView.gone()
                binding.firdariaAstroView.gone()
                binding.profectionAstroView.gone()
            }
            R.id.doubleView -> {
                binding.singleAstroView.gone()
                // The solar flag is set before the callback runs, so any redraw uses it. It is
                // true only when astroTypeLiveData holds exactly "solar".
                binding.doubleAstroView.setIsSolar(viewModel.astroTypeEn.value == "solar")
                if (composite == null) {
                    binding.doubleAstroView.apply {
                        single.invoke(this)
                    }
                } else {
                    binding.doubleAstroView.apply {
                        composite.invoke(this)
                    }
                }
                binding.firdariaAstroView.gone()
                binding.profectionAstroView.gone()
            }
            R.id.firdaView -> {
                LogUtils.e(">>> updateAstroInfo currentAstroId = R.id.firdaView <<<")
                binding.singleAstroView.gone()
                binding.doubleAstroView.gone()
                if (firda == null) {
                    binding.firdariaAstroView.apply {
                        single.invoke(this)
                    }
                } else {
                    binding.firdariaAstroView.apply {
                        firda.invoke(this)
                    }
                }
                binding.profectionAstroView.gone()
            }
            R.id.profectView -> {
                LogUtils.e(">>> updateAstroInfo currentAstroId = R.id.profectView <<<")
                binding.singleAstroView.gone()
                binding.doubleAstroView.gone()
                binding.firdariaAstroView.gone()
                if (profection == null) {
                    binding.profectionAstroView.apply {
                        single.invoke(this)
                    }
                } else {
                    binding.profectionAstroView.apply {
                        profection.invoke(this)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        LogUtils.e("w  == " + DisplayUtils.getScreenWidth(context) + " === h===" + DisplayUtils.getScreenHeight(context))
        initDateTime()
        if (isConsult) {
            binding.constraintLayout.gone()
        }

        viewModel.archivesId1?.let { viewModel.getNoteInfo(it) }
        // The banner starts with an empty list. The astroInfos observer supplies its data later.
        bannerAdapter = AstroViewVerticalBannerAdapter(arrayListOf<String>(), requireActivity())
        showGuidePopup()
        // All four views get the same config and click listener, so switching chart type keeps the
        // same behaviour.
        initAstroSetting(binding.singleAstroView)
        initAstroSetting(binding.doubleAstroView)
        initAstroSetting(binding.firdariaAstroView)
        initAstroSetting(binding.profectionAstroView)
        resetAstroViews()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenWidth = wm.defaultDisplay.width
        screenHeight = wm.defaultDisplay.height
        // Swiping on the banner is disabled, it auto-advances every 2000 ms, and it follows the
        // activity's lifecycle.
        binding.banner?.setAdapter(bannerAdapter)
            ?.setUserInputEnabled(false)
            ?.addBannerLifecycleObserver(requireActivity())
            ?.setLoopTime(2000L)
        binding.imageView4.setOnClickListener {
            vibrate2()
        }
        binding.constraintLayout3?.setOnClickListener { view ->
            view.gone()
        }
        binding.textView2.setOnClickListener {
            astroListener = AstroStylePopup(
                requireContext(),
                StyleIconChangeLambda(this),
                StyleChangeLambda(this),
                StyleNormalChangeLambda(this),
                StyleExtentChangeLambda(this)
            )
            astroListener?.showWithState(
                it,
                viewModel.isIcon.value ?: false,
                viewModel.styleParams.value?.first ?: 1,
                viewModel.isNormal.value ?: false,
                viewModel.isNatal,
                viewModel.isExtentShow.value ?: false
            )
        }
        binding.textView.setOnClickListener {
            vibrate2()
        }
        binding.textView5.setOnClickListener {
            vibrate2()
        }
        binding.imageView3.setOnClickListener(NoteClickListener(binding.imageView3, this))
        // Steps the chart time back or forward through the view model. These are the same actions
        // as a right or left fling on a chart view.
        binding.imageView.setOnClickListener { viewModel.shiftBackward() }
        binding.imageView2.setOnClickListener { viewModel.shiftForward() }
        binding.textView6.setOnClickListener(TimePickerClickListener(binding.textView6, this))
        // The popup is anchored to the tapped view and rebuilt on each tap.
        binding.textView7.setOnClickListener { view ->
            astroCallback = AstroTimeUnitPopup(requireContext(), TimeUnitLambda(this))
            astroCallback?.showAbove(view)
        }
        // Tapping view5, or tapping textView3 without dragging it, hides the tip and clears the
        // click state of every chart view.
        binding.view5.setOnClickListener { resetAstroViews() }
        binding.textView3?.setOnClickListener { resetAstroViews() }
        // Makes textView3 draggable. Each move shifts it by the delta since the last event and
        // clamps it to the screen. Example: left 20, width 100, dragged 50 px left gives left -30,
        // which is clamped to left 0 and right 100. With left 1000 and width 100 on a 1080 px
        // screen, right would be 1100, so it becomes right 1080 and left 980.
        binding.textView3?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = event.rawX
                    touchY = event.rawY
                    downX = touchX
                    downY = touchY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Stops a scrolling parent from taking over the gesture while the tip is being
                    // dragged.
                    binding.textView3?.parent?.requestDisallowInterceptTouchEvent(true)
                    var disX = (event.rawX - touchX).toInt()
                    var disY = (event.rawY - touchY).toInt()
                    var left = view.left + disX
                    var right = view.right + disX
                    var top = view.top + disY
                    var bottom = view.bottom + disY

                    //左侧越界判断
                    if (left < 0) {
                        left = 0
                        right = 0 + view.width
                    }
                    //顶部越界判断
                    if (top < 0) {
                        top = 0
                        bottom = 0 + view.height
                    }
                    //右侧越界判断
                    if (right > screenWidth) {
                        right = screenWidth
                        left = right - view.width
                    }
                    //底部判断
                    if (bottom > screenHeight) {
                        bottom = screenHeight
                        top = bottom - view.height
                    }
                    // layout() moves the view without changing its layout params, so a later
                    // layout pass of the parent can put it back.
                    view.layout(left, top, right, bottom)
                    //x,y值记录到新的点，表示移动后的点
                    touchX = event.rawX
                    touchY = event.rawY
                    view.postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    // 移动过则消费事件，否则放行给点击
                    if (abs(touchX - downX) < 10 && abs(touchY - downY) < 10) {
                        binding.textView3?.parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false for down and move events lets the view's own touch handling keep
            // running, so a tap can still turn into a click.
            false
        }
    }

    override fun createObserver() {
        // Forwarded only when the host is an AstroSingleActivity. Under any other host the value
        // is ignored. The same holds for astroOptionsPair.
        viewModel.titleLive.observe(this) {
            if (activity is AstroSingleActivity) {
                (activity as AstroSingleActivity).setTitle(it)
            }
        }
        viewModel.itemList.observe(this) {
            if (activity is AstroSingleActivity && it != null) {
                (activity as AstroSingleActivity).updateArchivesInfo(it)
            }
        }
        // The badge textView8 shows the count only when it is positive and is hidden otherwise.
        viewModel.rangeIndex.observe(this) {
            LogUtils.e(">>> noteNum is $it <<<")
            resetAstroViews()
            binding.textView8.apply {
                if (it > 0) {
                    visible()
                    text = it.toString()
                } else {
                    gone()
                }
            }
        }
        // Reapplies the UI config to the active chart view only. The hidden views keep their old
        // config until they become active and some observer fires.
        viewModel.astroTypeEn.observe(this) {
            showAstroView({ view ->
                (view as CustomBaseAstroView).setBaseSettingInfo(viewModel.settings)
            })
        }
        viewModel.responses.observe(this) {
            // Only the first response is used. The list must not be empty, or it[0] throws; a null
            // list is skipped.
            val baseInfoAstroResponse = (it ?: return@observe)[0]
            if (baseInfoAstroResponse.return_time != null) {
                binding.textView9.text =
                    "返照时间:" + baseInfoAstroResponse.return_time
                binding.textView9.visible()
            } else {
                binding.textView9.gone()
            }
            // The banner data comes from question_info. A banner click and an imageView7 click
            // both open ChatActivity as a new task, and both listeners are replaced on every
            // emission.
            binding.banner?.setDatas(baseInfoAstroResponse.question_info?.list)
            binding.banner?.setOnBannerListener { _, _ ->
                val intent = Intent(context, ChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            binding.imageView7?.setOnClickListener {
                val intent = Intent(context, ChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            // Whichever chart view is active gets the current style and the new chart.
            showAstroView(
                SingleAstroBinder(viewModel, it),
                DoubleAstroBinder(viewModel, it),
                FirdariaAstroBinder(viewModel, it),
                ProfectionStyleUpdater(viewModel, it)
            )
        }
        viewModel.isNormal.observe(this) {
            showAstroView(single = { view ->
                (view as CustomBaseAstroView).setBaseSettingInfo(viewModel.settings)
            })
        }
        viewModel.styleParams.observe(this) {
            LogUtils.e(">>>getAstroStyle${it?.first} <<<")
            showAstroView(single = { view ->
                (view as CustomBaseAstroView).setBaseSettingInfo(viewModel.settings)
            })
        }
        viewModel.isIcon.observe(this) {
            showAstroView({ view ->
                (view as CustomBaseAstroView).setBaseSettingInfo(viewModel.settings)
            })
        }
        viewModel.isExtentShow.observe(this) { isShow ->
            LogUtils.e(">>>isExtentShow$isShow <<<")
            showAstroView(single = { view -> view.postInvalidate() })
        }
        // Any change to the classic chart list triggers a new chart request.
        viewModel.isDouble.observe(this) {
            viewModel.getAstroInfo()
        }
        viewModel.tid.observe(this) {
            // 2 shows classic ("古典"), 3 shows special ("特殊"), and any other value shows modern
            // ("现代"). The active view is then set up again through initAstroSetting, and the chart
            // is requested again.
            binding.textView5.text = when (it) {
                2 -> "古典"
                3 -> "特殊"
                else -> "现代"
            }
            LogUtils.e(">>>getTid <<<")
            showAstroView(single = { view -> initAstroSetting(view as CustomBaseAstroView) })
            viewModel.getAstroInfo()
        }
        viewModel.stepType.observe(this) {
            // Maps the step-unit code to its label: 0 is an hour, 2 a week, 3 a month, 4 a year, 5
            // a minute, 6 ten minutes, and anything else a day.
            binding.textView7.text = when (it) {
                0 -> "间隔一小时"
                2 -> "间隔一周"
                3 -> "间隔一月"
                4 -> "间隔一年"
                5 -> "间隔一分钟"
                6 -> "间隔十分钟"
                else -> "间隔一天"
            }
        }
        viewModel.selectedTime.observe(this) {
            // Formatted with the Joda pattern, for example "2024.01.05 09:30".
            binding.textView6.text = it.toString("yyyy.MM.dd HH:mm")
        }
        // With two or more items, the first two fill the left and right buttons and any extra
        // items are ignored. With exactly one, it fills the center button. A null or empty list
        // leaves the buttons untouched. In consult mode all three are hidden afterwards, whatever
        // was shown.
        viewModel.primaryBtnList.observe(this) { bottomList ->
            if (null != bottomList) {
                if (bottomList.size >= 2) {
                    binding.group2.visible()
                    binding.button.gone()
                    setupBottomButton(bottomList[0], binding.button2)
                    setupBottomButton(bottomList[1], binding.button3)
                    runByHuawei({ }, { })
                } else if (bottomList.size == 1) {
                    binding.group2.gone()
                    binding.button.visible()
                    setupBottomButton(bottomList[0], binding.button)
                }
            }
            if (isConsult) {
                binding.button.gone()
                binding.button2.gone()
                binding.button3.gone()
            }
        }
        // Rebuilds the row's children from scratch on each emission, and an empty list just clears
        // the row. A null list keeps the old children. Each item gets width 0 and weight 1, so
        // four items each take a quarter of the width.
        viewModel.secondaryBtnList.observe(this) { linkBtnList ->
            if (null != linkBtnList) {
                if ((binding.relativeLayout?.childCount ?: 0) > 0) {
                    binding.relativeLayout?.removeAllViews()
                }
                linkBtnList.forEach { bean ->
                    val itemBinding = DataBindingUtil.inflate<AstroBottomLayoutBinding>(LayoutInflater.from(context), R.layout.astro_bottom_layout, null, false)
                    itemBinding.imageView.loadImage(StringUtil.getWholeUrl(bean.icon))
                    val rootLp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    //权重。这里使用父容器的width /容器个数
                    rootLp.weight = 1f
                    //设置到root布局中
                    itemBinding.root.layoutParams = rootLp
                    itemBinding.textView.text = bean.name
                    itemBinding.container.setOnClickListener {
                        RouteUtils.jumpTo(
                            context,
                            bean.target,
                            bean.link
                        )
                    }
                    binding.relativeLayout?.addView(itemBinding.root)
                }
            }
        }
    }

    override val layoutId = R.layout.fragment_astro_view_layout

    /**
     * The host is cast to AstroSingleActivity without a check, so any other host makes this throw
     * ClassCastException.
     */
    override fun initData() {
        (activity as AstroSingleActivity).update()
    }

    /**
     * Only RESULT_OK results are handled. Code 3014 requests the chart again. Code 3015 copies a
     * positive noteNum into the badge text and shows the badge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3014 -> viewModel.getAstroInfo()
                3015 -> data?.run {
                    val newestNoteNum = getIntExtra("noteNum", 0)
                    if (newestNoteNum > 0) {
                        binding.textView8.text = newestNoteNum.toString()
                        binding.textView8.visible()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the adShowable = false set just before the permission dialog is
        // shown.
        MyApp.adShowable = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveStylePrefs()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e(">>> astro style init<<<")
    }

    /**
     * Because && binds tighter than ||, this runs when archivesInfo1 and astroType are both
     * non-null, or when aId is set. For example, a null archivesInfo1 with astroType "x" and no
     * aId does nothing.
     */
    fun update(archivesInfo1: ArchivesInfo?, archivesInfo2: ArchivesInfo?, astroType: String?) {
        if (archivesInfo1 != null && astroType != null || viewModel.astroId != null) {
            if (!isCompositePage) {
                val info = viewModel.archivesInfo1
                // The id is compared with currentArchivesInfo before archivesInfo1 is stored
                // below.
                if (info?.id != archivesInfo1?.id && archivesInfo1 != null) {
                    archivesInfo1.id?.let { viewModel.getNoteInfo(it) }
                }
            }
            viewModel.archivesInfo1 = archivesInfo1
            viewModel.archivesInfo2 = archivesInfo2
            if (!isCompositePage && archivesInfo1 != null) {
                archivesInfo1.id?.let { viewModel.getNoteInfo(it) }
            }
            // Location is requested only for the "天象" type, only on non-composite pages, and only
            // when UserInstance allows it.
            if (astroType == "天象" && UserInstance.isLocationRefusalExpired && !isCompositePage) {
                applyPermissions()
            }
            LogUtils.e(">>> update archivesid or astroType no diff <<<")
            // onAstroTypeChanged runs only when the type actually changes, so repeated calls with
            // the same type do not trigger it.
            if (astroType != null && astroType != viewModel.astroType) {
                viewModel.astroType = astroType
                viewModel.initStepType()
            }
            LogUtils.e(">>> update archivesid or astroType  success  astroType==:$astroType model.astroType :${viewModel.astroType} model.aId :${viewModel.astroId}<<<")
            // With an aId and no astroType, the method returns early and requestAstroViewInfo is
            // not called.
            if (viewModel.astroId != null && astroType == null) {
                return
            }
            viewModel.getAstroInfo()
        }
    }

    /**
     * Hides the tip, clears the click state of all four chart views and invalidates all of them,
     * not just the visible one.
     */
    fun resetAstroViews() {
        //隐藏提示
        binding.textView3?.gone()
        //重置虚拟星盘点击事件
        binding.singleAstroView.clearClickStates()
        binding.firdariaAstroView.clearAllClicks()
        binding.doubleAstroView.clearSecondaryPlanetClicks()
        binding.profectionAstroView.clearSelection()
        binding.singleAstroView.postInvalidate()
        binding.doubleAstroView.postInvalidate()
        binding.firdariaAstroView.postInvalidate()
        binding.profectionAstroView.postInvalidate()
    }

    /**
     * Vibrates for 30 ms. Before API 26 it uses the duration-only call; from API 26 on it uses a
     * one-shot effect at amplitude 1, the lowest value in the 1–255 range.
     */
    private fun vibrate2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(30) //震动30毫秒
        } else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // 创建VibrationEffect对象
            val vibrationEffect = VibrationEffect.createOneShot(30, 1)
            // 将VibrationEffect对象传递给vibrate()方法
            vibrator.vibrate(vibrationEffect)
        }
    }

    /**
     * Requests coarse location with request code 1005. On Granted, requestLocation runs with an
     * empty callback, so the fix is discarded. On Rationale, a dialog is shown: "拒绝" records the
     * refusal time, and "去授权" marks privacy as checked and calls this method again.
     * PermanentlyDenied records the refusal time and shows the settings snackbar, and any other
     * result shows the snackbar too.
     */
    private fun applyPermissions() {
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        val isPrivacy = UserInstance.isPrivacyChecked

        val request = PermissionRequest()
        request.setRequestCode(1005)
        request.setResultCallback { result ->
            when (result) {
                is PermissionResult.Granted -> {
                    requestLocation { }
                }
                is PermissionResult.Rationale -> {
                    LogUtils.e("申请权限======~~~~")
                    MyApp.adShowable = false
                    AskUserChoiceDialog(context)
                        .setCancelable(false)
                        .setImage(R.mipmap.image_astro_location_auth)
                        .setQuestion(
                            getString(
                                if (UserInstance.isAndroidCheck()) R.string.check_open_gps_location_coarse3
                                else R.string.astrolable_permission_hint
                            )
                        )
                        .setCancelText("拒绝") {
                            UserInstance.setLocationRefuseTime(System.currentTimeMillis())
                        }
                        .setEnsureText("去授权") {
                            UserInstance.isPrivacyChecked = true
                            applyPermissions()
                        }
                        .show()
                }
                is PermissionResult.PermanentlyDenied -> {
                    UserInstance.setLocationRefuseTime(System.currentTimeMillis())
                    showPermissionTip()
                }
                else -> {
                    showPermissionTip()
                }
            }
        }
        // Both values were assigned just above, so these checks hold. If they did not, require
        // would throw IllegalArgumentException.
        require(request.getRequestCode() != null) { "No request code specified." }
        require(request.getResultCallback() != null) { "No result callback found." }
        DSLPermissionManager.requestPermissions(
            this,
            isPrivacy,
            request.getRequestCode()!!,
            request.getResultCallback()!!,
            *permissions
        )
    }

    /**
     * 发起定位，成功后回调经纬度
     */
    @Suppress("DEPRECATION")
    protected fun requestLocation(result: (LatLng) -> Unit) {
        // A new client is created on every call. The interval evaluates to 120000 ms, which is two
        // minutes. The callback runs after a fix with errorCode 0, and errors are logged. After
        // the first result of either kind, the client stops and is destroyed.
        val locationClient = AMapLocationClient(context)
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mOption.interval = 1000 * 60 * 2.toLong()
        locationClient.setLocationListener { location ->
            location?.run {
                if (errorCode == 0) {
                    val currentLatLng = LatLng(latitude, longitude)
                    result.invoke(currentLatLng)//回调
                } else {
                    LogUtils.e(">>> AmapError, location Error, ErrCode: " + errorCode + ", errorInfo : " + errorInfo + " <<<")
                }
                locationClient.stopLocation()
                locationClient.onDestroy()
            }
        }
        locationClient.setLocationOption(mOption)
        locationClient.startLocation()
    }

    /**
     * Flattens the planets map into a list of entities, with each key parsed as an Int; a
     * non-numeric key throws NumberFormatException. Null planets and null phase entries are
     * skipped, and phaseList is created when its first phase arrives. Example: {"3": planet with
     * phases {a: p1, b: null}} gives one entity with planet_id 3 and phaseList [p1].
     */
    private fun buildPlanetPhases(astroResponse: BaseInfoAstroResponse?): List<AstroPlanetPhaseEntity> {
        val planetPhaseList = mutableListOf<AstroPlanetPhaseEntity>()
        val planets = astroResponse?.planets ?: return planetPhaseList
        for ((key, value) in planets) {
            value?.let { planet ->
                val planetPhase = AstroPlanetPhaseEntity()
                planetPhase.planet_id = key.toInt()
                val phases = planet.phase
                if (phases != null) {
                    for ((_, phaseValue) in phases) {
                        phaseValue?.let { info ->
                            if (planetPhase.phaseList == null) {
                                planetPhase.phaseList = ArrayList()
                            }
                            planetPhase.phaseList.add(info)
                        }
                    }
                }
                planetPhaseList.add(planetPhase)
            }
        }
        return planetPhaseList
    }

    private fun initAstroSetting(astroView: CustomBaseAstroView) {
        // Sets the UI config and extent info on the view. The three style values read next are
        // only logged.
        astroView.setBaseSettingInfo(viewModel.settings)
        astroView.setBaseExtentInfo(AstroResourceUtils.loadExtentInfo(context))
        val chartStyle = viewModel.isNormal.value
        val colorRes = viewModel.styleParams.value
        val fontStyle = viewModel.isIcon.value
        LogUtils.e(">>> astro style $chartStyle ${colorRes?.first} $fontStyle <<<")
        astroView.setOnViewClick(object : CustomBaseAstroView.AstroViewListener {
            // Flings change the chart time only while timeSwitchLayout is visible. A left fling
            // steps forward and a right fling steps back.
            override fun onFlingLeft() {
                LogUtils.e(">>> astroView scroll left <<<")
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    viewModel.shiftForward()
                }
            }

            override fun onFlingRight() {
                LogUtils.e(">>> astroView scroll right <<<")
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    viewModel.shiftBackward()
                }
            }

            override fun onItemSelected(type: String?, key: String?) {
                LogUtils.e("====type==" + type + "====key===" + key)
                // An empty type clears the tip text and the click state. Any other type, null
                // included, vibrates and passes type and key to the view model with empty
                // callbacks.
                if (type == "") {
                    resetAstroViews()
                    binding.textView3?.text = ""
                } else {
                    vibrate2()
                    viewModel.getSpanInfo(type, key, { }, { })
                }
            }
        })
    }

}
