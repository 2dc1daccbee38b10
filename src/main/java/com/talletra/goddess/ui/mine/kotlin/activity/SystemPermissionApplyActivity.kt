/*
 * Explains one system permission chosen by the "type" extra ("location", "camera", "photo",
 * "audio" or "phone") and sends the user to this app's system settings page to change it. initData
 * fills the title, action text, description and icon once. onResume runs on every return to the
 * screen, so when the user comes back from settings the button is restyled from the permission's
 * current state. The button never requests a permission itself; it only opens settings. Any other
 * or missing type leaves the views as the layout defines them and skips the button update.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivitySystemPermissionApplyLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel

class SystemPermissionApplyActivity : BaseActivityKt() {
    /**
     * Read once from the intent; both initData and onResume branch on it, so the two when blocks
     * must list the same keys.
     */
    private val type by lazy { intent?.getStringExtra("type") }

    /**
     * Lazy, so the layout is inflated and set as the content view on first use, whichever
     * lifecycle method touches binding first.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySystemPermissionApplyLayoutBinding>(this, R.layout.activity_system_permission_apply_layout)
            .apply { lifecycleOwner = this@SystemPermissionApplyActivity }
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.toolbarLayout.leftButton.setOnClickListener {
            finish()
        }
        // Open this app's page in the system settings
        binding.permissionBtn.setOnClickListener {
            // This action string opens the app details settings screen, and the package: URI
            // selects this app's entry.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    override fun initData() {
        when (type) {
            "location" -> {
                // permission_title and permission_text are format patterns whose placeholder takes
                // the permission's display name, so each branch passes the same name to both.
                binding.toolbarLayout.subtitleText.text = String.format(getString(R.string.permission_title),"位置")
                binding.actionText.text = String.format(getString(R.string.permission_text),"位置")
                // Location is the only type with two description variants, chosen by
                // UserInstance.isAndroidCheck().
                if (UserInstance.isAndroidCheck()){
                    binding.descriptionText.text = getString(R.string.apply_request_description_location_after_android_q)
                }else{
                    binding.descriptionText.text = getString(R.string.apply_request_description_location)
                }
                binding.statusIcon.setImageResource(R.drawable.icon_location)
            }
            "camera" -> {
                binding.toolbarLayout.subtitleText.text = String.format(getString(R.string.permission_title),"相机")
                binding.actionText.text = String.format(getString(R.string.permission_text),"相机")
                binding.descriptionText.text = getString(R.string.apply_request_description_camera)
                binding.statusIcon.setImageResource(R.drawable.icon_camera)
            }
            "photo" -> {
                binding.toolbarLayout.subtitleText.text = String.format(getString(R.string.permission_title),"相册")
                binding.actionText.text = String.format(getString(R.string.permission_text),"相册")
                binding.descriptionText.text = getString(R.string.apply_request_description_photo)
                binding.statusIcon.setImageResource(R.drawable.icon_phone)
            }

            "audio" -> {
                binding.toolbarLayout.subtitleText.text = String.format(getString(R.string.permission_title),"麦克风")
                binding.actionText.text = String.format(getString(R.string.permission_text),"麦克风")
                binding.descriptionText.text = getString(R.string.apply_request_description_audio)
                binding.statusIcon.setImageResource(R.drawable.icon_micphone)
            }

            "phone" -> {
                binding.toolbarLayout.subtitleText.text = String.format(getString(R.string.permission_title),"手机电话卡")
                binding.actionText.text = String.format(getString(R.string.permission_text),"手机电话卡")
                binding.descriptionText.text = getString(R.string.apply_request_description_phone)
                binding.statusIcon.setImageResource(R.drawable.icon_phone)
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * The check runs on each resume rather than once in initData, because the grant can change
     * while the user is in the settings page opened by the button.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.i("=======SystemPermissionApplyActivity=====onResume==")

        when (type) {
            "location" -> {
                // Location is judged by the fine-location permission alone.
                updatePermissionButton(Manifest.permission.ACCESS_FINE_LOCATION,binding.permissionBtn)
            }

            "camera" -> {
                updatePermissionButton(Manifest.permission.CAMERA,binding.permissionBtn)
            }

            "photo" -> {
                updatePermissionButton(Manifest.permission.READ_EXTERNAL_STORAGE,binding.permissionBtn)
            }

            "audio" -> {
                updatePermissionButton(Manifest.permission.RECORD_AUDIO,binding.permissionBtn)
            }

            "phone" -> {
                updatePermissionButton(Manifest.permission.READ_PHONE_NUMBERS,binding.permissionBtn)
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    // Below Android M permissions count as granted
    private fun updatePermissionButton(permission:String,view: Button){
        // When granted, the button shows a manage label with the gray outline; otherwise it
        // invites allowing access with the orange fill. In both states its click still opens the
        // settings page.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)) {
            view.text = "管理权限"
            view.setBackgroundResource(R.drawable.shape_gray_line_bg)
            view.setTextColor(0xff333333.toInt())
        } else {
            view.text = "允许访问"
            view.setBackgroundResource(R.drawable.shape_orange_bg)
            view.setTextColor(0xffffffff.toInt())
        }
    }

}
