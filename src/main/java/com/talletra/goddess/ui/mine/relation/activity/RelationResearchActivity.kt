/*
 * Shows a relationship-research home screen. initData asks RelationResearchViewModel to load data
 * for a record id, and createObserver turns each Result2 from its LiveData into calls on a
 * VmResult whose onSuccess rebuilds the page. On success the header is filled from the returned
 * bean and UserInstance. Then one section view is inflated per data_list entry, with keyword rows
 * added by addKeywordRow and a two-column grid filled by bindGridList. initView resolves recordId
 * before initData reads it, and two MessageBus keys re-run initData whenever they are posted.
 * Clicks are throttled by disabling the view and re-enabling it 1000 ms later.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.Data1List
import com.talletra.goddess.beans.mine.Data2List
import com.talletra.goddess.beans.mine.RelationResearchBean
import com.talletra.goddess.databinding.ActivityRelationResearchItemLayoutBinding
import com.talletra.goddess.databinding.ActivityRelationResearchLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.relation.adapter.IfYouSingleAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * layoutId defaults to the research layout and is returned by getLayoutId; binding then binds the
 * view with id root inside that layout.
 */
class RelationResearchActivity(private val layoutId: Int = R.layout.activity_relation_research_layout) :
    BaseVmActivity() {

    /**
     * Its relationResearchHomeInfo LiveData is observed in createObserver and filled by
     * loadRelationResearchHomeInfo in initData.
     */
    private val model by lazy { RelationResearchViewModel() }
    private val binding by viewBinding(ActivityRelationResearchLayoutBinding::bind, R.id.root)
    /**
     * Read from the launching intent's extras on each access, and null when absent; it is passed
     * unchanged into the navigation bundle for grid taps.
     */
    private val liveRecordId: String? get() = intent.extras?.getString("live_record_id")
    private val liveId: String? get() = intent.extras?.getString("live_id")
    override fun createObserver() {
        val homeInfo = model.getRelationResearchHomeInfo()
        val result = VmResult<RelationResearchBean>()
        // Runs on every successful load: the header is updated first, then the whole section list
        // is rebuilt from the bean.
        result.onSuccess = {
            if (UserInstance.isLoggedOut) {
                binding.titleText.text = "登录"
                binding.sunMoonRise.text = "登录更精彩"
            } else {
                binding.avatarImage.loadCircleImage(
                    StringUtil.getWholeUrl(it.avatar), R.drawable.default_head_img
                )
                binding.titleText.text = "Hi,${it.name}"
                // With an archive, the text comes from its sun, moon and ascendant via
                // AstroResourceUtils; a null or empty result, or having no archive, falls back to
                // a fixed add-archive prompt.
                binding.sunMoonRise.text =
                    if (UserInstance.archivesInfo != null) {
                        val signInfo = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(
                            AstroResourceUtils.loadBaseSettingInfo(this),
                            UserInstance.archivesInfo!!.sun,
                            UserInstance.archivesInfo!!.moon,
                            UserInstance.archivesInfo!!.asc,
                            ""
                        )
                        if (signInfo.isNullOrEmpty()) "添加档案" else signInfo
                    } else "添加档案"
            }
            if (binding.linearLayout.childCount > 0) {
                binding.linearLayout.removeAllViews()
            }
            it.data_list.forEachIndexed { index, data ->
                val itemLayout =
                    layoutInflater.inflate(R.layout.activity_relation_research_item_layout, null)
                val itemBinding =
                    ActivityRelationResearchItemLayoutBinding.bind(itemLayout)
                itemBinding.countText.text = data.title
                // The condition reduces to index == size - 1, so the hint shows only on the final
                // section. With three sections only index 2 shows it; with a single section, index
                // 0 shows it.
                if ((it.data_list.size > 1 && index == it.data_list.size - 1) || it.data_list.size == 1) {
                    itemBinding.hintCsLayout.visible()
                } else {
                    itemBinding.hintCsLayout.gone()
                }
                // Every section after the first gets a tinted background; the first keeps the
                // layout's own background.
                if (index > 0) {
                    itemLayout.setBackgroundColor(Color.parseColor("#F8F2F2"))
                }
                if (itemBinding.tagLayout.childCount > 0) {
                    itemBinding.tagLayout.removeAllViews()
                }
                // This inner index shadows the section index. It is the keyword row's position,
                // which addKeywordRow uses to add top spacing from the second row on.
                data.list1.forEachIndexed { index, child ->
                    addKeywordRow(child,itemBinding,index)
                }
                bindGridList(data.list2, itemBinding)
                binding.linearLayout.addView(itemLayout)
            }
        }
        // Maps each Result2 state onto the VmResult callbacks; Success and Error both end with
        // onComplete, but Loading does not.
        homeInfo.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> result.onLoading.invoke()
                is Result2.Success -> {
                    result.onSuccess.invoke(state.data)
                    result.onComplete.invoke()
                }
                is Result2.Error -> {
                    LogUtil.warn("error:${state.error}")
                    result.onError.invoke(state.error)
                    result.onComplete.invoke()
                }
            }
        })
        // Both bus keys simply reload the page with the current recordId.
        MessageBus.get<Any>("refreshRelationHome").observe(this, Observer {
            initData()
        })
        MessageBus.get<Any?>("refresh").observe(this, Observer {
            initData()
        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    /**
     * Starts as "0", which initData treats as not yet known.
     */
    private var recordId: String = "0"
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Priority order is the rid extra, then the user's own archive id, then "0".
        recordId = intent.getStringExtra("rid") ?: UserInstance.mineArchivesId ?: "0"
        setHeadVisibility(View.GONE)
        binding.imageView.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // The top margin equals the portrait status-bar height, so the back image sits below
            // the status bar.
            layoutParams.topMargin = DisplayUtils.getStatusBarHeightPortrait(this).toInt()
            it.layoutParams = layoutParams
            // The view is disabled before finish and re-enabled after 1000 ms, so repeated taps
            // while the screen closes do nothing.
            it.setOnClickListener {
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }

    /**
     * Grid taps go through RouteUtils with the item's target and link. The bundle carries the
     * refreshRelationHome flag, a forward-address name and this screen's live ids.
     */
    private fun onGridItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.getItem(position) as Data2List
        val bundle = Bundle()
        bundle.putBoolean("refreshRelationHome", true)
        bundle.putString("forward_address_name", "关系研究所首页")
        bundle.putString("live_record_id", liveRecordId)
        bundle.putString("live_id", liveId)
        RouteUtils.navigate(this, data.target, data.link, bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClickListener() {
        binding.sunMoonRise.setOnClickListener {
            it.isClickable = false
            // The tap acts only when there is no archive: logged-out users go to login, and
            // logged-in users go to add an archive. When an archive exists, the tap only toggles
            // clickability.
            if (UserInstance.archivesInfo == null) {
                if (UserInstance.isLoggedOut) {
                    startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java)))
                } else {
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "forward_address_name" to "星盘",
                        "need_callback" to true
                    )
                    val intent = Intent(this, AddArchivesActivity::class.java)
                    val bundle = Bundle()
                    //按值的类型写入Bundle
                    for (pair in pairs) {
                        when (val second = pair.second) {
                            is Int -> bundle.putInt(pair.first, second)
                            is Float -> bundle.putFloat(pair.first, second)
                            is Double -> bundle.putDouble(pair.first, second)
                            is Boolean -> bundle.putBoolean(pair.first, second)
                            is String -> bundle.putString(pair.first, second)
                            is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                            is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                            is Parcelable -> bundle.putParcelable(pair.first, second)
                        }
                    }
                    intent.putExtras(bundle)
                    // Request code 3012 is used, with a scene-transition animation built from this
                    // activity.
                    startActivityForResult(
                        intent,
                        3012,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                    )
                }
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    /**
     * A recordId of "0" is re-resolved from the user's archive id on each load, so an id that
     * becomes available later is picked up. If there is still none, "0" is sent.
     */
    override fun initData() {
        if (recordId == "0") {
            recordId = UserInstance.mineArchivesId ?: "0"
        }
        model.getRelationResearchHomeInfo(recordId)
    }

    /**
     * Sets the event name, plus a default referrer if none exists, before super.setProperties. It
     * then adds the record name and id to properties, which may be null; a missing archive id is
     * sent as 0.
     */
    override fun setProperties() {
        eventName = "RelationAnalysisView"
        if (referName == null) referName = "首页"
        super.setProperties()
        properties?.put("\$is_first_time", true)
        properties?.put("record_name", UserInstance.archivesInfo?.name ?: "")
        properties?.put("record_id", UserInstance.mineArchivesId?.toDouble() ?: 0)
    }

    /**
     * Shows a section's list2 in a two-column grid with a colourless 10dp divider; a null list2 is
     * passed straight to setList.
     */
    private fun bindGridList(
        list2: List<Data2List>?,
        itemBinding: ActivityRelationResearchItemLayoutBinding
    ) {
        val gridAdapter = IfYouSingleAdapter()
        gridAdapter.setOnItemClickListener { adapter, _, position -> onGridItemClick(adapter, position) }
        itemBinding.recordsList.also {
            it.adapter = gridAdapter
            it.layoutManager = GridLayoutManager(
                this,
                2
            )
            it.addItemDecoration(
                RecycleViewDivider.Builder(this)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(0)
                    .build()
            )
            gridAdapter.setList(list2)
        }
    }

    /**
     * Inflates one keyword row and appends it to the section's tagLayout. love_keyword fills the
     * three value views only when it has exactly three entries; any other size leaves the views as
     * the layout defines them.
     */
    private fun addKeywordRow(
        child: Data1List, itemBinding: ActivityRelationResearchItemLayoutBinding,
        position: Int
    ) {
        val layout =
            layoutInflater.inflate(R.layout.activity_relation_research_key_item_layout, null)
        //修改margin
        if (position > 0) {
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.topMargin = DisplayUtils.dp2px(5f)
            layout.layoutParams = layoutParams
        }
        val keywordsCsLayout = layout.findViewById<ConstraintLayout>(R.id.layout)
        val hint = layout.findViewById<TextView>(R.id.view)
        layout.findViewById<TextView>(R.id.title).text = child.title
        if (child.love_keyword.size == 3) {
            layout.findViewById<TextView>(R.id.value0).text = child.love_keyword[0]
            layout.findViewById<TextView>(R.id.value1).text = child.love_keyword[1]
            layout.findViewById<TextView>(R.id.value2).text = child.love_keyword[2]
        }
        // When logged in with an archive, keywords are shown and the prompt is hidden. Otherwise
        // the keywords give way to a prompt whose text and tap target depend on whether the user
        // is logged out or only lacks an archive. Each call also replaces the header listener on
        // archivesCsLayout, so the last row built decides it.
        if (!UserInstance.isLoggedOut && UserInstance.archivesInfo != null) {
            binding.archivesCsLayout.setOnClickListener {
                it.isClickable = false
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            keywordsCsLayout.visible()
            hint.gone()
        } else {
            keywordsCsLayout.gone()
            hint.visible()
            if (UserInstance.isLoggedOut) {
                // Both the header area and the prompt open login with refreshRelationHome set to
                // true.
                binding.archivesCsLayout.setOnClickListener {
                    it.isClickable = false
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, LoginActivity::class.java),
                            "refreshRelationHome" to true
                        )
                    )
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
                hint.text = "立即登录查看我的爱情关键词"
                hint.setOnClickListener {
                    it.isClickable = false
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, LoginActivity::class.java),
                            "refreshRelationHome" to true
                        )
                    )
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            } else {
                binding.archivesCsLayout.setOnClickListener {
                    it.isClickable = false
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
                hint.text = "添加档案查看我的爱情关键词"
                // A logged-in user without an archive is sent from the prompt to
                // AddArchivesActivity with no extras.
                hint.setOnClickListener {
                    it.isClickable = false
                    startActivity(IntentBuilder.withExtras(Intent(this, AddArchivesActivity::class.java)))
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            }
        }
        itemBinding.tagLayout.addView(layout)
    }
}
