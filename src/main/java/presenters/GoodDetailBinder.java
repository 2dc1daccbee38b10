/*
 * Fetches one good's detail from MallService and hands it, or the failure message, to the
 * GoodDetailView.
 */
package presenters;

import com.talletra.goddess.beans.mall.GoodDetailEntity;

import app.api.MallService;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.GoodDetailPresenter;
import contract.GoodDetailView;

/**
 * Keeps no state between calls, so each loadGoodDetail is a separate request whose answer goes
 * straight to the view.
 */
public class GoodDetailBinder implements GoodDetailPresenter {
    private final GoodDetailView view;
    private final MallService service;

    public GoodDetailBinder(GoodDetailView view) {
        this.view = view;
        // Registers with the view before the MallService is built.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MallService.class);
    }

    /**
     * Empty; the detail loads only through loadGoodDetail.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadGoodDetail(String goodsId, String liveId, String liveRecordId, int activeEntry) {
        // All four arguments, the three ids and activeEntry, go to getGoodsDetail as given.
        // Success calls renderDetail with the entity, and failure calls showMessage with its text.
        service.getGoodsDetail(goodsId, liveId, liveRecordId, activeEntry).enqueue(new ApiCallback<GoodDetailEntity>() {
            @Override
            public void onResponse(GoodDetailEntity response) {
                view.renderDetail(response);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }
}
