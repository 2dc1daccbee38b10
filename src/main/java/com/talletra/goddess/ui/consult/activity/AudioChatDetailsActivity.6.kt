/*
 * Holds helper pieces of a chat details screen that works through ChatDetailsViewModel. It opens
 * the archive chooser with the view model's coin and password values packed into a Bundle, and
 * compresses a picked or taken photo before passing the result to the view model for upload. Its
 * Compose helpers keep the message list scrolled to the end when the keyboard opens or the list
 * grows, and draw one plugin card.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AudioChatDetailsActivity : AppCompatActivity() {

    //跳转到档案
    private fun startArchivesChoice() {
        // Each pair becomes a Bundle extra of the matching type. A value of a type not listed in
        // the when, or a null value, is skipped, so that key is absent from the extras.
        val pairs = arrayOf<Pair<String, Any?>>(
            "isChoiceMode" to 1,
            "needCoinNum" to getViewModel().sendAstrCoin,
            "need_show_add_archives" to true,
            "id" to bottomBarHeight,
            "whetherAPasswordIsSet" to getViewModel().isCoinPwdSet
        )
        val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
        //按值的类型写入 Bundle
        val bundle = Bundle()
        for (pair in pairs) {
            // The branches are tried top to bottom, so a value is written by the first type it
            // matches. For example, 1 goes through putInt and true through putBoolean.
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
        // The chooser's result returns through the activity-result callback with request code 111.
        startActivityForResult(intent, 111)
    }


    private fun compressImage(uri: Uri, isTakePhoto: Boolean) {
        // A camera URI and a gallery URI are turned into a file path by different TakePhotoUtils
        // calls, so isTakePhoto must match where the URI came from.
        var path = if (isTakePhoto) TakePhotoUtils.parsePhotoUri(
            this,
            uri
        ) else TakePhotoUtils.getRealFilePath(this, uri)
        // With Luban's ignoreBy(100), files under about 100 KB are not compressed.
        Luban.with(this)
            .load(path)
            .filter { isGifPath(it, path) }
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Only a non-null result file with a non-null path reaches uploadPhoto. When
                // onError runs, nothing is uploaded.
                override fun onSuccess(file: File?) {
                    file?.path?.apply {
                        getViewModel().uploadPhoto(this)
                    }
                }

                override fun onError(e: Throwable?) {}
            }).launch()
    }

    @Composable
    private fun ImeScroll(
        model: ChatDetailsViewModel = viewModel(),
        state: LazyListState,
        isImeVisible: Boolean
    ) {
        // The effect restarts each time isImeVisible changes, and it only scrolls when the
        // keyboard has just become visible.
        LaunchedEffect(isImeVisible) {
            if (isImeVisible) {
                // 在布局重新计算后，给它一帧的时间，然后滚动
                withFrameNanos { }
                // 键盘弹出时，滚动到底部
                if (model.chatDetailList.isNotEmpty()) {
                    //滚动到底部
                    state.scrollToItem(index = model.chatDetailList.size + 1)
                }
            }
        }
        // Keyed on the list size, this runs again whenever messages are added or removed. It does
        // not scroll while isScrollTaskLoad is true or while the list is empty.
        LaunchedEffect(model.chatDetailList.size) {
            //滚动到底部
            if (!model.isScrollTaskLoad && model.chatDetailList.isNotEmpty()) {
                //滚动到底部
                state.scrollToItem(index = model.chatDetailList.size + 1)
            }
        }
    }

    private fun isGifPath(it: String, path: String): Boolean =
        path.isNotEmpty() || path.lowercase().endsWith(".gif")

    @Composable
    private fun PluginsInfoLayout(
        info: ChatDetailList.ChatDetailsEntity.PluginsInfo,
        type: Int
    ) {
        val context = LocalContext.current
        // Modifier order matters here. The click area covers the whole row, and padding applied
        // after background keeps the 8 dp inset inside the rounded fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noEffectClick {
                    info.click()
                }
                .background(
                    color = "${if (type == 2) "#EDFFFF" else "#FFFFFF"}".toColor(),
                    RoundedCornerShape(6.dp)
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ImageForUrl(url = info.icon, isFixedSizeWidth = 42.dp)
            Column(
                modifier = Modifier.padding(top = 3.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each string in info.list becomes its own 12 sp line, stacked with 2 dp gaps
                // under the top offset.
                info.list.forEach {
                    Text(text = it, fontSize = 12.sp, color = colorResource(id = R.color.text_color3))
                }
            }
        }
    }


}
