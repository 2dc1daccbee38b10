/*
 * The backgrounds of the fortune share poster, one set per poster style: the image lists of styles
 * 1 and 3, the two images of style 2, whether a style accepts the user's own photo (is_custom 1) and
 * whether it carries the QR code (is_qrcode 1).
 */
package com.talletra.goddess.model_bean.fortune

data class PosterResource(
    val style1_data: StyleData = StyleData(),
    val style2_data: StyleData = StyleData(),
    val style3_data: StyleData = StyleData(),
) {
    data class StyleData(
        val imgs: List<String> = emptyList(),
        val style1_img: String? = null,
        val style2_img: String? = null,
        val is_custom: Int = 0,
        val is_qrcode: Int = 0,
    )
}
