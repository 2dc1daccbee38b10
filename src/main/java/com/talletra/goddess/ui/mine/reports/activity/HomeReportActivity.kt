/*
 * Runs the custom report home screen. initView wires up the toolbar, the pull-to-refresh, the two
 * lists and the click handlers. initData asks HomeReportViewModel to load the home info, and
 * startObserve draws each homeInfo emission into the status flipper, the banner, the counters, the
 * hot-question list and the star-state list. Taps that open report pages share one gate: a
 * logged-out user goes to LoginActivity, a user with no archive info goes to AddArchivesActivity,
 * and only then does the target page start. The refresh spinner is switched on in initView and off
 * by the observer, and a report-cancel event or a new intent reloads the data.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityHomeReportLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.QuestionList
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.trackLinkPage
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.reports.adapter.HotQuestionRecyclerAdapter
import com.talletra.goddess.ui.mine.reports.adapter.StarStateRecyclerAdapter
import com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.receiveEventCheckSelfThread
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.visible
import java.io.Serializable

/**
 * 定制报告首页
 */

class HomeReportActivity() : BaseActivityKt() {

    /**
     * Comes from Koin. It supplies loadReportHomeInfo, which fills homeInfo, and
     * removeReportStatus, which the status rows call.
     */
    private val viewModel by viewModel<HomeReportViewModel>()
    /**
     * The first access inflates the layout and makes it the content view, so every view reference
     * goes through this property. Setting lifecycleOwner lets LiveData expressions in the layout
     * update with this activity's lifecycle.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityHomeReportLayoutBinding>(this, R.layout.activity_home_report_layout).apply {
        lifecycleOwner = this@HomeReportActivity
    } }
    /**
     * Both adapters live as long as the activity, and the homeInfo observer swaps their contents
     * with setList on every emission.
     */
    private val hotQuestionAdapter = HotQuestionRecyclerAdapter()
    private val starStateAdapter = StarStateRecyclerAdapter()
    private val isFromRecommend by lazy { intent?.getBooleanExtra(" is_from_recommend",false) }
    /**
     * The analytics event name is set, and the refer name defaults to the home page label only
     * when none was already supplied. Both happen before super.setProperties() runs.
     */
    override fun setProperties() {
        setEventName("CustomReportView")
        if(getReferName() == null){
            setReferName("首页")
        }
        super.setProperties()
    }
    override fun initView() {
        binding.setViewModel(viewModel)
        binding.baseToolbarLayout.leftButton.setOnClickListener {
            finish()
        }
        // The toolbar's right text becomes the entry to the user's report list, made visible only
        // after its label and click handler are set.
        binding.baseToolbarLayout.titleText.let {
            it.text = getString(R.string.my_report)
            it.setOnClickListener {
                trackPage("我的报告列表页")
                val pairs = listOf<Pair<String, Any?>>()


                // Login comes first, then archive info, and only a logged-in user who has archives
                // reaches MineReportsActivity.
                if(UserInstance.isLoggedOut){
                    trackLinkPage("定制报告-我的报告")
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }else{

                    if(UserInstance.archivesInfo == null){
                        val intent = Intent(this, AddArchivesActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }else{
                        val intent = Intent(this, MineReportsActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.putExtras(toExtrasBundle(pairs))
                        }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }

            }
            it.isVisible = true
        }
        val refreshLayout = binding.refreshLayout
        // The pull-to-refresh spinner uses the same accent color as the highlighted text below. A
        // pull reloads the same home info as initData.
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(refreshLayout.context, R.color.color_00D8D3))
        refreshLayout.setOnRefreshListener {
            //刷新
            viewModel.loadReportHomeInfo()
        }
        // The spinner is shown right away because initData starts a load. The homeInfo observer
        // turns it off when data arrives.
        refreshLayout.isRefreshing = true
        binding.listRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // A transparent divider of dp_10 height acts only as spacing between hot-question
            // rows.
            addItemDecoration(
                RecycleViewDivider.Builder(context).setHeightResource(R.dimen.dp_10).setColor(
                    Color.TRANSPARENT
                ).build()
            )
            adapter = hotQuestionAdapter
        }
        //包含全部问题在内
        binding.containerLayout.setOnClickListener {
           onAllQuestionsClicked(it)
        }

        binding.emptyListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider.Builder(context).setHeightResource(R.dimen.dp_15).setColor(
                    Color.TRANSPARENT
                ).build()
            )
            this.adapter = starStateAdapter
        }

        // The tapped row's gid is sent as the string extra qid, together with forward_address_name
        // naming this page. The same login and archive gate applies before QuestionGuideActivity
        // opens.
        hotQuestionAdapter.setOnItemClickListener { adapter, view, position ->
            trackPage("定制报告下单介绍页")
            // Every item in the hot-question adapter must be a QuestionList, or this cast fails.
            val item = adapter.data[position] as QuestionList
            val qid = item.gid.toString()
            val pairs = listOf("qid" to qid, "forward_address_name" to "定制报告首页")


            if(UserInstance.isLoggedOut){
                trackLinkPage("定制报告-热门问题")
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }else{

                if(UserInstance.archivesInfo == null){
                    val intent = Intent(this, AddArchivesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }else{
                    val intent = Intent(this, QuestionGuideActivity::class.java)
                    if (pairs.isNotEmpty()) {
                        intent.putExtras(toExtrasBundle(pairs))
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

        }

        // A tap on the hot-question container opens the full question list, tagged with this page
        // as the forward address.
        binding.containerLayout.setOnClickListener {
           openAllQuestionsFromHome(it)
        }

        //隐藏视频解说icon
        binding.dividerView.setOnClickListener {
           hideVideoIcon(it)
        }


        //播放视频解说
        binding.iconImage.setOnClickListener {
           playIntroVideo(it)
        }


    }

    /**
     * Runs at startup, from the report-cancel event and from onNewIntent. Each call leads to a
     * fresh homeInfo emission that redraws the whole screen.
     */
    override fun initData() {
        viewModel.loadReportHomeInfo()
    }

    /**
     * The view model comes from the Koin delegate above, so this hook returns none.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun startObserve() {

        viewModel.homeInfo.observe(this){
            // The spinner stops on every emission, for the first load and for pull-to-refresh
            // alike.
            binding.refreshLayout.isRefreshing = false
            LogUtils.i("=======report_status_list======${it.report_status_list.size}")
            if (it.report_status_list.isNotEmpty()) {

                binding.contentFlipper.visible()

                // Flipping stops and old rows are removed before new rows are added, so a reload
                // does not add duplicate status rows.
                if (binding.contentFlipper.childCount > 0) {
                    if (binding.contentFlipper.isFlipping) binding.contentFlipper.stopFlipping()
                    binding.contentFlipper.removeAllViews()
                }
                it.report_status_list.forEach {flipItem->
                    val view =
                        LayoutInflater.from(this)
                            .inflate(R.layout.report_status_list_item, null)
                    // Each row shows msg followed by msg_emphasis, colored through an HTML font
                    // tag.
                    view.findViewById<TextView>(R.id.report_status).text =
                        Html.fromHtml("${flipItem.msg}<font color='#00D8D3'>${flipItem.msg_emphasis}</font>")
                    val linearLayout = view.findViewById<LinearLayout>(R.id.report_status_list_ll)

                        // A row can be clicked only when it has both a target and a link. Other
                        // rows only display text.
                        if(flipItem.target != null && flipItem.link != null){
                            linearLayout.setOnClickListener {
                                // Type "3" is tracked as the result page, and every other type as
                                // the expired page.
                                trackPage(if(flipItem.type == "3") "定制报告结果页" else "定制报告失效页")
                                val bundle = Bundle()
                                // The forward_address_name extra is added only when the link
                                // points at the custom report result info.
                                if(flipItem.link.contains("custom_report_result_info")){
                                    bundle.putString("forward_address_name","定制报告首页")
                                }
                                RouteUtils.navigate(this, flipItem.target!!, flipItem.link!!, bundle)
                                // After navigation, rows of type "3" or "4" are passed to
                                // removeReportStatus, while other types stay in the list.
                                if(flipItem.type == "3" || flipItem.type == "4"){
                                    viewModel.removeReportStatus(flipItem)
                                }

                            }
                        }

                    binding.contentFlipper.addView(view)
                }
                // Rows rotate every 2000 ms only when there are at least two. A single row stays
                // still.
                if (it.report_status_list.size > 1) {
                    binding.contentFlipper.flipInterval = 2000
                    binding.contentFlipper.startFlipping()
                } else {
                    binding.contentFlipper.stopFlipping()
                }

            } else {
                binding.contentFlipper.gone()
            }
            binding.bannerImage.loadImage(
                StringUtil.getWholeUrl(it.title_img),
                R.drawable.report_banner
            )
            // The count sits after the two-character prefix, so the span covers indices 2 through
            // 2 plus its length. For example, unlock_num "128" colors characters 2 to 5, which is
            // exactly the number.
            val text =
                SpannableString("已有${it.unlock_num}人解锁该项专属服务")
            text.setSpan(
                ForegroundColorSpan(Color.parseColor("#00D8D3")),
                2,
                2 + it.unlock_num.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.headerText.setText(text)
            binding.avatarImage.loadImage(StringUtil.getWholeUrl(it.img_tag))
            binding.dateText.text = it.hot_question.title

            // The text is split on the full-width colon. For example, "剩余：3" gives the label "剩余:"
            // with an ASCII colon and the value "3" in its own view.
            if(!it.hot_question_num_str.isNullOrEmpty()){
                val message = it.hot_question_num_str!!.split("：")
                if(message.size > 1){
                    binding.statusText.visible()
                    binding.contentDescriptionText.visible()
                    binding.statusText.text =
                        "${message[0]}:"
                    binding.contentDescriptionText.text = "${message[1]}"
                }
            }else{
                binding.statusText.gone()
                binding.contentDescriptionText.gone()
            }

            // The hot-question list is replaced with the new question_list, and its container is
            // then shown.
            hotQuestionAdapter.setList(it.hot_question.question_list)
            binding.containerLayout.isVisible = true
            // The star-state title shows only when the list has entries. The adapter still
            // receives the list, even when it is empty.
            if (it.star_state.state_list.isNotEmpty()) {
                binding.emptyListText.visible()
                binding.emptyListText.text = it.star_state.title
            } else {
                binding.emptyListText.gone()
            }
            starStateAdapter.setList(it.star_state.state_list)

            // Only the value 1 shows the video icon and its delete icon. Any other value hides
            // both.
            if (it.is_show_icon != 1) {
                binding.iconImage.gone()
                binding.dividerView.gone()
            } else {
                binding.iconImage.visible()
                binding.dividerView.visible()
            }


        }

        // When a report is cancelled elsewhere, the event reloads the home info so the status rows
        // and counts match.
        receiveEventCheckSelfThread("report_cancel_success"){_,_->
            LogUtils.i("定制报告取消成功回调")
            this.initData()
        }

    }

    private fun onAllQuestionsClicked(view: View) {
        val intent = Intent(this, AllQuestionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Passes forward_address_name through toExtrasBundle, so AllQuestionActivity knows it was
     * opened from this page.
     */
    private fun openAllQuestionsFromHome(view: View) {
        trackPage("定制报告全部问题页")
        val pairs = listOf("forward_address_name" to "定制报告首页")
        val intent = Intent(this, AllQuestionActivity::class.java)
        intent.putExtras(toExtrasBundle(pairs))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The view passed in is the delete icon itself. The hiding holds only until the next homeInfo
     * emission with is_show_icon equal to 1.
     */
    private fun hideVideoIcon(view: View) {
        binding.iconImage.gone()
        view.gone()
    }

    /**
     * The MIME type comes from the URL's file extension, and the video is handed to any app that
     * can view it.
     */
    private fun playIntroVideo(view: View) {
        val videoUrl = "https://media.example/test/example_video/定制报告功能简介.mp4"
        val videoFormat = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(videoFormat)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(videoUrl), mimeType)
        startActivity(intent)
    }

    // Copies values of the supported types into a Bundle; values of other types are skipped.
    @Suppress("UNCHECKED_CAST")
    private fun toExtrasBundle(pairs: List<Pair<String, Any?>>): Bundle {
        val bundle = Bundle()
        for ((key, value) in pairs) {
            // Branch order matters. String and the boxed numbers are also Serializable, so they
            // must match before the Serializable branch. A null value matches no branch and is
            // skipped.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        return bundle
    }

    /**
     * A new intent for an existing instance reloads the home info instead of keeping what it
     * showed before.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
       initData()
    }
}
