/*
 * The player screen's state (missing class, written from MeditatePlayActivity's callers: the
 * service connection writes the position, its text and the chapter flags). It loads the course's
 * play list from the chapter the screen was opened with.
 */
package com.talletra.goddess.ui.meditation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.medutation.MeditatePlayList
import com.talletra.goddess.ui.meditation.MeditateApi

class MeditatePlayViewModel : BaseComposeViewModel() {
    private val service by lazy { RetrofitClientManager.getService(MeditateApi::class.java) }

    var playList: MeditatePlayList? by mutableStateOf(null)
    /** Seconds played of the current chapter. */
    var progress by mutableIntStateOf(0)
    var timeText by mutableStateOf("00:00")
    /** True while the slider is held, so the service's position does not move it. */
    val enabled = mutableStateOf(false)
    /** A chapter before the current one exists. */
    var showLoading2 by mutableStateOf(false)
    /** A chapter after the current one exists. */
    var playing by mutableStateOf(false)

    fun loadPlayList(id: Int, chapterId: Int) {
        launchComposeRequest({ service.getPlayList(id, chapterId) }, { playList = it })
    }
}
