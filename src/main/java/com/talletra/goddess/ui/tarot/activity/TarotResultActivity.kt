/*
 * Shows the result of one tarot reading, which is identified by the "tarot_id" extra. initData
 * asks the view model to fetch that result, and startObserve redraws the page every time the view
 * model's resultLiveData emits: question and time, one of three card-spread layouts chosen by
 * flag, the adapter list and the AI view. A separate state LiveData drives the loading, empty and
 * failed overlay, and its retry runs initData again. Opening the order screen sets needReload, so
 * onResume fetches the result again when the user comes back.
 */
package com.talletra.goddess.ui.tarot.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityTarotResultLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.TarotData
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.tarot.adapter.TarotResultAdapter
import com.talletra.goddess.ui.tarot.view.TarotShareDialog
import com.talletra.goddess.ui.tarot.vm.TarotResultViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.gone
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class TarotResultActivity : BaseActivityKt() {

    /**
     * 绑定塔罗结果牌
     */
    private fun bindTarotCard(
        imageView: GlideImageView,
        tipsTextView: TextView,
        nameTextView: TextView,
        item: TarotResultCardInfo?
    ) {
        // A null card leaves the three views untouched, so whatever they showed before, or the
        // layout default, stays on screen.
        if (item != null) {
            // StringUtil.getWholeUrl turns item.img into the URL given to the image loader.
            imageView.loadImage(StringUtil.getWholeUrl(item.img))
            tipsTextView.text = item.tips
            nameTextView.text = item.name
        }
    }

    /**
     * The content view is only set on the first access to binding. Setting lifecycleOwner lets
     * LiveData bound in the layout follow this activity's lifecycle.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTarotResultLayoutBinding>(this, R.layout.activity_tarot_result_layout)
            .apply {
                lifecycleOwner = this@TarotResultActivity
            }
    }

    /**
     * 塔罗数据
     */
    private val taroDataList by lazy { arrayListOf<TarotData>() }

    /**
     * 交互
     */
    private val tarotViewModel: TarotResultViewModel by viewModel()

    /**
     * 塔罗ID
     */
    private val tarotId by lazy {
        // This is null when the extra is absent, and then initData starts no fetch.
        intent?.getStringExtra("tarot_id")
    }

    /**
     * 来源
     */
    private val from by lazy {
        // Only the value "history" changes behaviour, in onBackPressed.
        intent?.getStringExtra("from")
    }

    /**
     * 返回结果页面刷新标识 订单
     */
    private var needReload = false

    /**
     * 塔罗结果列表
     */
    private val adapter = TarotResultAdapter()

    /**
     * Hands the Koin-injected view model to the base class.
     */
    override fun getViewModel(): BaseViewModel = tarotViewModel

    /**
     * This runs at start-up, from the failed-state retry and from onResume once needReload is set,
     * and each call starts a new fetch.
     */
    override fun initData() {
        tarotId?.let {
            tarotViewModel.fetchTarotResult(it)
        }
    }

    override fun initView() {
        binding.toolbarLayout.apply {
            subtitleText.text = "占卜结果"
            leftButton.setOnClickListener {
                onBackPressed()
            }
            titleText.visible()
            titleText.text = "分享"
            // The button is disabled here and enabled again 1000 ms later through postDelayed, so
            // several taps within one second open only one dialog.
            titleText.setOnClickListener {
                it.isClickable = false
                // If no result has arrived yet, no dialog is shown. A null tarotId is passed to
                // the dialog as "000".
                tarotViewModel.resultLiveData.value?.let {
                    LogUtils.i("====显示分享弹窗=====")
                    TarotShareDialog(
                        this@TarotResultActivity,
                        it.question,
                        it.flag,
                        it.tarot_cards,
                        tarotId ?: "000"
                    ).showDialog()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        }
        binding.actionButton.setOnClickListener {
            placeOrder()
        }
        adapter.apply {
            // Only taps on the rightButton child react, and they open the same order flow as the
            // bottom action button.
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.rightButton -> {
                        placeOrder()
                    }
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider has the Dimens_12 height and is inset 20dp on each side.
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.Dimens_12)
                    .setColorResource(R.color.color_20FFFFFF)
                    .setLeftPadding(DisplayUtils.dp2px(20f).toFloat())
                    .setRightPadding(DisplayUtils.dp2px(20f).toFloat())
                    .build()
            )
            // The name is qualified because inside apply a plain `adapter` would mean the
            // RecyclerView's own property.
            adapter = this@TarotResultActivity.adapter
        }

    }

    /**
     * 下单
     */
    @Suppress("UNCHECKED_CAST")
    private fun placeOrder() {
        val data = tarotViewModel.resultLiveData.value
        // A null result or a null status counts as 0. This means the order screen can open before
        // any result has loaded, and gid is then null.
        if ((data?.status ?: 0) == 0) {
            // This is set before leaving, so onResume fetches the result again on return. Nothing
            // shown here clears it, so every later resume refetches.
            needReload = true
            val params = arrayOf<Pair<String, Any?>>(
                Pair("g_type", 16),
                Pair("gid", data?.gid),
                Pair("history_id", tarotId),
                Pair("forward_address_name", "塔罗占卜结果")
            )
            val intent = Intent(this, MinePlaceOrderActivity::class.java)
            val bundle = Bundle()
            // Each value is stored with the bundle method that matches its runtime type; for
            // example the Int g_type goes through putInt and the String tarotId through putString.
            // A null value, such as gid before loading, matches no branch and is left out.
            for (pair in params) {
                when (val value = pair.second) {
                    is Int -> bundle.putInt(pair.first, value)
                    is Float -> bundle.putFloat(pair.first, value)
                    is Double -> bundle.putDouble(pair.first, value)
                    is Long -> bundle.putLong(pair.first, value)
                    is Boolean -> bundle.putBoolean(pair.first, value)
                    is String -> bundle.putString(pair.first, value)
                    is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                    is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                    is Serializable -> bundle.putSerializable(pair.first, value)
                    is Parcelable -> bundle.putParcelable(pair.first, value)
                }
            }
            intent.putExtras(bundle)
            // This assignment replaces any earlier flags with FLAG_ACTIVITY_NEW_TASK alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun startObserve() {
        // Every emission redraws the header, the spread layout, the list and the AI view from that
        // one result.
        tarotViewModel.resultLiveData.observe(this, Observer {
            if (it == null) return@Observer
            binding.hintText.text = it.question
            binding.labelText.text = it.create_time
            // The adapter is unlocked and the bottom layout hidden on every emission, whatever the
            // result's status.
            adapter.setUnlocked(true)
            binding.bottomLayout.gone()
            //按牌阵类型显示对应布局：1 为三张牌，2、3 为四张牌
            when (it.flag) {
                // Spread 1 reads indexes 0 to 2, so tarot_cards must hold at least three cards or
                // the indexing throws.
                1 -> {
                    binding.layoutTarotPosType1View.apply {
                        tarotType1Layout.visible()
                        bindTarotCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        bindTarotCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        bindTarotCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])

                    }
                    binding.layoutTarotPosType2View.tarotType2Layout.gone()
                    binding.layoutTarotPosType3View.tarotType3Layout.gone()

                }
                // Spreads 2 and 3 read indexes 0 to 3 and need at least four cards. Any flag other
                // than 1, 2 or 3 leaves all three layouts at their previous visibility.
                2 -> {
                    binding.layoutTarotPosType1View.tarotType1Layout.gone()
                    binding.layoutTarotPosType2View.apply {
                        tarotType2Layout.visible()
                        bindTarotCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        bindTarotCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        bindTarotCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])
                        bindTarotCard(tarotPos4Image, tarotPos4Text, tarotPos4Name, it.tarot_cards[3])
                    }
                    binding.layoutTarotPosType3View.tarotType3Layout.gone()

                }
                3 -> {
                    binding.layoutTarotPosType1View.tarotType1Layout.gone()
                    binding.layoutTarotPosType2View.tarotType2Layout.gone()
                    binding.layoutTarotPosType3View.apply {
                        tarotType3Layout.visible()
                        bindTarotCard(tarotPos1Image, tarotPos1Text, tarotPos1Name, it.tarot_cards[0])
                        bindTarotCard(tarotPos2Image, tarotPos2Text, tarotPos2Name, it.tarot_cards[1])
                        bindTarotCard(tarotPos3Image, tarotPos3Text, tarotPos3Name, it.tarot_cards[2])
                        bindTarotCard(tarotPos4Image, tarotPos4Text, tarotPos4Name, it.tarot_cards[3])
                    }
                }
            }
            // The adapter always receives the full card list, whatever the spread.
            adapter.setList(it.tarot_cards)
            // Copies the image, tips and name of every card into taroDataList as TarotData.
            it.tarot_cards.forEach { it ->
                taroDataList.add(
                    TarotData(
                        it.img,
                        it.tips
                        ,
                        it.name
                    )
                )
            }
            // customer_service and ai_answer go to the AI view as they came. A missing tarotId
            // becomes an empty string.
            binding.taroAiView.setData(
                it.customer_service,
                it.ai_answer,
                it.question,
                did = tarotId ?: "",
                type = 2,
                taroList = it.tarot_cards
            )
        })
        // The state codes are 1 for loading, 0 to hide the overlay, 2 for an empty result and 3
        // for a failure with retry. Any other value is ignored.
        tarotViewModel.state.observe(this, Observer {
            when (it) {
                1 -> {
                    binding.stateLayout.apply {
                        visible()
                        showLoading()
                    }
                }
                0 -> {
                    binding.stateLayout.apply {
                        gone()
                        hideLoading()
                    }
                }
                2 -> {
                    binding.stateLayout.apply {
                        visible()
                        showResultEmptyData()
                    }
                }
                3 -> {
                    binding.stateLayout.apply {
                        visible()
                        // Retry only fetches when tarotId is non-null, the same as at start-up.
                        showFailedData(click = {
                            initData()
                        })
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // The historyId is handed back with RESULT_OK only when the screen was opened with from
        // "history" and the loaded result has status 1. Every other case uses the default back
        // handling.
        if ("history" == from && tarotViewModel.resultLiveData.value?.status == 1) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("historyId", tarotId)
            })
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here means a result changed on the order screen is shown once the user
        // returns.
        if (needReload) {
            initData()
        }
    }
}
