/*
 * Callbacks of SplashPresenterImpl: the start-up banner (image and privacy terms), or the failure
 * message.
 */
package splash;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeBannerEntity;

public interface SplashView extends BaseView<SplashPresenter> {
    void onSplashImageSuccess(HomeBannerEntity banner);

    void showError(String errorMsg);
}
