/*
 * Shows a rating popup after a call, with the counselor's name and avatar, the call duration and
 * coin cost, a star bar, a three-column tag grid and a reason box. On creation it asks mode for
 * the comment tags, and the commentTags observer stores them per level in ratingInfos. Each star
 * change puts that level's tags into the grid. Submit checks the stars, the reason and the tags,
 * then calls mode.comment. When that succeeds, the same popup becomes a recommend step: submit
 * sends recommend with 1 and cancel sends it with 2. When recommend succeeds, the popup stores "0"
 * under consultId and dismisses itself.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupOnlineEvaluateBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.adapter.RatingAdapter
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.answer.bean.Tags
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.lxj.xpopup.XPopup
import app.ui.gone
import app.ui.show
import eventbus.MessageBus
import win.regin.base.ext.vmObserver
import win.regin.utils.MmKvUtils

/**
 * 在线评价
 */
class OnLineEvaluatePopup(
    context: Context, val name: String = "", val avatar: String = "", val time: String = "",
    val amount: String = "", var consultId: String = ""
) : BaseRtcPopup(context,) {

    /**
     * Only read by the tag click listener and never assigned here, so tag toggling is always
     * active.
     */
    private var tagMode = 0
    private val consultMode = ConsultMode()
    private val binding: PopupOnlineEvaluateBinding by viewBinding(PopupOnlineEvaluateBinding::bind, R.id.root)
    private val ratingAdapter = RatingAdapter()
    private var tags: List<Tags> = arrayListOf()
    private var ratingInfos: List<RatingInfo> = arrayListOf()
    /**
     * The tag toggled most recently; only the item click listener uses it.
     */
    private var selectTag: Tags = Tags()

    override fun getImplLayoutId(): Int = R.layout.popup_online_evaluate

    override fun onCreate() {
        super.onCreate()
        // The duration row hides only when both time and amount are empty. With time "" and amount
        // "30" it still shows.
        binding.llTimeDate.visibility = if (time == "" && amount == "") View.GONE else View.VISIBLE
        val window = dialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Hides the keyboard both through the window's input mode and on the top activity, so the
        // reason box does not open with the keyboard up.
        LiveUiHelper.hideKeyboardForActivity(ActivityUtils.getTopActivity())
        if(ActivityUtils.getTopActivity() is AudioChatDetailsActivity){
            with(binding){
                // The extra bottom padding adds the navigation bar height to 10dp, and only when
                // the popup sits over AudioChatDetailsActivity.
                clContent.setPadding(DisplayUtils.dp2px(16f),DisplayUtils.dp2px(16f),DisplayUtils.dp2px(10f),DisplayUtils.getNavigationBarHeight(mContext)+ DisplayUtils.dp2px(10f))
            }
        }
        with(binding) {
            etReason.hint = "请在此处填写评价~"
            tvTimeDate.text = "连麦时长 $time，共消耗${amount}准币"
            tvName.text = name
            Glide
                .with(mContext)
                .load(StringUtil.getWholeUrl(avatar))
                .error(R.drawable.ic_default)
                .into(ivAvatar)
            tvTips.text = "请您做出本次连麦评价\n客观真实的评价能帮助平台筛选优秀咨询师～"
            rvTags.layoutManager = GridLayoutManager(mContext, 3)
            rvTags.adapter = ratingAdapter
            // The tags arrive later through the commentTags observer in createObserver, not as a
            // return value.
            with(mode) {
                loadCommentTags()
            }
            bindListeners()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun bindListeners() {
        with(binding) {
            tvSubmit.setOnClickListener {//点赞或评价
                // Blocks taps for 1000 ms, then re-enables them, so a double tap cannot send two
                // requests.
                tvSubmit.isClickable = false
                tvSubmit.postDelayed({
                    tvSubmit.isClickable = true
                }, 1000)
                with(mode) {
                    // The label becomes "强烈推荐" only after a comment succeeds, so the label decides
                    // between recommend and comment. An empty amount is sent as 0 and "30" as 30.
                    if (tvSubmit.text == "强烈推荐") {
                        requestRecommend(consultId, 1, time, consultId, if (amount.isEmpty()) 0 else amount.toInt()
                        )
                        dismiss()
                        return@setOnClickListener
                    }
                    // toInt truncates, so a half star such as 0.5 counts as no rating.
                    if (ratingBar.rating.toInt() == 0) {
                        ToastUtils.showShort("请选择星级")
                        return@setOnClickListener
                    }
                    // Only the extreme ratings 1 and 5 need a reason; ratings 2 to 4 may be sent
                    // with an empty box.
                    if (ratingBar.rating.toInt() == 1 || ratingBar.rating.toInt() == 5) {
                        if (etReason.text.isEmpty()) {
                            ToastUtils.showShort("请填写理由!")
                            return@setOnClickListener
                        }
                    }
                    LiveUiHelper.hideKeyboard(etReason)
                    // Joins the ids of the checked tags with commas, so checked ids 3 and 7 give
                    // "3,7". It reads isCheck from the tags field.
                    val sb = StringBuffer()
                    tags.forEach {
                        if (it.isCheck) {
                            if (sb.isEmpty()) {
                                sb.append(it.id.toString())
                            } else {
                                sb.append(",")
                                sb.append(it.id.toString())
                            }
                        }
                    }

                    if (sb.isEmpty()) {
                        ToastUtils.showShort("请选择标签")
                        return@setOnClickListener
                    }
                    val feedback = etReason.text.toString()
                    val tags = sb.toString()
                    // The popup stays open here; the comment observer moves it to the recommend
                    // step.
                    comment(consultId, feedback, tags)
                }
            }

            tvCancel.setOnClickListener {
                tvCancel.isClickable = false
                tvCancel.postDelayed({
                    tvCancel.isClickable = true
                }, 1000)
                // Sends recommend with 2 but does not dismiss; the popup closes only when the
                // Recommend observer reports success.
                mode.requestRecommend(consultId, 2, time, consultId, if (amount.isEmpty()) 0 else amount.toInt()
                )
            }

            tvTimeDate.setOnClickListener {//连接详情
                tvTimeDate.isClickable = false
                tvTimeDate.postDelayed({
                    tvTimeDate.isClickable = true
                }, 1000)
                // Opens the detail popup for the same consultId on the top activity.
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnBackPressed(true)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(OnLineEvaluateDetailPopup(ActivityUtils.getTopActivity(), consultId))
                    .show()
            }

            ratingBar.setOnRatingChangeListener { _, rating, _ ->
                try {
                    // Matches levels against the truncated rating. If several entries match, the
                    // last one wins, and null tags become an empty list. If none match, tags keeps
                    // its previous list.
                    val ratings =
                        ratingInfos.filter { it.level == rating.toInt() }
                    for (callback in ratings) {
                        tags = callback.tags ?: arrayListOf()
                    }
                    // A zero rating empties the grid and returns before any checks are reset.
                    if (rating.toInt() == 0) {
                        ratingAdapter.setList(null)
                        return@setOnRatingChangeListener
                    }
                    // Clearing the checks means each star change starts with no tags selected.
                    tags.forEach {
                        it.isCheck = false
                    }
                    ratingAdapter.setList(tags)
                } catch (e: Exception) {
                    LogUtils.e("发生异常：${e.message}")
                }
            }

            // Flips the tapped tag's check and redraws the whole grid.
            ratingAdapter.setOnItemClickListener { adapter, _, position ->
                if (tagMode == 0) {
                    selectTag = adapter.data[position] as Tags
                    selectTag.isCheck = !selectTag.isCheck
                    ratingAdapter.notifyDataSetChanged()
                }
            }

            etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The counter stops updating past 60 characters and keeps showing its last
                    // value, such as "60/60".
                    if (s.length <= 60) {
                        tvTextCount.text = String.format("${s.length}"+"/60")
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })

        }

    }

    private object RefreshObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
        }
    }

    /**
     * Hooks up the LiveData observers for loading, comment and recommend results.
     */
    override fun createObserver() {
        //注册一个事件
        MessageBus.get("refresh_evaluate").observe(this, RefreshObserver)

        //评论内容
        consultMode.questionsComment.vmObserver(this) {
            onSuccess {
                with(binding) {
                    etReason.setText(it?.comment)
                    // A missing level shows zero stars.
                    ratingBar.rating = it?.level?.toFloat() ?: 0.0f
                    // Rebuilds tags from the fetched comment, marking a tag checked when is_select
                    // is 1. They go only to the adapter, not to the tags field.
                    val tags = arrayListOf<Tags>()
                    it?.tags?.forEach { t ->
                        tags.add(Tags().apply {
                            id = t.id
                            tname = t.tag_name
                            isCheck = t.is_select == 1
                        })
                    }
                    ratingAdapter.setList(tags)
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        //获取评论标签
        mode.commentTags.vmObserver(this) {
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
            onLoading {
                showProgress()
            }
            onSuccess {
                // A null result keeps the earlier ratingInfos, so star changes go on using the old
                // levels.
                if (it != null) {
                    ratingInfos = it
                }
            }
            onComplete {
                dismissProgress()
            }
        }

        //评论回调
        mode.feedbackResult.vmObserver(this) {
            // Switches to the recommend step. It hides cancel and the finish label, shows
            // clEveluate and relabels submit, so the next submit tap takes the recommend branch.
            onSuccess {
                with(binding) {
                    tvTips.text = "如果觉着本次体验还不错\n可以推荐此咨询师能帮助平台筛选优秀咨询师～"
                    tvSubmit.text = "强烈推荐"
                    tvCancel.gone()
                    tvEvaluateFinish.gone()
                    clEveluate.show()
                }
            }
            onError {
                ToastUtils.showShort(it.message)
            }
        }

        //推荐回调
        mode.recommendResult.vmObserver(this) {
            onSuccess {
                // Stores "0" under consultId before closing. Only success is handled here, so a
                // failed recommend leaves the popup open with no message.
                MmKvUtils.put("consultId", "0")
                dismiss()
            }
        }
    }

}
