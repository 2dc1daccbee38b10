package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentInDepthReportBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.main.kotlin.adapter.InDepthReportBannerAdapter
import com.talletra.goddess.ui.main.kotlin.vm.InDepthReportViewModel
import com.youth.banner.indicator.CircleIndicator
import app.ui.gone
import app.ui.visible
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmFragment

class InDepthReportFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_in_depth_report) :
    BaseVmFragment() {
    /**
     * Binds to the view with id root inside the inflated layout, so that view must exist in
     * fragment_in_depth_report.
     */
    private val binding: FragmentInDepthReportBinding by viewBinding(
        FragmentInDepthReportBinding::bind,
        R.id.root
    )
    private lateinit var reportId: String
    private val viewModel by viewModels<InDepthReportViewModel>()
    /**
     * The adapter starts with an empty list and is built lazily, so requireContext runs on first
     * use in initView, when the fragment is attached; the observer later supplies its items
     * through banner.setDatas.
     */
    private val bannerAdapter: InDepthReportBannerAdapter by lazy {
        InDepthReportBannerAdapter(
            arrayListOf(),
            requireContext()
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The id comes from the "rid" argument, then UserInstance.mineArchivesId, then an empty
        // string when both are missing.
        reportId = arguments?.getString("rid") ?: UserInstance.mineArchivesId ?: ""
        // The archive lookup runs only for a non-empty id; a null lookup result emits nothing, so
        // archives keeps its previous value.
        if (reportId.isNotEmpty()) {
            lifecycleScope.launch {
                val archives = KoinJavaComponent.getKoin().get<ArchivesListManager>()
                val info = archives.getArchivesInfo(reportId)
                info?.let { viewModel.archives.emit(it) }
            }
        }
        binding.run {
            // The top padding is the status bar height plus the navigation bar height, for example
            // 24 + 48 = 72 px, and it is applied to the refresh layout.
            refreshLayout.setPadding(
                0,
                DisplayUtils.getStatusHeight(requireContext()) + DisplayUtils.getNavigationBarHeight(
                    requireContext()
                ),
                0,
                0
            )
            refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
            )
            refreshLayout.setOnRefreshListener {
                // A refresh reloads only when archives holds an id; the callback stops the spinner
                // once loadReport calls it.
                viewModel.archives.value?.id?.let {
                    viewModel.loadReport(it) {
                        binding.refreshLayout.isRefreshing = false
                    }
                }
            }
            // The first load uses the resolved reportId directly, without waiting for the archive
            // lookup above.
            viewModel.loadReport(reportId)
            // Swiping is disabled, so the banner moves only by its loop, one page every 5 * 1000 =
            // 5000 ms.
            banner.setAdapter(bannerAdapter)
                .setUserInputEnabled(false)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .addBannerLifecycleObserver(requireActivity())
                .setLoopTime(5 * 1000)
                .setIndicator(CircleIndicator(requireContext()))
        }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            viewModel.reportFlow.collect {
                it?.let { result ->
                    if (result.banner_list.isNullOrEmpty()) {
                        binding.banner.gone()
                        binding.line.gone()
                    } else {
                        binding.banner.visible()
                        binding.line.visible()
                        binding.banner.setDatas(result.banner_list)
                    }
                    // Empty lists leave any earlier compose content in place.
                    if (result.lists.isNotEmpty()) {
                        binding.composeView.setContent { inDepthReportScreen(result.lists) }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * This is an instance method, so an existing fragment is needed to call it; the bundle should
     * carry "rid" for initView.
     */
    fun newInstance(args: Bundle?): InDepthReportFragment =
        InDepthReportFragment().apply { arguments = args }
}
