
package com.talletra.goddess.ui.main.kotlin.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.viewpager2.widget.ViewPager2
import app.ui.gone
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.InDepthReportEntity
import com.talletra.goddess.databinding.FragmentInDepthReportBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.view.PayOrderDialog
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.ui.main.kotlin.adapter.InDepthReportBannerAdapter
import com.talletra.goddess.ui.main.kotlin.vm.InDepthReportViewModel
import com.talletra.goddess.ui.mine.composite.activity.DefaultArchivesHolder
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.showPopupDefault
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import org.joda.time.DateTime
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
                info?.let { viewModel.archivesFlow.emit(it) }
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
                // once loadReport calls it. Without an id the spinner is stopped at once.
                val archivesId = viewModel.archivesFlow.value?.id
                if (archivesId != null) {
                    viewModel.getReportLists(archivesId) {
                        binding.refreshLayout.isRefreshing = false
                    }
                } else {
                    binding.refreshLayout.isRefreshing = false
                }
            }
            // The first load uses the resolved reportId directly, without waiting for the archive
            // lookup above.
            viewModel.getReportLists(reportId)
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
            viewModel.reportFlow.flowWithLifecycle(lifecycle).collect {
                it?.let { result ->
                    if (result.banner_list.isNullOrEmpty()) {
                        binding.banner.gone()
                        binding.divider.gone()
                    } else {
                        binding.banner.visible()
                        binding.divider.visible()
                        binding.banner.setDatas(result.banner_list)
                    }
                    // Empty lists leave any earlier compose content in place.
                    if (result.lists.isNotEmpty()) {
                        binding.composeView.setContent { InDepthReportScreen(result.lists) }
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

/*
 * Refreshes the report for an archive id, then emits that archive's stored info to the view model
 * only when the manager finds one; otherwise archives stays as it was.
 */
suspend fun changeArchivesInfo(model: InDepthReportViewModel, rid: String) {
    model.getReportLists(rid)
    val archivesInfo = KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(rid)
    if (archivesInfo != null) model.archivesFlow.emit(archivesInfo)
}

/*
 * Builds an in-depth report screen in Jetpack Compose. The screen has a header for the currently
 * selected archive record, then one section per report entry, each holding natal image groups and
 * a two-column horoscope grid. The header and the horoscope tiles get the same
 * InDepthReportViewModel from viewModel() within one owner. The header reads the model's archives
 * flow, and a record picked in ArchivesChoiceAndPackageActivity is passed back to the model
 * through changeArchivesInfo. Each section computes one tile width from the screen width and
 * passes it to every tile, so two tiles plus a 10dp gap fill a row. Tile taps open RouteUtils
 * routes, or a payment dialog when a horoscope tile carries alert info.
 */
@Composable
fun ArchivesLayout() {
    // This is the same view model instance that HoroscopeImage and the preview obtain, because
    // viewModel() returns one instance per owner.
    val model = viewModel<InDepthReportViewModel>()
    // The flow is collected with lifecycle awareness, so the header stops observing while the
    // lifecycle is below started.
    val archives = model.archivesFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A fresh Intent is built on every recomposition. It is only read when the name row is tapped.
    val intent = Intent(context, ArchivesChoiceAndPackageActivity::class.java)
    val coroutineScope = rememberCoroutineScope()
    // The result callback only acts on RESULT_OK with a non-empty archives_id extra. A cancelled
    // picker, a missing extra or an empty string leaves the current record unchanged.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultData = it.data?.getStringExtra("archives_id")
            if (!resultData.isNullOrEmpty()) {
                // changeArchivesInfo runs in the composition's coroutine scope, so it is cancelled
                // if this composable leaves the composition before it finishes.
                coroutineScope.launch {
                    changeArchivesInfo(model, resultData)
                }
            }

        }
    }
    // While the flow still holds null, nothing is drawn at all, not even a placeholder row. The
    // later !! reads depend on this check.
    if (archives.value != null) {
        Row(
            modifier = Modifier.padding(top = 25.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImageForUrl(
                modifier = Modifier.padding(start = 16.dp), url = archives.value!!.avatar
                , size = 42.dp
            )
            Column(
                modifier = Modifier.padding(start = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Only the name and the change icon are clickable, and tapping them opens the
                // archive picker for a result. The avatar is not clickable.
                Row(
                    modifier = Modifier.noEffectClick {
                        launcher.launch(intent)
                    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    // When isself is 1, a fixed label replaces the stored name. Every other value
                    // shows the record's name.
                    Text(
                        text = if (archives.value!!.isself == 1) "自己" else archives.value!!.name, color = colorResource(id = R.color.color_333333), fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                    )
                    Image(
                        painter = painterResource(com.talletra.goddess.model_bean.R.drawable.icon_change_archives), contentDescription = "", modifier = Modifier.padding(start = 4.dp)
                    )
                }
                // Your own record gets a tappable prompt leading to the rectification screen.
                // Other records show their birth date and place instead.
                if (archives.value!!.isself == 1) {
                    Row(
                        modifier = Modifier.padding(top = 3.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "出生时间不准？快去校准生辰", modifier = Modifier.noEffectClick {
                            // The forward_address_name extra is put into a Bundle and attached
                            // with putExtras.
                            val intent = Intent(context, StartRectificationActivity::class.java).putExtras(Bundle().apply {
                                putString("forward_address_name", "测自我")
                            })
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when
                            // LocalContext is not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }, color = colorResource(id = R.color.color_FE8259), fontSize = 12.sp)
                        Image(
                            painter = painterResource(R.drawable.icon_to_rectification), contentDescription = "", modifier = Modifier.padding(start = 2.dp)
                        )
                    }
                } else {
                    // Joda DateTime takes a 1-based month, so year 1995, month 3, day 7, hour 9,
                    // minute 5 prints as 1995.03.07 09:05. Out-of-range fields make the
                    // constructor throw.
                    Text(
                        text = DateTime(
                            archives.value!!.year, archives.value!!.month, archives.value!!.day, archives.value!!.hour, archives.value!!.minute
                        ).toString("yyyy.MM.dd HH:mm") + " " + AstroTextUtils.formatBirthPlace(archives.value),
                        modifier = Modifier.padding(top = 3.dp),
                        color = colorResource(id = R.color.color_999999),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ArchivesLayoutPrev(modifier: Modifier = Modifier) {
    val model = viewModel<InDepthReportViewModel>()
    val coroutineScope = rememberCoroutineScope()
    // The default record is written into the shared model's archives flow from a coroutine
    // launched during composition, so ArchivesLayout has data to draw in the preview.
    coroutineScope.launch {
        model.archivesFlow.value = DefaultArchivesHolder.defaultArchives
    }
    ArchivesLayout()
}

@Composable
fun InDepthReportScreen(list: List<InDepthReportEntity.InDepthReportInfo>) {
    // The header always comes first, so an empty list still shows the archive row.
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        ArchivesLayout()
        list.forEachIndexed { index, inDepthReportInfo ->
            InDepthReportScreenItem(inDepthReportInfo)
            // The grey divider goes only between sections, never after the last one. A single-item
            // list therefore has no divider.
            if (index != list.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(colorResource(id = R.color.color_F5F5F5_alpha_spacer))
                )
            }
        }
    }
}

@Composable
fun InDepthReportScreenItem(it: InDepthReportEntity.InDepthReportInfo) {
    // two images side by side with 16dp padding on both edges and 10dp between them
    val screenWidth = (ScreenWidthDp() - 42) / 2
    // The horizontal padding is applied after fillMaxWidth, so the 16dp insets come out of the
    // full width. This matches the width math above.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
        ) {
            // This is a 3x12dp bar filled with the entry's title_color, parsed through toColor.
            Spacer(
                modifier = Modifier
                    .size(width = 3.dp, height = 12.dp)
                    .background(it.title_color.toColor(), RoundedCornerShape(2.dp))
            )
            Text(
                text = it.title, modifier = Modifier.padding(start = 8.dp), color = colorResource(id = R.color.color_333333), fontSize = 16.sp, fontWeight = FontWeight.SemiBold
            )
        }
        Text(
            text = it.title_desc,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = R.color.color_999999),
            fontSize = 12.sp
        )

        // A null or empty natal_list skips the whole block, including its 16dp top padding.
        it.natal_list?.let { natalList ->
            if (natalList.isNotEmpty()) {
                NatalListView(screenWidth, natalList)
            }
        }

        it.horoscope_list?.let { horoscopeList ->
            if (horoscopeList.isNotEmpty()) {
                // The grid is centred with the enclosing Column's align, which is why the modifier
                // is passed in from here instead of being built inside HoroscopeListView.
                HoroscopeListView(screenWidth, Modifier.align(Alignment.CenterHorizontally), horoscopeList)
            }
        }

    }
}

/**
 * This preview feeds two natal groups of types 1 and 2, each with exactly the three entries those
 * layouts index, plus two empty horoscope tiles.
 */
@Composable
@Preview(showBackground = true)
private fun InDepthReportScreenItemPrev() {
    InDepthReportScreenItem(
        it = InDepthReportEntity.InDepthReportInfo(
            title = "星图指引 | 国学密码",
            title_color = "#00D8D3",
            title_desc = "【内容以天文占星学为依据 | 内容以传统国学为理论依据】",
            natal_list = mutableListOf(

                InDepthReportEntity.NatalList(
                    type = 1, list = mutableListOf(
                        InDepthReportEntity.NatalInfo(0, "", 1000, "", "", "#FFBB00"), InDepthReportEntity.NatalInfo(1, "", 1000, "", "", "#FFBB00"), InDepthReportEntity.NatalInfo(1, "", 1000, "", "", "#FFBB00")
                    )
                ), InDepthReportEntity.NatalList(
                    type = 2, list = mutableListOf(
                        InDepthReportEntity.NatalInfo(0, "", 1000, "", "", "#FFBB00"), InDepthReportEntity.NatalInfo(1, "", 1000, "", "", "#FFBB00"), InDepthReportEntity.NatalInfo(1, "", 1000, "", "", "#FFBB00")
                    )
                )
            ), horoscope_list = mutableListOf(InDepthReportEntity.HoroscopeList("", "", ""), InDepthReportEntity.HoroscopeList("", "", ""))
        )
    )
}

@Composable
fun NatalListView(w: Int, natalList: List<InDepthReportEntity.NatalList>) {
    // The groups are stacked with 10dp between them. That matches the 10dp gaps inside each group,
    // so the rows line up as one grid.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start
    ) {
        // the type decides how the images of one group are arranged
        natalList.forEach { natalInfo ->
            when (natalInfo.type) {
                // Type 1 puts one big image on the left and two small images stacked on the right.
                // With w = 159, the row is 159 + 10 + 159 = 328dp, the full padded width of a
                // 360dp screen.
                1 -> {
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        // Types 1 and 2 read indices 0 to 2, so their list must hold at least
                        // three entries. Any extra entries are ignored.
                        BigNatalImage(w, natalInfo.list[0])
                        Spacer(modifier = Modifier.width(10.dp))
                        Column(
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            SmallNatalImage(w, natalInfo.list[1])
                            Spacer(modifier = Modifier.height(10.dp))
                            SmallNatalImage(w, natalInfo.list[2])
                        }
                    }
                }

                // Type 2 mirrors type 1, with the stacked pair on the left and the big image on
                // the right.
                2 -> {
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            SmallNatalImage(w, natalInfo.list[0])
                            Spacer(modifier = Modifier.height(10.dp))
                            SmallNatalImage(w, natalInfo.list[1])
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        BigNatalImage(w, natalInfo.list[2])
                    }
                }

                // Types 3 and 4 read only indices 0 and 1. They lay out two small or two big
                // images side by side.
                3 -> {
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        SmallNatalImage(w, natalInfo.list[0])
                        Spacer(modifier = Modifier.width(10.dp))
                        SmallNatalImage(w, natalInfo.list[1])
                    }
                }

                4 -> {
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        BigNatalImage(w, natalInfo.list[0])
                        Spacer(modifier = Modifier.width(10.dp))
                        BigNatalImage(w, natalInfo.list[1])
                    }
                }
            }
        }

    }

}

/**
 * This shares its layout with SmallNatalImage, but the status label sits lower, at 80dp, for the
 * taller big image. Both tiles are w dp wide, and their heights come from the loaded image.
 */
@Composable
fun BigNatalImage(w: Int, natalInfo: InDepthReportEntity.NatalInfo) {
    val context = LocalContext.current

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Tapping the image opens the entry's target and link through RouteUtils. The badge and
        // the label are drawn over the image and have no click handler of their own.
        ImageForUrl(
            modifier = Modifier
                .noEffectClick {
                    RouteUtils.openRoute(context, natalInfo.target, natalInfo.link)
                }
                .width(w.dp), url = natalInfo.img
        )
        // The purchase-count badge sits in the top-right corner. Its background is derived from
        // the entry colour through StringUtils.getAlphaColor with 51, and its text uses the plain
        // entry colour.
        Text(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(Color(StringUtils.getAlphaColor(natalInfo.color, 51)), RoundedCornerShape(topEnd = 10.dp, bottomStart = 8.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp), text = "${natalInfo.unlock_num}人已购买", color = natalInfo.color.toColor(), fontSize = 10.sp
        )
        Row(
            modifier = Modifier.padding(top = 80.dp, start = 14.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Status 1, 2 and 3 choose fixed labels. Any other value, including 0, falls back to
            // the unlock label.
            Text(
                text = when (natalInfo.status) {
                    1 -> "计算中"
                    2 -> "点击查看"
                    3 -> "敬请期待"
                    else -> "立即解锁"
                }, color = natalInfo.color.toColor(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold
            )
            // The arrow icon is tinted with the same entry colour, so it matches the label text.
            Image(
                painter = painterResource(R.drawable.next), contentDescription = "", modifier = Modifier.size(10.dp), colorFilter = ColorFilter.tint(natalInfo.color.toColor())
            )
        }
    }
}

/**
 * This is the smaller variant of BigNatalImage. The only difference is the status row's 67dp top
 * offset.
 */
@Composable
fun SmallNatalImage(w: Int, natalInfo: InDepthReportEntity.NatalInfo) {
    val context = LocalContext.current

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        ImageForUrl(
            modifier = Modifier
                .noEffectClick {
                    RouteUtils.openRoute(context, natalInfo.target, natalInfo.link)
                }
                .width(w.dp), url = natalInfo.img
        )
        Text(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(Color(StringUtils.getAlphaColor(natalInfo.color, 51)), RoundedCornerShape(topEnd = 10.dp, bottomStart = 8.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp), text = "${natalInfo.unlock_num}人已购买", color = natalInfo.color.toColor(), fontSize = 10.sp
        )
        Row(
            modifier = Modifier.padding(top = 67.dp, start = 14.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = when (natalInfo.status) {
                    1 -> "计算中"
                    2 -> "点击查看"
                    3 -> "敬请期待"
                    else -> "立即解锁"
                }, color = natalInfo.color.toColor(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold
            )
            Image(
                painter = painterResource(R.drawable.next), contentDescription = "", modifier = Modifier.size(10.dp), colorFilter = ColorFilter.tint(natalInfo.color.toColor())
            )
        }
    }
}

@Composable
fun HoroscopeListView(w: Int, modifier: Modifier, horoscopeList: List<InDepthReportEntity.HoroscopeList>) {
    // VerticalGrid puts two tiles in each row, with 10dp between rows. With an odd count, the last
    // row holds one tile.
    VerticalGrid(
        modifier = modifier.padding(top = 16.dp), list = horoscopeList, columns = 2, verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        HoroscopeImage(w, it)
    }
}

/**
 * Each tile is an image w dp wide that either pays first or navigates directly when tapped.
 */
@Composable
fun HoroscopeImage(w: Int, horoscopeList: InDepthReportEntity.HoroscopeList) {
    val context = LocalContext.current
    // This resolves to the same InDepthReportViewModel as ArchivesLayout, and it is handed to
    // HoroscopeImageClick together with the context.
    val model = viewModel<InDepthReportViewModel>()
    ImageForUrl(
        modifier = Modifier
            .noEffectClick {
                // When alert_info is present, the tap opens PayOrderDialog with the tile's target
                // and link, at 295dp converted to pixels. When it is absent, the tap goes straight
                // to RouteUtils.openRoute with the same target and link.
                if (horoscopeList.alert_info != null) {
                    PayOrderDialog(
                        context,
                        aleat = horoscopeList.alert_info!!,
                        target = horoscopeList.target,
                        link = horoscopeList.link,
                        onClick = HoroscopeImageClick(context, model),
                    ).showPopupDefault(width = DisplayUtils.dp2px(295f))
                } else {
                    RouteUtils.openRoute(context, horoscopeList.target, horoscopeList.link)
                }
            }
            .width(w.dp), url = horoscopeList.img
    )
}
