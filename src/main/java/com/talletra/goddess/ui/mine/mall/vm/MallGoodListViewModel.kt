/*
 * Holds the mall goods list as Compose state and fills it from OrderApi one page at a time.
 * Construction triggers the first load; later calls to loadGoods either restart from page 1 or
 * fetch the next page. Each response updates hasMore, the optional astrolabe data and goodsList,
 * and Compose recomposes when they change.
 */
package com.talletra.goddess.ui.mine.mall.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.order.OrderApi
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.FortuneYearGuide.Item0
import com.talletra.goddess.beans.MallActivityInfo
import app.di.RetrofitClientManager

class MallGoodListViewModel : BaseComposeViewModel() {
    var astrolabeData by mutableStateOf<MallActivityInfo.AstrolabeDataX?>(null)

    private val data = arrayListOf(
        Item0(
            "", "123",
            "//uploads/20221130/de812ea2882c699f8f284ac3e02d8f52.jpeg?x-oss-process=style/scale0.2",
            1, "+年运打包低至6折", "极品红纹石 — 星座女神专属高级…", "149", "299"
        ),
        Item0(
            "", "122",
            "//uploads/20201016/3e10d6aab129d9b6b6b6e6f933601adf.jpg?x-oss-process=style/scale0.2",
            0, "", "极品红纹石 — 星座女神专属高级…", "149", "299"
        ),
        Item0(
            "", "123",
            "//uploads/20221130/de812ea2882c699f8f284ac3e02d8f52.jpeg?x-oss-process=style/scale0.2",
            1, "+年运打包低至6折", "极品红纹石 — 星座女神专属高级…", "149", "299"
        ),
        Item0(
            "", "122",
            "//uploads/20201016/3e10d6aab129d9b6b6b6e6f933601adf.jpg?x-oss-process=style/scale0.2",
            0, "", "极品红纹石 — 星座女神专属高级…", "149", "299"
        ),
        Item0(
            "", "122",
            "//uploads/20221130/de812ea2882c699f8f284ac3e02d8f52.jpeg?x-oss-process=style/scale0.2",
            1, "+年运打包低至6折", "极品红纹石 — 星座女神专属高级…", "149", "299"
        ),
        Item0(
            "", "122",
            "//uploads/20201016/3e10d6aab129d9b6b6b6e6f933601adf.jpg?x-oss-process=style/scale0.2",
            0, "", "极品红纹石 — 星座女神专属高级…", "149", "299"
        )
    )
    /**
     * Observable list the UI renders; it is changed in place, never reassigned.
     */
    val goodsList = mutableStateListOf<Item0>()

    private val service: OrderApi by lazy {
        RetrofitClientManager.getService(OrderApi::class.java)
    }

    /**
     * Page number of the latest successful request, starting at 1; only loadGoods changes it.
     */
    var page = 1
        private set
    /**
     * True while the server reports more pages: current_page 2 with last_page 5 gives true, 5 with
     * 5 gives false.
     */
    var hasMore by mutableStateOf(false)

    init {
        loadGoods()
    }

    fun loadGoods(isLoadMore: Boolean = false) {
        // The page moves once the request succeeds, so a load-more after page 2 asks for page 3; a
        // refresh asks for 1.
        val nextPage = if (isLoadMore) {
            page + 1
        } else {
            1
        }

        launchComposeRequest({ service.getGoodsList(nextPage) }, {
            page = nextPage
            // Missing page fields count as 0, so a response lacking both leaves hasMore false.
            hasMore = (it.current_page ?: 0) < (it.last_page ?: 0)
            // Astrolabe data is replaced only when present; a null keeps the previous value.
            it.astrolabe_data?.let { data ->
                astrolabeData = data
            }
            // A null data list leaves goodsList untouched; loading more appends the page, while a
            // refresh goes through replaceOrAddAll.
            it.data?.let { data ->
                if (isLoadMore) {
                    goodsList.addAll(data)
                } else {
                    goodsList.replaceOrAddAll(data)
                }
            }
        })
    }
}
