/*
 * Push and notice switches (route from MineSettingActivity). Loads the settings through
 * MessageNotificationManagerViewModel, which the data binding shows as titles, names and tips; the
 * two push notices (first and second of push_info.notices) get their switch state here, and the
 * private settings list goes to MessageNotificationPrivateSettingAdapter. Each toggle sends the
 * notice's type with status 1 for on and 2 for off, as the login-record switch does.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityMessageNotificationManagerLayoutBinding
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton
import com.talletra.goddess.model_bean.mine.Notices
import com.talletra.goddess.model_bean.mine.Private
import com.talletra.goddess.ui.mine.kotlin.adapter.MessageNotificationPrivateSettingAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.MessageNotificationManagerViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageNotificationManagerActivity : BaseActivityKt() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMessageNotificationManagerLayoutBinding>(
            this, R.layout.activity_message_notification_manager_layout
        ).apply { lifecycleOwner = this@MessageNotificationManagerActivity }
    }

    private val viewModel by viewModel<MessageNotificationManagerViewModel>()

    private val privateAdapter = MessageNotificationPrivateSettingAdapter()

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.toolbarView.leftButton.setOnClickListener { finish() }
        binding.toolbarView.titleText.text = "消息通知管理"
        binding.privateRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.privateRecyclerView.adapter = privateAdapter
        privateAdapter.checkedChange = object : MessageNotificationPrivateSettingAdapter.CheckedChangeListener {
            override fun onCheckedChanged(buttonView: View, isChecked: Boolean, item: Private) {
                viewModel.setNotification(item.type, if (isChecked) 1 else 2)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
        viewModel.getMessageManagerInfo()
    }

    override fun startObserve() {
        viewModel.messageManageData.observe(this) { data ->
            bindNotice(binding.firstNoticeSwitch, data.push_info.notices.getOrNull(0))
            bindNotice(binding.secondNoticeSwitch, data.push_info.notices.getOrNull(1))
            privateAdapter.setList(data.private_info.private_list)
        }
    }

    /** Shows the notice's state first, then listens, so loading sends nothing to the server. */
    private fun bindNotice(switch: CustomTextSwitchButton, notice: Notices?) {
        switch.setCheckedChangeListener(null)
        if (notice == null) return
        switch.isChecked = notice.status == 1
        switch.setCheckedChangeListener { _, isChecked ->
            viewModel.setNotification(notice.type, if (isChecked) 1 else 2)
        }
    }
}
