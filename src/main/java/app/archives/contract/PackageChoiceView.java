/*
 * Callbacks of PackageListPresenter: the packages, the ids already chosen, the assignment result.
 */
package app.archives.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import java.util.List;

public interface PackageChoiceView extends BaseView<PackageChoicePresenter> {
    void showPackages(List<ArchivesPackageInfo> infos);

    void setSelectedPackageIds(List<Long> selectedPackageIds);

    void onMoveSuccess(String packageName);
}
