/*
 * The "my constellation" page of one archive: loads the archive's sign report (SelfTest) through
 * MainConstellationFragmentViewModel.loadSelfTestInfo, shows its cards in the ComposeView and its
 * sections under a tab row (sign reading, composition, planet energy, pattern, and the natal
 * report when the reply has one). Hosts: MainConstellationFragment, RelationDetailsActivity,
 * AstroDetails2Activity; its click helpers sit beside it in this package.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.databinding.FragmentConstellationMyBinding
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.answer.bean.TabEntity2
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.util.RouteUtils
import kotlinx.coroutines.launch
import win.regin.base.BaseVmFragment
import win.regin.base.ext.vmObserver
import win.regin.base.state.VmResult

class FragmentConstellationMy(override val layoutId: Int = R.layout.fragment_constellation_my) :
    BaseVmFragment() {

    internal val binding by viewBinding<FragmentConstellationMyBinding>()

    private val mainViewModel by lazy { MainConstellationFragmentViewModel() }

    /** The archive shown; read from the "rid" argument that newInstance sets. */
    var archivesId: String? = null

    /** The last report loaded. */
    var selfTest: SelfTest? = null

    /** The tab row's entries, rebuilt for each report. */
    val tabEntities = ArrayList<CustomTabEntity>()

    /** Label of the selected tab. */
    var tabType = "星座解读"

    private var archivesList: List<ArchivesInfo> = emptyList()
    private var tabIndex = 0
    private var titleCallback: ((String) -> Unit)? = null

    /** A new page for the given archive; the host may add more keys to its arguments. */
    fun newInstance(archivesId: String?): FragmentConstellationMy {
        val fragment = FragmentConstellationMy()
        fragment.arguments = Bundle().apply { putString("rid", archivesId) }
        return fragment
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    fun setTitleCallback(callback: (String) -> Unit) {
        titleCallback = callback
    }

    fun setArchivesList(list: List<ArchivesInfo>) {
        archivesList = list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        archivesId = arguments?.getString("rid")
        binding.tabLayout.setOnTabSelectListener(TabSelectListener(this))
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.headerLayout.setOnClickListener(ForwardClickListener(binding.headerLayout, 500L, this))
    }

    override fun initData() {
        mainViewModel.loadSelfTestInfo(archivesId.orEmpty(), arguments?.getString("is_home") ?: "0")
    }

    override fun createObserver() {
        mainViewModel.selfTestLiveData.observe(this, vmObserver(VmResult<SelfTest>().apply {
            setOnSuccess { showReport(it) }
            setOnComplete { if (view != null) binding.refreshLayout.isRefreshing = false }
        }))
    }

    private fun showReport(data: SelfTest) {
        selfTest = data
        data.sign_card_info?.title?.takeIf { it.isNotEmpty() }?.let { title ->
            binding.nameText.text = title
            titleCallback?.invoke(title)
        }
        binding.composeView.setContent { CardListContent(data)() }
        binding.actionLayout.removeAllViews()
        data.button_info.buttons.forEach { button ->
            binding.actionLayout.addView(textRow(button.name).apply {
                setOnClickListener { RouteUtils.navigate(context, button.target, button.link) }
            })
        }
        tabEntities.clear()
        listOf("星座解读", "星座成分", "行星能量", "格局").forEach { tabEntities.add(TabEntity2(it, 0, 0)) }
        AddNatalReportTabAction(data, this).invoke()
        binding.tabLayout.setTabData(tabEntities)
        val position = if (tabIndex in tabEntities.indices) tabIndex else 0
        binding.tabLayout.currentTab = position
        renderTabFromPosition(position)
        binding.tabLayout.isIndicatorAnimEnable = false
        viewLifecycleOwner.lifecycleScope.launch(block = IndicatorAnimEnableAction(this))
    }

    /** Fills the item area with the section of the current report that tab position shows. */
    fun renderTabFromPosition(position: Int) {
        val data = selfTest ?: return
        val items = binding.itemLayout
        items.removeAllViews()
        when (position) {
            0 -> listOf(data.sign_info.sun_desc, data.sign_info.moon_desc, data.sign_info.asc_desc)
                .forEach { items.addView(textRow(it)) }
            1 -> {
                items.addView(textRow(data.sign_score.title))
                data.sign_score.score.forEach {
                    items.addView(textRow("${it.sign_id} ${it.percent}% ${it.tags.joinToString(" ")}"))
                }
            }
            2 -> {
                items.addView(textRow(data.planet_power.title))
                data.planet_power.list.forEach { items.addView(textRow("Lv${it.lv} ${it.description}")) }
            }
            3 -> items.addView(ComposeView(requireContext()).apply {
                setContent { SelfTestFourElephantContent(data)() }
            })
            else -> {
                items.addView(textRow(data.natal_report.title2))
                data.natal_report.forecast_list.forEach { entity ->
                    val row = textRow(entity.gname ?: "")
                    row.setOnClickListener(ForecastReportClickListener(row, 500L, this, entity))
                    items.addView(row)
                }
            }
        }
    }

    private fun textRow(text: String) = TextView(requireContext()).apply { this.text = text }
}
