/*
 * Callbacks of PackagePresenter: created / edited package, the background images, and the failure messages.
 */
package app.archives.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import java.util.List;

public interface PackageView extends BaseView<PackageContract> {
    void onPackageCreated(ArchivesPackageInfo packageInfo);

    void onPackageEdited(ArchivesPackageInfo packageInfo);

    void showCategoryBackgrounds(List<String> result);

    void onPackageCreateFailed(String errorMsg);

    void onPackageEditFailed(String refusedMsg);
}
