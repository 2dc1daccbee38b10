/*
 * Shows a lifetime fortune screen for one archive: a header with the archive's avatar and name, a
 * row of vertical score bars, and a grid of image cards arranged by the report's sort list.
 * Archive and report data pass through FortuneViewModel. onCreate, the archive picker result,
 * onActivityResult, selectArchives and two MessageBus events write archivesInfo and call
 * loadNatalReport. MineScreen collects archivesInfo and reportState and draws each section once
 * its value is non-null. Taps on score bars open one reused popup whose links, like taps on the
 * cards, go through RouteUtils.openRoute.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeFragment
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.natal.PredictReportEntity
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.beans.natal.Sort
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.home.vm.FortuneViewModel
import com.talletra.goddess.ui.mine.composite.activity.DefaultArchivesHolder
import com.talletra.goddess.ui.mine.natal.view.VisionPredictionPopupWindow
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent

/**
 * 一生运势页面
 */
class LifeFragment: BaseComposeFragment() {
    /**
     * Created on the first score-bar tap and kept for later taps, so its link callback is bound
     * only once.
     */
    private var visionPopup: VisionPredictionPopupWindow? = null
    //传递的参数信息
    private var archivesId: String? = null
    //绑定数据
    private val viewModelLazy = viewModels<FortuneViewModel>()

    /**
     * Leaves archivesId null when no bundle is present yet; onCreate reads the argument again in
     * that case.
     */
    init {
        val bundle = arguments
        archivesId = bundle?.getString("archivesId")
    }

    /**
     * Resolves the lazily created view model on first access. Like any viewModels() delegate it
     * needs the fragment attached, which is why selectArchives checks isAdded before touching it.
     */
    val fortuneViewModel: FortuneViewModel
        get() = viewModelLazy.value

    companion object {
        /**
         * Attaches the given bundle, which may be null, as the fragment's arguments; the only key
         * read from it is "archivesId".
         */
        fun newInstance(bundle: Bundle?): LifeFragment {
            val fragment = LifeFragment()
            fragment.arguments = bundle;
            return fragment;
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun MineScreenPreview() {
        // Seeds the view model with the default archive and a report holding only the two section
        // titles and intros, so the header and both section headings render without loading a
        // report.
        val viewModel = viewModel<FortuneViewModel>()
        viewModel.archivesInfo.value = DefaultArchivesHolder.defaultArchives;
        val reportEntity = PredictReportEntity().apply {
            title1 = "一生格局"
            title_intro1 = "内容以天文占星学为依据"
            title2 = "星图指引"
            title_intro2 = "内容以传统国学为理论依据"
        };
        viewModel.reportState.value = reportEntity

        MineScreen()
    }

    @Composable
    private fun LifeArchivesLayout(modifier: Modifier = Modifier, info: ArchivesInfo) {
        val viewModel = viewModel<FortuneViewModel>()
        //切换档案
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val startIntent =  Intent(context, ArchivesChoiceAndPackageActivity::class.java)
        // The picked id comes from the "archives_id" extra. Any result code other than RESULT_OK
        // leaves all state unchanged.
        val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val archivesId = result.data?.getStringExtra("archives_id")
                // emit is a suspending call, so it runs in the composition's coroutine scope. A
                // missing extra emits null, which hides this header in MineScreen; the report
                // reload follows the archive update and runs only for a non-null id.
                coroutineScope.launch {
                    viewModel.archivesInfo.emit(
                        if(archivesId != null) KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(archivesId) else null);
                    archivesId?.let {
                        viewModel.loadNatalReport(it);
                    }
                }
            }
        }
        // The whole row is the tap target that opens the archive chooser through the launcher
        // above.
        Row (
            modifier = modifier.padding(start = 16.dp, top = 24.dp).noEffectClick {
                launcher.launch(startIntent)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImageForUrl(url = info.avatar, size = 42.dp);
            // isself == 1 shows a fixed label for the user's own archive instead of the stored
            // name.
            Text(modifier = Modifier.padding(start = 10.dp), text = if(info.isself == 1) "自己" else info.name, fontSize = 16.sp, color = colorResource(id = R.color.ppp_15), fontWeight = FontWeight.SemiBold)
            Image(painter = painterResource(id = R.drawable.icon_change_archives), modifier = Modifier.padding(start = 4.dp), contentDescription = "")
        }
    }

    @Composable
    private fun NatalReportLayout(entity: PredictReportEntity) {
        val viewModel = viewModel<FortuneViewModel>()
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //一生格局
            Row(
                modifier = Modifier.padding(top = 24.dp) ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //一个方形区域
                Spacer(modifier = Modifier.padding(top = 6.dp).size(width = 3.dp, height = 12.dp).background(color = colorResource(id = R.color.ffbd7b), RoundedCornerShape(2.dp)))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(modifier = Modifier.padding(start = 8.dp), text = entity.title1,
                        fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = colorResource(id = R.color.ppp_15))
                    Text(modifier = Modifier.padding(start = 4.dp), text = entity.title_intro1,
                        fontSize = 12.sp, color = colorResource(id = R.color.fff_14))
                }
            }
            //竖直柱形评分
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // One bar per entry of the view model's forecastList, spread with SpaceAround; an
                // empty list leaves the row empty but keeps its top padding.
                viewModel.forecastList.forEach {
                    VerticalHorizontalLinearProgressBar(scoreEntity = it);
                }
            }
        }
        //分割
        Spacer(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(10.dp)
                .background(color = colorResource(id = R.color.fff_25))
        )

        //星图指引
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //一个方形区域
            Spacer(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .size(width = 3.dp, height = 12.dp)
                    .background(color = colorResource(id = R.color.ffbd7b), RoundedCornerShape(2.dp))
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 8.dp), text = entity.title2,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = colorResource(id = R.color.ppp_15)
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp), text = entity.title_intro2,
                    fontSize = 12.sp, color = colorResource(id = R.color.fff_14)
                )
            }
        }
        //展示该档案的标签图
        entity.sort_list?.forEach {
            // Each sort entry lays out cards picked by index from this report's forecast_list; a
            // null sort_list skips the card area entirely.
            NatalListView(it, entity.forecast_list)
        }
    }

    @Composable
    override fun MineScreen() {
        val viewModel = viewModel<FortuneViewModel>()
        // Both flows are collected with the lifecycle, so collection pauses while the fragment is
        // below STARTED and resumes with the latest value.
        val archivesInfoFlow = viewModel.archivesInfo.collectAsStateWithLifecycle();
        val reportState = viewModel.reportState.collectAsStateWithLifecycle()

        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            //顶部档案信息
            archivesValue(archivesInfoFlow)?.let {
                // The header and the report are independent: each renders as soon as its own value
                // is non-null, in either order.
                LifeArchivesLayout(info = it)
            }
            reportValue(reportState)?.let {
                NatalReportLayout(entity = it)
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is handled. The archive is looked up from the "archives_id" extra
        // and written straight to archivesInfo, becoming null when the data or extra is missing;
        // the report reloads only for a present id.
        if(requestCode == 1000) {
            val archivesId = data?.getStringExtra("archives_id");
            fortuneViewModel.archivesInfo.value = archivesId?.let { get<ArchivesListManager>().getArchivesInfo(it) };
            archivesId?.let {
                fortuneViewModel.loadNatalReport(it)
            }
        }
    }

    private fun showVisionPopup(view: View, entity: PredictReportForecastListEntity) {
        // The popup is built once; its callback routes links through onPopupLink for every later
        // showPopup call.
        if (visionPopup == null) {
            visionPopup = VisionPredictionPopupWindow(requireContext()) { vipTitle, gName, target, link ->
                onPopupLink(vipTitle, gName, target, link);
            }
        }
        // The popup receives the tapped view as anchor and the bar's entry to display.
        visionPopup!!.showPopup(view, entity);
    }

    private fun onPopupLink(vipTitle: String?, gName: String, target: String, link: String) {
        //跳转到对应页面
        openLink(target, link);
    }


    private fun openLink(target: String, link: String) {
        val bundle = Bundle()
        // Each route opens with a new empty bundle.
        RouteUtils.openRoute(requireContext(), target, link, bundle);
    }

    @Composable
    fun VerticalHorizontalLinearProgressBar(modifier : Modifier = Modifier, scoreEntity: PredictReportForecastListEntity) {
        Column(
            modifier = modifier.noEffectClick { showVisionPopup(requireView(), scoreEntity) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //底部进度条
            Box(contentAlignment = Alignment.TopStart) {
                // Bar height is 80 dp times score divided by 500: a score of 250 gives 40 dp, 500
                // fills the 80 dp track, and 0 gives zero height. The float division keeps
                // fractional heights such as 1.6 dp for a score of 10.
                val maxValue = 500;
                //底部背景
                Spacer(modifier = Modifier
                    .size(10.dp, 80.dp)
                    .background(toColor("#f7f7f7"), RoundedCornerShape(5.dp)));

                //顶部进度
                Spacer(modifier = modifier
                    .align(Alignment.BottomStart)
                    .size(10.dp, (80 * (scoreEntity.score.toFloat() / maxValue)).dp)
                    .background(toColor(scoreEntity.gcolor), RoundedCornerShape(5.dp)));
            }

            // Name and score sit under the bar; the score is shown as its raw number, not the
            // scaled height.
            Text(modifier = modifier.padding(top = 8.dp), text = scoreEntity.gname, color = colorResource(id = R.color.ppp_15), fontWeight = FontWeight.SemiBold, fontSize = 12.sp);

            Text(modifier = modifier.padding(top = 3.dp), text = scoreEntity.score.toString(), color = colorResource(id = R.color.fff_14), fontSize = 12.sp);
        }
    }

    @Composable
    fun NatalListView(sort: Sort, natalList: List<PredictReportForecastListEntity>) {
        // Card width in dp shared by every card in this group: ScreenWidthDp() minus 42, halved
        // with integer division, so a value of 360 gives 159.
        val screenW = (ScreenWidthDp() - 42) / 2;
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // sort.type picks the layout: 1 is a big card left of two stacked small ones, 2
            // mirrors it, 3 is two small cards, 4 is two big cards, and any other type leaves the
            // column empty. Each indexs entry is converted with toInt and used as a position in
            // natalList, so it must lie within the list or the lookup throws.
            when(sort.type) {
                // Type 1 reads indexs 0 for the big card and 1 and 2 for the stacked pair, so
                // indexs needs at least three entries.
                1 -> Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally) ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //第一张大图
                    BigNatalImage(screenW, natalInfo = natalList[sort.indexs[0].toInt()])
                    Spacer(Modifier.width(10.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[1].toInt()])
                        Spacer(Modifier.height(10.dp))
                        SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[2].toInt()])
                    }
                }
                // Type 2 reads indexs 0 and 1 for the stacked pair and 2 for the big card on the
                // right, again needing three entries.
                2 -> Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally) ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[0].toInt()])
                        Spacer(Modifier.height(10.dp))
                        SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[1].toInt()])
                    }

                    Spacer(Modifier.width(10.dp))
                    //大图
                    BigNatalImage(screenW, natalInfo = natalList[sort.indexs[2].toInt()])

                }
                // Types 3 and 4 read only indexs 0 and 1, so two entries suffice.
                3 -> Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally) ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[0].toInt()])
                    Spacer(Modifier.width(10.dp))
                    SmallNatalImage(screenW, natalInfo = natalList[sort.indexs[1].toInt()])
                }
                4 -> Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally) ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //第一张大图
                    BigNatalImage(screenW, natalInfo = natalList[sort.indexs[0].toInt()])
                    Spacer(Modifier.width(10.dp))
                    BigNatalImage(screenW, natalInfo = natalList[sort.indexs[1].toInt()])
                }
            }

        }
    }

    /**
     * The id is always stored, so if this runs before onCreate, onCreate picks it up and loads
     * both archive and report. When attached, archivesInfo is replaced here with the stored
     * archive, or null if none matches, and the report is reloaded.
     */
    fun selectArchives(archivesId: String) {
        this.archivesId = archivesId
        if(isAdded) {
            fortuneViewModel.archivesInfo.value = get<ArchivesListManager>().getArchivesInfo(archivesId);
            fortuneViewModel.loadNatalReport(archivesId)
        }
    }

    @Composable
    fun BigNatalImage(i: Int, natalInfo: PredictReportForecastListEntity) {
        val context = LocalContext.current
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ImageForUrl(modifier = Modifier
                .noEffectClick { RouteUtils.openRoute(context, natalInfo.target, natalInfo.link, Bundle()) }
                .width(i.dp), natalInfo.bg_img);

            //显示解锁的人数
            androidx.compose.material.Text(modifier = Modifier
                .align(Alignment.TopEnd)
                .background(
                    color = Color(StringUtils.getAlphaColor(natalInfo.gcolor, 0x33)),
                    RoundedCornerShape(topStart = 0.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
                )
                .padding(horizontal = 6.dp, vertical = 3.dp), text = "${natalInfo.unlock_num}人已购买", color = toColor(natalInfo.gcolor), fontSize = 10.sp)

            Row(modifier = Modifier
                .padding(start = 14.dp, top = 80.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // status 1, 2 and 3 map to fixed labels; any other value, including 0, shows the
                // unlock prompt.
                androidx.compose.material.Text(text = when(natalInfo.status) {
                    1 -> "计算中"
                    2 -> "点击查看"
                    3 -> "敬请期待"
                    else -> "立即解锁"
                }, color = toColor(natalInfo.gcolor), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                // The arrow is tinted with the same gcolor as the label so both match the card's
                // theme colour.
                Image(painter = painterResource(id = R.drawable.icon_going_right), modifier = Modifier.size(10.dp), colorFilter = ColorFilter.tint(
                    toColor(natalInfo.gcolor)), contentDescription = ""
                )
            }
        }
    }

    @Composable
    fun SmallNatalImage(i: Int, natalInfo: PredictReportForecastListEntity) {
        val context = LocalContext.current
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ImageForUrl(modifier = Modifier
                .noEffectClick { RouteUtils.openRoute(context, natalInfo.target, natalInfo.link, Bundle()) }
                .width(i.dp), natalInfo.bg_img);

            //显示解锁的人数
            androidx.compose.material.Text(modifier = Modifier
                .align(Alignment.TopEnd)
                .background(
                    color = Color(StringUtils.getAlphaColor(natalInfo.gcolor, 0x33)),
                    RoundedCornerShape(topStart = 0.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
                )
                .padding(horizontal = 6.dp, vertical = 3.dp), text = "${natalInfo.unlock_num}人已购买", color = toColor(natalInfo.gcolor), fontSize = 10.sp)

            Row(modifier = Modifier
                .padding(start = 14.dp, top = 67.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.material.Text(text = when(natalInfo.status) {
                    1 -> "计算中"
                    2 -> "点击查看"
                    3 -> "敬请期待"
                    else -> "立即解锁"
                }, color = toColor(natalInfo.gcolor), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                Image(painter = painterResource(id = R.drawable.icon_going_right), modifier = Modifier.size(10.dp), colorFilter = ColorFilter.tint(
                    toColor(natalInfo.gcolor)), contentDescription = ""
                )
            }
        }
    }

    override fun createObserver() {

    }

    /**
     * Runs the initial load and registers both bus observers; it must run before MineScreen can
     * show anything, since nothing else seeds the view model on first display.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments are only attached after construction, so read them here as well
        if (archivesId == null) {
            archivesId = arguments?.getString("archivesId")
        }
        // When an id is known, the stored archive is emitted on lifecycleScope and the report load
        // starts. An id with no stored archive still triggers the report load but leaves
        // archivesInfo as it was.
        archivesId?.let {
            KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(it)?.let{
                lifecycleScope.launch { fortuneViewModel.archivesInfo.emit(it) }
            }
            fortuneViewModel.loadNatalReport(it)
        }

        // Observed with this fragment as lifecycle owner, so delivery stops once it is destroyed.
        // An id equal to the current archive's id is ignored to avoid a duplicate reload; an id
        // with no stored archive still reloads the report.
        MessageBus.get<String>("DailyArchivesChange").observe(this, object : Observer<String> {
            override fun onChanged(archivesId: String) {
                if (archivesId != fortuneViewModel.archivesInfo.value?.id) {
                    KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(archivesId)?.let {
                        lifecycleScope.launch { fortuneViewModel.archivesInfo.emit(it) }
                    }
                    fortuneViewModel.loadNatalReport(archivesId)
                }
            }

        })

        // This event carries the whole ArchivesInfo, so it is written directly without a lookup,
        // and the archivesId field is updated too. A null id or one matching the current archive
        // is ignored.
        MessageBus.get<ArchivesInfo>("updateArchives").observe(this, object : Observer<ArchivesInfo> {
            override fun onChanged(info: ArchivesInfo) {
                info.id?.let {
                    if (it != fortuneViewModel.archivesInfo.value?.id) {
                        archivesId = it
                        fortuneViewModel.archivesInfo.value = info
                        fortuneViewModel.loadNatalReport(it)
                    }
                }
            }

        });
    }

    /**
     * Reading State.value inside composition subscribes the caller, so MineScreen recomposes
     * whenever the collected flow emits.
     */
    private fun reportValue(viewState: State<PredictReportEntity?>): PredictReportEntity? =
        viewState.value

    /**
     * Same as reportValue for the archive state; a null value hides the header.
     */
    private fun archivesValue(viewState: State<ArchivesInfo?>): ArchivesInfo? =
        viewState.value
}
