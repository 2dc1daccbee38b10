/*
 * Lists the composite reports for a pair of archive ids taken from the launching intent, and lets
 * the user open or delete each entry. initView reads the intent extras, wires the refresh layout,
 * list and click handling, and shows the refresh spinner. initData then asks the view model for
 * the list; it reads the lateinit reportId, so it throws if it runs before initView has assigned
 * it. The startObserve observers apply the view model's results to the header, the list and row
 * removals.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityCompositeReportListLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.natal.SynastryReport
import com.talletra.goddess.ui.mine.natal.kotlin.adapter.CompositeReportListAdapter
import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositeReportListViewModel
import com.talletra.goddess.util.AvatarHelper
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.view.CustomNewAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.gone
import app.ui.visible
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompositeReportListActivity : BaseActivityKt() {

  /**
   * Inflating and setting the content view happens on first access, so the first use of binding in
   * initView attaches the layout.
   */
  private val binding by lazy {
    DataBindingUtil.setContentView<ActivityCompositeReportListLayoutBinding>(
        this, R.layout.activity_composite_report_list_layout
    ).also {
      it.lifecycleOwner = this
    }
  }

  private val viewModel by viewModel<CompositeReportListViewModel>()
  private lateinit var reportId: String

  /**
   * Defaults to "0" when the extra is absent.
   */
  private val secondReportId: String by lazy {
    intent.getStringExtra("rid2") ?: "0"
  }

  /**
   * When true, initData sends "0" instead of secondReportId; onNewIntent can change it.
   */
  private var compositeBoughtFromUser = false

  private val synastryId by lazy {
    intent.getStringExtra("srid")
  }

  private val adapter = CompositeReportListAdapter()

  override fun initData() {
    // With no srid, the screen shows a toast and closes; otherwise the lazy value checked here is
    // the one passed with !!.
    if (synastryId == null) {
      ToastUtils.showShortSafe("服务器错误，请稍后重试！")
      finish()
    } else viewModel.getReportList(
        reportId, if (compositeBoughtFromUser) "0" else secondReportId, synastryId!!
    )
  }

  override fun initView() {
    // If the own-archive id or its archive lookup is null, the chain yields null and toString()
    // stores the text "null" as reportId.
    reportId = intent.getStringExtra("rid1") ?: "0"
    compositeBoughtFromUser = intent.getBooleanExtra("isCompositeReportBuy", false)

    // Fall back to the id of the current user's own archive
    if (reportId == "0") reportId =
        UserInstance.mineArchivesId?.let { get<ArchivesListManager>().getArchivesInfo(it) }?.id
          .toString()

    binding.toolbarBinding.leftButton.setOnClickListener { finish() }
    binding.toolbarBinding.titleText.text = getString(R.string.composite_report_title)

    binding.refreshLayout.apply {
      setColorSchemeColors(ContextCompat.getColor(context, R.color.white))
      // Pull-to-refresh reruns the same request with the current flag.
      setOnRefreshListener { initData() }
      // The spinner stays on until the first report-info emission in startObserve turns it off.
      isRefreshing = true
    }

    binding.reportList.apply {
      adapter = this@CompositeReportListActivity.adapter
      layoutManager = LinearLayoutManager(this@CompositeReportListActivity)
      addItemDecoration(
          RecycleViewDivider.Builder(context)
              .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_20)
              .setColor(Color.parseColor("#f9f9f9"))
              .build()
      )
    }

    // An anonymous function is used so the bare return in the delete branch leaves only this
    // listener.
    adapter.setOnItemChildClickListener(fun(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
    ) {
      when (view.id) {
        R.id.content -> {
          val report = adapter.getItem(position) as SynastryReport

          // A row opens only when status is 2 and both link and target are non-empty; other taps
          // do nothing.
          if (report.status == 2 && report.link.isNotEmpty() && report.target.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("forward_address_name", "合盘报告列表页")
            RouteUtils.jump(
                this@CompositeReportListActivity, report.target, report.link, bundle
            )
          }
        }

        R.id.ivDelete -> {
          val report = adapter.getItem(position) as SynastryReport
          // Status 1 rows cannot be deleted, so no dialog is shown.
          if (report.status == 1) {
            ToastUtils.showShortSafe("当前报告计算中，不可删除！")
            return
          }
          val dialog = CustomNewAlertDialog(this)
              .setTitle("确定要删除此记录吗？")
              .setLeftText("取消", null)
              .setRightText("删除", { viewModel.deleteCompositeReport(report.id, position) })
          dialog.show()
        }
      }
    })

    if (adapter.hasEmptyView()) {
      // 隐藏list
      binding.reportList.gone()
      binding.countText.visible()
    }
  }

  override fun startObserve() {
    // Each emission stops the spinner, fills the header and replaces the create-button click
    // listener with the latest target and link.
    viewModel.compositeReport.observe(this, Observer { info ->
      binding.refreshLayout.isRefreshing = false
      binding.titleText.text = info.btn_info.name

      AvatarHelper.attach(binding.contentLayout, this)
      binding.contentLayout.visible()
      binding.contentLayout.setOnClickListener {
        trackPage("合盘恋爱报告下单介绍页")
        val bundle = Bundle()
        bundle.putString("forward_address_name", "合盘报告列表页")
        RouteUtils.jump(this, info.btn_info.target, info.btn_info.link, bundle)
      }

      if (info.title.isNotEmpty()) {
        binding.rootLayout.visible()
        binding.emptyText.text = info.title
      } else binding.rootLayout.gone()
    })

    viewModel.synastryReports.observe(this, Observer {
      // A null or empty result leaves the current rows and the empty state as they are.
      if (it?.isNotEmpty() == true) {
        binding.reportList.visible()
        binding.countText.gone()
        adapter.setList(it)
      }
    })
    viewModel.deletedPosition.observe(this, Observer {
      // The size is checked before removal: with 1 row left, the list is hidden and the empty
      // image shown, and then removeAt leaves 0 rows.
      if (adapter.data.size == 1) {
        binding.reportList.gone()
        binding.countText.visible()
      }

      adapter.removeAt(it)
    })
  }

  override fun getViewModel(): BaseViewModel {
    return viewModel
  }

  /**
   * Only the purchase flag is read again; rid1, rid2 and srid keep their first values because they
   * are cached or were already assigned.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    compositeBoughtFromUser = intent.getBooleanExtra("isCompositeReportBuy", false)
    initData()
  }

  override fun setProperties() {
    // eventName is set before the super call so the base class sees it.
    eventName = "SynastryReportView"
    super.setProperties()
  }
}
