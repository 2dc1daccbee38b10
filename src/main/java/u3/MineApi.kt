/*
 * Suspend Retrofit calls of the mine screens: discount cards, the about list and the wallet detail.
 */
package u3

import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.beans.AboutEntity
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity
import retrofit2.http.GET
import retrofit2.http.Query
import win.regin.base.common.BaseEntity

interface MineApi {

    @GET("/api/v12/coupon_index")
    suspend fun getCoupons(
        @Query("type") type: Int,
        @Query("page") page: Int
    ): BaseEntity<List<MineDiscountCardItemEntity>>

    // path not known from the code
    @GET("/api/v1/get_about")
    suspend fun getAbout(): BaseEntity<List<AboutEntity>>

    @GET("/api/v14/coin/detail")
    suspend fun getWalletDetail(@Query("page") page: Int): BaseEntity<MineWalletAccountDetailEntity>
}
