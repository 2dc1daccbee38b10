/*
 * Presenter that binds itself to its share view on construction and fetches a note count for an
 * id, answering the view with either the returned count or 0.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.contract.AstroSharePresenter;
import astro.contract.AstroShareView;

public class CountPresenter implements AstroSharePresenter {

    @NonNull
    private AstrolabeApi api;
    @NonNull
    private AstroShareView view;

    public CountPresenter(@NonNull AstroShareView v) {
        view = v;
        view.setPresenter(this);
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void shareResult(String id) {
        api.getRecodeNoteCount(id).enqueue(new ApiCallback<Integer>() {
            @Override
            public void onResponse(Integer data) {
                view.showShareStatus(data);
            }

            @Override
            public void onFailed(String msg) {
                // On failure the view gets 0, so it receives the same call whether or not the
                // request succeeded.
                view.showShareStatus(0);
            }
        });
    }

}
