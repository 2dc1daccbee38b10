/*
 * Presenter contract that loads, updates and deletes a zodiac fortune entry selected by index and
 * phone.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ZodiacFortunePresenter extends BasePresenter {
    void loadZodiacFortune(String phone, int index);

    void updateZodiacFortune(int index, String phone, String wgid);

    void deleteZodiacFortune(int index, String phone);
}
