/*
 * Lists badge labels in a RecyclerView and lets the user toggle a selection of at most maxCount of
 * them. Data arrives over MessageBus: "initBadge" supplies the labels and, matched against the
 * worn badges held by the host DressedActivity, the starting selection, while "badgeMaxNum"
 * supplies the limit. Every click compares selectedBadges with allBadges and tells the activity
 * whether the selection changed, so the host must be a DressedActivity.
 */
package com.talletra.goddess.ui.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.databinding.ItemRvBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.talletra.goddess.ui.mine.adapter.BadgeTagAdapter
import com.talletra.goddess.ui.mine.bean.BadgeLabel
import com.kwad.sdk.R

import eventbus.MessageBus

import win.regin.base.BaseVmFragment

@StabilityInferred(parameters = 0)
class BadgeTagFragment constructor(private val layoutId43: Int = R.layout.item_rv) :
    BaseVmFragment() {
    override val layoutId: Int get() = layoutId43
    private val binding: ItemRvBinding by viewBinding(ItemRvBinding::bind, R.id.root)

    private val adapter by lazy {
        BadgeTagAdapter()
    }

    /**
     * Defaults to 1 until "badgeMaxNum" arrives; for example, with 3 and three badges already
     * chosen, a click on a fourth only shows a toast.
     */
    private var maxCount = 1
    override fun onViewReady() {
        adapter.setOnItemClickListener { adapter, view, i ->
            onItemClick(adapter, view, i)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Toggling relies on BadgeLabel equality for both contains and remove, and redraws only
        // row i.
        val obj = adapter.data[i] as BadgeLabel
        if (selectedBadges.contains(obj)) {
            obj.is_click_selected = false
            selectedBadges.remove(obj)
            adapter.notifyItemChanged(i)
        } else {
            if (maxCount == selectedBadges.size) {
                ToastUtils.showShort("最多选择${maxCount}个徽章")
                return
            } else {
                obj.is_click_selected = true
                selectedBadges.add(obj)
                adapter.notifyItemChanged(i)
            }
        }
        // Tells the activity whether the selection differs from the badges worn so far
        if (selectedBadges == allBadges) {
            (requireActivity() as DressedActivity).configBadge(false)
        } else {
            (requireActivity() as DressedActivity).configBadge(true)
        }
    }

    override fun createObserver() {
        MessageBus.get<List<BadgeLabel>>("initBadge").observeSticky(this) {
            LogUtils.e("======个性装扮--initBadge：${it.size}")
            // Each emission rebuilds the state from scratch, replacing the adapter list and the
            // worn set.
            if (allBadges.isNotEmpty()) {
                allBadges.clear()
            }
            selectedBadges.clear()
            adapter.setList(it)
            val badge = (activity as DressedActivity).dressedBean?.userinfo?.badge

            // With no worn badges it returns here, before selectedBadges is rebuilt.
            if (badge.isNullOrEmpty()) return@observeSticky

            // A label counts as worn when its reality_img equals an image in the worn list; each
            // match is marked selected and added to allBadges.
            badge.forEach { picBadge ->
                it.forEach { badge ->
                    if (badge.reality_img == picBadge) {
                        badge.is_click_selected = true
                        allBadges.add(badge)
                    }
                }
            }
            if (selectedBadges.isNotEmpty()) {
                selectedBadges.clear()
            }
            // The starting selection is a copy of allBadges, so the two stay equal until a click
            // changes it.
            selectedBadges.addAll(allBadges)
        }
        MessageBus.get<Int>("badgeMaxNum").observeSticky(this) {
            LogUtils.e("======个性装扮--badgeMaxNum：${it}")
            maxCount = it
        }
    }

    override fun initData() {
        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BadgeTagFragment.adapter
        }
        adapter.setEmptyView(createEmptyView())
    }

    val allBadges = mutableListOf<BadgeLabel>()
    val selectedBadges = mutableListOf<BadgeLabel>()
    /**
     * Inflated against the RecyclerView for its layout params but not attached; the adapter shows
     * it while the list is empty.
     */
    private fun createEmptyView(): View {
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_empty, binding.recyclerView, false).apply {
                findViewById<TextView>(R.id.tv_add_top_layout).apply {
                    this.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.icon_badge_empty, 0, 0
                    )
                    text = "请点击右上角前往兑换～"
                }
            }
    }


}
