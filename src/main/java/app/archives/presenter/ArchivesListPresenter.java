/*
 * Loads archive records from the local ArchivesListManager, either all of them or those matching a
 * search key, then marks where each first-letter group begins and hands the list plus those jump
 * positions to ArchivesListView. The archives field keeps the latest result, so indexArchives can
 * fall back to it when called with null. Moving archives into a package goes to the server first,
 * and only its success callback updates the local store, tells the view and posts refresh events.
 */
package app.archives.presenter;

import android.text.TextUtils;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.db.ListWithCat;

import app.api.RecodeApi;
import app.archives.contract.ArchivesListContract;
import app.archives.contract.ArchivesListView;
import app.network.ApiCallback;
import app.network.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class ArchivesListPresenter implements ArchivesListContract {



    private ArchivesListView view;
    private RecodeApi api;
    private List<ArchivesInfo> archives;
    private List<LetterAndPositionEntity> letterPositions;

    public ArchivesListPresenter(ArchivesListView view) {
        this.view = view;
        view.setPresenter(this);
        this.api = ApiService.getInstance().create(RecodeApi.class);
    }

    @Override
    public void start() {

    }

    /**
     * An empty or null key means no search, so every stored archive is listed.
     */
    @Override
    public void searchArchives(String key) {
        if (!TextUtils.isEmpty(key)) {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getSearchArchivesInfo(key);
        } else {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getAllArchivesInfo();
        }
        indexArchives(archives);
    }


    /**
     * Marks an entry with setFirst when its letter differs from the current group letter and it is
     * not the user's own record (isself 1), and records the group's index unless the letter is
     * "!". Example with letters !, A, A, B: index 0 is marked first but not listed, index 1 gives
     * (A,1), index 2 is not first, index 3 gives (B,3). A null list falls back to the stored
     * archives, and if that is also null the view is not called.
     */
    public void indexArchives(List<ArchivesInfo> useList) {
        if (useList == null) useList = archives;
        letterPositions = new ArrayList<>();

        String frontLetter = "";
        if (useList != null) {
            for (int i = 0; i < useList.size(); i++) {
                ArchivesInfo entity = useList.get(i);
                if (TextUtils.isEmpty(frontLetter)) {
                    frontLetter = "";
                }

                if (!frontLetter.equals(entity.getFirstLetter()) && entity.getIsself() != 1) {
                    entity.setFirst(true);
                    if (!"!".equals(entity.getFirstLetter())) {
                        letterPositions.add(new LetterAndPositionEntity(entity.getFirstLetter(), i));
                    }
                    frontLetter = entity.getFirstLetter();
                } else {
                    entity.setFirst(false);
                }
                // Fires only when a new letter reached here because the first branch was skipped,
                // meaning an own record: it gets an index entry and becomes the group letter
                // without being marked first; "!" and "#" never get an entry here.
                if (!"!".equals(entity.getFirstLetter()) && !"#".equals(entity.getFirstLetter()) && !TextUtils.isEmpty(frontLetter) && !frontLetter.equals(entity.getFirstLetter())) {
                    letterPositions.add(new LetterAndPositionEntity(entity.getFirstLetter(), i));
                    frontLetter = entity.getFirstLetter();
                }

            }
            view.showArchivesAndLetters(useList, letterPositions);
        }


    }

    @Override
    public void loadPackageArchives(Long packageId, String key) {

        List<String> packageArchivesList = new ArrayList<>();
        packageArchivesList = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getContainsPackage(packageId);

        LogUtils.e("===========packageArchivesList===="+ packageArchivesList);
        // The package's current members are shown first, then the full or searched list is indexed
        // and shown exactly as in searchArchives.
        view.setChoiceList(packageArchivesList);

        if (!TextUtils.isEmpty(key)) {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getSearchArchivesInfo(key);
        } else {
            archives = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getAllArchivesInfo();
        }
        indexArchives(archives);

    }

    @Override
    public void clearArchives() {
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).saveRecentList();
    }

    @Override
    public void moveToPackage(Long packageId, List<String> archiveIds) {
        StringBuilder sb = new StringBuilder();
        List<ListWithCat> listWithCats = new ArrayList<>();
        // Ids are joined with "-" for the request, e.g. ["a","b"] becomes "a-b", with one
        // ListWithCat link built per id; a null or empty list still sends the request with an
        // empty string.
        if (archiveIds != null && archiveIds.size() > 0) {
            for (int i = 0; i < archiveIds.size(); i++) {
                if (i != 0) sb.append("-");
                listWithCats.add(new ListWithCat(packageId, archiveIds.get(i)));
                sb.append(archiveIds.get(i));
            }
        }
        LogUtils.e("======moveToPackage====" + sb.toString());
        api.moveIntoCategory(sb.toString(), packageId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                // The view update, the local move and the two EventCenter refresh events (the
                // first carrying packageId) posted on EventBus all wait for the server to accept
                // the move.
                view.onMoveSuccess(sb.toString());
                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).moveMultiToPackage(packageId, listWithCats);

                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE_LIST, packageId));
                EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE));
            }
        });
    }

}
