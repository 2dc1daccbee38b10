/*
 * Builds a report home screen from HomeReportViewModel data: a rotating strip of report status
 * messages, a hot-question list and a header that opens every question. initData starts a load and
 * wires the views, turning the refresh spinner on. The homeInfo observer in createObserver turns
 * the spinner off, rebuilds the flipper, fills the question count and hands the questions to the
 * adapter. Pull-to-refresh, the "30" bus event and the report_cancel_success event all load the
 * data again. Question and header clicks open LoginActivity when isLogin() is false, and otherwise
 * open their target activity with a forward_address_name extra.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentReportLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.QuestionList
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.HotQuestionRecyclerAdapter2
import com.talletra.goddess.ui.mine.reports.activity.AllQuestionActivity
import com.talletra.goddess.ui.mine.reports.activity.QuestionGuideActivity
import com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel
import com.talletra.goddess.ui.mine.reports.vm.MineReportListViewModel
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.channel.receiveEvent
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import eventbus.MessageBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.utils.DisplayUtils2

class ReportFragment(override val layoutId: Int = R.layout.fragment_report_layout) : BaseVmFragment() {

    /**
     * Binds the view with id R.id.root inside the layout given by layoutId, so that layout must
     * contain that id.
     */
    private val binding: FragmentReportLayoutBinding by viewBinding(FragmentReportLayoutBinding::bind, R.id.root)

    private val homeReportViewModel by viewModel<HomeReportViewModel>()

    /**
     * 热门问题
     */
    private val hotQuestionAdapter: HotQuestionRecyclerAdapter2 = HotQuestionRecyclerAdapter2()

    private val mineReportListViewModel by viewModel<MineReportListViewModel>()

    /**
     * The load starts before setupViews switches the spinner on, and only the homeInfo observer
     * switches it off. The report_cancel_success handler calls this again, which reruns setupViews
     * as well.
     */
    override fun initData() {
        homeReportViewModel.loadReportHomeInfo()
        setupViews()
    }

    override fun createObserver() {

        //收到事件后刷新数据
        MessageBus.get("30").observe(this, Observer<Any> {
            homeReportViewModel.loadReportHomeInfo()
        })

        // The payload is a string map with orderId and status keys. A missing status falls back to
        // 0, and a non-numeric status makes toInt throw NumberFormatException.
        MessageBus.get("CancelConsultOrder").observe(this, Observer<Map<String, String>> {
            LogUtils.e("取消定制报告订单：${it["orderId"]} ----${it["status"]?.toInt()}")
            mineReportListViewModel.cancelReport(0, it["orderId"], it["status"]?.toInt() ?: 0)
        })

        // Every emission redraws the whole status strip and hot-question section, so repeated
        // loads replace earlier content rather than adding to it.
        homeReportViewModel.homeInfo.observe(this) {
            binding.refreshLayout.isRefreshing = false
            if (it.report_status_list.isNotEmpty()) {
                binding.llStatusList.visible()
                //判断子view是否大于0
                if (binding.viewFlipper.childCount > 0) {
                    //是否正在轮询
                    if (binding.viewFlipper.isFlipping)
                        binding.viewFlipper.stopFlipping()
                    binding.viewFlipper.removeAllViews()
                }
                for (item in it.report_status_list) {
                    // The item is inflated with no parent, so its root keeps no XML layout params.
                    // That is why the text view's params and its 12dp start margin are set in
                    // code.
                    val layout = LayoutInflater.from(activity).inflate(R.layout.report_status_list_item, null)
                    val textview = layout.findViewById<TextView>(R.id.report_status)
                    // Each line renders msg followed by msg_emphasis, with the emphasis colored
                    // through an HTML font tag.
                    textview.text = Html.fromHtml("${item.msg}<font color='#00D8D3'>${item.msg_emphasis}</font>")
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(DisplayUtils2.dpToPx(12, requireActivity()), 0, 0, 0)
                    textview.layoutParams = params
                    val reportbg = layout.findViewById<LinearLayout>(R.id.report_status_list_ll)
                    reportbg.setBackgroundColor(Color.WHITE)
                    reportbg.gravity = Gravity.CENTER_VERTICAL
                    // A row gets a click handler only when both target and link are present, so
                    // rows missing either one do nothing when tapped.
                    if (item.target != null && item.link != null) {
                        reportbg.setOnClickListener {
                            val bundle = Bundle()
                            // The forward_address_name label is added only for links that contain
                            // custom_report_result_info.
                            if (item.link.contains("custom_report_result_info")){
                                bundle.putString("forward_address_name", "定制报告首页")
                            }
                            RouteUtils.route(
                                activity,
                                item.target,
                                item.link,
                                bundle
                            )
                            // Status items of type "3" or "4" are removed through the view model
                            // after routing, which makes them one-shot notices.
                            if (item.type == "3" || item.type == "4") {
                                homeReportViewModel.removeReportStatus(item)
                            }
                        }
                    }
                    binding.viewFlipper.addView(layout)
                }
                // With two or more entries the flipper rotates every 2000 ms. A single entry stays
                // still.
                if (it.report_status_list.size > 1) {
                    binding.viewFlipper.flipInterval = 2000
                    binding.viewFlipper.startFlipping()
                } else {
                    binding.viewFlipper.stopFlipping()
                }
            } else {
                binding.llStatusList.gone()
            }
            LogUtils.i("=======report_status_list======${it.report_status_list.size}")
            binding.emptyText.text = it.hot_question.title
            // The count string is split on a full-width colon, so "Left：3" becomes "Left:" and
            // "3". If there is no such colon, split gives one part and both views keep their
            // previous visibility and text.
            if (!it.hot_question_num_str.isNullOrEmpty()) {
                val split = it.hot_question_num_str!!.split("：")
                if (split.size > 1) {
                    binding.hotQuestionNumStr.visible()
                    binding.tvRemainingAmount.visible()
                    binding.hotQuestionNumStr.text = "${split[0]}:"
                    binding.tvRemainingAmount.text = "${split[1]}"
                }
            } else {
                binding.hotQuestionNumStr.gone()
                binding.tvRemainingAmount.gone()
            }
            hotQuestionAdapter.setList(it.hot_question.question_list)
            // The header stays hidden until the first data arrives.
            binding.headerLayout.visibility = View.VISIBLE
        }

        /**
         * 取消定制报告成功
         */
        receiveEvent<Any?>("report_cancel_success") {
            // After a cancellation succeeds, the whole home info is reloaded.
            LogUtils.i("定制报告取消成功回调")
            /**
             * 重新请求数据
             */
            initData()
        }
    }

    /**
     * 初始化view
     */
    fun setupViews() {
        //设置刷新圈颜色
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(binding.refreshLayout.context, R.color.c_00d8d3))
        // A pull starts a reload, and the homeInfo observer clears the spinner when the result
        // arrives.
        binding.refreshLayout.setOnRefreshListener {
            /**
             * 页面刷新
             */
            homeReportViewModel.loadReportHomeInfo()

        }
        //开启刷新动画
        binding.refreshLayout.isRefreshing = true

        binding.reportList.run {
            layoutManager = LinearLayoutManager(context)
            // Inserts a transparent 10dp gap between question rows.
            if (itemDecorationCount == 0) {
                addItemDecoration(RecycleViewDivider.Builder(context).setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10).setColor(Color.TRANSPARENT).build())
            }
            adapter = hotQuestionAdapter
        }

        // The row is cast to QuestionList, and its gid is passed as the "qid" string extra.
        hotQuestionAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isLogin()){
                activity?.let { it.startActivity(IntentBuilder.withExtras(Intent(it, LoginActivity::class.java))) }
                return@setOnItemClickListener
            }
            activity?.let {
                it.startActivity(
                    IntentBuilder.withExtras(
                        Intent(it, QuestionGuideActivity::class.java),
                        "qid" to (adapter.data[position] as QuestionList).gid.toString(),
                        "forward_address_name" to "定制报告首页"
                    )
                )
            }
        }

        // Follows the same login check as a question click, but opens AllQuestionActivity with no
        // question id.
        binding.headerLayout.setOnClickListener {
            if (!isLogin()){
                activity?.let { it.startActivity(IntentBuilder.withExtras(Intent(it, LoginActivity::class.java))) }
                return@setOnClickListener
            }
            activity?.let {
                it.startActivity(
                    IntentBuilder.withExtras(
                        Intent(it, AllQuestionActivity::class.java),
                        "forward_address_name" to "定制报告首页"
                    )
                )
            }
        }
    }
}
