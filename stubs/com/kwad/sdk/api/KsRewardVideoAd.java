// Plain stand-in for the ad SDK's reward video: a loaded ad for one position.
package com.kwad.sdk.api;

public final class KsRewardVideoAd {

    public final long posId;

    public KsRewardVideoAd(long posId) {
        this.posId = posId;
    }
}
