/*
 * The home tab of MainActivity. It loads the home index (date, week, recommendation block, notice
 * and the account's teenager-mode flag) through HomeFragmentViewModel, reloads it on a pull and
 * when MainActivity switches the selected archive, shows the recommendation block through
 * RecommendViewContent and the server's notice in a text or image notice dialog.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.home.HomeInfoResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.kotlin.vm.HomeFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainHomeFragmentViewModel
import com.talletra.goddess.ui.main.view.HomeImageNoticeDialog
import com.talletra.goddess.ui.main.view.HomeNoticeDialog
import eventbus.EventBusHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils

class HomeFragment : Fragment(R.layout.fragment_home_layout) {

    private val binding by viewBinding(HomeFragmentBindingFactory())

    private val model: HomeFragmentViewModel by viewModels(FragmentOwnerProvider(this))

    /**
     * Holds the archive the home tab shows; MainActivity sets it when it is opened for an archive.
     */
    val mainViewModel: MainHomeFragmentViewModel by viewModel()

    /** The last home index loaded, whose notice showNoticeIfAny shows. */
    private var homeInfo: HomeInfoResponse? = null
    private var noticeDialog: HomeNoticeDialog? = null
    private var imageNoticeDialog: HomeImageNoticeDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener { model.getHomeIndexInfo() }
        binding.closeImage.setOnClickListener { hideMainTabs() }
        model.getHomeInfo().vmObserver(viewLifecycleOwner) {
            onAppSuccess { onHomeInfoLoaded(it) }
            onAppComplete { binding.refreshLayout.finishRefresh() }
        }
        mainViewModel.selectedArchivesId.observe(viewLifecycleOwner) { model.getHomeIndexInfo() }
        model.getHomeIndexInfo()
    }

    private fun onHomeInfoLoaded(info: HomeInfoResponse) {
        homeInfo = info
        binding.dateText.text = info.date
        binding.moreText.text = info.week
        val recommendBtns = info.recommend_btns
        if (!recommendBtns.isNullOrEmpty()) {
            binding.composeView.setContent { RecommendViewContent(recommendBtns, this).Content() }
        }
        val main = activity as? MainActivity ?: return
        if (info.notice != null && !main.isUpdateDialogShowing) {
            showNoticeIfAny()
        }
        // A signed-in account whose teenager mode differs on the server takes the server's value
        // and MainActivity tells the user.
        val youngModel = info.is_young_model == 1
        if (UserInstance.uid != null && (!UserInstance.isOpenTeenager || UserInstance.isOpenTeenager != youngModel)) {
            UserInstance.isOpenTeenager = youngModel
            EventBusHelper.getDefault().post(EventCenter(BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS, 1))
            main.showTeenagerDialogIfNeeded()
        }
    }

    /**
     * Shows the notice of the last home index: type 1 as text, types 2 and 3 as an image.
     */
    fun showNoticeIfAny() {
        val notice = homeInfo?.notice ?: return
        val activity = activity ?: return
        if (activity.isDestroyed) return
        when (notice.img_type) {
            1 -> (noticeDialog ?: HomeNoticeDialog(activity, null).also { noticeDialog = it }).showIfNeeded(notice)
            2, 3 -> (imageNoticeDialog ?: HomeImageNoticeDialog(activity, null).also { imageNoticeDialog = it })
                .showIfNeeded(notice)
        }
    }

    /**
     * The user has seen the two-level guide: its hint here and the guide image over the main tabs
     * close, and it is not shown again.
     */
    fun hideMainTabs() {
        UserInfoUtils.setShowTowLevelGuide(false)
        binding.bottomLayout.visibility = View.GONE
        (activity as? MainActivity)?.hideGuideImage()
    }
}
