/*
 * Callbacks of DivinationSpecialtyPresenter: specialty, dice result, failure messages.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.divination.DivinationDiceEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyResponse;

public interface DivinationViewContract extends BaseView<DivinationPresenterContract> {
    /**
     * Answer to loadSpecialty(did) on DivinationPresenterContract.
     */
    void onSpecialtyLoaded(DivinationSpecialtyResponse specialtyResponse);

    /**
     * Both this and showErrorToast report failures as text; which failure goes to which method is
     * left to the presenter.
     */
    void showErrorMessage(String msg);

    /**
     * Answer to rollDice(did): the entity of that roll.
     */
    void showDivinationResult(DivinationDiceEntity diceEntity);

    void showErrorToast(String errorText);
}
