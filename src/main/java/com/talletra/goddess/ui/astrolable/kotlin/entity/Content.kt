/*
 * Wraps a Data value with a type, which getItemType returns so multi-type list adapters can pick a
 * layout.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class Content(val data: Data, val type: Int) : MultiItemEntity, Serializable {
    override val itemType: Int
        get() = type

}
