/*
 * Groups a titled list of Private entries, compared element by element under data-class equality.
 */
package com.talletra.goddess.model_bean.mine

data class PrivateInfo(
    val private_list: List<Private>,
    val title: String
) {
}
