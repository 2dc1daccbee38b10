/*
 * Shows a meditation's chapter list and opens the player screen for a tapped chapter. PlayListView
 * lays out one row per chapter. PlayItemView shows the expanded playing row for the chapter whose
 * id equals the view model's position, and the compact row for every other chapter. The playing
 * row reads its play state from the optional service and its progress from the view model. Every
 * play request goes through startPlay, which refuses to open the player while a call is active.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import rtc.RtcEngineManager

public class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * While this is null, the playing row gets no play state and shows the animated icon.
     */
    private var service: MeditateService? = null

    /**
     * If a call is in progress, this shows a toast and returns without launching anything.
     * Otherwise it starts MeditatePlayActivity with the current id and the given chapter. Because
     * playMeditate defaults to true, callers that leave it out ask the player to start playback.
     */
    private fun startPlay(chapterId: Int, playMeditate: Boolean = true) {
        // Meditation cannot be opened while a call is running
        if (RtcEngineManager.getInstance().isInCall2()) {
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
    private fun PlayItemView(index: Int, list: MeditateDetail.ChapterList, unlockToastType: Int) {
        if (list.id == viewModel.position) PlayItemPlayingView(list)
        else playItemNotPlayView(list, index, unlockToastType)
    }

    @Composable
    private fun PlayItemPlayingView(list: MeditateDetail.ChapterList) {
        // This is null when service is null. Collection follows the lifecycle, so the row updates
        // only while the activity is at least started.
        val state = service?.getPlayState()?.collectAsStateWithLifecycle()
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
                    startPlay(list.id)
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
                    value = viewModel.progress,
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
                    valueRange = 0f..list.duration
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
            items(list.size) {
                PlayItemView(it, list[it], unlockToastType)
            }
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
            onDismissRequest = { onDismissRequest(-1) }
        ) {
            // The content receives both the callback and the mutable selection, so it can change
            // the selection and also report a choice.
            SelectSignDialogContent(onDismissRequest, sign, chapterList)
        }
    }

}
