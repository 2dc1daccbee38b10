/*
 * Loads the stored image path, expanded to a full URL by getWholeUrl, as a blurred picture into
 * the top view's GlideImageView.
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.libbase.view.image.GlideImageView

class TopViewBlurImageLoader(
    private val img: String
) : Function1<GlideImageView, Unit> {
    override fun invoke(view: GlideImageView) {
        view.loadBlurImage(img.getWholeUrl(), 2131232298)
    }
}
