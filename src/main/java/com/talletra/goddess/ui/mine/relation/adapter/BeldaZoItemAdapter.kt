/*
 * Renders each ideal-type question as a row with one or two nested, flex-wrapped tag lists, and
 * turns a tag tap into a single-choice answer. For type-1 questions the tags are split by their
 * sex field into two lists, ordered by the current user's archive type. Other questions show all
 * their tags in one list. A tap in either list marks that tag in both lists, swaps the row from
 * its unselected layout to its selected summary, and posts a TagSelectedItem on the
 * "beldaZoItem" message channel. When selectMap holds an answer for a question, binding restores
 * that selected state.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import eventbus.MessageBus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.BeldaZoInfo
import com.talletra.goddess.beans.mine.TagSelectedItem
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider

import app.ui.gone
import app.ui.visible

//理想型的问题列表
class BeldaZoItemAdapter :
    BaseQuickAdapter<BeldaZoInfo.TagList, BaseViewHolder>(R.layout.adapter_beldazo_item) {

    /**
     * Keyed by question id (item.id), with the chosen tag id as the value. convert reads it only
     * when it is non-null.
     */
    private var selectMap: Map<Int, Int>? = null

    init {
        // Taps on the title text reach the host through the child-click listener.
        addChildClickViewIds(R.id.title_text)
    }


    /**
     * Runs on every bind, so the nested adapters, layout managers and click handlers are rebuilt
     * each time. They carry no selection over from the row the holder showed before.
     */
    override fun convert(holder: BaseViewHolder, item: BeldaZoInfo.TagList) {
        // The divider line and the second tag list are visible only for type-1 questions; the when
        // block below sets this again in each branch.
        holder.setVisible(com.talletra.goddess.model_bean.R.id.line, item.type==1)
            .setVisible(R.id.items_layout, item.type==1)
            .setText(R.id.select_tips, "单选，请选择Ta的" + item.title)

        val selectLayout = holder.getView<ConstraintLayout>(R.id.select_layout)
        val unselectedLayout = holder.getView<LinearLayout>(R.id.unselected_layout)
        val titleText = holder.getView<TextView>(R.id.title_text)
        val tagSelectName = holder.getView<TextView>(R.id.tag_name)
        val titleReView = holder.getView<RecyclerView>(R.id.title_item_layout)
        val line = holder.getView<View>(com.talletra.goddess.model_bean.R.id.line)
        val itemReView = holder.getView<RecyclerView>(R.id.items_layout)

        // Vertical scrolling is disabled so the nested list lays out at full height inside the
        // outer list. Two separate managers are needed because a layout manager can be attached to
        // only one RecyclerView.
        val flexboxLayoutManager1 = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        flexboxLayoutManager1.flexDirection = FlexDirection.ROW
        flexboxLayoutManager1.flexWrap = FlexWrap.WRAP

        val flexboxLayoutManager2 = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        flexboxLayoutManager2.flexDirection = FlexDirection.ROW
        flexboxLayoutManager2.flexWrap = FlexWrap.WRAP
        // Both click handlers call onTagItemClick with both adapters, so the two lists always hold
        // the same selected id and the question keeps a single answer.
        val titleAdapter = BeldaZoTagItemAdapter()
        val subAdapter = BeldaZoTagItemAdapter()
        titleAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            selectMap = selectMap.orEmpty() + (item.id to (adapter.getItem(position) as BeldaZoInfo.TagList.TagListItem).id)
            onTagItemClick(
                titleAdapter,
                subAdapter,
                unselectedLayout,
                selectLayout,
                tagSelectName,
                item,
                holder,
                adapter,
                view,
                position
            )
        }
        subAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            selectMap = selectMap.orEmpty() + (item.id to (adapter.getItem(position) as BeldaZoInfo.TagList.TagListItem).id)
            onTagItemClick(
                titleAdapter,
                subAdapter,
                unselectedLayout,
                selectLayout,
                tagSelectName,
                item,
                holder,
                adapter,
                view,
                position
            )
        }
        when (item.type) {
            1 -> {
                visible(line)
                visible(itemReView)
                // Tags with sex 1 and sex 2 are separated, and any other sex value appears in
                // neither list. If the user's archive type is 1, the sex-2 tags go to the top list
                // and the sex-1 tags below. For any other type, including a null archive, the
                // order is reversed.
                val maleList = item.list.filter { it.sex == 1 }
                val femaleList = item.list.filter { it.sex == 2 }
                titleAdapter.setList(if (UserInstance.archivesInfo?.type == 1) femaleList else maleList)
                subAdapter.setList(if (UserInstance.archivesInfo?.type == 1) maleList else femaleList)

                // Writes the question title plus a colon into the first tag's own title field,
                // which changes the bean itself. The top list must be non-empty here.
                titleAdapter.getItem(0).title = item.title + ":"

                titleReView.adapter = titleAdapter
                titleReView.layoutManager = flexboxLayoutManager1
                // A recycled RecyclerView keeps its decorations across binds, so the transparent
                // 10dp divider is added only when none exists yet. Adding it on every bind would
                // stack the gaps.
                if (titleReView.itemDecorationCount < 1) {
                    titleReView.addItemDecoration(
                        RecycleViewDivider
                            .Builder(titleReView.context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
                itemReView.adapter = subAdapter
                itemReView.layoutManager = flexboxLayoutManager2
                if (itemReView.itemDecorationCount < 1) {
                    itemReView.addItemDecoration(
                        RecycleViewDivider
                            .Builder(itemReView.context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
            }
            else -> {
                titleReView.adapter = titleAdapter
                titleReView.layoutManager = flexboxLayoutManager1
                if (titleReView.itemDecorationCount < 1) {
                    titleReView.addItemDecoration(
                        RecycleViewDivider
                            .Builder(titleReView.context)
                            .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                            .setColor(Color.TRANSPARENT)
                            .build()
                    )
                }
                // In this branch all tags go into the single top list, whatever their sex. The
                // first tag again receives the question title.
                titleAdapter.setList(item.list)
                titleAdapter.getItem(0).title = item.title + ":"
                gone(line)
                gone(itemReView)
            }
        }
        val selectLayout0 = holder.getView<ConstraintLayout>(R.id.select_layout)
        val unselectedLayout0 = holder.getView<LinearLayout>(R.id.unselected_layout)
        visible(unselectedLayout0)
        gone(selectLayout0)
        //===标签选中状态后
        if (selectMap != null) {
            LogUtils.e("===selectMap====" + selectMap)
            LogUtils.e("===item.id====" + item.id)
            if (selectMap!!.containsKey(item.id)) {
                visible(selectLayout0)
                gone(unselectedLayout0)
                val chooseItems =
                    item.list
                        .filter {
                            val tagItemId = it.id
                            tagItemId == selectMap!![item.id]
                        }
                // chooseItems must contain the stored tag id, since index 0 is read without a
                // check.
                titleAdapter.setSelectedId(chooseItems[0].id)
                subAdapter.setSelectedId(chooseItems[0].id)
                tagSelectName.text = item.title + ": " + chooseItems[0].tname
            }
        }
    }

    companion object {
        private fun onTagItemClick(
            titleAdapter: BeldaZoTagItemAdapter,
            subAdapter: BeldaZoTagItemAdapter,
            unselectedLayout: LinearLayout,
            selectLayout: ConstraintLayout,
            tagSelectName: TextView,
            item: BeldaZoInfo.TagList,
            holder: BaseViewHolder,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The tapped item is read from whichever nested adapter fired, while the selection is
            // written to both.
            val tagListItem = adapter.getItem(position) as BeldaZoInfo.TagList.TagListItem
            titleAdapter.setSelectedId(tagListItem.id)
            subAdapter.setSelectedId(tagListItem.id)
            //标签选中后隐藏未选布局,显示已选布局
            gone(unselectedLayout)
            visible(selectLayout)
            // The event posted next carries the question id, the tapped tag and
            // holder.layoutPosition. That position is read at tap time, so it reflects where the
            // row is then, not where it was when bound.
            tagSelectName.text = item.title + ": " + tagListItem.tname
            //发送订阅消息
            MessageBus.channel<TagSelectedItem>("beldaZoItem")
                .post(TagSelectedItem(item.id, holder.layoutPosition, tagListItem))
        }
    }
}
