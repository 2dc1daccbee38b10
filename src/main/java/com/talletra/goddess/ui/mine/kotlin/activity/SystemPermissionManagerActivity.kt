/*
 * Shows four system permissions (location, camera, photo storage, microphone) with their current
 * granted state and opens SystemPermissionApplyActivity for whichever row is tapped. initView
 * wires the toolbar back button and four row click handlers. Each handler passes a "type" string
 * extra naming its permission. onResume re-reads every permission through updatePermissionStatus,
 * so the labels always match the system state when the screen becomes visible again.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivitySystemPermissionManagerLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel

/**
 * 系统权限管理
 *
 */
class SystemPermissionManagerActivity : BaseActivityKt() {

    /**
     * The binding is created on first access. DataBindingUtil.setContentView also installs the
     * layout as this activity's content, so whichever of initView or onResume reads binding first
     * is what puts the views on screen.
     */
    private val binding: ActivitySystemPermissionManagerLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivitySystemPermissionManagerLayoutBinding>(
            this, R.layout.activity_system_permission_manager_layout
        ).apply {
            // The binding follows this activity's lifecycle, so LiveData bound in the layout
            // updates only while the activity is active.
            lifecycleOwner = this@SystemPermissionManagerActivity
        }
    }

    /**
     * The screen keeps no view-model state, because every status shown is read straight from the
     * system in onResume.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        binding.apply {
            toolbar.leftButton.setOnClickListener { view -> onBackClick(view) }
            toolbar.subtitleText.text = "系统权限管理"
            //位置权限管理
            permissionLocationLayout.setOnClickListener { view -> onLocationPermissionClick(view) }
            //相机权限管理
            permissionCameraLayout.setOnClickListener { view -> onCameraPermissionClick(view) }
            //读取相册权限管理
            permissionPhotoLayout.setOnClickListener { view -> onPhotoPermissionClick(view) }
            //麦克风权限管理
            permissionAudioLayout.setOnClickListener { view -> onAudioPermissionClick(view) }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLocationPermissionClick(view: View) {
        // The four row handlers differ only in the "type" value ("location", "camera", "photo" or
        // "audio"), which tells the apply screen which permission to handle.
        startActivity(Intent(this, SystemPermissionApplyActivity::class.java).apply {
            putExtras(bundleOf("type" to "location"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun onCameraPermissionClick(view: View) {
        startActivity(Intent(this, SystemPermissionApplyActivity::class.java).apply {
            putExtras(bundleOf("type" to "camera"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun onPhotoPermissionClick(view: View) {
        startActivity(Intent(this, SystemPermissionApplyActivity::class.java).apply {
            putExtras(bundleOf("type" to "photo"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun onAudioPermissionClick(view: View) {
        startActivity(Intent(this, SystemPermissionApplyActivity::class.java).apply {
            putExtras(bundleOf("type" to "audio"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Status is refreshed on every resume rather than once at creation, because the user may grant
     * or revoke a permission on the apply screen or in system settings and then come back here.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            updatePermissionStatus(
                Manifest.permission.ACCESS_FINE_LOCATION, permissionLocationText
            )
            updatePermissionStatus(
                Manifest.permission.CAMERA, permissionCameraText
            )
            // The photo row's status depends only on READ_EXTERNAL_STORAGE.
            updatePermissionStatus(
                Manifest.permission.READ_EXTERNAL_STORAGE, permissionPhotoText
            )
            updatePermissionStatus(
                Manifest.permission.RECORD_AUDIO, permissionAudioText
            )
        }
    }

    /**
     * Sets one label from the permission state. Granted shows "允许访问" in light grey. Denied shows
     * "未允许访问" in the c_ff5252 colour.
     */
    private fun updatePermissionStatus(per: String, view: TextView) {
        // Below Android M permissions are granted at install time
        var isAllow = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only PERMISSION_GRANTED counts as allowed. Any other result from checkSelfPermission
            // shows the denied text.
            isAllow = (ContextCompat.checkSelfPermission(this, per)
                    == PackageManager.PERMISSION_GRANTED)
            LogUtils.e("isAllow："+isAllow)
        }

        if (isAllow) {
            view.text = "允许访问"
            view.setTextColor(Color.LTGRAY)
        } else {
            view.text = "未允许访问"
            view.setTextColor(view.resources.getColor(R.color.c_ff5252))
        }

    }
}
