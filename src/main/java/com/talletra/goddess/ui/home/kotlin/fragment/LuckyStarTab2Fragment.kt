/*
 * Shows the lucky-star exchange tab: it loads exchange info through LuckyStarViewModel, fills a
 * header with the star count, an expiry line and notice text, then builds one task section per
 * ListData entry inside panelLayout. Tapping a child view in a section opens
 * LuckyStarResultsShowDialog for that Item. When the dialog calls its DismissCallback, the view
 * model confirms the exchange. A successful confirmation reloads the data, closes the dialog and
 * shows a LuckyStarDialog. Every reload (first load, pull-to-refresh, becoming visible again and
 * the bus message) goes through refreshData.
 */
package com.talletra.goddess.ui.home.kotlin.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.Item
import com.talletra.goddess.beans.home.ListData
import com.talletra.goddess.beans.home.LuckyStarDialogEntity
import com.talletra.goddess.beans.home.ResultsShowInfo
import com.talletra.goddess.databinding.FragmentLuckyStarTab2LayoutBinding
import com.talletra.goddess.databinding.LayoutLuckyStarTaskBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity
import com.talletra.goddess.ui.home.kotlin.adapter.LuckyStarTab2ItemAdapter
import com.talletra.goddess.ui.home.kotlin.dialog.DismissCallback
import com.talletra.goddess.ui.home.kotlin.dialog.LuckyStarDialog
import com.talletra.goddess.ui.home.kotlin.dialog.LuckyStarResultsShowDialog
import com.talletra.goddess.ui.home.kotlin.vm.LuckyStarViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver

class LuckyStarTab2Fragment(override val layoutId: Int = R.layout.fragment_lucky_star_tab2_layout) :
    BaseVmFragment() {

    /**
     * Created lazily on first use and held by this fragment instance, not obtained from a
     * ViewModelProvider.
     */
    private val model by lazy {
        LuckyStarViewModel()
    }

    private val binding by viewBinding(FragmentLuckyStarTab2LayoutBinding::bind, R.id.lucky_star_tab2_root)
    /**
     * Holds the most recently opened exchange dialog. It is reassigned on every item tap, and the
     * confirm observer dismisses whichever one is stored here.
     */
    private lateinit var exChangeDialog: LuckyStarResultsShowDialog
    /**
     * Casts the host activity on first access, so the cast throws unless the fragment is hosted by
     * LuckyStarActivity.
     */
    private val nowActivity: LuckyStarActivity by lazy {
        activity as LuckyStarActivity
    }

    /**
     * Inflates one task section for a single ListData, fills its title and item list, and appends
     * it to errorLayout. It is called once per list entry on every successful load, after the
     * panel was cleared.
     */
    private fun settingLayoutView(info: ListData) {
        val itemView = layoutInflater.inflate(R.layout.layout_lucky_star_task, null)
        val bind = DataBindingUtil.bind<LayoutLuckyStarTaskBinding>(itemView)
        bind?.apply {
            titleView.text = info.title
            titleView.setTextColorRes(R.color.color_black)
            // Assigning flags replaces all existing paint flags with fake bold only.
            titleView.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
            recyclerView.apply {
                // the list sits inside the page, so it must not scroll by itself
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(0).build()
                )
                val adapter = LuckyStarTab2ItemAdapter()
                this.adapter = adapter
                adapter.setList(info.list)
                // The lambda's adapter parameter shadows the local one. data[position] is cast to
                // Item, so the adapter's list must hold Item objects.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.data[position] as Item
                    // ResultsShowInfo also gets status == 0 as a flag and the section's tab_index.
                    // For example, an item with status 0 passes true and any other status passes
                    // false.
                    exChangeDialog = LuckyStarResultsShowDialog(nowActivity, item.run {
                        ResultsShowInfo(
                            preview_img,
                            reality_img,
                            title,
                            des,
                            status,
                            img,
                            cost,
                            status == 0,
                            info.tab_index
                        )
                    })
                    // Confirming uses the tapped item's id captured in this closure.
                    exChangeDialog.setDialogClick(object : DismissCallback {
                        override fun onDismiss() {
                            model.getConfirmTheChange(item.id)
                        }
                    })
                    XPopup.Builder(nowActivity).hasShadowBg(true).enableDrag(false)
                        .popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true).asCustom(exChangeDialog).show()
                }

            }
        }
        // Sections stack in call order, so they follow the order of the response list.
        binding.errorLayout.addView(itemView)


    }

    /**
     * Sets the refresh spinner color only when a context is available, and routes pull-to-refresh
     * to refreshData.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.apply {
            context?.let {
                swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.color_red))
            }
            swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
        }
    }


    override fun createObserver() {
        // Loading shows the activity's progress indicator. Completion hides it and stops the swipe
        // refresh animation, so both are tied to the same request.
        model.exchangeLiveData.vmObserver(this) {
            onLoading {
                nowActivity.showLoadingProgress()
            }
            onSuccess {
                binding.apply {
                    conginMsg.text = it.top_info.have_num.toString()
                    conginMsg.textSize = 52F
                    errorPicture.loadImage(StringUtil.getWholeUrl(it.top_info.img), R.drawable.x933)
                    // The expiry line and image show only when expire_soon_num is non-zero. For
                    // example, 3 shows both with 3 in the text, and 0 hides both.
                    if (it.top_info.expire_soon_num != 0) {
                        errorInfo.text = "明日即将销毁${it.top_info.expire_soon_num}颗"
                        errorInfo.visible()
                        errorPicture.visible()
                    } else {
                        errorInfo.gone()
                        errorPicture.gone()
                    }
                    conginTask1Msg.text = it.top_info.notice
                    // Clearing first keeps sections from piling up across repeated loads.
                    if ( binding.errorLayout.childCount>0)
                   binding.errorLayout.removeAllViews()
                    for (item in it.list) {
                        settingLayoutView(item)
                    }
                }

            }
            onComplete {
                binding.swipeRefreshLayout.visible()
                binding.swipeRefreshLayout.isRefreshing = false
                nowActivity.dismissLoadingProgress()
            }
        }
        // On success, the confirm result itself is passed to LuckyStarDialog as its sign-in data.
        model.confirmChangeLiveData.vmObserver(this) {
            onSuccess {
                refreshData()
                // Relies on exChangeDialog having been set by an item tap, since confirmations
                // start only from that dialog's callback.
                exChangeDialog.dismiss()
                XPopup.Builder(nowActivity).hasShadowBg(true).enableDrag(false)
                    .popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(LuckyStarDialog(nowActivity, LuckyStarDialogEntity(signIn = it)))
                    .show()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // Any post to this bus key reloads the tab, whatever value is posted.
        MessageBus.get<Any?>("refreshLuckyStar2").observe(this, Observer<Any?> {
            refreshData()
            LogUtils.e("======refreshLuckyStar====")
        })
    }

    fun refreshData() {
        model.getExchangeInfo()
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Reloads each time the fragment becomes visible after being hidden. Being hidden does
     * nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshData()
    }
}
