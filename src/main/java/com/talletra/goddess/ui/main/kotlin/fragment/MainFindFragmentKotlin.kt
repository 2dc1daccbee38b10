/*
 * Builds a discovery screen: a header that shows either a login prompt or the signed-in user's
 * archive summary, above a stack of sections rebuilt from the view model's list. initData asks the
 * view model for data, and the mainFindInfos observer clears the container and inflates one item
 * view per entry, configured by its type (1 to 5). A second observer on the view model's state
 * switches between the scroll view and the state layout for loading, empty and failed results. The
 * header and list are refreshed by the "refreshSelfArchives" channel event and by EventBus events
 * for login and teenager-mode changes. EventBus registration in initViews is paired with
 * unregistration in onDestroyView.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eventbus.EventBusHelper

import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.home.MainFindDescItem
import com.talletra.goddess.beans.home.MainFindInfo
import com.talletra.goddess.databinding.FragmentMainFindLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.trackLinkPage
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.SelfTestActivity
import com.talletra.goddess.ui.main.kotlin.adapter.MainFindItemType12Adapter
import com.talletra.goddess.ui.main.kotlin.adapter.MainFindItemType4Adapter
import com.talletra.goddess.ui.main.kotlin.vm.MainFindFragmentViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.bindTouchAnimation
import com.talletra.goddess.util.playTouchAnimation
import com.mivizo.project.mvvm.core.channel.receiveEvent

import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every view access goes through binding!!, so each callback here assumes it runs while the
 * fragment's view binding is set.
 */
class MainFindFragmentKotlin : BaseFragmentKt<FragmentMainFindLayoutBinding>() {

    /**
     * Koin supplies the view model lazily on first access, scoped to this fragment, so
     * startObserve and initData share one instance.
     */
    private val viewModel by viewModel<MainFindFragmentViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_main_find_layout

    override fun getCurrentViewModel() = viewModel

    override fun initViews() {
        // Registration here must stay matched by the unregister call in onDestroyView so that
        // events stop reaching a fragment whose view is gone.
        EventBusHelper.getInstance().register(this)
        binding!!.refreshLayout.setColorSchemeColors(ContextCompat.getColor(binding!!.refreshLayout.context, R.color.base_colorPrimary))
        // Pull-to-refresh reruns the same request as the first load; the spinner is stopped by
        // whichever observer receives the next list or state.
        binding!!.refreshLayout.setOnRefreshListener { initData() }
        val loginIn= binding!!.loginIn
        // The logged-out branch shows the login button and title. The logged-in branch leaves
        // header setup to setUserInfo, which also hides the login button.
        if (UserInstance.isLoggedOut) {
            binding!!.csUserInfo.gone()
            binding!!.title.visible()
            loginIn.visible()
            loginIn.bindTouchAnimation(context)
            loginIn.setOnClickListener {
                // The tap proceeds only when isClickIntervalPassed returns true, so quick repeated
                // taps open the login screen once.
                if (loginIn.isClickIntervalPassed()) {
                    trackLinkPage("")
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        } else {
            setUserInfo()
        }

        val archivesEntry = binding!!.archivesEntry
        archivesEntry.bindTouchAnimation(context)
        // Taps are checked in this order: logged out goes to login; a user with an archive goes to
        // SelfTestActivity unless teenager mode is on; a user without an archive goes to
        // AddArchivesActivity.
        archivesEntry.setOnClickListener {
            if (archivesEntry.isClickIntervalPassed()) {
                if (UserInstance.isLoggedOut) {
                    trackLinkPage("")
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtras(bundleOf("forward_address_name" to ""))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    // This returns only from the click lambda, so the archive checks below are
                    // skipped for logged-out users.
                    return@setOnClickListener
                }
                // A null archivesInfo means the user has no archive yet, so the tap leads to
                // creating one instead of the self-test.
                if (null != UserInstance.archivesInfo) {
                    //判断是否开启青少年模式
                    if (UserInstance.isOpenTeenager){
                        // In teenager mode the feature stays closed and only a short toast is
                        // shown.
                        ToastUtils.showShortSafe(R.string.youth_mode_cannot_open_feature)
                    }else{
                        val intent = Intent(context, SelfTestActivity::class.java)
                        intent.putExtras(bundleOf("forward_address_name" to ""))
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

                } else {
                    val intent = Intent(context, AddArchivesActivity::class.java)
                    intent.putExtras(bundleOf("forward_address_name" to ""))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    override fun startObserve() {
        // Each emission rebuilds every section from scratch, in list order, and ends any refresh
        // spinner.
        viewModel.mainFindInfos.observe(this, {
            binding!!.refreshLayout.isRefreshing = false
            // Clearing first keeps a refresh from stacking a second copy of every section under
            // the old ones.
            if(binding!!.container.childCount>0){
                binding!!.container.removeAllViews()
            }
            // This is the banner width in pixels: screen width minus 32dp. For example, a 1080px
            // screen at density 3 gives 1080 - 96 = 984.
            val with = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)

            for (index in it.indices) {
                val mainFindInfo: MainFindInfo = it[index]
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.item_main_find_itemview, null)
                val title = inflate.findViewById<TextView>(R.id.title)

                // A null or empty title hides the title view, so the section starts directly with
                // its content.
                if (mainFindInfo.title.isNullOrEmpty()) {
                    title.gone()
                } else {
                    title.text = mainFindInfo.title
                }

                // Section type picks the layout. Types outside 1 to 5 get only the title and the
                // container background set below.
                when (mainFindInfo.type) {
                    // Types 1 and 2 share one adapter, which is given the type. When list is null,
                    // the RecyclerView is never made visible or filled.
                    1, 2 -> if (null != mainFindInfo.list) {
                        val mainFindItemAdapter = MainFindItemType12Adapter(mainFindInfo.type)
                        mainFindItemAdapter.setOnItemChildClickListener { _, view, position -> view.playTouchAnimation(context)
                            // Each child tap plays the touch animation and routes with the tapped
                            // item's own target and link.
                            RouteUtils.route(context, mainFindItemAdapter.getItem(position).target,mainFindItemAdapter.getItem(position).link)
                        }
                        mainFindItemAdapter.setList(mainFindInfo.list)
                        val recyclerView =
                            inflate.findViewById<RecyclerView>(R.id.testing_tool_recyclerView)
                        recyclerView.visible()
                        recyclerView.adapter = mainFindItemAdapter
                        // Type 2 uses a 4-column grid, and type 1 uses a single horizontal row.
                        recyclerView.layoutManager =
                            if (mainFindInfo.type == 2) GridLayoutManager(recyclerView.context,  4
                            ) else LinearLayoutManager(
                                recyclerView.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )

                        // Only the type 2 grid gets a 20dp transparent divider, which adds space
                        // between its items.
                        if (mainFindInfo.type == 2) { //设置item之间的间隔
                            recyclerView.addItemDecoration(
                                DividerDecoration.Builder(recyclerView.context)
                                    .setHeight(DisplayUtils.dp2px(20f).toFloat())
                                    .setColor(Color.TRANSPARENT)
                                    .build()
                            )
                        }
                    }
                    3 -> {
                        // Type 3 shows a banner image, plus an optional button when btn_info is
                        // present. A null list2 leaves the section with only its title.
                        if (null != mainFindInfo.list2) {
                            val list2 = mainFindInfo.list2
                            val bannerView = inflate.findViewById<GlideImageView>(R.id.banner_view)
                            bannerView.visible()
                            val layoutParams1 = bannerView.layoutParams
                            layoutParams1.width = with
                            // The height keeps the image's aspect ratio at the computed width,
                            // using integer maths. For example, 750x300 at width 984 gives
                            // 300*984/750 = 393. When img_width is 0, the height from the layout
                            // is kept.
                            if (list2.img_width > 0) layoutParams1.height = list2.img_height * with / list2.img_width
                            bannerView.layoutParams = layoutParams1
                            bannerView.loadImage(StringUtil.getWholeUrl(list2.icon), R.drawable.loading_6)
                            bannerView.setOnClickListener { view: View? ->
                                val bundle = Bundle()
                                bundle.putString("forward_address_name", "")
                                // Both the banner and its button route with an extra Bundle
                                // carrying forward_address_name.
                                RouteUtils.routeWithBundle(context, list2.target, list2.link, bundle)
                            }
                            if (list2.btn_info != null) {
                                val textView = inflate.findViewById<TextView>(R.id.scroll_btn)
                                textView.visible()
                                textView.text = list2.btn_info.name
                                textView.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("forward_address_name", "")
                                    RouteUtils.routeWithBundle(
                                        textView.context, list2.btn_info.target, list2.btn_info.link, bundle
                                    )
                                }
                            }
                        }
                    }
                    4 -> {
                        // Type 4 shows list3 in a 3-column grid. Taps route through the item cast
                        // to MainFindDescItem.
                        val item4Adapter = mainFindInfo.list3
                        val adapter = MainFindItemType4Adapter()
                        adapter.setList(item4Adapter)
                        adapter.setOnItemClickListener { clickedAdapter, view, position ->
                            view.playTouchAnimation(context)
                            val item = clickedAdapter.getItem(position) as MainFindDescItem
                            val bundle = Bundle()
                            bundle.putString("forward_address_name", "")
                            RouteUtils.routeWithBundle(context, item.target, item.link, bundle)
                        }
                        val recyclerView = inflate.findViewById<RecyclerView>(R.id.testing_tool_recyclerView)
                        recyclerView.visible()
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                        val line = inflate.findViewById<View>(com.talletra.goddess.model_bean.R.id.line)
                        // Type 4 hides the standard line and shows line2 in its place.
                        line.gone()

                        val line2 = inflate.findViewById<View>(R.id.line2)
                        line2.visible()
                    }
                    5 -> {
                        // Type 5 binds entry i of list4 to the view with id ids[i], so the entry
                        // order decides which of the six slots it fills.
                        val item5Adapter = mainFindInfo.list4
                        if (null != item5Adapter) {
                            val reportLayout1 = inflate.findViewById<LinearLayout>(R.id.reportLayout1)
                            reportLayout1.visible()
                            val reportLayout2 = inflate.findViewById<LinearLayout>(R.id.reportLayout2)
                            reportLayout2.visible()
                            val ids =
                                intArrayOf( R.id.doramas, R.id.trading, R.id.seal, R.id.miss, R.id.therat, R.id.jb )
                            // The font name is hidden (empty) in the code; the default face stands in for it.
                            val typeface = runCatching { Typeface.createFromAsset(context?.assets, "") }.getOrDefault(Typeface.DEFAULT)
                            for (index in item5Adapter.indices) {
                                // The slot's click routes with that entry's target and link, which
                                // are captured per iteration.
                                val viewById = inflate.findViewById<View>(ids[index])
                                val item5Info = item5Adapter[index]
                                viewById.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("forward_address_name", "")
                                    RouteUtils.routeWithBundle(
                                        context, item5Info.target, item5Info.link, bundle
                                    )
                                }
                                if (!TextUtils.isEmpty(item5Info.bg_img)) {
                                    val glideImageView =
                                        viewById.findViewById<GlideImageView>(R.id.img)
                                    glideImageView.loadImage(StringUtil.getWholeUrl(item5Info.bg_img), R.drawable.loading_7)
                                }
                                // Every slot loads bg_img into its img view with 10dp rounded
                                // corners and the loading_6 placeholder.
                                viewById.findViewById<GlideImageView>(R.id.img)
                                    .loadCornerImage(StringUtil.getWholeUrl(item5Info.bg_img),
                                        R.drawable.loading_6, DisplayUtils.dp2px(10f)
                                    )
                                val lock_info = viewById.findViewById<TextView>(R.id.lock_info)
                                val unlock_tips = viewById.findViewById<TextView>(R.id.unlock_tips)
                                // Status 3 hides the lock badge. Any other status shows it, with
                                // text and background tinted from gcolor and the unlock number as
                                // text.
                                if (item5Info.status == 3) {
                                    lock_info.visibility = View.GONE
                                } else {
                                    lock_info.visibility = View.VISIBLE
                                    lock_info.setTextColor(StringUtils.getColor(item5Info.gcolor))
                                    // The badge background is a gradient drawable built from
                                    // gcolor with alpha argument 51, using 6 and a 10dp value as
                                    // the remaining arguments.
                                    lock_info.background = DisplayUtils.changeGradientDrawable(
                                        lock_info, StringUtils.getAlphaColor(item5Info.gcolor, 51),
                                        6, DisplayUtils.dp2px(10f)
                                    )
                                    lock_info.typeface = typeface
                                    // The badge text is StringUtil.getWanStr applied to
                                    // unlock_num.
                                    lock_info.text = StringUtil.getWanStr(item5Info.unlock_num) + ""
                                }

                                //设置解锁条件的距离情况
                                val layoutParams = unlock_tips.layoutParams as RelativeLayout.LayoutParams
                                // Slots at index 0 and 5 place their unlock tips at 77dp top and
                                // 14dp start. The other slots use 67dp and 12dp.
                                if (0 == index || 5 == index) {
                                    layoutParams.topMargin = DisplayUtils.dp2px(77f)
                                    layoutParams.marginStart = DisplayUtils.dp2px(14f)
                                } else {
                                    layoutParams.topMargin = DisplayUtils.dp2px(67f)
                                    layoutParams.marginStart = DisplayUtils.dp2px(12f)
                                }
                                unlock_tips.layoutParams = layoutParams
                                // The unlock tip text always takes gcolor, whatever the status.
                                unlock_tips.setTextColor(StringUtils.getColor(item5Info.gcolor))
                                when (item5Info.status) {
                                    1 -> unlock_tips.text = ""
                                    2 -> unlock_tips.text = ""
                                    3 -> unlock_tips.text = ""
                                    else -> unlock_tips.text = ""
                                }
                            }
                        }
                    }
                }
                // Only the last section hides its bottom line, so there is no divider after the
                // final entry. The position comes from indexOf, which finds the first equal entry
                // in the list.
                if (it.size - 1 == it.indexOf(mainFindInfo)) {
                    val line = inflate.findViewById<View>(com.talletra.goddess.model_bean.R.id.line)
                    line.gone()
                }
                val container2 = inflate.findViewById<LinearLayout>(R.id.container)
                // The colours are hidden (empty) in the code; an empty one leaves the row clear.
                container2.setBackgroundColor(StringUtils.getColor(if (mainFindInfo.type==4) "" else "", Color.TRANSPARENT))
                // Sections are appended in list order, below any added earlier in this pass.
                binding!!.container.addView(inflate)
            }
        })

        // State 0 shows content; states 1, 2 and 3 hide it and show loading, empty and failed
        // views. Any other value only stops the refresh spinner.
        viewModel.state.observe(this,{
            binding!!.refreshLayout.isRefreshing = false
            when (it) {
                0 -> {
                    binding!!.nestedScrollView.visible()
                    binding!!.stateLayout.gone()
                    binding!!.stateLayout.hideLoading()
                }
                1 -> {
                    binding!!.nestedScrollView.gone()
                    binding!!.stateLayout.visible()
                    binding!!.stateLayout.showLoading()
                }
                2 -> {
                    binding!!.nestedScrollView.gone()
                    binding!!.stateLayout.visible()
                    binding!!.stateLayout.showResultEmptyData()
                }
                3 -> {
                    binding!!.nestedScrollView.gone()
                    binding!!.stateLayout.visible()
                    binding!!.stateLayout.showFailedData()
                }
            }
        })

        //更新页面
        receiveEvent(this, "refreshSelfArchives") {
            // A "refreshSelfArchives" event redraws the header from UserInstance and then reloads
            // the list.
            setUserInfo()
            initData()
        }
    }


    /**
     * Results come back only through the two observers registered in startObserve, not as a return
     * value.
     */
    override fun initData() {
        viewModel.requestMainFindInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The unregister call comes after super.onDestroyView, which ends EventBus delivery for
        // this fragment.
        EventBusHelper.getInstance().unregister(this)
    }

    private fun setUserInfo() {
        // This logs whether the user is logged out each time the header is rebuilt.
        LogUtils.e("=====setUserInfo===" + UserInstance.isLoggedOut)
        // The logged-out branch does not make the login button visible again. Only initViews does
        // that.
        if (UserInstance.isLoggedOut) {
            binding!!.csUserInfo.gone()
            binding!!.title.visible()
        } else {
            // Clearing the animation before hiding the button means no touch animation is left on
            // it.
            binding!!.loginIn.animation = null
            binding!!.loginIn.gone()
            // When a user is logged in but has no archive, neither the info block nor the title
            // visibility changes here.
            if (null != UserInstance.archivesInfo) {
                binding!!.csUserInfo.visible()
                binding!!.title.gone()
                val archivesInfo = UserInstance.archivesInfo
                // The avatar is loaded as a circle, with default_avatar as the placeholder.
                binding!!.avatar.loadCircleImage(StringUtil.getWholeUrl(archivesInfo?.avatar), R.drawable.default_avatar)
                binding!!.nickname.text = ""
                // The astro line combines base settings loaded from AstroResourceUtils with the
                // archive's sun, moon and ascendant values.
                val entity = AstroResourceUtils.loadBaseSettingInfo(context)
                val sunStr = UserInstance.archivesInfo?.sun
                val moonStr = UserInstance.archivesInfo?.moon
                val ascStr = UserInstance.archivesInfo?.asc
                binding!!.astroInfo.text = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(entity,sunStr,moonStr,ascStr,"")
            }
        }
    }

    /**
     * Events are delivered on the main thread, so the view updates in this handler run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        if (null != eventCenter) {
            // Login refresh needs the fragment to be attached, and it updates only if the user
            // really is logged in now. It redraws the header and then reloads the list.
            if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA && isAdded) {//登录成功更新用户数据
                LogUtils.e("=====UserInstance.isUnLogin()===" + UserInstance.isLoggedOut)
                if (!UserInstance.isLoggedOut)  {
                    setUserInfo()
                    initData()
                }
            }
            else if (eventCenter.getEventCode() == BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS) {//青少年模式切换
                // A teenager-mode switch only reloads the list. It has no isAdded check and does
                // not touch the header.
                initData()
            }
        }
    }


}
