/*
 * Declares what the astro setting screen can ask of its presenter, with results coming back
 * through AstroSettingView. Most calls carry the same dynamic, experience and phone strings plus
 * an int testCode. The setting variants also add a wgid string and a float speed. Only signatures
 * live here, so which calls a screen makes, and in what order, is decided by implementations and
 * their callers.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface AstroSettingPresenter extends BasePresenter {
    void updateAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    void updateBirthInfo(String dynamic, String experience, String phone, int testCode);

    void confirmBirthInfo(String dynamic, String experience, String phone, int testCode);

    void submitBirthInfo(String dynamic, String experience, String phone, int testCode);

    void submitAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    void uploadAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    /**
     * Unlike the other calls here, takes no phone, wgid or speed.
     */
    void loadAstroData(String dynamic, String experience, int testCode);

    void resetAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    void queryAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    void checkAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    void applyAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);

    /**
     * Takes only the dynamic string and testCode.
     */
    void selectAstroItem(String dynamic, int testCode);

    void saveBirthInfo(String dynamic, String experience, String phone, int testCode);

    void saveAstroSetting(String dynamic, String experience, String phone, String wgid, float speed, int testCode);
}
