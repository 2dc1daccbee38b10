/*
 * Renders a year summary as two pieces of text. The YearFortuneInfo stored in the arguments under
 * "yearFortuneInfo" is read lazily on first use. initView shows summarize.replace in secondText.
 * It builds firstText by joining every line of summarize.text after swapping "[TOPIC]" for that
 * same replace string, then colours and bolds the inserted topic. Nothing is filled in when
 * fortune_year_summarize is null.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentXxxYearLayoutBinding
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import win.regin.base.BaseVmFragment

class XXXYearFragment(override val layoutId: Int = R.layout.fragment_xxx_year_layout) : BaseVmFragment() {
    private val yearFortuneInfo: YearFortuneInfo by lazy {
        arguments?.getSerializable("yearFortuneInfo") as YearFortuneInfo
    }

    fun newInstance(yearFortuneInfo: YearFortuneInfo): XXXYearFragment {
        val args = Bundle()
        args.putSerializable("yearFortuneInfo", yearFortuneInfo)
        val fragment = XXXYearFragment()
        fragment.arguments = args
        return fragment
    }

    private val binding by viewBinding(FragmentXxxYearLayoutBinding::bind, R.id.root)

    override fun createObserver() {
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Local copy, so the delegate is resolved once and reused for both text views below.
        val binding = binding
        yearFortuneInfo.fortune_year_summarize?.let { summarize ->
            binding.secondText.text = summarize.replace
            // An empty color string falls back to a fixed color. Otherwise Color.parseColor reads
            // it, so it must be in a format that method accepts.
            binding.secondText.setTextColor(
                if (summarize.color.isEmpty()) -0xdbdad6 else Color.parseColor(
                    summarize.color
                )
            )

            val ssb = SpannableStringBuilder()
            summarize.text.forEach {
                // The position is taken from the original line. It still lines up in the replaced
                // text because nothing before the first placeholder changes. Every occurrence is
                // replaced, but only the first is styled. For example, "Luck in [TOPIC] rises"
                // with replace "love" gives start 8 and a span of 8..12 over "love".
                val start: Int = it.indexOf("[TOPIC]")
                val sp = SpannableString(it.replace("[TOPIC]", summarize.replace))
                // Highlight the topic only where the line contains the placeholder
                if (start >= 0) {
                    sp.setSpan(
                        ForegroundColorSpan(if (summarize.color.isEmpty()) -0xdbdad6 else Color.parseColor(summarize.color)),
                        start,
                        start + summarize.replace.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    sp.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + summarize.replace.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                // Lines are appended with no separator, so any line breaks must already be inside
                // the strings.
                ssb.append(sp)
            }
            binding.firstText.text = ssb
        }
    }


    override fun initData() {
    }
}
