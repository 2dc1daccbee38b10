/*
 * Shows a user's lucky-star history: a header with the current count and any stars about to
 * expire, plus a paged list filtered by four tabs. Every load goes through
 * model.getRecordInfo(tabType, refresh), where true asks for the first page and false asks for the
 * next. Both results come back through LiveData observers registered in createObserver. Choosing a
 * delivery address runs in three steps: an item click opens the address picker, onActivityResult
 * sends the chosen address and the clicked record to the model, and a successful save reloads the
 * first page of the current tab.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.home.LuckyStarRecordTopInfoData
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.databinding.ActivityLuckyStarRecordLayoutBinding
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.home.kotlin.adapter.LuckyStarRecordItemAdapter
import com.talletra.goddess.ui.home.kotlin.vm.LuckyStarViewModel
import com.talletra.goddess.ui.mine.activity.MineDiscountCardCenterActivity
import com.talletra.goddess.ui.mine.activity.ShippingAddressListActivity
import com.talletra.goddess.ui.mine.mall.activity.GoodLogisticsInformationActivity
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.ViewVisibility
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * Because every constructor parameter has a default, Kotlin also provides a no-argument
 * constructor, which Android needs to create the activity.
 */
class LuckyStarRecordActivity(private val layoutId: Int = R.layout.activity_lucky_star_record_layout) : BaseVmActivity() {
    private val binding by viewBinding(ActivityLuckyStarRecordLayoutBinding::bind, R.id.container)
    
    private val model by lazy {
        LuckyStarViewModel()
    }
    
    private val recordItemAdapter by lazy { LuckyStarRecordItemAdapter() }
    
    /**
     * Holds the selected tab position from 0 to 3 and is passed unchanged to loadRecords as the
     * record filter, so tab order and filter values must stay aligned.
     */
    private var tabType = 0
    /**
     * Remembers which row opened the address picker, because the picker result arrives later in
     * onActivityResult without any row reference.
     */
    private var clickedPosition = 0
    
    override fun getLayoutId(): Int {
        return layoutId
    }
    
    override fun initData() {
    
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("幸运星记录")
        // The optional "type" extra is a string parsed to an Int; when it is absent, the screen
        // opens on tab 0.
        tabType = intent.getStringExtra("type")?.toInt() ?: 0
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, 2131100058))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads the first page of the current tab; the observer stops the
            // spinner.
            model.getRecordInfo(tabType, true)
        }
        binding.tlLayout.setTabData(arrayListOf<CustomTabEntity>(
            TabEntity("全部", 0, 0),
            TabEntity("获得", 0, 0),
            TabEntity("使用", 0, 0),
            TabEntity("销毁", 0, 0)
        ))
        binding.tlLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabType = position
                model.getRecordInfo(tabType, true)
                // The loading dialog shown here is dismissed in the recordLiveData observer
                // whenever any result arrives.
                showLoadingProgress()
            }
            
            override fun onTabReselect(position: Int) {
            
            }
        })
        binding.tlLayout.setCurrentTab(tabType)
        // This method requests the first page itself only for tab 0; for any other starting tab it
        // issues no request.
        if (tabType == 0) {
            model.getRecordInfo(tabType, true)
        }
        binding.recyclerView.run {
            adapter = this@LuckyStarRecordActivity.recordItemAdapter
            layoutManager = LinearLayoutManager(this@LuckyStarRecordActivity)
            addItemDecoration(RecycleViewDivider.Builder(this.context)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT).build())
        }
        recordItemAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false asks for the page after the last one loaded, and the observer appends
            // it.
            model.getRecordInfo(tabType, false)
        }
        // Child clicks are routed by view id and then by entity.type: type 1 opens the discount
        // cards, types 2 and 3 open the address picker, and type 4 opens logistics with the record
        // id as "lpid".
        recordItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity: LuckyStarRecordTopInfoData = adapter.data[position] as LuckyStarRecordTopInfoData
            clickedPosition = position
            when (view.id) {
                R.id.stateText -> {
                    if (entity.type == 1) {
                        //折扣卡
                        startActivity(IntentBuilder.withExtras(Intent(this@LuckyStarRecordActivity, MineDiscountCardCenterActivity::class.java)))
                    } else if (entity.type == 2) {
                        //选择地址
                        startActivityForResult(
                            Intent(this@LuckyStarRecordActivity, ShippingAddressListActivity::class.java).putExtras(bundleOf("isToChoice" to true)),
                            BaseRequestCode.SELECT_ADDRESS_REQUESTCODE)
                    }
                }
                R.id.stateBtn -> {
                    if (entity.type == 3) {
                        //选择地址
                        startActivityForResult(
                            Intent(this@LuckyStarRecordActivity, ShippingAddressListActivity::class.java).putExtras(bundleOf("isToChoice" to true)),
                            BaseRequestCode.SELECT_ADDRESS_REQUESTCODE)
                    }
                }
                R.id.copyBtn -> {
                    // Copies the record's kd_num to the clipboard and confirms with a short toast.
                    ClipboardUtils.copy(entity.kd_num, this@LuckyStarRecordActivity)
                    ToastUtils.showShort("已复制")
                }
                R.id.viewBtn -> {
                    if (entity.type == 4) {
                        //物流
                        startActivity(IntentBuilder.withExtras(Intent(this@LuckyStarRecordActivity, GoodLogisticsInformationActivity::class.java), "lpid" to entity.id))
                    }
                }
                else -> {
                    // Any other clickable child view falls back to generic navigation using the
                    // record's target and link.
                    RouteUtils.navigate(this@LuckyStarRecordActivity, entity.target, entity.link)
                }
            }
        }
    }
    
    override fun createObserver() {
        // Every emission, including null, clears both the pull spinner and the loading dialog, so
        // neither can stay stuck after a failed load.
        model.recordLiveData.observe(this) {
            ViewVisibility.show(binding.swipeRefreshLayout)
            binding.swipeRefreshLayout.isRefreshing = false
            dismissLoadingProgress()
            if (null != it) {
                binding.balanceText.run {
                    text = it.top_info?.have_num.toString()
                    textSize = 52F
                }
                binding.imageView.loadImage(StringUtil.getWholeUrl(it.top_info?.img), 2131232241)
                // A non-zero count of stars expiring soon shows the warning text together with
                // img; a zero count hides both.
                if (it.top_info?.expire_soon_num != 0) {
                    binding.timeText.text = "明日即将销毁" + "${it.top_info?.expire_soon_num.toString()}颗"
                    ViewVisibility.show(binding.timeText)
                    ViewVisibility.show(binding.imageView)
                } else {
                    ViewVisibility.hide(binding.timeText)
                    ViewVisibility.hide(binding.imageView)
                }
                binding.emptyText.text = it.top_info?.notice
                val list = it.list?.data
                if (!list.isNullOrEmpty()) {
                    // The first page replaces the adapter contents and reveals the list, while
                    // later pages are appended; an empty or null first page swaps the list for totalText.
                    if (model.isFirstPage()) {
                        recordItemAdapter.setList(list)
                        ViewVisibility.show(binding.recyclerView)
                        ViewVisibility.hide(binding.totalText)
                    } else {
                        recordItemAdapter.addData(list)
                    }
                } else if (model.isFirstPage()) {
                    ViewVisibility.hide(binding.recyclerView)
                    ViewVisibility.show(binding.totalText)
                }
                // loadMoreComplete allows the next load-more trigger; loadMoreEnd(false) stops
                // paging and keeps the end-of-list footer visible.
                if (model.isHasMore()) {
                    recordItemAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    recordItemAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
        
        // Saving an address succeeds by reloading page 1 of the current tab so the record's shown
        // state matches the server; failures only show the error message.
        val result = VmResult<Any>().apply {
            onSuccess = {
                model.getRecordInfo(tabType, true)
            }
            
            onError = {
                ToastUtils.showShortSafe(it.errorMsg)
            }
        }
        // Translates each Result2 state into the callbacks above, calling onComplete after both
        // success and error.
        model.addressLiveData.observe(this) {
            when (it) {
                is Result2.Loading -> {
                    result.onLoading.invoke()
                }
                is Result2.Success -> {
                    result.onSuccess.invoke(it.data)
                    result.onComplete.invoke()
                }
                is Result2.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError.invoke(it.error)
                    result.onComplete.invoke()
                }
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the address request that carries data is handled; a cancelled
        // picker changes nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == BaseRequestCode.SELECT_ADDRESS_REQUESTCODE && data != null) {
            data.getParcelableExtra<UserGoodTakeAddressEntity>("addressInfo")?.let {
                // The record is looked up by the position saved at click time, so the list must
                // not be replaced between opening the picker and returning.
                val entity = recordItemAdapter.data[clickedPosition]
                model.setAddress(it.id, entity.id)
            }
        }
    }
}
