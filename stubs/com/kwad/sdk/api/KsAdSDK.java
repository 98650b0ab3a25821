// Plain stand-in for the ad SDK's entry point: there is no ad network here, so the load manager
// answers every request with a local ad for the requested position.
package com.kwad.sdk.api;

public final class KsAdSDK {

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
