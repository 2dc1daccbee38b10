/*
 * Rectification detail calls: load one result, use its time for the archive.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface RectificationDetailPresenter extends BasePresenter {
    void useRectification(String archivesId, String historyId);

    void getRectificationDetail(String sign);
}
