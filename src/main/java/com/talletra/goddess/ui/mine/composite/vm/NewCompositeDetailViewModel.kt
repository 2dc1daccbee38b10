/*
 * Holds the Compose state for a composite detail screen. A load call first maps the incoming type
 * code to compositeType, then requests the detail from CompositeApi through launchComposeRequest.
 * On success the returned entity is stored in detailEntity and vsTitle is built from its two
 * nicknames, so the UI reads both as observable state.
 */
package com.talletra.goddess.ui.mine.composite.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.beans.DrawBgTextAndLine
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil

import api.CompositeApi

import app.di.RetrofitClientManager

import kotlinx.coroutines.flow.MutableStateFlow

import com.mivizo.project.mvvm.core.base.BaseViewModel

@StabilityInferred(parameters = 0)
class NewCompositeDetailViewModel : BaseViewModel() {

    /**
     * Starts as PUBLIC and keeps its last value when a load passes a code outside 7 to 11; for
     * example, type 12 after a LOVE load leaves LOVE.
     */
    var compositeType by mutableStateOf(CompositeType.PUBLIC)

    // Maps an analysis type code to its composite type; other codes leave it unchanged
    private fun selectCompositeType(type: Int) {
        when (type) {
            7 -> compositeType = CompositeType.PUBLIC
            8 -> compositeType = CompositeType.LOVE
            9 -> compositeType = CompositeType.MARRIAGE
            10 -> compositeType = CompositeType.CAUSE
            11 -> compositeType = CompositeType.FRIEND
        }
    }

    /**
     * Null until the first successful load; each later success replaces it.
     */
    var detailEntity by mutableStateOf<CompositeDetailEntity?>(null)

    /**
     * Created on first use, so the service is obtained only once a load runs.
     */
    private val service by lazy { RetrofitClientManager.getService(CompositeApi::class.java) }
    val attracts = mutableStateListOf<CompositeDetailEntity.Attract>()
    val offsets = mutableStateListOf<Offset>()


    var bgTextAndLine by mutableStateOf(DrawBgTextAndLine(0f, 0f, 0f, 0f))
    var count by mutableIntStateOf(0)
    var isEnabled by mutableStateOf(true)
    var isLoading by mutableStateOf(false)

    /** Index of the chosen label under the score chart, 0 to 5. */
    var selectedIndex by mutableIntStateOf(0)

    /** The ring marker: its centre, the dash phase and its colour; null draws no marker. */
    var cur by mutableStateOf<Triple<Offset, Int, Color>?>(null)


    /**
     * Looks up a single record by id; the request always sends analysis_type 1, while type only
     * chooses compositeType.
     */
    fun loadCompositeDetail(id: String, type: Int) {
        selectCompositeType(type)
        launchComposeRequest(
            request = {
                service.getCompositeDetail(
                    astro_id = id,
                    analysis_type = 1,
                )
            },
            onSuccess = {
                detailEntity = it

                vsTitle = "${StringUtil.keepArchivesNameLength(it.nickname1, 5)} vs ${
                    StringUtil.keepArchivesNameLength(
                        it.nickname2,
                        5
                    )
                }"

                LogUtils.e("mVsTitle:${vsTitle}")
            },
        )
    }

    /**
     * Built as "<nickname1> vs <nickname2>", each name first passed through keepArchivesNameLength
     * with 5; it stays empty until a load succeeds.
     */
    var vsTitle by mutableStateOf("")

    /**
     * Same flow as loadCompositeDetail but for two records, and here type is also sent as
     * analysis_type, so 8 both requests that analysis and selects LOVE.
     */
    fun loadVsDetail(id1: String, id2: String, type: Int) {
        selectCompositeType(type)
        launchComposeRequest(
            request = {
                service.getCompositeDetail(
                    analysis_type = type, astro_id1 = id1, astro_id2 = id2
                )
            },
            onSuccess = {
                detailEntity = it
                vsTitle = "${StringUtil.keepArchivesNameLength(it.nickname1, 5)} vs ${
                    StringUtil.keepArchivesNameLength(
                        it.nickname2,
                        5
                    )
                }"
            },
        )
    }

    val stateFlow = MutableStateFlow(0)

}
