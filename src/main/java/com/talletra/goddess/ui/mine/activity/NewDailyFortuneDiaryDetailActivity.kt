/*
 * Shows one saved diary entry passed in the launching Intent, lets the user edit its two text
 * fields, and sends the edit through MindModel. initData fills the screen from the DiaryInfo
 * extra, builds one tag view per tag and highlights the option that matches the entry's state.
 * onClickListener wires the edit buttons, the length counters and the finish action.
 * createObserver watches mindModel.updateResult, so a successful update posts a refresh event and
 * closes the screen. Tapped views stay unclickable for one second to absorb repeat taps.
 */
package com.talletra.goddess.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.DiaryInfo
import com.talletra.goddess.databinding.ActivityNewMineDetailBinding
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.DisplayUtils2

/**
 * getLayoutId returns layoutId, which defaults to activity_new_mine_detail.
 */
class NewDailyFortuneDiaryDetailActivity(private val layoutId: Int = R.layout.activity_new_mine_detail) :
    BaseVmActivity() {
    /**
     * The delegate binds the view with id root on first access, so binding must not be read before
     * that layout is set.
     */
    private val binding by viewBinding(ActivityNewMineDetailBinding::bind, R.id.root)

    private val mindModel = MindModel()

    /**
     * Each read casts the "DiaryEntity" extra again. The launching Intent must carry a DiaryInfo
     * under that key, or the cast fails.
     */
    private val diaryInfo: DiaryInfo
        get() = intent.getSerializableExtra("DiaryEntity") as DiaryInfo

    override fun createObserver() {
        // VmResult only collects callbacks; the observer below decides which block runs for each
        // state.
        val liveData = mindModel.updateResult
        val result = VmResult<Any?>()
        result.onSuccess {
            // Posting true on "refreshDaily" before finish lets subscribers of that channel learn
            // of the saved edit.
            MessageBus.get<Boolean>("refreshDaily").post(true)
            finish()
        }
        result.onComplete {

        }
        // Success and Error each run their own block and then completeBlock; Loading runs only
        // loadingBlock.
        liveData.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.warn("error:${state.error}")
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        })


    }

    override fun getLayoutId() = layoutId

    override fun initData() {

        // Opens HomeFortuneActivity on tab 0 with the entry's create_time as "time", dots turned
        // into dashes, so "x.y.z" is sent as "x-y-z".
        binding.tagText.setOnClickListener {
            it.isClickable = false
            startActivity(
                Intent(this, HomeFortuneActivity::class.java).withExtras(
                    "time" to diaryInfo.create_time?.replace(
                        ".",
                        "-"
                    ), "currTab" to 0
                )
            )
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // The title is create_time, a tab character, then the fixed label.
        binding.educationText.text = diaryInfo.create_time + "\t日记"
        binding.educationText.setOnClickListener {
            it.isClickable = false
            finish()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.bloodTypeText.text = diaryInfo.mood_name
        // A null whole URL falls back to an empty string, so Glide still receives a non-null
        // model.
        Glide.with(this).load(StringUtil.getWholeUrl(diaryInfo.mood_icon) ?: "")
            .into(binding.avatarImage)

        // iconView is visible only when desire has text.
        binding.iconView.isVisible = !diaryInfo.desire.isNullOrEmpty()

        // The three tag-related rows are shown only when tags is non-empty. profileRow is set
        // again below from state, which overrides this line.
        binding.genderRow.isVisible = !diaryInfo.tags.isNullOrEmpty()
        binding.profileRow.isVisible = !diaryInfo.tags.isNullOrEmpty()

        binding.cardRow.isVisible = !diaryInfo.tags.isNullOrEmpty()

        binding.occupationText.text = "使你${diaryInfo.mood_name}的原因："
        binding.nameInput.setText(diaryInfo.content)
        binding.signatureInput.setText(diaryInfo.desire)

        // map is used only for its side effect. Each tag becomes a TextView with 20 dp by 8 dp
        // padding and 8 dp margins on both sides, appended to birthdayRow.
        diaryInfo.tags?.map {
            TextView(this).apply {
                text = it.name
                setTextColor(Color.parseColor("#FF24252A"))
                setTextSizePx(12f)
                setBackgroundResource(R.drawable.shape_tag)
                setPadding(
                    DisplayUtils2.dpToPx(20, context), DisplayUtils2.dpToPx(8, context),
                    DisplayUtils2.dpToPx(20, context), DisplayUtils2.dpToPx(8, context)
                )
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = DisplayUtils2.dpToPx(8, context)
                    marginStart = DisplayUtils2.dpToPx(8, context)
                }
                binding.birthdayRow.addView(this)
            }
        }

        // The label stays blank when update_time is null or empty.
        binding.schoolText.text =
            if (!diaryInfo.update_time.isNullOrEmpty()) "最后编辑时间：${diaryInfo.update_time}" else ""
        // A null state hides profileRow even when tags exist. A non-null state shows it even with
        // no tags.
        if (diaryInfo.state == null) {
            binding.profileRow.gone()
        } else {
            binding.profileRow.show()
            // Highlight the option whose index matches the saved state
            arrayListOf(
                binding.genderText,
                binding.heightText,
                binding.weightText
            ).mapIndexed { index, textView ->
                when (index) {
                    // The list index is compared with state: state 1 highlights heightText and
                    // dims the other two, and a state outside 0..2 dims all three.
                    diaryInfo.state -> {
                        textView.setBackgroundResource(R.drawable.shape_border111)
                        textView.setTextColorRes(R.color.yellow100)
                    }
                    else -> {
                        textView.setBackgroundResource(R.drawable.shape_transparent6)
                        textView.setTextColorRes(R.color.white60)
                    }
                }
            }
        }


    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }


    override fun initView(savedInstanceState: Bundle?) {
        setHeadVisibility(View.GONE)
    }

    override fun onClickListener() {
        binding.incomeText.setOnClickListener { v ->
            v.isClickable = false
            // zodiacText appears only once an edit button is tapped, so an update can be sent only
            // after editing starts.
            binding.zodiacText.show()
            // Making the field focusable on demand, then focusing it and moving the caret to the
            // end, lets the user append to the existing text.
            binding.nameInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                findFocus()
                setSelection(length())
            }.also {
                LiveUiHelper.showKeyboard(it.context, binding.nameInput)
            }
            v.postDelayed({
                v.isClickable = true
            }, 1000)
        }

        binding.locationText.setOnClickListener { v ->
            v.isClickable = false
            binding.zodiacText.show()
            binding.signatureInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                findFocus()
                setSelection(length())
            }.also {
                LiveUiHelper.showKeyboard(it.context, binding.signatureInput)
            }
            v.postDelayed({
                v.isClickable = true
            }, 1000)
        }


        binding.signatureInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter updates only while the length is at most 80. Past that it keeps its last
            // value, for example "80/80".
            override fun afterTextChanged(s: Editable?) {
                val length = s!!.length
                if (length <= 80) {
                    binding.signText.text = "$length/80"
                }
            }

        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same rule as the wish counter, with a limit of 300.
            override fun afterTextChanged(s: Editable?) {
                val length = s!!.length
                if (length <= 300) {
                    binding.hobbyText.text = "$length/300"
                }
            }

        })

        binding.zodiacText.setOnClickListener { v ->
            v.isClickable = false
            // Tag ids joined by commas
            val tagString = buildString {
                diaryInfo.tags?.forEach {
                    append(it.id).append(",")
                }
            }
            // Arguments go in the order mood id, tags, content, id, wish, state. For tag ids 3 and
            // 7 the buffer is "3,7," and "3,7" is sent; with no tags an empty string is sent. A
            // null state is sent as the text "null" by Kotlin's toString.
            mindModel.update(
                diaryInfo.mood_id.toString(),
                if (tagString.isNotEmpty()) tagString.take(tagString.length - 1) else tagString,
                binding.nameInput.text.toString(),
                diaryInfo.id.toString(),
                binding.signatureInput.text.toString(),
                diaryInfo.state.toString()
            )


            // The screen closes only through the success observer, so a failed update leaves the
            // user here with the button usable again after one second.
            v.postDelayed({
                v.isClickable = true
            }, 1000)
        }
    }
}
