/*
 * Renders meditation chapter rows in Compose while bound to the MeditateService that plays them.
 * The lazily created ServiceConnect gets the binder and stores the service. It forwards every
 * play-state emission to notifyDataChange, with the isReady flag that setPlaying sets, and tells
 * the view model the service is bound. Each row reads the stored service to choose its play or
 * stop icon, and asks the view model for the elapsed-time text. Before a connection arrives, or
 * after it drops, service is null and rows show the stop icon.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.formatSecondsToTime
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel

class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * Passed unchanged to notifyDataChange on every play-state emission; only setPlaying changes
     * it.
     */
    private var isReady: Boolean = false

    @Suppress("PrivatePropertyName")
    private var service: MeditateService? = null

    /**
     * lazy creates one ServiceConnect on first access and returns that same instance on every
     * later call to getServiceConnection.
     */
    private val serviceConnection : Lazy<ServiceConnect> = lazy { ServiceConnect() }

    /**
     * 每一章详情的属性
     */
    @Composable
    private fun ItemPlayingInfo(list: MeditateDetail.ChapterList) {
        val title = list.title
        val tip = list.tip

        val screenWidth: Int = ScreenWidthByPixels()
        val isShortWidth = tip.isNullOrEmpty()
        // The title's width cap is the screen width value minus 200, or minus 230 when a tip badge
        // needs room. For example, 1080 gives 880.dp without a tip and 850.dp with one. The
        // remembered state is rebuilt only when isShortWidth flips, so a new screenWidth alone
        // keeps the old cap.
        val widthState = remember (isShortWidth) {
            mutableStateOf((screenWidth - if(isShortWidth) 200 else 230).dp)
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
                text = "${viewModel.getTimeText()}/${formatSecondsToTime(list.duration)}",
                color = colorResource(id = R.color.color_sub_title),
                fontSize = 12.sp
            )

            // service is a plain field rather than Compose state, so this reads whatever is
            // assigned at composition time; a null service gives a null playState.
            val playState = service?.getPlayState()?.collectAsStateWithLifecycle()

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
        return noEffectClick {
            viewModel.btnDataClick(index)
        }
    }


    /*
        服务连接类
     */
    private inner class ServiceConnect : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The cast assumes the service's LocalBinder; any other IBinder throws
            // ClassCastException here.
            val binderService = binder as MeditateService.Companion.LocalBinder
            val meditateService = binderService.getService()
            // The observer is tied to the activity's lifecycle, so it stops when the activity is
            // destroyed, not when the service disconnects.
            meditateService.getPlayState().asLiveData().observe(this@MeditateListActivity, Observer {
                Log.i("Meditate", "onServiceConnected: 状态 ${it.toString()}")
                // Each emitted state refreshes the view model's current chapter using the isReady
                // value held at that moment.
                notifyDataChange(viewModel.getChapter(), this@MeditateListActivity.isReady)
            })

            // Stored after the observer is registered; rows only pick it up on their next
            // composition.
            service = meditateService
            viewModel.bindServiceNotify()

            Log.i("Meditate", "onServiceConnected: 当前播放服务绑定了")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i("Meditate", "onServiceDisconnected: 当前播放服务接触绑定了")
            // After this, getService returns null and rows fall back to the stop icon, while the
            // observer registered on connect stays active.
            service = null
        }

    }

    /**
     * 获取当前绑定的服务连接器
     */
    private fun getServiceConnection() = serviceConnection.value

    /**
     * 获取当前播放服务的Service，如果获取不到可能当前的绑定不在生效之中
     */
    protected fun getService() = service

    /**
     * Takes effect from the next play-state emission, since only the observer reads this flag.
     */
    protected fun setPlaying(isReady : Boolean) {
        this.isReady = isReady
    }
}
