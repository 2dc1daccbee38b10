/*
 * Shows a pull-to-refresh list of upcoming live-broadcast previews and lets a logged-in user turn
 * a reminder on or off for each one. Data starts in loadData, which calls the lazily built
 * MainConstellationFragmentViewModel. createObserver watches that model's LiveData of Result2
 * states, fills the VideoAdapter and drives the refresh spinner. A reminder tap goes to
 * MainHomeFragmentViewModel.subscribeLive, and each emission of its subscribed LiveData reloads
 * the list so item states stay current. The subscribeStatus field is shared by the reminder
 * handler and the notification-permission check, and collapsing the app bar swaps the title text,
 * its color and the status-bar icon mode.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityVideoBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.statusbar.StatusBarTextColorUtils
import com.talletra.goddess.listener.AppBarStateChangeListener
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.entity.MakeVideoBean
import com.talletra.goddess.ui.main.kotlin.adapter.VideoAdapter
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainHomeFragmentViewModel
import com.talletra.goddess.util.NotificationSettingUtils
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import notification.NotificationPermissionUtils
import win.regin.base.BaseActivity
import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2

class VideoActivity(@LayoutRes private val layoutId: Int = R.layout.activity_video) :
    BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    /**
     * Binds to the view with the root id from the given R class, through the viewbindingdelegate
     * library, so the layout inflated from layoutId must contain that id.
     */
    private val binding: ActivityVideoBinding by viewBinding(
        ActivityVideoBinding::bind,
        com.kwad.sdk.R.id.root
    )

    private var adapter = VideoAdapter()

    /**
     * Built directly with its constructor on first use, unlike homeViewModel, which is supplied by
     * Koin.
     */
    private val viewMode by lazy {
        MainConstellationFragmentViewModel()
    }
    private val homeViewModel: MainHomeFragmentViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        setHeadVisibility(View.GONE)
    }

    /**
     * The first load is requested before the list views are set up; its result only arrives
     * through the observer registered in createObserver.
     */
    override fun initData() {
        loadData()
        binding.run {
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    this@VideoActivity,
                    R.color.colorPrimary
                )
            )
            swipeRefreshLayout.setOnRefreshListener { loadData() }
            recyclerView.layoutManager = LinearLayoutManager(this@VideoActivity)
            // The empty view is set before the adapter is attached, so an empty result shows the
            // placeholder rather than a blank list.
            adapter.setEmptyView(createEmptyView())
            recyclerView.adapter = adapter
        }
    }

    private fun loadData() {
        viewMode.loadPreviewList()
    }

    private fun createEmptyView(): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        view.findViewById<TextView>(R.id.tv_description).apply {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                com.talletra.goddess.model_bean.R.drawable.icon_page_getdata_failed,
                0,
                0
            )
            text = "预告筹备中，精彩马上来！"
            setTextColorRes(R.color.colorTextGray)
            // Converts 16 dp to pixels for the current display before using it as drawable
            // padding.
            compoundDrawablePadding = DisplayUtils2.dpToPx(16, this@VideoActivity)
        }
        return view
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(binding.toolbar).init()
    }

    override fun onClickListener() {
        binding.run {
            val imageButton = binding.imageButton
            imageButton.setOnClickListener {
                // Tapping the back button disables it for 1000 ms, so repeated taps during the
                // finish animation don't call finish again.
                imageButton.isClickable = false
                finish()
                imageButton.postDelayed({ imageButton.isClickable = true }, 1000)
            }

            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val item = baseQuickAdapter.data[position] as MakeVideoBean
                val bundle = Bundle()
                bundle.putString("forward_address_name", "直播列表")
                // Navigation is decided by the item's target and link; the bundle carries the
                // screen name under forward_address_name.
                RouteUtils.navigate(
                    this@VideoActivity,
                    item.target,
                    item.link,
                    bundle
                )
            }

            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                val item = baseQuickAdapter.data[position] as MakeVideoBean
                when (view.id) {
                    R.id.tv_event -> {
                        if (UserInstance.isLoggedOut) {
                            // NEW_TASK is added so LoginActivity starts in its own task.
                            // Logged-out users are sent to log in and no subscribe call is made.
                            Intent(this@VideoActivity, LoginActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }.also {
                                startActivity(it)
                            }
                        } else {
                            val status = NotificationPermissionUtils.getNotificationStatus(this@VideoActivity)
                            // The dialog is shown only when the permission utility reports 2 and
                            // the last requested status is still 1. After a cancel request sets
                            // subscribeStatus to 2, the next tap skips the dialog.
                            if (status == 2 && subscribeStatus == 1) {
                                showSubscribeDialog()
                            } else {
                                //开启或取消提醒
                                subscribeStatus = if (item.live_subscribe_status != 1) 1 else 2
                                // Items without an id are skipped silently.
                                item.id?.let {
                                    homeViewModel.subscribeLive(
                                        it,
                                        subscribeStatus
                                    )
                                }
                            }
                        }
                    }
                }
            }

            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: AppBarStateChangeListener.State
                ) {
                    when (state) {
                        // When expanded, the title is blanked and drawn white, and the status bar
                        // uses white-light mode. The collapsed and intermediate states below both
                        // show the title in black with light status-bar mode.
                        AppBarStateChangeListener.State.EXPANDED -> {
                            //展开状态
                            titleText.text = ""
                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@VideoActivity,
                                    R.color.colorWhite
                                )
                            )
                            StatusBarTextColorUtils.StatusBarWhiteLightMode(this@VideoActivity)
                        }

                        AppBarStateChangeListener.State.COLLAPSED -> {
                            //折叠状态
                            titleText.text = "直播"
                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@VideoActivity,
                                    R.color.colorBlack
                                )
                            )
                            StatusBarTextColorUtils.StatusBarLightMode(this@VideoActivity)
                        }

                        else -> {
                            //中间状态
                            titleText.text = "直播"
                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@VideoActivity,
                                    R.color.colorBlack
                                )
                            )
                            StatusBarTextColorUtils.StatusBarLightMode(this@VideoActivity)
                        }
                    }
                }
            })
        }
    }

    override fun createObserver() {
        viewMode.makeVideoLiveData.run {
            // Maps each Result2 state to callbacks. Error and Success both run onComplete
            // afterwards, so the spinner stops on either outcome, while Error leaves the current
            // list unchanged.
            val result = VmResult<List<MakeVideoBean>>().apply {
                onLoading = { binding.swipeRefreshLayout.isRefreshing = true }
                onSuccess = { adapter.setList(it) }
                onError = { }
                onComplete = { binding.swipeRefreshLayout.isRefreshing = false }
            }
            observe(this@VideoActivity) {
                when (it) {
                    is Result2.Loading -> result.onLoading.invoke()
                    is Result2.Error -> {
                        LogUtil.warn("error:" + it.error)
                        result.onError.invoke(it.error)
                        result.onComplete.invoke()
                    }

                    is Result2.Success -> {
                        result.onSuccess.invoke(it.data)
                        result.onComplete.invoke()
                    }
                }
            }
        }
        homeViewModel.liveSubscribed.run {
            // Any emission, whatever its value, reloads the preview list so the reminder buttons
            // reflect the server's new subscription state.
            observe(this@VideoActivity) {
                viewMode.loadPreviewList()
            }
        }
    }

    /**
     * Holds the status last sent to subscribeLive, either 1 or 2. It starts at 1, so the first tap
     * can trigger the permission dialog.
     */
    private var subscribeStatus = 1
    private fun showSubscribeDialog() {
        // Inflated with a null parent, so the dialog layout's root layout params are not applied.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_get_notification, null)
        val message = dialogView.findViewById<TextView>(R.id.tv_message)
        val cancelButton = dialogView.findViewById<ImageButton>(
            com.talletra.goddess.model_bean.R.id.btn_cancel
        )
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialog.show()
        // The window is adjusted after show() so the width and gravity apply to the displayed
        // window. For example, a 1080 px wide display gives a width of 1026 px.
        dialog.window!!.let {
            val params = it.attributes
            params?.width = (it.windowManager.defaultDisplay.width * 0.95).toInt()
            params?.gravity = Gravity.CENTER
            it.attributes = params
            // A transparent background lets the custom layout's own background form the visible
            // dialog.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        message.setOnClickListener { openNotificationSettings(dialog, it) }
        cancelButton.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun openNotificationSettings(dialog: AlertDialog, view: View) {
        // Opens the system notification settings for this app, then closes the dialog.
        NotificationSettingUtils.openNotificationSetting(this)
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun setProperties() {
        eventName = "LiveListView"
        // A refer name already set by the caller is kept; "首页" is only a default.
        if (referName == null) referName = "首页"
        super.setProperties()
    }
}
