/*
 * Composable previews and a share icon button for the composite detail screen. showIconButton
 * draws an icon above a small label. A tap anywhere on that column captures the card, saves it in
 * shareDir and hands the file's path to the caller's onItemClick. The previews fill a view model with sample data and render the
 * share dialog layout and one button.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import com.talletra.goddess.util.ShareImageUtils
import kotlinx.coroutines.launch

@Composable
@Preview(heightDp = 2200)
internal fun previewShareDialog() {
    // Sets the detail entity on a view model taken from the preview's owner before
    // ShareDialogLayout runs, and sets it again on every recomposition.
    val vm: NewCompositeDetailViewModel = viewModel()
    vm.detailEntity = createSampleDetailEntity()
    ShareDialogLayout {}
}

@Composable
internal fun showIconButton(
    name: String,
    @DrawableRes img: Int,
    captureController: CaptureController = rememberCaptureController(),
    onItemClick: (String) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Kept across recompositions by remember; each tap saves a new picture and stores its path.
    var path by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.noEffectClick {
            // The callback runs inside a coroutine from the composition-bound scope, so it runs
            // after dispatch rather than synchronously in the click handler.
            scope.launch {
                path = ShareImageUtils.saveBitmapToFile(context, captureController.captureAsync().await().asAndroidBitmap(), "shareDir", null) ?: ""
                onItemClick(path)
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(img), contentDescription = null)
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = name, color = colorResource(R.color.text_color_b), fontSize = 10.sp)
    }
}

@Composable
@Preview(showBackground = true)
private fun previewIconButton() {
    showIconButton("微信好友", R.drawable.share_wechat, onItemClick = {})
}
