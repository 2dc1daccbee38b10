/*
 * The day page of the fortune screen. HomeDayAstroFortuneFragment creates it through newInstance
 * with the archive id, the chosen date and the share flag, and hands on later date and archive
 * changes through refreshFortune and changeArchives. Each change asks HomeViewModel for the daily
 * fortune of that archive and date (RewardLoadAction); the page state follows the request:
 * 2 while it runs, 0 when it has answered, 1 shows the unlock view.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayout2Binding
import com.talletra.goddess.libbase.utils.ToastUtils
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

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        archivesId = arguments?.getString("archivesId") ?: archivesId
        choiceTime = arguments?.getString("choiceTime") ?: choiceTime
        setPageState(pageState)
    }

    override fun initData() {
        RewardLoadAction(this).invoke()
    }

    override fun createObserver() {
        viewModel.dailyFortuneLiveData.observe(this) { result ->
            when (result) {
                is Result2.Loading -> setPageState(2)
                is Result2.Success -> setPageState(0)
                is Result2.Error -> {
                    setPageState(0)
                    ToastUtils.showShort(result.error.errorMsg ?: "")
                }
            }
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
        fun newInstance(archivesId: String, choiceTime: String, isShare: Boolean) =
            HomeDayFortuneFragmentKt().apply {
                arguments = Bundle().apply {
                    putString("archivesId", archivesId)
                    putString("choiceTime", choiceTime)
                    putBoolean("isShare", isShare)
                }
            }
    }
}
