/*
 * Shows a list of FilterInfo records that arrive under the same "infoList" extra, one card per
 * record. initData attaches the nested adapter and gives it the whole list. For each record,
 * convert loads the avatar, sets the name with line breaks removed, and inflates one
 * item_archive_details_context2 view per info_list entry into contextContainer. Here the per-entry
 * rows are plain views added to a LinearLayout inside each card, while the single-record screen
 * puts its entries in a RecyclerView.
 */
package com.talletra.goddess.ui.archives.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.FilterInfo
import com.talletra.goddess.databinding.ActivityArchivesNewDetails2Binding
import com.talletra.goddess.mvvm.util.StringUtil

import win.regin.base.BaseVmActivity

/**
 * 详情界面2
 *
 */
class ArchivesNewDetailsActivity2(
    private val layoutId: Int = R.layout.activity_archives_new_details2
) : BaseVmActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val binding by viewBinding(ActivityArchivesNewDetails2Binding::bind)

    @Suppress("UNCHECKED_CAST")
    private fun getFilterInfoList(): MutableList<FilterInfo> {
        // The extra must be a serializable list of FilterInfo; if it is another type, the cast
        // throws inside initData's try block.
        return intent.getSerializableExtra("infoList") as MutableList<FilterInfo>
    }

    private val adapter = ArchivesNewDetailsAdapter()

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        setTitle("档案信息")
        with(binding) {
            try {
                recyclerView.layoutManager = LinearLayoutManager(this@ArchivesNewDetailsActivity2)
                recyclerView.adapter = adapter
                adapter.data = getFilterInfoList()
            } catch (e: Exception) {

            }
        }
    }

    override fun createObserver() {

    }

    class ArchivesNewDetailsAdapter :
        BaseQuickAdapter<FilterInfo, BaseViewHolder>(R.layout.item_archive_details2) {

        @SuppressLint("InflateParams")
        override fun convert(holder: BaseViewHolder, item: FilterInfo) {
            with(holder) {
                // Glide uses the adapter's context for the request, and shows default_avatar if
                // the full avatar URL cannot be loaded.
                Glide.with(context)
                    .load(StringUtil.getWholeUrl(item.avatar))
                    .error(R.drawable.default_avatar)
                    .into(getView<ImageView>(R.id.avatarImage))
                setText(R.id.titleText,item.name.replace("\n",""))
                // Adds one row per entry, in order: a record with three info_list items gets three
                // title/content rows in contextContainer.
                getView<LinearLayout>(R.id.contextContainer).removeAllViews()
                item.info_list.forEach {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_archive_details_context2, null)
                    view.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle).text = it.title
                    view.findViewById<TextView>(R.id.tvContent).text = it.content
                    getView<LinearLayout>(R.id.contextContainer).addView(view)
                }

            }
        }
    }
}
