/*
 * Gives archive-list presenters their shared pieces: the RecodeApi and AppApi services, the
 * ArchivesListManager calls for refreshing, recent-list handling and name lookup, and the grouping
 * pass that turns a sorted archive list into first-letter markers and jump positions for
 * ArchivesView. Subclasses fill the protected archives list and then call indexArchives. The
 * planet and sign string arrays are read from resources only when a Context is given, so
 * subclasses that read them need a non-null Context.
 */
package app.archives.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;

import app.api.AppApi;
import app.api.RecodeApi;
import app.archives.contract.ArchivesPresenter;
import app.archives.contract.ArchivesView;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.koin.java.KoinJavaComponent;

/*
* 载入档案列表数据
* */
public abstract class BaseArchivesListPresenter implements ArchivesPresenter {

    private ArchivesView view;
    private List<LetterAndPositionEntity> letterPositions;

    protected RecodeApi api;
    private AppApi infoApi;
    protected List<ArchivesInfo> archives;

    /**
     * planetLabels and planetKeys are read at the same index as a pair, and signs supplies each
     * sign's position.
     */
    protected List<String> planetLabels;
    protected List<String> planetKeys;
    protected List<String> signs;

    public BaseArchivesListPresenter(Context context, ArchivesView view) {
        this.view = view;
        view.setPresenter(this);

        this.api = ApiService.getInstance().create(RecodeApi.class);
        this.infoApi = ApiService.getInstance().create(AppApi.class);
        if (context != null) {
            planetLabels = Arrays.asList(context.getResources().getStringArray(R.array.planet_str_label));
            planetKeys = Arrays.asList(context.getResources().getStringArray(R.array.planet_str_key));
            signs = Arrays.asList(context.getResources().getStringArray(R.array.signs));
        }
    }

    @Override
    public Job loadArchives(CoroutineScope scope) {
        LogUtils.e("==getArchivesListInfo===");
        // The refresh runs through the manager in the scope supplied by the caller; its job goes
        // back to the caller, which queries the stored list once it ends.
        return KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesList(scope);
    }

    @Override
    public void deleteArchive(String archiveId) {

        // Only adds the id to the manager's recent list; clearArchives later persists that list
        // through saveRecentList.
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).addToRecentList(archiveId);
    }

    @Override
    public void clearArchives() {
        KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).saveRecentList();
    }


    @Override
    public String getArchiveName(String archiveId) {
        ArchivesInfo entity = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        // Falls back to the fixed label "用户" when no record exists, and returns "自己" for the
        // user's own record (isself 1) instead of its stored name.
        String name = "用户";
        if (entity != null) {
            if (entity.getIsself() == 1) {
                name = "自己";
            } else {
                name = entity.getName();
            }
        }
        return name;

    }

    /**
     * Same grouping pass as a plain letter index, except own records (isself 1) are never marked
     * first and special letters are relabelled for the index: "#" as 最近, "*" as 邀请, "~" as "*",
     * while "!" is marked first but left out. Example with #, #, A: entries (最近,0) and (A,2), and
     * only indexes 0 and 2 are marked first.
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
                    LogUtils.e("===entity.getFirstLetter()===" + entity.getFirstLetter());
                    if (!"!".equals(entity.getFirstLetter())) {
                        if ("#".equals(entity.getFirstLetter())) {
                            letterPositions.add(new LetterAndPositionEntity("最近", i));
                        } else if ("*".equals(entity.getFirstLetter())) {
                            letterPositions.add(new LetterAndPositionEntity("邀请", i));
                        } else if ("~".equals(entity.getFirstLetter())) {
                            letterPositions.add(new LetterAndPositionEntity("*", i));
                        } else {
                            letterPositions.add(new LetterAndPositionEntity(entity.getFirstLetter(), i));
                        }
                    }
                    frontLetter = entity.getFirstLetter();
                } else {
                    entity.setFirst(false);
                }

            }
            view.showArchives(useList, letterPositions);
        }


    }


}
