/*
 * An audio chat details screen built with Compose, plus the activity's handling of camera and
 * storage permission results. ChatDetailsScreen stacks the chat content above a bottom layout. A
 * gift card animates over them, and a top-up prompt appears whenever the activity-scoped
 * ChatDetailsViewModel reports an error amount. Permission results are sorted by request code
 * through selectByRequestCode. The same helper picks both the actions to run and the values to
 * show, so code 1002 and every other code always stay paired with the storage and camera branches.
 * The text sender posts to the view model only when the coin balance is positive.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.mivizo.project.mvvm.core.permission.PermissionResult

class AudioChatDetailsActivity : AppCompatActivity() {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ChatDetailsScreen(
        modifier: Modifier,
        isAstrologer: Boolean
    ) {
        // Read once per composition and passed to both children, so the chat content and bottom
        // layout always agree on whether the soft keyboard is showing; the ExperimentalLayoutApi
        // opt-in is what allows this read.
        val isImeVisible = WindowInsets.isImeVisible
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the flags
        // and counts read below are the ones the rest of the screen updates.
        val model: ChatDetailsViewModel = viewModel()
        Box {
            Column(modifier = modifier.fillMaxSize()) {

                // As the only weighted child of the Column, it is measured after BottomLayout and
                // takes all the height left over, which keeps the bottom layout at its natural
                // size.
                chatContent(modifier.weight(2f), isImeVisible)

                BottomLayout(isAstrologer = isAstrologer, isImeVisible = isImeVisible)
            }

            // Declared after the Column inside the Box, so it draws on top of the chat at the
            // bottom-start corner; it fades and expands in while isGiftInProgress is true and
            // shrinks and fades out when it turns false.
            androidx.compose.animation.AnimatedVisibility(
                visible = model.isGiftInProgress,
                modifier = modifier.align(Alignment.BottomStart),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                content = {
                    GiftCardComponent()
                }
            )

            // errorMsg is used as a numeric amount here, not as text; any non-null value keeps the
            // dialog in the composition until the view model clears it.
            if (model.errorMsg != null) {
                // Tapping outside or pressing back goes through the same closeDialog call as the
                // button below.
                Dialog(onDismissRequest = { model.closeDialog() }) {
                    ChatBottomPopup(Modifier, onStartChat = { }, onDismissRequest = { }) {

                        Text(
                            text = "聊天币余额不足",
                            fontSize = 18.sp,
                            color = Color(0xFF444444),
                            fontFamily = FontFamily.SansSerif,
                            lineHeight = 33.sp,
                            textAlign = TextAlign.Center,
                        )

                        Spacer(modifier = Modifier.width(14.dp))

                        Row(modifier = Modifier.padding(horizontal = 20.dp)) {

                            Row {
                                Image(
                                    painter = painterResource(R.drawable.dpz_chat_audio_balance_ic),
                                    contentDescription = "chat balance icon",
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = "余额 ${model.remainingNum}",
                                    fontSize = 12.sp,
                                    color = Color(0xFF444444),
                                    fontFamily = FontFamily.SansSerif,
                                    lineHeight = 20.sp,
                                )
                            }
                            // The weighted spacer pushes the amount still needed to the right end
                            // of the row, with the fixed 24 dp spacer after it as the right
                            // margin.
                            Spacer(modifier = Modifier.weight(1f))
                            // The shortfall is the error amount minus the balance, divided by
                            // chatRatio and truncated by toInt; for example, an error amount of
                            // 45, a balance of 20 and a ratio of 2 give 25 / 2 = 12.5, shown as
                            // 12.
                            Text(
                                text = "还需 ${((model.errorMsg!!.minus(model.remainingNum)) / model.chatRatio).toInt()} 聊天币",
                                fontSize = 12.sp,
                                color = Color(0xFFFFBA37),
                                fontFamily = FontFamily.SansSerif,
                                lineHeight = 20.sp,
                            )
                            Spacer(modifier = Modifier.width(24.dp))

                        }
                        Spacer(modifier = Modifier.width(13.dp))

                        Box(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .padding(0.dp)
                                .height(40.dp)
                                .fillMaxWidth()
                                .clip(
                                    RoundedCornerShape(20.dp)
                                )
                                .background(Brush.horizontalGradient(listOf(Color(0xFFFBCB55), Color(0xFFEDA22C))))
                                .clickable {
                                    // The gradient button only closes the dialog through the view
                                    // model; nothing here starts a recharge screen.
                                    model.closeDialog()
                                }

                        ) {
                            Text(
                                text = "前往充值",
                                fontSize = 15.sp,
                                color = Color(0xFF444444),
                                fontFamily = FontFamily.SansSerif,
                                modifier = Modifier.align(alignment = Alignment.Center)
                            )
                        }
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
            }
        }
    }

    /**
     * Results are first sorted by type and then by request code, so each branch pairs a camera
     * action with a storage action.
     */
    private fun handlePermissionResult(permissionResult: PermissionResult){
        when(permissionResult){
            is PermissionResult.Granted ->{
                // When permission is granted, a camera request takes a picture and stores the
                // returned uri through setPhotoUri, and a storage request opens the album.
                selectByRequestCode(
                    permissionResult.requestCode,
                    cameraBlock = {
                        val uri=TakePhotoUtils.takePicture(this)
                        setPhotoUri(uri)
                    },
                    writeBlock={
                        ShareImageUtils.openAlbum(this)
                    }
                )
            }
            is PermissionResult.Rationale->{
                // The rationale dialog cannot be cancelled, so the user must press one of its two
                // buttons. Its image and question are chosen with the same request code, so a
                // storage request always gets the storage icon and storage text.
                AskUserChoiceDialog(this)
                    .setCancelable(false)
                    .setImage(
                        selectByRequestCode(
                            permissionResult.requestCode,
                            cameraBlock = {
                                R.drawable.icon_camera
                            },
                            writeBlock = {
                                R.drawable.icon_storage
                            }
                        )
                    ).setQuestion(
                        selectByRequestCode(
                            permissionResult.requestCode,
                            cameraBlock = {
                                getString(R.string.photo_rationale)
                            },
                            writeBlock = {
                                getString(R.string.world_rationale)
                            }
                        )
                    ).setCancelText("拒绝",null)
                    .setEnsureText("去授权"){
                        selectByRequestCode(
                            permissionResult.requestCode,
                            cameraBlock = {
                            },
                            writeBlock = {
                            }
                        )
                        // The confirm button asks again with the same request code, so the next
                        // result comes back through this handler and reaches the same branch; the
                        // spread turns the permission list into the vararg array.
                        requestPhotoPermission(
                            permissionResult.requestCode,
                            *permissionResult.permissions.toTypedArray()
                        )
                    }.show()
            }
            is PermissionResult.PermanentlyDenied->{
                // A permanently denied request cannot be asked for again from here, so only a
                // notice naming the denied permission is passed to sendMessage.
                selectByRequestCode(
                    permissionResult.requestCode,
                    cameraBlock = {
                        sendMessage("您拒绝了相机权限，无法进行拍照~\n去设置里重新开启吧")
                    },
                    writeBlock = {
                        sendMessage("您拒绝了存储权限，无法进行访问相册~\n去设置里重新开启吧")
                    }
                )
            }
            else->{
                selectByRequestCode(permissionResult.requestCode,cameraBlock = {

                },
                    writeBlock = {

                    })
            }

        }
    }
    /**
     * Nothing is sent while the balance is zero or negative, and no toast is shown in that case;
     * the empty-text toast only appears when coins remain.
     */
    private fun sendMessage(inputText: String, function: () -> Unit) {
        if (getViewModel().remainingNum > 0) {
            if (inputText.isNotEmpty()) {
                // The view model sends the text to the current astrId with the fixed value 1. The
                // callback runs only after a successful hand-off, so callers can clear their input
                // there.
                getViewModel().sendMessage(
                    getViewModel().astrId,
                    inputText,
                    1
                )
                function()

            } else {
                ToastUtils.showShort("不能发送空内容~")
            }

        }
    }
    // Request code 1002 is the storage request; any other code is treated as the camera request.
    private fun <T> selectByRequestCode(
        requestCode:Int,
        cameraBlock: () -> T,
        writeBlock:()->T,
    ):T{
        // Only the selected block runs, so the helper can pick both side effects (Unit) and values
        // such as drawable ids or strings; a requestCode of 1002 runs writeBlock and skips
        // cameraBlock.
        return when(requestCode){
            1002->{
                writeBlock()
            }
            else->{
                cameraBlock()
            }
        }
    }
    /**
     * Shows the balance and the number of coins still needed as given, with no arithmetic done
     * here. Callers must compute needCoinNum themselves and decide when to show or hide the dialog
     * through onDismissRequest.
     */
    @Composable
    private fun CoinInsufficientDialog(
        coinNum: Int,
        needCoinNum: Int,
        onDismissRequest: () -> Unit,
    ) {
        // Captured during composition because onConfirmClick runs later in a click handler, where
        // LocalContext cannot be read. The dialog is dismissed first, then CoinsChargeActivity is
        // started with that context.
        val context = LocalContext.current
        CommonPopDialog(
            bottombtext = "前往充值",
            content = {
                CenterText(content = AnnotatedString("聊天币余额不足"), paddingValues = PaddingValues(24.dp))
                Text(
                    text = "余额 $coinNum，还需 $needCoinNum 聊天币",
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = Color(0xff666666),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(20.dp))
            },
            onCheckedChange = { },
            onDismissRequest = { onDismissRequest() },
            onConfirmClick = {
                onDismissRequest()
                context.startActivity(Intent(context, CoinsChargeActivity::class.java))
            },
        )
    }

}
