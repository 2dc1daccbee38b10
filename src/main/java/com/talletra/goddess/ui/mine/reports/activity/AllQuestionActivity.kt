/*
 * Shows the custom report question list. initData asks the view model for all questions. Each
 * LiveData emission sets the toolbar title as a link to an example report and builds one
 * QuestionFragment per tab in a ViewPager, with tab labels supplied by a TabLayout. Clicks on the
 * title and on questions only record tracking events before any routing.
 */
package com.talletra.goddess.ui.mine.reports.activity

import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityAllReportQuestionLayoutBinding
import com.talletra.goddess.ui.mine.reports.adapter.PagerFragmentAdapter
import com.talletra.goddess.ui.mine.reports.fragment.QuestionFragment
import com.talletra.goddess.ui.mine.reports.vm.AllQuestionViewModel
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  定制报告提问页
 */
class AllQuestionActivity : BaseActivityKt() {

    private val viewModel: AllQuestionViewModel by viewModel<AllQuestionViewModel>()

    /**
     * The first read of binding inflates the layout and sets it as the content view. Setting
     * lifecycleOwner lets LiveData bound in the layout update the views.
     */
    private val binding: ActivityAllReportQuestionLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityAllReportQuestionLayoutBinding>(
            this@AllQuestionActivity,
            R.layout.activity_all_report_question_layout
        ).apply {
            lifecycleOwner = this@AllQuestionActivity
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {
        viewModel.getAllQuestion()
    }

    override fun initView() {
        val toolbar = binding.toolbar
        toolbar.leftButton.setOnClickListener {
            finish()
        }
        toolbar.subtitleText.text = getString(R.string.q_toolbar_text)
        toolbar.titleText.visibility = android.view.View.VISIBLE
        toolbar.titleText.textSize = 15f
    }

    override fun startObserve() {
        // Every emission rebuilds the titles and fragments and attaches a new mediator, so
        // repeated data replaces the whole pager content.
        viewModel.allQuestionLiveData.observe(this) { data ->
            binding.toolbar.titleText.text = data.example_data.name
            binding.toolbar.titleText.setOnClickListener {
                trackPage("定制报告示例")
                RouteUtils.route(
                    binding.toolbar.titleText.context,
                    data.example_data.target,
                    data.example_data.link
                )
            }
            val titles = ArrayList<String>()
            val questionFragmentList = ArrayList<QuestionFragment>()
            data.tab_list.forEach {
                titles.add(it.tab_name)
                // Each fragment gets its own tab's data_list. Its listener only tracks the click.
                questionFragmentList.add(QuestionFragment(it.data_list.toMutableList(), object :
                    QuestionFragment.QuestionClickListener {
                    override fun onQuestionClick() {
                        trackPage("定制报告下单介绍页")
                    }
                }))
            }
            // The adapter is assigned inside also, before attach(), because TabLayoutMediator
            // throws if the ViewPager2 has no adapter when it attaches.
            TabLayoutMediator(
                binding.tabLayout,
                binding.pager
            ) { tab, position -> tab.text = titles[position] }.also {
                binding.pager.adapter =
                    PagerFragmentAdapter(this, questionFragmentList)
            }.attach()
        }
    }

    override fun setProperties() {
        setEventName("CustomReportQuestionListView")
        super.setProperties()
        // The escaped dollar makes the key the literal "$is_first_time". The put runs after
        // super.setProperties, and the safe call skips it while properties is null.
        properties?.put("\$is_first_time", true)
    }
}
