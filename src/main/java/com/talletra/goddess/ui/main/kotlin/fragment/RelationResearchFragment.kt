/*
 * Shows a relationship-research home screen. It loads a RelationResearchBean through
 * RelationResearchViewModel for one user id and rebuilds infoLayout from the bean's data_list on
 * every successful result. Each entry becomes an inflated item view holding one keyword section
 * per list1 entry and a two-column grid of list2 cards backed by its own adapter, whose
 * clicks route through RouteUtils with the live ids taken from the fragment arguments. initView
 * settles userId before initData requests data, and createObserver subscribes to the result and to
 * two MessageBus keys that trigger a reload. Header text and click handling depend on whether
 * UserInstance reports the user as logged out or holding archives info.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.Data1List
import com.talletra.goddess.beans.mine.Data2List
import com.talletra.goddess.beans.mine.RelationResearchBean
import com.talletra.goddess.databinding.ActivityRelationResearchItemLayoutBinding
import com.talletra.goddess.databinding.FragmentRelationResearchLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.relation.adapter.IfYouSingleAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.common.withExtras
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * The layout id is a constructor parameter with a default, and getLayoutId returns it as is;
 * withArguments relies on that default.
 */
class RelationResearchFragment(
    private val layoutResId: Int = R.layout.fragment_relation_research_layout
) : BaseVmFragment() {
    private val viewModel by lazy { RelationResearchViewModel() }

    override val layoutId: Int
        get() = layoutResId

    /**
     * Binds lazily to the view with id root inside the layout returned by getLayoutId, so it is
     * only usable once the view exists.
     */
    private val binding: FragmentRelationResearchLayoutBinding by viewBinding(
        FragmentRelationResearchLayoutBinding::bind,
        R.id.root
    )

    /**
     * Both getters read the arguments on every access and yield null when there are no arguments
     * or the key is absent.
     */
    private val liveId2: String?
        get() = arguments?.getString("live_id")
    private val liveRecordId2: String?
        get() = arguments?.getString("live_record_id")
    /**
     * "0" marks that no id is known yet; initData looks the archives id up again while the value
     * is still "0".
     */
    private var userId = "0"

    /**
     * The cast assumes the adapter holds only Data2List items. The bundle forwards a refresh flag,
     * a source name and both live ids, and the item's target and link choose the destination.
     */
    private fun onAdapterItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = quickAdapter.getItem(position) as Data2List
        val bundle = Bundle()
        bundle.putBoolean("refreshRelationHome", true)
        bundle.putString(
            "forward_address_name", "关系研究所首页"
        )
        bundle.putString("live_record_id", liveRecordId2)
        bundle.putString("live_id", liveId2)
        RouteUtils.navigate(
            requireContext(), item.target, item.link, bundle
        )
    }

    private fun setupGridList(
        list: List<Data2List>, itemBinding: ActivityRelationResearchItemLayoutBinding
    ) {
        val recyclerView = itemBinding.recordsList
        val gridAdapter = IfYouSingleAdapter()
        gridAdapter.setOnItemClickListener { quickAdapter, itemView, position ->
            onAdapterItemClick(quickAdapter, itemView, position)
        }
        recyclerView.adapter = gridAdapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The decoration is added once per call, and each call receives a freshly inflated item
        // view, so each grid gets exactly one transparent 10dp divider.
        recyclerView.addItemDecoration(
            RecycleViewDivider.Builder(
                requireContext()
            ).setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                .setColor(Color.TRANSPARENT).build()
        )
        gridAdapter.setList(list)
    }

    private fun inflateKeywordSection(
        data: Data1List, itemBinding: ActivityRelationResearchItemLayoutBinding, position: Int
    ) {
        // Inflating with a null parent leaves the view without layout params here, so only
        // sections after the first get explicit full-width params with a 5dp top margin.
        val layout = layoutInflater.inflate(R.layout.activity_relation_research_item_child, null)
        if (position > 0) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = DisplayUtils.dp2px(5f)
            layout.layoutParams = layoutParams
        }
        val headerLayout = layout.findViewById<ConstraintLayout>(R.id.header_layout)
        val allowAddArchiveText = layout.findViewById<TextView>(R.id.allowAddArchiveText)
        val titleText = layout.findViewById<TextView>(R.id.title)
        titleText.text = data.title
        // The three keyword views are filled only when exactly three keywords arrive; with two or
        // four, the views keep whatever text the layout gives them.
        if (data.love_keyword.size == 3) {
            layout.findViewById<TextView>(R.id.text1).text = data.love_keyword[0]
            layout.findViewById<TextView>(R.id.text2).text = data.love_keyword[1]
            layout.findViewById<TextView>(R.id.text3).text = data.love_keyword[2]
        }
        // archivesCsLayout belongs to the fragment binding rather than to the section, so every
        // section call overwrites its click listener and the last call's listener stays in place.
        val archivesCsLayout = binding.headerLayout
        // Three states are handled: logged out (prompt to log in), logged in without archives
        // (prompt to add one), and archives present (show the keyword header).
        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
            headerLayout.gone()
            allowAddArchiveText.visible()
            if (UserInstance.isLoggedOut) {
                // The login intent carries an extra named like the MessageBus key that
                // createObserver listens to for reloading.
                archivesCsLayout.setOnClickListener {
                    archivesCsLayout.isClickable = false
                    activity?.let {
                        it.startActivity(
                            Intent(it, LoginActivity::class.java).withExtras("refreshRelationHome" to true)
                        )
                    }
                    archivesCsLayout.postDelayed({ archivesCsLayout.isClickable = true }, 1000)
                }
                allowAddArchiveText.text = "立即登录查看我的爱情关键词"
                allowAddArchiveText.setOnClickListener {
                    allowAddArchiveText.isClickable = false
                    activity?.let {
                        it.startActivity(
                            Intent(it, LoginActivity::class.java).withExtras("refreshRelationHome" to true)
                        )
                    }
                    allowAddArchiveText.postDelayed({ allowAddArchiveText.isClickable = true }, 1000)
                }
            } else {
                // In this state a tap on the header only runs the one-second debounce; adding an
                // archive is offered only through allowAddArchiveText.
                archivesCsLayout.setOnClickListener {
                    archivesCsLayout.isClickable = false
                    archivesCsLayout.postDelayed({ archivesCsLayout.isClickable = true }, 1000)
                }
                allowAddArchiveText.text = "添加档案查看我的爱情关键词"
                allowAddArchiveText.setOnClickListener {
                    allowAddArchiveText.isClickable = false
                    activity?.let {
                        it.startActivity(
                            Intent(it, AddArchivesActivity::class.java).withExtras()
                        )
                    }
                    allowAddArchiveText.postDelayed({ allowAddArchiveText.isClickable = true }, 1000)
                }
            }
        } else {
            // With archives present, the header click likewise does nothing beyond the debounce.
            archivesCsLayout.setOnClickListener {
                archivesCsLayout.isClickable = false
                archivesCsLayout.postDelayed({ archivesCsLayout.isClickable = true }, 1000)
            }
            headerLayout.visible()
            allowAddArchiveText.gone()
        }
        itemBinding.tagLayout.addView(layout)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A "rid" argument takes precedence; without one the user's own archives id is used, and
        // "0" when that is missing too.
        val rid: String? = arguments?.getString("rid")
        userId = rid ?: (UserInstance.mineArchivesId ?: "0")

        with(binding) { }
    }

    /**
     * A tap acts only while UserInstance has no archives info: logged-out users go to login, and
     * others open AddArchivesActivity for a result with request code 3012 and a scene transition.
     */
    override fun onViewReady() {
        val sunMoonRise = binding.descriptionText
        sunMoonRise.setOnClickListener {
            // Disabled until the delayed re-enable below, to swallow repeated taps
            sunMoonRise.isClickable = false
            if (UserInstance.archivesInfo == null) {
                if (UserInstance.isLoggedOut) {
                    activity?.let {
                        it.startActivity(Intent(it, LoginActivity::class.java).withExtras())
                    }
                } else {
                    val intent = Intent(requireContext(), AddArchivesActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("forward_address_name", "星盘")
                    bundle.putBoolean("need_callback", true)
                    intent.putExtras(bundle)
                    startActivityForResult(
                        intent, 3012, ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity!!
                        ).toBundle()
                    )
                }
            }
            sunMoonRise.postDelayed({
                sunMoonRise.isClickable = true
            }, 1000)
        }
    }

    override fun createObserver() {
        val result = VmResult<RelationResearchBean>()
        // Builds the whole screen from one bean: header first, then every data_list entry as a new
        // item view appended to infoLayout.
        result.onSuccess = {
            if (UserInstance.isLoggedOut) {
                binding.titleText.text = "登录"
                binding.descriptionText.text = "登录更精彩"
            } else {
                binding.coverImage.loadCircleImage(
                    StringUtil.getWholeUrl(it.avatar), R.drawable.head_default
                )
                binding.titleText.text = "Hi," + it.name
                // Stays at the add-archive text unless archives info exists and the
                // sun/moon/ascendant text built from it is non-empty.
                var signText: CharSequence = "添加档案"
                if (UserInstance.archivesInfo != null) {
                    val signInfo = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(
                        AstroResourceUtils.loadBaseSettingInfo(requireContext()),
                        UserInstance.archivesInfo!!.sun,
                        UserInstance.archivesInfo!!.moon,
                        UserInstance.archivesInfo!!.asc,
                        ""
                    )
                    if (!signInfo.isNullOrEmpty()) {
                        signText = signInfo
                    }
                }
                binding.descriptionText.text = signText
            }
            if (binding.infoLayout.childCount > 0) {
                binding.infoLayout.removeAllViews()
            }
            it.data_list.forEachIndexed { index, dataList ->
                val layout =
                    layoutInflater.inflate(R.layout.activity_relation_research_item_layout, null)
                val itemBinding = ActivityRelationResearchItemLayoutBinding.bind(layout)
                itemBinding.countText.text = dataList.title
                val itemLayout = itemBinding.hintCsLayout
                // This reduces to "last entry only": with three entries only index 2 shows the
                // hint, and with one entry index 0 does.
                if ((it.data_list.size > 1 && index == it.data_list.size - 1) || it.data_list.size == 1) {
                    itemLayout.visible()
                } else {
                    itemLayout.gone()
                }
                if (index > 0) {
                    // Every entry after the first gets a fixed background colour, while the first
                    // keeps the layout's own.
                    layout.setBackgroundColor(Color.parseColor("#F8F2F2"))
                }
                if (itemBinding.tagLayout.childCount > 0) {
                    itemBinding.tagLayout.removeAllViews()
                }
                dataList.list1.forEachIndexed { index1, data1List ->
                    inflateKeywordSection(data1List, itemBinding, index1)
                }
                // setupGridList runs after the keyword sections are added, so each item view holds
                // its sections in tagLayout and its cards in recordsList.
                setupGridList(dataList.list2, itemBinding)
                binding.infoLayout.addView(layout)
            }
        }
        // Observed with the fragment as owner. Success runs onSuccess and then onComplete, errors
        // are logged before onError and onComplete, and loading only calls onLoading.
        viewModel.getRelationResearchHomeInfo().observe(this) {
            when (it) {
                is Result2.Loading -> {
                    result.onLoading()
                }

                is Result2.Success -> {
                    result.onSuccess(it.data)
                    result.onComplete()
                }

                is Result2.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError(it.error)
                    result.onComplete()
                }
            }
        }
        // Both keys trigger a full reload through initData, which reuses the current userId.
        MessageBus.with("refreshRelationHome").observe(this) { initData() }
        MessageBus.with("refresh").observe(this) {
            initData()
        }
    }

    /**
     * Returns a new fragment with the default layout and the given arguments and leaves the
     * receiver untouched; a null bundle leaves the new fragment without arguments.
     */
    fun withArguments(args: Bundle?): RelationResearchFragment {
        val newInstance = RelationResearchFragment()
        newInstance.arguments = args
        return newInstance
    }

    override fun initData() {
        // Covers an id that was unknown at initView time: if initView stored "0" and an archives
        // id exists by the time of a later refresh, that id is used for this load and kept for the
        // ones after.
        if (userId == "0") {
            userId = UserInstance.mineArchivesId ?: "0"
        }
        viewModel.getRelationResearchHomeInfo(userId)
    }
}
