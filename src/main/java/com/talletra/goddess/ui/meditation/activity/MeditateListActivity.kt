/*
 * The meditation course screen: a blurred header with the course's cover, title, tags and text, a
 * VIP banner, a tip, a sign picker for courses by sign, the chapter catalogue and one or two
 * buttons at the bottom. Tapping a chapter opens the player; the screen binds to MeditateService
 * while it runs, so the playing chapter shows its state and progress. Payment and "openFloat"
 * events reload the detail or bind the service.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talletra.goddess.ui.meditation.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.formatSecondsToTime
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.beans.medutation.MeditateListShare
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.dialog.MeditateListShareDialog
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.ServiceUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.showPopupDefault
import eventbus.MessageBus
import java.io.Serializable
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import rtc.RtcEngineManager
import win.regin.base.common.IntentBuilder
import win.regin.base.common.withExtras
import win.regin.user.UserInfoUtils

/**
 * Light status bar icons are turned off (the dark theme) and the content fits system windows.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>(
    darkTheme = true,
    isFitsSystemWindows = true
) {
    /**
     * The view model comes from viewModels(), so it is scoped to this activity and survives
     * configuration changes.
     */
    public override val viewModel: MeditateListViewModel by viewModels()

    private var isReady = false

    /**
     * The Intent is built lazily, on first access after the activity exists, and the same instance
     * is reused.
     */
    private val serviceIntent: Intent by lazy { Intent(this, MeditateService::class.java) }

    /**
     * The connection is created once, with this activity passed in, and the same instance is
     * returned on every access.
     */
    private val serviceConnect by lazy {
        MeditateListActivityServiceConnection(this)
    }


    // One button spans the full width; two buttons share a row split 1:2.
    @Composable
    private fun BtnDataView(list: List<MeditateDetail.BtnData>) {
        // Lists of any size other than one or two render nothing.
        if (list.size == 1) {
            // The background is applied after navigationBarsPadding, so the pill sits above the
            // navigation bar and the 32dp bottom gap is added beyond that inset.
            Text(
                text = list[0].name,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .background(
                        list[0].bg_color.toColor(),
                        shape = RoundedCornerShape(33.dp)
                    )
                    .padding(vertical = 14.dp)
                    .btnDataClick(list[0].type),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold
            )
        } else if (list.size == 2) {
            // The weights share the full row width, each button's outer padding included: in a
            // 360dp row the first button gets 120dp and the second gets 240dp.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only the left corners are rounded here and only the right corners on the second
                // button, so together the two form one split pill.
                Text(
                    text = list[0].name,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 32.dp)
                        .weight(1f)
                        .navigationBarsPadding()
                        .background(
                            list[0].bg_color.toColor(),
                            shape = RoundedCornerShape(
                                topStart = 33.dp,
                                bottomStart = 33.dp
                            )
                        )
                        .btnDataClick(list[0].type)
                        .padding(vertical = 14.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Unlike the first button, this one is SemiBold, as the single button is.
                Text(
                    text = list[1].name,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 32.dp)
                        .weight(2f)
                        .navigationBarsPadding()
                        .background(
                            list[1].bg_color.toColor(),
                            shape = RoundedCornerShape(
                                topEnd = 33.dp,
                                bottomEnd = 33.dp
                            )
                        )
                        .padding(vertical = 14.dp)
                        .btnDataClick(list[1].type),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }


    /**
     * 每一章详情的属性
     */
    @Composable
    private fun ItemPlayingInfo(list: MeditateDetail.ChapterList) {
        val title = list.title
        val tip = list.tip

        val screenWidth: Int = ScreenWidthByPixels()
        val screenWidthDp: Dp = with(LocalDensity.current) { screenWidth.toDp() }
        val isShortWidth = tip.isNullOrEmpty()
        // The title's width cap is the screen width in dp minus 200, or minus 230 when a tip badge
        // needs room. For example, a 360dp screen gives 160.dp without a tip and 130.dp with one.
        // The remembered state is rebuilt only when isShortWidth flips, so a new screenWidth alone
        // keeps the old cap.
        val widthState = remember (isShortWidth) {
            mutableStateOf(screenWidthDp - (if(isShortWidth) 200 else 230).dp)
        }

        Row(verticalAlignment = Alignment.Top) {
            Row(
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The width cap plus single-line ellipsis keep a long title on one line beside the
                // optional badge.
                Text(
                    modifier = Modifier.widthIn(max = getWidthDp(widthState)),
                    text = title,
                    color = colorResource(R.color.color_first_text),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                if(!tip.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .background(
                                colorResource(R.color.color_ff6600),
                                RoundedCornerShape(4.dp)
                            )
                            .border(
                                1.dp,
                                colorResource(id = R.color.color_FF991A),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp),
                        text = tip,
                        color = colorResource(id = R.color.color_ffffff),
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            }

            // The left part comes from the view model's getTimeText and is the same for every row.
            // The right part is this chapter's duration, formatted from seconds.
            Text(
                modifier = Modifier.padding(top = 18.dp),
                text = "${viewModel.timeText}/${formatSecondsToTime(list.duration)}",
                color = colorResource(id = R.color.color_sub_title),
                fontSize = 12.sp
            )

            // service is a plain field rather than Compose state, so this reads whatever is
            // assigned at composition time; a null service gives a null playState.
            val playState = service?.playState?.collectAsStateWithLifecycle()

            // Only MeditatePlay.PLAY selects the play drawable; any other state, or no service at
            // all, selects the stop drawable.
            Image(
                modifier = Modifier
                    .padding(start = 10.dp, top = 12.dp)
                    .size(28.dp),
                painter = painterResource(
                    id = if(playState?.value == MeditatePlay.PLAY) R.drawable.icon_play_meditate_list
                    else R.drawable.icon_stop_meditate_list
                ), contentDescription = null)

        }

    }

    private fun getWidthDp(state: MutableState<Dp>) : Dp {

        // Reading value during composition subscribes the calling composable to later changes of
        // this state.
        return state.value

    }

    /**
     * 按钮的无效果点击，按下标处理对应的按钮
     */
    @Composable
    private fun Modifier.btnDataClick(index: Int): Modifier {
        // The index is forwarded as is; the view model decides which button it refers to.
        return noEffectClick(onClick = BtnDataClickAction(index, this@MeditateListActivity))
    }


    // One chapter row: index, title, optional tip, duration and play icon.
    @Composable
    private fun PlayItemNotPlayView(
        it: MeditateDetail.ChapterList,
        index: Int,
        unlockToastType: Int
    ) {
        // The flag lives in this row's composition, so each row has its own flag; it survives
        // recomposition but resets if the row leaves composition.
        val notPlayDialogVisible = remember {
            mutableStateOf(false)
        }
        // The dialog is composed only while the flag is true; its second argument clears the flag,
        // and the next recomposition drops the dialog.
        if (isNotPlayDialogVisible(notPlayDialogVisible)){
            showBuYDialog(unlockToastType, BuyDialogDismissAction(notPlayDialogVisible))
        }

        val maxWidth = ScreenWidthByPixels()
        val maxWidthDp: Dp = with(LocalDensity.current) { maxWidth.toDp() }
        val tip = it.tip
        // Leaves room for the tip label when the chapter has one
        var markWidth: Dp by remember(tip.isNullOrEmpty()) {
            mutableStateOf(maxWidthDp - (if (tip.isNullOrEmpty()) 150 else 180).dp)
        }
        // Every tap sets the flag to true; tapping while the dialog is already shown leaves the
        // state unchanged.
        Row(
            noEffectClick(
                Modifier
                    .padding(start = 20.dp, end = 16.dp)
                    .padding(vertical = 15.dp),
                onClick = ChapterClickAction(it, this, notPlayDialogVisible)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 20.dp width keeps titles lined up whatever the index's digit count.
            Text(
                text = index.toString(),
                modifier = Modifier
                    .width(20.dp)
                    .align(Alignment.CenterVertically),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.color_969696)
            )
            // weight(1f) lets the title group fill the space left over, which pushes the duration
            // and icon to the row's end.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Capping the width with a one-line ellipsis keeps the tip label visible beside
                // long titles; status 1 gives one colour and every other status gets the other.
                Text(
                    text = it.title,
                    modifier = Modifier
                        .widthIn(max = markWidth),
                    fontSize = 14.sp,
                    color = colorResource(
                        id = if (it.status == 1) R.color.color_33C079
                        else R.color.color_2C313E
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )

                // This uses the same emptiness check as the width key, so the reserved space and
                // the label always agree.
                if (!tip.isNullOrEmpty()) {
                    Text(
                        text = tip,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .background(
                                color = colorResource(id = R.color.color_F0F5FA),
                                shape = RoundedCornerShape(
                                    4.dp
                                )
                            )
                            .border(
                                1.dp,
                                color = colorResource(id = R.color.color_C5D9EB),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.color_5A6776),
                    )
                }
            }
            Text(
                text = it.duration.formatSecondsToTime(),
                fontSize = 12.sp,
                color = colorResource(id = R.color.color_818895)
            )
            // The icon tests status 0, while the title tests status 1. So status 1 gives the
            // accent title and the plain icon, status 0 gives the default title and the icon with
            // background, and a value such as 2 gives the default title and the plain icon.
            Image(
                painter = painterResource(
                    id =
                    if (it.status == 0) R.mipmap.icon_try_listen_with_bg
                    else R.mipmap.icon_try_listen
                ),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(28.dp),
                contentDescription = null
            )
        }
    }

    companion object {
        /**
         * The helpers live in the companion, so they hold no reference to the activity and act
         * only on the state passed in.
         */
        private fun isNotPlayDialogVisible(
            notPlayDialogVisible: MutableState<Boolean>
        ): Boolean {
            return notPlayDialogVisible.value
        }

        fun updateFlagState(
            data: MutableState<Boolean>,
            notPlayDialogVisible: Boolean
        ) {
            data.value = notPlayDialogVisible
        }
    }



    /**
     * If a call is in progress, this shows a toast and returns without launching anything.
     * Otherwise it starts MeditatePlayActivity with the current id and the given chapter. Because
     * playMeditate defaults to true, callers that leave it out ask the player to start playback.
     */
    fun playChapter(chapterId: Int, playMeditate: Boolean = true) {
        // Meditation cannot be opened while a call is running
        if (RtcEngineManager.getInstance().isInCall()) {
            ToastUtils.showShortSafe("正在连线中，请稍后再试!")
            return
        }

        val intent = Intent(this, MeditatePlayActivity::class.java)
        // The flow's value is read at tap time, so the extra holds whatever id is loaded at that
        // moment.
        intent.putExtra("id", viewModel.idFlow.value)
        intent.putExtra("chapterId", chapterId)
        intent.putExtra("playMeditate", playMeditate)
        intent.putExtra("img", viewModel.title)
        intent.putExtra("sign", viewModel.duration)
        startActivity(intent)
    }

    @Composable
    internal fun PlayItemView(index: Int, list: MeditateDetail.ChapterList, unlockToastType: Int) {
        if (list.id == viewModel.position) PlayItemPlayingView(list)
        else PlayItemNotPlayView(list, index, unlockToastType)
    }

    @Composable
    private fun PlayItemPlayingView(list: MeditateDetail.ChapterList) {
        // This is null when service is null. Collection follows the lifecycle, so the row updates
        // only while the activity is at least started.
        val state = service?.playState?.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .background(
                    color = colorResource(id = R.color.meditateItemBg),
                    shape = RoundedCornerShape(10.dp)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.meditateItemBorder),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .noEffectClick {
                    playChapter(list.id)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only PAUSE or STOP shows the static icon. Any other state, including a null state,
            // shows the animated gif.
            if (state?.value == MeditatePlay.PAUSE || state?.value == MeditatePlay.STOP) {
                Image(
                    painter = painterResource(id = R.mipmap.meditate_icon_meditating),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(20.dp)
                )
            } else {
                ImageGif(
                    resId = R.drawable.meditate_icon_meditating_playing,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(20.dp)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemPlayingInfo(list)
                // The slider is disabled and its callbacks do nothing, so it only displays
                // progress and cannot be used to seek. Its range runs from zero to the chapter's
                // duration, so viewModel.progress must use the same units. For example, a duration
                // of 300 and a progress of 150 draw the track half filled.
                Slider(
                    value = viewModel.playPosition.toFloat(),
                    onValueChange = {},
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 16.dp)
                        .height(5.dp)
                        .fillMaxWidth(),
                    enabled = false,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        disabledActiveTrackColor = "#4C60D6".toColor(),
                        disabledInactiveTrackColor = "#EFF2F7".toColor()
                    ),
                    steps = 0,
                    thumb = {
                        meditateDot()
                    },
                    valueRange = 0f..list.duration.toFloat()
                )
            }
        }
    }

    @Composable
    private fun PlayListView(list: List<MeditateDetail.ChapterList>, unlockToastType: Int) {
        LazyColumn(modifier = Modifier
            .padding(top = 16.dp)
        ) {
            // Rows are built by position, so each row receives its index together with the chapter
            // at that index.
            item(content = ComposableSingletonsMeditateListActivityKt.catalogTitle)
            items(list.size) {
                PlayItemView(it + 1, list[it], unlockToastType)
            }
            item(content = ComposableSingletonsMeditateListActivityKt.bottomSpacer)
        }
    }

    @Composable
    private fun SelectSignDialog(signId: Int, chapterList: List<MeditateDetail.ChapterData>, onDismissRequest: (Int) -> Unit) {
        // The selection is seeded from signId only on first composition. A different signId passed
        // in later does not reset it while the dialog stays composed.
        val sign = remember {
            mutableIntStateOf(signId)
        }
        Dialog(
            onDismissRequest = SelectSignDismissAction(onDismissRequest)
        ) {
            // The content receives both the callback and the mutable selection, so it can change
            // the selection and also report a choice.
            SelectSignDialogContent(onDismissRequest, sign, chapterList)
        }
    }

    /**
     * The sign picker's grid (missing, written from SelectSignDialog): one cell per sign the course
     * has, the chosen one marked; confirming reports the choice.
     */
    @Composable
    private fun SelectSignDialogContent(
        onDismissRequest: (Int) -> Unit,
        sign: MutableIntState,
        chapterList: List<MeditateDetail.ChapterData>
    ) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyVerticalGrid(columns = GridCells.Fixed(4), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(chapterList) { data ->
                    Column(
                        modifier = Modifier.noEffectClick { sign.intValue = data.sign },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = AstroResourceUtils.getSignIconRes(data.sign)),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp)
                        )
                        Text(
                            text = AstroResourceUtils.getZodiacName(data.sign),
                            fontSize = 12.sp,
                            color = if (sign.intValue == data.sign) "#4C60D6".toColor()
                            else colorResource(id = R.color.color_first_text)
                        )
                    }
                }
            }
            Text(
                text = "确定",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .noEffectClick { onDismissRequest(sign.intValue) },
                color = "#4C60D6".toColor(),
                fontSize = 16.sp
            )
        }
    }

    /** The progress slider's thumb (missing, written from its caller): a dot in the track's colour. */
    @Composable
    private fun meditateDot() {
        Box(modifier = Modifier.size(10.dp).background("#4C60D6".toColor(), CircleShape))
    }


    /**
     * Row showing the selected sign; tapping it opens the sign picker dialog.
     */
    @Composable
    private fun SelectSignView(signId: Int, chapterList: List<MeditateDetail.ChapterData>) {

        // Holds the drawable resource id from SignUtils.getSignIcon, not a sign id, because it is
        // passed straight to painterResource. Keying remember on signId recomputes the icon and
        // the name when a new signId arrives and keeps them across other recompositions.
        var selectSignId by remember(signId) { mutableIntStateOf(AstroResourceUtils.getSignIconRes(signId)) }
        val name by remember(signId) { mutableStateOf(AstroResourceUtils.getZodiacName(signId)) }

        // Not keyed on signId, so an open picker stays open if signId changes while it is shown.
        var showSelectSignDialog by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .noEffectClick { showSelectSignDialog = true }
                .fillMaxWidth()
                .background(colorResource(id = R.color.color_232231), RoundedCornerShape(33.dp))
                .border(1.dp, colorResource(id = R.color.color_ff80f1), RoundedCornerShape(33.dp))
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .padding(start = 10.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = selectSignId),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = name,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                color = colorResource(id = R.color.color_fff7f7),
                fontSize = 14.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.zili_shaixuanbtn),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }

        if (showSelectSignDialog) {
            // The dialog starts from the view model's current duration and gets the chapter list.
            // Its callback closes the dialog before acting on the result.
            SelectSignDialog(
                viewModel.duration,
                chapterList,
                { selectId ->
                    showSelectSignDialog = false
                    // A selectId of 0 means nothing was picked: the dialog only closes. For
                    // example, 5 calls setDuration(5), while 0 leaves the duration as it was.
                    if (selectId != 0) viewModel.duration = selectId
                }
            )
        }
    }

    /**
     * Shows info.content and, when the server data allows it, a tappable action text that drives
     * subscribing and cancelling.
     */
    @Composable
    private fun SubInfoView(
        modifier: Modifier,
        info: MeditateDetail.SubInfo,
        unlockToastType: Int
    ) {

        // Two separate flags: one for the cancel confirmation and one for the subscription dialog.
        // Both start false on first composition.
        var showCancelSubDialog by remember { mutableStateOf(false) }
        var showSubDialog by remember { mutableStateOf(false) }

        Row(
            modifier = modifier
                .padding(top = 5.dp, bottom = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = info.content,
                modifier = Modifier,
                color = colorResource(id = R.color.color_ff9ee6),
                fontSize = 14.sp,
            )
            val btnName = info.btn_name
            // The action text is drawn only when btn_name is non-null and btn_type is not 0.
            // Otherwise only the content text shows.
            if (btnName != null && info.btn_type != 0) {
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = btnName,
                    modifier = Modifier.noEffectClick {
                        // Checks run in this order. A logged-out user always goes to login first.
                        // Next, an unlockToastType of 2 or 3 opens the subscription dialog
                        // whatever btn_type is. After that, btn_type 1 subscribes at once, and any
                        // other nonzero value asks for confirmation. Example: logged in,
                        // unlockToastType 1, btn_type 2 opens the cancel dialog.
                        if (UserInstance.isLoggedOut) {
                            startActivity(
                                Intent(this@MeditateListActivity, LoginActivity::class.java)
                                    .withExtras(*emptyArray())
                            )
                        } else if (unlockToastType == 3 || unlockToastType == 2) {
                            showSubDialog = true
                        } else {
                            if (info.btn_type == 1) {
                                viewModel.postSubscribe(type = 1)
                            } else {
                                showCancelSubDialog = true
                            }
                        }
                    },
                    color = colorResource(id = R.color.color_893B6E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // Confirming calls subscribe with type 2, the cancel path. Dismissing only clears the flag
        // and changes nothing on the server.
        if (showCancelSubDialog) {
            CommonPopDialog(
                title = "确认要取消预约吗？",
                cancelText = "暂不取消",
                confirmText = "取消预约",
                onDismissRequest = {
                    showCancelSubDialog = false
                },
                onConfirm = {
                    viewModel.postSubscribe(type = 2)
                }
            )
        }

        if (showSubDialog) {
            // Gets this activity and a callback that clears showSubDialog, so the dialog shows
            // only while the flag stays true.
            SubDialog(
                this,
                {
                    showSubDialog = false
                }
            )
        }

    }


    /**
     * 获取到标志位的值
     */
    private fun getFlagValue(flag: MutableState<Boolean>) = flag.value

    /**
     * 设置标志位的值
     */
    private fun setFlagValue(flag: MutableState<Boolean>, value: Boolean) {
        // Writing a MutableState's value makes any composable that read it recompose.
        flag.value = value
    }

    /**
     * 获取到备选的标志位的值
     */
    private fun getAltFlagValue(flag: MutableState<Boolean>) = flag.value

    /**
     * 设置备选标志位的值
     */
    private fun setAltFlagValue(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @Composable
    private fun Tip1View(
        tip: String
    ){

        // An empty tip emits nothing, not even the border or padding, but a tip of only spaces
        // still draws the banner.
        if (tip.isEmpty()) {
            return
        }

        // Modifier order matters here: the outer 16dp padding comes before fillMaxWidth to inset
        // the banner from the edges. Background and border share the same 18dp shape, so the
        // outline follows the fill. The last padding (14dp across, 10dp down) spaces the content
        // inside the border.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(16.dp + 2.dp)
                )
                .border(
                    1.dp,
                    "#ECECEC".toColor(),
                    RoundedCornerShape(16.dp + 2.dp)
                )
                .padding(
                    horizontal = 12.dp + 2.dp,
                    vertical = 8.dp + 2.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.icon_item_home_girl_prompt_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The 10dp start padding keeps the text apart from the 16dp icon.
            Text(
                text = tip,
                modifier = Modifier.padding(start = 8.dp + 2.dp),
                color = colorResource(id = R.color.common_text),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    private fun Toolbar(modifier: Modifier) {

        // The context is read once during composition and shared by the back handler, the settings
        // handler and the share dialog.
        val context = LocalContext.current

        // The Box lets the back button (CenterStart) and the action row (CenterEnd) sit on one
        // line. statusBarsPadding is applied first so both stay below the status bar.
        Box(
            modifier = modifier
                .statusBarsPadding()
                .padding(
                    start = 8.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // Because it is passed as onClick, ToolbarBackAction(context) must be a () -> Unit. A
            // new one is created on every recomposition.
            val payItem = ToolbarFinishAction(context)

            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = payItem
            ) {

                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = "返回",
                    modifier = Modifier.size(26.dp),
                    tint = colorResource(
                        id = if (darkTheme) {
                            // White in dark theme, otherwise common_black, so the icon contrasts
                            // with the background.
                            R.color.white
                        } else {
                            R.color.common_black
                        }
                    )
                )
            }

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.Top
            ) {

                // The settings handler gets both the context and this activity instance.
                Icon(
                    painter = painterResource(id = R.drawable.icon_item_meditate_list_setting),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noEffectClick(onClick = ToolbarUseGuideAction(
                            context,
                            this@MeditateListActivity,
                        )),
                    tint = colorResource(
                        id = if (darkTheme) {
                            R.color.white
                        } else {
                            R.color.common_black
                        }
                    )
                )

                Spacer(modifier = Modifier.width(16.dp))

                // 分享入口
                Icon(
                    painter = painterResource(id = R.drawable.icon_item_diary_edit_share),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noEffectClick {
                            // getShareInfo can return null, and then the tap does nothing.
                            // Otherwise the dialog opens with isDestroyOnDismiss set to true.
                            viewModel.shareInfo?.let {
                                MeditateListShareDialog(context, it).showPopupDefault(
                                    isDestroyOnDismiss = true
                                )
                            }
                        },
                    tint = colorResource(
                        id = if (!darkTheme) {
                            // The condition is written the other way round, but it gives the same
                            // tint as the other two icons.
                            R.color.common_black
                        } else {
                            R.color.white
                        }
                    )
                )
            }

        }
    }


    /**
     * Header of the meditation screen: cover image, title, description lines,
     * tags and the content text.
     */
    @Composable
    private fun TopLayout() {
        // The title is read before any layout, and renderTopView receives it whether or not detail
        // has loaded yet.
        val title = viewModel.title ?: ""
        // The fixed height and the clip keep every child inside the card and cut only the two
        // bottom corners, with a 20dp radius.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(318.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A Box stacks its children in call order, so this layer is painted first and the
            // Column below draws over it.
            renderTopView(title)
            // The text starts 58dp below the status bar inset, so it clears the top area on
            // devices with different status bar heights.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 58.dp, bottom = 18.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // While detail is null the url falls back to an empty string, and errorImgId
                    // gives the 100dp slot the default app icon in its place.
                    ImageForUrl(
                        url = viewModel.detail?.img ?: "",
                        modifier = Modifier
                            .size(100.dp)
                            .clip(shape = RoundedCornerShape(14.dp)),
                        placeholder = R.drawable.app_icon_default
                    )
                    // The whole text block next to the cover is left out until detail exists, and
                    // the !! reads inside it depend on this check.
                    if (viewModel.detail != null)
                        Column(
                            modifier = Modifier.padding(start = 14.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The 8dp top padding moves the title down from the top edge of the
                            // cover image beside it.
                            Text(
                                viewModel.detail!!.title,
                                modifier = Modifier.padding(top = 8.dp),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = colorResource(id = R.color.normalTextColor)
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each entry in desc becomes its own small text, 16dp from the
                                // next, all on one line with no scrolling, so an empty list leaves
                                // an empty row.
                                viewModel.detail!!.desc.forEach {
                                    Text(
                                        it,
                                        fontSize = 12.sp,
                                        color = colorResource(id = R.color.secondTextColor)
                                    )
                                }
                            }
                            // Only the tag row scrolls sideways, which lets any number of chips
                            // fit beside the cover without widening the header.
                            Row(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .horizontalScroll(rememberScrollState()),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each tag becomes a chip on a 15% black background, with 4dp
                                // padding on the left and 8dp on the right.
                                viewModel.detail!!.tag_list.forEach {
                                    Row(
                                        modifier = Modifier
                                            .background(
                                                color = Color.Black.copy(0.15f),
                                                shape = RoundedCornerShape(11.dp)
                                            )
                                            .padding(start = 4.dp, end = 8.dp)
                                            .padding(vertical = 4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // No errorImgId is passed here, unlike the cover image, so
                                        // a tag icon that fails to load gets no fallback drawable.
                                        ImageForUrl(
                                            url = it.icon,
                                            modifier = Modifier.size(16.dp),
                                        )
                                        Text(
                                            text = it.name,
                                            modifier = Modifier.padding(start = 4.dp),
                                            fontSize = 10.sp,
                                            color = colorResource(id = R.color.normalTextColor)
                                        )
                                    }
                                }

                            }
                        }
                }

                // The body text appears only when both detail and its content are non-null.
                viewModel.detail?.content?.let {
                    // The text scrolls inside whatever height is left in the card. If the text
                    // column is no taller than the cover, that is 318 − 58 − 18 − 100 − 10 =
                    // 132dp, less the status bar height.
                    Text(
                        it,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .verticalScroll(rememberScrollState()),
                        fontSize = 12.sp,
                        lineHeight = 21.sp,
                        color = colorResource(id = R.color.normalTextColor)
                    )
                }
            }
        }
    }


    /**
     * The img parameter only feeds the pre-Android 12 branch. The Android 12 branch reads
     * viewModel.detail?.share_img instead, and falls back to an empty URL when detail or share_img
     * is null.
     */
    @Composable
    private fun renderTopView(img: String) {
        // Modifier.blur only takes effect from Android 12 on; older versions load the image into a plain view
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ImageForUrl(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(318.dp)
                    .blur(20.dp),
                url = viewModel.detail?.share_img ?: "",
                placeholder = R.drawable.ui_default_square_small
            )
        } else {
            // The factory creates the ImageView once. update then loads img into it on each
            // recomposition that passes new data, with no crossfade and no corner rounding.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(318.dp),
                factory = TopViewImageFactory,
                update = TopViewBlurImageLoader(img)
            )
        }

        // Emitted after the remote image with the same full width and 318dp height. Whether it
        // overlays or follows that image depends on the layout that calls renderTopView.
        Image(
            painter = painterResource(id = R.drawable.ic_me_splash_default),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(318.dp),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The whole banner row is the entry point to the order flow, not just its button-styled label.
     */
    @Composable
    private fun renderVipView(vip: MeditateDetail.RecommendVip) {
        // Compose applies modifiers outside-in, so this order matters. The first two paddings act
        // as margins outside the rounded background and border, and the 10dp padding after the
        // border insets the content. noEffectClick comes last and wraps the inner area.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.color_FFF7F0),
                    shape = RoundedCornerShape(30.dp)
                )
                .border(
                    width = 1.dp,
                    color = "#FFE3CC".toColor(),
                    RoundedCornerShape(30.dp)
                )
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .noEffectClick {
                    // The extras are built as typed pairs. For example, "g_type" to 8 holds an
                    // Int, so the loop below stores it with putInt("g_type", 8).
                    val context: Context = this@MeditateListActivity
                    val pairs = arrayOf<Pair<String, Any?>>("g_type" to 8)
                    if (UserInfoUtils.isLoggedIn()) {
                        val intent = Intent(this@MeditateListActivity, MinePlaceOrderActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            // Copy the extras into a bundle by their value type
                            val bundle = Bundle()
                            // when takes the first matching branch. Int, String and the other
                            // boxed primitives are listed before Serializable, so they get typed
                            // put calls instead of putSerializable. A null value matches no branch
                            // and is dropped.
                            for (pair in pairs) {
                                when (pair.second) {
                                    is Int -> bundle.putInt(pair.first, pair.second as Int)
                                    is Float -> bundle.putFloat(pair.first, pair.second as Float)
                                    is Double -> bundle.putDouble(pair.first, pair.second as Double)
                                    is Long -> bundle.putLong(pair.first, pair.second as Long)
                                    is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                                    is String -> bundle.putString(pair.first, pair.second as String)
                                    is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                                    is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                                    is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
                                }
                            }
                            // Attaches the extras only when a bundle was built. With an empty
                            // pairs array the intent is sent without extras.
                            intent.putExtras(bundle)
                        }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // A logged-out user gets the login screen with the same flag, and no
                        // g_type extra is passed along.
                        val intent = Intent(this@MeditateListActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon becomes an empty URL, so the 28dp slot keeps its size whether or not an
            // image loads.
            ImageForUrl(
                modifier = Modifier.size(28.dp),
                url = vip.icon ?: ""
            )
            // weight(1f) lets the title and description take all width the icon and button leave
            // over, which keeps the button pinned to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vip.title,
                    color = colorResource(id = R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = vip.desc,
                    color = colorResource(id = R.color.color_666666),
                    fontSize = 12.sp
                )
            }
            // The button fill reuses the banner background colour as its text colour.
            Text(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.color_E4B97A),
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                text = vip.btn_name,
                color = colorResource(id = R.color.color_FFF7F0),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }


    @Composable
    fun MainView(){
        LogUtils.e("MainView===")
        // Nothing is drawn while detail is null, so the screen stays empty until the view model
        // has loaded it.
        viewModel.detail?.let { detail ->
            val popData = if (detail.type == 1){
                detail.chapter_data?.get(0)
            } else{
                detail.chapter_data?.firstOrNull{it.sign == viewModel.duration }
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {

                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TopLayout()
                    Spacer(Modifier.height(16.dp))
                    detail.recommend_vip?.let { renderVipView(it) }
                    detail.tip1?.let { Tip1View(it) }
                    // The chapter picker only appears for type 2, the only type whose chapter
                    // depends on the selected duration.
                    if (detail.type == 2){
                        detail.chapter_data?.let { SelectSignView(viewModel.duration, it) }
                    }

                    popData?.let { pData ->
                        pData.list?.let { PlayListView(it, pData.unlock_toast_type) }
                    }
                }
                // Drawn after the first column inside the Box, so this bottom bar sits on top of
                // it; navigationBarsPadding keeps its content above the system navigation bar.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
                    .background(colorResource(R.color.white)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    popData?.let { pData->
                        pData.sub_info?.let {
                            SubInfoView(Modifier.align(Alignment.CenterHorizontally), it, pData.unlock_toast_type)
                        }
                        pData.btn_data?.let { BtnDataView(it) }

                    }
                }

            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun MainViewPrev(){
        MainView()
    }


    override fun createObserver() {
        // A payment success reloads the detail so that changed unlock or VIP data is shown.
        MessageBus.channel("pay_success_refresh").observe(this) {
            viewModel.getMeditateDetail()
        }

        MessageBus.channel("openFloat").observe(this) {
            // Null payloads are ignored.
            it?.let {
                // The flag is only set when bindService returns true, so later openFloat events do
                // not bind again, while a failed bind is retried on the next event.
                if (!isBindService) {
                    isBindService = bindService(serviceIntent, serviceConnect, BIND_AUTO_CREATE)
                }
            }
        }
    }

    /**
     * Holds the result of bindService, so a bind that failed is never unbound and a connection is
     * unbound at most once, since unbinding an unregistered connection throws.
     */
    private var isBindService = false
    var service: MeditateService? = null

    @Composable
    override fun topBarLayout() {
        Toolbar(modifier = Modifier)
    }

    @Composable
    fun showBuYDialog(unlockToastType: Int, onDismissRequest: () -> Unit) {
        // A logged-out user gets no dialog: the login screen starts and onDismissRequest is called
        // at once, so the caller clears its dialog flag.
        if (UserInstance.isLoggedOut) {
            startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java)))
            onDismissRequest()
        } else if (unlockToastType == 2) {
            // The purchase path sends the current idFlow value and duration as extras, so both
            // must be set before this dialog shows.
            CommonPopDialog(
                title = "需要购买才可解锁",
                cancelText = "暂不解锁",
                confirmText = "前往解锁",
                onDismissRequest = onDismissRequest,
                onConfirm = {
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, MinePlaceOrderActivity::class.java),
                            "g_type" to 29,
                            "data_id" to viewModel.idFlow.value,
                            "in_sign" to viewModel.duration
                        )
                    )
                }
            )
        } else {
            CommonPopDialog(
                title = "需要开通会员或购买，才可解锁",
                cancelText = "暂不开通",
                confirmText = "开通会员",
                onDismissRequest = onDismissRequest,
                onConfirm = {
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, MinePlaceOrderActivity::class.java),
                            "g_type" to 8
                        )
                    )
                }
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so content is laid out edge to edge from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // emit is a suspend call, hence the coroutine; a missing "id" extra emits 0.
        lifecycleScope.launch {
            intent?.let { viewModel.idFlow.emit(it.getIntExtra("id", 0)) }
        }
        //绑定服务
        if (ServiceUtils.isServiceRunning(this, "com.talletra.goddess.ui.meditation.MeditateService") && !isBindService) {
            // Binding only to an already running service means BIND_AUTO_CREATE never starts it
            // from here.
            isBindService = bindService(serviceIntent, serviceConnect, Context.BIND_AUTO_CREATE)
        }
        //接收冥想音频销毁信号
        MessageBus.get("unbind").observe(this) {
            LogUtils.e("unbind: isBindService:${this.isBindService}")
            if (this.isBindService) {
                unbindService(serviceConnect)
                isBindService = false
                service = null
                // position is reset together with the binding, so a later bind starts from 0.
                viewModel.position = 0
            }
        }

        // A missing "signId" leaves duration at 0, which setContentView reads as not given.
        intent.getIntExtra("signId", 0).let {
            viewModel.duration = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindService) {
            unbindService(serviceConnect)
            isBindService = false
            service = null
        }
    }

    override fun onErrorRequest() {
        // A failed request loads the detail again.
        viewModel.getMeditateDetail()
    }

    @Composable
    override fun <T> setContentView(data: T) {
        if (data != null) {
            (data as MeditateDetail).also { meditateDetail ->
                viewModel.detail = meditateDetail
                viewModel.title = meditateDetail.share_img
                viewModel.shareInfo =
                    MeditateListShare(
                        meditateDetail.share_img,
                        meditateDetail.title,
                        meditateDetail.desc
                    )
                // Type 1 always gives 0. Otherwise a nonzero duration from the intent is kept. A
                // zero duration is filled from the archive's sun field, taking the integer before
                // the first "-", so "7-3" gives 7. If there is no archive or the field is empty,
                // the default sign id is used. Because this composable can run again, a nonzero
                // value set here is kept on later runs.
                viewModel.duration = if (meditateDetail.type == 1) {
                    0
                } else {
                    if (viewModel.duration == 0) {
                        val archList = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
                            .getArchivesInfo(UserInstance.mineArchivesId)
                        if (archList == null || TextUtils.isEmpty(archList.sun)) {
                            UserInstance.defaultSignId
                        } else {
                            archList.sun.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[0].toInt()
                        }
                    } else {
                        viewModel.duration
                    }

                }
            }
        }
        // mainView is drawn even when data is null, so the layout shows before the detail arrives.
        MainView()
    }
}
