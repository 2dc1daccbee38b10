/*
 * Supplies the pay dialog's LazyRow body as a function object. invoke passes the scope to
 * invokeGoodsRows, which emits one GoodsItem per good and tracks the choice in the shared
 * selectedId state.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity

/**
 * LazyRow content of the pay dialog: one item per good, keyed by its `gid`.
 */
internal class GoodsRowContent(
    private val goodInfo: PlaceOrderGoodInfoEntity,
    private val modifier: Modifier,
    private val selectedId: MutableState<String>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        invokeGoodsRows(scope, goodInfo, modifier, selectedId)
    }
}

private fun invokeGoodsRows(
    scope: LazyListScope,
    goodInfo: PlaceOrderGoodInfoEntity,
    modifier: Modifier,
    selectedId: MutableState<String>,
) {
    val goodsData = goodInfo.goods_data
    // Items are keyed by gid, so gids must be unique in goods_data. An item is drawn as selected
    // when its gid equals selectedId.
    scope.items(goodsData.size, key = { idx -> goodsData[idx].gid }) { idx ->
        GoodsItem(
            modifier, goodsData[idx],
            selectedId.value == goodsData[idx].gid
        ) {
            // A tap writes this gid, so only the tapped item now matches.
            selectedId.value = goodsData[idx].gid
        }
    }
}
