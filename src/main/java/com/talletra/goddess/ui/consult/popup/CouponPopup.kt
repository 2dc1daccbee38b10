/*
 * Bottom sheet that lists the user's discount cards. In onCreate it asks MineModule to load
 * coupons and then observes MineModule's discountCardLiveData, with this popup as the lifecycle
 * owner. Each successful result replaces the contents of the CouponAdapter-backed list, and an
 * error shows its message as a toast. Tapping an item's right_btn or receive_btn flips that
 * entity's isExpand flag and rebinds the rows. The back icon dismisses the popup.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.CouponAdapter
import com.talletra.goddess.ui.consult.vm.MineModule
import com.lxj.xpopup.core.BottomPopupView
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CouponPopup(val mContext: Context) : BottomPopupView(mContext) {

    private val adapter = CouponAdapter()
    private val mineModule = MineModule()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon
    }

    /**
     * Passed as the second argument to loadCoupons; nothing reassigns it, so it stays 1.
     */
    private var type: Int = 1

    fun createObserver() {
        val discountCardLiveData = mineModule.discountCardLiveData
        // Only onSuccess and onError are assigned. A success swaps the whole adapter list for the
        // new data.
        val result = VmResult<List<MineDiscountCardItemEntity>>().apply {
            onSuccess = { data ->
                adapter.setList(data)
            }
            onError = { e ->
                ToastUtils.showShort(e.message)
            }
        }
        discountCardLiveData.observe(this) {
            // Success and Error both call onComplete after their own callback; Loading calls only
            // onLoading.
            when (it) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(it.data)
                    result.onComplete()
                }

                is Result2.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError(it.error)
                    result.onComplete()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The request is sent before the observer is attached, so the result depends on
        // discountCardLiveData keeping its last value for a late observer.
        mineModule.couponIndex(1, type)
        createObserver()

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener {
            // Blocks repeat taps for 1000 ms while dismiss runs.
            ivBack.isClickable = false
            dismiss()
            ivBack.postDelayed({ ivBack.isClickable = true }, 1000)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            onItemChildClick(quickAdapter, view, position)
        }
    }

    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's own data, and the cast assumes every item is a
        // MineDiscountCardItemEntity.
        val item = quickAdapter.data[position] as MineDiscountCardItemEntity
        LogUtils.e("当前点击：" + item.cid)
        when (view.id) {
            R.id.ivExpand, R.id.tvExpand -> {
                item.isExpand = !item.isExpand
                // Rebinds every row, not just the tapped one: with 5 items, tapping position 2
                // redraws rows 0 to 4.
                adapter.notifyItemRangeChanged(0, adapter.data.size)
            }
        }
    }
}
