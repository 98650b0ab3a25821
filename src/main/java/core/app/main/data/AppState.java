package core.app.main.data;

import com.dorvania.comic.mvvm.model.bean.UserInfo;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * App-wide state shared by the screens and the ad service: the cached ads, the signed-in user and
 * a pending launcher shortcut.
 */
public final class AppState {

    /**
     * Holds no state itself; all state is static, reached directly or through setShortcut.
     */
    public static final AppState INSTANCE = new AppState();

    public static KsInterstitialAd currentAd;
    public static KsRewardVideoAd currentRewardAd;
    public static UserInfo userInfo;
    public static KsSplashScreenAd splashAd;
    /**
     * Empty, not null, when no shortcut is pending; AppTest expects launch to reset it.
     */
    public static String shortcut = "";

    public final void setShortcut(String value) {
        shortcut = value;
    }
}
