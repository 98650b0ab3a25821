/*
 * Sends an ad load request for a fixed position id chosen by type, and the given callback receives
 * the result; any type other than 3 or 1 is ignored.
 */
package core.app.main.feature.common.ads;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

import core.app.main.data.callback.AdCallback;
import core.kit.ad.scene.SceneFactory;

/** Loads ads through the shared load manager: type 3 a reward video, type 1 an interstitial. */
public final class AdManager {

    public static KsLoadManager loadManager;

    public static void loadAd(Context context, int type, AdCallback callback) {
        // The load manager is fetched on first use and reused for every later request.
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        if (type == 3) {
            loadManager.loadRewardVideoAd(SceneFactory.createScene(7411000295L), callback);
        } else if (type == 1) {
            loadManager.loadInterstitialAd(SceneFactory.createScene(7411000280L), callback);
        }
    }
}
