/*
 * Shows a year's important astrological items as swipeable pages, with a header above the pager
 * that follows the selected page. newInstance stores a YearFortuneInfo in the arguments, and the
 * lazy property reads it back during initView. initView builds one content page per item, opens
 * the pager at the first selected item, and sends every page change to bindAstroItem, which
 * refills the header from that item.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentImportAstroThisYearBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.ImportantAstroList
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.mine.reports.adapter.PagerFragmentAdapter
import com.talletra.goddess.util.toFullUrl

import win.regin.base.BaseVmFragment

class ImportAstroThisYearFragment(override val layoutId: Int = R.layout.fragment_import_astro_this_year) :
    BaseVmFragment() {

    private val binding by viewBinding(FragmentImportAstroThisYearBinding::bind, R.id.root)

    /**
     * Read lazily from the arguments, under the same key that newInstance writes.
     */
    private val yearFortuneInfo by lazy {
        arguments?.getSerializable("yearFortuneInfo") as YearFortuneInfo
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // A null list ends setup before any adapter is attached, so the pager and header stay
        // empty.
        val list = yearFortuneInfo.important_astro_list ?: return
        val viewList = ArrayList<Fragment>()
        list.forEach {
            // Each page gets only the item's keywords and content; the header shows the item's
            // other fields.
            val fragment = ImportAstroThisYearContentFragment().newInstance(it.keywords,it.content)
            viewList.add(fragment)
        }
        val adapter = PagerFragmentAdapter(requireActivity(), viewList)
        binding.viewPager.adapter = adapter

        // With no item whose is_select is 1 the result is -1, so the pager stays on page 0 and
        // bindAstroItem below leaves the header unfilled.
        val firstIndex = list.indexOfFirst { it.is_select == 1 }

        LogUtils.e("firstIndex:$firstIndex")
        if(firstIndex != -1){
            binding.viewPager.currentItem = firstIndex
        }
        // The header is bound here by hand because the jump to currentItem happens before the
        // callback below is registered.
        bindAstroItem(firstIndex, list)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bindAstroItem(position, list)
            }
        })

    }

    private fun bindAstroItem(
        position: Int,
        list: List<ImportantAstroList>,
    ) {
        // Positions out of range, including -1 from initView, leave the header unchanged.
        if (position >= 0 && position < list.size) {
            val data = list[position]
            binding.imageView.loadImage(data.img.toFullUrl())
            binding.timeText.text = data.date_range
            binding.titleText.text = data.title
            // Clearing first keeps one dot per item; otherwise each page change would add another
            // full set.
            if (binding.dataLayout.childCount > 0){
                binding.dataLayout.removeAllViews()
            }
            // One indicator dot per item; the selected one is larger and highlighted
            for (index in list.indices) {
                val view = View(context)
                view.background = requireContext().resources.getDrawable(com.talletra.goddess.R.drawable.bg_date_item)
                val tint = if (index == position) 0xFF65DD53.toInt() else 0xFFD9E8E3.toInt()
                view.backgroundTintList = ColorStateList.valueOf(tint)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Example: with four items and position 2, the third dot is 8dp with the highlight
                // tint and the others are 5dp with the muted tint, each with 3dp on both sides.
                layoutParams.width = DisplayUtils.dp2px(if(index == position) 8f else 5f)
                layoutParams.height = DisplayUtils.dp2px(if(index == position) 8f else 5f)
                layoutParams.marginStart = DisplayUtils.dp2px(3f)
                layoutParams.marginEnd = DisplayUtils.dp2px(3f)
                view.layoutParams = layoutParams
                binding.dataLayout.addView(view)
            }
            // Status 0, 1 and 2 pick the badge text and style; 0 and 2 share the grey bordered
            // look, and any other value keeps the previous badge.
            when(data.status){
                0->{
                    binding.valueText.text = "已结束"
                    binding.valueText.setTextColor(Color.parseColor("#9FA1AA"))
                    binding.valueText.setBackgroundResource(R.drawable.bg_border_6)
                }
                1->{
                    binding.valueText.text = "进行中"
                    binding.valueText.setTextColor(Color.WHITE)
                    binding.valueText.setBackgroundResource(R.drawable.bg_fill_8)
                }
                2->{
                    binding.valueText.text = "未开始"
                    binding.valueText.setTextColor(Color.parseColor("#9FA1AA"))
                    binding.valueText.setBackgroundResource(R.drawable.bg_border_6)
                }
            }
        }
    }


    /**
     * Returns a new fragment rather than setting up this one, with the info stored under the key
     * that yearFortuneInfo reads.
     */
    fun newInstance(
        yearFortuneInfo: YearFortuneInfo
    ): ImportAstroThisYearFragment {
        val args = Bundle().apply {
            putSerializable("yearFortuneInfo",yearFortuneInfo)
        }
        val fragment = ImportAstroThisYearFragment()
        fragment.arguments = args
        return fragment
    }


    /**
     * All content comes from the arguments, so there is nothing to observe or load.
     */
    override fun createObserver() {

    }

    override fun initData() {

    }
}
