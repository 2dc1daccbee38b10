/*
 * Callbacks of CompositeExplainPresenter: the explanation, or the failure message.
 */
package app.composite.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.CompositeExplainResultResponse;

public interface CompositeResultView extends BaseView<CompositeResultPresenter> {
    void showExplain(CompositeExplainResultResponse response);

    void showExplainError(String value);
}
