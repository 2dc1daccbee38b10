/*
 * Runs the screen where a user appeals a question. It loads appeal tags into a two-column grid,
 * lets the user pick one, and takes a written reason and a phone contact before submitting.
 * initView creates the adapter before onClickListener attaches the item listener to it. initData
 * starts the tag load, and the result arrives through the observer registered in createObserver. A
 * successful appeal finishes the activity, and destroying it always posts an event on MessageBus.
 */
package com.talletra.goddess.ui.answer.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.ActivityAnswerAppealBinding
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.answer.adapter.AppealAdapter
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import win.regin.base.BaseVmActivity
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class AppealActivity(private val layoutId: Int = R.layout.activity_answer_appeal) :
    BaseVmActivity() {
    override fun getLayoutId(): Int = layoutId

    private  val viewModel by lazy {
        SendQuestionVm()
    }
    private  val binding: ActivityAnswerAppealBinding by viewBinding(
            ActivityAnswerAppealBinding::bind,
            com.kwad.sdk.R.id.root,
    )
    /**
     * Reads the question id from the "qid" intent extra on every access and falls back to "0" when
     * the extra is absent.
     */
    private  val setQid: String
        get() = intent.getStringExtra("qid")?:"0"

    private var reportList:List<ReportListsEntity>?=null

    private var adapter:AppealAdapter?=null
    /**
     * Holds the id of the last tapped tag. It stays empty if the user never taps one, and it is
     * sent unchanged in that case.
     */
    private var   selectedId:String=""

    override fun initToolBar() {
        setHeadVisibility(View.VISIBLE)

        mToolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back_black)
        title = "问答申诉"
    }
    override fun initView(savedInstanceState: Bundle?) {
        adapter = AppealAdapter()
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.loadPppealTag()
    }
    override fun onClickListener() {

        binding.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both watchers compute the same condition, so the button follows whichever field
                // changed last. For example, the reason "abc" with a contact that fails
                // StringUtils.isPhone leaves submit disabled.
                binding.fifthTextView.isEnabled = s != null && s.isNotEmpty()
                        && StringUtils.isPhone(binding.firstEditText.text.toString())
                // Shows the current length against 120, so a 37-character reason reads "37/120".
                binding.firstTextView.text = String.format(s?.length.toString()+"/120")
            }
        })

        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.fifthTextView.isEnabled = binding.secondEditText.text.isNotEmpty()
                        && StringUtils.isPhone(binding.firstEditText.text.toString())
            }

        })

        binding.fifthTextView.setOnClickListener {
            // Blocks further clicks for one second after each tap so a quick double tap does not
            // send two appeals. A timer lifts the block, not the server response.
            binding.fifthTextView.isClickable=false
            viewModel.appealQuestion(
                setQid,
                selectedId,
                binding.secondEditText.text.toString(),
                binding.firstEditText.text.toString()
            )

            // 在一段时间后恢复按钮的可点击状态
            it.postDelayed({
                binding.fifthTextView.isClickable=true
            }, 1000) // 1秒后恢复可点击
        }

        // Any child tap records that item's id as selectedId, but only taps on tvTitle change the
        // check marks. Each item is checked only when its id matches, which keeps the selection
        // single, and then the whole list redraws.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val layoutId = (adapter.data[position] as ReportListsEntity).id
            selectedId=layoutId ?: ""
            if (view.id == R.id.tvTitle) {
                for (e in adapter.data as List<ReportListsEntity>) {
                    e.check = (layoutId == e.id)
                }
                this.adapter?.notifyDataSetChanged()
            }
        }
        }

    override fun createObserver() {
        viewModel.reportList.observe(this, Observer { resultState ->
            val allListener = VmResult<List<ReportListsEntity>>().apply {
                onSuccess =  {
                    if (reportList==null){
                        reportList=ArrayList()
                    }

                    it.forEach { i->
                        i.check=false
                    }
                    reportList=it
                    adapter?.setList(reportList)

                }

            }
            // Maps each Result2 state onto the VmResult callbacks, and both Error and Success end
            // with onComplete. Only onSuccess is set for this load, so a failure is written to the
            // log but not shown to the user.
            when(resultState){
                is Result2.Loading -> allListener.onLoading()
                is Result2.Error -> {
                    LogUtil.e("error:${resultState.error}")
                    allListener.onError(resultState.error)
                    allListener.onComplete()
                }
                is Result2.Success -> {
                    allListener.onSuccess(resultState.data)
                    allListener.onComplete()
                }
            }
        })

        viewModel.questionAppealResult.observe(this, Observer { resultState ->

            val allListener = VmResult<Any?>().apply {
                onSuccess =  {
                        finish()
                }

                // A failed appeal shows the error message as a toast and leaves the screen open so
                // the user can submit again.
                onError = {
                    ToastUtils.showShort(it.message)
                }

            }

            when(resultState){
                is Result2.Loading -> allListener.onLoading()
                is Result2.Error -> {
                    LogUtil.e("error:${resultState.error}")
                    allListener.onError(resultState.error)
                    allListener.onComplete()
                }
                is Result2.Success -> {
                    allListener.onSuccess(resultState.data)
                    allListener.onComplete()
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Posts an empty string on the "23" channel every time the screen is destroyed, whether or
        // not the appeal went through.
        MessageBus.get<String>("23").post("")
    }
}
