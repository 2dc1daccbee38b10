/*
 * Reads the order parameters from the launching intent into the view model, starts the data load
 * and shows MallOrderScreen as the Compose content. Observers registered with this activity as
 * owner clear a deleted address from the selection and, for either payment result key, close this
 * screen and open MallOrderDetailActivity with the view model's orderId. The back key is
 * intercepted, so leaving requires confirming a popup.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import eventbus.LiveEventBus
import kotlinx.coroutines.launch

class MallPlaceOrderActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emit runs inside a coroutine because it suspends; if there is no "rid" extra, rid is
        // left as it was.
        intent?.getStringExtra("rid")?.let {
            lifecycleScope.launch {
                viewModel.rid.emit(it)
            }
        }
        // Defaults to 1 when the "spectNum" extra is absent.
        viewModel.specNum = getIntent().getIntExtra("spectNum", 1)
        intent?.getStringExtra("spectId")?.let {
            viewModel.spectId = it
            // getIntExtra gives a non-null Int (0 when absent), so this block always runs once
            // "spectId" exists; loadData therefore depends only on "spectId" being supplied.
            intent?.getIntExtra("mergeId", 0)?.let { mergeId ->
                viewModel.mergeId = mergeId
                // Year is set only for a non-empty extra and before loadData, so the load sees it;
                // otherwise the existing value stays.
                if (!getIntent().getStringExtra("year").isNullOrEmpty()) {
                    viewModel.year.value = getIntent().getStringExtra("year")!!
                }
                viewModel.loadData()
            }
        }
        LiveEventBus.a("deleteAddress").d(this, object : Observer<String> {
            override fun onChanged(value: String) {
                // Drop the selected address if it was the one just deleted
                viewModel.apply {
                    if (selectedAddress?.id == value) {
                        selectedAddress = null
                    }
                }
            }
        })
        LiveEventBus.a("ALI_PAY_RESULT_EVENTCODE").d(this, object : Observer<String> {
            override fun onChanged(value: String) {
                finish()
                Intent(this@MallPlaceOrderActivity, MallOrderDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "order_id" to viewModel.orderId
                        )
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        })
        LiveEventBus.a("WECHAT_PAY_RESULT_EVENTCODE").d(this, object : Observer<Int> {
            // The Int value is ignored, so any value for this key leads to the detail screen.
            override fun onChanged(value: Int) {
                finish()
                Intent(this@MallPlaceOrderActivity, MallOrderDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "order_id" to viewModel.orderId
                        )
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.e("onKeyDown $keyCode")
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Ask before abandoning the payment
            showPopup(CommonPopDialog(
                this,
                "是否放弃支付",
                "放弃支付",
                confirm = {
                    finish()
                },
                cancel = "继续支付",
            ))
            // Consuming the key means back only closes the screen through the popup's confirm
            // action.
            return true
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event)
    }


    @Composable
    override fun setContentView() {
        MallOrderScreen()
    }

}
