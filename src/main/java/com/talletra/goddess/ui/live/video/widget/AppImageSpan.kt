/*
 * The image span that SpanTextBuilder puts into live-room messages: an inline image from a
 * bitmap, drawable, uri or resource, drawn like Android's ImageSpan at the text's baseline.
 */
package com.talletra.goddess.ui.live.video.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan

class AppImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(drawable: Drawable) : super(drawable)
    constructor(context: Context, uri: Uri) : super(context, uri)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)
}
