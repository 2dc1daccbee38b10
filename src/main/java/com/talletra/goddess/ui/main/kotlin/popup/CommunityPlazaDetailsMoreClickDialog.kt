/*
 * Bottom sheet that reuses the time sort layout as a one-option menu. It hides the second option
 * and its divider and labels the first option with text. A tap is reported through onClick by
 * ItemClickListener, always with the value 0.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.databinding.LayoutCommunityPlazaTimeSortBinding
import com.lxj.xpopup.core.BottomPopupView
import app.ui.hide

class CommunityPlazaDetailsMoreClickDialog(
    context: Context,
    val text: String,
    val onClick: (Int) -> Unit
) : BottomPopupView(context) {
    private val binding: LayoutCommunityPlazaTimeSortBinding by lazy {
        LayoutCommunityPlazaTimeSortBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_community_plaza_time_sort
    }

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            divider.hide()
            secondOption.hide()
            firstOption.text = text
            // The 1000ms delay keeps the option locked for a second after each tap, so one tap
            // reports once.
            firstOption.setOnClickListener(ItemClickListener(firstOption, 1000L, this@CommunityPlazaDetailsMoreClickDialog))
        }
    }

}
