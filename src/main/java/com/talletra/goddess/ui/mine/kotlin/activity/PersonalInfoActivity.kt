/*
 * Shows and edits the signed-in user's profile: the avatar, name, sex, birth time and birth place,
 * plus several text rows. PersonalInfoViewModel loads the profile into result, and
 * startObserve redraws every field whenever it emits. Edits go back through the view model's
 * change methods. A new avatar takes this path: photo dialog, runtime permission request, camera
 * or album, then CropperActivity, and finally changAvatar. The steps are chained through
 * onActivityResult request codes and the shared photoUri field.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityPersonalInfoLayoutBinding
import com.talletra.goddess.libbase.takephoto.CropperActivity
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.dialog.ChoiceBirthLocationDialog
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.archives.view.BirthTimeDialog
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog
import com.talletra.goddess.ui.mine.activity.ShowImageViewActivity
import com.talletra.goddess.ui.mine.kotlin.vm.PersonalInfoViewModel
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.permission.DSLPermissionManager
import com.mivizo.project.mvvm.core.permission.PermissionRequest
import com.mivizo.project.mvvm.core.permission.PermissionResult
import com.mivizo.project.mvvm.core.util.SnackbarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.isClickIntervalPassed
import java.io.Serializable

class PersonalInfoActivity : BaseActivityKt() {

    /**
     * Created on the first tap of infoLayout and reused on later taps, so its result listener is
     * attached only once.
     */
    private var datePickerDialog: BirthTimeDialog? = null
    private var birthLocationDialog: ChoiceBirthLocationDialog? = null
    /**
     * Shared across the avatar flow. The camera branch stores the Uri returned by
     * TakePhotoUtils.takePicture here, code 1006 crops that stored Uri, and codes 1008 and 1007
     * overwrite it with the Uri they return.
     */
    private var photoUri: Uri? = null

    // Set once the user agreed to the rationale dialog, so the next request is always performed
    private var cameraGranted = false
    /**
     * Does for the album request what cameraGranted does for the camera request. Nothing in this
     * class resets either flag.
     */
    private var storageGranted = false
    private val viewModelDelegate = viewModel<PersonalInfoViewModel>()
    /**
     * The layout is inflated and set as the content view on the first access of binding, not when
     * the activity is constructed. Setting lifecycleOwner lets LiveData-bound expressions in the
     * layout update.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.setContentView<ActivityPersonalInfoLayoutBinding>(
            this,
            R.layout.activity_personal_info_layout
        ).apply {
            lifecycleOwner = this@PersonalInfoActivity
        }
    }

    private val binding: ActivityPersonalInfoLayoutBinding by bindingDelegate
    private val personalInfoViewModel: PersonalInfoViewModel by viewModelDelegate

    override fun getViewModel(): BaseViewModel = personalInfoViewModel

    override fun initView() {
        binding.toolbar.also {
            it.subtitleText.text = "个人中心"
            it.leftButton.setOnClickListener { finish() }
        }
        bindClickListeners()
    }

    override fun startObserve() {
        // Each emission rewrites every view from the new info. The avatar falls back to
        // R.drawable.main_me_avatar, and the two radios follow sex, where 1 checks maleRadio and 2
        // checks femaleRadio.
        personalInfoViewModel.result.observe(this) { info ->
            binding.avatarView.loadCircleImage(
                StringUtil.getWholeUrl(info.avatar),
                R.drawable.main_me_avatar
            )
            binding.weightLabel.text = info.name
            binding.maleRadio.isChecked = info.sex == 1
            binding.femaleRadio.isChecked = info.sex == 2
            // The birth fields are combined into one display string. For example, 1990, 5, 3, 14,
            // 7 formatted with this pattern gives "1990.05.03 14:07".
            binding.nameValue.text = DateTimeUtil.newInstance(
                info.year,
                info.month,
                info.day,
                info.hour,
                info.minute
            ).toString("yyyy.MM.dd HH:mm")
            binding.birthValue.text = AstroTextUtils.joinLocation(
                info.birth_country,
                info.birth_province,
                info.birth_city
            )
            binding.educationValue.text = info.tel
            binding.incomeValue.text = info.nickname
            binding.marriageValue.text = info.qq_name
            binding.hobbyValue.text = info.wb_name
        }
    }

    override fun initData() {
        personalInfoViewModel.getPersonalInfo()
    }

    private fun bindClickListeners() {
        binding.avatarView.setOnClickListener {
            // Reads the current value without observing it. If no profile has loaded yet, avatar
            // is null and bundleOfPairs leaves "img_url" out of the extras.
            val info = personalInfoViewModel.result.value
            startActivity(Intent(this, ShowImageViewActivity::class.java).apply {
                putExtras(
                    bundleOfPairs(
                        "img_url" to info?.avatar,
                        "title" to "头像"
                    )
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        binding.avatarRow.setOnClickListener {
            photoDialog.show()
        }
        binding.weightRow.setOnClickListener {
            val info = personalInfoViewModel.result.value
            // The edited name comes back in onActivityResult under request code 4001.
            startActivityForResult(Intent(this, PersonalNameEditActivity::class.java).apply {
                putExtras(
                    bundleOfPairs(
                        "nickName" to info?.name,
                        "forward_address_name" to "我的-个人中心"
                    )
                )
            }, 4001)
        }
        binding.maleRadio.setOnClickListener {
            personalInfoViewModel.changeSex(1)
        }
        binding.femaleRadio.setOnClickListener {
            personalInfoViewModel.changeSex(2)
        }
        binding.infoLayout.setOnClickListener {
            if (datePickerDialog == null) {
                // When the view model has no timezone yet, 8 is used, both here and when the
                // dialog is refreshed below.
                datePickerDialog = BirthTimeDialog(
                    this,
                    personalInfoViewModel.getTimezone() ?: 8
                ).apply {
                    setResultListener { dateTime, timeZone ->
                        personalInfoViewModel.changePersonBirthTime(dateTime, timeZone)
                    }
                }
            }
            datePickerDialog!!.apply {
                // Runs on every tap, so the reused dialog always opens on the view model's current
                // birth time rather than on the last value picked.
                setBirthInfo(
                    personalInfoViewModel.getBirthDateTime(),
                    personalInfoViewModel.getTimezone() ?: 8
                )
                showForZone(personalInfoViewModel.getTimezone() ?: 8)
            }
        }
        binding.birthRow.setOnClickListener {
            if (birthLocationDialog == null) {
                birthLocationDialog = ChoiceBirthLocationDialog(this).apply {
                    setLocationResultListener { _, _, _ ->
                    }
                }
            }
            // The block passed to show applies the view model's current birthLocationInfo to the
            // dialog each time it opens.
            birthLocationDialog!!.show(true) {
                birthLocationDialog!!.setSelectedLocation(
                    personalInfoViewModel.getBirthLocationInfo()
                )
            }
        }
        binding.incomeRow.setOnClickListener {
            it.isClickIntervalPassed()
        }
        binding.educationRow.setOnClickListener {
        }
    }

    /**
     * Built on the first tap of avatarRow. Picking a photo requests storage under code 1002, and
     * taking one requests the camera under code 1001. Both paths end in handlePermissionResult.
     */
    private val photoDialog by lazy {
        BottomPhotoDialog(this, object : BottomPhotoDialog.BottomPhotoListener {
            override fun onDismiss() {
            }

            override fun onPickPhoto() {
                handlePhotoPermissionRequest(
                    1002,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            override fun onTakePhoto() {
                handlePhotoPermissionRequest(
                    1001,
                    Manifest.permission.CAMERA
                )
            }
        })
    }

    // Puts only non-null values of the supported types into the bundle
    @Suppress("UNCHECKED_CAST")
    private fun bundleOfPairs(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in pairs) {
            // The branch order matters. A String is also Serializable but is caught earlier by the
            // String branch. A Uri is stored through putParcelable. A List value must really be an
            // ArrayList of strings, or the cast throws ClassCastException.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        return bundle
    }

    /**
     * Each outcome is routed by request code. Granted launches the camera or the picker. Rationale
     * asks the user, then requests again. PermanentlyDenied offers a shortcut to system settings.
     * Every other result only shows a toast.
     */
    private fun handlePermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            is PermissionResult.Granted -> {
                chooseByRequestCode(
                    requestCode = permissionResult.getRequestCode(),
                    camera = {
                        photoUri = TakePhotoUtils.takePicture(this)
                    },
                    gallery = {
                        ShareImageUtils.openImagePicker(this)
                    }
                )
            }

            is PermissionResult.Rationale -> {
                // Both the image and the question are chosen with the same request code, so a
                // camera rationale always shows the camera drawable and the camera message
                // together.
                AskUserChoiceDialog(this).setCancelable(false)
                    .setImage(
                        chooseByRequestCode(
                            requestCode = permissionResult.getRequestCode(),
                            camera = { R.drawable.permission_camera },
                            gallery = { R.drawable.permission_media }
                        )
                    )
                    .setQuestion(
                        chooseByRequestCode(
                            requestCode = permissionResult.getRequestCode(),
                            camera = { getString(R.string.permission_camera_message) },
                            gallery = { getString(R.string.permission_storage_message) }
                        )
                    )
                    .setCancelText("拒绝", null)
                    .setEnsureText("去授权") {
                        // The flag is set before the request is repeated, so the repeated call in
                        // handlePhotoPermissionRequest reads alwaysPerform as true. Only the
                        // permissions that were denied are requested again.
                        chooseByRequestCode(
                            requestCode = permissionResult.getRequestCode(),
                            camera = { cameraGranted = true },
                            gallery = { storageGranted = true }
                        )
                        handlePhotoPermissionRequest(
                            permissionResult.getRequestCode(),
                            *permissionResult.getDeniedPermissions().toTypedArray()
                        )
                    }
                    .show()
            }

            is PermissionResult.PermanentlyDenied -> {
                chooseByRequestCode(
                    requestCode = permissionResult.getRequestCode(),
                    camera = {
                        showPermissionTip("您拒绝了相机权限，无法进行拍照~\n去设置里重新开启吧")
                    },
                    gallery = {
                        showPermissionTip("您拒绝了存储权限，无法进行访问相册~\n去设置里重新开启吧")
                    }
                )
            }

            else -> {
                chooseByRequestCode(
                    requestCode = permissionResult.getRequestCode(),
                    camera = {
                        ToastUtils.showShort("您拒绝了相机权限，无法进行拍照~")
                    },
                    gallery = {
                        ToastUtils.showShort("您拒绝了存储权限，无法进行访问相册~")
                    }
                )
            }
        }
    }

    private fun handlePhotoPermissionRequest(requestCode: Int, vararg permissions: String) {
        // Reads the flag for the request type. For example, code 1001 reads cameraGranted and code
        // 1002 reads storageGranted.
        val alwaysPerform = chooseByRequestCode(
            requestCode = requestCode,
            camera = { cameraGranted },
            gallery = { storageGranted }
        )
        val request = PermissionRequest()
        request.setRequestCode(requestCode)
        // The delivered result is passed straight to handlePermissionResult.
        request.setResultCallback { handlePermissionResult(it) }
        val code = requireNotNull(request.getRequestCode()) { "No request code specified." }
        val callback = requireNotNull(request.getResultCallback()) { "No result callback found." }
        DSLPermissionManager.requestPermissions(this, alwaysPerform, code, callback, *permissions)
    }

    // 1002 is the album (storage) request, every other code is treated as the camera request
    private fun <T> chooseByRequestCode(
        requestCode: Int,
        camera: () -> T,
        gallery: () -> T
    ): T {
        // Only the selected lambda runs, so any side effect in the other branch does not happen.
        // For example, code 1001 runs camera() and never evaluates gallery().
        return if (requestCode == 1002) {
            gallery()
        } else {
            camera()
        }
    }

    private fun showPermissionTip(tip: String) {
        // The snackbar is attached through avatarView. Its action opens this app's system
        // details screen, where the permission can be enabled again.
        SnackbarHelper(
            anchorView = binding.avatarView,
            message = tip,
            actionTextColor = 0xFFFF6C89.toInt(),
            actionText = "去设置",
            actionListener = {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Produces "package:" followed by this app's own package name, which
                    // identifies the app to the settings screen.
                    data = Uri.parse("package:$packageName")
                })
            }
        ).show()
    }

    private fun cropPicture(cropImageUri: Uri, isTakePhoto: Boolean) {
        // Passes null for the second argument. The returned Uri is handed to CropperActivity as
        // "output", and Uri values reach the bundle through the Parcelable branch.
        val outUri = ShareImageUtils.getShareImageUri(this, null)
        val intent = Intent(this, CropperActivity::class.java)
        intent.putExtras(
            bundleOfPairs(
                "image_uri" to cropImageUri,
                "aspect" to true,
                "output" to outUri,
                "isTakePic" to isTakePhoto,
                "isLimitSize" to false
            )
        )
        // The cropped result comes back in onActivityResult under code 1007 as the
        // "crop_image_uri" extra.
        startActivityForResult(intent, 1007)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A name edit needs RESULT_OK, code 4001 and non-null data. If code 4001 arrives with null
        // data, it falls into the branch below, which has no case for 4001, so nothing happens. A
        // missing nickName extra is also ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4001 && data != null) {
            val nickName = data.getStringExtra("nickName")
            nickName?.also {
                personalInfoViewModel.changeName(it)
            }
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1007 -> {
                    // Overwrites photoUri with the cropped image. It is converted to a file path
                    // only when present, and that path is handed to changAvatar.
                    photoUri = data?.getParcelableExtra("crop_image_uri")
                    photoUri?.also {
                        personalInfoViewModel.changAvatar(
                            ShareImageUtils.resolveUriToPath(this, it)
                        )
                    }
                }

                1006 -> {
                    // No Uri is read from data here. The Uri stored in photoUri when the camera
                    // was launched is cropped instead, marked as a taken photo.
                    photoUri?.also {
                        cropPicture(it, true)
                    }
                }

                1008 -> {
                    // The Uri comes from the returned intent's data, and it is cropped as a picked
                    // photo, so isTakePhoto is false.
                    photoUri = data?.data
                    photoUri?.also {
                        cropPicture(it, false)
                    }
                }
            }
        }
    }

    override fun setProperties() {
        // The event name is set before super.setProperties() runs. The "$is_first_time" flag is
        // added afterwards, and only when getProperties() returns a non-null object.
        setEventName("PersonalView")
        super.setProperties()
        getProperties()?.also {
            it.put("\$is_first_time", true)
        }
    }
}
