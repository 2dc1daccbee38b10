/*
 * Callbacks of GoodDetailBinder: the good's detail, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.GoodDetailEntity;

public interface GoodDetailView extends BaseView<GoodDetailPresenter> {
    void renderDetail(GoodDetailEntity good_detail);

    void showMessage(String message);
}
