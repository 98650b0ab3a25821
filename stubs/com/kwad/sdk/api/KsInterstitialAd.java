// Plain stand-in for the ad SDK's interstitial: shows a plain dialog naming its position.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;

public final class KsInterstitialAd {

    public final long posId;

    public KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public void showInterstitialAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad " + posId).setPositiveButton(android.R.string.ok, null).show();
    }
}
