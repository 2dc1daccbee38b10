/*
 * Presenter contract to load, update and delete a time fortune entry picked by index and phone.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface TimeFortunePresenter extends BasePresenter {
    void loadTimeFortune(String phone, int index);

    void deleteTimeFortune(int index, String phone);

    void updateTimeFortune(int index, String phone, String wgid);
}
