/*
 * Declares the two outcomes of an area-list load: an error tagged by refresh, or a page of area
 * entities sent with a last-page flag, a head entity and a notice entity.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessHeadEntity;
import com.talletra.goddess.beans.goddess.GoddessNoticeEntity;

import java.util.List;

public interface GoddessAreaView extends BaseView<GoddessAreaPresenter> {
    void showAreaError(boolean isRefresh, String error);

    void showAreaList(boolean isRefresh, boolean isLastPage, List<GoddessAreaEntity> goddessAreaEntities, GoddessHeadEntity initMode, GoddessNoticeEntity goddessNotice);
}
