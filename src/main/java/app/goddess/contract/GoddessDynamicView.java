/*
 * Declares how a paged feed reaches its screen: either an error string tagged with whether a
 * refresh failed, or one page of entities with a last-page flag and a head entity.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessHeadEntity;

import java.util.List;

public interface GoddessDynamicView extends BaseView<GoddessDynamicPresenter>{

    void showDynamicError (boolean isRefresh, String error);

    void showDynamicList(boolean isRefresh, boolean isLastPage, List<GoddessDynamicEntity> goddessDynamicEntities, GoddessHeadEntity initMode);

}
