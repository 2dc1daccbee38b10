/*
 * Callbacks of WechatRecordPresenter: a loaded page, a failed page, a deleted record, a message.
 */
package app.archives.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity;
import java.util.List;

public interface WechatArchivesView extends BaseView<WechatArchivesPresenter> {
    void showRecords(boolean isRefresh, List<WechatArchivesRecodeEntity> list, boolean more);

    void onLoadFailed(boolean isRefresh, String message);

    void onDeleteSuccess(String id);

    void showMessage(String message);
}
