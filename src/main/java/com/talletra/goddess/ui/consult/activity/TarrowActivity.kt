/*
 * Runs a tarot consultation screen: it shows a one-time guide, loads card names from the taro.json
 * asset, and builds grouped card lists from the consultation data observed on consultMode.
 * initData wires the views and the selection listener, and createObserver subscribes to timer
 * events and to astrInfoResult. When a result arrives, each card group is turned into display
 * entities and handed to tarotView. When the user draws or picks cards, the chosen cards are
 * serialized to JSON and sent back through updateRtcConsultShareData with type 3.
 */
package com.talletra.goddess.ui.consult.activity

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoBtnEntity
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.CardInfoEntity
import com.talletra.goddess.beans.CardInfoEntity2
import com.talletra.goddess.databinding.ActivityConsultTarotBinding
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.ui.consult.tarot.TarotSelectionView
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.util.CacheUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import app.ui.ViewVisibility
import eventbus.MessageBus
import win.regin.base.BaseVmActivity
import win.regin.base.common.JsonUtils
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2
import win.regin.utils.MmKvUtils
import com.mivizo.project.mvvm.core.util.LogUtil

class TarrowActivity(private val layoutId: Int= R.layout.activity_consult_tarot) :
    BaseVmActivity(){

    /**
     * Bound against the view with id root, so that id must exist in the inflated layout.
     */
    private val binding by viewBinding(ActivityConsultTarotBinding::bind, R.id.root)
    private val consultMode = ConsultMode()

    override fun getLayoutId(): Int = layoutId


    // 卡牌数据
    private var cardNames: Map<String, String>? = null
    /**
     * Overwritten by the last detail entry of type 3, so when several such entries exist only the
     * final one is used.
     */
    private var cardGroups: List<List<CardInfoEntity>>? = null
    override fun initData() {
        setHeadVisibility(false)
        // The guide is shown until it is tapped once; tapping stores the TarrowGuide flag, so the
        // guide never appears on later launches.
        if (!MmKvUtils.getBoolean("TarrowGuide", false)) {
            ViewVisibility.show(binding.ivGuide)
            binding.ivGuide.setOnClickListener {
                MmKvUtils.put("TarrowGuide", true)
                ViewVisibility.hide(binding.ivGuide)
            }
        }

        // 塔罗看板数据
        consultMode.getRtcConsultStatusInfo(
            UserInfoUtils.getConsultId(),
            UserInfoUtils.getAstrId()
        )
        // 初始化资源
        val json = CacheUtils.readAssetText(this, "taro.json")
        cardNames  = Gson().fromJson<Map<String, String>>(json, Map::class.java)

        binding.btnBack.setOnClickListener { finish() }

        // The hint is made visible here, before the posted height update runs, so the extra hint
        // height is already counted.
        if (isTimeLimited()) {
            ViewVisibility.show(binding.llHint)
            binding.tvHint.text = String.format(getString(R.string.consult_pay_time), "3")
        }

        binding.btnPay.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(PayPopup(this))
                .show()
        }

        // 修改TopView高度
        binding.topView.post {
            updateTopViewHeight()
        }

        // 监听卡牌抽取完毕
        binding.tarotView.setActionListener(object : TarotSelectionView.ActionListener {
            override fun onCardsReady(map: MutableMap<Int, ArrayList<CardInfoEntity>>) {
                // Turns each map entry into a list of CardInfoEntity2 holding only id, direction
                // and index; the outer list follows the map's iteration order, for example {1:[a],
                // 2:[b, c]} becomes [[a'], [b', c']].
                val cards = ArrayList(map.entries).mapTo(ArrayList<ArrayList<CardInfoEntity2>>()) {
                    val cardInfos = ArrayList<CardInfoEntity2>()
                    it.value.mapTo(cardInfos) {
                        CardInfoEntity2(it.card_id, it.direction, it.index)
                    }
                    cardInfos
                }
                consultMode.updateRtcConsultShareData(UserInfoUtils.getConsultId(),"","",
                    JsonUtils.toJson(cards),3)
            }

            // Sends the same payload shape as onCardsReady, so the shared data is refreshed after
            // every single pick as well as after the full draw.
            override fun onCardPicked(map: MutableMap<Int, ArrayList<CardInfoEntity>>) {
                val cards = ArrayList(map.entries).mapTo(ArrayList<ArrayList<CardInfoEntity2>>()) {
                    val cardInfos = ArrayList<CardInfoEntity2>()
                    it.value.mapTo(cardInfos) {
                        CardInfoEntity2(it.card_id, it.direction, it.index)
                    }
                    cardInfos
                }
                consultMode.updateRtcConsultShareData(UserInfoUtils.getConsultId(),"","",
                    JsonUtils.toJson(cards),3)
            }
        })
    }

    private fun updateTopViewHeight() {
        // Adds 87dp when the hint bar is showing; for example a 200px topView at density 3 gives
        // 200 + 261 = 461px.
        if (binding.llHint.visibility == View.VISIBLE) {
            binding.tarotView.setTopViewHeight(
                (binding.topView.measuredHeight + DisplayUtils2.dpToPx(87, this)).toFloat()
            )
        } else {
            binding.tarotView.setTopViewHeight(
                binding.topView.measuredHeight.toFloat()
            )
        }
    }



    private fun isTimeLimited(): Boolean {
        return intent.getBooleanExtra("isTime3m", false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun createObserver() {
        // 计时中
        MessageBus.get<String>("onTimerTick").observe(this) {
            // Each bus value is applied on the UI thread, whichever thread posted it.
            runOnUiThread {
                binding.tvTimer.text = it
            }
        }
        MessageBus.get<String>("onTimer1").observe(this) {
            runOnUiThread {
                ViewVisibility.show(binding.llHint)
                // The tick value holds the seconds left and is placed in front of the auto-hang-up
                // warning.
                binding.tvHint.text = "${it}秒后自动挂断，请合理安排咨询进度或"
            }
        }
        MessageBus.get<Boolean>("onTimer3").observe(this) {
            runOnUiThread {
                // True shows the three-minute payment hint; false hides the hint bar.
                if (it) {
                    ViewVisibility.show(binding.llHint)
                    binding.tvHint.text = String.format(getString(R.string.consult_pay_time), "3")
                } else {
                    ViewVisibility.hide(binding.llHint)
                }

            }
        }

        MessageBus.get<Long>("consult_countdown_hide").observe(this) {
            ViewVisibility.hide(binding.llHint)
        }

        val result = VmResult<AstrInfoEntity>().apply {
            onSuccess = success@{
                it?.details?.let {
                    val filter = ArrayList<AstrInfoBtnEntity>()
                    it.filterTo(filter) { it.type == 3 }
                    filter.forEach {
                        cardGroups = it.tarot_datas
                    }
                }

                // Nothing is passed to tarotView when no type-3 entry holds groups.
                if (cardGroups.isNullOrEmpty()) return@success
                val indexMap = LinkedHashMap<Int, ArrayList<CardInfoEntity>>()
                cardGroups?.forEachIndexed { groupIndex: Int, group: List<CardInfoEntity> ->
                    if (group.size > 0) {
                        val array = ArrayList<CardInfoEntity>()
                        val resultArray = ArrayList<Int>()
                        val cardNumList = ArrayList<Int>()
                        val groupCardNumList = ArrayList<Int>()
                        group.forEach {
                            it.index?.let {
                                cardNumList.add(it)
                            }

                        }
                        cardNumList.sort()
                        var cardNum_1 = 0
                        // Lists every number from 1 up to the highest index in the group, so the
                        // gaps can be found next.
                        for (i in 1..(cardNumList.lastOrNull() ?: 0)) {
                            groupCardNumList.add(i)
                        }
                        // resultArray stores the zero-based positions of missing numbers; with
                        // indexes [1, 3, 4] the full list is [1, 2, 3, 4], 2 is missing at
                        // position 1, and resultArray becomes [1].
                        groupCardNumList.withIndex().forEach {
                            if (!cardNumList.contains(it.value)) {
                                resultArray.add(it.index)
                            }
                        }
                        if (groupIndex == 0) {
                            cardNum_1 = cardNumList.lastOrNull() ?: 0
                        }


                        group.forEach {
                            // Direction 1 is labelled 正位 and 2 is labelled 逆位; any other value
                            // leaves the label empty.
                            var direct = if (it.direction == 1) "正位" else ""
                            if (it.direction == 2) direct = "逆位"
                            // Adds one entity for each name whose key equals card_id; the image
                            // path is built from card_id and direction, so card 5 at direction 2
                            // uses "5-2.png".
                            cardNames?.filter {
                                e -> e.key.toInt() == it.card_id
                            }?.forEach { card ->
                                val url =String.format(
                                    "/test/tarot/new_cards/%d-%d.png",
                                    it.card_id,
                                    it.direction
                                )
                                val url2 = "https://static.example/" +url
                                array.add(CardInfoEntity(resultArray, card.value + "·" + direct, url2, it.index, it.card_id, it.direction, it.index))
                            }
                        }
                        // Group keys start at 1, so the first group is stored under key 1, and
                        // empty groups still keep their slot with an empty list.
                        indexMap[groupIndex + 1] = array
                    } else {
                        indexMap[groupIndex + 1] = ArrayList()
                    }
                }

                // The group count is given to tarotView before the full map, and then it is shown
                // and moved on to that last group.
                binding.tarotView.apply {
                    setIndexGroup(indexMap.size)
                    setMapAll(indexMap)
                    showGroup(indexMap.size)
                    setNextIndexGroup(indexMap.size)
                }
            }
            onError = {
            }
        }
        consultMode.astrInfoResult.observe(this) {
            // Every Success and Error is followed by onComplete on the same VmResult, so
            // completion steps run after either outcome.
            when (it) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(it.data)
                    result.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + it.error)
                    result.onError(it.error)
                    result.onComplete()
                }
            }
        }
    }
}
