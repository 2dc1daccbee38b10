/*
 * The home tab of MainActivity. It loads the home index (date, week, recommendation block, notice
 * and the account's teenager-mode flag) through HomeFragmentViewModel, reloads it on a pull and
 * when MainActivity switches the selected archive, shows the recommendation block through
 * RecommendViewContent and the server's notice in a text or image notice dialog. The index's
 * fortune categories become tabs over the category cards (HomeFortunePagerAdapter): the selected
 * one's card comes with the index, a tapped tab's through getFortuneInfoByType. The lucky-star icon
 * shows with the index's switch and is marked while getLuckyIsNew reports something new, asked
 * again when the lucky-star page closes.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.home.HomeFortuneCategoryEntity
import com.talletra.goddess.beans.home.HomeFortuneCategoryItemEntity
import com.talletra.goddess.beans.home.HomeInfoResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.main.adapter.HomeFortunePagerAdapter
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.kotlin.vm.HomeFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainHomeFragmentViewModel
import com.talletra.goddess.ui.main.view.HomeImageNoticeDialog
import com.talletra.goddess.ui.main.view.HomeNoticeDialog
import com.talletra.goddess.util.RouteUtils
import eventbus.EventBusHelper
import eventbus.MessageBus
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

    /** The fortune categories of the last index, one tab and one card each. */
    private var categories: List<HomeFortuneCategoryItemEntity> = emptyList()
    private var fortuneAdapter: HomeFortunePagerAdapter? = null
    private val fortunePager get() = binding.fortuneLayout.findViewById<ViewPager2>(R.id.fortune_pager)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener { model.getHomeIndexInfo() }
        binding.closeImage.setOnClickListener { hideMainTabs() }
        model.getHomeInfo().vmObserver(viewLifecycleOwner) {
            onAppSuccess { onHomeInfoLoaded(it) }
            onAppComplete { binding.refreshLayout.finishRefresh() }
        }
        mainViewModel.selectedArchivesId.observe(viewLifecycleOwner) { model.getHomeIndexInfo() }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = selectCategory(position)
            override fun onTabReselect(position: Int) {}
        })
        model.getFortuneInfo().vmObserver(viewLifecycleOwner) {
            onAppSuccess { fortune -> fortuneAdapter?.putResponse(fortune, categories.indexOfFirst { c -> c.type == fortune.type }) }
            onAppError { fortuneAdapter?.putResponse(null, binding.tabLayout.currentTab) }
        }
        binding.settingsImage.setOnClickListener { RouteUtils.jump(activity, RouteUtils.TARGET_LOCAL, "lucky_star_home?need_auth=1") }
        MessageBus.get<Any?>("getLuckyIsNew").observe(viewLifecycleOwner) { showLuckyIsNew() }
        model.getHomeIndexInfo()
        showLuckyIsNew()
    }

    /** Marks the lucky-star icon while the server reports something new there. */
    private fun showLuckyIsNew() {
        model.getLuckyIsNew { if (view != null) binding.settingsImage.isSelected = it?.status == 1 }
    }

    /** One tab per category over the category cards; the selected category's card comes with the index. */
    private fun showFortuneCategories(category: HomeFortuneCategoryEntity?) {
        categories = category?.list.orEmpty()
        binding.tabContainerLayout.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
        binding.fortuneLayout.visibility = binding.tabContainerLayout.visibility
        if (category == null || categories.isEmpty()) return
        binding.tabLayout.setTabData(categories.map { TabEntity(it.name, it.name, 0, 0) })
        binding.tabLayout.currentTab = category.selected_index
        val adapter = HomeFortunePagerAdapter(requireContext(), categories.size).also { fortuneAdapter = it }
        // A card opens its fortune; a failed one loads again.
        adapter.setItemChildClickListener { _, position, _ ->
            val fortune = adapter.getResponse(position)
            val link = fortune?.run { listOf(today, week, month, year, report).getOrNull(type - 1) }
            if (fortune == null) {
                adapter.removeResponse(position)
                model.getFortuneInfoByType(categories[position].type)
            } else if (link != null) {
                RouteUtils.jump(activity, link.target, link.link)
            }
        }
        fortunePager.isUserInputEnabled = false
        fortunePager.adapter = adapter
        adapter.putResponseAndRefresh(category.content, category.selected_index, true)
        fortunePager.setCurrentItem(category.selected_index, false)
    }

    private fun selectCategory(position: Int) {
        model.getFortuneInfoByType(categories[position].type)
        fortunePager.setCurrentItem(position, true)
    }

    private fun onHomeInfoLoaded(info: HomeInfoResponse) {
        homeInfo = info
        binding.dateText.text = info.date
        binding.moreText.text = info.week
        showFortuneCategories(info.fortune_category)
        binding.settingsImage.visibility = if (info.isLucky_planet_switch) View.VISIBLE else View.GONE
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
