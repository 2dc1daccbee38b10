/*
 * Starts a divination for a question at a place.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface DivinationStartPresenter extends BasePresenter {
    void loadQuestion(String topic, float lon, float lat, float zone);
}
