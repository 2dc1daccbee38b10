/*
 * Opens XPopup's full-screen viewer for a single image when invoked. The stored url is first
 * completed with getWholeUrl, and the image is shown over a fixed dark background colour.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.graphics.Color
import com.talletra.goddess.base.compose.getWholeUrl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

internal class ContentItemImagePreviewAction(
    private val context: Context,
    private val url: String
): () -> Unit {
    override fun invoke() {
        XPopup.Builder(context).asImageViewer(
            null,
            url.getWholeUrl(),
            false,
            -1,
            -1,
            -1,
            false,
            Color.rgb(32, 36, 46),
            SmartGlideImageLoader(),
            null
        ).show()
    }
}
