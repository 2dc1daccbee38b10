/*
 * Lets a PackageChoiceView list every package from the local ArchivesListManager, show which
 * packages already contain one archive, and assign that archive to a chosen set of packages.
 * Assignment goes to the server first, and only its success callback updates the view and the
 * local package links.
 */
package app.archives.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import com.talletra.goddess.model_bean.db.ListWithCat;

import app.api.RecodeApi;
import app.archives.contract.PackageChoicePresenter;
import app.archives.contract.PackageChoiceView;
import app.network.ApiCallback;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class PackageListPresenter implements PackageChoicePresenter {


    private PackageChoiceView view;
    private RecodeApi api;
    /**
     * Holds the last list shown by loadPackages.
     */
    private List<ArchivesPackageInfo> packages;

    public PackageListPresenter(PackageChoiceView view) {

        this.view = view;
        view.setPresenter(this);
        this.api = ApiService.getInstance().create(RecodeApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadPackages() {
        packages = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getAllPackage();
        LogUtils.e("========package===" + packages);
        view.showPackages(packages);
    }

    @Override
    public void loadPackageIds(String archiveId) {
        // Turns the packages that hold this archive into their ids, which are handed to
        // setSelectedPackageIds.
        List<ArchivesPackageInfo> currPackageList = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getPackageForArchives(archiveId);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < currPackageList.size(); i++) {
            LogUtils.e("========currPackageList.get(i).getId()===" + currPackageList.get(i).getId());
            ids.add(currPackageList.get(i).getId());
        }
        view.setSelectedPackageIds(ids);
    }



    @Override
    public void assignPackages(String archiveId, List<Long> packageId) {
        StringBuilder sb = new StringBuilder();
        List<ListWithCat> listWithCats = new ArrayList<>();

        // Package ids are joined with "-", e.g. [3, 7] becomes "3-7", while a ListWithCat link is
        // built for each; a null or empty list sends an empty string.
        if (packageId != null && packageId.size() > 0) {
            for (int i = 0; i < packageId.size(); i++) {
                if (i != 0) sb.append("-");
                listWithCats.add(new ListWithCat(packageId.get(i), archiveId));
                sb.append(packageId.get(i));
            }
        }
        LogUtils.e("========sb===" + sb);
        api.addRecodeToCategory(archiveId,sb.toString()).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                // Local links are written with moveToPackage only after the server call succeeds,
                // and the view receives the same joined id string.
                view.onMoveSuccess(sb.toString());
                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).moveToPackage(archiveId, listWithCats);
            }
        });
    }

}
