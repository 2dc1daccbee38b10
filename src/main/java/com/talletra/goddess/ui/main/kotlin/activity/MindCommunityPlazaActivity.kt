/*
 * Shows a user's community home page: a collapsing header with the profile, above a paged list of
 * posts that supports pull-to-refresh. initData starts the first page request and the
 * report-reason request. createObserver turns each Result2 state into VmResult callbacks, which
 * fill the header, replace or extend the adapter data and move currentPage forward.
 * onClickListener wires navigation, likes, comments, deletion, reporting and blocking. These
 * handlers change adapter items in place and refresh only the affected row. currentPage is the
 * shared cursor that the refresh, load-more and success handlers all read and write.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.ActivityMindDiscussBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.statusbar.StatusBarTextColorUtils
import com.talletra.goddess.listener.AppBarStateChangeListener
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.CommunityPlazaFragmentDataAdapter
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaSendDialog
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaTimeSortingDialog
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.util.showPopup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import report.ReportDialog
import win.regin.base.BaseVmActivity
import win.regin.base.common.withArguments
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2 as DisplayUtils
import win.regin.utils.PopupUtils
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView

/**
 * Hosts the page and takes its layout id from the constructor, which defaults to the discuss
 * layout that getLayoutId hands back to the base activity.
 */
class MindCommunityPlazaActivity constructor(private val layoutId: Int = R.layout.activity_mind_discuss) : BaseVmActivity() {

    /**
     * Binds the views found under the R.id.root view of that layout.
     */
    private val binding by viewBinding(ActivityMindDiscussBinding::bind, R.id.root)
    /**
     * Both models are built with plain constructor calls on first access, and this activity holds
     * the only reference to them.
     */
    private val viewModel: MainConstellationFragmentViewModel by lazy { MainConstellationFragmentViewModel() }
    private val mindModel: MindModel by lazy { MindModel() }
    /**
     * A single adapter instance is shared by the list setup, the result callbacks and every click
     * handler.
     */
    private val adapter: CommunityPlazaFragmentDataAdapter by lazy { CommunityPlazaFragmentDataAdapter() }
    /**
     * Holds the number of the next page to request. requestFirstPage resets it to 1, and a
     * successful load raises it by one while more pages remain.
     */
    private var currentPage: Int = 1

    override fun getLayoutId(): Int = layoutId
    override fun initView(savedInstanceState: Bundle?) {
        // Hides the base class header because this layout supplies its own toolbar and back icon.
        super.setHeadVisibility(View.GONE)

    }
    override fun setProperties() {
        // Sets the event and referrer names before the base implementation runs.
        eventName = "PersonalPageView"
        referName = "星座讨论"
        super.setProperties()
    }

    override fun createObserver() {

        // Collects the handling for the community home response so that the LiveData observer
        // below only has to route each state to the matching callback.
        val communityResult = VmResult<CommunityPlazaEntity.DataList>().apply {
            onLoading = { }
            // The header is rebound from user_info on every page that carries it, not just the
            // first page.
            onSuccess = onSuccess@{
                // A late response for another page than the one now awaited (a load-more overtaken
                // by a pull) is dropped, so it neither replaces nor follows the new first page.
                if (it.current_page != this@MindCommunityPlazaActivity.currentPage) return@onSuccess
                // 获取用户信息
                it.user_info?.let {
                    this@MindCommunityPlazaActivity.bindUserInfo(it)
                }

                if (this@MindCommunityPlazaActivity.currentPage == 1) {
                    this@MindCommunityPlazaActivity.adapter.setList(it.data)
                } else {
                    this@MindCommunityPlazaActivity.adapter.addData(it.data ?: arrayListOf())
                }

                this@MindCommunityPlazaActivity.adapter.loadMoreModule.isEnableLoadMore = true
                if (currentPage != it.last_page && it.last_page != 0) {
                    this@MindCommunityPlazaActivity.adapter.loadMoreModule.loadMoreComplete()
                    this@MindCommunityPlazaActivity.currentPage += 1
                } else {
                    this@MindCommunityPlazaActivity.adapter.loadMoreModule.loadMoreEnd()
                }

            }
            // Runs after both success and error, so the refresh spinner always stops whichever way
            // the request ends.
            onComplete = {
                this@MindCommunityPlazaActivity.binding.swipeRefresh.isRefreshing = false
            }
            // currentPage is left unchanged on failure, so a retry from the footer asks for the
            // same page again.
            onError = {

                this@MindCommunityPlazaActivity.adapter.loadMoreModule.loadMoreFail()
            }
        }
        // 按请求状态分发回调
        viewModel.communityHomeLiveData.observe(this) { state ->
            when (state) {
                is Result2.Loading -> communityResult.onLoading()
                is Result2.Success -> {
                    // onSuccess runs before onComplete, so the list is already updated when the
                    // spinner stops.
                    communityResult.onSuccess(state.data)
                    communityResult.onComplete()
                }
                is Result2.Error -> {
                    // Errors are logged first, then marked on the load-more footer, and then the
                    // spinner is cleared.
                    LogUtil.e("error:" + state.error)
                    communityResult.onError(state.error)
                    communityResult.onComplete()
                }
            }
        }
        // Stores the list of report reasons that showReportDialog needs. Only onSuccess is set, so
        // loading and error states do nothing to it.
        val reportResult = VmResult<List<ReportListsEntity>>().apply {

            // The stored list becomes whatever list arrived last, replacing any earlier one.
            onSuccess = {
                if (reportList == null) {
                    reportList = ArrayList()
                }
                reportList = it
            }

        }
        // Routes the states the same way as the community observer above.
        viewModel.reportListLiveData.observe(this) { state ->
            when (state) {
                is Result2.Loading -> reportResult.onLoading()
                is Result2.Success -> {
                    reportResult.onSuccess(state.data)
                    reportResult.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    reportResult.onError(state.error)
                    reportResult.onComplete()
                }
            }
        }
    }
    /**
     * Stays null until report reasons arrive. showReportDialog builds nothing while it is null or
     * empty.
     */
    private var reportList: List<ReportListsEntity>? = null 
    /**
     * Created on the first report with available reasons and reused for all later reports.
     */
    private var reportDialog: ReportDialog? = null
    /**
     * The target id and type live in fields because the dialog callback is created only once. The
     * callback reads these fields at submit time, so it always reports the post most recently
     * chosen.
     */
    private var reportTargetId: String = ""
    private var reportTargetType: Int = 0
    override fun initData() {

        // Asks for report reasons at startup so they are ready before the user opens a report
        // menu.
        viewModel.loadReportList(2, 1)

        // Requests the first page, because currentPage is still 1 here.
        this@MindCommunityPlazaActivity.viewModel.loadCommunityHome(this@MindCommunityPlazaActivity.currentPage)

        this@MindCommunityPlazaActivity.binding.swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(this@MindCommunityPlazaActivity, R.color.color_FF10CDF3))

            // A pull resets the cursor to page 1, so the success handler replaces the list instead
            // of appending.
            setOnRefreshListener {
                this@MindCommunityPlazaActivity.binding.swipeRefresh.isRefreshing = true
                this@MindCommunityPlazaActivity.requestFirstPage()
            }
        }
        this@MindCommunityPlazaActivity.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MindCommunityPlazaActivity)
            // The empty view is inflated with the RecyclerView as its layout parent and is
            // attached to the adapter before the adapter is set on the list.
            this@MindCommunityPlazaActivity.adapter.setEmptyView(this@MindCommunityPlazaActivity.createEmptyView())
            adapter = this@MindCommunityPlazaActivity.adapter

            // Adds a 10dp light-grey gap between posts.
            addItemDecoration(
                RecycleViewDivider.Builder(context).setHeightResource(R.dimen.dp_10).setColor(resources.getColor(R.color.color_FFEDEDED)).build()
            )
        }
        // Load-more starts with a custom footer view and with the feature switched off until the
        // first page arrives. The listener and auto mode are set up in the block below.
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = false


        this@MindCommunityPlazaActivity.adapter.loadMoreModule.run {

            // Requests currentPage, which the previous success has already advanced to the next
            // unloaded page.
            setOnLoadMoreListener {
                this@MindCommunityPlazaActivity.viewModel.loadCommunityHome(this@MindCommunityPlazaActivity.currentPage)
            }

            // 自动触发加载更多
            isAutoLoadMore = true
        }

    }
    /**
     * Builds the placeholder shown when the list has no posts.
     */
    private fun createEmptyView(): View {
        // Passing recyclerView as the parent with attachToRoot false gives the view the right
        // layout params while leaving the adapter to attach it.
        val view = LayoutInflater.from(this).inflate(
            R.layout.base_empty_layout_cover_view,
            binding.recyclerView,
            false
        )

        // Puts the icon above the hint text and spaces them 16dp apart, converted to pixels for
        // the current screen.
        view.findViewById<TextView>(R.id.empty_hint).let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0, com.talletra.goddess.model_bean.R.drawable.icon_page_getdata_failed, 0, 0
            )
            it.text = "暂时什么都没有\n快去分享你遇到的人和事"
            it.setTextColorRes(R.color.text_third_color)
            it.compoundDrawablePadding = DisplayUtils.dpToPx(16, this)
        }

        return view
    }

    /**
     * The reset must happen before the request, because the success handler compares currentPage
     * with 1 to decide between replacing and appending.
     */
    private fun requestFirstPage() {
        this@MindCommunityPlazaActivity.currentPage = 1
        this@MindCommunityPlazaActivity.viewModel.loadCommunityHome(this@MindCommunityPlazaActivity.currentPage)
    }

    /**
     * Connects all click handling for the page: the back icon, list rows and their child views,
     * and the header collapse state.
     */
    override fun onClickListener() {
        this@MindCommunityPlazaActivity.binding.iconBack.run {
            setOnClickListener {
                // Disables the back icon right away so a second tap cannot call finish again, and
                // re-enables it 1000 ms later.
                it.isClickable = false
                finish()
                this@run.postDelayed({
                    this@run.isClickable = true
                }, 1000)
            }
        }
        // Rows with data_type 1 are articles and route through their target and link. Every other
        // type opens the detail screen with the row id as a string and its data_type.
        this@MindCommunityPlazaActivity.adapter.setOnItemClickListener { _, _, position ->
            val item = this@MindCommunityPlazaActivity.adapter.data[position]
            if (item.data_type != 1) {
                startActivity(
                    Intent(this, CommunityPlazaDetailsActivity::class.java).withArguments(
                        Pair("detailId", item.id.toString()),
                        Pair("dataType", item.data_type)
                    )
                )
            } else {
                RouteUtils.route(this, item.article_data?.target, item.article_data?.link)
            }
        }

        // Opens the image preview at the tapped index, passing the source views along with the
        // full image list.
        this@MindCommunityPlazaActivity.adapter.imageClickListener = { index, views, list ->
            PopupUtils.showImageViewer(
                this@MindCommunityPlazaActivity,
                views,
                index,
                list
            )
        }
        // A separate adapter callback opens the constellation discussion detail screen with only
        // the item id.
        adapter.itemClickListener = {
            this@MindCommunityPlazaActivity.startActivity(
                Intent(this@MindCommunityPlazaActivity, ConstellationDiscussDetailsActivity::class.java).withArguments(
                    Pair(
                        "detailId", it.id.toString()
                    )
                )
            )
        }

        this@MindCommunityPlazaActivity.adapter.run {
            // Handles taps on the views inside a row. Each case changes the DataItem in place and
            // then refreshes just that position.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as CommunityPlazaEntity.DataItem
                when (view.id) {
                    R.id.iv_digg_forum_plaza_item_novel -> {
                        // Actions that need an account send logged-out users to login and stop
                        // before any request is made.
                        if (UserInstance.isLoggedOut) {
                            this@MindCommunityPlazaActivity.startActivity(
                                Intent(this@MindCommunityPlazaActivity, LoginActivity::class.java).withArguments()
                            )
                            return@setOnItemChildClickListener
                        }

                        // Sends 1 as the second argument when article_data.type is 6 and 2
                        // otherwise. It then flips is_zan between 1 and 0 locally without waiting
                        // for the response.
                        viewModel.likeContent(item.id.toString(),if(item.article_data?.type == 6) 1 else 2)

                        if(item.is_zan == 1){
                            item.is_zan = 0
                        }else{
                            item.is_zan = 1
                        }
                        this.notifyItemChanged(position)

                    }
                    // Opens the comment input with the keyboard raised. A successful send bumps
                    // comment_num by one and redraws the row.
                    R.id.tv_community_list_comment -> {
                        CommunityPlazaSendDialog(
                            item,
                            this@MindCommunityPlazaActivity
                        ) {
                            item.comment_num += 1
                            this@MindCommunityPlazaActivity.adapter.notifyItemChanged(position)
                        }.showPopup(
                            dismissOnTouchOutside = false,
                            hasShadowBg = false,
                            autoOpenSoftInput = true
                        )
                    }
                    // Opens the action menu in mode 2 for the user's own posts (isself 1) and in
                    // mode 1 otherwise. The chosen index is only checked for other users' posts.
                    R.id.ll_action_share_dialog -> {
                        if (UserInstance.isLoggedOut) {
                            this@MindCommunityPlazaActivity.startActivity(
                                Intent(this@MindCommunityPlazaActivity, LoginActivity::class.java).withArguments()
                            )
                            return@setOnItemChildClickListener
                        }

                        CommunityPlazaTimeSortingDialog(
                            this@MindCommunityPlazaActivity,
                            if (item.isself == 1) 2 else 1
                        ) { index ->
                            if (item.isself == 1) {
                                // The row is removed from the adapter data and animated out before
                                // deleteContent is called with the item id and data_type.
                                this@MindCommunityPlazaActivity.newMessageChoiceDialog(
                                    "删除后不可恢复，确定要删除吗",
                                    "取消", null, "确定", null
                                ) {
                                    this@MindCommunityPlazaActivity.adapter.data.removeAt(position)
                                    this@MindCommunityPlazaActivity.adapter.notifyItemRemoved(position)
                                    val id = item.id
                                    if (id != null) {
                                        this@MindCommunityPlazaActivity.viewModel.deleteArticle(id, item.data_type)
                                    }
                                }.show()
                            } else if (index == 0) {
                                val id = item.id
                                if (id != null) {
                                    this@MindCommunityPlazaActivity.showReportDialog(
                                        id,
                                        item.data_type
                                    )
                                }
                            } else {
                                this@MindCommunityPlazaActivity.newMessageChoiceDialog(
                                    "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                                    "取消", null, "确定", null
                                ) {
                                    val id = item.id
                                    if (id != null) {
                                        // blockUser takes the post's data_type and id, not a user
                                        // id.
                                        this@MindCommunityPlazaActivity.mindModel.addToBlacklist(item.data_type, id)
                                    }
                                }.show()
                            }
                        }.showPopup()
                    }

                    R.id.tv_dig, R.id.lay_action_dig -> {

                        // is_zan is 1 when liked and 2 when disliked. Undoing a like with zan_num
                        // 5 gives is_zan 0, zan_num 4 and articleZan(id, 0, type). Liking from the
                        // disliked state with zan_num2 3 lowers zan_num2 to 2 and sends
                        // articleZan(id, 1, type).
                        if(item.is_zan  == 1){
                            item.is_zan = 0
                            viewModel.articleZan(item.id.toString(),0,item.data_type)
                            if(item.zan_num == 0)
                            {
                                item.zan_num = 0
                            }else{
                                if(item.zan_num-1<0)
                                {
                                    item.zan_num = 0
                                }else{
                                    item.zan_num-=1
                                }
                            }
                        }else{
                            // Switching from a dislike to a like also takes one off the dislike
                            // count, never letting it go below 0.
                            if(item.is_zan  == 2){

                                if(item.zan_num2-1<0)
                                {
                                    item.zan_num2 = 0
                                }else{
                                    item.zan_num2-=1
                                }
                            }

                            // zan_num rises by one, and articleZan then sends the value
                            // 1.
                            item.zan_num = if (item.zan_num == 0) {
                                1
                            } else {
                                item.zan_num+1
                            }
                            viewModel.articleZan(item.id.toString(),1,item.data_type)
                            item.is_zan = 1
                        }
                        this@MindCommunityPlazaActivity.adapter.notifyItemChanged(position)
                    }
                    // Works the same way as the like (tv_dig) with the roles swapped. It undoes a
                    // dislike (value 0) or sets one (value 2), and removes one from zan_num when
                    // moving away from a like.
                    R.id.tv_tread, R.id.lay_action_tread, R.id.iv_tread -> {
                        if(item.is_zan  == 2){
                            item.is_zan = 0
                            if(item.zan_num2 == 0)
                            {
                                item.zan_num2 = 0
                            }else{
                                if(item.zan_num2-1<0)
                                {
                                    item.zan_num2 = 0
                                }else{
                                    item.zan_num2-=1
                                }
                            }
                            viewModel.articleZan(item.id.toString(),0,item.data_type)
                        }else{
                            if(item.is_zan  == 1){

                                if(item.zan_num-1<0)
                                {
                                    item.zan_num = 0
                                }else{
                                    item.zan_num-=1
                                }
                            }

                            // zan_num2 rises by one before articleZan sends the value
                            // 2.
                            item.zan_num2 = if (item.zan_num2 == 0) {
                                1
                            } else {
                                item.zan_num2+1
                            }

                            viewModel.articleZan(item.id.toString(),2,item.data_type)
                            item.is_zan = 2
                        }
                        this@MindCommunityPlazaActivity.adapter.notifyItemChanged(position)
                    }
                    // Quoted content is opened only when recode_data is present, using its own
                    // target and link.
                    R.id.layout_recode -> {
                        // 引用内容按 target/link 跳转
                        if(item.recode_data != null){
                            RouteUtils.route(this@MindCommunityPlazaActivity,item.recode_data.target,item.recode_data.link)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Switches the toolbar style as the header expands or collapses.
        this@MindCommunityPlazaActivity.binding.appBarLayout.run {
            addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State
                ) {
                    when (state) {
                        // When expanded, the header sits over the profile area, so the title is
                        // cleared, the back icon turns white and the status bar is set to white
                        // text.
                        AppBarStateChangeListener.State.EXPANDED -> {
                            // 展开时隐藏标题
                            binding.titleText.text = ""
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@MindCommunityPlazaActivity,
                                    R.color.color_FFFFFFFF
                                )
                            )

                            this@MindCommunityPlazaActivity.binding.iconBack.setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_white_back)
                            StatusBarTextColorUtils.StatusBarWhiteLightMode(this@MindCommunityPlazaActivity)
                        }
                        // When collapsed, the toolbar shows the title in dark text with a black
                        // back icon and a light status bar so it stays readable.
                        AppBarStateChangeListener.State.COLLAPSED -> {
                            // 收起时展示标题
                            binding.titleText.text = "我的主页"
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@MindCommunityPlazaActivity,
                                    R.color.alphablackcolor
                                )
                            )
                            this@MindCommunityPlazaActivity.binding.iconBack.setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_back_black)
                            StatusBarTextColorUtils.StatusBarLightMode(this@MindCommunityPlazaActivity)
                        }
                        else -> {
                            // Intermediate states use the collapsed style, so only the fully
                            // expanded state gets the white styling.
                            binding.titleText.text = "我的主页"
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    this@MindCommunityPlazaActivity,
                                    R.color.alphablackcolor
                                )
                            )
                            this@MindCommunityPlazaActivity.binding.iconBack.setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_back_black)
                            StatusBarTextColorUtils.StatusBarLightMode(this@MindCommunityPlazaActivity)
                        }
                    }
                }
            })
        }

    }

    override fun initImmersionBar() {
        // Starts with light status bar text and pads the toolbar below the status bar so the
        // header can draw behind it.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(this@MindCommunityPlazaActivity.binding.toolbar).init()
    }

    /**
     * 显示举报弹窗
     */
    private fun showReportDialog(id: String, dataType: Int) {
            // The target is stored before the dialog is built or shown, so the shared callback
            // reports this post.
            reportTargetId = id
            reportTargetType = dataType
            // The dialog is built only when report reasons exist and no dialog exists yet. Until
            // both hold, the safe call below shows nothing.
            if(!reportList.isNullOrEmpty()&&this.reportDialog==null){
                this.reportDialog = ReportDialog(this@MindCommunityPlazaActivity,reportList!!){
                    reportId->
                    submitReport(reportTargetId,reportTargetType,reportId)

                }
            }
        this.reportDialog?.showDialog()
    }

    /**
     * Converts the post's data_type into the third argument of loadRequestInfo. For example, 2
     * sends 5, 3 sends 6, 4 sends 8, 5 sends 9, and any other value sends 3.
     */
    private fun submitReport( id: String, dataType: Int,reportId:String) {
        viewModel.loadRequestInfo(
            id,
            reportId,
            when (dataType) {
                2 -> 5
                3 -> 6
                4 -> 8
                5 -> 9
                else -> 3
            }
        )
    }

    /**
     * 展示用户信息
     * @param userInfo UserInfo
     */
    private fun bindUserInfo(userInfo: CommunityPlazaEntity.UserInfo) {


        // 设置头像
        AvatarLabelHelper.setAvatar(
            this@MindCommunityPlazaActivity.binding.ciHeader,
            userInfo.avatar,
            80f,
            userInfo.avatar_adorn
        )

        // Badges come straight from the badge field of the user info.
        AvatarLabelHelper.setBadgeLabels(
            this@MindCommunityPlazaActivity.binding.uiLabelList,
            userInfo.badge
        )
        this@MindCommunityPlazaActivity.binding.contentText.text = userInfo.nickname
        // The city and age are shown only when both address and age_des are non-empty. If either
        // is empty, both views are hidden.
        val address = userInfo.address.length
        if (address>0&&userInfo.age_des.length>0) {
            this@MindCommunityPlazaActivity.binding.tvCity.visible()
            this@MindCommunityPlazaActivity.binding.tvYears.visible()
            this@MindCommunityPlazaActivity.binding.tvCity.text = userInfo.address
            this@MindCommunityPlazaActivity.binding.tvYears.text = userInfo.age_des
        } else {
            this@MindCommunityPlazaActivity.binding.tvCity.gone()
            this@MindCommunityPlazaActivity.binding.tvYears.gone()
        }

        // A sex of 0 hides the gender icon. The when block below picks the boy icon for 1 and the
        // girl icon for 2, and leaves other values unchanged.
        if(userInfo.sex==0){
            this@MindCommunityPlazaActivity.binding.ivGender.gone()
        }
        when (userInfo.sex) {
            1 -> {
                this@MindCommunityPlazaActivity.binding.ivGender.setImageResource(R.drawable.icon_hsq_ic_boy1)
            }
            2 -> {
                this@MindCommunityPlazaActivity.binding.ivGender.setImageResource(R.drawable.icon_hsq_ic_girl1)
            }
        }



        // Without a tag, the text description user_des is shown. With a tag, the text is hidden
        // and the tag image loads into ivTagLabel.
        if(userInfo.tag.isEmpty()){
            this@MindCommunityPlazaActivity.binding.tvFortune.text =  userInfo.user_des

            this@MindCommunityPlazaActivity.binding.tvFortune.visible()
            this@MindCommunityPlazaActivity.binding.ivTagLabel.gone()
        }else {
            this@MindCommunityPlazaActivity.binding.tvFortune.gone()
            this@MindCommunityPlazaActivity.binding.ivTagLabel.visible()
            // The tag is expanded to a full URL, and an empty string is passed to Glide when
            // getWholeUrl returns null.
            Glide.with(this)
                .load(StringUtil.getWholeUrl(userInfo.tag) ?: "")
                .into(this@MindCommunityPlazaActivity.binding.ivTagLabel)
        }
    }

}
