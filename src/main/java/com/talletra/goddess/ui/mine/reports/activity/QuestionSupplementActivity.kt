/*
 * Builds a form from the ExtendInfo questions passed in the intent, checks the answers and returns
 * the same list, filled in, as the activity result. initView adds one row per question to e. Type
 * 1 rows show an edit box, and editTexts keeps a reference to it by list index. Other rows show a
 * grid of QuestionSupplementAdapter options, and a click on an option writes isselect back into
 * the shared list. A click on f copies the typed text into the list and checks every answer before
 * it sets RESULT_OK. Touch dispatch hides the keyboard when a press lands outside the focused
 * EditText.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityQuestionSupplementLayoutBinding
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.ExtendInfo
import com.talletra.goddess.ui.mine.reports.adapter.QuestionSupplementAdapter
import com.mivizo.project.mvvm.core.base.BaseViewModel

class QuestionSupplementActivity : BaseActivityKt() {
    /**
     * The content view is set the first time binding is read, which happens in initView.
     * lifecycleOwner lets bound LiveData observe this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityQuestionSupplementLayoutBinding>(
            this,
            R.layout.activity_question_supplement_layout
        ).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Maps a question's index in extendInfos to its edit box, so the submit handler can write each
     * text back to the matching ExtendInfo. Only type 1 rows are stored here.
     */
    private val editTexts = HashMap<Int, AppCompatEditText>()

    override fun initData() {
    }

    override fun initView() {
        // Pan mode shifts the window rather than resizing the layout, so the focused box stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Without "extend_infos" the list is null, and neither rows nor the submit handler are set
        // up.
        val extendInfos = intent.getParcelableArrayListExtra<ExtendInfo>("extend_infos")
        val questionName = intent.getStringExtra("question_name")
        with(binding) {
            toolbar.leftButton.setOnClickListener {
                finish()
            }
            toolbar.subtitleText.text = getString(R.string.supplementary_information)
            questionNameText.text = questionName

            if (extendInfos != null) {
                // Clearing first stops new rows from being stacked after rows already in itemsLayout.
                if (itemsLayout.childCount > 0) {
                    itemsLayout.removeAllViews() // 清除所有子视图
                }

                extendInfos.forEachIndexed { index, extendInfo ->
                    val itemView = layoutInflater.inflate(R.layout.item_question_layout, null)
                    val tvQuestion = itemView.findViewById<TextView>(R.id.tv_question)
                    val rvAnswer = itemView.findViewById<RecyclerView>(R.id.rv_answer)
                    val etAnswer = itemView.findViewById<AppCompatEditText>(R.id.et_answer)

                    // Numbering starts at one: index 0 with the title "Age" shows "1.Age".
                    tvQuestion.text = "${index + 1}." + extendInfo.title

                    if (extendInfo.type == 1) {
                        // 显示编辑框
                        rvAnswer.gone()
                        etAnswer.visible()
                        // This reads the enabled state inflated from item_question_layout. Only a
                        // disabled box is made non-focusable and has its cursor hidden.
                        if (!etAnswer.isEnabled) {
                            etAnswer.setFocusable(false)
                            etAnswer.setCursorVisible(false);
                        }

                        // 存储编辑框引用
                        editTexts[index] = etAnswer
                        // A stored editText becomes the box's starting text. With null, the box
                        // keeps its inflated content.
                        if (extendInfo.editText != null) {
                            etAnswer.setText(extendInfo.editText)
                        }
                    } else {
                        // 显示RecyclerView
                        etAnswer.gone()
                        rvAnswer.visible()

                        // Each choice row gets its own adapter, created with multiSelect false.
                        // The click below calls setSelectedOption, which highlights the option
                        // whose number matches.
                        val adapter = QuestionSupplementAdapter(false)
                        adapter.setOnItemChildClickListener { adapter, view, position ->
                            val data = adapter.getItem(position) as ExtendInfo.OptionList

                            (adapter as QuestionSupplementAdapter).setSelectedOption(data.option.toInt())
                            LogUtils.e("questionSupplementAdapter click ${index}=====" + data.option)
                            // The submit check reads isselect from extendInfos, so the click also
                            // records the choice there, at the clicked position.
                            val optionList = extendInfos[index].option_list
                            optionList!![position].isselect = true
                        }
                        adapter.setList(extendInfo.option_list)
                        rvAnswer.adapter = adapter
                        // Lays out two option buttons per row, spaced by a divider_10 decoration.
                        rvAnswer.layoutManager = GridLayoutManager(this@QuestionSupplementActivity, 2)
                        rvAnswer.addItemDecoration(
                            DividerDecoration.Builder(this@QuestionSupplementActivity)
                                .setHeight(R.dimen.divider_10)
                                .setColor(0)
                                .build()
                        )
                    }
                    itemsLayout.addView(itemView)
                }
                // Checking stops at the first failure, shows a toast and leaves the activity open.
                // Nothing is returned until both passes succeed.
                submitButton.setOnClickListener {
                    // 收集编辑框内容
                    editTexts.forEach { (index, editText) ->
                        LogUtils.e("editText.toString======" + editText.text)
                        if (editText.text.toString().isEmpty()) {
                            ToastUtils.showShortSafe("请填写所有内容！")
                            LogUtils.e("Empty")
                            return@setOnClickListener
                        }

                        // Text is written back as each box is checked. Boxes visited before an
                        // empty one already hold their new text when the handler returns early,
                        // and HashMap order need not be index order.
                        extendInfos[index].editText = editText.text.toString()
                    }

                    // 检查每个选择题都已选择
                    extendInfos.forEach { extendInfo ->
                        if (extendInfo.type == 2 && extendInfo.option_list != null) {
                            if (!extendInfo.option_list!!.any{it.isselect}) {
                                ToastUtils.showShortSafe("请选择所有选项！")
                                return@setOnClickListener
                            }
                        }
                    }

                    // The whole extendInfos list, with editText and isselect updated, goes back
                    // under "selectString".
                    val intent = Intent()
                    intent.putExtra("selectString", extendInfos)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initListener() {
    }

    // 监听触摸事件，点击外部收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 点击外部收起键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only a press triggers the check. The keyboard is hidden using the decor view's
            // token, and the event still goes to super so the touched view receives it.
            if (isTouchOutsideEditText(ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go straight to the window's views and fall back to onTouchEvent when no
        // view consumes them.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    // 判断是否点击在EditText外部
    private fun isTouchOutsideEditText(ev: MotionEvent): Boolean {
        // With no focused EditText, a touch never counts as outside, so the keyboard is left
        // alone.
        val view = currentFocus
        if (view != null && view is EditText) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val y = location[1]
            val width = view.width
            val height = view.height
            // Only the vertical band is compared. With the box at window y 400 and height 100, a
            // touch at y 450 counts as inside and one at y 520 as outside, whatever its x.
            return !(ev.y > y && ev.y < y + height)
        }
        return false
    }
}
