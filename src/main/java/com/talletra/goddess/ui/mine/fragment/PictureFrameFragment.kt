/*
 * Does the same for picture frames: a vertical RecyclerView filled from the "initPicture" bus
 * channel. A tap selects a single label by id and sends the tapped position to
 * DressedActivity.updateAdorn.
 */
package com.talletra.goddess.ui.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.talletra.goddess.databinding.ItemRvBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.talletra.goddess.ui.mine.adapter.PictureAdapter
import com.talletra.goddess.ui.mine.bean.Label
import com.kwad.sdk.R
import win.regin.base.BaseVmFragment

// The default value is a raw layout resource id.
class PictureFrameFragment(override val layoutId: Int = 2131558994) : BaseVmFragment() {
    private val adapter by lazy { PictureAdapter() }

    private val binding by viewBinding(ItemRvBinding::bind, R.id.root)

    override fun onViewReady() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as Label
            (adapter.data as MutableList<Label>).forEach {
                it.is_selected = if (bean.id == it.id) 1 else 0
            }
            (requireActivity() as DressedActivity).updateAdorn(position)
            // Redraws every row, because both the new selection and the old one changed state.
            this@PictureFrameFragment.adapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        // The observer is registered with this fragment as its owner, and each list it receives
        // replaces the adapter's contents.
        MessageBus.get<List<Label>>("initPicture").observeSticky(this, {
            LogUtils.e("======个性装扮--initPicture：${it.size}")
            adapter.setList(it)
        })
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Attaches the lazily created adapter. It is built by whichever of this method or
        // onViewReady touches it first.
        binding.recyclerView.adapter = adapter
    }

}
