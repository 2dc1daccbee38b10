/*
 * Shows the account's login device records and a switch for login recording. initData requests the
 * data once. startObserve then sets the switch from the returned status and fills the list.
 * Deleting a row calls the view model and removes the row from the adapter right away, without
 * waiting for any result.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityLoginDeviceLayoutBinding
import com.talletra.goddess.ui.mine.kotlin.adapter.LoginDeviceAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.LoginDeviceViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginDeviceActivity :BaseActivityKt(){
    private val binding by lazy { DataBindingUtil.setContentView<ActivityLoginDeviceLayoutBinding>(this,R.layout.activity_login_device_layout).apply { lifecycleOwner = this@LoginDeviceActivity } }

    private val viewModel by viewModel<LoginDeviceViewModel>()

    private val adapter = LoginDeviceAdapter()

    override fun initView() {
        binding.toolbarBinding.leftButton.setOnClickListener { finish() }
        binding.toolbarBinding.titleText.text = "登录设备记录"
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            // The transparent divider with a footer only adds spacing between rows and after the
            // last one.
            addItemDecoration(RecycleViewDivider.Builder(context)
                .setHeightResource(R.dimen.common_divider_height)
                .setColor(Color.TRANSPARENT)
                .setHasFooter(true)
                .build())
            adapter = this@LoginDeviceActivity.adapter
        }

        // Only taps on txt_offline act. The item id is read before removeAt, because removing
        // first would shift positions and delete the wrong record.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.txt_offline) {
                viewModel.deleteInfo(adapter.getItem(position).id)

                adapter.removeAt(position)
            }
        }

        // The switch shows as on until deviceInfoLiveData delivers the real status.
        binding.switchButton.isChecked = true
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
        viewModel.getLoginDeviceInfo()
    }

    override fun startObserve() {
        viewModel.deviceInfoLiveData.observe(this){
            binding.switchButton.apply {
                // A status of 1 means on; any other value shows as off.
                isChecked = it.status == 1

                // On the first emission this listener is attached only after isChecked is set, so
                // loading the status does not call setLoginRecord. User toggles send 1 for on and
                // 2 for off.
                setCheckedChangeListener { _, isChecked ->
                    viewModel.setLoginRecord(if (isChecked) 1 else 2)
                }
            }
            // setList replaces the whole list with the records from the latest emission.
            adapter.setList(it.login_record_list)
        }
    }


}
