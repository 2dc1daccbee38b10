/*
 * Package choice screen calls: all packages, the packages an archive is in, assign an archive to packages.
 */
package app.archives.contract;

import com.talletra.goddess.base.BasePresenter;
import java.util.List;

public interface PackageChoicePresenter extends BasePresenter {
    void loadPackages();

    void loadPackageIds(String archiveId);

    void assignPackages(String archiveId, List<Long> packageId);
}
