/*
 * Shows a horizontal carousel of the twelve sun signs. For the chosen sign it shows three tabbed
 * panels: overall analysis, relationship traits and a weekly reminder. A footer names saved
 * archives with the same sun sign. initView builds the tabs and carousel, onViewReady wires the
 * clicks, and initData loads the sign settings and reacts to incoming sign ids. Every change of
 * sign sets selectedId and calls loadAstrRelationIntro; createObserver stores each successful
 * response and redraws the pending tab through selectTabAt and showTabContent.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.databinding.FragmentConstellationTwelveBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.view.ExpandTextView
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.TabEntity2
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.entity.ConstellationEntity
import com.talletra.goddess.ui.main.entity.Overall
import com.talletra.goddess.ui.main.entity.Relation
import com.talletra.goddess.ui.main.entity.Week
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.TwelveConstellationCarAdapter
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.example.module_ui.UIAvatar
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.ui.visibleOrGone
import app.ui.setShapeBackground
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.flyco.tablayout.listener.OnTabSelectListener as TabChangeListener
import com.flyco.tablayout.listener.CustomTabEntity as TabItem
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2

/**
 * The layout id can be overridden through the constructor and is returned by getLayoutId; initView
 * expects that layout to contain a child with id root.
 */
class FragmentConstellationTwelve(override val layoutId: Int = R.layout.fragment_constellation_twelve) : BaseVmFragment() {
    private lateinit var binding: FragmentConstellationTwelveBinding
    /**
     * The setter is private, so only this class can assign it; a relation row's look button
     * invokes it with 1 when it is set.
     */
    var tabCallback: ((Int) -> Unit)? = null
        private set

    /**
     * The tab to show on the next successful load; selectTabAt clamps it, shows it and then resets
     * it to 0, so a value set from outside is used only once.
     */
    var tabIndex: Int = 0
    private var layoutManager: LinearLayoutManager? = null

    //星座设定
    private var settingInfo: AstroBaseSettingInfoEntity? = null

    //档案列表
    private var archives: List<ArchivesInfo>? = null

    /**
     * Created on first access; loadAstrRelationIntro on it produces the loading, error and success
     * states handled in createObserver.
     */
    private val viewModel: MainConstellationFragmentViewModel by lazy { MainConstellationFragmentViewModel() }

    //tab数据
    private val tabEntities = ArrayList<TabItem>()

    //第一次滚动到指定位置
    private var firstSite = true
    /**
     * Panel data from the last successful load; a field the response leaves null keeps its
     * previous value, and all start empty, so switching tabs before any load draws no rows.
     */
    private var overalls: ArrayList<Overall> = ArrayList()
    private var relations: ArrayList<Relation> = ArrayList()
    private var week: Week = Week()
    /**
     * Created on first use and attached to the RecyclerView in initView.
     */
    private val carAdapter: TwelveConstellationCarAdapter by lazy { TwelveConstellationCarAdapter() }

    /**
     * One-based sign id; the carousel adapter position for it is selectedId - 1, so a tap on
     * position 3 sets 4.
     */
    private var selectedId: Int = UserInstance.defaultSignId

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binds to the child with id root, not to the view passed in.
        binding = FragmentConstellationTwelveBinding.bind(view.findViewById(R.id.root))
        if (activity is MainActivity) {
            // The 55dp bottom padding is applied only when the host is MainActivity.
            binding.refreshLayout.setPadding(0, 0, 0, DisplayUtils.dp2px(55F))
        }
        // The tab order here must match the position mapping in onTabSelect and the position + 1
        // branches in showTabContent.
        tabEntities.add(TabEntity2("总体分析", 0, 0))
        tabEntities.add(TabEntity2("关系特征", 0, 0))
        tabEntities.add(TabEntity2("本周提醒", 0, 0))
        binding.tabLayout.setTabData(tabEntities)
        with(binding.recyclerView) {
            // The horizontal layout manager is kept in a field as well as being set on the
            // RecyclerView.
            this@FragmentConstellationTwelve.layoutManager = LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
            setLayoutManager(this@FragmentConstellationTwelve.layoutManager)
            adapter = carAdapter
        }
    }

    override fun onViewReady() {
        // Pull to refresh reloads the data for the currently selected sign.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.purple_seekText));
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadAstrRelationIntro(selectedId)
        }
        binding.tabLayout.setOnTabSelectListener(object : TabChangeListener {
            override fun onTabSelect(position: Int) {
                // The panel is rebuilt before tabType changes; tabType only feeds the analytics
                // properties sent in onPause, and unknown positions fall back to the first label.
                showTabContent(position)
                val tabType = when (position) {
                    0 -> "总体分析"
                    1 -> "关系特征"
                    2 -> "本周提醒"
                    else -> "总体分析"
                }
                this@FragmentConstellationTwelve.tabType = tabType
            }

            override fun onTabReselect(position: Int) {}
        })
        carAdapter.setOnItemClickListener { adapter, view, position ->
            selectedId = position + 1
            // A tap replaces selectedId, moves the check flag to the tapped item only, refreshes
            // the whole list, updates the archives footer and then reloads the data.
            val info = adapter.data[position] as AstroBasePlanetInfo
            for ((index, item) in (adapter.data as ArrayList<AstroBasePlanetInfo>).withIndex()) item.isCheck = index == position
            carAdapter.notifyDataSetChanged()
            showArchives(position, info.whole)
            viewModel.loadAstrRelationIntro(selectedId)
        }
        binding.tvAdd.setOnClickListener {
            // The click is disabled and re-enabled 1000 ms later to block repeated taps; the row
            // buttons in showTabContent use the same guard.
            it.isClickable = false
            if (UserInstance.isLoggedOut) {
                activity?.let { act ->
                    act.startActivity(IntentBuilder.fillIntentArgs(Intent(act, LoginActivity::class.java)))
                }
            } else {
                val bundle = bundleOf("forward_address_name" to "星盘", "need_callback" to true)
                // A logged-in user opens AddArchivesActivity for a result with request code 3012
                // and need_callback set, using a scene transition from the host activity.
                startActivityForResult(Intent(context, AddArchivesActivity::class.java).apply { putExtras(bundle) }, 3012, ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!).toBundle())
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun createObserver() {
        val data = viewModel.constellationLiveData
        // The callbacks are collected in a VmResult and dispatched by the observer below, so both
        // the error and the success paths end in onComplete, which stops the spinner.
        val vmResult = VmResult<ConstellationEntity>().apply {
            onLoading = {
                binding.refreshLayout.isRefreshing = true
            }
            // Only non-null fields replace the stored data. selectTabAt then redraws the pending
            // tab. The indicator animation is switched off meanwhile and switched back on after
            // one second in lifecycleScope, which cancels the delay if the lifecycle ends.
            onSuccess = { data ->
                data.overall?.let { overalls = it }
                data.relation?.let { relations = it }
                data.week?.let { week = it }
                selectTabAt(tabIndex)
                binding.tabLayout.isIndicatorAnimEnable = false
                lifecycleScope.launch {
                    //延迟一秒后恢复指示器动画
                    delay(1000)
                    binding.tabLayout.isIndicatorAnimEnable = true
                }
            }
            onComplete = {
                binding.refreshLayout.isRefreshing = false
            }
            // An error needs no further UI beyond the warning log and stopping the spinner.
            onError = {}
        }

        // Observed with the fragment as the lifecycle owner, so updates stop when it is destroyed.
        data.observe(this) { state ->
            when (state) {
                is Result2.Loading -> vmResult.onLoading()
                is Result2.Error -> {
                    LogUtil.warn("error:${state.error}")
                    vmResult.onError(state.error)
                    vmResult.onComplete()
                }
                is Result2.Success -> {
                    vmResult.onSuccess(state.data)
                    vmResult.onComplete()
                }
            }
        }
    }

    override fun initData() {
        // The sign entries get ids 1 to 12 by their order in the map values; every later lookup
        // and the archive filter rely on these ids.
        settingInfo = AstroResourceUtils.loadBaseSettingInfo(context)
        settingInfo?.sign?.values?.withIndex()!!.forEach { (index, value) -> value.id = index + 1 }
        // When the Observer given here receives an id, a logged-out user gets the default sign
        // instead. The data is then reloaded and the carousel is rebuilt with only the matching
        // sign checked.
        val showSign = Observer<Int> { id ->
            selectedId = if (UserInstance.isLoggedOut) UserInstance.defaultSignId else id
            viewModel.loadAstrRelationIntro(selectedId)
            settingInfo?.sign?.values?.let { signs -> signs.forEach { it.isCheck = false } }
            // For id 5, the entry whose id is 5 is checked and showArchives gets position 4.
            settingInfo?.sign?.values?.let { signs -> signs.filter { it.id == selectedId }.forEach { showArchives(selectedId - 1, it.whole); it.isCheck = true } }
            // A fresh ArrayList copy of the sign values is handed to the adapter on each update.
            carAdapter.setList(ArrayList(settingInfo!!.sign!!.values))
            // The scroll to the adapter position of selectedId is posted with a one second delay.
            binding.recyclerView.postDelayed({ binding.recyclerView.smoothScrollToPosition(selectedId - 1) }, 1000)
        }
        MessageBus.get<Int>("sun").observe(this, showSign)
        // The page opens on the default sign.
        showSign.onChanged(UserInstance.defaultSignId)
    }

    /**
     * @description 展示档案里相同太阳星座的人
     */
    @SuppressLint("SetTextI18n")
    private fun showArchives(position: Int, whole: String) {
        LogUtils.e("=======当前选择：$whole")
        // The filter matches archives whose sun field starts with the one-based index and a dash;
        // for example, position 4 gives sun like'5-%'.
        val sun = "sun like'${position + 1}-%'"
        // The result is cast to a mutable list; a null result leaves archives null, which hides
        // the footer below.
        archives = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).getArchivesListFilterByPackage2(sun) as MutableList<ArchivesInfo>?
        var str = ""
        // The names are joined with a trailing comma, so A and B give A,B, and the last character
        // is cut below to leave A,B.
        archives?.forEach { str = "$str${it.name}," }
        if (archives != null && archives!!.size > 0) {
            str = str.substring(0, str.length - 1)
            binding.footerText.visibility = View.VISIBLE
            // The footer shows the sign name, the count in parentheses and the joined names; an
            // empty or null list hides it instead.
            binding.footerText.text = "档案中$whole(${archives!!.size}位)：$str"
        } else binding.footerText.visibility = View.GONE
    }

    /**
     * Three containers are created on every call, but only the one for the chosen tab is filled
     * and attached.
     */
    private fun showTabContent(position: Int) {
        val view1 = LinearLayout(requireActivity())
        val view2 = LinearLayout(requireActivity())
        val view3 = LinearLayout(requireActivity())
        binding.llConstellationTwelveItem.visibleOrGone(true)
        // Old panel content is removed first, so repeated tab switches do not stack rows.
        if (binding.llConstellationTwelveItem.childCount > 0) binding.llConstellationTwelveItem.removeAllViews()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        val layerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The position is shifted to 1 to 3; any other value leaves the area visible but empty.
        when (position + 1) {
            1 -> {
                view1.removeAllViews()
                view1.orientation = LinearLayout.VERTICAL
                view1.layoutParams = layerParams
                // Each overall item inflates one relation row with a 16dp bottom margin and a
                // light rounded background.
                overalls.forEach { item ->
                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_item_relation, null, false)
                    view.layoutParams = (LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)).apply { setMargins(0, 0, 0, DisplayUtils2.dpToPx(16, requireActivity())) }
                    val avatar = view.findViewById<UIAvatar>(R.id.item_head)
                    avatar.enableFrame = 8
                    avatar.avatarAndFrameSize = 44f
                    avatar.imgHeaderUrl = StringUtil.getWholeUrl(item.avatar) ?: ""
                    val layoutItem = view.findViewById<ConstraintLayout>(R.id.layout_relation_item)
                    layoutItem.setShapeBackground("#EEF9FF", DisplayUtils2.dpToPx(20, requireActivity()))
                    val arrow = view.findViewById<ImageView>(R.id.item_arrow)
                    val more = view.findViewById<TextView>(R.id.item_more)
                    // Newlines are stripped from tags_bg_color before it becomes the tag group
                    // background with a 20dp radius.
                    val layoutTag = view.findViewById<LinearLayout>(R.id.item_group)
                    (item.tags_bg_color?.replace("\n", "")).toString().apply { layoutTag.setShapeBackground(this, DisplayUtils2.dpToPx(20, requireActivity())) }
                    layoutTag.setPadding(DisplayUtils2.dpToPx(6, requireActivity()), DisplayUtils2.dpToPx(4, requireActivity()), DisplayUtils2.dpToPx(6, requireActivity()), DisplayUtils2.dpToPx(4, requireActivity()))
                    // One TextView is added per tag, coloured from tags_color after stripping
                    // newlines and surrounding spaces.
                    item.tags?.forEach { m ->
                        val tag = TextView(this@FragmentConstellationTwelve.requireActivity())
                        tag.setPadding(DisplayUtils2.dpToPx(6, requireActivity()), 0, DisplayUtils2.dpToPx(6, requireActivity()), 0)
                        tag.text = m
                        item.tags_color?.replace("\n", "")?.trim()?.toString()?.let { c -> tag.setTextColor(Color.parseColor(c)) }
                        tag.setTextSizePx(12f)
                        layoutTag.addView(tag)
                    }
                    view.findViewById<TextView>(R.id.item_title).text = item.title
                    view.findViewById<TextView>(R.id.item_keyword).text = item.tip
                    val layoutMore = view.findViewById<LinearLayout>(R.id.expandLayout)
                    val expandTextView = view.findViewById<ExpandTextView>(R.id.item_content)
                    // The arrow rotation and the label follow the expand state, and onLoss hides
                    // the expand row.
                    expandTextView.setText(SpanUtils().append(item.content ?: "").create(), false, object : ExpandTextView.Callback {
                        override fun onCollapse() {
                            arrow.rotation = 0f
                            more.text = "展开"
                        }

                        override fun onExpand() {
                            arrow.rotation = 180f
                            more.text = "收起"
                        }

                        override fun onLoss() {
                            layoutMore.visibility = View.GONE
                        }
                    })
                    val moreLayout = view.findViewById<View>(R.id.expandLayout)
                    // A tap writes the inverse of isExpanded to isChanged; re-enabling after 1000
                    // ms stops double toggles.
                    moreLayout.setOnClickListener {
                        moreLayout.isClickable = false
                        val isExpand = expandTextView.isExpanded
                        expandTextView.setChanged(!isExpand)
                        moreLayout.postDelayed({ moreLayout.isClickable = true }, 1000)
                    }
                    val layoutLike = view.findViewById<View>(R.id.tvJoin)
                    // A logged-out user goes to login; otherwise ConstellationDiscussActivity
                    // opens with the item's in_sign and relation_id.
                    layoutLike.setOnClickListener {
                        layoutLike.isClickable = false
                        if (UserInstance.isLoggedOut) {
                            activity?.let { it.startActivity(IntentBuilder.fillIntentArgs(Intent(it, LoginActivity::class.java))) }
                        } else {
                            val bundle = arrayOf("in_sign" to item.in_sign, "relation_id" to item.relation_id, "forward_address_name" to "十二星座")
                            activity?.let { it.startActivity(IntentBuilder.fillIntentArgs(Intent(it, ConstellationDiscussActivity::class.java), *bundle)) }
                        }
                        layoutLike.postDelayed({ layoutLike.isClickable = true }, 1000)
                    }
                    val itemAddFlow = view.findViewById<View>(R.id.tvLook)
                    // An overall row opens CommunityPlazaActivity directly from the row's context,
                    // passing a filter tab built from the item and tab_index 2, with
                    // FLAG_ACTIVITY_NEW_TASK set.
                    itemAddFlow.setOnClickListener {
                        itemAddFlow.isClickable = false
                        view.context.startActivity(Intent(view.context, CommunityPlazaActivity::class.java).apply {
                            putExtras(bundleOf("filterTab" to CommunityPlazaEntity.Tab(item.title, item.in_sign, item.relation_id, true), "tab_index" to "2"))
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                        itemAddFlow.postDelayed({ itemAddFlow.isClickable = true }, 1000)
                    }
                    view1.addView(view)
                }
                binding.llConstellationTwelveItem.addView(view1)
            }
            2 -> {
                view2.removeAllViews()
                view2.orientation = LinearLayout.VERTICAL
                view2.layoutParams = layerParams
                // Relation rows are built the same way as overall rows; only the look button
                // behaves differently.
                relations.forEach { data ->
                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_item_relation, null, false)
                    view.layoutParams = (LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)).apply { setMargins(0, 0, 0, DisplayUtils2.dpToPx(16, requireActivity())) }
                    val avatar = view.findViewById<UIAvatar>(R.id.item_head)
                    avatar.enableFrame = 8
                    avatar.avatarAndFrameSize = 44f
                    avatar.imgHeaderUrl = StringUtil.getWholeUrl(data.avatar) ?: ""
                    val layoutItem = view.findViewById<ConstraintLayout>(R.id.layout_relation_item)
                    layoutItem.setShapeBackground("#EEF9FF", DisplayUtils2.dpToPx(20, requireActivity()))
                    val arrow = view.findViewById<ImageView>(R.id.item_arrow)
                    val more = view.findViewById<TextView>(R.id.item_more)
                    val layoutTag = view.findViewById<LinearLayout>(R.id.item_group)
                    layoutTag.setPadding(DisplayUtils2.dpToPx(6, requireActivity()), DisplayUtils2.dpToPx(4, requireActivity()), DisplayUtils2.dpToPx(6, requireActivity()), DisplayUtils2.dpToPx(4, requireActivity()))
                    data.tags_bg_color?.replace("\n", "").toString().also { layoutTag.setShapeBackground(it, DisplayUtils2.dpToPx(20, requireActivity())) }
                    data.tags?.forEach { tagStr ->
                        val tag = TextView(requireActivity())
                        tag.setPadding(DisplayUtils2.dpToPx(6, requireActivity()), 0, DisplayUtils2.dpToPx(6, requireActivity()), 0)
                        tag.text = tagStr
                        data.tags_color?.replace("\n", "")?.trim()?.toString()?.let { c -> tag.setTextColor(Color.parseColor(c)) }
                        tag.setTextSizePx(12f)
                        layoutTag.addView(tag)
                    }
                    view.findViewById<TextView>(R.id.item_title).text = data.title
                    view.findViewById<TextView>(R.id.item_keyword).text = data.tip
                    val layoutMore = view.findViewById<LinearLayout>(R.id.expandLayout)
                    val expandTextView = view.findViewById<ExpandTextView>(R.id.item_content)
                    expandTextView.setText(SpanUtils().append(data.content ?: "").create(), false, object : ExpandTextView.Callback {
                        override fun onCollapse() {
                            arrow.rotation = 0f
                            more.text = "展开"
                        }

                        override fun onExpand() {
                            arrow.rotation = 180f
                            more.text = "收起"
                        }

                        override fun onLoss() {
                            layoutMore.visibility = View.GONE
                        }
                    })
                    val moreLayout = view.findViewById<View>(R.id.expandLayout)
                    moreLayout.setOnClickListener {
                        moreLayout.isClickable = false
                        val isExpand = expandTextView.isExpanded
                        expandTextView.setChanged(!isExpand)
                        moreLayout.postDelayed({ moreLayout.isClickable = true }, 1000)
                    }
                    val layoutLike = view.findViewById<View>(R.id.tvJoin)
                    layoutLike.setOnClickListener {
                        layoutLike.isClickable = false
                        if (UserInstance.isLoggedOut) {
                            activity?.let { it.startActivity(IntentBuilder.fillIntentArgs(Intent(it, LoginActivity::class.java))) }
                        } else {
                            val bundle = arrayOf("in_sign" to data.in_sign, "relation_id" to data.relation_id, "forward_address_name" to "十二星座")
                            activity?.let { it.startActivity(IntentBuilder.fillIntentArgs(Intent(it, ConstellationDiscussActivity::class.java), *bundle)) }
                        }
                        layoutLike.postDelayed({ layoutLike.isClickable = true }, 1000)
                    }
                    val itemAddFlow = view.findViewById<View>(R.id.tvLook)
                    itemAddFlow.setOnClickListener {
                        itemAddFlow.isClickable = false
                        // Instead of starting an activity, the tab built from this row is passed
                        // to MessageBus under addTabs, and tabCallback is invoked with 1 if it is set.
                        MessageBus.get<CommunityPlazaEntity.Tab>("addTabs").post(CommunityPlazaEntity.Tab(data.title, data.in_sign, data.relation_id, true))
                        tabCallback?.invoke(1)
                        itemAddFlow.postDelayed({ itemAddFlow.isClickable = true }, 1000)

                    }
                    view2.addView(view)
                }
                binding.llConstellationTwelveItem.addView(view2)
            }
            3 -> {
                view3.removeAllViews()
                view3.orientation = LinearLayout.VERTICAL
                view3.layoutParams = layerParams
                // The weekly reminder is a single card filled from the title, introduction and
                // content of week.
                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_item_notice, null, false)
                view.layoutParams = (LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)).apply { setMargins(0, 0, 0, DisplayUtils2.dpToPx(16, requireActivity())) }
                view.findViewById<TextView>(R.id.tvTitle).text = week.title
                view.findViewById<TextView>(R.id.tvIntroduction).text = week.introduction
                view.findViewById<TextView>(R.id.tvContent).text = week.content
                view3.addView(view)
                binding.llConstellationTwelveItem.addView(view3)
            }
        }
    }

    /**
     * Does nothing until initView has bound the layout. An index past the last tab becomes 2, so 5
     * with three tabs shows the third; the field is then reset to 0.
     */
    fun selectTabAt(pos: Int) {
        if (::binding.isInitialized) {
            tabIndex = if (pos >= binding.tabLayout.tabCount) 2 else pos
            binding.tabLayout.currentTab = tabIndex
            showTabContent(tabIndex)
            tabIndex = 0
        }
    }

    /**
     * Analytics properties: tabType follows tab selection, while referName keeps its initial
     * value.
     */
    private var tabType = "总体分析"
    private var referName = "星座讨论"

    override fun onResume() {
        super.onResume()
        // Starts the TwelveSignView timer; onPause ends it and attaches the current tab label and
        // refer name.
        SensorsDataAPI.sharedInstance().trackTimerStart("TwelveSignView")
    }

    override fun onPause() {
        super.onPause()
        SensorsDataAPI.sharedInstance().trackTimerEnd("TwelveSignView", JSONObject().apply {
            put("refer_link", "app内跳转")
            put("tab_type", tabType)
            put("refer_name", referName)
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the first time the fragment becomes visible after binding is the carousel scrolled
        // to selectedId, after one second; clearing firstSite blocks later scrolls.
        if (::binding.isInitialized && isVisibleToUser && firstSite) {
            //滚动到指定位置
            firstSite = false
            binding.recyclerView.postDelayed({ binding.recyclerView.smoothScrollToPosition(selectedId - 1) }, 1000)
        }
    }
}
