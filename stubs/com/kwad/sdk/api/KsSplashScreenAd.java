// Plain stand-in for the ad SDK's splash ad: a plain view that reports "skipped" when tapped and
// "ended" after three seconds, whichever comes first.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public final class KsSplashScreenAd {

    public TextView getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("Ad - tap to skip");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xFF3949AB);
        Runnable end = () -> {
            view.setOnClickListener(null);
            listener.onAdShowEnd();
        };
        view.setOnClickListener(v -> {
            v.removeCallbacks(end);
            v.setOnClickListener(null);
            listener.onSkippedAd();
        });
        view.postDelayed(end, 3000);
        return view;
    }

    public interface SplashScreenAdInteractionListener {

        void onAdShowEnd();

        void onSkippedAd();
    }
}
