/*
 * Lets a subclass turn an ImageView into an avatar picker: a click opens a bottom dialog, asks for
 * camera or storage permission, then takes or picks a photo. The photo is sent to a cropper, and
 * the cropped file is uploaded through the view model. Permission results come back through
 * handlePermissionResult, and activity results through onActivityResult; both use the same request
 * codes to tell camera from album. photoUri carries the image between these steps. avatarView must
 * be set by bindAvatarView before the avatar shows or any settings hint appears.
 */
package com.talletra.goddess.kt.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.widget.ImageView
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.libbase.takephoto.CropperActivity
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.mivizo.project.mvvm.core.permission.DSLPermissionManager
import com.mivizo.project.mvvm.core.permission.PermissionRequest
import com.mivizo.project.mvvm.core.permission.PermissionResult
import com.mivizo.project.mvvm.core.util.SnackbarHelper
import app.image.utils.ImageLoadUtils
import app.ui.isClickIntervalPassed
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base activity that lets the user take or pick a photo, crop it and upload it as the avatar.
 */
abstract class UploadAvatarActivity : BaseActivityKt() {

    companion object {
        // Request codes that tell which permission a result belongs to
        private const val RQ_CAMERA_PERMISSION = 1001
        /**
         * selectByRequestCode treats only this code as storage, so any other code, not just
         * RQ_CAMERA_PERMISSION, takes the camera branch.
         */
        private const val RQ_STORAGE_PERMISSION = 1002
    }

    private lateinit var photoDialog: BottomPhotoDialog
    /**
     * Passed to the permission manager as hasPermission for the camera code; it is set to true
     * only when the user accepts the rationale dialog.
     */
    private var cameraGranted: Boolean = false
    private var storageGranted: Boolean = false
    /**
     * Holds the camera capture first, then the album pick, then the cropped output, because each
     * activity result overwrites it.
     */
    private var photoUri: Uri? = null
    /**
     * Stays null until bindAvatarView runs; while it is null, avatar loading and settings hints
     * silently do nothing.
     */
    private var avatarView: ImageView? = null

    private val viewModel: UploadAvatarViewModel by viewModel()

    /**
     * Starts [CropperActivity] for the given image; the result arrives with request code 1007.
     */
    private fun cropPicture(uri: Uri, isTakePhoto: Boolean) {
        // Passed as the cropper's "output" extra; the cropped uri is read back from
        // "crop_image_uri" under code 1007.
        val outputUri = ShareImageUtils.getShareImageUri(this, null)
        val pairs = arrayOf<Pair<String, Any?>>(
            "image_uri" to uri,
            "aspect" to true,
            "output" to outputUri,
            "isTakePic" to isTakePhoto,
            "isLimitSize" to false)
        val intent = Intent(this, CropperActivity::class.java)
        val bundle = Bundle()
        // Put each extra into the bundle according to its value type
        for (pair in pairs) {
            // Uri is Parcelable, so both uris go to putParcelable and the Booleans go to
            // putBoolean; a null value matches no branch and is left out of the bundle.
            when (val value = pair.second) {
                is Int -> bundle.putInt(pair.first, value)
                is Float -> bundle.putFloat(pair.first, value)
                is Double -> bundle.putDouble(pair.first, value)
                is Boolean -> bundle.putBoolean(pair.first, value)
                is String -> bundle.putString(pair.first, value)
                is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                is Parcelable -> bundle.putParcelable(pair.first, value)
            }
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1007)
    }

    /**
     * Handles the result of a camera or storage permission request.
     */
    private fun handlePermissionResult(result: PermissionResult) {
        // Granted starts the camera or album, Rationale asks the user, PermanentlyDenied points to
        // settings, and any other result only shows a toast.
        when (result) {
            is PermissionResult.Granted -> selectByRequestCode(
                result.getRequestCode(),
                cameraBlock = { photoUri = TakePhotoUtils.takePicture(this) },
                writeBlock = { ShareImageUtils.openImagePicker(this) }
            )

            is PermissionResult.Rationale -> AskUserChoiceDialog(this).setCancelable(false)
                .setImage(selectByRequestCode(result.getRequestCode(),
                    cameraBlock = { R.drawable.stranger_women2 },
                    writeBlock = { R.drawable.sea2 }))
                 .setQuestion(selectByRequestCode(result.getRequestCode(),
                    cameraBlock = { getString(R.string.apply_camera_permission_for_taking_photo) },
                    writeBlock = { getString(R.string.apply_storage_permission_for_album) }))
                    .setCancelText("\u62d2\u7edd", null)
                    .setEnsureText("\u53bb\u6388\u6743") {
                        // The flag is set before the new request, so requestPhotoPermission reads
                        // it as hasPermission for the same code.
                        selectByRequestCode(result.getRequestCode(),
                            cameraBlock = { cameraGranted = true },
                            writeBlock = { storageGranted = true })
                        // Only the permissions that were denied are requested again, under the
                        // original request code.
                        requestPhotoPermission(requestId = result.getRequestCode(), permissions = result.getDeniedPermissions().toTypedArray())
                    }
                    .show()

            is PermissionResult.PermanentlyDenied -> selectByRequestCode(
                result.getRequestCode(),
                cameraBlock = {
                    showSettingsHint("\u60a8\u62d2\u7edd\u4e86\u76f8\u673a\u6743\u9650\uff0c\u65e0\u6cd5\u8fdb\u884c\u62cd\u7167~\n\u53bb\u8bbe\u7f6e\u91cc\u91cd\u65b0\u5f00\u542f\u5427")
                },
                writeBlock = {
                    showSettingsHint("\u60a8\u62d2\u7edd\u4e86\u5b58\u50a8\u6743\u9650\uff0c\u65e0\u6cd5\u8fdb\u884c\u8bbf\u95ee\u76f8\u518c~\n\u53bb\u8bbe\u7f6e\u91cc\u91cd\u65b0\u5f00\u542f\u5427")
                }
            )
            else -> {
                selectByRequestCode(
                    result.getRequestCode(),
                    cameraBlock = { ToastUtils.showShort("\u60a8\u62d2\u7edd\u4e86\u76f8\u673a\u6743\u9650\uff0c\u65e0\u6cd5\u8fdb\u884c\u62cd\u7167~")},
                    writeBlock = {ToastUtils.showShort("\u60a8\u62d2\u7edd\u4e86\u5b58\u50a8\u6743\u9650\uff0c\u65e0\u6cd5\u8fdb\u884c\u8bbf\u95ee\u76f8\u518c~")}
                )
            }
        }
    }

    /**
     * Runs [writeBlock] for the storage request code and [cameraBlock] for any other one.
     */
    private fun <T> selectByRequestCode(requestCode: Int,  cameraBlock: () -> T, writeBlock: () -> T ): T {
        return when (requestCode) {
            // Both blocks share the type T, so callers get back an image id, a string or Unit from
            // one call.
            RQ_STORAGE_PERMISSION -> writeBlock()
            else -> cameraBlock()
        }
    }

    /**
     * Requests the given permissions; the result is passed to [handlePermissionResult].
     */
    private fun requestPhotoPermission(requestId: Int, vararg permissions: String) {
        // Starts as false and becomes true only after the user accepts the rationale dialog for
        // this code.
        val hasPermission = selectByRequestCode(requestId,
            cameraBlock = { cameraGranted },
            writeBlock = { storageGranted })
        val permissionRequest = PermissionRequest()
        permissionRequest.setRequestCode(requestId)
        // The PermissionResult received is forwarded with the request code still set.
        permissionRequest.setResultCallback { handlePermissionResult(it) }
        // Both fields were assigned just above, so these checks pass and the !! below cannot
        // throw.
        require(permissionRequest.getRequestCode() != null) { "No request code specified." }
        require(permissionRequest.getResultCallback() != null) { "No result callback found." }
        DSLPermissionManager.requestPermissions(
            this,
            hasPermission,
            permissionRequest.getRequestCode()!!,
            permissionRequest.getResultCallback()!!,
            *permissions
        )
    }

    /**
     * Shows a snackbar on the avatar view whose action opens the app's settings page.
     * @param message the hint to show.
     */
    private fun showSettingsHint(message: String) {
        // Without a bound avatar view there is no anchor, so the hint is dropped.
        avatarView?.let { imageView ->
            SnackbarHelper(
                anchorView = imageView,
                message = message,
                textColor = 0xFFFF6C89.toInt(),
                actionText = "\u53bb\u8bbe\u7f6e",
                actionListener = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:${this@UploadAvatarActivity.packageName}")
                    intent.data = uri
                    startActivity(intent)
                }
            ).show()
        }
    }

    /**
     * Each new path is made into a full url and loaded, with the default avatar used as the
     * placeholder.
     */
    override fun startObserve() {
        // Load the avatar whenever its path changes
        viewModel.avatarPath.observe(this) { path ->
            avatarView?.let { imageView ->
                ImageLoadUtils.loadImage(imageView, StringUtil.getWholeUrl(path), R.drawable.avatar_default)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and photoUri keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            // 1006 crops the camera photo held in photoUri (isTakePhoto = true); 1008 crops the
            // album pick (isTakePhoto = false); both lead to 1007.
            when (requestCode) {
                // Photo taken with the camera
                1006 -> photoUri?.let { cropPicture(it, true) }
                // Cropped image
                1007 -> {
                    // If the cropper returns no uri, photoUri becomes null and nothing is
                    // uploaded.
                    photoUri = data?.getParcelableExtra("crop_image_uri")
                    photoUri?.let {
                        // The upload takes a file path, so the crop uri is resolved to a path
                        // first.
                        val path = ShareImageUtils.resolveUriToPath(this, it)
                        viewModel.uploadAvatar(path)
                    }
                }
                // Photo picked from the album
                1008 -> {
                    photoUri = data?.data
                    photoUri?.let { cropPicture(it, false) }
                }
            }
        }
    }

    /**
     * Returns null until a path is set from the intent or by the view model.
     */
    fun getAvatarUrl(): String? = viewModel.avatarPath.value

    /**
     * Shows the avatar in [imageView] and opens the photo dialog when it is clicked.
     */
    protected fun bindAvatarView(imageView: ImageView) {
        avatarView = imageView
        // An avatar url passed in the intent takes precedence
        intent?.getStringExtra("avatarUrl")?.let {
            // Setting the LiveData value triggers the observer from startObserve, so the passed
            // url is shown right away.
            viewModel.avatarPath.value = it
        }

        imageView.setOnClickListener {
            if (imageView.isClickIntervalPassed()) {
                // The dialog is built on the first click that passes the interval check and reused
                // after that.
                if (!::photoDialog.isInitialized) {
                    photoDialog = BottomPhotoDialog(this, object : BottomPhotoDialog.BottomPhotoListener {
                        override fun onTakePhoto() {
                            // The camera branch needs only CAMERA; the result arrives in
                            // handlePermissionResult under RQ_CAMERA_PERMISSION.
                            requestPhotoPermission(requestId = RQ_CAMERA_PERMISSION, permissions = arrayOf(Manifest.permission.CAMERA))
                        }
                        override fun onPickPhoto() {
                            // Album picking asks for WRITE_EXTERNAL_STORAGE under
                            // RQ_STORAGE_PERMISSION, which sends the storage branches of every
                            // selectByRequestCode call.
                            requestPhotoPermission(requestId =RQ_STORAGE_PERMISSION, permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                        override fun onDismiss() {
                        }
                    })
                }
                photoDialog.show()
            }
        }
    }
}
