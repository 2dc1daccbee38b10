/*
 * Shows one consultation's message list and title, and lets the user copy messages, rate the
 * consultation or open feedback. initData only sets up the list and the feedback button; the data
 * arrives later. onResume asks the view model for the detail with rtcChatDetail, and
 * createObserver routes each resulting state into callbacks that fill the title, the adapter and
 * the cached nickname and avatar. Closing the rating popup triggers the same request again, so the
 * list reloads.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultInfo
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.databinding.ActivityConsultDetailBinding
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.ConsultDetailAdapter
import com.talletra.goddess.ui.consult.popup.OnLineEvaluatePopup
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivizo.project.mvvm.core.util.LogUtil
import com.lxj.xpopup.interfaces.SimpleCallback
import win.regin.base.BaseVmActivity
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils

class ConsultDetailActivity(
  private val layoutId: Int = R.layout.activity_consult_detail
) : BaseVmActivity() {

  private val binding: ActivityConsultDetailBinding by viewBinding(ActivityConsultDetailBinding::bind, R.id.root)
  private val adapter = ConsultDetailAdapter()
  /**
   * Replaced with each successfully loaded detail; until the first load it is an empty default
   * object.
   */
  private var consultInfo = ConsultListInfoData()
  private val viewModel: ConsultMode by viewModels()
  /**
   * Read from the launching intent on every access; a missing extra becomes "0", which is then
   * passed to both the request and the rating popup.
   */
  private val consultId: String
    get() = intent.getStringExtra("consultId") ?: "0"
  /**
   * Together with avatar, cached from the last successful load so the rating popup can show them;
   * both stay empty strings until data arrives.
   */
  private var nickname = ""
  private var avatar = ""

  override fun getLayoutId() = layoutId

  override fun initData() {
    setTitle("咨询详情")
    adapter.setMode(1)
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter
    val feedbackView: View = binding.llFeedback
    // The button is disabled at the start of each click and re-enabled by a postDelayed callback
    // one second later, so rapid taps open only one screen.
    feedbackView.setOnClickListener {
      // Ignore repeated clicks for one second
      feedbackView.isClickable = false
      val context: Context = this
      // Feedback page for logged-in users, login screen otherwise
      if (UserInfoUtils.isLoggedIn()) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(
          bundleOf(
            "address" to "https://www.app.example/web/feedback/index?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1",
            "isFitsSystemWindows" to false
          )
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      } else {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
      feedbackView.postDelayed({ feedbackView.isClickable = true }, 1000L)
    }
  }

  override fun createObserver() {
    // Success and Error from the observer below each end with onComplete, so completion runs
    // exactly once per finished request.
    val result = VmResult<ConsultListInfoData>()
    result.onSuccess = { data: ConsultListInfoData? ->
      if (data != null) {
        consultInfo = data
        // An empty title hides the view; otherwise the text is set and the view shown.
        binding.tvTitle.visibility = if (consultInfo.title == "") View.GONE else {
          binding.tvTitle.text = consultInfo.title
          View.VISIBLE
        }
        // String templates turn these values into non-null Strings for the fields declared as
        // String.
        avatar = "${data.avatar}"
        nickname = "${data.nickname}"
        adapter.setList(consultInfo.list)
      }
    }
    result.onError = {
      ToastUtils.showShort(it.message)
    }
    // Observing with this activity as lifecycle owner stops updates once it is destroyed.
    viewModel.chatListInfo.observe(this, Observer { state ->
      when (state) {
        is VmState.Loading -> result.onLoading()
        is VmState.Success -> {
          result.onSuccess(state.data)
          result.onComplete()
        }
        is VmState.Error -> {
          LogUtil.e("error:" + state.error)
          result.onError(state.error)
          result.onComplete()
        }
      }
    })
  }

  override fun onClickListener() {
    adapter.setOnItemChildClickListener { adapter, view, position ->
      val item = adapter.data[position] as ConsultInfo
      when (view.id) {
        R.id.tvCopy -> {
          //TAG  复制
          ClipboardUtils.copy(item.des, this)
          ToastUtils.showShort("已复制")
        }
        R.id.tvConsult -> {
          //TAG  评论弹窗
          XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
              override fun onDismiss(popupView: BasePopupView?) {
                // Reloading on dismiss refreshes the list after the rating popup closes.
                viewModel.rtcChatDetail(consultId, 1)
              }
            })
            .autoOpenSoftInput(false)
            .asCustom(OnLineEvaluatePopup(this, nickname, avatar, consultId = consultId))
            .show()
        }
        R.id.tvDesc ->
          // 复制
          if (item.type == 2) {
            ClipboardUtils.copy(item.des, this)
            ToastUtils.showShort("已复制")
          }

      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The request runs on every resume, including the first, so returning from feedback, login or
    // other screens also refreshes the detail.
    viewModel.rtcChatDetail(consultId, 1)
  }
}
