/*
 * Goods detail call: one good, with the live room it was opened from and whether it came from an
 * activity entry (1) or not (0).
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface GoodDetailPresenter extends BasePresenter {
    void loadGoodDetail(String goodsId, String liveId, String liveRecordId, int activeEntry);
}
