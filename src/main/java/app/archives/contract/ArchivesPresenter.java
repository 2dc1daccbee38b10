/*
 * Archive list calls of the person archive screens: refresh the list in a scope, the recent-list
 * bookkeeping (deleteArchive adds an id, clearArchives saves the list), an archive's display name,
 * the keyword / chart filter, deleting an archive on the server (blockArchive), taking it out of
 * the package, and the order count shown before a delete.
 */
package app.archives.contract;

import com.talletra.goddess.base.BasePresenter;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public interface ArchivesPresenter extends BasePresenter {
    Job loadArchives(CoroutineScope scope);

    void deleteArchive(String archiveId);

    void clearArchives();

    String getArchiveName(String archiveId);

    void filterArchives(String key, List<ArchivesFilterResultEntity> filterResults);

    void blockArchive(String archiveId);

    void removeFromPackage(String archiveId);

    void loadOrdersCount(String archiveId, int type);
}
