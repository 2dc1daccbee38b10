/*
 * Lists the archives in one package, optionally narrowed by a text key and by planet, sign and
 * house filters that are turned into a condition string for ArchivesListManager, then runs the
 * shared letter grouping from the base class. It also removes an archive from the package, deletes
 * an archive and fetches an order count, each through RecodeApi and each acting only in the
 * success callback.
 */
package app.archives.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.home.RecodeOrdersNum;

import app.archives.contract.ArchivesView;
import app.network.ApiCallback;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class FilterArchivesPresenter extends BaseArchivesListPresenter {


    /**
     * Keeps its own reference to the view because the base class field is private.
     */
    private ArchivesView view6;
    private long packageId;
    private Context context;

    public FilterArchivesPresenter(Context context, ArchivesView view, long packageId) {
        super(context, view);
        this.view6 = view;
        this.packageId = packageId;
        this.context = context;
    }

    @Override
    public void start() {

    }


    @Override
    public void removeFromPackage(String archiveId) {
        api.moveOutOfCategory(archiveId, String.valueOf(packageId))
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).removePackage(packageId, archiveId);
                    }
                });
    }

    @Override
    public void filterArchives(String key, List<ArchivesFilterResultEntity> filterResults) {
        StringBuilder finals = new StringBuilder("");
        if (filterResults != null && filterResults.size() > 0) {
            for (int i = 0; i < filterResults.size(); i++) {
                ArchivesFilterResultEntity entity = filterResults.get(i);
                // A missing planet defaults to "sun"; otherwise the planet is looked up in
                // planetKeys and the label at the same index is used.
                String planetKey = "sun";
                if (!TextUtils.isEmpty(entity.getPlanet())) {
                    planetKey = planetLabels.get(planetKeys.indexOf(entity.getPlanet()));
                }

                StringBuilder sb = new StringBuilder("");
                if (!TextUtils.isEmpty(entity.getSign())) {
                    sb.append(String.valueOf(signs.indexOf(entity.getSign()) + 1));
                }
                sb.append("-");
                if (!TextUtils.isEmpty(entity.getHouse())) {
                    // Single quotes are doubled so a house value cannot close the quoted pattern
                    // early.
                    sb.append(entity.getHouse().replace("'", "''"));
                    sb.append("-");
                }
                String param = sb.toString();
                // Example: sign at index 2 and house 5 give "3-5-", wrapped as '3-5-%'; with no
                // sign, house 5 gives "-5-", wrapped as '%-5-%'. Entries are joined with " and ",
                // as in sun like'3-5-%' and ...
                if (!TextUtils.isEmpty(param) && !TextUtils.isEmpty(planetKey) && !"-".equals(param)) {
                    if (param.startsWith("-")) {
                        param = "'%" + param + "%'";
                    } else {
                        param = "'" + param + "%'";
                    }
                } else if ("-".equals(param)) {
                    param = "'%'";
                }
                finals.append(planetKey).append(" like").append(param);

                if (i != filterResults.size() - 1) {
                    finals.append(" and ");
                }
            }
            LogUtils.e("============finals===" + finals);
        }
        // No key and no filters lists the whole package; a non-empty key alone passes a null
        // condition; every other case, an empty key included, passes the built string, which is
        // empty when there are no filters.
        if (key == null && filterResults == null) {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesListByPackage(packageId);
        } else if (key != null && !TextUtils.isEmpty(key) && filterResults == null) {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesListFilterByPackage(packageId, key, null);
        } else {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesListFilterByPackage(packageId, key, finals.toString());
        }
        indexArchives(archives);
    }

    @Override
    public void blockArchive(String archiveId) {
        api.deleteRecode(archiveId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        // The view hears of the deletion only after the server call succeeds, and
                        // no local store change is made here.
                        view6.postArchivesDelete(archiveId);
                    }
                });
    }


    @Override
    public void loadOrdersCount(String archiveId, int type) {
        api.getRecodeOrdersNum(archiveId, 0)
                .enqueue(new ApiCallback<RecodeOrdersNum>() {
                    @Override
                    public void onResponse(RecodeOrdersNum response) {
                        view6.onOrdersNumLoaded(response);
                    }
                });
    }


}
