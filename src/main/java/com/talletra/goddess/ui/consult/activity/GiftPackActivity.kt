/*
 * Shows the gift pack screen inside a pull-to-refresh layout and reloads the gift index whenever
 * the user pulls down or one of three keyed events arrives. The title bar's right-hand text opens
 * the user's own gift packs.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.ui.consult.vm.GiftPackViewModel
import eventbus.MessageBus
import kotlinx.coroutines.launch

class GiftPackActivity : BaseComposeActivity() {

    val viewModel: GiftPackViewModel by viewModels()

    override fun createObserver() {
        // The payloads of all three keys are ignored, and each one only triggers a reload of the
        // gift index.
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            viewModel.loadGiftIndex()
        }
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            viewModel.loadGiftIndex()
        }
        MessageBus.get<Boolean>("updatePasswordStatus").observe(this) {
            viewModel.loadGiftIndex()
        }
    }

    override fun rightLayoutClick() {
        val intent = Intent(this, MineGiftPackActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    @Composable
    override fun setContentView() {
        titleText.value="连线礼包"
        rightText.value="我的礼包"
        rightTextColor.value=colorResource(id = R.color.yellow)
        val viewModel = viewModel<GiftPackViewModel>()
        val refreshState= rememberRefreshLayoutState()
        val scope=rememberCoroutineScope()
        RefreshLayout(
            state=refreshState,
            onRefresh = {
                scope.launch {
                    viewModel.loadGiftIndex()
                    // loadGiftIndex is not a suspend function, since it is also called outside
                    // coroutines, so the spinner stops as soon as that call returns.
                    refreshState.finishRefresh(true)
                }
            }
        ){
            // Until giftPack is non-null, the refresh area has no content.
            viewModel.giftPack?.let { giftPackScreen(giftPackData = it) }
        }
    }
}
