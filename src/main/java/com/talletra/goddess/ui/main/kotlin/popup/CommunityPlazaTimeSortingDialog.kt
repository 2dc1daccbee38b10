/*
 * Shows a bottom sheet with two options and a cancel entry whose labels depend on type. It reports
 * the chosen option to onClick as 0 or 1 and then closes, while cancel closes the sheet without
 * calling onClick.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutCommunityPlazaTimeSortBinding
import com.lxj.xpopup.core.BottomPopupView
import app.ui.show

class CommunityPlazaTimeSortingDialog(
    context: Context,
    val type :Int,
    val onClick:(state :Int)->Unit
) : BottomPopupView(context) {

    private val binding by lazy { LayoutCommunityPlazaTimeSortBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_community_plaza_time_sort
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // Type 1 sets both labels. Type 2 first sets the first option and then overwrites it
            // with "删除", keeps the second option's layout text and reveals the divider and the
            // second option. Any other type keeps the layout's labels.
            if (type == 1 || type == 2) {
                firstOption.text = "举报投诉"
                if (type == 1) {
                    secondOption.text = "拉黑"
                }else{
                    firstOption.text = "删除"
                    divider.show()
                    secondOption.show()
                }
            }
            // Each option ignores further taps for one second after a click
            firstOption.setOnClickListener {
                it.isClickable = false
                // Index 0 always means the first option, whatever label type gave it, so callers
                // must read it against the same type they passed in.
                onClick(0)
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
            secondOption.setOnClickListener {
                it.isClickable = false
                onClick(1)
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
            thirdOption.setOnClickListener {
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
        }
    }

}
