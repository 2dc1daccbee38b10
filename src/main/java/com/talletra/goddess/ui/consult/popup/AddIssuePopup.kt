/*
 * Shows a popup where the user types an issue text and submits it, alongside a horizontal row of
 * avatars and nicknames. The submit button is visible only while the reason field holds text, and
 * a tap sends that text to the view model and then blocks further taps for one second. The view
 * model's addIssue state stream is observed and mapped onto a VmResult. Its callbacks show and
 * dismiss progress, toast the returned message, and close the popup on success. A coroutine
 * separately collects the astro list and re-renders the Compose row through setList on every
 * emission.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.AstroInfo
import com.talletra.goddess.beans.ConsultInfoEntity
import com.talletra.goddess.databinding.PopupAddIssueBinding
import com.talletra.goddess.ui.consult.vm.AddIssueViewmodel
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hideView
import app.ui.showView
import kotlinx.coroutines.launch
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

class AddIssuePopup constructor(c: Context) : BaseRtcPopup(c) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_issue
    }

    /**
     * Bound to the view with id root inside the popup layout, so it is read only from onCreate
     * onward.
     */
    private val binding: PopupAddIssueBinding by viewBinding(PopupAddIssueBinding::bind, R.id.root)

    /**
     * Created directly on first access in onCreate, giving one instance per popup.
     */
    private val model: AddIssueViewmodel by lazy {
        AddIssueViewmodel()
    }

    override fun onCreate() {
        super.onCreate()
        val activity = ActivityUtils.getTopActivity()
        LiveUiHelper.hideKeyboardForActivity(activity)
        LogUtils.e("AddIssuePopup")
        // Starts hidden because the reason field starts empty, and the watcher below keeps
        // visibility in step with the text.
        binding.titleText.hideView()

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "a" shows the button, and deleting back to an empty field hides it again.
                if (s.isNotEmpty()) {
                    binding.titleText.showView()
                } else {
                    binding.titleText.hideView()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Ignore further taps on submit for one second
        binding.titleText.setOnClickListener {
            it.isClickable = false
            // Even when nothing is sent, the button is re-enabled after 1000 ms by the delayed
            // post below.
            if (binding.inputEditText.text.isNotEmpty()) {
                model.addIssue(binding.inputEditText.text.toString())
            }
            it.postDelayed({ it.isClickable = true }, 1_000L)
        }
        // Only holds callbacks; the observer below decides which of them run for each state.
        val result = VmResult<ConsultInfoEntity>()
        result.onLoading {
            showProgress()
        }
        result.onSuccess {
            ToastUtils.showShort(it?.toast)
            dismiss()
        }
        result.onComplete {
            dismissProgress()
        }
        result.onError {
            ToastUtils.showShort(it.message)
        }
        // Success and Error both call completeAction after their own action, so the progress shown
        // on Loading is dismissed either way. On success the popup is dismissed before the
        // progress is.
        model.addIssueResult().observe(this, Observer { state ->
            if (state is VmState.Loading) {
                result.loadingBlock()
            } else if (state is VmState.Success) {
                result.successBlock(state.data)
                result.completeBlock()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                result.errorBlock(state.error)
                result.completeBlock()
            }
        })
        // Each emitted list replaces the whole Compose content rather than updating it.
        lifecycleScope.launch {
            model.astroList().collect {
                setList(it)
            }
        }
    }

    /**
     * Each entry becomes a 50 dp column with a 34 dp circular avatar and a single-line ellipsized
     * nickname. A null avatar is passed as an empty url.
     */
    fun setList(astroList: List<AstroInfo>) {
        binding.composeView.setContent {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                astroList.forEachIndexed { index, it ->
                    Column(modifier = Modifier.width(50.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        ImageForUrl(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(CircleShape),
                            url = it.avatar ?: ""
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = it.nickname,
                            color = colorResource(R.color.black_5),
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Weighted spacers go only between items, so three items get two equal gaps,
                    // with the first flush left and the last flush right.
                    if (index != astroList.lastIndex) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
