/*
 * Gives data-binding fragments a shared reaction to numeric event codes posted by their view
 * model. Once the view exists, it observes the current view model's event stream with
 * viewLifecycleOwner, so observation ends when the view is destroyed. Codes 403 and 405 to 408 are
 * handled here by showing a forced-logout dialog or by opening the login, archive, phone-binding
 * or first-setting screens. Every other code goes to onEventCode, which subclasses override.
 * Subclasses must supply getCurrentViewModel, and it must already be non-null by onViewCreated;
 * their startObserve runs once the base has set up the views and asked for the data.
 */
package com.talletra.goddess.baseKt

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity
import com.talletra.goddess.trackLinkPage
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity
import com.mivizo.project.mvvm.core.base.BaseVMFragment
import com.mivizo.project.mvvm.core.base.BaseViewModel

abstract class BaseFragmentKt<T : ViewDataBinding> : BaseVMFragment<T>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserve()
        // Runs on every view creation, so a recreated view gets a fresh observer tied to its own
        // lifecycle.
        observeViewModelEvents()
    }

    /** Subclasses register their LiveData observers here. */
    open fun startObserve() {}

    /** Subclasses that set their views up in initView rather than initViews; listeners are optional. */
    open fun initView() {}

    override fun initViews() = initView()

    override fun initListeners() {}

    /**
     * Records eventName with trackLinkPage first, then opens the login screen in a new task.
     */
    fun navigateToLogin(eventName: String) {
        trackLinkPage(eventName)
        val intent = Intent(context, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun observeViewModelEvents() {
        context?.let {
            // If there is no context at this point, or the view model or its event is null,
            // nothing is observed and no code is ever handled for this view.
            getCurrentViewModel()?.event?.observe(viewLifecycleOwner) { code ->
                LogUtils.e("=======observeViewModelEvents=====code = $code")
                when (code) {
                    // 403：弹出提示框，确认后退出登录
                    403 -> {
                        // 提示弹窗布局
                        val hViewRoot = LayoutInflater.from(context)
                            .inflate(2131559488, null)
                        val tvHint = hViewRoot.findViewById<TextView>(R.id.popContent)
                        // Falls back to the kick-out string resource when the view model has no
                        // errorMsg.
                        val errorStr = getCurrentViewModel()?.errorMsg ?: getString(R.string.kick_out_account_hint)
                        tvHint.text = errorStr
                        // The dialog is not cancelable, and below it is also not cancelable on
                        // outside touch, so pressing confirm is the only way out.
                        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                            .setView(hViewRoot)
                            .setCancelable(false)
                            .create()
                        val confirm = hViewRoot.findViewById<TextView>(R.id.popConfirm)
                        // The steps run in order: post the finish event so the logged-in screens
                        // close, start login with CLEAR_TOP, then clear the stored user info and
                        // close the dialog.
                        confirm.setOnClickListener {
                            //退出当前登录账号所有页面 回到首页
                            EventBusHelper.getDefault().post(EventCenter<Any?>(BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE))

                            //退出登录
                            context?.let { ctx ->
                                val toLogin = Intent(ctx, LoginActivity::class.java)
                                toLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                ctx.startActivity(toLogin)
                            }

                            UserInstance.clearUserInfo()
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        val window = dialog.window
                        // A transparent window background leaves only the inflated layout visible
                        // instead of the default dialog frame.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }

                    // 跳转登录页
                    405 -> {
                        context?.let { ctx ->
                            val toLogin = Intent(ctx, LoginActivity::class.java)
                            toLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            ctx.startActivity(toLogin)
                        }
                    }

                    // 跳转添加档案页
                    406 -> {
                        context?.let { ctx ->
                            val toAddUser = Intent(ctx, AddArchivesActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(toAddUser)
                        }
                    }

                    // 跳转绑定手机号页
                    407 -> {
                        // These two logs only report login and phone-binding state; the bind
                        // screen opens whatever they show.
                        LogUtils.e("====!UserInstance.isUnLogin() ==" + !UserInstance.isLoggedOut)
                        LogUtils.e("====!UserInstance.is_bind_phone ==" + !UserInstance.isBindPhone())
                        context?.let { ctx ->
                            val toBind = Intent(ctx, PersonalBindPhoneActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(toBind)
                        }
                    }

                    // 跳转首次设置页
                    408 -> {
                        context?.let { ctx ->
                            val userBirthdays = Intent(ctx, FirstSettingSignActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

                            ctx.startActivity(userBirthdays)
                        }
                    }
                    else -> {
                        // Any code outside 403 and 405–408 reaches subclasses here; for example,
                        // 200 becomes onEventCode(200).
                        onEventCode(code)
                    }
                }
            }
        }
    }

    // 事件处理方法，供子类重写
    open fun onEventCode(code: Int){}

    /**
     * Read again on each event, so a 403 uses the errorMsg of whatever model this property returns
     * at that moment.
     */
    abstract fun getCurrentViewModel(): BaseViewModel?

}
