/*
 * Saves and loads a single chart note for a parent id, lunar id and chart type, passing each reply
 * or error message straight to the view. Every id may be null and is forwarded unchanged.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.contract.AstroNotePresenter;
import astro.contract.AstroNoteView;

public class NoteDetailPresenter implements AstroNotePresenter {

    @NonNull
    private AstroNoteView view;
    @NonNull
    private AstrolabeApi api;

    public NoteDetailPresenter(@NonNull AstroNoteView v) {
        view = v;
        view.setPresenter(this);
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    @Override
    public void saveAstroNote(@Nullable String parentId, @Nullable String lunarId, @Nullable String type, @Nullable String addInfo) {
        // These chart types are sent without extra info.
        String extendInfo = "natal".equals(type) || "dodekatemorion".equals(type) || "trimsamsa".equals(type) || "fortune".equals(type) ? "" : addInfo;
        api.addRecodeNote(parentId, lunarId, type, extendInfo).enqueue(new ApiCallback<AstroNoteResponse>() {
            @Override
            public void onResponse(AstroNoteResponse data) {
                view.showNoteDetail(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showNoteMessage(msg);
            }
        });
    }

    @Override
    public void loadAstroNote(@Nullable String parentId, @Nullable String lunarId, @Nullable String type) {
        // Unlike saving, loading sends no extra info, only the two ids and the type.
        api.updateRecodeNote(parentId, lunarId, type).enqueue(new ApiCallback<AstroNoteResponse>() {
            @Override
            public void onResponse(AstroNoteResponse data) {
                view.showAstroNote(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showNoteError(msg);
            }
        });
    }

    @Override
    public void start() {

    }
}
