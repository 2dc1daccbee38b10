/*
 * The meditation player (missing class, written from its callers: MeditateListActivity opens it
 * with "id", "chapterId", "playMeditate", "img" and "sign"; MeditateServiceConnection and
 * ResumePlayClickListener read its members). Asked to play, it starts MeditateService with those
 * extras; it binds to the service and shows the course, the playing chapter, the position and a
 * play/pause button.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditatePlayViewModel

/**
 * Activity that shows the player screen for one course and drives a MeditateService through a
 * binding; the service is reached only through the meditateService property once it is set.
 */
class MeditatePlayActivity : ComponentActivity() {
    val viewModel: MeditatePlayViewModel by viewModels()

    /** Compose state, so the screen picks the service up once it is bound. */
    var meditateService: MeditateService? by mutableStateOf(null)

    /**
     * Created once and reused, so unbindService in onDestroy gets the same ServiceConnection
     * object that bindService registered; Android rejects unbinding a connection it never bound.
     */
    private val connection by lazy { MeditateServiceConnection(this) }
    /**
     * Holds bindService's result, so onDestroy unbinds only when the bind succeeded; unbinding a
     * connection that was never bound throws IllegalArgumentException.
     */
    private var isBindService = false

    /**
     * Falls back to 0 when the intent has no "id" extra; getSign uses the same default.
     */
    fun getId() = intent.getIntExtra("id", 0)

    /**
     * Null when the intent carries no "img" extra.
     */
    fun getImg() = intent.getStringExtra("img")

    fun getSign() = intent.getIntExtra("sign", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, with chapterId defaulting to 0 when the
        // extra is missing.
        viewModel.loadPlayList(getId(), intent.getIntExtra("chapterId", 0))
        val serviceIntent = Intent(this, MeditateService::class.java)
        // The extra defaults to true, so an intent without "playMeditate" starts playback; with
        // false the activity only binds and shows what the service is already doing.
        if (intent.getBooleanExtra("playMeditate", true)) {
            // Copies serviceIntent before adding extras, so the bind intent stays without them
            // while the started service gets every extra this activity received; starting the
            // service keeps it running after the binding ends.
            startService(Intent(serviceIntent).putExtras(intent))
        }
        // BIND_AUTO_CREATE creates the service when it is not running yet, for example when
        // playMeditate was false.
        isBindService = bindService(serviceIntent, connection, BIND_AUTO_CREATE)
        setContent { PlayScreen() }
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy so the connection is released while the activity is still
        // valid.
        if (isBindService) unbindService(connection)
        super.onDestroy()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PlayScreen() {
        // playList and meditateService are Compose state, so this screen recomposes when the list
        // arrives and when the connection sets the service; until then both are null.
        val playList = viewModel.playList
        val service = meditateService
        val state = service?.playState?.collectAsStateWithLifecycle()?.value
        // Before the service is bound the index is 0, so the first chapter's title shows.
        val index = service?.chapterIndex?.collectAsStateWithLifecycle()?.value ?: 0
        // getOrNull turns an index past the list end into null and an empty title instead of an
        // exception.
        val chapter = playList?.chapter_list?.getOrNull(index)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background("#1B1E3A".toColor())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = playList?.title ?: "", color = Color.White, fontSize = 18.sp)
            Text(text = chapter?.title ?: "", color = Color.White, fontSize = 14.sp)
            // Dragging sets enabled to true and writes the rounded value into viewModel.progress;
            // releasing sets enabled back to false. The upper bound is the chapter duration raised
            // to at least 1, so with no chapter or a duration of 0 the range is 0f..1f rather than
            // an empty 0f..0f.
            Slider(
                value = viewModel.progress.toFloat(),
                onValueChange = {
                    viewModel.enabled.value = true
                    viewModel.progress = it.toInt()
                },
                onValueChangeFinished = { viewModel.enabled.value = false },
                valueRange = 0f..(chapter?.duration ?: 0L).coerceAtLeast(1L).toFloat(),
                thumb = ComposableSingletonsMeditatePlayActivityKt.sliderThumbIcon
            )
            Text(text = viewModel.timeText, color = Color.White, fontSize = 12.sp)
            // Only MeditatePlay.PLAY shows icon_play_meditate_list with the description "pause";
            // every other state, including null before binding, shows the other icon with "play".
            Image(
                painter = painterResource(
                    id = if (state == MeditatePlay.PLAY) R.drawable.icon_play_meditate_list
                    else R.drawable.icon_stop_meditate_list
                ),
                contentDescription = if (state == MeditatePlay.PLAY) "暂停" else "播放",
                modifier = Modifier
                    .size(56.dp)
                    .noEffectClick {
                        // The safe calls make a tap before binding do nothing; in the PLAY state a
                        // tap pauses, in any other state it resumes.
                        if (state == MeditatePlay.PLAY) service?.pause() else service?.resume()
                    }
            )
        }
    }
}
