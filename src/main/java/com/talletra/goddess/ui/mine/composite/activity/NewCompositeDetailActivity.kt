/*
 * Shows the result page for a pairing of two people and lets the user share it or follow links
 * from its buttons. onCreate reads the ids and the period from the intent and asks the view model
 * to load the data. It then hosts the Compose layout and collects the view model's scroll offset
 * to restyle the toolbar. Over a distance of 180dp, the toolbar background fades from transparent
 * to the colour of the current CompositeType, and past that distance it switches to a solid
 * header. openLink adds extras to a bundle based on keywords in the link, then routes.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.databinding.ActivityNewCompositeDetailBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils
import kotlin.math.abs

/**
 * 新版合盘结果页
 */
class NewCompositeDetailActivity(
    private val layoutId: Int = R.layout.activity_new_composite_detail
) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    /**
     * Bound from the inflated view whose id is root, so it is only usable once setContent has run
     * in the base class.
     */
    private val binding by viewBinding(ActivityNewCompositeDetailBinding::bind, R.id.root)

    val viewModel: NewCompositeDetailViewModel by viewModels()

    // 头部是否处于渐变状态
    private var headerTransparent = true

    /**
     * Read once, on first use in openLink. It defaults to false when the extra is missing.
     */
    private val fromAstro by lazy {
        intent.getBooleanExtra("fromAstro", false)
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 沉浸式
        ImmersionBar.with(this).transparentStatusBar()
            .fitsSystemWindows(false).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
        setHeadVisibility(false)

        // 请求
        intent?.getStringExtra("compositeId")?.let { compositeId ->
            intent?.getIntExtra("type", 0)?.let { period ->
                viewModel.loadCompositeDetail(compositeId, period)
            }
        }
        intent?.getStringExtra("archivesId1")?.let { archivesId1 ->
            intent?.getStringExtra("archivesId2")?.let { archivesId2 ->
                intent?.getIntExtra("type", 0)?.let { period ->
                    viewModel.loadVsDetail(archivesId1, archivesId2, period)
                }
            }
        }

        with(binding) {

            toolbarBinding.root.setBackgroundColor(Color.TRANSPARENT)

            // 设置标题
            toolbarBinding.centerTitleText.text = if (UserInfoUtils.isHg()) "解析结果" else "合盘结果"

            // 返回按钮
            toolbarBinding.backButton.setOnClickListener {
                // Disabling the view for one second guards against repeated taps while finish is
                // pending.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 1000)
            }

            // 分享按钮
            toolbarBinding.rightText.apply {
                text = "分享"
                setOnClickListener {
                    it.isClickable = false
                    // Sharing only turns on the view model's loading state; the one-second click
                    // lock stops that from firing twice.
                    viewModel.isLoading = true
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            }

            composeView.setContent {
                DetailLayout { btn ->
                    openLink(btn.target, btn.link)
                }
            }
        }

        // 状态栏高度
        val statusBarHeight = DisplayUtils.getStatusHeight(this)
        // Top padding equal to the status bar height keeps the toolbar's contents below the status
        // bar while its background draws behind it.
        binding.toolbarBinding.root.setPadding(0, statusBarHeight, 0, 0)

        // 透明度
        // 设置开始过度的距离
        val from = DisplayUtils.dp2px(180f).toDouble()
        // The fade distance (from) controls the background alpha, and the shorter end distance
        // controls the swap from the default title to vsTitle.
        val end = DisplayUtils.dp2px(100f).toDouble()

        // Collection is tied to the activity's lifecycleScope, and abs is applied everywhere, so
        // negative offsets fade the same way as positive ones.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { yOffset ->
                // An offset of 0 takes the fade branch: a fully transparent header with the
                // default title, black back icon and black share text.
                if (abs(yOffset.toDouble()) > from) {
                    // 超出渐变距离后切换为实色
                    if (headerTransparent) {
                        // The flag makes the solid styling run once per crossing. The fade branch
                        // sets it back to true on each emission.
                        headerTransparent = false
                        // 设置头部颜色
                        binding.toolbarBinding.root.setBackgroundColor(
                            when (viewModel.compositeType) {
                                CompositeType.PUBLIC -> Color.parseColor("#FFA973")
                                CompositeType.LOVE -> Color.parseColor("#FF6D8A")
                                CompositeType.MARRIAGE -> Color.parseColor("#46C7EF")
                                CompositeType.CAUSE -> Color.parseColor("#A76EFF")
                                CompositeType.FRIEND -> Color.parseColor("#45E1AD")
                            }
                        )
                        // 标题
                        binding.toolbarBinding.centerTitleText.apply {
                            text = viewModel.vsTitle
                            setTextColor(Color.WHITE)
                        }
                        // 返回图标
                        binding.toolbarBinding.backButton.setImageResource(R.drawable.icon_back_comp_two)
                        // 分享颜色
                        binding.toolbarBinding.rightText.setTextColor(Color.WHITE)
                    }
                } else {
                    // Integer overflow cannot occur because abs(yOffset) stays at or below from
                    // here. For example, with from=540px, end=300px and yOffset=-150: percent=70,
                    // backPercent=127, 255-127=128>50, so the default title shows at alpha 128. At
                    // yOffset=-270, backPercent=229 and 255-229=26, so vsTitle shows at alpha
                    // percent=127.
                    val percent = (255 * abs(yOffset) / from).toInt()
                    val backPercent = (255 * abs(yOffset) / end).toInt().let {
                        if (it > 255) 255 else it
                    }
                    // The RGB values match the solid hex colours used above, so the fade ends at
                    // the same colour as the solid header.
                    val back = when (viewModel.compositeType) {
                        CompositeType.PUBLIC -> Color.argb(
                            percent, 255, 169, 115
                        )
                        CompositeType.LOVE -> Color.argb(
                            percent, 255, 109, 138
                        )
                        CompositeType.MARRIAGE -> Color.argb(
                            percent, 70, 199, 239
                        )
                        CompositeType.CAUSE -> Color.argb(
                            percent, 167, 110, 255
                        )
                        CompositeType.FRIEND -> Color.argb(
                            percent, 69, 225, 173
                        )
                    }
                    binding.toolbarBinding.root.setBackgroundColor(back)

                    headerTransparent = true
                    // 标题
                    binding.toolbarBinding.centerTitleText.apply {
                        text = if (255 - backPercent > 50) {
                            if (UserInfoUtils.isHg()) "解析结果" else "合盘结果"
                        } else viewModel.vsTitle
                        // The title's alpha first falls as the scroll grows, then, once vsTitle
                        // takes over, rises with percent.
                        setTextColor(Color.argb(if (255 - backPercent > 50) 255 - backPercent else percent, 0, 0, 0))
                    }
                    // 返回图标
                    binding.toolbarBinding.backButton.setImageResource(R.drawable.icon_back_black)
                    // 分享颜色
                    binding.toolbarBinding.rightText.setTextColor(Color.BLACK)
                }
            }
        }
    }

    private fun openLink(target: String, link: String?) {
        // A null link returns without routing.
        link ?: return
        val bundle = Bundle()
        // Branches are checked in order and only the first keyword found applies; a link with no
        // known keyword is routed with an empty bundle.
        when {
            link.contains("synastry_result_explain") -> {
                // 详细解读页
                bundle.putString("archivesName1", viewModel.detailEntity?.nickname1)
                bundle.putString("archivesName2", viewModel.detailEntity?.nickname2)
                resetReferName("详细解读页")
            }
            link.contains("composite_astro") -> {
                // 合盘星盘页
                resetReferName("合盘星盘页")
                // When this page was opened from the chart page, it returns RESULT_OK and finishes
                // instead of adding chart extras, without routing. RouteUtils.open below runs for
                // every other non-null link.
                if (fromAstro) {
                    // 返回
                    Intent().apply {
                        putExtras(bundle)
                        setResult(RESULT_OK, this)
                    }
                    finish()
                    return
                } else {
                    // Missing ids become empty strings, so choiceList always has two entries.
                    val rid1 = viewModel.detailEntity?.rid1 ?: ""
                    val rid2 = viewModel.detailEntity?.rid2 ?: ""
                    bundle.putStringArray("choiceList", arrayOf(rid1, rid2))
                    bundle.putBoolean("isCompositePage", true)
                }
            }
            link.contains("synastry_report_detail") -> {
                // 合盘报告页
                resetReferName("合盘报告页")
            }
            link.contains("synastry_report_list") -> {
                // 合盘报告列表页
            }
        }
        RouteUtils.open(this, target, link, bundle)
    }

}
