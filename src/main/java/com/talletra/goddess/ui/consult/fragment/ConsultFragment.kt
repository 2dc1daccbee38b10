/*
 * Drives the consultation popups of this fragment from keyed observers, choosing by a consult
 * status whether to show the apply-for-call popup, the live-call popup, or an evaluation popup
 * after the session ends. The two popup references, startRtcHomePopup and rtcOnlinePopup, are
 * shared fields that the handlers dismiss, destroy or set to null before starting over, so at most
 * one of each is held. Tapping outside the live-call popup moves the call into a floating window
 * whose Chronometer keeps counting from the elapsed call time. exitConsult is the common teardown
 * used when a session ends.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeFragment
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.CountDownTimerEx
import com.talletra.goddess.ui.consult.TimerState
import com.talletra.goddess.ui.consult.WbsClient
import com.talletra.goddess.ui.consult.activity.AddIssueActivity
import com.talletra.goddess.ui.consult.activity.AstrolableActivity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.DiceActivity
import com.talletra.goddess.ui.consult.activity.TarrowActivity
import com.talletra.goddess.ui.consult.popup.AddIssuePopup
import com.talletra.goddess.ui.consult.popup.OnLineEvaluateDetailPopup2
import com.talletra.goddess.ui.consult.popup.OnLineEvaluatePopup
import com.talletra.goddess.ui.consult.popup.RtcOnlinePopup
import com.talletra.goddess.ui.consult.popup.StartRtcHomePopup
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import rtc.RtcEngineManager
import win.regin.base.common.IntentBuilder
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

class ConsultFragment : BaseComposeFragment()
{

    companion object
    {
        // Lives in the companion so it runs without a fragment instance; the WbsClient disconnect
        // and the engine release happen on the calling thread, while the floating window,
        // CountDownTimerEx and TimerState are reset inside runOnUiThread on the top activity.
        fun exitConsult()
        {
            WbsClient.instance.disconnect()
            // The release is guarded by isInCall, so it only happens while a call is active.
            if (RtcEngineManager.getInstance().isInCall())
                RtcEngineManager.getInstance().release()
            ActivityUtils.getTopActivity().runOnUiThread {
                EasyFloat.dismiss(force = true)
                CountDownTimerEx.stop()
                TimerState.reset()

                eventbus.MessageBus.get("AstroSingleActivityFinish")
                    .post(true)
                ActivityUtils.finishActivity(AstrolableActivity::class.java)
                ActivityUtils.finishActivity(DiceActivity::class.java)
                ActivityUtils.finishActivity(TarrowActivity::class.java)
            }
        }
    }




    /**
     * Set only through setAstrAskMode, which the observer keyed "31" calls with the negation of
     * its value.
     */
    private var astrAskMode = false

    /**
     * The apply-for-call popup, replaced on each showStartRtcHomePopup and set to null by the
     * handlers that begin a new session or open the call screen.
     */
    private var startRtcHomePopup: StartRtcHomePopup? = null

    /**
     * The live-call popup, created lazily in showConsultEntity and reused while non-null, so any
     * path that wants a fresh one must destroy it and set it to null first.
     */
    private var rtcOnlinePopup: RtcOnlinePopup? = null

    /**
     * Copy of close_is_pop from the last refreshConsultResult value, 0 when that value was null;
     * the cancel success block shows the add-issue popup only when it is 1.
     */
    private var closeIsPop = 0


    private val consultModeVm by viewModels<ConsultMode>()


    /**
     * Holds the confirm dialog shown from the call popup's outside tap, so RtcPermissionCallback
     * can dismiss it after the grant.
     */
    private var popupView: BasePopupView? = null

    /**
     * Passes a callback to PermissionUtils.requestDrawOverlays; when its onGranted runs, a floating window is built
     * whose Chronometer uses b as its base on the SystemClock.elapsedRealtime clock, so a call
     * that has run 125 seconds gives b = now - 125000 and the window starts at 02:05.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    internal fun showConsultTimeDialog(b: Long)
    {
        PermissionUtils.requestDrawOverlays(object :
            PermissionUtils.SimpleCallback
        {
            override fun onGranted()
            {
                /**
                 * 开启悬浮窗
                 */
                val builder = EasyFloat.with(UserInfoUtils.getApplicationContext())
                // setFilter lists the activities on which EasyFloat hides this window.
                builder.setShowPattern(ShowPattern.ALL_TIME).setFilter(TarrowActivity::class.java, DiceActivity::class.java, AstroSingleActivity::class.java, AstrolableActivity::class.java).setDragEnable(true)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL).setLayout(R.layout.layout_astrs_consult_item) { v ->

                        val llContent: LinearLayout = v.findViewById<LinearLayout>(R.id.ll_content)
                        // Tapping the float drops both popup references and opens
                        // AudioChatDetailsActivity with showDialog true and the current astr id,
                        // the same steps showConsultEntity takes when MainActivity is on top.
                        llContent.setOnClickListener {
                            EasyFloat.dismiss()
                            startRtcHomePopup = null

                            // Destroy before nulling, since showConsultEntity only builds a new
                            // call popup when the field is null.
                            rtcOnlinePopup?.let {
                                it.destroy()
                            }
                            rtcOnlinePopup = null
                            val pairs = arrayOf(
                                "showDialog" to true,
                                "id" to UserInfoUtils.getAstrId().toInt()
                            )
                            activity?.let { activity ->
                                activity.startActivity(IntentBuilder.putExtras(Intent(activity, AudioChatDetailsActivity::class.java), *pairs))
                            }
                        }


                        val cmTime: Chronometer = v.findViewById(R.id.cm_time)
                        //开始计时;


                        LogUtils.e("当前计时器：${b}")
                        // setBase takes an elapsedRealtime value, so b must come from that clock;
                        // a wall-clock time would show a wrong duration.
                        cmTime.setBase(b)
                        // The Chronometer is stopped again by the dismiss callback registered
                        // below, so it stops ticking once the float is removed.
                        cmTime.start()

                    }.registerCallback { dismiss { EasyFloat.getFloatView()?.findViewById<Chronometer>(R.id.cm_time)?.stop() } }.setGravity(Gravity.END, 0, 100).show()
            }

            override fun onDenied()
            {

            }
        })
    }


    /**
     * Shows the apply-for-call popup for b, replacing any previous one; isHomeConsult true passes
     * 0 as the popup's mode argument and false passes 1, and has_astro_skill == 1 becomes its
     * Boolean flag. updateAstrInfo is called after show on the same instance.
     */
    private fun showStartRtcHomePopup(b: AstrInfoEntity, isHomeConsult: Boolean)
    {
        startRtcHomePopup?.dismiss()

        startRtcHomePopup?.setApply(false)


        val popupView = XPopup.Builder(context).moveUpToKeyboard(false).enableShowWhenAppBackground(true).hasNavigationBar(true).dismissOnTouchOutside(false).setPopupCallback(object :
            SimpleCallback()
        {


            // While an application is pending, tapping outside asks for confirmation; the confirm
            // action calls rtcCancel with the stored consult id and 1, whose result reaches the
            // cancelResult observer in createObserver. With nothing pending the popup just closes.
            override fun onClickOutside(popupView: BasePopupView?)
            {
                LogUtils.e("onClickOutside=====")
                if (startRtcHomePopup?.isApply() == true)
                {
                    XPopup.Builder(ActivityUtils.getTopActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(true).enableDrag(false).asConfirm("", "正在申请连线中，现在离开需要取消当前申请", "继续等待", "取消申请", {
                        consultModeVm.rtcCancel(UserInfoUtils.getConsultId(), "", 1)
                        startRtcHomePopup?.dismiss()
                    }, {
                    }, false, R.layout.layout_consult_exist).show()
                } else
                {
                    startRtcHomePopup?.dismiss()
                }
            }

            override fun onDismiss(popupView: BasePopupView?)
            {
                super.onDismiss(popupView)
                // With close_is_pop 1 and no pending application, closing leads on to
                // AddIssueActivity; when startRtcHomePopup is already null the comparison with
                // false fails, so a popup cleared by another handler opens nothing.
                if (b.close_is_pop == 1)
                {
                    if (startRtcHomePopup?.isApply() == false)
                    {
                        activity?.let {
                            it.startActivity(IntentBuilder.putExtras(Intent(it, AddIssueActivity::class.java)))
                        }
                    }
                }
            }

            override fun onShow(popupView: BasePopupView?)
            {
                super.onShow(popupView)
                LogUtils.e("onShow???====")

            }

        }).enableDrag(false).asCustom(StartRtcHomePopup(ActivityUtils.getTopActivity(), if (!isHomeConsult) 1 else 0, b.has_astro_skill == 1))
        // asCustom returns the view it was given, so this cast holds for the StartRtcHomePopup
        // passed above.
        startRtcHomePopup = popupView as StartRtcHomePopup

        popupView?.show()

        popupView?.updateAstrInfo(b)
    }


    /**
     * Status 21 handler: with MainActivity on top it drops both popups and opens
     * AudioChatDetailsActivity instead; otherwise it shows the live-call popup over the top
     * activity, building it once and refreshing it with entity on every call.
     */
    private fun showConsultEntity(entity: AstrInfoEntity)
    {

        startRtcHomePopup?.setApply(false)

        startRtcHomePopup?.dismiss()
        startRtcHomePopup = null
        // Compares exact classes, so a subclass of MainActivity takes the popup path.
        if (ActivityUtils.getTopActivity().javaClass == MainActivity ::class.java)
        {
            EasyFloat.dismiss()
            startRtcHomePopup = null

            rtcOnlinePopup?.let {
                it.destroy()
            }
            rtcOnlinePopup = null
            val pairs = arrayOf(
                "showDialog" to true,
                "id" to UserInfoUtils.getAstrId().toInt()
            )
            activity?.let { activity ->
                activity.startActivity(IntentBuilder.putExtras(Intent(activity, AudioChatDetailsActivity::class.java), *pairs))
            }
            return
        }


        // Built only when null; the "setRtcOnlinePopupNull()" observer sets the field to null
        // without destroying the old popup.
        if (null == rtcOnlinePopup)
        {

            rtcOnlinePopup = XPopup.Builder(ActivityUtils.getTopActivity()).isRequestFocus(false)
                .isDestroyOnDismiss(true)
                .enableShowWhenAppBackground(true)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback()
                {


                    // Tapping outside moves the call into the floating window. When
                    // PermissionUtils.isGrantedDrawOverlays() is false, a confirm dialog is stored through
                    // setPopupView and its confirm action hands RtcPermissionCallback to
                    // PermissionUtils.requestDrawOverlays; otherwise a running call becomes a Chronometer base
                    // before the popup is dismissed.
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onClickOutside(popupView: BasePopupView?)
                    {
                        super.onClickOutside(popupView)



                        /**
                         * rtc 隐藏到悬浮窗
                         */
                        if (!PermissionUtils.isGrantedDrawOverlays())
                        {
                            setPopupView(XPopup.Builder(ActivityUtils.getTopActivity()).isRequestFocus(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm("开启悬浮窗功能", "需要您在系统设置中手动开启系统权限后才能使用悬浮窗功能", "关闭", "开启", {
                                PermissionUtils.requestDrawOverlays(RtcPermissionCallback(this@ConsultFragment))
                            }, {
                            }, false, R.layout.layout_consult_exist).show())
                        } else
                        {
                            if (rtcOnlinePopup?.onlineRunning == 1 || rtcOnlinePopup?.onlineRunning == 2)
                            {
                                // duration counts seconds: 90 gives a base of now minus 90000 ms,
                                // so the floating timer resumes at 01:30, and a null duration
                                // starts it at 00:00.
                                val currentSelect = SystemClock.elapsedRealtime() - ((rtcOnlinePopup?.duration
                                    ?: 0) * 1000)

                                showConsultTimeDialog(currentSelect)
                            }
                            rtcOnlinePopup?.dismiss()
                        }
                    }


                    override fun onDismiss(popupView: BasePopupView?)
                    {
                        super.onDismiss(popupView)
                        // Every dismissal stops CountDownTimerEx, including the one after moving
                        // to the float, whose Chronometer counts on its own.
                        CountDownTimerEx.stop()
                        EasyFloat.show()
                    }

                }).enableDrag(false).moveUpToKeyboard(false).asCustom(RtcOnlinePopup(ActivityUtils.getTopActivity())) as RtcOnlinePopup
        }

        rtcOnlinePopup?.show()


        rtcOnlinePopup?.refreshEntity(entity)
    }

    /**
     * Only the cancel success block calls this, and only when closeIsPop is 1.
     */
    private fun showAddIssuePopup()
    {
        val popupView = XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true).setPopupCallback(PopupCloseListener()).isViewMode(true).navigationBarColor(Color.WHITE).asCustom(AddIssuePopup(requireContext()))
        popupView.show()
    }


    @Composable
    override fun MineScreen()
    {
        consultBar()
    }


    /**
     * These accessors let RtcPermissionCallback, a separate class, reach the confirm dialog and
     * the call popup.
     */
    fun setPopupView(i1: BasePopupView?)
    {
        this.popupView = i1
    }

    fun getPopupView(): BasePopupView?
    {
        return popupView
    }

    internal fun getRtcOnlinePopup(): RtcOnlinePopup?
    {
        return rtcOnlinePopup
    }

    fun setAstrAskMode(d1: Boolean)
    {
        this.astrAskMode = d1
    }

    /**
     * Registers every keyed observer with this fragment as owner, plus the cancelResult observer;
     * the handlers share the two popup fields, so each one that starts over clears them before
     * calling into consultModeVm.
     */
    override fun createObserver()
    {
        eventbus.MessageBus.get("getGiftPop").observe(this, Observer<String> {

            consultModeVm.getGiftPack(it)
        })

        eventbus.MessageBus.get("setRtcOnlinePopupNull()").observe(this, Observer<Boolean> { rtcOnlinePopup = null })

        // A new consult state resets the app flag and both popups, then requests the status for id
        // and astr_id, the latter empty when null.
        eventbus.MessageBus.get("consultState")
            .observe(this, Observer<AstrInfoEntity> { it -> MyApp.setConsultFlag(false)
            startRtcHomePopup = null

            rtcOnlinePopup?.destroy()
            rtcOnlinePopup = null

            consultModeVm.getRtcConsultStatusInfo(it.id.toString(), it.astr_id ?: "")
        })


        eventbus.MessageBus.get("refreshConsultResult").observe(this, Observer<AstrInfoEntity?> {
            // Stored before the status switch so the later cancel result can read it.
            closeIsPop = it?.close_is_pop ?: 0

            LogUtils.e("refreshConsultResult :" + (it?.status ?: "null").toString())
            // Any status not listed, and a null value, falls through without action.
            when (it?.status ?: "null")
            {
                13, 1, 0, 12 ->
                {

                    showStartRtcHomePopup(it!!, false)
                }

                21 ->
                {
                    LogUtils.e("连线状态21：$startRtcHomePopup  --- $rtcOnlinePopup ")
                    showConsultEntity(it!!)
                }

                31 ->
                {
                    rtcOnlinePopup?.dismiss()
                    LogUtils.e("连线状态31： ${rtcOnlinePopup?.let { it }} ")
                    exitConsult()


                    // duration is split into minutes and seconds: 125 gives 2 and 5, shown as
                    // 02:05.
                    val i1 = it?.duration!! / 60
                    val i2 = it?.duration!! % 60

                    XPopup.Builder(ActivityUtils.getTopActivity()).enableDrag(false).autoOpenSoftInput(false).asCustom(OnLineEvaluatePopup(ActivityUtils.getTopActivity(), it?.name ?: "", it?.avatar ?: "", String.format(
                        "%02d:%02d", i1, i2
                    )
                        , it?.coin ?: "", it?.id.toString()
                    )
                    ).show()


                }


                32 ->
                {
                    rtcOnlinePopup?.dismiss()
                    LogUtils.e("关闭连麦32：" + this::class.java.name)
                    exitConsult()

                    // Unlike status 31, the whole entity is handed to the detail popup rather than
                    // formatted fields.
                    val popupView = XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true).asCustom(OnLineEvaluateDetailPopup2(ActivityUtils.getTopActivity(), it!!))
                    popupView.show()

                }
            }


        })

        // Same flag reset and status request as "consultState", but the popups are left in place.
        eventbus.MessageBus.get("30").observe(this, Observer<AstrInfoEntity> { it -> MyApp.setConsultFlag(false);consultModeVm.getRtcConsultStatusInfo(it.id.toString(), it.astr_id ?: "") })
        // The status that "consultState" and "30" ask for opens the popup of that status, also
        // while the tab lies under another screen (the chat's call icon): from created until destroyed, as the bus delivers.
        consultModeVm.astrInfoResult.observe(eventbus.CreatedOwner(this), VmResultObserver(VmResult<AstrInfoEntity>().apply { onSuccess { eventbus.MessageBus.get<AstrInfoEntity?>("refreshConsultResult").post(it) } }))

        eventbus.MessageBus.get("31").observe(this, Observer<Boolean> {
            // Stored negated: true sets astrAskMode to false.
            setAstrAskMode(!it)
            LogUtils.e("aaaa???? LiveDataConstant.refreshAstrAskMode")


            startRtcHomePopup?.let {
                it.dismiss()
            }
            startRtcHomePopup = null

            // Dismiss, destroy, then null, so the next showConsultEntity builds a new call popup.
            rtcOnlinePopup?.let {
                it.dismiss()
            }
            rtcOnlinePopup?.let {
                it.destroy()
            }
            rtcOnlinePopup = null

            consultModeVm.askAstrOnce("")
        })

        // Uses the same apply popup with isHomeConsult true, which passes mode 0.
        eventbus.MessageBus.get("refreshAstrAskResult").observe(this, Observer<AstrInfoEntity> {

            showStartRtcHomePopup(it, true)
        })

        // VmResultObserver routes Loading, Success and Error to the blocks below and runs
        // onComplete after both success and error.
        consultModeVm.cancelResult.observe(this, VmResultObserver(
            VmResult<ChatDetailList.ChatDetailsEntity>().apply
            {

                onLoading { }
                // A successful cancel disconnects, shows the returned tip, resets the stored
                // consultId to "0" and releases any active call.
                onSuccess{ it ->
                    WbsClient.instance.disconnect()

                                        val tip = it?.consult_info?.tip;ToastUtils.showShort(tip)
                    MmKvUtils.put("consultId", "0")
                    eventbus.MessageBus.get("rtc_cancel_refresh").post(it)
                    if (RtcEngineManager.getInstance().isInCall()) RtcEngineManager.getInstance().release()
                    LogUtils.e("entity.close_is_pop == 1:" + (closeIsPop == 1) + " ")
                    if (closeIsPop == 1)
                    {
                        showAddIssuePopup()
                    }

                }
                onComplete {
                    // Release is repeated because onComplete also runs after an error, when
                    // onSuccess did not run.
                    if (RtcEngineManager.getInstance().isInCall()) RtcEngineManager.getInstance().release()
                }
                onError {

                    com.talletra.goddess.libbase.utils.ToastUtils.showShort(it.message)
                }
            }))


        // Nothing happens when no float tagged "floating" exists or it has no iv_avatar view.
        eventbus.MessageBus.get("UpdateFloatViewAvatar").observe(this, Observer<String> { avatar ->
            val view = EasyFloat.getFloatView("floating")
            val ivAvatar = view?.findViewById<ImageView>(R.id.iv_avatar)
            ivAvatar?.let {
                // Glide.with(this) ties the request to the fragment's lifecycle.
                Glide.with(this).load(avatar.toFullUrl())   // 加载完整 URL
                    .circleCrop()                       // 圆形裁剪
                    .placeholder(R.drawable.bg_primary_gradient) // 加载占位图
                    .error(R.drawable.bg_primary_gradient) // 加载失败图
                    .into(it) // 显示到目标 ImageView

                EasyFloat.updateFloat("floating")
            }
        })

    }

    override fun initData()
    {

    }

    /**
     * Both loads run on every resume, with isRefresh false.
     */
    override fun onResume()
    {
        super.onResume()

        consultModeVm.getAstrConsultList(isLoadMore = false)
        consultModeVm.getConsultNewMessage()
    }
}
