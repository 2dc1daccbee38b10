/*
 * Hosts a Compose-built AI answer panel inside a classic FrameLayout and refreshes it after
 * payments. setData saves the record id and type, hands the answer to a shared TaroAiViewModel and
 * rebuilds the ComposeView content. When the host resumes, the view listens on app event-bus
 * channels for deposit, WeChat and Alipay payment results. On success it asks the view model to
 * reload goods, dice or tarot data. The view model and lifecycle hookup only exist when the
 * context is a LifecycleOwner.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.model_bean.taro.CustomerService
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import eventbus.AppEventBus

class TaroAiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    private val composeView: ComposeView by lazy { ComposeView(context) }

    private var viewModel: TaroAiViewModel? = null

    private var type = 1
    private var did = ""

    /**
     * When the context is not a LifecycleOwner, viewModel stays null and every viewModel?. call
     * below does nothing.
     */
    init {
        if (context is LifecycleOwner) {
            LogUtils.e("注册成功了=====")
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }

        if (context is LifecycleOwner) {
            viewModel =
                ViewModelProvider(context as ViewModelStoreOwner).get(TaroAiViewModel::class.java)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A deposit payment event triggers a goods reload, whatever value it carries.
                AppEventBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(source, Observer {
                    viewModel?.loadGoodsInfo()
                })

                AppEventBus.get("WECHAT_PAY_RESULT_EVENTCODE")
                    .observe(source, Observer<Int> { code ->
                        if (code != null && code == 0) {
                            // A WeChat code of 0 counts as success. It moves to step 1 and reloads
                            // dice info when type is 1, or tarot info for any other type, using
                            // the stored did. Then it clears the pay flag.
                            viewModel?.setStepIndex(1)
                            if (type == 1) {
                                viewModel?.loadDiceInfo(did)
                            } else {
                                viewModel?.loadTaroInfo(did)
                            }
                            viewModel?.setNeedPay(false)
                        }
                    })

                AppEventBus.get("ALI_PAY_RESULT_EVENTCODE")
                    .observe(source, Observer<String> { status ->
                        // Alipay reports a successful payment as "9000"
                        if (status == "9000") {
                            // The same success path as WeChat, keyed on Alipay's string status
                            // instead of an int code.
                            viewModel?.setStepIndex(1)
                            if (type == 1) {
                                viewModel?.loadDiceInfo(did)
                            } else {
                                viewModel?.loadTaroInfo(did)
                            }
                            viewModel?.setNeedPay(false)
                        }
                    })
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Detaching here means the destroyed lifecycle no longer holds a reference to this
                // view.
                source.lifecycle.removeObserver(this)
                LogUtils.e("移除了")
            }

            else -> {}
        }
    }

    fun setData(
        customerService: CustomerService?,
        answerData: AiAnswer?,
        question: String?,
        diceInfo: DiceData? = null,
        did: String,
        type: Int,
        taroList: List<TarotResultCardInfo>? = null
    ) {
        // did and type are kept in fields so that later payment callbacks reload the same record.
        this.did = did
        this.type = type
        // The lazy ComposeView is one reused instance, so a repeat call disposes its composition
        // and detaches it before adding it again.
        if (childCount > 0) {
            composeView.disposeComposition()
            removeAllViews()
        }
        // The answer goes into the view model first, and AiView reads it back through getAiAnswer.
        viewModel?.setAiAnswer(answerData)
        composeView.setContent {
            AiView(
                customerService = if (customerService == null) {
                    null
                } else {
                    // A status of 0 hides customer service just as a null value does.
                    if (customerService.status == 0) {
                        null
                    } else {
                        customerService
                    }
                },
                aiAnswer = viewModel?.getAiAnswer(),
                question = question ?: "",
                dice = diceInfo,
                did = did,
                type = type,
                taroList = taroList
            )
        }
        addView(composeView)
    }


}
