/*
 * Composite chart screen calls: load an explanation by id or by the two users, and the relations.
 */
package app.composite.contract;

import com.talletra.goddess.base.BasePresenter;
import com.talletra.goddess.beans.composite.CompositeRelationEntity;
import java.util.ArrayList;

public interface CompositeResultPresenter extends BasePresenter {
    void loadExplain(String id);

    ArrayList<CompositeRelationEntity> getRelations();

    void loadCompositeResult(String user1, String user2, int monoSign1);
}
