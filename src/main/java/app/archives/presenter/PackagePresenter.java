/*
 * Sends package (category) create and edit requests through RecodeApi, stores each returned
 * ArchivesPackageInfo in the local ArchivesListManager, and then reports the outcome to the
 * PackageView. The constructor registers the presenter with the view, and every result arrives
 * asynchronously through ApiCallback. Category backgrounds come from the list held on UserInstance
 * when it has entries, so the server is asked only when that list is missing or empty.
 */
package app.archives.presenter;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;

import app.api.RecodeApi;
import app.archives.contract.PackageContract;
import app.archives.contract.PackageView;
import app.network.ApiCallback;
import app.network.ApiService;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class PackagePresenter implements PackageContract {


    private PackageView view;
    private RecodeApi api;

    public PackagePresenter(PackageView view) {
        this.view = view;
        // Binds the view to this presenter during construction, so the view can call back in as
        // soon as the constructor returns.
        view.setPresenter(this);
        this.api = ApiService.getInstance().create(RecodeApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestPackage(String name, String background) {
        api.addCategory(name, background).enqueue(new ApiCallback<ArchivesPackageInfo>() {
            @Override
            public void onResponse(ArchivesPackageInfo response) {
                // A null body skips the local insert but is still passed on to the view as the
                // created result.
                if (response != null) {
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).insertPackageInfo(response);
                }
                if (view != null) {
                    view.onPackageCreated(response);
                }
            }

            @Override
            public void onFailed(String message) {
                if (view != null) {
                    view.onPackageCreateFailed(message);
                }
            }
        });
    }

    @Override
    public void requestPackageById(long categoryId, String name, String background) {
        api.editCategory(categoryId, name, background).enqueue(new ApiCallback<ArchivesPackageInfo>() {
            @Override
            public void onResponse(ArchivesPackageInfo response) {
                // Edited packages are written with the same insertPackageInfo call used for
                // creation.
                if (response != null) {
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).insertPackageInfo(response);
                }
                view.onPackageEdited(response);
            }


            @Override
            public void onFailed(String message) {
                view.onPackageEditFailed(message);
            }
        });
    }

    @Override
    public void loadUserPackages() {
        UserInstance instance = UserInstance.INSTANCE;
        if (instance.getRecentArchivesList() != null && instance.getRecentArchivesList().size() > 0) {
            view.showCategoryBackgrounds(instance.getRecentArchivesList());
        } else {
            api.getCategoryBackgrounds().enqueue(new ApiCallback<List<String>>() {
                @Override
                public void onResponse(List<String> response) {
                    // An empty or null reply leaves both the view and the shared UserInstance list
                    // untouched, so the next call asks the server again.
                    if (response != null && response.size() > 0) {
                        instance.setRecentArchivesList(response);
                        view.showCategoryBackgrounds(response);
                    }
                }
            });
        }
    }
}
