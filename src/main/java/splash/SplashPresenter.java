/*
 * Splash screen call: the start-up banner for a screen of the given size.
 */
package splash;

import com.talletra.goddess.base.BasePresenter;

public interface SplashPresenter extends BasePresenter {
    void getSplashImage(int screenWidth, int screenHeight);
}
