package core.app.main.feature.common.ads;

import android.util.Log;

/** Writes ad requests and shows to the log. */
public final class AdReporter {

    /**
     * AppTest reads these lines back by the AdReporter tag.
     */
    public static void reportRequest(String event) {
        Log.i("AdReporter", "request " + event);
    }

    public static void reportShow(String event) {
        Log.i("AdReporter", "show " + event);
    }
}
