/*
 * Shows a vertical list of Label tags and keeps one of them selected. Labels posted on the
 * "initTag" bus channel replace the adapter's list. Tapping a row marks that label as selected,
 * passes its position to the hosting DressedActivity, and redraws the list.
 */
package com.talletra.goddess.ui.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.talletra.goddess.databinding.ItemRvBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.talletra.goddess.ui.mine.adapter.DynamicTagAdapter
import com.talletra.goddess.ui.mine.bean.Label
import com.kwad.sdk.R
import win.regin.base.BaseVmFragment

// The default value is a raw layout resource id.
class DynamicTagFragment(override val layoutId: Int = 2131558994) : BaseVmFragment() {
    private val adapter by lazy { DynamicTagAdapter() }

    private val binding by viewBinding(ItemRvBinding::bind, R.id.root)

    override fun onViewReady() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as Label
            (adapter.data as MutableList<Label>).forEach {
                // Matching by id instead of by position means every label sharing the tapped id
                // becomes selected, and all other labels are cleared.
                it.is_selected = if (bean.id == it.id) 1 else 0
            }
            (requireActivity() as DressedActivity).updateTag(position)
            this@DynamicTagFragment.adapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        MessageBus.get<List<Label>>("initTag").observeSticky(this, {
            LogUtils.e("======个性装扮--initTag：${it.size}")
            // Each emission replaces the whole list; the size is logged first.
            adapter.setList(it)
        })
    }

    override fun initData() {
        // A linear layout manager lays the rows out vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

}
