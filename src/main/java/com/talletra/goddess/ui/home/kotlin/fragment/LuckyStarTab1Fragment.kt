/*
 * Shows the lucky-star home screen: a header with the star count, an expiry notice and a sign-in
 * button, then three task cards for everyday, upgrade and other tasks. Data flows from initData or
 * any refresh trigger into reloadData, then LuckyStarViewModel.getLuckyStarHomeInfo, and back through
 * luckyStarHomeLiveData, whose success handler fills the header and calls bindTaskInfo. Task
 * buttons either route to a target or call model.getLuckyStar. The sign-in button opens the mood
 * check-in; when the check-in it opened is saved (its refreshLuckyStar event), the sign-in is sent.
 * The sign-in and draw results come back through their own LiveData, show a LuckyStarDialog and reload the home data. Each card's
 * header doubles as a tab strip that scrolls the shared scrollView to the other cards.
 */
package com.talletra.goddess.ui.home.kotlin.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.AdManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.BtnList
import com.talletra.goddess.beans.home.LuckyStarDialogEntity
import com.talletra.goddess.beans.home.TaskInfo
import com.talletra.goddess.databinding.FragmentLuckyStarTab1LayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity
import com.talletra.goddess.ui.home.kotlin.activity.MoodCheckInActivity
import com.talletra.goddess.ui.home.kotlin.adapter.LuckyStarTab1ItemAdapter
import com.talletra.goddess.ui.home.kotlin.dialog.LuckyStarDialog
import com.talletra.goddess.ui.home.kotlin.dialog.NewLuckyStarFirstDialog
import com.talletra.goddess.ui.home.kotlin.vm.LuckyStarViewModel
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.talletra.goddess.util.RouteUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import eventbus.MessageBus
import com.talletra.goddess.util.loadImageWithPlaceholder
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.vmObserver

/**
 * The layout id defaults through the constructor parameter, so the base class inflates the
 * lucky-star tab layout with no argument passed.
 */
class LuckyStarTab1Fragment(override val layoutId: Int = R.layout.fragment_lucky_star_tab1_layout)
    : BaseVmFragment() {

    // 2131367338: id of the binding's root view
    private val binding by viewBinding(FragmentLuckyStarTab1LayoutBinding::bind, 2131367338)
    /**
     * The host must be a LuckyStarActivity; the cast runs on first access, in the popups or in
     * onComplete, and throws there if the host is any other activity.
     */
    private val nowActivity by lazy { activity as LuckyStarActivity }
    /**
     * The model is created directly and owned by this fragment, so its LiveData lives only as long
     * as this instance.
     */
    val model by lazy { LuckyStarViewModel() }
    /**
     * Each card gets its own adapter instance so the three lists and their click listeners never
     * share data.
     */
    private val everyDayItemAdapter by lazy { LuckyStarTab1ItemAdapter() }
    private val upgradeItemAdapter by lazy { LuckyStarTab1ItemAdapter() }
    private val otherItemAdapter by lazy { LuckyStarTab1ItemAdapter() }

    /**
     * Only sets up the refresh spinner and the three lists' layout; adapters and contents are
     * attached later by settingLayoutView once data arrives.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        with(binding) {
            context?.let {
                swipRefreshRushed.setColorSchemeColors(ContextCompat.getColor(it, R.color.color_09D4DB))
            }
            swipRefreshRushed.setOnRefreshListener {
                reloadData()
            }
            //1
            conginTask1.recyclerView.run {
                // Vertical scrolling is turned off so the list lays out all its rows and the outer
                // scrollView does the scrolling for the whole page.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // Adds a transparent 10dp gap between task rows; it draws no visible line.
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(Color.TRANSPARENT)
                        .build()
                )
            }

            //3
            withdraw.recyclerView.run {
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(Color.TRANSPARENT)
                        .build()
                )
            }

            //2
            signForm2.recyclerView.run {
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(Color.TRANSPARENT)
                        .build()
                )
            }

        }
    }

    /**
     * Each non-null category fills its own card, so a card whose category is null is never made
     * visible by this code. For example, with everyday and other present but upgrade null,
     * settingLayoutView runs with 0 and then with 2, and withdraw's root is never made visible
     * here.
     */
    private fun bindTaskInfo(taskInfo: TaskInfo) {
        if (taskInfo.everyday!=null){
            settingLayoutView(taskInfo, 0)
        }
        if (taskInfo.upgrade!=null){
            settingLayoutView(taskInfo, 1)
        }
        if (taskInfo.other!=null){
            settingLayoutView(taskInfo, 2)
        }
    }

    /**
     * type 0 fills conginTask1 from everyday, 1 fills withdraw from upgrade and 2 fills signForm2 from
     * other. In each card the label of its own category is bold, 16sp and selected, while the
     * labels of the other categories are 14sp and scroll the page to their card.
     */
    private fun settingLayoutView(taskInfo: TaskInfo, type: Int) {
        when (type) {
            0 -> {
                //每日
                with(binding.conginTask1) {
                    recyclerView.run {
                        adapter = everyDayItemAdapter
                        // The listener is set again on every bind and replaces the earlier one; it
                        // reacts only to the row's task button.
                        everyDayItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val info = adapter.data[position] as BtnList
                            when (view.id) {
                                R.id.tv_btnText -> {
                                    when (info.btn_type) {
                                        1 -> {
                                            val bundle = Bundle()
                                            bundle.putString("forward_address_name", "幸运星任务")
                                            // A row with no ad id routes at once; with an ad id
                                            // the route runs only from the reward ad's callback,
                                            // so the jump waits for that ad flow.
                                            if (info.ad_id.isNullOrEmpty()){
                                                RouteUtils.jumpWithBundle(context, info.target, info.link, bundle)
                                            }else{
                                                AdManager.loadRewardAd(requireActivity(), info.ad_id!!){
                                                    RouteUtils.jumpWithBundle(context, info.target, info.link, bundle)
                                                }
                                            }
                                        }
                                        // btn_type 2 asks the model to draw for this task id; the
                                        // result comes back through luckyStarTaskLiveData. A null
                                        // id does nothing.
                                        2 -> info.id?.let { model.getLuckyStar(it) }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                    // This block makes the card visible and marks the everyday label as the active
                    // one, since this card belongs to that category.
                    taskInfo.everyday?.let {
                        root.visible()
                        subtitleView.run {
                            text = it.name
                            visible()
                            textSize = 16f
                            isSelected = true
                            // Assigning flags replaces all of the paint's flags with fake bold
                            // rather than adding to them.
                            paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
                        }
                        // setList replaces the adapter's rows with the new list on every reload.
                        everyDayItemAdapter.setList(it.list)
                        // The tips line is shown only when tips is non-empty; an empty value
                        // leaves titleView as it was.
                        if (it.tips.isNotEmpty()){
                            titleView.text = it.tips
                            titleView.visible()
                        }
                    }
                    // In the everyday card the upgrade label acts as a link: tapping it scrolls to
                    // withdraw, the upgrade card.
                    taskInfo.upgrade?.let {
                        emptyView.run {
                            text = it.name
                            visible()
                            textSize = 14f
                            isSelected = false
                            // The click is disabled for one second after each tap so repeated taps
                            // don't start overlapping scrolls; the same pattern guards every link
                            // and button here.
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.withdraw.root.top)
                                // postDelayed runs on this view, so the re-enable happens 1000 ms
                                // later on the main thread.
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                    taskInfo.other?.let {
                        countView.run {
                            visible()
                            text = it.name
                            isSelected = false
                            textSize = 14f
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.signForm2.root.top)
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                }
            }
            // Upgrade card. Button rows route directly or draw; no reward-ad step is taken here
            // even when ad_id is set.
            1 -> {
                //升级
                with(binding.withdraw) {
                    recyclerView.run {
                        adapter = upgradeItemAdapter
                        upgradeItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val item = adapter.data[position] as BtnList
                            when (view.id) {
                                R.id.tv_btnText -> {
                                    when (view.id) {
                                        R.id.tv_btnText -> {
                                            when (item.btn_type) {
                                                1 -> {
                                                    val params = Bundle()
                                                    params.putString("forward_address_name", "幸运星任务")

                                                    RouteUtils.jumpWithBundle(context, item.target, item.link, params)
                                                }
                                                2 -> item.id?.let { model.getLuckyStar(it) }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Marks the upgrade label in emptyView as this card's active title and shows
                    // the upgrade rows.
                    taskInfo.upgrade?.let {
                        root.visible()
                        with(emptyView) {
                            text = it.name
                            visible()
                            textSize = 16f
                            isSelected = true
                            paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
                        }
                        upgradeItemAdapter.setList(it.list)
                        if (it.tips.isNotEmpty()){
                            titleView.text = it.tips
                            titleView.visible()
                        }
                    }

                    // In the upgrade card the everyday and other labels link back to conginTask1 and
                    // signForm2.
                    taskInfo.everyday?.let {
                        subtitleView.run {
                            text = it.name
                            visible()
                            textSize = 14f
                            isSelected = false
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.conginTask1.root.top)
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                    taskInfo.other?.let {
                        countView.run {
                            visible()
                            text = it.name
                            isSelected = false
                            textSize = 14f
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.signForm2.root.top)
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                }
            }
            // Other card, filled from taskInfo.other, with the same button handling as the upgrade
            // card.
            2 -> {
                //其他
                with(binding.signForm2) {
                    recyclerView.run {
                        adapter = otherItemAdapter
                        otherItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val item = adapter.data[position] as BtnList
                            when (view.id) {
                                R.id.tv_btnText -> {
                                    when (item.btn_type) {
                                        1 -> {
                                            val params = Bundle()
                                            params.putString("forward_address_name", "幸运星任务")

                                            RouteUtils.jumpWithBundle(context, item.target, item.link, params)
                                        }
                                        2 -> item.id?.let { model.getLuckyStar(it) }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                    // Marks countView as the active title and shows the other rows; tips appear
                    // only when non-empty.
                    taskInfo.other?.let {
                        root.visible()
                        countView.run {
                            text = it.name
                            visible()
                            isSelected = true
                            paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
                            textSize = 16f
                        }
                        otherItemAdapter.setList(it.list)
                        if (type == 2 && it.tips.isNotEmpty()){
                            titleView.text = it.tips
                            titleView.visible()
                        }
                    }
                    // Here the everyday and upgrade labels only get text, size and a scroll link;
                    // their selected state is left as it was.
                    taskInfo.everyday?.let {
                        subtitleView.run {
                            visible()
                            text = it.name
                            textSize = 14f
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.conginTask1.root.top)
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                    taskInfo.upgrade?.let {
                        emptyView.run {
                            text = it.name
                            visible()
                            textSize = 14f
                            setOnClickListener {
                                isClickable = false
                                binding.scrollView.smoothScrollTo(0, binding.withdraw.root.top)
                                postDelayed({
                                    isClickable = true
                                },1000)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first load runs when the base fragment calls initData; later loads come from the
     * triggers that call reloadData.
     */
    override fun initData() {
        reloadData()
    }

    /**
     * Every refresh path goes through here: pull-to-refresh, becoming visible again, sign-in and
     * draw results, and the two MessageBus events.
     */
    fun reloadData() {
        model.getLuckyStarHomeInfo()
    }

    private var refresh = false

    /** Set by the sign-in button, which opens the mood check-in: the check-in it saves signs in. */
    private var signInPending = false
    /**
     * Registers every observer with this fragment as the owner, so updates stop when its lifecycle
     * ends.
     */
    override fun createObserver() {
        model.luckyStarHomeLiveData.vmObserver(this) {
            onSuccess { entity ->
                //弹窗
                entity.first_info?.compensation_text?.let {
                    XPopup.Builder(nowActivity)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(NewLuckyStarFirstDialog(nowActivity, it).setDismissCallback(
                            object : AuthAstrolabeDialog.DismissCallback {
                                // Closing the first-time dialog tells the model through
                                // recycleKnow.
                                override fun onDismiss() {
                                    model.recycleKnow()
                                }
                            }))
                        .show()
                }
                with(binding) {
                    // The icon URL is passed through getWholeUrl first ("" when it has none), and
                    // the lucky-star background drawable is given with it as a second image.
                    contractRemedy.loadImageWithPlaceholder(
                        StringUtil.getWholeUrl(entity.top_info.img) ?: "",
                        placeholderImage = R.drawable.ic_lucky_star_bg_1
                    )
                    // Shows the owned star count, for example have_num 5 puts 5 into the title
                    // text.
                    moneyTitle.text = "当前拥有${entity.top_info.have_num}颗幸运星"
                    // conginTask1Msg shows a warning only when some stars expire soon; at zero or below
                    // its text is cleared.
                    if (entity.top_info.expire_soon_num > 0){
                        conginTask1Msg.text = "明日即将销毁${entity.top_info.expire_soon_num}颗"
                    } else {
                        conginTask1Msg.text = ""
                    }
                    // Routes to the target and link in top_info, with the same one-second
                    // double-tap guard.
                    conginNotice.setOnClickListener {
                        it.isClickable = false
                        RouteUtils.jump(context, entity.top_info.target, entity.top_info.link)
                        it.postDelayed({
                            it.isClickable = true
                        },1000)
                    }
                    // Fills the three task cards; see bindTaskInfo.
                    bindTaskInfo(entity.task_info)
                    // The sign-in listener is attached only when status is 1. With any other
                    // status, or a null sign_btn, the button is disabled below, so it can't be
                    // tapped.
                    if (entity.top_info.sign_btn?.status == 1){
                        layset.setOnClickListener {           //点击签到
                            it.isClickable = false
                            signInPending = true
                            activity?.let { host ->
                                host.startActivity(
                                    IntentBuilder.fillArguments(Intent(host, MoodCheckInActivity::class.java))
                                )
                            }
                            it.postDelayed({
                                it.isClickable = true
                            },1000)
                        }
                    }
                    // A null sign_btn leaves conginTask2Msg with a null title.
                    conginTask2Msg.text = entity.top_info.sign_btn?.title
                    // Both the text and its container are enabled only when status equals 1; a
                    // null sign_btn compares false and disables them.
                    conginTask2Msg.isEnabled = entity.top_info.sign_btn?.status == 1
                    layset.isEnabled = entity.top_info.sign_btn?.status == 1
                    // Glide is bound to the host activity and loads the sign-in icon URL after it
                    // passes through getWholeUrl.
                    Glide.with(requireActivity())
                        .load(StringUtil.getWholeUrl(entity.top_info.sign_btn?.icon))
                        .into(twoAdd)
                }
            }
            // Runs after the load ends, so the pull-to-refresh spinner and the activity's loading
            // dialog are cleared on any outcome.
            onComplete {
                binding.swipRefreshRushed.isRefreshing = false
                nowActivity.dismissLoadingProgress()
            }
        }

        // A successful sign-in shows a LuckyStarDialog built from the result, then reloads so the
        // count and button state update; a failure only shows its errorMsg in a toast.
        model.signInLiveData.vmObserver(this) {
            onSuccess {
                XPopup.Builder(nowActivity)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        LuckyStarDialog(nowActivity, LuckyStarDialogEntity(signIn = it))
                    ).show()
                reloadData()
            }
            onError{
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // A successful draw reloads first and then shows the result dialog with the draw result;
        // the reload and the dialog don't wait on each other.
        model.luckyStarTaskLiveData.vmObserver(this) {
            onSuccess {
                reloadData()
                XPopup.Builder(nowActivity)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        LuckyStarDialog(nowActivity, LuckyStarDialogEntity(signIn = it))
                    ).show()
            }
        }

        // Other screens can post the refreshLuckyStar event to make this fragment reload its data.
        MessageBus.get("refreshLuckyStar").observe(this,
            Observer {
                reloadData()
                refresh = true
                if (signInPending) {
                    signInPending = false
                    model.postLuckyStarSignIn()
                }
                LogUtils.e("====refreshLuckyStar====")
            })
        // The api_link_request_success event also triggers a reload.
        MessageBus.get("api_link_request_success").observe(
            this,
            Observer {
                reloadData()
            }
        )
    }

    /**
     * Hides the base class's loading view after a configuration change; no data is reloaded here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideLoading()
    }

    /**
     * Reloads each time the fragment is shown again, so data changed while it was hidden appears.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            reloadData()
        }
    }
}
