/*
 * Shows one entry of the year's important-focus list. The entry picked by the index argument gives
 * a page title, a subtitle and a list of paragraphs. Each paragraph becomes its own TextView,
 * which is added to leftPanel. Both arguments are read lazily from the Bundle that newInstance
 * fills, so they resolve only on first use in initView.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SpanUtils
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentFocusOnThisYearBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import win.regin.base.BaseVmFragment

class FocusOnThisYearFragment(override val layoutId: Int = R.layout.fragment_focus_on_this_year) :
    BaseVmFragment() {
    /**
     * The cast is non-null, so a missing "yearFortuneInfo" argument throws on first access instead
     * of giving null.
     */
    private val yearFortuneInfo by lazy { arguments?.getSerializable("yearFortuneInfo") as YearFortuneInfo }
    /**
     * Falls back to 0 both when there is no arguments Bundle and when the "index" key is absent.
     */
    private val index by lazy { arguments?.getInt("index", 0) ?: 0 }
    private val binding: FragmentFocusOnThisYearBinding by viewBinding(FragmentFocusOnThisYearBinding::bind, R.id.root)
    /**
     * Builds and returns a new fragment instead of configuring the receiver. The keys put here
     * must match the ones read by the lazy properties above.
     */
    fun newInstance(index: Int, yearFortuneInfo: YearFortuneInfo): FocusOnThisYearFragment {
        val args = Bundle()
        args.putInt("index", index)
        args.putSerializable("yearFortuneInfo", yearFortuneInfo)
        val fragment = FocusOnThisYearFragment()
        fragment.setArguments(args)
        return fragment
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.apply {
            // If important_focus is null, nothing is set or added, and the layout keeps its
            // default content.
            yearFortuneInfo.important_focus?.get(index)?.let {
                valueText.setText(it.page_title)
                subtitleText.setText(it.title)
                // Inside this lambda, index shadows the field and holds the paragraph's position.
                // For example, with three paragraphs, positions 0 and 1 get the bottom margin and
                // position 2 does not.
                it.text_list.forEachIndexed { index, textList ->
                    val textView = TextView(context)
                    val linearLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    textView.textSize = 14f
                    textView.setTextColor(-6315606)
                    // The lineHeight setter exists only from API 28, so older devices keep the
                    // default line spacing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        textView.lineHeight = DisplayUtils.dp2px(30f)
                    }

                    // The bold part, when present, is appended before the normal part. A null part
                    // is skipped, so a paragraph may hold only one of them.
                    val spanText = SpanUtils()
                    textList.bold?.let {
                        spanText.append(it).setBold().setForegroundColor(resources.getColor(2131100075))
                    }
                    textList.normal?.let {
                        spanText.append(it)
                    }
                    textView.setText(spanText.create())

                    // every paragraph except the last gets a bottom gap
                    if (index != it.text_list.lastIndex) {
                        linearLayoutParams.bottomMargin = DisplayUtils.dp2px(20f)
                    }
                    textView.setLayoutParams(linearLayoutParams)
                    // Views are appended in list order, so paragraphs appear top to bottom as in
                    // text_list.
                    leftPanel.addView(textView)
                }
            }
        }
    }
}
