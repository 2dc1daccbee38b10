/*
 * Shows one FilterInfo record that arrives in the intent under "infoList": its avatar is loaded
 * with Glide, its name becomes the header title and its info_list entries are shown as rows in a
 * vertical list. initData reads the extra through getFilterInfo, fills the header views, then
 * gives info_list to the nested adapter, whose convert puts each entry's title and content into
 * item_archive_details.
 */
package com.talletra.goddess.ui.archives.activity

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.FilterInfo
import com.talletra.goddess.beans.YearFilterInfoX
import com.talletra.goddess.databinding.ActivityArchivesNewDetailsBinding
import com.talletra.goddess.mvvm.util.StringUtil

import win.regin.base.BaseVmActivity

/**
 * 详情界面
 *
 */
class ArchivesNewDetailsActivity(
    private val layoutId: Int = R.layout.activity_archives_new_details
) : BaseVmActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val binding by viewBinding(ActivityArchivesNewDetailsBinding::bind)

    /**
     * Casts the "infoList" extra to a single FilterInfo; initData calls this three times, so the
     * intent is read again on each call.
     */
    private fun getFilterInfo(): FilterInfo {
        return intent.getSerializableExtra("infoList") as FilterInfo
    }

    private val adapter = ArchivesNewDetailsAdapter()

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        setTitle("档案信息")
        with(binding) {
            try {
                // If the full URL built from avatar fails to load, Glide shows default_avatar
                // instead.
                Glide.with(this@ArchivesNewDetailsActivity)
                    .load(StringUtil.getWholeUrl(getFilterInfo().avatar))
                    .error(R.drawable.default_avatar)
                    .into(avatarImage)
                // Line breaks are removed so the name stays on one line, e.g. "A\nB" becomes "AB".
                titleText.text = getFilterInfo().name.replace("\n","")
                recyclerView.layoutManager = LinearLayoutManager(this@ArchivesNewDetailsActivity)
                recyclerView.adapter = adapter
                // The adapter is attached above, so setting its data here fills the list with one
                // row per info_list entry.
                adapter.data = getFilterInfo().info_list.toMutableList()
            } catch (e: Exception) {

            }
        }
    }

    override fun createObserver() {

    }

    class ArchivesNewDetailsAdapter :
        BaseQuickAdapter<YearFilterInfoX, BaseViewHolder>(R.layout.item_archive_details) {

        override fun convert(holder: BaseViewHolder, item: YearFilterInfoX) {
            with(holder) {
                setText(com.talletra.goddess.model_bean.R.id.tvTitle, item.title)
                setText(R.id.tvContent, item.content)

            }
        }

    }
}
