package core.app.main.feature.common.listener;

import com.dorvania.comic.mvvm.view.activity.SplashRotationActivity;
import com.kwad.sdk.api.KsSplashScreenAd;

/** Moves the splash screen on once its ad has ended or was skipped. */
public final class SplashAdCallback implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    private final SplashRotationActivity activity;

    public SplashAdCallback(SplashRotationActivity activity) {
        this.activity = activity;
    }

    /**
     * End and skip both move on by the same call; this class does not tell them apart.
     */
    @Override
    public void onAdShowEnd() {
        activity.navigateNext();
    }

    @Override
    public void onSkippedAd() {
        activity.navigateNext();
    }
}
