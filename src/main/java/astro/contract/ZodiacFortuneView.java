/*
 * View callbacks for zodiac fortune: settings as an AstroSettingJsonEntity with a message, loading
 * shown and hidden, fortune text and errors.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.astrosetting.AstroSettingJsonEntity;

public interface ZodiacFortuneView extends BaseView<ZodiacFortunePresenter> {
    void showZodiacSettings(String msg, AstroSettingJsonEntity conference);

    void onRestoreSuccess();

    void showZodiacFortune(String msg);

    void onSaveSuccess();

    void showError(String msg);
}
