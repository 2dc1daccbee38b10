/*
 * Divination page calls: load the specialty, roll the dice.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface DivinationPresenterContract extends BasePresenter {
    void loadSpecialty(String did);

    void rollDice(String did);
}
