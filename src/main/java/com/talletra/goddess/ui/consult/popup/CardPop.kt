/*
 * Centered popup that lists discount cards. It binds the popup layout, fills a RecyclerView
 * through CardPopAdapter with the given list, and shows the usable-coupon count taken from num.
 * The close button dismisses the popup through ClickDelayListener, which blocks repeat taps for a
 * second.
 */
package com.talletra.goddess.ui.consult.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutCardPopBinding
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.consult.adapter.CardPopAdapter
import com.lxj.xpopup.core.CenterPopupView

class CardPop(
    context: Context, val num: Int,
    val info: MutableList<MineDiscountCardItemEntity>
) : CenterPopupView(context) {

    private val cardAdapter by lazy { CardPopAdapter() }
    /**
     * Bound lazily to popupImplView, so it must not be read before the layout from getImplLayoutId
     * has been inflated.
     */
    private val binding by lazy { LayoutCardPopBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_card_pop
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding.run {
            recyclerView.run {
                adapter = cardAdapter
                layoutManager = LinearLayoutManager(this.context)
                addItemDecoration(DividerDecoration.Builder(this.context)
                    .setHeight(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(this.resources.getColor(R.color.transparent))
                    .build())
            }
            // With two or more cards the list is fixed at 158dp high. With zero or one card it
            // keeps the height set in the layout. The cast requires the RecyclerView's parent to
            // be a LinearLayout.
            if (info.size > 1) {
                binding.recyclerView.run {
                    val params = this.layoutParams as LinearLayout.LayoutParams
                    params.height = (DisplayUtils.dp2px(158f))
                    this.layoutParams = params
                }
            }
            cardAdapter.setList(info)
            binding.tvDesc.setOnClickListener(
                ClickDelayListener(
                    binding.tvDesc,
                    1000
                ) { dismiss() })
            // num is shown as given and is not derived from info.size.
            tvTitle.text = "你有${num}张优惠券可用"
        }
    }

    class ReenableClickRunnable(val view: View) : Runnable {

        override fun run() {
            view.isClickable = true
        }
    }

    class ClickDelayListener(
        private val view: View,
        private val delay: Long,
        val block: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks are disabled before block runs and re-enabled delay milliseconds later by
            // ReenableClickRunnable. With delay 1000, a second tap 300 ms after the first is
            // ignored.
            view.isClickable = false
            block.invoke()
            view.postDelayed(ReenableClickRunnable(view), delay)
        }
    }
}
