/*
 * Plain class, not a data class, so equality is by identity; icon and link stay reassignable.
 */
package com.talletra.goddess.beans.home

class ButtonListEntity(var icon: String? = null, val title: String? = null, val target: String? = null, var link: String? = null) {
}
