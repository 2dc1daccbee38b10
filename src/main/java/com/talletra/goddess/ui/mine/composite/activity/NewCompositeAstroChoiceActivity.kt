/*
 * Builds the screen for choosing an astrology composite chart, drawn edge to edge behind
 * transparent system bars. A background picture is picked from the view model's composite type,
 * and a pull-to-refresh list sits on top of it. Refresh and load-more gestures launch coroutines
 * that call the view model's suspending loaders and then close the matching indicator on the
 * shared refresh state. The activity's viewModels delegate and the composables' viewModel() calls
 * both resolve through this activity's ViewModelStore, so they reach the same view model instance.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import coil.compose.rememberAsyncImagePainter
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.keepArchivesNameLength
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.base.compose.swipe.SwipeAction
import com.talletra.goddess.base.compose.swipe.SwipeableActionsBox
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.DateTimeUtils
import com.talletra.goddess.util.toFullUrl
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.AppConfig
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.before_base.EventCenter
import eventbus.MessageBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject
import win.regin.user.UserInfoUtils

/**
 * 选择合盘档案界面
 */
/**
 * 合盘星盘选择Activity
 */
class NewCompositeAstroChoiceActivity : BaseComposeActivity(
    statusColor = mutableStateOf(Color.Transparent),
    isFitsSystemWindows = false
) {
    @Preview
    @Composable
    private fun ContentPreview() {
        // In a preview this view model is not filled from the network, so the steps below seed its
        // state by hand before drawing the layout.
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val archivesInfo = DefaultArchivesHolder.defaultArchives
        // The default archive is set first, so that the layout has a first archive to show
        // alongside the history entries.
        vm.firstArchive = archivesInfo
        val list = listOf(
            CompositeHistoryEntityItem(
                "",
                "", 1721109487, "4397", "自己", "ysudhd", "合作伙伴", 538, 1, 1, "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "/uploads/20240227/16803fd3809a4d8da6405516c34dab87.jpg",
                1712816233,
                "4381",
                "时区测试",
                "me",
                "路人",
                170,
                1,
                1,
                "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "/uploads/20240227/16803fd3809a4d8da6405516c34dab87.jpg",
                1712815845,
                "4380",
                "自己",
                "me",
                "前世情人",
                230,
                1,
                1,
                "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "",
                1703147075,
                "4357",
                "自己",
                "很多很多话",
                "合作伙伴",
                261,
                1,
                1,
                "大众合盘"
            )
        )
        // Loads the four fixed sample records into the observed history list, which the layout
        // then reads.
        vm.compositeHistory.replaceOrAddAll(list)
        CompositeAstroChoiceLayout()
    }


    /**
     * The white background makes the archive row visible on its own, without the full-screen
     * picture behind it.
     */
    @Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
    @Composable
    private fun ArchivesInfoLayoutPreview() {
        ArchivesInfoLayout(
            archivesInfo = DefaultArchivesHolder.defaultArchives,
            onChoose = {},
        )
    }

    @Composable
    private fun CompositeAstroChoiceLayout(
        modifier: Modifier = Modifier
    ) {
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        // A single refresh state is shared by both gestures, so each callback must close its own
        // indicator when its load completes.
        val state = rememberRefreshLayoutState()
        // This scope is bound to the composition, so a running refresh or load-more is cancelled
        // if the layout leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Background picture depends on the selected composite type
            val imageId = when (vm.compositeType) {
                // The when is exhaustive over CompositeType, so adding a new type stops
                // compilation until it gets a picture here.
                CompositeType.PUBLIC -> R.mipmap.pic_comp_da
                CompositeType.LOVE -> R.mipmap.pic_comp_aiq
                CompositeType.MARRIAGE -> R.mipmap.pic_comp_hu
                CompositeType.CAUSE -> R.mipmap.pic_comp_cs
                CompositeType.FRIEND -> R.mipmap.pic_comp_jinp
            }
            // Crop scaling fills the whole box without distortion and cuts off any overflow,
            // because the picture also sits under the transparent bars.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Since fitsSystemWindows is false, the insets are added here by hand so the list
            // clears the status and navigation bars, plus a fixed 50 dp top offset.
            Column(
                modifier = modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(top = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RefreshLayout(
                    modifier = Modifier,
                    state = state,
                    enableLoadMore = vm.hasNextPage,
                    onRefresh = {
                        coroutineScope.launch {
                            vm.getCompositeHistory(true)
                            // getCompositeHistory only starts the request, so the spinner
                            // closes as soon as the reload is sent.
                            state.finishRefresh()
                        }
                    },
                    onLoadMore = {
                        coroutineScope.launch {
                            vm.getCompositeHistory(false)
                            // The same holds for load-more: its indicator closes once the
                            // next page has been requested.
                            state.finishLoadMore()
                        }
                    }
                ) {
                    RefreshLayoutContent(vm, this@NewCompositeAstroChoiceActivity, modifier, 0)(this, it)
                }
            }
        }
    }


    /*
     * Draws two pieces of the composite-chart choice screen: an action button for the composite type
     * currently held by the view model, and a swipeable row for one saved history entry. Both map a
     * composite type to the same five accent colours, and the row reads the type as an integer code
     * from 0 to 4 where the button uses the enum. Tapping the button checks the two archives and opens the detail
     * screen. Tapping a history row opens that entry's detail through CompositeHistoryItemAction.
     * Swiping a row opens a delete confirmation.
     */
    @Composable
    private fun CompositeButtonLayout() {
        // Comes from the Compose viewModel() helper, so recompositions of this button within the
        // same owner get the same instance, and its compositeType drives both the colour and the
        // label.
        val composeViewModel: NewCompositeAstroChoiceViewModel = viewModel()
        val context = LocalContext.current
        // The click modifier sits after the top padding but before the horizontal padding. The tap
        // area therefore spans the full width, including the 46dp side margins, while the coloured
        // pill is drawn only inside them.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .noEffectClick {
                    CompositeButtonLayoutAction(composeViewModel, context)()
                }
                .padding(horizontal = 46.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    when (composeViewModel.compositeType) {
                        // PUBLIC, LOVE, MARRIAGE, CAUSE and FRIEND use the same colour order as
                        // the integer codes 0 to 4 in the history row, so a type keeps one accent
                        // colour across the screen.
                        CompositeType.PUBLIC -> "#FF9E61".toColor()
                        CompositeType.LOVE -> "#F781A1".toColor()
                        CompositeType.MARRIAGE -> "#46C7EF".toColor()
                        CompositeType.CAUSE -> "#A76EFF".toColor()
                        CompositeType.FRIEND -> "#45E1AD".toColor()
                    },
                    shape = RoundedCornerShape(23.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = when (composeViewModel.compositeType) {
                    // Each type has two labels: when UserInfoUtils.isHg() is true the text ends in
                    // 关系解析, otherwise in 合盘.
                    CompositeType.PUBLIC -> if (UserInfoUtils.isHg()) {
                        "大众关系解析"
                    } else {
                        "大众合盘"
                    }

                    CompositeType.LOVE -> if (UserInfoUtils.isHg()) {
                        "恋爱关系解析"
                    } else {
                        "恋爱合盘"
                    }

                    CompositeType.MARRIAGE -> if (UserInfoUtils.isHg()) {
                        "婚姻关系解析"
                    } else {
                        "婚姻合盘"
                    }

                    CompositeType.CAUSE -> if (UserInfoUtils.isHg()) {
                        "事业关系解析"
                    } else {
                        "事业合盘"
                    }

                    CompositeType.FRIEND -> if (UserInfoUtils.isHg()) {
                        "朋友关系解析"
                    } else {
                        "朋友合盘"
                    }
                },
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Each history entry gets its own delete-dialog state, so opening the dialog for one row does
     * not affect the others.
     */
    @Composable
    private fun CompositeHistoryItem(item: CompositeHistoryEntityItem) {
        val context = LocalContext.current
        // Kept with remember, so the flag survives recomposition but starts again at false if this
        // row leaves the composition.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Only an end-side action is given, and it runs once the drag passes 80dp.
        SwipeableActionsBox(
            swipeThreshold = 80.dp,
            endActions = listOf(
                // Swiping the row open asks for delete confirmation
                SwipeAction(
                    {
                        // The swipe only raises the dialog flag. Nothing is deleted until the
                        // dialog is confirmed.
                        showDeleteDialog.value = true
                    },
                    Color.Red,
                    false
                )
            )
        ) {
            // As with the button, the click modifier comes before the 16dp padding, so taps in the
            // outer margin also open the entry, while the tinted background stays inset.
            Row(
                modifier = Modifier
                    // Opening an entry goes through the history row action, which picks the detail
                    // screen from the entry's synastry_type.
                    .noEffectClick(true, onClick = CompositeHistoryItemAction(item, context, this@NewCompositeAstroChoiceActivity))
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .background(
                        // synastry_type carries the type as 7 to 11 (PUBLIC to FRIEND), so less 7
                        // it gives the row's 0 to 4 code.
                        when (item.synastry_type - 7) {
                            // The background is the type's accent colour at alpha 0.36. An unknown
                            // code gets a transparent background, so the row has no tint.
                            0 -> "#FF9E61".toColor().copy(alpha = 0.36f)
                            1 -> "#F781A1".toColor().copy(alpha = 0.36f)
                            2 -> "#46C7EF".toColor().copy(alpha = 0.36f)
                            3 -> "#A76EFF".toColor().copy(alpha = 0.36f)
                            4 -> "#45E1AD".toColor().copy(alpha = 0.36f)
                            else -> Color.Transparent
                        },
                        shape = RoundedCornerShape(16.dp)
                    ),
            ) {
                // The same drawable is used for every entry, whatever its type. Its 16dp padding
                // is applied before the 70dp size, so the image takes 102dp of row width.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_composite_history
                    ),
                    modifier = Modifier.padding(16.dp).size(70.dp),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp, top = 22.dp, end = 8.dp, bottom = 22.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tag's colour comes from padding applied before the background, so
                        // the 4dp end gap to the name stays uncoloured. The inner padding pads the
                        // text inside the chip.
                        Box(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .background(
                                    when (item.synastry_type - 7) {
                                        0 -> "#FF9E61".toColor()
                                        1 -> "#F781A1".toColor()
                                        2 -> "#46C7EF".toColor()
                                        3 -> "#A76EFF".toColor()
                                        4 -> "#45E1AD".toColor()
                                        else -> Color.Transparent
                                    },
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(start = 6.dp, top = 2.dp, bottom = 2.dp, end = 6.dp)
                        ) {
                            // An unknown type code shows an empty string here, which leaves only
                            // the chip's padding visible.
                            Text(
                                text = when (item.synastry_type - 7) {
                                    0 -> "大众"
                                    1 -> "恋爱"
                                    2 -> "婚姻"
                                    3 -> "事业"
                                    4 -> "朋友"
                                    else -> ""
                                },
                                color = Color.White,
                                fontSize = 9.sp
                            )
                        }
                        Text(
                            text = item.nickname1,
                            color = "#010101".toColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // The #66 alpha prefix is 102/255, about 40% opacity, on the near-black text
                    // colour. The date below uses the same secondary colour.
                    Text(
                        modifier = Modifier.padding(top = 12.dp),
                        text = "合盘对象：${item.nickname2}",
                        color = "#66010101".toColor(),
                        fontSize = 12.sp
                    )
                    // The raw createTime is passed to formatData, and whatever that returns is
                    // shown as is.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = DateTimeUtils.formatTimestamp(item.create_time.toLong(), "yyyy.MM.dd HH:mm"),
                        color = "#66010101".toColor(),
                        fontSize = 10.sp
                    )
                }
            }
        }
        // The dialog sits outside the swipe box, so it is composed only while the flag is true and
        // does not move with the row.
        if (showDeleteDialog.value) {
            // Dismissing the dialog clears the flag. Confirming hands the item to the view model's
            // deleteCompositeHistory.
            CommonPopDialog(
                title = "确认要删除吗？",
                confirmText = "删除",
                onDismissRequest = {
                    showDeleteDialog.value = false
                },
                onConfirm = {
                    viewModel.deleteCompositeHistory(item)
                }
            )
        }
    }

    /*
     * Draws two Compose pieces for an activity built on BaseComposeActivity: a title block whose
     * images follow the view model's compositeType, and a dimmed full-screen guide overlay.
     * CompositeResultListLayout gets a NewCompositeAstroChoiceViewModel through viewModel() and maps
     * each of the five CompositeType values to drawable resource ids. GuideView shows one centred
     * image over translucent black and calls viewModel.loading = false when tapped. GuideViewPreview
     * renders GuideView only for the tooling preview.
     */
    @Composable
    private fun CompositeResultListLayout(modifier: Modifier = Modifier) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions reuse the same view model instead of creating a new one each time.
        val viewModel: NewCompositeAstroChoiceViewModel = viewModel()

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header image for the current composite type
            Image(
                painter = painterResource(
                    when (viewModel.compositeType) {
                        // This when has no else branch, so it must cover every CompositeType
                        // value, and so must the two whens in the row below. A new type therefore
                        // needs a branch in all three places. For any one type, the header image
                        // id here differs from the icon id used in the row.
                        CompositeType.LOVE -> 2131233014
                        CompositeType.CAUSE -> 2131232968
                        CompositeType.MARRIAGE -> 2131233027
                        CompositeType.FRIEND -> 2131232998
                        CompositeType.PUBLIC -> 2131233040
                    }
                ),
                contentDescription = null,
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            
            // In the title row, the same per-type icon sits on each side of the text. The two
            // whens below are identical, which keeps the row symmetric, so a change to one should
            // be made to the other.
            Row(
                modifier = modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.LOVE -> 2131233013
                            CompositeType.CAUSE -> 2131232967
                            CompositeType.MARRIAGE -> 2131233026
                            CompositeType.FRIEND -> 2131232997
                            CompositeType.PUBLIC -> 2131233039
                        }
                    ),
                    contentDescription = null,
                )
                // The 11dp start padding and 12dp end padding keep the text apart from the two
                // flanking icons. The colour comes from a colour resource id rather than a fixed
                // Color.
                Text(
                    text = "解析过的关系",
                    modifier = modifier.padding(start = 11.dp, end = 12.dp),
                    color = colorResource(id = 2131100075),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.LOVE -> 2131233013
                            CompositeType.CAUSE -> 2131232967
                            CompositeType.MARRIAGE -> 2131233026
                            CompositeType.FRIEND -> 2131232997
                            CompositeType.PUBLIC -> 2131233039
                        }
                    ),
                    contentDescription = null,
                )
            }
        }
    }

    @Composable
    private fun GuideView(modifier: Modifier = Modifier) {
        // The overlay fills its parent with black at 70% opacity. A tap anywhere on it calls
        // setLoading(false) on viewModel and clears the stored guide flag.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .noEffectClick {
                    viewModel.loading = false
                    UserInfoUtils.setShowRelationGuide(false)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // This is the only child. It is centred because align on the child overrides the Box's
            // TopStart contentAlignment.
            Image(
                painter = painterResource(2131231396),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    /**
     * Shows GuideView with its default Modifier, for the IDE preview only.
     */
    @Preview
    @Composable
    private fun GuideViewPreview() {
        GuideView()
    }

    /*
     * Builds Compose pieces for picking archives in a composite chart: an invite button and a column
     * showing an avatar with a name. The button reads two values from the shared view model. The first
     * archive id decides whether the button shows at all, and compositeType picks its colors. A tap
     * opens the invite-friends dialog for the current type.
     */
    @Composable
    private fun InviteFriendsButtonLayout() {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
        // composable here that calls it shares the same firstArchiveId and compositeType.
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val context = LocalContext.current
        // Only shown when the first archive belongs to the current user
        if (
            vm.firstArchiveId.collectAsStateWithLifecycle().value == remember { UserInfoUtils.getArchivesIdOrNull() }
        ) {
            // The user's archive id is read once and held by remember for as long as this
            // composable stays in composition. firstArchiveId is collected as lifecycle-aware
            // state, so the button appears or disappears whenever that flow emits.
            Box(
                modifier = Modifier
                    // A tap opens the invite dialog for the type shown at that moment.
                    .noEffectClick(onClick = InviteFriendsClick(context, vm))
                    .padding(top = 16.dp)
                    .padding(horizontal = 46.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = Color.White)
                    .border(
                        width = 1.dp,
                        color = when (vm.compositeType) {
                            // The when has no else branch, so as an expression it must cover every
                            // CompositeType value. A new type needs a branch here and in the text
                            // colors below. Only MARRIAGE and CAUSE use a different shade for
                            // border and text.
                            CompositeType.PUBLIC -> "#FFA973".toColor()
                            CompositeType.LOVE -> "#F781A1".toColor()
                            CompositeType.MARRIAGE -> "#6ED4F4".toColor()
                            CompositeType.CAUSE ->  "#A76EFF".toColor()
                            CompositeType.FRIEND -> "#45E1AD".toColor()
                        },
                        shape = RoundedCornerShape(23.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // UserInfoUtils.isHg switches between two label wordings. The button's color and
                // behavior stay the same either way.
                val text = if (UserInfoUtils.isHg()) "邀请好友一起解析" else "邀请好友一起合盘"
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = when (vm.compositeType) {
                        CompositeType.PUBLIC -> "#FFA973".toColor()
                        CompositeType.LOVE -> "#F781A1".toColor()
                        CompositeType.MARRIAGE -> "#43BDE3".toColor()
                        CompositeType.CAUSE -> "#9859F8".toColor()
                        CompositeType.FRIEND -> "#45E1AD".toColor()
                    },
                    fontSize = 16.sp,
                )
            }
        }
    }

    @Composable
    private fun NameAvatarLayout(
        avatar: String?,
        name: String,
    ) {
        // The 50dp minimum width keeps columns of short names at least that wide around the 36dp
        // avatar. The column can still grow wider for a longer shortened name.
        Column(
            modifier = Modifier.sizeIn(
                minWidth = 50.dp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            AvatarImageForUrl(
                url = avatar,
                size = 36.dp,
                defaultRes = R.drawable.ic_shape,
            )
            Text(
                text = name.keepArchivesNameLength(maxLength = 3),
                modifier = Modifier
                    .padding(top = 12.dp),
                color = colorResource(id = R.color.T_TX_ARTICLE),
                fontSize = 14.sp,
            )
        }
    }

    /*
     * Builds the top row of the composite-chart archive picker. Two archive slots sit on either side
     * of a centre column that shows the current composite type. Each slot and the type come from the
     * view model, and each tap is passed back to it through method references. A local flag, set by
     * tapping the lower centre image, decides whether the type dialog is shown.
     */
    /**
     * 合盘类型,所选档案信息显示
     */
    @Composable
    private fun SelectedTopLayout(
        modifier: Modifier,
        model: NewCompositeAstroChoiceViewModel
    ) {
        // Remembered local state, so it survives recomposition but is owned only by this
        // composable; it is set true by the change image and false by the dialog's dismiss
        // callback.
        var shown by remember {
            mutableStateOf(false)
        }
        Row(
            modifier = modifier
                .padding(top = 42.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // A null slot shows the add layout and a filled one shows its info; each has its own
            // callback, so the model can tell an empty pick from a re-pick. Both sides take
            // weight(1f), so they split the width left over after the centre column equally.
            if (model.firstArchive == null) {
                AddArchivesLayout(
                    modifier = Modifier.weight(1f),
                    onChoose = ArchiveIdSetterA(model)
                )
            } else {
                // The non-null assertion is needed because a property read from another object
                // cannot be smart-cast after the null check above.
                ArchivesInfoLayout(
                    modifier = Modifier.weight(1f),
                    archivesInfo = model.firstArchive!!,
                    onChoose = ArchiveIdSetterB(model)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(
                        when (model.compositeType) {
                            CompositeType.PUBLIC -> R.drawable.ic_composite_public
                            CompositeType.LOVE -> R.drawable.ic_composite_love
                            CompositeType.MARRIAGE -> R.drawable.ic_composite_marrage
                            CompositeType.CAUSE -> R.drawable.ic_composite_cause
                            CompositeType.FRIEND -> R.drawable.ic_composite_friend
                        }
                    ),
                    contentDescription = null,
                    modifier = modifier.padding(top = 16.dp),
                )
                Image(
                    painter = painterResource(
                        when (model.compositeType) {
                            CompositeType.LOVE -> R.drawable.ic_composite_love_change2
                            CompositeType.MARRIAGE -> R.drawable.ic_composite_marrage_change2
                            CompositeType.CAUSE -> R.drawable.ic_composite_cause_change2
                            CompositeType.FRIEND -> R.drawable.ic_composite_friend_change2
                            else -> R.drawable.ic_composite_public_publish2
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(width = 90.dp, height = 37.dp)
                        .noEffectClick {
                            shown = true
                        },
                )
            }
            // The right-hand slot follows the same empty-or-filled rule as the left one.
            if (model.secondArchive == null) {
                AddArchivesLayout(
                    modifier = Modifier.weight(1f),
                    onChoose = SecondArchiveIdSetterA(model)
                )
            } else {
                ArchivesInfoLayout(
                    modifier = Modifier.weight(1f),
                    archivesInfo = model.secondArchive!!,
                    onChoose = SecondArchiveIdSetterB(model)
                )
            }
        }
        // The dialog is composed only while shown is true; its callback clears the flag, so the
        // next recomposition removes it.
        if (shown) {
            TypeDialogLayout {
                shown = false
            }
        }
    }

    /*
     * Draws one option card for a type-selection dialog inside an activity built on
     * BaseComposeActivity. Two flags set the card's look: isUnlock chooses the fill and isSelect
     * chooses the border and label colour. Every tap on the card goes to typeDialogItemClick along
     * with isUnlock, context and the caller's onClick, so the lock state travels with each tap.
     * Whether the invite row appears depends on both viewModel.isAllUnlocked() and isShare.
     */
    /**
     * context is never used for drawing; it is only passed on to typeDialogItemClick and
     * shareClick.
     */
    @Composable
    private fun TypeDialogItemLayout(
        context: Context,
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int,
        text: String,
        isSelect: Boolean,
        isUnlock: Boolean,
        isShare: Boolean = true,
        shareType: CompositeType = CompositeType.PUBLIC,
        onClick: () -> Unit
    ) {
        // A locked card gets a grey fill parsed from a hex string with toColor, and an unlocked
        // one is plain white. The background and border use the same 10dp rounded shape, so the
        // outline follows the corners.
        val backColor = if (isUnlock) Color.White else "#ECEFF1".toColor()
        // An unselected card still draws its 1dp border, only in a transparent colour, so
        // selecting a card changes just the border colour.
        val borderColor = if (isSelect) colorResource(id = R.color.base_color) else Color.Transparent
        Column(
            modifier = modifier
                .background(backColor, RoundedCornerShape(10.dp))
                .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                .noEffectClick(onClick = { TypeDialogItemLayoutClick(isUnlock, context, onClick)() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no contentDescription, so the text label below is the only readable
            // name for the option.
            Image(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(28.dp)
            )
            // The label uses base_color when selected, the same as the border, so a selected card
            // shows both in one colour.
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                color = colorResource(
                    id = if (isSelect) R.color.base_color else R.color.color_333
                ), fontSize = 14.sp, fontWeight = FontWeight.SemiBold
            )

            // Invite entry, only shown while not everything is unlocked
            if (!viewModel.isAllUnlocked() && isShare) {
                // The invite row has its own click handler, which calls shareClick with shareType.
                // When a caller leaves shareType out, it falls back to CompositeType.PUBLIC.
                Row(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .noEffectClick(onClick = { TypeDialogItemLayoutInviteShare(context, shareType)() }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.svg_bright_paper_airplane
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // The leading space in the text separates it from the plane icon, because the
                    // Row sets no spacing between its children.
                    Text(
                        text = " 邀请免费",
                        color = colorResource(id = R.color.color_FF8550),
                        fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // The trailing 8dp spacer pads the bottom of the card whether or not the invite row is
            // shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /*
     * Builds the Compose pieces of a screen where the user picks a composite chart type from a bottom
     * sheet. TypeDialogLayout reads the shared NewCompositeAstroChoiceViewModel for the current
     * compositeType and hasVip flag. It lays out one public choice and four member choices in two
     * columns, and sends each tap to a select helper or to openVip. renderChoiceItem draws every tile
     * from the flags it is given, so the dialog holds all the state and the tiles hold none. Titles
     * switch on UserInfoUtils.isHg, and renderBackAction draws a back button that calls the finish
     * lambda it is given.
     */
    @Composable
    private fun TypeDialogLayout(onDismissRequest: () -> Unit) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so each
        // opening of the dialog reads the same compositeType and hasVip. The tile width below
        // subtracts 43 dp from the screen width and then halves it. The sheet's 16 dp padding on
        // each side takes 32 of those dp, which leaves at least 11 dp between the columns. A 375
        // dp screen gives tiles of about 166 dp.
        val vm: NewCompositeAstroChoiceViewModel = viewModel<NewCompositeAstroChoiceViewModel>()
        // two choice items per row
        val itemModifier = Modifier.width(((ScreenWidthDp() - 43) / 2).dp)
        // Read here because LocalContext can only be read during composition, while openVip runs
        // later inside a click callback.
        val context =LocalContext.current
        BottomDialog (onDismissRequest){
            // Padding comes after the background, so the rounded sheet colour fills the full
            // width. The content is inset by 16 dp, with 31 dp more at the bottom plus the
            // navigation-bar inset.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().background(color = "#F7F9FA".toColor(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).padding(16.dp).padding(bottom = 31.dp).navigationBarsPadding(),
            ) {
                Text(
                    text = "选择类型",
                    color = colorResource(id = R.color.color_2A2A2A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The public tile passes isVip = true and no type, so it never shows the member
                // badge. Unlike the four member tiles, its click handler is not given
                // onDismissRequest.
                renderChoiceItem(
                    modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                    iconId = R.drawable.gx_choice_public,
                    title = if (UserInfoUtils.isHg()) "大众关系" else "大众合盘",
                    isSelected = vm.compositeType == CompositeType.PUBLIC,
                    isVip = true
                ) { TypeDialogLayoutPublicSelect(vm)() }
                Row(
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "会员专享",
                        color = colorResource(id = R.color.color_2A2A2A),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The small badge is drawn only for users without membership.
                    if (!vm.hasVip)
                        Image(
                            painter = painterResource(id = R.drawable.gx_vip_mini),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 3.dp, end = 0.dp)
                        )
                    // The tap handler calls openVip whether or not the user already has
                    // membership.
                    Text(
                        text = buildAnnotatedString {
                            val text = (if (!vm.hasVip) "开通小行星会员即可无限次使用" else "已开通小行星会员")
                            append(text)
                            // For non-members only characters 0 to 6 of the prompt get the pink
                            // underline. The range is fixed, so it has to be changed together with
                            // the string.
                            if (!vm.hasVip) addStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.color_E85897),
                                    textDecoration = TextDecoration.Underline,
                                ), start = 0, end = 7
                            )
                        },
                        color = colorResource(id = R.color.color_9D9D9D),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .noEffectClick { TypeDialogLayoutPlaceOrderClick(vm,context)() })
                }
                // Each member row places two fixed-width tiles with a weighted Spacer between
                // them. The Spacer takes whatever width the Row has beyond the two tiles, which
                // pushes the second tile to the right.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Member tiles receive isVip = vm.hasVip and their type, which
                    // renderChoiceItem uses to decide the badge.
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_marriage,
                        title = if (UserInfoUtils.isHg()) "婚姻关系" else "婚姻合盘",
                        isSelected = vm.compositeType == CompositeType.MARRIAGE,
                        isVip = vm.hasVip,
                        type = CompositeType.MARRIAGE
                    ) {
                        TypeDialogLayoutMarriageSelect(vm,onDismissRequest)()
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_love,
                        title =  if (UserInfoUtils.isHg()) "恋爱关系" else "恋爱合盘",
                        isSelected = vm.compositeType == CompositeType.LOVE,
                        isVip = vm.hasVip,
                        type = CompositeType.LOVE
                    ) {
                        TypeDialogLayoutLoveSelect(vm,onDismissRequest)()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_friend,
                        title =  if (UserInfoUtils.isHg()) "朋友关系" else "朋友合盘",
                        isSelected = vm.compositeType == CompositeType.FRIEND,
                        isVip = vm.hasVip,
                        type = CompositeType.FRIEND
                    ) {
                        TypeDialogLayoutFriendSelect(vm,onDismissRequest)()
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_callum,
                        title =  if (UserInfoUtils.isHg()) "事业关系" else "事业合盘",
                        isSelected = vm.compositeType == CompositeType.CAUSE,
                        isVip = vm.hasVip,
                        type = CompositeType.CAUSE
                    ) {
                        TypeDialogLayoutCauseSelect(vm,onDismissRequest)()
                    }
                }
            }
        }
    }
    /**
     * Draws one selectable tile: an icon, a one-line title that is ellipsized when too long, and
     * for a non-member CAUSE tile a trailing badge pushed to the end by a weighted Spacer.
     * Selection changes the fill colour and the title colour and adds an outline. Clicks go
     * straight to onClick.
     */
    @Composable
    private fun renderChoiceItem(
        modifier: Modifier,
        iconId: Int,
        title: String,
        isVip: Boolean,
        type: CompositeType? = null,
        isSelected:Boolean,
        onClick:()->Unit
    ) {
        // The background draws the rounded fill first, then clip limits the outline and the
        // content to the same 4 dp corners.
        Row(
            modifier = modifier
                .background(
                    color = if (isSelected) "#FFF7F2".toColor() else "#fdfdfd".toColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .drawWithCache {
                    // Stroke.DefaultMiter is 4f, so the outline is 4 px wide, in pixels rather
                    // than dp, and its corner radius is the same 4 px.
                    val strokeWidth = Stroke.DefaultMiter
                    val halfStroke = strokeWidth / 2
                    // Insetting by half the stroke keeps the whole line inside the bounds. For a
                    // 300×120 px tile the rect starts at (2,2) with size 296×116, so the stroke
                    // spans 0 to 300 and 0 to 120 and the clip does not cut off its outer half.
                    val topLeft = Offset(halfStroke, halfStroke)
                    onDrawWithContent() {
                        // Content is drawn first so the outline sits on top of the icon and text.
                        drawContent()
                        if (isSelected)
                            drawRoundRect(
                                "#FFC999".toColor(),
                                cornerRadius = CornerRadius(strokeWidth, strokeWidth),
                                topLeft = topLeft,
                                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                                style = Stroke(width = strokeWidth)
                            )
                    }
                }
                .noEffectClick(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 0.dp)
                    .width(36.dp)
                    .height(36.dp)
            )
            Text(
                text = title,
                color = colorResource(id = if (isSelected) R.color.color_2A2A2A else R.color.color_656565),
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // type defaults to null, so tiles that pass no type never show the badge. MARRIAGE,
            // LOVE and FRIEND pass a type but this check excludes them as well.
            if (!isVip && type == CompositeType.CAUSE) {
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.gx_vip_min),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, end = 8.dp)
                )
            }
        }
    }

    /**
     * Back arrow in the top-left corner. Because statusBarsPadding comes after noEffectClick, the
     * status-bar inset falls inside the clickable area, while the 12 dp padding stays outside it.
     */
    @Composable
    private fun renderBackAction(finish: () -> Unit) {
        Image(
            painter = painterResource(id = R.drawable.gx_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp)
                .noEffectClick { finish() }.statusBarsPadding()
        )
    }

    /*
     * Shows a Compose screen for picking a saved archive to use in a composite chart. The archives
     * come from the activity's view model. Tapping a card posts an archive-choice event carrying that
     * archive's id and closes the screen. Long-pressing a card opens a confirmation dialog that deletes the
     * archive through ArchivesListManager and then reloads the list. A trailing add tile opens
     * AddArchivesActivity for a result and forwards the returned archive id the same way. A separate
     * type list offers the composite types.
     */
    /**
     * Activity-scoped view model that owns archivesList and compositeType, and reloads archives
     * through getArchives() after a delete.
     */
    val viewModel: NewCompositeAstroChoiceViewModel by viewModels()

    /**
     * Injected through Koin; supplies the set of composite types to leave out of the type list.
     */
    private val appConfig: AppConfig by inject()

    /**
     * Holds the text, colors and icon of one type card. The title uses lightColor or darkColor
     * depending on the theme. The description always uses descriptionColor, and gradientColors
     * fill the icon tile.
     */
    data class TypeItem(
        val type: CompositeType,
        val title: String,
        val description: String,
        val gradientColors: List<Color>,
        val lightColor: Color,
        val darkColor: Color,
        val descriptionColor: Color,
        val iconRes: Int
    )

    /**
     * Renders one type entry as a row: gradient icon tile, then title and description taking the
     * remaining width, then a trailing arrow.
     */
    @Composable
    fun TypeItemCard(
        item: TypeItem,
        isDark: Boolean,
        onClick: () -> Unit
    ) {
        /**
         * The tap handler is attached through the noEffectClick helper around the padded,
         * full-width modifier. The card background is plain white rather than taken from the
         * item.
         */
        Card(
            modifier = noEffectClick(Modifier
                .padding(start = 24.dp, end = 24.dp, top = 12.dp)
                .fillMaxWidth(), onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 图标部分
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.linearGradient(
                                colors = item.gradientColors,
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 40dp icon sits centered over the 52dp tile. The tile's gradient runs
                    // diagonally from its top-left to its bottom-right, because Compose resolves
                    // infinite end offsets to the drawn size.
                    Image(
                        painter = painterResource(item.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                // 标题和描述
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The title color is the only part of the card that switches with isDark.
                    Text(
                        text = item.title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (isDark) item.darkColor else item.lightColor
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item.description,
                        fontSize = 16.sp,
                        color = item.descriptionColor
                    )
                }

                // 箭头图标
                Icon(
                    painter = painterResource(R.mipmap.form_arrow_right_icon_),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }

    /**
     * Lists saved archives in a horizontal row followed by the add tile. The long-press path and
     * the delete confirmation share two pieces of local state: the selected archive and the dialog
     * flag.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun archivesInfoLayout() {
        // The archive store is resolved from Koin inside composition and is used only by the delete
        // confirmation.
        val repository = koinInject<ArchivesListManager>()
        val context = LocalContext.current
        val archivesList = viewModel.archivesList
        // Plain remember state, so the dialog flag and the selection survive recomposition but not
        // activity recreation.
        val showDeleteDialog = remember { mutableStateOf(false) }
        val selectedArchive = remember { mutableStateOf<ArchivesInfo?>(null) }

        Column(
            modifier = Modifier,
        ) {
            Text(
                modifier = Modifier.padding(start = 24.dp),
                text = "已添加的档案",
                color = Color(0xFF1F265B),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            // The extra 4dp gap under the heading appears only when at least one archive exists.
            if (archivesList.isNotEmpty()) Spacer(modifier = Modifier.height(4.dp))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentPadding = PaddingValues(start = 24.dp, end = 24.dp, top = 24.dp),
            ) {
                // Tapping a card selects that archive and leaves the screen. Long-pressing only
                // stores the archive and raises the dialog flag; nothing is deleted until the user
                // confirms.
                items(archivesList) { item ->
                    Card(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .width(148.dp)
                            .wrapContentHeight()
                            .combinedClickable(
                                onLongClick = {
                                    selectedArchive.value = item
                                    showDeleteDialog.value = true
                                },
                                onClick = {
                                    // Reports the chosen archive's id to the archive-choice
                                    // subscribers, as the add tile below does for a new one.
                                    EventBus.getDefault().post(EventCenter(BaseRequestCode.ARCHIVES_CHOICE_CALLBACK_EVENTCODE, item.id))
                                    finish()
                                }),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = Color.White,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 4.dp, vertical = 12.dp)
                                .fillMaxWidth()
                        ) {
                            // Coil loads the avatar asynchronously. The default avatar shows while
                            // loading and again if loading fails.
                            androidx.compose.foundation.Image(
                                painter = rememberAsyncImagePainter(
                                    model = item.avatar?.toFullUrl(),
                                    placeholder = painterResource(R.mipmap.default_avatar_icon_),
                                    error = painterResource(R.mipmap.default_avatar_icon_)
                                ),
                                contentDescription = "头像",
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(40.dp)
                                    .clip(CircleShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // The custom name is clipped to one line with an ellipsis so it
                                // fits the fixed 148dp card width.
                                Text(
                                    text = item.name,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = Color.Black,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                // Shows startDt in the year.month.day pattern given here, on one
                                // line.
                                Text(
                                    text = "%d.%02d.%02d".format(item.year, item.month, item.day),
                                    fontSize = 13.sp,
                                    color = Color(0xFF767A90),
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
                // The add tile is always the last item and appears even when the archive list is
                // empty.
                item {
                    // When an archive is added, its id is sent as an archive-choice event
                    // and this screen closes.
                    AddArchivesLayout(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .width(148.dp),
                        onChoose = {
                            EventBus.getDefault().post(EventCenter(BaseRequestCode.ARCHIVES_CHOICE_CALLBACK_EVENTCODE, it))
                            finish()
                        },
                    )
                }
            }

            // 删除确认弹窗
            if (showDeleteDialog.value && selectedArchive.value != null) {
                // The dialog shows only while the flag is set and an archive is selected, which is
                // what keeps the non-null assertion in the confirm handler from failing.
                // Dismissing clears the flag but keeps the last selection.
                AlertDialog(
                    onDismissRequest = { showDeleteDialog.value = false },
                    title = { Text("删除档案") },
                    text = { Text("确定要删除档案 \"${selectedArchive.value?.name}\" 吗？") },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                repository.deleteArchivesInfo(selectedArchive.value!!.id)
                                // After the delete, the list is reloaded from the view model and
                                // the dialog is hidden.
                                viewModel.getArchives()
                                showDeleteDialog.value = false
                            }
                        ) {
                            Text("确定")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDeleteDialog.value = false }) {
                            Text("取消")
                        }
                    }
                )
            }
        }
    }

    /**
     * Preview of the type list with a dismiss callback that does nothing.
     */
    @Preview
    @Composable
    private fun TypeDialogLayoutPreview() {
        val viewModel: NewCompositeAstroChoiceViewModel = composeViewModel()
        TypeDialogLayout {

        }
    }

    /**
     * Preview that hosts the type list inside a bottom-sheet scaffold whose sheet starts collapsed
     * with a peek height of 0dp.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Preview
    @Composable
    fun archivesInfoLayoutPreview() {
        // The sheet state is created collapsed, so the preview opens with the sheet hidden below
        // the empty body.
        val controller =
            rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
        BottomSheetScaffold(
            scaffoldState = controller, sheetContent = {
                Box(Modifier.height(400.dp)) {
                    TypeDialogLayout {}
                }
            }, sheetPeekHeight = 0.dp
        ) {

        }
    }

    @Composable
    fun TypeDialog(
        onDismiss: () -> Unit
    ) {
        // Fills the available space and stacks its content at the bottom. The inner column has
        // 24dp rounded top corners, a white background and the navigation bar inset at the bottom,
        // giving a bottom-sheet look.
        Column(
            modifier = Modifier
                .fillMaxSize(), verticalArrangement = Arrangement.Bottom
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .navigationBarsPadding()
            ) {

            }
        }
    }

    /**
     * Shows the add-archive tile, styled by the current composite type. Tapping it opens
     * AddArchivesActivity, and a successful result's archive id is reported to onChoose.
     */
    @Composable
    fun AddArchivesLayout(
        modifier: Modifier = Modifier,
        onChoose: (String) -> Unit,
    ) {
        // Obtained from the composition's ViewModelStoreOwner instead of the activity property;
        // only compositeType is read from it.
        val viewModel: NewCompositeAstroChoiceViewModel = composeViewModel()
        val context = LocalContext.current
        // Result callback is remembered per onChoose
        val changeArchivesInfo = remember(onChoose) {
            { result: ActivityResult ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Only a RESULT_OK result whose data carries a non-null "archives_id" string
                    // extra reaches onChoose. A cancelled or empty result is ignored.
                    val holderId = result.data?.getStringExtra("archives_id")
                    if (holderId != null) {
                        onChoose.invoke(holderId)
                    }
                }
            }
        }
        // The launcher is registered through Compose, so it survives recomposition and always
        // delivers results to the current callback.
        val activityResultLaunch = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
            changeArchivesInfo)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Intent carries no extras; the chosen archive comes back only through the
            // activity result.
            Box(modifier = noEffectClick(Modifier.size(86.dp), onClick = {
                activityResultLaunch.launch(Intent(context, AddArchivesActivity::class.java))
            })) {
                // The background and the add icon each come from a when over compositeType with no
                // else branch. Adding a CompositeType value therefore needs a new branch here,
                // below, and in the label color.
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.PUBLIC -> R.mipmap.public_bg_icon_
                            CompositeType.LOVE ->  R.mipmap.love_bg_icon_
                            CompositeType.MARRIAGE ->  R.mipmap.marriage_bg_icon_
                            CompositeType.CAUSE ->  R.mipmap.cause_bg_icon_
                            CompositeType.FRIEND -> R.mipmap.friend_bg_icon_
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(86.dp)
                )
                // The 66dp add icon is centered over the 86dp background image inside the same
                // box.
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.PUBLIC -> R.mipmap.public_add_icon_
                            CompositeType.LOVE ->  R.mipmap.love_add_icon_
                            CompositeType.MARRIAGE ->  R.mipmap.marriage_add_icon_
                            CompositeType.CAUSE ->  R.mipmap.cause_add_icon_
                            CompositeType.FRIEND -> R.mipmap.friend_add_icon_
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(66.dp)
                        .align(Alignment.Center)
                )
            }
            // The label color follows compositeType through hex strings converted by toColor. For
            // example, LOVE uses #F75C8C.
            Text(modifier = Modifier.padding(top = 8.dp), text = "添加档案", color =
                when (viewModel.compositeType) {
                    CompositeType.PUBLIC -> "#FFA973".toColor()
                    CompositeType.LOVE ->  "#F75C8C".toColor()
                    CompositeType.MARRIAGE ->  "#43BDE3".toColor()
                    CompositeType.CAUSE ->  "#9859F8".toColor()
                    CompositeType.FRIEND -> "#31DBA2".toColor()
                }, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold)
        }
    }

    /*
     * An activity screen for choosing two archives to combine into a composite chart of one of five
     * relationship types. onCreate fills the view model before any UI runs: the first archive id comes
     * from the logged-in user, the second from the "archives_id" extra, and the type from the
     * "comment" extra. ArchivesInfoLayout reads the type through viewModel() to pick its background
     * art. onResume reloads composite history every time the screen comes to the front.
     */
    /**
     * Draws one archive as an 86dp background chosen by type, with a 66dp avatar centred on it,
     * followed by the name and a sun, moon and rising line. Tapping the box opens the archive
     * chooser, and a RESULT_OK result's "archives_id" is passed to onChoose.
     */
    @Composable
    fun ArchivesInfoLayout(modifier: Modifier = Modifier, archivesInfo: ArchivesInfo, onChoose: (String) -> Unit) {
        val ctx = LocalContext.current
        // remember keeps the loaded settings across recompositions, so the resource load runs once
        // per composition instance.
        val baseInfo : AstroBaseSettingInfoEntity = remember {
            AstroResourceUtils.loadBaseSettingInfo(ctx)
        }
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == android.app.Activity.RESULT_OK) it.data?.getStringExtra("archives_id")?.let(onChoose)
        }
        Column(modifier= modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier= Modifier
                .size(86.dp)
                .noEffectClick {
                    launcher.launch(Intent(ctx, ArchivesChoiceAndPackageActivity::class.java))
                }
            ) {
                Image(painter = painterResource(id = when(vm.compositeType) {
                    CompositeType.PUBLIC -> R.drawable.ic_composite_public_bg
                    CompositeType.LOVE -> R.drawable.ic_composite_love_bg
                    CompositeType.MARRIAGE -> R.drawable.ic_composite_marry_bg
                    CompositeType.CAUSE -> R.drawable.ic_composite_cause_bg
                    CompositeType.FRIEND -> R.drawable.ic_composite_friend_bg
                }), contentDescription = null,
                    modifier= Modifier.size(86.dp)
                )
                AvatarImageForUrl(modifier= Modifier.align(Alignment.Center), url = archivesInfo.avatar ?: "", defaultRes = R.drawable.ic_archives_default, size = 66.dp)
            }
            // An archive with isself equal to 1 shows a fixed label instead of its name. Any other
            // archive's name goes through keepArchivesNameLength with a limit of 6.
            val iname = if (archivesInfo.isself == 1) "自己" else StringUtil.keepArchivesNameLength(archivesInfo.name, 6)
            Text(text = iname, modifier= Modifier.padding(top = 8.dp), color = colorResource(id = R.color.b2), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            var atext = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(baseInfo, archivesInfo.sun, archivesInfo.moon, archivesInfo.asc, "·")
            // Strips every "座" from the joined text, leaving shorter sign names around the "·"
            // separators.
            atext = atext?.replace("座".toRegex(), "")
            // If the builder returns null, no second Text is drawn and the column ends after the
            // name.
            atext?.run {
                Text(text = this, modifier= Modifier.padding(top = 6.dp), color = colorResource(
                    id = R.color.c10
                ), fontSize = 10.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Preview only: it renders the public type item with an empty click handler.
     */
    @Composable
    @Preview
    fun TypeDialogItemLayoutPreview() {
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        TypeDialogItemLayout(LocalContext.current, modifier = Modifier.padding(top = 16.dp), isUnlock = true, text = if (UserInfoUtils.isHg()) "大众关系" else "大众合盘", icon = R.drawable.ic_composite_type_public, isSelect = vm.compositeType == CompositeType.PUBLIC) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out behind the system bars from its
        // first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // When the user has no archive id, firstArchiveId keeps whatever value the view model
        // already held.
        UserInfoUtils.getArchivesIdOrNull()?.run {
            viewModel.firstArchiveId.value = this
        }
        val typeStr = intent.getStringExtra("comment")
        val archiveId = intent.getStringExtra("archives_id")
        archiveId?.run {
            viewModel.secondArchiveId.value = this
        }
        typeStr?.run {
            // Three different labels all map to CAUSE. Any other string, including an empty one,
            // gives PUBLIC. If the extra is absent, compositeType is left untouched.
            viewModel.compositeType = when(typeStr) {
                "恋人" -> CompositeType.LOVE
                "朋友" -> CompositeType.FRIEND
                "客户" -> CompositeType.CAUSE
                "工作" -> CompositeType.CAUSE
                "案例" -> CompositeType.CAUSE
                else -> CompositeType.PUBLIC
            }
        }
        // The observer is tied to this activity's lifecycle, so share results only set loading
        // while the screen is alive.
        MessageBus.get("shareSuccess").observe(this) {
            viewModel.loading = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing true on every resume refreshes the history after the user returns from another
        // screen, such as a share or pick flow.
        viewModel.getCompositeHistory(true)
    }

    /*
     * Compose screen that sets the page title from UserInfoUtils.isHg(), draws the composite choice
     * layout, and overlays GuideView when both the view model and the stored user flag allow it.
     */
    /** Entry points of the list's item slots (ListHeaderContent and its siblings) into this screen. */
    companion object {
        @Composable
        internal fun runListHeader(activity: NewCompositeAstroChoiceActivity, modifier: Modifier, model: NewCompositeAstroChoiceViewModel) =
            activity.SelectedTopLayout(modifier, model)

        @Composable
        internal fun runListStatus(activity: NewCompositeAstroChoiceActivity) = activity.CompositeButtonLayout()

        @Composable
        internal fun runListFooter(activity: NewCompositeAstroChoiceActivity) = activity.InviteFriendsButtonLayout()

        @Composable
        internal fun runModifierContent(activity: NewCompositeAstroChoiceActivity) = activity.CompositeResultListLayout()

        @Composable
        internal fun runHistoryItem(activity: NewCompositeAstroChoiceActivity, item: CompositeHistoryEntityItem) =
            activity.CompositeHistoryItem(item)
    }

    @Composable
    override fun setContentView() {
        // The title is assigned during composition, so it is set again every time this function
        // recomposes.
        titleText.value =  if (UserInfoUtils.isHg()) "双人关系" else "关系合盘"
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is composed first so that GuideView, added later in the same Box, is drawn on
            // top of it.
            CompositeAstroChoiceLayout()
            // The guide is shown only once: the flag is cleared when the guide is tapped away
            if (viewModel.loading && UserInfoUtils.isShowRelationGuide()) {
                GuideView()
            }
        }
    }
}
