/*
 * Shows the stream definition options passed to the constructor as a three-column grid and
 * pre-checks each one whose title matches the title saved under "definitionTitle". Tapping an item
 * flips its check flag, redraws that cell, posts the item's URL and then "4" on a String message
 * bus, and saves the item's title so the next opening pre-selects it. Tapping the cover posts "3"
 * on the same bus. The file-level suppression is what lets the adapter's internal data setter be
 * assigned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.talletra.goddess.ui.live.video.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoSecondLevelBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.bean.PullUrlDefinitionList
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoMoreSecondAdapter
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.utils.MmKvUtils

class LiveVideoMoreSecondLevelFragment
constructor(private val mData: MutableList<PullUrlDefinitionList>? = null,
                          override val layoutId: Int = R.layout.fragment_live_video_second_level) :
    BaseVmFragment() {
    private val binding by viewBinding(FragmentLiveVideoSecondLevelBinding::bind, R.id.root)
    private var adapter: LiveVideoMoreSecondAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    override fun createObserver() {
    }


    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read before the list is marked, so the checks show the last saved choice.
        val savedTitle = MmKvUtils.getString("definitionTitle", "")

        binding.tvTitle.text = getString(R.string.second_level_title)
        adapter = LiveVideoMoreSecondAdapter(requireActivity())


        // With 3 columns, five definitions fill two rows: 3 and then 2.
        layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.layoutManager = layoutManager



        // If the list is null, the adapter is given no items.
        mData?.let {
            it.forEach { data ->
                // 根据保存的标题判断是否需要选中
                data.isCheck = data.title == savedTitle
            }
            // the setter of BaseQuickAdapter.data is internal to the library
            adapter?.data = it
        }

        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as PullUrlDefinitionList
            item.isCheck = !item.isCheck
            this.adapter?.notifyItemChanged(i)
            ToastUtils.showShort("")
            // A null URL is posted as an empty string, so a String is always sent. The URL goes
            // out before "4".
            MessageBus.get("", String::class.java).post(item.url ?: "")
            MessageBus.get("", String::class.java).post("4")
            MmKvUtils.put("definitionTitle", item.title.toString())
        }

        binding.ivCover.setOnClickListener {
            MessageBus.get("", String::class.java).post("3")
        }



    }
}
