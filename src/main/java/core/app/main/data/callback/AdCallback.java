/*
 * Load listener that stores the first ad of a successful load in a static AppState field, where a
 * later screen can pick it up; failures are only logged with the type and the error.
 */
package core.app.main.data.callback;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import core.app.main.data.AppState;

/** Caches the first loaded ad in its AppState slot: type 3 a reward video, type 1 an interstitial. */
public class AdCallback implements KsLoadManager.RewardVideoAdListener, KsLoadManager.InterstitialAdListener {

    /**
     * Appears only in the error log line; which slot gets the ad depends on which load callback
     * fires.
     */
    private final int type;

    public AdCallback(Context context, int type) {
        this.type = type;
    }

    @Override
    public void onError(int code, String msg) {
        Log.w("AdCallback", "type " + type + " failed: " + code + " " + msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        // A null or empty list leaves the ad cached earlier in place.
        if (ads != null && !ads.isEmpty()) {
            AppState.currentRewardAd = ads.get(0);
        }
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads != null && !ads.isEmpty()) {
            AppState.currentAd = ads.get(0);
        }
    }
}
