/*
 * Serializable avatar, name and InfoList list; serializing it requires the InfoList elements to be
 * Serializable as well.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class Info(
    val avatar: String,
    val name: String,
    val info_list: List<InfoList>
) : Serializable
