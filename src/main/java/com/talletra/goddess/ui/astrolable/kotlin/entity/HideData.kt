/*
 * Wraps a DataX so a multi-item adapter can use it, with hide_type as its view type.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class HideData(
    val data: DataX,
    val hide_type: Int,
):MultiItemEntity,Serializable{
    /**
     * Always returns hide_type, which is fixed at construction.
     */
    override val itemType: Int
        get() = hide_type
}
