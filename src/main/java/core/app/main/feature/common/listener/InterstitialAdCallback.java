/*
 * Load listener that shows the first loaded interstitial at once on the activity it was built
 * with; errors are only logged.
 */
package core.app.main.feature.common.listener;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Shows the loaded interstitial on its activity, unless that activity is finishing. */
public final class InterstitialAdCallback implements KsLoadManager.InterstitialAdListener {

    private final Activity activity;

    public InterstitialAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Log.w("InterstitialAdCallback", "failed: " + code + " " + msg);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        // Showing a dialog on a finishing activity can fail, so the load result is dropped while
        // the screen is closing.
        if (ads != null && !ads.isEmpty() && !activity.isFinishing()) {
            ads.get(0).showInterstitialAd(activity);
        }
    }
}
