/*
 * Shows a horizontally paged strip of celebrity entries and, for the entry in view, a vertical
 * ranking list plus a header with the user's own synastry info. initData sets up both lists and
 * requests the entry list for the celebrityId passed in the intent. The list observer fills the
 * strip, selects the first entry and requests its ranking. Settling a swipe selects a new entry
 * and requests that entry's ranking. The ranking observer fills the content list, header and share
 * data, and after a "28" bus event it also copies the response's button info into the matching
 * strip entry.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.BtnInfo
import com.talletra.goddess.beans.CombineEntity
import com.talletra.goddess.beans.ListContent
import com.talletra.goddess.beans.ShareDataEntity
import com.talletra.goddess.databinding.ActivityCombineDetailBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.kotlin.adapter.CombineAdapter
import com.talletra.goddess.ui.astrolable.kotlin.adapter.CombineContentAdapter
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.astrolable.popup.SharePopup
import com.talletra.goddess.util.RouteUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import app.ui.gone
import app.ui.visible

import eventbus.MessageBus

import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils

/**
 * The layout id comes from the constructor, with a default, and getLayoutId returns it.
 */
class CombineActivity(layoutId: Int = R.layout.activity_combine_detail) : BaseVmActivity() {

    private val layoutResId = layoutId
    private val combineAdapter = CombineAdapter()
    private val contentAdapter = CombineContentAdapter()
    private val viewModel = AstroFortuneViewModel()
    /**
     * The binding is created from the view with id root in the inflated layout.
     */
    private val binding by viewBinding(ActivityCombineDetailBinding::bind, R.id.root)
    /**
     * Set from each ranking response and read by the share button, so sharing uses the latest
     * loaded ranking.
     */
    private var shareData: ShareDataEntity? = null
    /**
     * The full entry list, kept only to show the page count.
     */
    private var combineList: List<CombineEntity>? = null
    /**
     * The selected entry, compared against on scroll so that settling on the same card does not
     * request its ranking again.
     */
    private var currentEntity: CombineEntity? = null
    private var mySynastryInfo: ListContent? = null
    /**
     * Id whose ranking was last requested, which is also the celebrity id given to SharePopup.
     */
    private var celebrityId = ""
    /**
     * Set by the bus event and cleared by the next ranking response, so only that one response
     * rewrites button info.
     */
    private var refresh = false

    override fun getLayoutId(): Int = layoutResId

    /**
     * Inflated with contentList as parent but not attached, so it gets layout params from the list
     * while the adapter owns it.
     */
    private fun getEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty_single_title,
            binding.contentList,
            false
        )
        emptyView.findViewById<TextView>(R.id.empty_hint).apply {
            text = "暂时没有任何人"
            gravity = Gravity.CENTER
            setTextColorRes(R.color.color_000000)
        }
        return emptyView
    }

    override fun initData() {
        setTitle("名人合盘")
        setRightTitle("分享")

        // The snap helper makes each swipe settle on a single card, so when scrolling goes idle
        // one card is normally fully visible.
        val snapHelper = PagerSnapHelper()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        snapHelper.attachToRecyclerView(binding.tagList)
        binding.tagList.layoutManager = layoutManager
        binding.tagList.adapter = combineAdapter
        binding.tagList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.e("当前item触发滚动")
                val manager = binding.tagList.layoutManager as LinearLayoutManager
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Returns -1 when no card is fully visible, and returning then leaves the
                        // selection unchanged.
                        val currentIndex = manager.findFirstCompletelyVisibleItemPosition()
                        if (currentIndex < 0) {
                            return
                        }
                        val entity = combineAdapter.data[currentIndex] as CombineEntity

                        // For example, with 3 entries, settling on index 1 shows "<  2 / 3  >" and
                        // requests that entry's ranking.
                        if (currentEntity?.id != entity.id) {
                            if ((combineList?.size ?: 0) > 1) {
                                binding.tvPageNo.text =
                                    String.format("<  ${currentIndex + 1} / ${combineList?.size}  >")
                                binding.tvPageNo.visible()
                            } else {
                                binding.tvPageNo.gone()
                            }
                            viewModel.loadFamousPersonRanking(entity.id)
                            celebrityId = entity.id
                        }
                        currentEntity = entity
                        // Every card is rebound on each idle state, even when the selection did
                        // not change.
                        combineAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        binding.contentList.layoutManager = LinearLayoutManager(this)
        contentAdapter.setEmptyView(getEmptyView())
        binding.contentList.adapter = contentAdapter
        // Falls back to "1" when the intent carries no id.
        celebrityId = intent.getStringExtra("celebrityId") ?: "1"
        viewModel.loadFamousPersonList(celebrityId)
    }

    override fun createObserver() {
        viewModel.famousPersonList.vmObserver(this) {
            onSuccess = {
                combineList = it
                if (!it.isNullOrEmpty()) {
                    // The first entry is selected because the horizontal list starts at position
                    // 0.
                    currentEntity = it[0]
                    celebrityId = it[0].id.toString()
                    combineAdapter.setList(it)
                    LogUtils.e("当前item：${currentEntity?.id}")
                    viewModel.loadFamousPersonRanking(it[0].id.toString())
                    if (it.size > 1) {
                        binding.tvPageNo.text = String.format("<  1 / ${it.size}  >")
                        binding.tvPageNo.visible()
                    } else {
                        binding.tvPageNo.gone()
                    }
                }
            }
        }

        // Every field is read through ?. so a null response clears the content list, hides the
        // share button and hides the header.
        viewModel.famousPersonRanking.vmObserver(this) {
            onSuccess = {
                contentAdapter.setList(it?.ranking_list)
                shareData = it?.share_data

                tvTbRightTitle?.visibility =
                    if (it?.share_data == null) View.GONE else View.VISIBLE
                binding.headerLayout.visibility =
                    if (it?.my_synastry_info == null) View.GONE else View.VISIBLE
                it?.my_synastry_info?.apply {
                    mySynastryInfo = this
                    updateHeader()
                }

                if (refresh) {
                    combineAdapter.data.forEach { item ->
                        if (item.id == celebrityId) {
                            item.btn_info = BtnInfo(
                                it?.btn_info?.icon ?: "",
                                it?.btn_info?.link ?: "",
                                it?.btn_info?.target ?: "",
                                it?.btn_info?.title ?: "",
                                it?.btn_info?.type ?: 0
                            )
                        }
                    }
                    combineAdapter.notifyDataSetChanged()
                    refresh = false
                }
            }
        }
        // Reload the ranking so the current celebrity's button info gets refreshed
        MessageBus.get<Boolean>("28").observe(this) {
            // The flag has to be set before the request so that the response takes the refresh
            // branch.
            refresh = true
            viewModel.loadFamousPersonRanking(celebrityId)
        }
    }

    override fun onClickListener() {
        // The right title opens the entry's button target and the name opens its article, both
        // through RouteUtils.
        combineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as CombineEntity
            when (view.id) {
                R.id.right_title -> {
                    RouteUtils.jump(this, entity.btn_info?.target, entity.btn_info?.link)
                }
                R.id.name_text -> {
                    RouteUtils.jump(this, entity.article_info?.target, entity.article_info?.link)
                }
            }
        }
        tvTbRightTitle?.apply {
            setOnClickListener {
                // Disabling the button for 1000 ms keeps rapid taps from opening several share
                // popups.
                isClickable = false
                shareData?.apply {
                    val archivesId = UserInfoUtils.getArchivesIdOrNull() ?: return@apply
                    XPopup.Builder(this@CombineActivity)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            SharePopup(
                                this@CombineActivity,
                                this,
                                archivesId.toInt(),
                                celebrityId.toInt()
                            )
                        )
                        .show()
                }
                // Clicks are re-enabled whether or not a popup was shown.
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }

    /**
     * Fills the header from mySynastryInfo, stripping newlines from the name, and has Glide load
     * the full avatar URL from StringUtil, showing user_head if loading fails.
     */
    private fun updateHeader() {
        binding.infoText.text = mySynastryInfo?.name?.replace("\n", "")
        binding.statusText.text = mySynastryInfo?.des
        binding.countText.text = mySynastryInfo?.score.toString()
        binding.nameText.text = mySynastryInfo?.ranking_des

        Glide.with(this)
            .load(StringUtil.getWholeUrl(mySynastryInfo?.avatar))
            .error(R.drawable.user_head)
            .into(binding.avatarImage)
    }
}
