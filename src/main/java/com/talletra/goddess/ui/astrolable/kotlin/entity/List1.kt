/*
 * Wraps a ListItem as a multi-item adapter entry whose view type comes from type.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

 class List1(
    val list_item: ListItem,
     var type:Int
):MultiItemEntity,Serializable{
    /**
     * Reads type on each call, so reassigning that var changes the reported view type.
     */
    override val itemType: Int
        get() = type
}
