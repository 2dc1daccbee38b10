/*
 * Shows a screen for rating a counsellor on a question, in one of two modes chosen by the
 * "titleCode" intent extra: 0 lets the user pick stars, a tag and a reason and then submit, while
 * any other value shows a saved comment read-only. initData starts the matching load on
 * SendQuestionVm. createObserver routes each LiveData state into a VmResult that fills the rating
 * bar, text and tag grid. onClickListener wires the user input: star changes filter the loaded
 * rating list by level to fill the grid, a tap picks one tag, and submit sends rating, reason and
 * tag id, closing the screen on success.
 */
package com.talletra.goddess.ui.answer.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityEvaluateBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.adapter.RatingAdapter
import com.talletra.goddess.ui.answer.bean.QuestionsComment
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.answer.bean.Tags
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

/**
 * 咨询师评价
 */
@SuppressLint("SetTextI18n")
class EvaluateActivity(@LayoutRes private val layoutId: Int = R.layout.activity_evaluate) :
    BaseVmActivity() {

    /**
     * Built on first use and kept for this activity instance; SubmitClickListener reaches it
     * through its activity reference.
     */
    private val viewModel by lazy {
        SendQuestionVm()
    }

    private val binding by viewBinding(ActivityEvaluateBinding::bind, R.id.root)

    private val ratingAdapter by lazy {
        RatingAdapter()
    }

    /**
     * Every level's tag set from ratingList; empty until that load succeeds.
     */
    private var ratingInfos: List<RatingInfo> = ArrayList()
    /**
     * Default Tags until a grid tap; its id is what submit sends, so submitting without tapping
     * sends the default instance's id.
     */
    private var selectedTag: Tags = Tags()

    /**
     * Tags of the last matched level, handed to the adapter by reference, so the check flags
     * cleared in the rating listener are the ones the grid shows.
     */
    private var selectedTags: List<Tags> = ArrayList()

    /**
     * Extras are read from the intent on every access; a missing qid becomes "0".
     */
    private val qid: String get() = intent.getStringExtra("qid") ?: "0"
    private val avatarUrl: String get() = intent.getStringExtra("avatarUrl") ?: ""
    private val nickName: String get() = intent.getStringExtra("nickName") ?: ""
    /**
     * 0 means edit mode and any other value view-only mode, checked again in initData, initToolBar
     * and onClickListener.
     */
    private val titleCode: Int get() = intent.getIntExtra("titleCode", 0)

    /**
     * Each stream gets its own VmResult; Loading calls loadingAction, while Success and Error call
     * their action and then completeAction, so a progress dialog opened on loading is dismissed on
     * either outcome.
     */
    override fun createObserver() {
        val commentResult = VmResult<QuestionsComment?>()
        commentResult.onSuccess {
            binding.commentInputEditText.setText(it?.comment)
            // A null comment or level shows zero stars.
            binding.ratingBar.rating = it?.level ?: 0f
            // Server tags are copied into Tags; is_select of 1 becomes checked, any other value
            // unchecked, and a null comment or tag list gives an empty grid.
            val listTags = ArrayList<Tags>()
            it?.tags?.forEach {
                val tags = Tags()
                tags.id = it.id
                tags.tname = it.tag_name
                tags.isCheck = it.is_select == 1
                listTags.add(tags)
            }
            ratingAdapter.setList(listTags)
        }
        commentResult.onError {
            ToastUtils.showShort(it.errorMsg)
        }
        viewModel.userQuestions.observe(this, Observer { state ->
            if (state is VmState.Loading) {
                commentResult.loadingBlock()
            } else if (state is VmState.Success) {
                commentResult.successBlock(state.data)
                commentResult.completeBlock()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                commentResult.errorBlock(state.error)
                commentResult.completeBlock()
            }
        })

        val ratingResult = VmResult<List<RatingInfo>>()
        ratingResult.onLoading {
            showProgress()
        }
        ratingResult.onSuccess {
            // Only stored here; the grid is filled later, when the star rating changes.
            ratingInfos = it
        }
        ratingResult.onComplete {
            dismissProgress()
        }
        ratingResult.onError {
            ToastUtils.showShort(it.errorMsg)
        }
        viewModel.ratingList.observe(this, Observer { state ->
            if (state is VmState.Loading) {
                ratingResult.loadingBlock()
            } else if (state is VmState.Success) {
                ratingResult.successBlock(state.data)
                ratingResult.completeBlock()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                ratingResult.errorBlock(state.error)
                ratingResult.completeBlock()
            }
        })

        val answerResult = VmResult<String?>()
        answerResult.onLoading {
            showProgress()
        }
        answerResult.onSuccess {
            // A successful submit closes the screen; errors only toast and leave it open.
            finish()
        }
        answerResult.onComplete {
            dismissProgress()
        }
        answerResult.onError {
            ToastUtils.showShort(it.errorMsg)
        }
        viewModel.answerCommentResult.observe(this, Observer { state ->
            if (state is VmState.Loading) {
                answerResult.loadingBlock()
            } else if (state is VmState.Success) {
                answerResult.successBlock(state.data)
                answerResult.completeBlock()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                answerResult.errorBlock(state.error)
                answerResult.completeBlock()
            }
        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // Edit mode loads the tag catalogue and unlocks input; view mode hides submit and counter,
        // locks bar and text, and loads the saved comment for qid.
        if (titleCode == 0) {
            viewModel.loadCommentTag()
            binding.skipTv.visible()
            binding.tvTallentNumber.visible()
            binding.commentInputEditText.isEnabled = true
            binding.ratingBar.setIsIndicator(false)
        } else {
            binding.skipTv.gone()
            binding.tvTallentNumber.gone()
            binding.ratingBar.setIsIndicator(true)
            binding.commentInputEditText.isEnabled = false
            viewModel.loadUserQuestionsComment(qid)
        }
        binding.tvTalentName.text = nickName
        binding.subtitleTextView.text = "咨询师"
        Glide.with(this).load(avatarUrl).error(2131689515).into(binding.avatarImageView)
        // Tags are laid out three per row.
        binding.lablesRv.layoutManager = GridLayoutManager(this, 3)
        binding.lablesRv.adapter = ratingAdapter
    }

    override fun initToolBar() {
        // Title follows the mode.
        setTitle(if (titleCode == 0) "发表评价" else "评价")
        setHeadVisibility(View.VISIBLE)
        mToolBar.navigationIcon =
            ContextCompat.getDrawable(this, com.talletra.goddess.model_bean.R.drawable.icon_back_black)
    }

    override fun onClickListener() {
        // Submit is locked for 1000 ms after each tap.
        binding.skipTv.setOnClickListener(SubmitClickListener(binding.skipTv, 1000, this))
        ratingAdapter.setOnItemClickListener { adapter, view, position ->
            if (titleCode == 0) {
                selectedTag = adapter.data[position] as Tags
                (adapter.data as MutableList<Tags>).forEach {
                    it.isCheck = selectedTag.id == it.id
                }
                ratingAdapter.notifyDataSetChanged()
                binding.skipTv.isEnabled = true
            }
        }

        binding.commentInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter updates only up to 60 characters; past that it keeps its last value,
                // e.g. "60/60".
                if (s.length <= 60) {
                    binding.tvTallentNumber.text = String.format(("${s.length}/60"))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        if (titleCode == 0)
            // Each star change disables submit until a tag is tapped again. The rating is
            // truncated, so 3.5 stars matches level 3; every matching RatingInfo overwrites
            // selectedTags (null tags become empty) and unchecks them, so the last match wins.
            // Zero stars clears the grid, and with no match the previous level's list is shown
            // again.
            binding.ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
                binding.skipTv.isEnabled = false
                val infos = ArrayList<RatingInfo>()
                ratingInfos.forEach {
                    if (it.level == rating.toInt()) {
                        infos.add(it)
                    }
                }
                infos.forEach {
                    val tags: List<Tags> = it.tags ?: ArrayList()
                    selectedTags = tags
                    selectedTags.forEach {
                        it.isCheck = false
                    }
                }
                if (rating.toInt() == 0) {
                    ratingAdapter.setList(null)
                } else {
                    ratingAdapter.setList(selectedTags)
                }
            }
    }

    class SubmitClickListener(
        private val button: View,
        private val delayMillis: Long,
        private val activity: EvaluateActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Clickability is dropped at once and restored after delayMillis whatever branch runs,
            // so quick repeat taps send nothing.
            button.isClickable = false

            val rating = activity.binding.ratingBar.rating.toInt()
            // A truncated rating of 0 or 1 needs a reason: empty text shows a toast and sends
            // nothing. Higher ratings are sent even with an empty reason.
            if (rating <= 1) {
                if (activity.binding.commentInputEditText.text.isEmpty()) {
                    ToastUtils.showShort("请填写理由!")
                } else {
                    activity.viewModel.answerComment(
                        activity.qid,
                        rating,
                        activity.binding.commentInputEditText.text.toString(),
                        activity.selectedTag.id
                    )
                }
            } else {
                activity.viewModel.answerComment(
                    activity.qid,
                    rating,
                    activity.binding.commentInputEditText.text.toString(),
                    activity.selectedTag.id
                )
            }

            // 重新启用按钮的点击事件
            button.postDelayed(ReenableClickRunnable(button), delayMillis)
        }

        /**
         * Posted on the button; it only restores clickability.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts an empty string on MessageBus key "23" each time the screen is destroyed, in
        // either mode and whether or not a comment was sent.
        MessageBus.get("23")
            .post("")
    }

}
