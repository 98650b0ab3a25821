package core.util.view.click;

import android.util.Log;
import android.view.View;

/** Writes each tracked click to the log. */
public final class ClickTracker {

    public static void trackClick(View view) {
        // A view without an id logs -1, View.NO_ID.
        Log.i("ClickTracker", "click " + view.getId());
    }
}
