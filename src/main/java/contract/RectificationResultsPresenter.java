/*
 * Rectification results calls: the archive id in use, delete a result, load a page.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface RectificationResultsPresenter extends BasePresenter {
    String getMineArchivesId();

    void deleteRectification(String archivesId, String historyId);

    void loadResults(boolean firstLoad);
}
