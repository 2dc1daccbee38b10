/*
 * Hosts the Compose chat-detail screen for an audio consultation and routes activity results, back
 * presses and LiveBus pushes into the view model. onCreate loads the tool and gift lists and sets
 * the themed content. It then subscribes observers tied to this activity's lifecycle, which reload
 * the chat list, merge pushed entries or append local ones. Image results pass through
 * pendingImageUri: camera and gallery picks are compressed, and a cropped result is resolved to a
 * file path and uploaded. onNewIntent resets the cursor and reloads the chat for the astr id
 * carried by the new intent.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import com.talletra.goddess.ui.live.video.bean.PopConsultMsg
import com.talletra.goddess.util.UriUtils
import eventbus.LiveBus
import kotlinx.coroutines.launch

class AudioChatDetailsActivity : AppCompatActivity() {

    private var stateFlag = false

    /**
     * Last image uri in play. A camera result reads it instead of the result intent, and gallery
     * and crop results overwrite it, even with null.
     */
    private var pendingImageUri: Uri? = null

    @Preview(showBackground = true)
    @Composable
    fun previewChatDetailsScreen() {
        // Preview only, rendered with false as the second argument.
        chatDetailsScreen(Modifier, false)
    }

    @Preview
    @Composable
    fun previewCoinInsufficientDialog() {
        // Preview with sample values 9 and 10 and an empty callback.
        coinInsufficientDialog(9, 10) {}
    }

    /**
     * Warns that the consultant has not enabled the astrolabe skill. Confirm calls requestRefresh
     * and dismissal is left to the caller.
     */
    @Composable
    fun showNoAstroSkillDialog(onDismissRequest: () -> Unit) {
        CommonPopDialog(
            content = "当前咨询师未开启星盘技能，建议谨慎发送",
            showCancel = true,
            onDismissRequest = { onDismissRequest() },
            onConfirm = { requestRefresh() }
        )
    }

    @Preview
    @Composable
    fun previewNoAstroSkillDialog() {
        showNoAstroSkillDialog(onDismissRequest = {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before the request code is checked, so a cancelled pick
        // leaves pendingImageUri unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // 拍照返回
            1006 -> {
                // Nothing happens if no uri was stored.
                pendingImageUri?.let { compressImage(it, isTakePhoto = true) }
            }
            // 相册选择返回
            1008 -> {
                val uri = data?.data
                pendingImageUri = uri
                uri?.let { compressImage(it, isTakePhoto = false) }
            }
            // 裁剪完成返回
            1007 -> {
                // The cropped image arrives as the "crop_image_uri" extra, and a missing extra
                // skips the upload.
                val croppedUri: Uri? = data?.getParcelableExtra("crop_image_uri")
                pendingImageUri = croppedUri
                croppedUri?.let { uri ->
                    val imagePath = UriUtils.resolveUriToPath(this, uri)
                    viewModel.uploadPhoto(imagePath)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A back press while a gift is in progress only clears that state. A second press leaves
        // the screen.
        if (viewModel.isGiftInProgress()) {
            viewModel.setGiftInProgress(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.ClipboardUtils.addChangedListener { }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.setAstrId(bottomBarHeight)
        viewModel.loadToolList()
        viewModel.loadGiftList()
        setContent {
            Dalsaria_Mediation_Theme(
                statusBarColor = colorResource(R.color.rtc_20).toArgb()
            ) {
                chatDetailsScreen(Modifier, true)
            }
        }
        // Both "19" and "updateChatDetails" mark a send in progress and reload the whole chat
        // list.
        LiveBus.get<String>("19").d(this@AudioChatDetailsActivity) {
            viewModel.setSending(true)
            viewModel.reloadChatDetails()
        }
        LiveBus.get<Any>("updateChatDetails").d(this@AudioChatDetailsActivity) {
            viewModel.setSending(true)
            viewModel.reloadChatDetails()
        }
        LiveBus.get<PopConsultMsg>("pop_consult_msg").d(this@AudioChatDetailsActivity) {
            val msgData = it.msg_data
            if (msgData != null) {
                // A pushed entry is merged into the list, and status 4 also resets the consult
                // status in ConsultFragment.
                viewModel.upsertChatDetail(msgData)
                if (msgData.consult_info?.status == 4) {
                    ConsultFragment.resetConsultStatus()
                }
            }
            // Runs even when the push carries no msg_data.
            viewModel.markMessagesRead()
        }
        // rtc cancel推送刷新
        LiveBus.get<ChatDetailList.ChatDetailsEntity>("rtc_cancel_refresh").d(
            this@AudioChatDetailsActivity
        ) {
            if (it != null) {
                viewModel.upsertChatDetail(it)
            }
        }
        LogUtils.e("intent?.getBooleanExtra(ShowDialog, false):" + intent?.getBooleanExtra("showDialog", false).toString())
        // When launched with showDialog set, posts an AstrInfoEntity on "30" with the current astr
        // id and id 0.
        if (intent?.getBooleanExtra("showDialog", false) == true) {
            LiveBus.get<AstrInfoEntity>("30").b(
                AstrInfoEntity().apply {
                    astr_id = viewModel.getAstrId().toString()
                    id = 0
                }
            )
        }

        LiveBus.get<Boolean>("pop_consult_msg_status").d(this@AudioChatDetailsActivity) { }
        LiveBus.get<Boolean>("updatePasswordStatus").d(this@AudioChatDetailsActivity) {
            viewModel.coinPwdSet = it
            // Sets the flag to 1 whatever Boolean arrived, while coinPwdSet keeps the pushed
            // value.
            viewModel.setHasCoinPwd(1)
        }
        LiveBus.get<ChatDetailList.ChatDetailsEntity>("addChatDetailsEntity").d(this@AudioChatDetailsActivity) {
            viewModel.chatDetailList.add(it)
            // Deducts the send cost from the balance, for example coinNum 10 and sendAstrCoin 3
            // leave 7.
            viewModel.setCoinNum(
               (viewModel.coinNum - viewModel.sendAstrCoin)
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.ClipboardUtils.removeChangedListener { }
        // Marks the app as in the background once this screen is destroyed.
        MyApp.inBackground = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the new extras.
        setIntent(intent)
        viewModel.setCursorId(0)
        // The cursor goes back to 0 before the reload. A missing "id" extra gives astr id 0.
        viewModel.setAstrId(intent.getIntExtra("id", 0))
        viewModel.reloadChatDetails()
        lifecycleScope.launch {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
