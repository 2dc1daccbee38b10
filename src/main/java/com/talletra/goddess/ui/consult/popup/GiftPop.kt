/*
 * Shows a bottom sheet where the user picks one usable gift and sends that choice back over an
 * event bus. In onCreate the popup subscribes to "updateGiftPack". Each update refills the first
 * list with selectable gifts and the second list with unusable packs. It also keeps selectedGift
 * in step with the id highlighted in the first adapter. Taps on the first list change
 * selectedGift, and confirm posts it on "selectedGift" and closes the sheet.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrUsableGift
import com.talletra.goddess.databinding.GiftPopBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.adapter.GifPopAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import eventbus.MessageBus
import app.ui.visible

/**
 * selectedGift holds the caller's earlier choice or null; null lets the first update pick a
 * default.
 */
class GiftPop(context: Context, var selectedGift: AstrUsableGift.AstrUsableGiftList?) :
    BottomPopupView(context) {

    /**
     * adapter1 backs the selectable first list, and adapter2 backs the second list, whose taps
     * only show a toast.
     */
    val adapter1 by lazy { GifPopAdapter() }
    val adapter2 by lazy { GifPopAdapter(false) }
    /**
     * Binds to the view with id root, so it is only usable once the layout from getImplLayoutId is
     * inflated, from onCreate on.
     */
    val binding by viewBinding(GiftPopBinding::bind, R.id.root)
    override fun getImplLayoutId(): Int {
        return R.layout.gift_pop
    }


    override fun onCreate() {
        super.onCreate()
        val activity = ActivityUtils.getTopActivity()
        // Only under this activity is confirm raised above the navigation bar plus 32dp; the cast
        // assumes confirm's parent is a FrameLayout.
        if(activity is AudioChatDetailsActivity){
            val lp = binding.giftButton.layoutParams as FrameLayout.LayoutParams
            //获取虚拟导航栏的高度
            val navigationBarHeight =  DisplayUtils.getNavigationBarHeight(context)
            //设置bottomMargin
            lp.bottomMargin = navigationBarHeight + DisplayUtils.dp2px(32f)
        }
        // Observed with this popup as lifecycle owner, so updates are tied to the popup's
        // lifecycle.
        MessageBus.get<AstrUsableGift>("updateGiftPack").observe(this, Observer {
            adapter1.setList(it.list1)
            LogUtils.e("来了来了")
            // Picks the smallest remaining_time as the default: for times 5, 2 and 9 the gift with
            // 2 is chosen, and an empty list yields null.
            val list = it.list1.minByOrNull {
                it.remaining_time
            }
            if(selectedGift == null) {
                if (list != null) {
                    // 只有在 selectedGift 为 null 的情况下，才赋值为列表中 remaining_time 最短的礼物
                    selectedGift = list
                    // 更新适配器中的选中礼物ID
                    adapter1.setSelectedGiftId(list.gift_id)
                }
            }else{
                // Reapplies the existing choice so the highlight survives a list refresh.
                adapter1.setSelectedGiftId((selectedGift!!.gift_id))
            }
            // The whole second section, with its title and view2, appears only when list2 has
            // items.
            if (it.list2.isNotEmpty()) {
                binding.secondaryRecycler.visible()
                binding.summaryText.visible()
                binding.dividerBottom.visible()
                adapter2.setList(it.list2)
            } else {
                binding.secondaryRecycler.gone()
                binding.summaryText.gone()
                binding.dividerBottom.gone()
            }

        })
        binding.giftButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickedView = v
                // Blocks repeat taps for one second, which is re-enabled by postDelayed on the
                // same view.
                clickedView.isClickable = false
                // 发送选择的礼物
                if (selectedGift != null) {
                    MessageBus.get<AstrUsableGift.AstrUsableGiftList>("selectedGift")
                        .post(selectedGift!!)
                }
                dismiss()
                clickedView.postDelayed(object : Runnable {
                    override fun run() {
                        clickedView.isClickable = true // 重新启用点击
                    }
                }, 1000L) // 设置延迟时间
            }
        })
        binding.giftImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickedView = v
                clickedView.isClickable = false
                dismiss()
                clickedView.postDelayed(object : Runnable {
                    override fun run() {
                        clickedView.isClickable = true // 重新启用点击
                    }
                }, 1000L) // 设置延迟时间
            }
        })
        //一级
        binding.primaryRecycler.apply {
            adapter = adapter1
            // Updates the highlight and selectedGift together, so confirm sends exactly what is
            // highlighted.
            adapter1.setOnItemClickListener { _, _, position ->
                adapter1.setSelectedGiftId((adapter1.data[position]).gift_id)
                selectedGift = adapter1.data[position]
            }
            layoutManager = object : LinearLayoutManager(context) {
                // Stops the list from scrolling on its own.
                override fun canScrollVertically(): Boolean = false
            }
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
        }
        //二级
        binding.secondaryRecycler.apply {
            adapter = adapter2
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            // Taps here never change selectedGift.
            adapter2.setOnItemClickListener { _, _, _ ->
                ToastUtils.showShort("礼包不可用!")
            }
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
        }
    }

}
