/*
 * Shows one guessed question with its header details, a paged list of evaluations and a switcher
 * that cycles through user names. initView builds the list and its header, then initData asks
 * SendQuestionVm for page 1. createObserver routes each result to VmResult callbacks; on success
 * it binds the header text, appends the evaluations and advances page unless the last page was
 * reached. The refresh layout's listener sets isRefreshing and requests the current page, so later
 * binds never start a second name cycle. A Handler loop keeps rotating names until onDestroy
 * clears its queue.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.answer.adapter.AlsoAskAdapter
import com.talletra.goddess.ui.answer.bean.GuessQuestionBean
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivizo.project.mvvm.core.util.LogUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * getLayoutId returns this value, so the default resource id is used unless another is passed in.
 */
class AlsoAskActivity(private val layoutResId: Int = 2131558450) : BaseVmActivity() {

    private var recyclerView: RecyclerView? = null
    private var clickView: TextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Index of the next name to show; it runs from 0 up to userNames.size and is wrapped in
     * handleMessage.
     */
    private var tipIndex = 0
    /**
     * Starts with one entry so the first switch has something to index, and is replaced only by a
     * non-empty user_list.
     */
    private var userNames = arrayOf("")
    /**
     * Next page to request; it starts at 1 and grows by one after each success that is not the
     * last page.
     */
    private var page = 1
    /**
     * Stays false until the first load-more, so only the first bind starts the name loop.
     */
    private var isRefreshing = false
    private var titleView: TextView? = null
    private var tipsView: TextView? = null
    private var sameQuestionView: TextView? = null
    private var evaluateNumView: TextView? = null
    private var evaluateCountView: TextView? = null
    private var tipView: TextView? = null
    private var switchView: TextSwitcher? = null
    private val sendQuestionVm: SendQuestionVm by lazy { SendQuestionVm() }
    private val answerAdapter: AlsoAskAdapter by lazy { AlsoAskAdapter() }
    private var questionBean: GuessQuestionBean = GuessQuestionBean()
    /**
     * Read from the intent on every access; a missing "qid" extra becomes "0".
     */
    private val questionIdExtra: String
        get() = intent.getStringExtra("qid") ?: "0"

    // Shows the next user name in the switcher every 3 seconds, wrapping around
    private val messageHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With three names, tipIndex shows 0, 1 and 2, then equals 3 and is reset to 0 before
            // indexing.
            if (tipIndex >= userNames.size) {
                tipIndex = 0
            }
            switchView?.setText(userNames[tipIndex])
            tipIndex++
            val message = obtainMessage(1)
            message.what = tipIndex
            this.sendMessageDelayed(message, 3000)
        }
    }

    override fun createObserver() {
        // The run block returns the VmResult itself, so the callbacks are built once and reused
        // for every emission.
        val observer = VmResult<GuessQuestionBean>().run {
            onLoading = {}
            onSuccess = {
                questionBean = it
                bindQuestionInfo()
                properties?.put("question_id", questionIdExtra)
                if (questionBean.evaluate_list?.last_page == page || questionBean.evaluate_list?.last_page == 0) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                }
            }
            onComplete = {
                refreshLayout?.finishLoadMore()
            }
            return@run this
        }
        // Success and Error both end with onComplete, so l() runs after either outcome; Loading
        // does not call it.
        sendQuestionVm.guessQuestion.observe(this, Observer {
            when (it) {
                is Result2.Loading -> observer.onLoading()
                is Result2.Success -> {
                    observer.onSuccess(it.data)
                    observer.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.warn("error:" + it.error)
                    observer.onError(it.error)
                    observer.onComplete()
                }
            }
        })
    }

    private fun bindQuestionInfo() {
        // Appends to the rows already shown, so each page adds to the list; null data adds
        // nothing.
        answerAdapter.addData(
            questionBean.evaluate_list?.data ?: ArrayList()
        )
        // Only the first load starts the self-rescheduling loop; starting it again would run two
        // cycles at once.
        if (!isRefreshing) {
            val msg = messageHandler.obtainMessage()
            msg.what = tipIndex
            messageHandler.sendMessage(msg)
        }
        titleView?.text = questionBean.question_info?.question_title ?: ""
        tipView?.text = questionBean.question_info?.tip ?: ""
        tipsView?.text = questionBean.question_info?.tips ?: ""
        sameQuestionView?.text =
            String.format("${questionBean.question_info?.same_question_num}人问过")
        evaluateNumView?.text =
            String.format("${questionBean.question_info?.evaluate_num}人评价")
        evaluateCountView?.text =
            if (questionBean.evaluate_list?.total == 0) "评价" else "评价(${questionBean.evaluate_list?.total})"
        // An empty or missing list keeps the names from earlier loads.
        if (questionBean.question_info?.user_list?.isNotEmpty() == true) {
            userNames = questionBean.question_info?.user_list ?: arrayOf("")
        }
    }

    override fun getHeaderView(): View {
        // The RecyclerView is passed only for layout params and the view is not attached; the
        // adapter adds it as the header.
        val view = LayoutInflater.from(this).inflate(
            2131558451, recyclerView, false
        )
        titleView = view.findViewById(R.id.tvTitle)
        tipsView = view.findViewById(R.id.tv_content)
        sameQuestionView = view.findViewById(R.id.tv_summary)
        evaluateNumView = view.findViewById(R.id.tv_comp_content)
        evaluateCountView = view.findViewById(R.id.tv_comment)
        tipView = view.findViewById(R.id.tv_tip)
        val switcher = view.findViewById<TextSwitcher>(R.id.tv_tips)
        switcher.setInAnimation(this, R.anim.tips_switch_in)
        switcher.setOutAnimation(this, R.anim.tips_switch_out)
        // The factory creates the two TextViews the switcher alternates between.
        switcher.setFactory {
            TextView(this).apply {
                setTextSizePx(12f)
                setTextColorRes(2131100068)
            }
        }
        switchView = switcher
        return view
    }

    override fun getLayoutId(): Int = layoutResId

    override fun initData() {
        sendQuestionVm.loadGuessQuestion(page, questionIdExtra)
    }

    override fun initToolBar() {
        setTitle("猜你想问")
        setHeadVisibility(View.VISIBLE)
        mToolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back_black)
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.rv_answer)
        clickView = findViewById(R.id.tv_test)
        refreshLayout = findViewById(R.id.refresh_layout)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@AlsoAskActivity)
            // The header must exist before any bind, because getHeaderView sets the views that
            // bindQuestionInfo writes to.
            answerAdapter.setHeaderView(getHeaderView())
            adapter = answerAdapter
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            // Loads the next page of evaluations
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page has already been advanced by the previous success, so this requests the
                // following page.
                isRefreshing = true
                sendQuestionVm.loadGuessQuestion(page, questionIdExtra)
            }
        })
    }

    override fun onClickListener() {
        clickView?.let { view ->
            view.setOnClickListener {
                // Blocks repeated taps for one second
                view.isClickable = false
                if (!isLogin()) {
                    startActivity(IntentBuilder.putParams(Intent(this, LoginActivity::class.java)))
                } else {
                    startActivity(
                        IntentBuilder.putParams(
                            Intent(this, NewSendQuestionActivity::class.java),
                            "qid" to questionIdExtra, "qtype" to "2"
                        )
                    )
                }
                // Runs after either branch, so the view becomes clickable again 1000 ms after
                // every tap.
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending self-rescheduling message, which ends the loop that would otherwise
        // keep posting every 3 seconds.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun setProperties() {
        // The event name is set before the base implementation runs.
        eventName = "QuestionGuessView"
        super.setProperties()
    }
}
