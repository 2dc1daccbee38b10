/*
 * A bottom popup for editing Bazi chart settings that starts from a ConfigInfo, lets the user pick
 * one option in each of six groups, and saves every choice when it closes. Each group keeps its
 * choice in its own MutableLiveData, which onCreate fills from configInfo. Observers tied to the
 * popup's lifecycle copy each value into the isSelected state of that group's views, so a click
 * handler only has to set the value. The colour group also stores the skin mode at once, and
 * onDismiss passes all six values to model.saveConfig.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.ConfigInfo
import com.talletra.goddess.databinding.PopBaziSettingBinding
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.lxj.xpopup.core.BottomPopupView
import win.regin.user.UserInfoUtils

/**
 * Runs [action] on click and blocks further clicks on the view for [delay] ms.
 */
private inline fun <T : View> T.oneClick(delay: Long, crossinline action: (T) -> Unit) {
    setOnClickListener {
        isClickable = false
        action(this)
        // The re-enable is posted to the view's message queue, so it always runs after action has
        // returned.
        postDelayed({ isClickable = true }, delay)
    }
}

/**
 * configInfo supplies the starting choices, and model receives the final choices on dismiss.
 */
class BaziSetting(context: Context,val configInfo: ConfigInfo,val model:BaZiViewModel):BottomPopupView(context){
    /**
     * The binding attaches to popupImplView, which is inflated from getImplLayoutId. The first
     * access must therefore come in onCreate or later.
     */
    private val binding by lazy { PopBaziSettingBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_bazi_setting
    }
    /**
     * Each field holds the chosen option code for one group. It stays null until onCreate fills
     * it.
     */
    private val timeModel1:MutableLiveData<Int> = MutableLiveData()
    private val timeModel2:MutableLiveData<Int> = MutableLiveData()
    private val shensha:MutableLiveData<Int> = MutableLiveData()
    private val liuyun:MutableLiveData<Int> = MutableLiveData()
    private val color:MutableLiveData<Int> = MutableLiveData()
    private val timeModel3:MutableLiveData<Int> = MutableLiveData()
    override fun onCreate() {
        super.onCreate()
        binding.firstIcon.oneClick(1000){
            dismiss()
        }
        // The values are set before observe, so each observer receives the current value once it
        // becomes active. The views then show the saved config when the popup opens.
        timeModel1.value = configInfo.time_model1
        timeModel2.value = configInfo.time_model2
        shensha.value = configInfo.shensha
        liuyun.value = configInfo.liuyun
        color.value = configInfo.color
        timeModel3.value = configInfo.time_model3
        // The two time-model groups use codes 1 and 2. A value of 0 here would leave both views
        // unselected.
        timeModel1.observe(this@BaziSetting){
            binding?.let { binding->
                binding.sixteenthOption.isSelected = if (it == 1) {
                    true
                } else false
                binding.seventeenthOption.isSelected = if (it == 2) {
                    true
                } else false
            }
        }
        timeModel2.observe(this@BaziSetting){
            binding?.let { binding ->
                binding.fourthOption.isSelected = if (it == 1) {
                    true
                } else false
                binding.fifthOption.isSelected = if (it == 2) {
                    true
                } else false
            }
        }
        // Codes 0, 1 and 2 map to the twelfth, thirteenth and eleventh options, so the view names
        // do not follow the code order.
        shensha.observe(this@BaziSetting){
            binding?.let { binding ->
                binding.twelfthOption.isSelected =it==0
                binding.thirteenthOption.isSelected = it == 1
                binding.eleventhOption.isSelected = it == 2
            }
        }
        liuyun.observe(this@BaziSetting){
            binding?.let { binding ->
                binding.seventhOption.isSelected =it==0
                binding.sixthOption.isSelected = it == 1
            }
        }
        // Codes 0 to 3 map to the second through fifth icons, and the same code is passed to
        // baZiSkinMode.
        color.observe(this@BaziSetting){
            binding?.let { binding ->
                binding.secondIcon.isSelected =it==0
                binding.thirdIcon.isSelected = it == 1
                binding.fourthIcon.isSelected = it == 2
                binding.fifthIcon.isSelected = it == 3
            }
        }

        timeModel3.observe(this@BaziSetting){
            binding?.let { binding ->
                binding.thirdOption.isSelected =it==0
                binding.secondOption.isSelected = it == 1
            }
        }
        // A click handler only sets the value. The matching observer then updates isSelected for
        // the whole group, which keeps one view selected when the code is in range.
        binding?.let { binding ->
            binding.sixteenthOption.oneClick(1000) {
                timeModel1.value =1
                it.isSelected
            }
            binding.seventeenthOption.oneClick(1000) {
                timeModel1.value =2
                binding.seventeenthOption.isSelected
            }
            binding.fourthOption.oneClick(1000) {
                timeModel2.value =1
                binding.fourthOption.isSelected
            }
            binding.fifthOption.oneClick(1000) {
                timeModel2.value = 2
                binding.fifthOption.isSelected
            }

            binding.twelfthOption.oneClick(1000) {
                shensha.value = 0
                binding.twelfthOption.isSelected
            }

            binding.thirteenthOption.oneClick(1000) {
                shensha.value = 1
                binding.thirteenthOption.isSelected
            }
            binding.eleventhOption.oneClick(1000) {
                shensha.value = 2
                binding.eleventhOption.isSelected
            }
            binding.seventhOption.oneClick(1000) {
                liuyun.value = 0
                binding.seventhOption.isSelected
            }
            binding.sixthOption.oneClick(1000) {
                liuyun.value = 1
                binding.sixthOption.isSelected

            }
            // LiveData's setValue notifies active observers synchronously, so the icon is already
            // selected by the next line. The skin mode is then written immediately, while the
            // other settings wait for dismiss.
            binding.secondIcon.oneClick(1000) {
                color.value = 0
                if(binding.secondIcon.isSelected)
                    UserInfoUtils.baZiSkinMode = 0
            }

            binding.thirdIcon.oneClick(1000){
                color.value = 1
                if(binding.thirdIcon.isSelected)
                    UserInfoUtils.baZiSkinMode = 1
            }


            binding.fourthIcon.oneClick(1000){
                color.value = 2
                if(binding.fourthIcon.isSelected)
                    UserInfoUtils.baZiSkinMode = 2
            }


            binding.fifthIcon.oneClick(1000){
                color.value = 3
                if(binding.fifthIcon.isSelected)
                    UserInfoUtils.baZiSkinMode = 3
            }

            binding.thirdOption.oneClick(1000){
                timeModel3.value = 0
                binding.thirdOption.isSelected
            }

            binding.secondOption.oneClick(1000){
                timeModel3.value = 1
                binding.secondOption.isSelected
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The arguments go in the order timeModel1, timeModel2, timeModel3, shensha, liuyun,
        // color, which is not the order the fields are declared in.
        model.horoscopeSetConfig(timeModel1.value,timeModel2.value,timeModel3.value,shensha.value,liuyun.value,color.value)
    }
}
