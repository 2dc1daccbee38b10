/*
 * The day page of the fortune screen. HomeDayAstroFortuneFragment creates it through newInstance
 * with the archive id, the chosen date, the share flag and the improve flag, and hands on later
 * date and archive changes through refreshFortune and changeArchives. Each change asks HomeViewModel for the daily
 * fortune of that archive and date (RewardLoadAction); the page state follows the request:
 * 2 while it runs, 0 when it has answered, 1 shows the unlock view. The answer fills the list
 * with one item a part (calendar, lucky, scores, tools, guesses, reminders, guidance), each shown
 * by its item binder.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.fortune.FortuneChartBinder
import app.fortune.FortuneDayLuckyBinder
import app.fortune.GuessTextSwitcherBinder
import app.fortune.TransportToolBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.beans.fortune.DailyFortuneScore
import com.talletra.goddess.beans.home.HomeDayItem1Entity
import com.talletra.goddess.beans.home.HomeDayItem2Entity
import com.talletra.goddess.beans.home.HomeDayItem3Entity
import com.talletra.goddess.beans.home.HomeDayItem4Entity
import com.talletra.goddess.beans.home.HomeDayItem5Entity
import com.talletra.goddess.beans.home.HomeDayItem6Entity
import com.talletra.goddess.beans.home.HomeDayItem7Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayout2Binding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.FortuneShareActivity
import com.talletra.goddess.ui.home.fortune.itembinder.HomeDayCalendarBinder
import com.talletra.goddess.ui.home.fortune.itembinder.HomeDayReminderBinder
import com.talletra.goddess.ui.home.fortune.itembinder.HomeDayAdviceBinder
import com.talletra.goddess.ui.home.vm.HomeViewModel
import win.regin.base.BaseVmFragment
import win.regin.base.state.Result2

class HomeDayFortuneFragmentKt : BaseVmFragment() {
    override val layoutId: Int = R.layout.fragment_home_fortune_day_layout2

    private val binding by viewBinding(FragmentHomeFortuneDayLayout2Binding::bind)

    private val viewModel: HomeViewModel by viewModels()

    private var archivesId = ""
    private var choiceTime = ""
    private var pageState = 0
    private val dateBinder = HomeDayCalendarBinder()
    private val itemAdapter = BaseBinderAdapter()
        .addItemBinder(HomeDayItem1Entity::class.java, dateBinder)
        .addItemBinder(HomeDayItem2Entity::class.java, FortuneDayLuckyBinder())
        .addItemBinder(HomeDayItem3Entity::class.java, FortuneChartBinder())
        .addItemBinder(HomeDayItem4Entity::class.java, TransportToolBinder())
        .addItemBinder(HomeDayItem5Entity::class.java, GuessTextSwitcherBinder())
        .addItemBinder(HomeDayItem6Entity::class.java, HomeDayReminderBinder())
        .addItemBinder(HomeDayItem7Entity::class.java, HomeDayAdviceBinder())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        archivesId = arguments?.getString("archivesId") ?: archivesId
        choiceTime = arguments?.getString("choiceTime") ?: choiceTime
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemAdapter
        setPageState(pageState)
    }

    override fun initData() {
        RewardLoadAction(this).invoke()
    }

    override fun createObserver() {
        viewModel.dailyFortuneLiveData.observe(this) { result ->
            when (result) {
                is Result2.Loading -> setPageState(2)
                is Result2.Success -> {
                    setPageState(0)
                    showItems(result.data)
                    openFromArguments(result.data)
                }
                is Result2.Error -> {
                    setPageState(0)
                    ToastUtils.showShort(result.error.errorMsg ?: "")
                }
            }
        }
    }

    /** One item a part of the day's fortune, in the page's order. */
    private fun showItems(detail: DailyFortuneDetailEntity) {
        dateBinder.date = choiceTime
        val scores = detail.fortune_list?.map {
            DailyFortuneScore(it.name, it.color, it.score.toFloat(), it.tip_icon)
        }
        itemAdapter.setList(listOf(
            HomeDayItem1Entity(detail.time, detail.fortune),
            HomeDayItem2Entity(detail.lucky_name, detail.forbid_name, detail.lucky_symbol),
            HomeDayItem3Entity(scores, detail.luck_adversity),
            HomeDayItem4Entity(detail.transport_tool),
            HomeDayItem5Entity(detail.guess_list?.let { arrayListOf(it) }),
            HomeDayItem6Entity(detail.revive_day, detail.astro_tips, detail.fortune_advice, detail.astro_name, detail.astro_icon_url),
            HomeDayItem7Entity(detail.astro_tips, detail.fortune_advice, detail.astro_name, detail.astro_icon_url),
        ))
    }

    /**
     * Opened to share or to improve the day's fortune (the isShare and isFortuneImproveClick
     * arguments), the first loaded fortune starts the share screen or shows the improve dialog
     * with the day's fortune list; each flag is cleared so a later load does not open it again.
     */
    private fun openFromArguments(detail: DailyFortuneDetailEntity) {
        if (arguments?.getBoolean("isShare") == true) {
            arguments?.putBoolean("isShare", false)
            startActivity(Intent(requireContext(), FortuneShareActivity::class.java).putExtra("fortuneData", detail))
        }
        if (arguments?.getBoolean("isFortuneImproveClick") == true) {
            arguments?.putBoolean("isFortuneImproveClick", false)
            FortuneImproveFragment().apply { setScores(detail.fortune_list) }.show(parentFragmentManager, "improve")
        }
    }

    /** The archive whose fortune is shown, or null while none is chosen. */
    fun getSignId(): String? = archivesId.takeIf { it.isNotEmpty() }

    fun getHomeViewModel(): HomeViewModel = viewModel

    fun getCurrentDate(): String = choiceTime

    /** Stores the archive and date; the fortune is loaded now if the page is attached, else in initData. */
    fun refreshFortune(archivesId: String, choiceTime: String) {
        this.archivesId = archivesId
        this.choiceTime = choiceTime
        arguments?.putString("archivesId", archivesId)
        arguments?.putString("choiceTime", choiceTime)
        if (isAdded) RewardLoadAction(this).invoke()
    }

    fun changeArchives(archivesId: String) = refreshFortune(archivesId, choiceTime)

    fun setPageState(state: Int) {
        pageState = state
        if (view == null) return
        binding.contentFrame.isVisible = state == 0
        binding.recyclerView.isVisible = state == 0
        binding.lockView.root.isVisible = state == 1
        showLoading(state == 2)
        showProgress(state == 2)
    }

    companion object {
        fun newInstance(archivesId: String, choiceTime: String, isShare: Boolean, isFortuneImproveClick: Boolean = false) =
            HomeDayFortuneFragmentKt().apply {
                arguments = Bundle().apply {
                    putString("archivesId", archivesId)
                    putString("choiceTime", choiceTime)
                    putBoolean("isShare", isShare)
                    putBoolean("isFortuneImproveClick", isFortuneImproveClick)
                }
            }
    }
}
