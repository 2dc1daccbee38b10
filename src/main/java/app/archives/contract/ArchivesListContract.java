/*
 * Archive list screen calls: search, list one package's archives, clear, move chosen archives into a package.
 */
package app.archives.contract;

import com.talletra.goddess.base.BasePresenter;
import java.util.List;

public interface ArchivesListContract extends BasePresenter {
    void searchArchives(String key);

    void loadPackageArchives(Long packageId, String key);

    void clearArchives();

    void moveToPackage(Long packageId, List<String> archiveIds);
}
