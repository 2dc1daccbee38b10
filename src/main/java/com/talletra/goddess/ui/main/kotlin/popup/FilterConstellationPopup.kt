/*
 * Shows a bottom sheet of two three-column grids where the user ticks signs and relations, then
 * hands back the ticked items. Items from tabsList are pre-ticked when their id matches an entry
 * in tempSignsList or tempRelationIdsList. The popup then lets each tap toggle an item's isCheck
 * flag. Reset unticks everything and submit collects the ticked items of both adapters. onCreate
 * wires the buttons, attaches the adapters, applies the preselection and only then installs the
 * item listeners.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.home.Sign
import com.talletra.goddess.beans.home.TabsBean
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.FilterConstellation1Adapter
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.FilterConstellation2Adapter
import com.lxj.xpopup.util.XPopupUtils
import win.regin.base.popou.BaseBottomPopupView

/**
 * tempSignsList and tempRelationIdsList are compared to the tab items only by id, and submit
 * receives the ticked items of each grid in adapter order.
 */
class FilterConstellationPopup(
    val mContext: Context,
    val tabsList: TabsBean,
    var tempSignsList: List<Sign>,
    var tempRelationIdsList: List<Sign>,
    val reset: (() -> Unit)? = null,
    var submit: ((ArrayList<Sign>, ArrayList<Sign>) -> Unit)? = null,
) : BaseBottomPopupView(mContext) {

    private var recyclerView1: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var close: ImageView? = null
    private var resetView: TextView? = null
    private var submitView: TextView? = null

    /**
     * Both adapters are created on first access, which happens when onCreate attaches them to
     * their RecyclerViews.
     */
    private val mAdapter1: FilterConstellation1Adapter by lazy {
        FilterConstellation1Adapter()
    }

    private val mAdapter2: FilterConstellation2Adapter by lazy {
        FilterConstellation2Adapter()


    }

    /**
     * Set by the reset button and cleared by submit as soon as any ticked item is found.
     */
    private var isReset: Boolean = false

    /**
     * Only sets flags to true, so an item already ticked in tabsList stays ticked. For example,
     * temp ids [3] against sign ids [1, 3, 5] ticks only item 3.
     */
    private fun initDataChecked() {
        tempSignsList.forEach { temp ->
            tabsList.sign?.filter {
                temp.id == it.id
            }?.forEach {
                it.isCheck = true
            }
        }
        tempRelationIdsList.forEach { temp ->
            tabsList.relation?.filter {
                temp.id == it.id
            }?.forEach {
                it.isCheck = true
            }
        }
        // The flags are written onto the tabsList items before handing the lists over, so the
        // grids draw with the preselection.
        mAdapter1.setList(tabsList.sign)
        mAdapter2.setList(tabsList.relation)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filterconstellation_main
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of XPopupUtils.getScreenHeight(context), truncated, so 2000 becomes 1600.
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        resetView = findViewById(R.id.resetView)
        submitView = findViewById(R.id.submitView)
        close = findViewById(R.id.close)

        // Each button is disabled for a second after a click to ignore repeated taps
        close?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        resetView?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                isReset = true
                // Unticks every item in both grids and redraws them; nothing is sent until submit
                // is pressed.
                mAdapter1.data.forEach { it.isCheck = false }
                mAdapter1.notifyDataSetChanged()
                mAdapter2.data.forEach { it.isCheck = false }
                mAdapter2.notifyDataSetChanged()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        submitView?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                // Fresh lists are built on each press, so the callback never receives lists that a
                // later press would change.
                val signsSelectList = arrayListOf<Sign>()
                val relationSelectList = arrayListOf<Sign>()
                mAdapter1.data.filter {
                    it.isCheck
                }.forEach {
                    isReset = false
                    signsSelectList.add(it)
                }
                mAdapter2.data.filter {
                    it.isCheck
                }.forEach {
                    isReset = false
                    relationSelectList.add(it)
                }
                // isReset can only still be true here when no item in either grid is ticked.
                if (isReset) {
                    signsSelectList.clear()
                    relationSelectList.clear()
                }
                submit?.invoke(signsSelectList, relationSelectList)
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }

        recyclerView1 = findViewById(R.id.recyclerView1)
        recyclerView1?.let {
            // Three items per row, so twelve signs fill four rows.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = mAdapter1
        }
        recyclerView2 = findViewById(R.id.recyclerView2)
        recyclerView2?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = mAdapter2
        }

        // Must follow the adapter attachment above, since it fills the lazily created adapters
        // that the grids now display.
        initDataChecked()
        initItemClickListener()

    }

    fun initItemClickListener() {
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Sign
            // Flips the tapped item only and redraws just that row, leaving other selections
            // untouched.
            data.isCheck = !data.isCheck
            mAdapter1.notifyItemChanged(position)

        }
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Sign
            data.isCheck = !data.isCheck
            mAdapter2.notifyItemChanged(position)

        }
    }


}
