/*
 * Shows a meditation detail screen in Compose and keeps it current from app-wide events. MainView
 * reads the detail and duration from the view model and picks one chapter. That chapter feeds a
 * scrolling-order column of sections and a white bar pinned to the bottom. createObserver reloads
 * the detail after a payment event and binds the meditation service the first time an openFloat
 * event arrives.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import eventbus.MessageBus

class MeditateListActivity:DeprecatedComposeActivity<MeditateListViewModel>() {
    private val toothBrushingViewModel by lazy { MeditateListViewModel() }
    private var service: MeditateService? = null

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
                    topLayout()
                    Spacer(Modifier.height(16.dp))
                    detail.recommend_vip?.let { renderVipView(it) }
                    detail.tip1?.let { renderTipView(it) }
                    // The chapter picker only appears for type 2, the only type whose chapter
                    // depends on the selected duration.
                    if (detail.type == 2){
                        detail.chapter_data?.let { chapterDataView(viewModel.duration, it) }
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
                            subInfoView(Modifier.align(Alignment.CenterHorizontally), it, pData.unlock_toast_type)
                        }
                        pData.btn_data?.let { btnDataView(it) }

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

    override fun getViewModel(): MeditateListViewModel {
        return toothBrushingViewModel

    }

    override fun createObserver() {
        // A payment success reloads the detail so that changed unlock or VIP data is shown.
        MessageBus.channel("pay_success_refresh").observe(this) {
            viewModel.loadDetail()
        }

        MessageBus.channel("openFloat").observe(this) {
            // Null payloads are ignored.
            it?.let {
                // The flag is only set when bindService returns true, so later openFloat events do
                // not bind again, while a failed bind is retried on the next event.
                if (!readReadyFlag) {
                    readReadyFlag = bindService(serviceIntent, serviceConnect, BIND_AUTO_CREATE)
                }
            }
        }
    }

    fun getService(): MeditateService? {
        return service
    }

    fun setService(service: MeditateService?) {
        this.service = service
    }
}
