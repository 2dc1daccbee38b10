/*
 * Callbacks of DivinationQuestionPresenter: the new divination id and time, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;

public interface DivinationStartView extends BaseView<DivinationStartPresenter> {
    void onDivinationSuccess(String did, long create_time);

    void onDivinationFailed(String message);
}
