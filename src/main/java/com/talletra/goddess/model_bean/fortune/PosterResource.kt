/*
 * The backgrounds of the fortune share poster, one set per poster style: the image lists of styles
 * 1 and 3, the two images of style 2, whether a style accepts the user's own photo (is_custom 1) and
 * whether it carries the QR code (is_qrcode 1); with poster_active_switch 1 the poster contest
 * (poster_active_data) shows its entry button; revive_day_icon is the weekly poster's icon.
 * Parcelable: the share pages get it as an argument.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PosterResource(
    val style1_data: StyleData = StyleData(),
    val style2_data: StyleData = StyleData(),
    val style3_data: StyleData = StyleData(),
    val poster_active_switch: Int = 0,
    val poster_active_data: PosterActiveData? = null,
    val revive_day_icon: String? = null,
) : Parcelable {
    @Parcelize
    data class StyleData(
        val imgs: List<String> = emptyList(),
        val style1_img: String = "",
        val style2_img: String = "",
        val is_custom: Int = 0,
        val is_qrcode: Int = 0,
    ) : Parcelable

    /** The poster contest: its title link (target/link), the new mark, the entry state and button name. */
    @Parcelize
    data class PosterActiveData(
        val title: String? = null,
        val target: String? = null,
        val link: String? = null,
        val is_new_zan: Int = 0,
        val is_join: Int = 0,
        val btn_name: String? = null,
    ) : Parcelable
}
