/*
 * Renders the chat detail screen's message items in Compose and handles photo capture or picking
 * behind a runtime permission check. Text messages become rounded bubbles built from whichever
 * optional sections the entity carries, and other messages become a cropped image. A scroll helper
 * jumps a lazy list to its last item. The bottom photo dialog is created on first use and kept in
 * a field, and its two actions route into requestPhotoPermission with a request id of 1001 for
 * camera or 1002 for storage, which then hands off to DSLPermissionManager.
 */
package com.talletra.goddess.ui.consult.activity

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog
import com.mivizo.project.mvvm.core.permission.DSLPermissionManager
import com.mivizo.project.mvvm.core.permission.PermissionRequest
import com.mivizo.project.mvvm.core.permission.PermissionResult

class AudioChatDetailsActivity : AppCompatActivity() {

    /**
     * Created lazily by showPhotoDialog and then reused, so its listener is bound only once per
     * activity instance.
     */
    private lateinit var photoDialog: BottomPhotoDialog

    /**
     * The granted flag comes from selectByRequestCode, which receives the request id plus the
     * isCameraOk and isWriteOk lambdas. The request code, callback, flag and permission list are
     * then forwarded to DSLPermissionManager.
     */
    private fun requestPhotoPermission(requestId: Int, vararg permissions: String) {
        val isGranted = selectByRequestCode(requestId, { isCameraOk }, { isWriteOk })
        val request = PermissionRequest()
        request.requestCode = requestId
        request.onResult = { onPermissionResult(this) }
        // These checks throw IllegalArgumentException before the non-null assertions on the next
        // call are reached.
        require(request.requestCode != null) { "No request code specified." }
        require(request.onResult != null) { "No result callback found." }
        DSLPermissionManager.request(this, isGranted, request.requestCode!!, request.onResult!!, *permissions)
    }

    private suspend fun scrollToLatestItem(lazyListState: LazyListState) {
        // Scrolls only when the list has at least two items, so an empty or single-item list is
        // left alone. With 5 items it jumps to index 4 and adds a 1000 px offset to move further
        // into that last item.
        if ((lazyListState.layoutInfo.totalItemsCount - 1) > 0) {
            lazyListState.scrollToItem(
                index = lazyListState.layoutInfo.totalItemsCount - 1,
                scrollOffset = 1000
            )
        }
    }

    /**
     * itemW caps the bubble width. An entity type of 2 gives the bubble a yellow fill and border,
     * and any other type uses the theme fill with a separate border color.
     */
    @Composable
    private fun ContentItem(
        modifier: Modifier,
        itemW: Dp,
        isOwn: Boolean,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        // content_type 1 is a text bubble; any other type shows the image at the content URL
        if (entity.content_type == 1) {
            Box(
                modifier = modifier
                    .widthIn(max = itemW)
                    .background(
                        colorResource(if (entity.type == 2) R.color.yellow_nore else R.color.theme_main_fa),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        1.dp,
                        color = colorResource(if (entity.type != 2) R.color.theme_border_main_ea else R.color.yellow_nore),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 9.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Sections always appear in this fixed order, and each is skipped when null. Text
                // and tag sections are also skipped when empty, while appointment, plugin,
                // consult, button and astro sections render whenever they are present.
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    entity.msg_des?.let {
                        if (it.isNotEmpty()) {
                            MsgDesLayout(des = it)
                        }
                    }
                    entity.user_des?.let {
                        if (it.isNotEmpty()) {
                            UserDesLayout(des = it)
                        }
                    }


                    entity.appointment_info?.let {
                        AppointmentInfoLayout(type = entity.type, appointment_info = it)
                    }

                    entity.content?.let {
                        if (it.isNotEmpty()) {
                            ContentLayout(des = it)
                        }
                    }

                    entity.plugins_info?.let {
                        pluginsInfoLayout(info = it, type = entity.type)
                    }

                    entity.tags?.let {
                        if (it.isNotEmpty()) {
                            // The caller's original modifier is passed here, not the width-capped,
                            // styled chain used by the bubble.
                            TagsLayout(modifier = modifier, tagList = it)
                        }
                    }

                    entity.consult_info?.let {
                        ConsultInfoLayout(modifier = modifier, info = it)
                    }

                    entity.btn_info?.let {
                        BtnInfoLayout(btnList = it, modifier = modifier)
                    }

                    entity.astr_info?.let {
                        renderAstroInfoLayout(it)
                    }
                }

            }
        } else {
            val context = LocalContext.current
            // The image is fixed at 110 by 150 dp, cropped, and clipped to 8 dp corners. When
            // content is null, nothing is drawn.
            entity.content?.let { url ->
                ImageForUrl(
                    modifier = Modifier
                        .size(110.dp, 150.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                        },
                    loadingUrls = url,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * Shows a short-duration toast through ToastUtils.
     */
    private fun showToast(text: String) {
        ToastUtils.showShort(text)
    }

    /**
     * Previews GiftDialog with a default Modifier and a no-op callback.
     */
    @Preview
    @Composable
    private fun GiftDialogPrev() {
        GiftDialog(Modifier) { }
    }

    private fun showPhotoDialog() {
        // Builds the dialog only once, so repeat calls reuse the same instance and listener.
        if (!::photoDialog.isInitialized) {
            photoDialog = BottomPhotoDialog(this, object : BottomPhotoDialog.BottomPhotoListener {

                override fun onDismiss() {

                }

                override fun onPickPhoto() {
                    // Picking a photo requests WRITE_EXTERNAL_STORAGE under code 1002, which is
                    // the id requestPhotoPermission passes on for the grant check.
                    requestPhotoPermission(
                        1002,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                override fun onTakePhoto() {
                    // Taking a photo requests CAMERA under code 1001.
                    requestPhotoPermission(1001, Manifest.permission.CAMERA)
                }

            })
        }
        photoDialog.show()
    }
}
