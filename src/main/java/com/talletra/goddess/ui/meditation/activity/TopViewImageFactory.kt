/*
 * Builds the top view's image as a GlideImageView that center-crops, scaling to fill its bounds
 * and trimming any overflow.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import android.widget.ImageView
import com.talletra.goddess.libbase.view.image.GlideImageView

object TopViewImageFactory : Function1<Context, GlideImageView> {
    override fun invoke(context: Context): GlideImageView {
        return GlideImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }
}
