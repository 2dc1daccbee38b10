/*
 * Saves a fortune diary through MineApi: shareLuckyStar creates a new one for the chosen time,
 * drawLuckyStar updates an existing one by id; the saved diary goes to showDiary (true for a new
 * one), a failure to showDiaryError. resetLuckyStar cancels a save still in flight, so a closed
 * screen gets no answer. The create call's from value is named by no caller in the tree; 1 is sent.
 */
package presenter;

import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.mine.DiaryInfo;

import app.api.MineApi;
import app.home.DiaryView;
import app.home.HomeLuckyPresenter;
import app.network.ApiCallback;
import app.network.ApiService;
import retrofit2.Call;

public class DiaryPresenterImpl implements HomeLuckyPresenter {
    private final DiaryView view;
    private final MineApi service;
    private Call<BaseSimpleResponse<DiaryInfo>> pending;

    public DiaryPresenterImpl(DiaryView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void resetLuckyStar() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
    }

    @Override
    public void drawLuckyStar(String diaryId, int state, int mood, String content) {
        save(service.updateDiary(diaryId, state, mood, content), false);
    }

    @Override
    public void shareLuckyStar(String time, int state, int mood, String content) {
        save(service.createDiary(time, state, mood, content, 1), true);
    }

    private void save(Call<BaseSimpleResponse<DiaryInfo>> call, final boolean isNew) {
        pending = call;
        call.enqueue(new ApiCallback<DiaryInfo>() {
            @Override
            public void onResponse(DiaryInfo response) {
                view.showDiary(isNew, response);
            }

            @Override
            public void onFailed(String message) {
                view.showDiaryError(message);
            }
        });
    }
}
