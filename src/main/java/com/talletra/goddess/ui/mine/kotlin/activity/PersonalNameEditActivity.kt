/*
 * Edits the user's nickname. The current name arrives as the "nickName" intent extra and prefills
 * the field. A text watcher shows the save button only while the text differs from that name, and
 * tapping save passes the text to changeName on the view model. When nameLiveData emits, the
 * emitted name goes back to the caller as the "nickName" extra with RESULT_OK and the screen
 * closes.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityPersonalNameeditLayoutBinding
import com.talletra.goddess.ui.mine.kotlin.vm.PersonNameViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalNameEditActivity : BaseActivityKt() {

    private val viewModel by viewModel<PersonNameViewModel>()
    /**
     * This is null when the extra is missing; the field then starts empty, and since "" never
     * equals null, save stays visible for any text.
     */
    private val nickName by lazy { intent?.getStringExtra("nickName") }

    /**
     * The first access of binding inflates the layout and sets it as the content view, so every
     * later view lookup goes through this one instance.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPersonalNameeditLayoutBinding>(this, R.layout.activity_personal_nameedit_layout)
            .apply { lifecycleOwner = this@PersonalNameEditActivity }
    }

    override fun initListener() {
        binding.nameEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only offer saving when the name differs from the current one
                if (binding.nameEdit.text.toString() == nickName) {
                    binding.toolbar.titleText.gone()
                } else {
                    binding.toolbar.titleText.visible()
                }
            }
        })

        // Only an emission ends the screen, and the caller gets the emitted value rather than the
        // typed text.
        viewModel.nameLiveData.observe(this) {
            val intent = Intent()
            intent.putExtra("nickName", it)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initView() {
        binding.toolbar.subtitleText.text = "修改昵称"
        binding.toolbar.leftButton.setOnClickListener {
            finish()
        }
        binding.toolbar.titleText.text = "保存"
        binding.toolbar.titleText.setTextColor(0xffff6c89.toInt())
        binding.toolbar.titleText.setOnClickListener {
            viewModel.changeName(binding.nameEdit.text.toString())
        }

        binding.nameEdit.setText(nickName)
    }

    override fun initData() {

    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
