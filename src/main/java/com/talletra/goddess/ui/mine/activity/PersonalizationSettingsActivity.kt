/*
 * Shows a settings screen with two mutually exclusive tab buttons that pick a jump target, plus a
 * switch that turns personalized ads on or off. initData reads the saved state from UserInfoUtils
 * and MmKvUtils and paints the tabs through updateSwitchState without writing anything back. It
 * then wires click listeners that repaint the tabs and store the choice. The ads switch stores
 * each change and forwards it to ADSuyiSdk.
 */
package com.talletra.goddess.ui.mine.activity

import android.graphics.Typeface
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.admobiletop.adsuyi.ADSuyiSdk
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityPersonalizationSettingLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

class PersonalizationSettingsActivity(
    private val layoutResId: Int = R.layout.activity_personalization_setting_layout
) : BaseVmActivity() {
    private val binding: ActivityPersonalizationSettingLayoutBinding by viewBinding(
        ActivityPersonalizationSettingLayoutBinding::bind,
        R.id.root
    )

    override fun createObserver() {

    }

    override fun getLayoutId(): Int = layoutResId

    override fun initData() {
        setTitle("个性化设置")
        // The second tab starts selected only when the uid flag is set and the MmKv key set
        // contains the current uid. A null key list counts as not found.
        val hasUidKey = UserInfoUtils.isUidFlag() &&
            MmKvUtils.kv.allKeys()?.contains(UserInfoUtils.getUid()) ?: false
        // Passing isClick = false only repaints, so opening the screen never rewrites the stored
        // flag.
        updateSwitchState(if (hasUidKey) 1 else 0,false)
        setPersonalizedChecked(UserInfoUtils.isPersonalizedAdsEnabled())
        // subtitleView maps to status 0, which stores the flag as false.
        binding.subtitleView.setOnClickListener {
            updateSwitchState(0)

        }
        // valueView maps to status 1, which stores the flag as true.
        binding.valueView.setOnClickListener {
            updateSwitchState(1)
        }
        // Every toggle updates both the stored preference and the ad SDK, so the two stay in step.
        binding.switchButton.setCheckedChangeListener { buttonView, isChecked ->
            UserInfoUtils.setPersonalizedAdsEnabled(isChecked)
            ADSuyiSdk.setPersonalizedAdEnabled(isChecked)
        }
        // This label and the description text in updateSwitchState branch on the same
        // isAndroidCheck() result.
        binding.valueView.text = if (UserInstance.isAndroidCheck()) "星图" else "星盘"
    }


    /**
     * Any status other than 0 takes the second branch. The chosen tab gets the highlight drawable
     * and white bold text, and the other tab loses its background and returns to normal weight.
     */
    private fun updateSwitchState(status: Int,isClick:Boolean = true) {
        if (status == 0) {
            if(isClick){
                UserInfoUtils.setUidFlag(false)
            }
            binding.subtitleView.background = resources?.getDrawable(R.drawable.shape_goddess_hd_bg)
            binding.subtitleView.setTextColorRes(R.color.color_ffffff)
            binding.subtitleView.typeface = Typeface.DEFAULT_BOLD
            binding.valueView.background = null
            binding.valueView.setTextColorRes(R.color.color_private_hd)
            binding.valueView.typeface = Typeface.DEFAULT
            binding.descView.text = "当前设置为跳转近期关系"

        } else {
            if(isClick){
                UserInfoUtils.setUidFlag(true)
            }
            binding.valueView.background = resources?.getDrawable(R.drawable.shape_goddess_hd_bg)
            binding.valueView.setTextColorRes(R.color.color_ffffff)
            binding.valueView.typeface = Typeface.DEFAULT_BOLD
            binding.subtitleView.background = null
            binding.subtitleView.setTextColorRes(R.color.color_private_hd)
            binding.subtitleView.typeface = Typeface.DEFAULT
            if (UserInstance.isAndroidCheck()){
                binding.descView.text = "当前设置为跳转星图"
            }else{
                binding.descView.text = "当前设置为跳转星盘"
            }

        }

    }


    private fun setPersonalizedChecked(checked: Boolean) {
        binding.switchButton.isChecked = checked
    }
}
