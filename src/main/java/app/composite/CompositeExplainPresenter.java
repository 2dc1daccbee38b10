/*
 * Fetches a composite score explanation, either by record id or by two user keys plus a sign
 * value, and shows it on the result view. It also caches the relation list so that getRelations
 * can return it later. Both loads use identical callback handling. getRelations returns null until
 * a non-null response arrives, and afterwards it holds the list from the latest one.
 */
package app.composite;

import com.talletra.goddess.beans.composite.CompositeExplainResultResponse;
import com.talletra.goddess.beans.composite.CompositeRelationEntity;

import app.api.CompositeApi;
import app.composite.contract.CompositeResultPresenter;
import app.composite.contract.CompositeResultView;
import app.network.ApiCallback;
import app.network.ApiService;

import java.util.ArrayList;

public class CompositeExplainPresenter implements CompositeResultPresenter {

    private CompositeResultView view;
    /**
     * Assigned only in successful callbacks; a null response leaves the previous list in place.
     */
    private ArrayList<CompositeRelationEntity> relations;
    private CompositeApi service;

    public CompositeExplainPresenter(CompositeResultView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    @Override
    public void loadExplain(String id) {
        // Every id lookup passes the fixed value 1 as the second argument.
        service.getCompositeScoreById(id, 1).enqueue(new ApiCallback<CompositeExplainResultResponse>() {
            @Override
            public void onResponse(CompositeExplainResultResponse data) {
                // A null body is ignored: the view is neither updated nor told of an error.
                if (data != null) {
                    // The cast to ArrayList requires getRelation to return an ArrayList or null;
                    // any other List type throws ClassCastException.
                    relations = (ArrayList<CompositeRelationEntity>) data.getRelation();
                    view.showExplain(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showExplainError(msg);
            }

        });
    }

    @Override
    public ArrayList<CompositeRelationEntity> getRelations() {
        return relations;
    }

    @Override
    public void loadCompositeResult(String user1, String user2, int monoSign1) {
        // Same handling as loadExplain, except the score is looked up by the two users and
        // monoSign1.
        service.getCompositeScore(user1, user2, monoSign1).enqueue(new ApiCallback<CompositeExplainResultResponse>() {
            @Override
            public void onResponse(CompositeExplainResultResponse data) {
                if (data != null) {
                    relations = (ArrayList<CompositeRelationEntity>) data.getRelation();
                    view.showExplain(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showExplainError(msg);
            }

        });
    }

    @Override
    public void start() {

    }
}
